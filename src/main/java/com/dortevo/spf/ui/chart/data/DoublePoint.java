package com.dortevo.spf.ui.chart.data;

/**
 * A point of the chart area in view coordinates.
 */
public class DoublePoint {
    private final double x;
    private final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
