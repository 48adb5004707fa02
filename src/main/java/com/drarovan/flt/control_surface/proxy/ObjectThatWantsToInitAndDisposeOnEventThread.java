package com.drarovan.flt.control_surface.proxy;

/** An object that the session starts after it is made and stops before it goes, on the document thread. */
public interface ObjectThatWantsToInitAndDisposeOnEventThread {
    /**
     * The session calls this once, after construction and before the object is used.
     */
    void initOnEventThread();

    /**
     * The session calls this last; the object must not be used afterwards.
     */
    void disposeOnEventThread();
}
