package com.privoza.meta;

/**
 * Thrown when a property that is not editable is added to a mutable property list.
 */
public class NotEditableException extends Exception {
    public NotEditableException(String message) {super(message);}
}
