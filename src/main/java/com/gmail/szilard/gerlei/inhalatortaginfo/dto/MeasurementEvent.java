/*
 * Holds one logged event: a timestamp and a three-state kind, where true is a cap removal, false a
 * button event and null an unrecognized type.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

import java.util.Date;

public class MeasurementEvent {
    private static final char EVENT_BUTTON = 'B';
    private static final char EVENT_CAP_REMOVAL = 'C';
    private static final char EVENT_UNKNOWN = 'U';
    private Date time;
    private Boolean capRemoval;

    /**
     * Type letters other than 'B' or 'C' give a null kind, so getEventType returns 'U' and isValid
     * returns false.
     */
    public MeasurementEvent(Date time, char eventType) {
        this.time = time;
        if (eventType == EVENT_BUTTON || eventType == EVENT_CAP_REMOVAL) {
            capRemoval = EVENT_CAP_REMOVAL == eventType;
        } else {
            capRemoval = null;
        }
    }
    public MeasurementEvent(Date time, Boolean capRemovalEvent) {
        this.time = time;
        this.capRemoval = capRemovalEvent;
    }

    public Date getTime() {
        return time;
    }

    public char getEventType() {
        return capRemoval != null ? capRemoval ? EVENT_CAP_REMOVAL : EVENT_BUTTON : EVENT_UNKNOWN;
    }

    public boolean isValid() {
        return capRemoval != null;
    }
}
