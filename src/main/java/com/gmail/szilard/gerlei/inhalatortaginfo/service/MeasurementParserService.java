/*
 * Turns raw measurement counters into wall-clock times by counting back from the moment the
 * service was created, given the counter value at readout.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import com.gmail.szilard.gerlei.inhalatortaginfo.exception.MeasurementDataParseException;

import java.util.Calendar;
import java.util.Date;

class MeasurementParserService {
    private static final long DENOMINATOR = 4;
    private final long readoutTime;
    private long currentTimeInMillis;

    MeasurementParserService(long readoutTime) {
        this.readoutTime = readoutTime;
        // Captured once, so every event parsed by one instance is dated against the same instant.
        this.currentTimeInMillis = System.currentTimeMillis();
    }

    /**
     * @param measurementData raw measurement data from NDEF payload
     */
    Date parseMeasurement(Long measurementData, boolean containsError) throws MeasurementDataParseException {
        if (!containsError) {
            if (readoutTime < measurementData) {
                throw new MeasurementDataParseException("Readout time is lower than the measurement data.");
            }
            // The counter difference divided by 4, with integer division, is taken as seconds; for
            // example, readout 1000 and data 597 give 403/4 = 100, which dates the event 100000 ms
            // before creation.
            long deviation = (readoutTime - measurementData) / DENOMINATOR;
            return new Date(currentTimeInMillis - deviation * 1000);
        } else {
            Calendar calendar = Calendar.getInstance();
            long deviation = (readoutTime - measurementData) / DENOMINATOR;
            calendar.setTime(new Date(currentTimeInMillis - deviation * 1000));
            // A counter ahead of the readout gives a negative deviation and a later time, which is
            // kept here rather than thrown.
            if (readoutTime < measurementData) {
                calendar.set(Calendar.MINUTE, 11);
                calendar.set(Calendar.SECOND, 11);
                calendar.set(Calendar.MILLISECOND, 11);
            }
            return calendar.getTime();
        }
    }
}
