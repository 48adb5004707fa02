package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

/** A document of the program. */
public interface Document {
    /**
     * Display settings belonging to this document.
     */
    DisplaySettings getDisplaySettings();
}
