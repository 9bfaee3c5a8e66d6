/*
 * Chart time spans (week, quarter or year) plus an UNKNOWN placeholder.
 */
package com.dortevo.spf.enums;

public enum CHART_TYPE {
    UNKNOWN, WEEK, QUARTER, YEAR
}
