/*
 * Badge kinds. Each constant's getValue string matches its name, except UNKNOWN, whose string is
 * empty.
 */
package com.dortevo.spf.enums;

public enum BADGE_TYPE {
    UNKNOWN(""),ICEBREAKER("ICEBREAKER"), EXPLORER("EXPLORER"), CHALLENGER("CHALLENGER"), LONGEST_STREAK("LONGEST_STREAK"), WORLD_ASTHMA_DAY("WORLD_ASTHMA_DAY"), STREAK_7("STREAK_7"), STREAK_14("STREAK_14"), ADVENTURER("ADVENTURER"), TRAVELLER("TRAVELLER"), DREAMER("DREAMER"), BLOW_10("BLOW_10"),
    BLOW_20("BLOW_20"), BLOW_50("BLOW_50"), BLOW_100("BLOW_100"), BLOW_250("BLOW_250"), BLOW_500("BLOW_500");

    private String value = "";


    BADGE_TYPE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
