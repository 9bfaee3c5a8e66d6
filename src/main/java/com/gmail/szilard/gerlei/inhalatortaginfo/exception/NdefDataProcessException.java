/*
 * Checked base exception for tag data processing, with an optional message.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.exception;

public class NdefDataProcessException extends Exception {
    public NdefDataProcessException() {
        super();
    }

    public NdefDataProcessException(String message) {
        super(message);
    }
}
