/*
 * Five color categories, with UNKNOWN as the first constant (ordinal zero).
 */
package com.dortevo.spf.enums;

public enum BLOW_COLOR {
    UNKNOWN, GREY, GREEN, YELLOW, RED;
}
