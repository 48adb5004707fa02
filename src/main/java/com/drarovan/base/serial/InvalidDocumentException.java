package com.drarovan.base.serial;

/** A document that does not fit the object read from it. */
public class InvalidDocumentException extends Exception {
    /**
     * Only a message is kept; no cause is attached.
     */
    public InvalidDocumentException(final String message) {
        super(message);
    }
}
