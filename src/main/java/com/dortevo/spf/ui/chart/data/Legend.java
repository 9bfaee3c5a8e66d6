package com.dortevo.spf.ui.chart.data;

import android.text.SpannableStringBuilder;

/**
 * An x-axis label of a chart column: its position and its styled text.
 */
public class Legend {
    private final double x;
    private double y;
    private final SpannableStringBuilder text;

    public Legend(double x, double y, SpannableStringBuilder text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public SpannableStringBuilder getText() {
        return text;
    }
}
