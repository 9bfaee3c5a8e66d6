/*
 * Checked exception that parseMeasurement throws; a catch of NdefDataProcessException also catches
 * it.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.exception;

public class MeasurementDataParseException extends NdefDataProcessException {

    public MeasurementDataParseException() {
    }

    public MeasurementDataParseException(String message) {
        super(message);
    }
}
