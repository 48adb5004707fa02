package com.drarovan.extension.callback;

/** Told the new value of a list of strings. */
public interface StringArrayValueChangedCallback {
    /**
     * Receives the whole list each time. An empty array means there is no target.
     */
    void valueChanged(String[] values);
}
