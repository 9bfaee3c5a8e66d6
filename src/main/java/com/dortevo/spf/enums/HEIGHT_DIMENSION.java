/*
 * Height unit choices, each returning a string equal to its constant name from getValue.
 */
package com.dortevo.spf.enums;

public enum HEIGHT_DIMENSION {
    FT_IN("FT_IN"), IN("IN"), CM("CM");

    private String value = "";


    HEIGHT_DIMENSION(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
