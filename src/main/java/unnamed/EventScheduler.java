package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The two threads of a control surface session. The document thread runs events: a task, then the
 * work put off to the end of that event, then the callbacks the event queued are handed, in order,
 * to the control-surface thread, where the script runs.
 */
public final class EventScheduler {
    private static final EventScheduler INSTANCE = new EventScheduler();
    private volatile Thread documentThread;
    private volatile Thread controlSurfaceThread;
    /**
     * One thread each, so each side runs its tasks one at a time, in submit order. Each thread is
     * recorded as it is made, so the thread checks can compare against it.
     */
    private final ExecutorService document = Executors.newSingleThreadExecutor(task -> {
        // Daemon threads, so pending work never keeps the JVM from exiting.
        documentThread = daemon(task, "document");
        return documentThread;
    });
    private final ExecutorService controlSurface = Executors.newSingleThreadExecutor(task -> {
        controlSurfaceThread = daemon(task, "control-surface");
        return controlSurfaceThread;
    });
    /**
     * Both are touched only on the document thread during an event, so they need no lock.
     */
    private final Deque<Runnable> endOfEvent = new ArrayDeque<>();
    private final List<Runnable> callbacks = new ArrayList<>();
    /**
     * Read only after isDocumentThread holds, so only the document thread ever uses it.
     */
    private boolean inEvent;

    private EventScheduler() {
    }

    private static Thread daemon(final Runnable task, final String name) {
        final Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }

    public static EventScheduler getInstance() {
        return INSTANCE;
    }

    public boolean isDocumentThread() {
        return Thread.currentThread() == documentThread;
    }

    public boolean isControlSurfaceThread() {
        return Thread.currentThread() == controlSurfaceThread;
    }

    /** Runs the task as an event on the document thread. */
    public Future<?> exec(final Runnable task) {
        return document.submit(() -> runEvent(task));
    }

    public Future<?> execOnControlSurfaceThread(final Runnable task) {
        return controlSurface.submit(task);
    }

    private void runEvent(final Runnable task) {
        inEvent = true;
        try {
            task.run();
            // Tasks added while this loop drains also run, in the order added, before the event
            // ends.
            for (Runnable next = endOfEvent.poll(); next != null; next = endOfEvent.poll()) {
                next.run();
            }
        } finally {
            inEvent = false;
            // Callbacks reach the control-surface thread only after all end-of-event work, and
            // keep their order.
            callbacks.forEach(controlSurface::execute);
            callbacks.clear();
        }
    }

    /** Runs the task when the current event ends; outside an event it is an event of its own. */
    public void runAtEndOfCurrentEvent(final Runnable task) {
        if (isDocumentThread() && inEvent) {
            endOfEvent.add(task);
        } else {
            // From another thread, or between events, the task becomes a new event.
            exec(task);
        }
    }

    /** Runs the callback on the control-surface thread, after the current event if there is one. */
    public void queueCallback(final Runnable callback) {
        if (isDocumentThread() && inEvent) {
            callbacks.add(callback);
        } else {
            // Outside an event, the callback is sent at once.
            controlSurface.execute(callback);
        }
    }

    /** Waits until what was sent to either thread so far, and what that sent on, has run. */
    public void awaitIdle() throws InterruptedException, ExecutionException {
        // Must not be called on either scheduler thread, since it would wait on its own queue. The
        // first round drains control-surface work. The second runs the document work, including
        // what that work sent. The last drains the callbacks those events queued.
        execOnControlSurfaceThread(() -> { }).get();
        exec(() -> { }).get();
        execOnControlSurfaceThread(() -> { }).get();
    }
}
