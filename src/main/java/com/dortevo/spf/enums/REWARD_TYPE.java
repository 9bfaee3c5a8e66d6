/*
 * Reward kinds whose string values equal their names, except UNKNOWN, which maps to an empty
 * string.
 */
package com.dortevo.spf.enums;

public enum REWARD_TYPE {
    UNKNOWN(""), ACTION("ACTION"), ENDURENCE("ENDURENCE");

    private String value = "";


    REWARD_TYPE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
