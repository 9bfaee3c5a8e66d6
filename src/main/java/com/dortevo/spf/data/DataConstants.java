/*
 * Holds two int constants: STEP_COUNT of 8 and POINTS_ON_SCREEN of 800.
 */
package com.dortevo.spf.data;

public class DataConstants {
    public static final int STEP_COUNT = 8;
    public static final int POINTS_ON_SCREEN = 800;
}
