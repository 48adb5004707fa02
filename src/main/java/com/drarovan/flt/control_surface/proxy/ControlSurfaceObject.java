package com.drarovan.flt.control_surface.proxy;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import unnamed.Checks;
import unnamed.EventScheduler;

/**
 * A node of the tree of objects that a controller script talks to. The script calls it on the
 * control-surface thread; it works on the document on the document thread, and its callbacks reach
 * the script in order, after the document event that queued them.
 */
public abstract class ControlSurfaceObject {
    private static final Logger LOG = Logger.getLogger("control_surface");
    /**
     * Static and concurrent, so each advice is logged once across all objects and threads.
     */
    private static final Set<String> DEPRECATIONS_REPORTED = ConcurrentHashMap.newKeySet();
    private final ControlSurfaceObject parent;

    protected ControlSurfaceObject(final ControlSurfaceObject parent) {
        this.parent = parent;
    }

    public ControlSurfaceObject getParent() {
        return parent;
    }

    protected boolean check(final boolean condition) {
        return Checks.check(condition);
    }

    protected boolean isDocumentThread() {
        return EventScheduler.getInstance().isDocumentThread();
    }

    protected boolean isControlSurfaceThread() {
        return EventScheduler.getInstance().isControlSurfaceThread();
    }

    /** Runs the task as an event on the document thread. */
    protected void exec(final Runnable task) {
        // Returns at once; the task runs later as its own event.
        EventScheduler.getInstance().exec(task);
    }

    /**
     * The task runs after the current document event finishes, not right away.
     */
    protected void runAtEndOfEvent(final Runnable task) {
        EventScheduler.getInstance().runAtEndOfCurrentEvent(task);
    }

    /**
     * The callback reaches the script later, in the order it was queued.
     */
    protected void queueCallback(final Runnable callback) {
        EventScheduler.getInstance().queueCallback(callback);
    }

    /** Logs, once for each advice, that a deprecated call was used. */
    protected void deprecated(final int major, final int minor, final String advice) {
        // Keyed by the advice text alone, so the same advice with another version number is still
        // logged only once.
        if (DEPRECATIONS_REPORTED.add(advice)) {
            LOG.warning("Deprecated since API " + major + "." + minor + ": " + advice);
        }
    }
}
