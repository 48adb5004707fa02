package com.drarovan.extension.callback;

/** Told the new value of a flag. */
public interface BooleanValueChangedCallback {
    /**
     * Receives only the new value; the old one is not passed.
     */
    void valueChanged(boolean value);
}
