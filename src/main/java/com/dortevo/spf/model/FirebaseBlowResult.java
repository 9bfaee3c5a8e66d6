/*
 * Holds one measurement session record: the PointInfo peaks, three blow readings, a timestamp,
 * comments, a percentage, personal-best data, an optional GeoPoint, a deleted flag and a mode.
 * Instances sort by timestamp through compareTo. Gson writes fields marked Expose, while getters
 * marked Exclude keep the calendar and chart values out of Firebase database mapping. The min and
 * average peaks, the coordinate arrays and getAverageDailyVariability stay null or 0 until
 * calcCoordinates fills them from the current peaks, unless the matching setters were used.
 */
package com.dortevo.spf.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.annotations.Expose;
import com.dortevo.spf.util.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class FirebaseBlowResult implements Serializable, Comparable<FirebaseBlowResult> {

    private static final long serialVersionUID = 1414799692579398450L;
    @Expose
    private ArrayList<PointInfo> peaks;
    @Expose
    private int blow1;
    @Expose
    private int blow2;
    @Expose
    private int blow3;
    @Expose
    private long dateMs;
    @Expose
    private String comments;
    @Expose
    private int percentage;
    /**
     * Built from dateMs in the constructors, or lazily in getDateCalendar; setDateMs does not
     * refresh it.
     */
    @Expose
    private Calendar dateCalendar;

    /**
     * Personal best at the time of the reading; calcCoordinates caps it at 800 when placing the
     * personal-best row.
     */
    @Expose
    private float actualPersonalBest;

    @Expose
    private boolean pbChangeManual = false;

    /**
     * Pixel positions as {x, y} pairs, filled only by calcCoordinates or the setters.
     */
    @Expose
    private int[] mMaxPeakCoordinates;
    @Expose
    private int[] mMinPeakCoordinates;
    @Expose
    private int[] mAveragePeakCoordinates;
    @Expose
    private PointInfo mMaxPeak;
    @Expose
    private PointInfo mMinPeak;
    @Expose
    private PointInfo mAveragePeak;
    @Expose
    private int mAverageDailyVariability;

    @Expose
    private int[] mPersonalBestCoordinates;

    @Expose
    private GeoPoint position = null;

    /**
     * Boxed flag: a constructor given null leaves it null, isDeleted then returns null, and
     * unboxing that result throws NullPointerException.
     */
    @Expose
    private Boolean deleted = false;

    @Expose
    private int mVariability;

    @Expose
    private int mEstimatedCount;

    @Expose
    private BlowMode mode = null;

    /**
     * Sets nothing, so dateCalendar stays null until getDateCalendar builds it from dateMs.
     */
    public FirebaseBlowResult() {
    }

    /**
     * Only this constructor sets the three blow readings. Every constructor except the no-argument
     * one builds dateCalendar as an English-locale Calendar from dateMs.
     */
    public FirebaseBlowResult(ArrayList<PointInfo> peaks, int blow1, int blow2, int blow3, long dateMs, String comments, int percentage, boolean pbChangeManual, float actualPersonalBest, GeoPoint position, Boolean deleted) {
        this.peaks = peaks;
        this.blow1 = blow1;
        this.blow2 = blow2;
        this.blow3 = blow3;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
        this.deleted = deleted;
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage, boolean pbChangeManual) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage, boolean pbChangeManual, float actualPersonalBest, GeoPoint position) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage, boolean pbChangeManual, float actualPersonalBest, GeoPoint position, Boolean deleted) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
        this.deleted = deleted;
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage, boolean pbChangeManual, float actualPersonalBest, GeoPoint position, Boolean deleted, BlowMode mode) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
        this.deleted = deleted;
        this.mode = mode;
    }

    /**
     * Only this constructor sets variability and estimated count. Personal best, position and mode
     * keep their defaults (0, null, null) and deleted stays false.
     */
    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage, boolean pbChangeManual, int variability, int estimatedCount) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.mVariability = variability;
        this.mEstimatedCount = estimatedCount;
    }

    /**
     * Replaces a null list with an empty one and stores it, so items that callers add persist on
     * this object.
     */
    public ArrayList<PointInfo> getPeaks() {
        if (peaks == null)
            peaks = new ArrayList<>();
        return peaks;
    }

    public void setPeaks(ArrayList<PointInfo> peaks) {
        this.peaks = peaks;
    }

    public int getBlow1() {
        return blow1;
    }

    public int getBlow2() {
        return blow2;
    }

    public int getBlow3() {
        return blow3;
    }

    public long getDateMs() {
        return dateMs;
    }

    /**
     * Only the millisecond field changes; a dateCalendar that was already built keeps its old
     * time.
     */
    public void setDateMs(long dateMs) {
        this.dateMs = dateMs;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPercentage() {
        return percentage;
    }

    public float getActualPersonalBest() {
        return actualPersonalBest;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public boolean isPbChangeManual() {
        return pbChangeManual;
    }

    public void setPbChangeManual(boolean pbChangeManual) {
        this.pbChangeManual = pbChangeManual;
    }

    public int getmVariability() {
        return mVariability;
    }

    public int getmEstimatedCount() {
        return mEstimatedCount;
    }

    public void setmVariability(int mVariability) {
        this.mVariability = mVariability;
    }

    /**
     * Rebuilds the calendar from dateMs when it is null, for example after the no-argument
     * constructor.
     */
    @Exclude
    public Calendar getDateCalendar() {
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance(Locale.ENGLISH);
            dateCalendar.setTimeInMillis(dateMs);
        }
        return dateCalendar;
    }

    @Exclude
    public void setDateCalendar(Calendar dateCalendar) {
        this.dateCalendar = dateCalendar;
    }

    @Exclude
    public int[] getMaxPeakCoordinates() {
        return mMaxPeakCoordinates;
    }

    @Exclude
    public void setMaxPeakCoordinates(int[] maxPeakCoordinates) {
        mMaxPeakCoordinates = maxPeakCoordinates;
    }

    @Exclude
    public int[] getMinPeakCoordinates() {
        return mMinPeakCoordinates;
    }

    @Exclude
    public void setMinPeakCoordinates(int[] minPeakCoordinates) {
        mMinPeakCoordinates = minPeakCoordinates;
    }

    @Exclude
    public int[] getAveragePeakCoordinates() {
        return mAveragePeakCoordinates;
    }

    @Exclude
    public void setAveragePeakCoordinates(int[] averagePeakCoordinates) {
        mAveragePeakCoordinates = averagePeakCoordinates;
    }

    /**
     * Computed from peaks on the first call and cached; later calls return the same object until
     * setMaxPeak or calcCoordinates replaces it.
     */
    @Exclude
    public PointInfo getMaxPeak() {
        if (mMaxPeak == null) {
            mMaxPeak = Utility.getMaxPeak(peaks);
        }
        return mMaxPeak;
    }

    @Exclude
    public void setMaxPeak(PointInfo maxPeak) {
        mMaxPeak = maxPeak;
    }

    /**
     * Has no fallback computation: returns null until calcCoordinates or setMinPeak fills it.
     */
    @Exclude
    public PointInfo getMinPeak() {
        return mMinPeak;
    }

    @Exclude
    public void setMinPeak(PointInfo minPeak) {
        mMinPeak = minPeak;
    }

    @Exclude
    public PointInfo getAveragePeak() {
        return mAveragePeak;
    }

    @Exclude
    public void setAveragePeak(PointInfo averagePeak) {
        mAveragePeak = averagePeak;
    }

    @Exclude
    public int getAverageDailyVariability() {
        return mAverageDailyVariability;
    }

    @Exclude
    public void setAverageDailyVariability(int averageDailyVariability) {
        mAverageDailyVariability = averageDailyVariability;
    }

    /**
     * Lays out chart positions for this result at column startX. The height is split into 8 bands
     * of 100 index units, so realChartHeight 800 gives 100 px per band (805 also gives 100 after
     * integer division). The personal-best and max rows are measured down from the top. The min
     * and average rows are measured up from realChartHeight + globalPaddingTop, at perValue pixels
     * per unit above minValue.
     */
    public void calcCoordinates(int startX, int realChartHeight, double perValue, int pbValue, int minValue, int maxValue, int globalPaddingTop) {
        // An empty list returns early and leaves every coordinate and cached peak unchanged.
        if (peaks == null)
            peaks = new ArrayList<>();
        if (peaks.isEmpty())
            return;
        // The chart height is split into 8 units of 100 each
        int forOneUnit = realChartHeight / 8;
        // Recomputed on every call, replacing any value that getMaxPeak or setMaxPeak cached.
        mMaxPeak = Utility.getMaxPeak(peaks);
        double maxPeakIn8units = mMaxPeak.getIndex() / 100.0;
        // Caps at 8 bands, so an index above 800 pins the max row to y = 0 instead of going
        // negative; an index of 650 gives 6.5 bands and y = 1.5 * 100 = 150.
        if (maxPeakIn8units > 8)
            maxPeakIn8units = 8;
        // A personal best of 800 or more is pinned to 8 bands (y = 0). For example, 500 gives 5
        // bands and y = (8 - 5) * 100 = 300 with 100 px bands.
        double pbIn8units = actualPersonalBest > 800 ? 8 : (actualPersonalBest / 100.0);
        double units8underMaxPeak = 8 - maxPeakIn8units;
        mMinPeak = Utility.getMinPeak(peaks);
        mAveragePeak = Utility.getAveragePeak(peaks);
        // Multiplying and then dividing by the average index leaves max minus min, so min 400 and
        // max 650 give 250. An average index of 0 makes the quotient NaN, and the int cast turns
        // that into 0.
        mAverageDailyVariability = (int) ((mAveragePeak.getIndex() * (mMaxPeak.getIndex() - mMinPeak.getIndex())) / (double) mAveragePeak.getIndex());
        // Half the spread offsets the min row from the average row; a spread of 250 gives 125.
        double half = mAverageDailyVariability/2.0f;
        mPersonalBestCoordinates = new int[]{startX, (int) ((8 - pbIn8units) * forOneUnit)};
        mMaxPeakCoordinates = new int[]{startX, (int) (forOneUnit * units8underMaxPeak)};
        // Places the min row half the spread lower than the average row. With padding 20, height
        // 800, minValue 100, perValue 1 and average 500, the average y is 820 - 400 = 420 and this
        // y is 820 - 275 = 545.
        mMinPeakCoordinates = new int[]{startX, (int) ((realChartHeight + globalPaddingTop) - ((mAveragePeak.getIndex() - minValue - half) * perValue))};
        mAveragePeakCoordinates = new int[]{startX, (int) ((realChartHeight + globalPaddingTop) - ((mAveragePeak.getIndex() - minValue) * perValue))};
    }

    public int[] getmPersonalBestCoordinates() {
        return mPersonalBestCoordinates;
    }

    /**
     * Orders by timestamp, ascending; equal timestamps compare as 0, and Long.compare avoids the
     * overflow a subtraction could cause.
     */
    @Override
    public int compareTo(FirebaseBlowResult o) {
        return Long.compare(dateMs, o.dateMs);
    }

    public GeoPoint getPosition() {
        return position;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Shows only peaks, timestamp and percentage.
     */
    @Override
    public String toString() {
        return "FirebaseBlowResult{" +
                "peaks=" + peaks +
                ", dateMs=" + dateMs +
                ", percentage=" + percentage +
                '}';
    }
}
