package com.drarovan.extension.callback;

/** Told the new value of a string. */
public interface StringValueChangedCallback {
    /**
     * An empty string stands for no value; the senders shown pass "" rather than null.
     */
    void valueChanged(String value);
}
