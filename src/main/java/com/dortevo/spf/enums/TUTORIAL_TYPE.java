/*
 * Tutorial topics; getValue returns a string identical to each constant's name, so name() and
 * getValue() agree.
 */
package com.dortevo.spf.enums;

public enum TUTORIAL_TYPE {
    FLASHLIGHT("FLASHLIGHT"),
    PEAKFLOW_MEASUREMENT("PEAKFLOW_MEASUREMENT"),
    BLUETOOTH_CONNECTION("BLUETOOTH_CONNECTION");

    private String value = "";


    TUTORIAL_TYPE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
