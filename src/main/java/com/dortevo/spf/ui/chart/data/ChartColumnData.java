/*
 * Holds one chart column's data: its blow results, horizontal position, date, legends, usage
 * counts, symptom code and flags, with every field marked @Expose for Gson. The caller sets the
 * column's position, then calls calcPointsPositions. That method spaces the results across the
 * column width and hands each FirebaseBlowResult the geometry it needs to place itself. The
 * results list is created only by getColumnSavedDatas, so until that getter runs, point layout
 * does nothing.
 */
package com.dortevo.spf.ui.chart.data;

import com.google.gson.annotations.Expose;
import com.dortevo.spf.model.FirebaseBlowResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ChartColumnData {

    /**
     * Stays null until getColumnSavedDatas is first called; calcPointsPositions returns early
     * while it is null.
     */
    @Expose
    private ArrayList<FirebaseBlowResult> mColumnSavedDatas;
    @Expose
    private double position;
    @Expose
    private Calendar date;
    @Expose
    private Legend[] mLegends;

    @Expose
    private int pipeUsageCount;

    @Expose
    private int prescribedInhalerUsageCount;

    /**
     * The Boolean wrappers start as false rather than null, but their setters accept null. A null
     * flag is then returned as is, and unboxing it throws NullPointerException.
     */
    @Expose
    private Boolean shouldForecast = false;

    @Expose
    private int symptomCode;

    @Expose
    private Boolean compExEvent = false;

    @Expose
    private Boolean hasAMMaintenancePipeUsage = false;

    @Expose
    private Boolean hasPMMaintenancePipeUsage = false;

    /**
     * Returns the live list rather than a copy, so callers add results to the column by changing
     * this list.
     */
    public ArrayList<FirebaseBlowResult> getColumnSavedDatas() {

        if (mColumnSavedDatas == null)
            mColumnSavedDatas = new ArrayList<FirebaseBlowResult>();

        return mColumnSavedDatas;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    /**
     * Spreads the column's saved results evenly across the column width and
     * lets each one compute its coordinates within the drawable chart area.
     */
    public void calcPointsPositions(double column_width, int chartHeight, int bottomAreaHeight, int interval, int valueMax, int valueMin, int globalPaddingTop) {

        if (mColumnSavedDatas == null)
            return;

        // Splits the width into size + 1 gaps so points sit between the column edges, not on them.
        // For example, width 90 with 2 results gives padding 30, placing the points at position +
        // 30 and position + 60. An empty list gives padding equal to the whole width and no loop
        // iterations.
        double blowpointerPadding = (column_width / (mColumnSavedDatas.size() + 1));

        // Height left for values after removing the bottom area and the top padding, e.g. 500 -
        // 100 - 20 = 380.
        int bottomAreaWithValuesHeight = chartHeight - bottomAreaHeight - globalPaddingTop;

        // Pixel height of one interval step, e.g. 380 / 4 = 95. An interval of 0 gives infinity
        // (or NaN when the height is 0) in double arithmetic rather than an exception.
        double levelHeight = (double) bottomAreaWithValuesHeight / interval;
        for (int i = 0 ; i < mColumnSavedDatas.size() ; i++) {

            // The x coordinate is truncated to int after the offset is added, so fractional pixel
            // positions are dropped.
            mColumnSavedDatas.get(i).calcCoordinates((int) (getPosition() + (blowpointerPadding * (i + 1))), bottomAreaWithValuesHeight, levelHeight, bottomAreaHeight, valueMax, valueMin, globalPaddingTop);
        }
    }

    public Calendar getDate() {
        return date;
    }

    public Legend[] getLegends() {
        return mLegends;
    }

    public void setLegends(Legend[] legends) {
        this.mLegends = legends;
    }

    /**
     * Copies only the instant into a new English-locale calendar, so later changes to the caller's
     * Calendar do not affect this column. The new calendar uses the default time zone, not the
     * argument's. A null argument throws NullPointerException.
     */
    public ChartColumnData(Calendar date) {
        this.date = GregorianCalendar.getInstance(Locale.ENGLISH);
        this.date.setTimeInMillis(date.getTimeInMillis());
    }


    /**
     * Leaves date, the results list and the legends null; only the Boolean flags get their false
     * defaults.
     */
    public ChartColumnData() {
    }

    public int getPipeUsageCount() {
        return pipeUsageCount;
    }

    public void setPipeUsageCount(int pipeUsageCount) {
        this.pipeUsageCount = pipeUsageCount;
    }

    public int getPrescribedInhalerUsageCount() {
        return prescribedInhalerUsageCount;
    }

    public void setPrescribedInhalerUsageCount(int prescribedInhalerUsageCount) {
        this.prescribedInhalerUsageCount = prescribedInhalerUsageCount;
    }

    public int getSymptomCode() {
        return symptomCode;
    }

    public void setSymptomCode(int symptomCode) {
        this.symptomCode = symptomCode;
    }

    public void setCompExEvent(Boolean compExEvent) {
        this.compExEvent = compExEvent;
    }

    public Boolean getCompExEvent() {
        return compExEvent;
    }

    public Boolean isShouldForecast() {
        return shouldForecast;
    }

    public void setShouldForecast(Boolean forecast) {
        this.shouldForecast = forecast;
    }

    public Boolean getHasAMMaintenancePipeUsage() {
        return hasAMMaintenancePipeUsage;
    }

    public void setHasAMMaintenancePipeUsage(Boolean status) {
        this.hasAMMaintenancePipeUsage = status;
    }

    public Boolean getHasPMMaintenancePipeUsage() {
        return hasPMMaintenancePipeUsage;
    }

    public void setHasPMMaintenancePipeUsage(Boolean status) {
        this.hasPMMaintenancePipeUsage = status;
    }

    /**
     * Labels the AM and PM flags as morning and evening, so the names in the output differ from
     * the field names.
     */
    @Override
    public String toString() {
        return "ChartColumnData{" +
                "mColumnSavedDatas=" + mColumnSavedDatas +
                ", position=" + position +
                ", date=" + date +
                ", mLegends=" + Arrays.toString(mLegends) +
                ", pipeUsageCount=" + pipeUsageCount +
                ", prescribedInhalerUsageCount=" + prescribedInhalerUsageCount +
                ", shouldForecast=" + shouldForecast +
                ", symptomCode=" + symptomCode +
                ", compExEvent=" + compExEvent +
                ", hasMorningMaintenancePipeUsage=" + hasAMMaintenancePipeUsage +
                ", hasEveningMaintenancePipeUsage=" + hasPMMaintenancePipeUsage +
                '}';
    }
}
