package com.drarovan.extension.controller.api;

/** Observes the displayed values of the parameters with the given ids. */
public interface DirectParameterValueDisplayObserver {
    /**
     * Replaces the whole previous set of ids. Null or an empty array stops all observing.
     */
    void setObservedParameterIds(String[] ids);
}
