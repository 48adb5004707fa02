package com.drarovan.extension.callback;

/** Told the displayed value of a device parameter, by its id. */
public interface DirectParameterDisplayedValueChangedCallback {
    /**
     * The id is one the script asked to observe, and the displayed value may be cut to a maximum
     * length.
     */
    void valueChanged(String id, String displayedValue);
}
