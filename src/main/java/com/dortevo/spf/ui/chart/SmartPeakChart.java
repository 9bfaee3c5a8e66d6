/*
 * Draws a horizontally scrollable chart of date columns as an Android View. Saved blow results
 * appear as coloured dots joined by a line, over an eight-band grid labelled 100 to 800. Each
 * column can also show stacked bars for a symptom code and pipe usage, a prescription outline, a
 * forecast column and a bottom label. setAllItems and initColumnsPosition give every column its x
 * position and let it place its points. mCurrentShift turns content x into screen x, invalidate()
 * recomputes which columns are drawn, and onDraw paints the layers back to front. Taps and scrolls
 * change the shift and the selected column and dot, and registered handlers are called with the
 * results.
 */
package com.dortevo.spf.ui.chart;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.dortevo.spf.R;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.enums.BLOW_COLOR;
import com.dortevo.spf.enums.CHART_TYPE;
import com.dortevo.spf.model.FirebaseBlowResult;
import com.dortevo.spf.model.PointInfo;
import com.dortevo.spf.ui.chart.data.ChartColumnData;
import com.dortevo.spf.ui.chart.data.DoublePoint;
import com.dortevo.spf.ui.chart.data.Legend;
import com.dortevo.spf.util.Forecast;
import com.dortevo.spf.util.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * All geometry is in content coordinates, where column i starts at i * getColumnWidth(). Drawing
 * subtracts mCurrentShift to get screen x and adds getPaddingTop() to y, because stored dot
 * coordinates exclude the top padding.
 */
public class SmartPeakChart extends View {

    /**
     * getColumnAdditionalSize never returns less than this. getLastColumnPos counts this many
     * columns back from the end of the list for the WEEK and default cases.
     */
    private static final int COLUMN_BEHIND_OTHER = 4;
    private static final int COLUMN_BEHIND_WEEK = 4;
    /**
     * Margins added on each side of the peak index range in initColumnsPosition, so that dots do
     * not sit on a column edge. The larger margin is used once the highest index reaches 1000.
     */
    private static final int CHART_PADDING = 50;
    private static final int CHART_PADDING_LARGE = 100;
    /**
     * Upper cap applied by calculatePipeUsageCounts. It equals the number of grid bands drawn by
     * drawXAxisLegend, so a capped bar reaches the top grid line.
     */
    private static final int MAX_PIPE_USAGES_TO_DISPLAY = 8;
    /**
     * Columns in display order; the list index decides the x position. setAllItems stores the
     * caller's list itself, so later changes to that list show here after the next layout.
     */
    private ArrayList<ChartColumnData> mAllItems = new ArrayList<>();
    /**
     * Horizontal scroll offset in pixels. setCurrentShift keeps it between 0 and
     * getContentWidth(), and every draw call subtracts it from content x.
     */
    private int mCurrentShift = 0;
    private Paint mChartLine;
    private Paint mXAxisGrey;
    private Bitmap mDotGreen;
    private Bitmap mDotRed;
    private Bitmap mDotYellow;

    private Bitmap mArrowUp;
    private Bitmap mArrowDown;

    private Bitmap mArrowLeft;
    private Bitmap mArrowRight;

    private Bitmap mDotGreenSelected;
    private Bitmap mDotRedSelected;
    private Bitmap mDotYellowSelected;

    private Bitmap mPopupCommentIcon;

    private CHART_TYPE mChartType;

    private TextPaint mPopupComment;


    /**
     * Indices into mAllItems for the columns drawn this frame, filled in order and padded with
     * nulls. initAll sizes it, and calcVisibleColumns refills it on each invalidate().
     */
    private Integer[] mVisibleColumns;
    private Paint mXAxisTextGrey;
    private Paint mPipeUsageText;
    private Paint forecastText;
    private GestureDetector mGestureDetector;
    /**
     * -1 means no selection. mSelectedDot indexes the saved results of the column at
     * mSelectedColumn.
     */
    private int mSelectedColumn = -1;
    private int mSelectedDot = -1;
    /**
     * Filled by setSelectedColumn: slot 0 holds the first index of the run of neighbouring columns
     * in the selected column's month, and slot 1 holds the length of that run.
     */
    private final int[] mSelectedColumns = new int[2];
    private DotClickHandler dotClickHandler;
    private ColumnClickHandler columnClickHandler;
    private DateClickHandler dateClickHandler;
    private ChartChangeHandler chartChangeHandler;
    /**
     * Height of the label strip along the bottom edge. Everything above it is chart area, and the
     * grid's bottom line sits where it begins.
     */
    private final int mLegendHeight = getResources().getDimensionPixelSize(R.dimen.chart_legend_height);
    private final int mDotClickablePadding = getResources().getDimensionPixelSize(R.dimen.chart_dot_clickable_padding);
    /**
     * Number of off-screen columns kept drawable on each side of the viewport, so that columns are
     * already laid out as they scroll in. initAll sets it to five times getColumnAdditionalSize().
     */
    private int mColumnAdditionalSize = 0;
    private Paint mPipeUsageNonEditableText;

    /**
     * Screen y of the bottom grid line, written by drawXAxisLegend. drawColumns runs first in
     * onDraw, so it uses the value from the previous frame, which is 0 on the first frame.
     */
    private int lastLineY = 0;

    /**
     * Drives both fling momentum and the animated move in scrollToColumn. computeScroll copies its
     * current x into the shift on each animation frame.
     */
    private final Scroller mScroller = new Scroller(getContext());

    private final ChartGestureDetector chartGestureDetector = new ChartGestureDetector();

    /**
     * Only drawForecastColumn uses it, to read and write the "forecastColor" key.
     */
    private final TinyDB tinyDB = new TinyDB(getContext());

    /**
     * Chooses the forecast gradient and text in drawForecastColumn. While it is null, that method
     * draws nothing.
     */
    private String forecastColor = null;

    public String getForecastColor() {
        return forecastColor;
    }

    /**
     * drawForecastColumn recognises "green", "yellow", "red", "yellow-green", "red-yellow" and
     * "missed_data". Any other non-null value gets the dark blue default gradient.
     */
    public void setForecastColor(String forecastColor) {
        this.forecastColor = forecastColor;
    }

    /**
     * Every constructor sets a software layer and then runs initAll, so paints, bitmaps, the
     * gesture listener and the first layout are ready before the view is drawn.
     */
    public SmartPeakChart(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }


    public SmartPeakChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public SmartPeakChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public SmartPeakChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public void setDotClickHandler(DotClickHandler dotClickHandler) {
        this.dotClickHandler = dotClickHandler;
    }

    public void setColumnClickHandler(ColumnClickHandler columnClickHandler) {
        this.columnClickHandler = columnClickHandler;
    }

    public void setDateClickHandler(DateClickHandler dateClickHandler) {
        this.dateClickHandler = dateClickHandler;
    }

    /**
     * invalidate() calls this handler with no null check, so it must be set before the chart is
     * redrawn through the overridden invalidate(), including the redraw that scrollToColumn
     * triggers.
     */
    public void setChartChanged(ChartChangeHandler chartChangeHandler) {
        this.chartChangeHandler = chartChangeHandler;
    }

    /**
     * Returns how many columns fit across the viewport: 7 for WEEK, 3 for QUARTER and 12 for YEAR,
     * capped at the list size. For example, five items in WEEK give 5, and an empty list gives 0.
     */
    public int getColumnCount() {

        // A null or UNKNOWN type is rewritten to WEEK here as a side effect, so later switches on
        // mChartType see a concrete type.
        if (mChartType == null || mChartType == CHART_TYPE.UNKNOWN)
            mChartType = CHART_TYPE.WEEK;
        switch (mChartType) {
            case WEEK:
                return Math.min(7, mAllItems.size());
            case QUARTER:
                return Math.min(3, mAllItems.size());
            case YEAR:
                return Math.min(12, mAllItems.size());
        }

        return 1;
    }

    /**
     * Measures the longest stretch of columns ending at a column with saved results. The counter
     * starts at 1, rises once per column and resets to 0 after each data column. For [data, empty,
     * empty, empty, data] it records 2 at the first data column and 4 at the second, so it returns
     * 4. Empty columns after the last data column are never counted.
     */
    public int getColumnAdditionalSize() {
        CHART_TYPE myCHART_TYPE = mChartType;
        int count = 0;
        CHART_TYPE type = CHART_TYPE.QUARTER;
        if (!mAllItems.isEmpty()) {
            int counter = 1;
            for (ChartColumnData elem : mAllItems) {
                counter++;
                if (!elem.getColumnSavedDatas().isEmpty()) {
                    if (counter > count) {
                        count = counter;
                    }
                    counter = 0;
                }

            }
        }

        // COLUMN_BEHIND_OTHER sets the floor, so a chart with dense or no data still keeps four
        // extra columns (twenty after initAll multiplies by five) on each side.
        return Math.max(count, COLUMN_BEHIND_OTHER);
    }

    /**
     * Width of one column in pixels, as a double so positions do not drift. A 1080 px view in WEEK
     * with seven or more items gives about 154.29.
     */
    public double getColumnWidth() {
        return (double) getWidth() / getColumnCount();
    }


    /**
     * Replaces a null list with an empty one, so callers and drawing code can iterate without a
     * null check.
     */
    public ArrayList<ChartColumnData> getAllItems() {
        if (mAllItems == null)
            mAllItems = new ArrayList<>();
        return mAllItems;
    }


    /**
     * Lays out the new columns and resets the scroll. It neither redraws nor resizes
     * mVisibleColumns, so callers must call invalidate() to refresh the visible set and the
     * picture.
     */
    public void setAllItems(ArrayList<ChartColumnData> allItems) {
        this.mAllItems = allItems;
        initColumnsPosition(true);
    }

    /**
     * Finds the lowest and highest peak index across every saved result of every column, widens
     * that range by the padding, and gives each column its x, its point positions within that
     * range, and its label. For example, indices from 200 to 700 become 150 to 750, a range of
     * 600.
     */
    public void initColumnsPosition(boolean reset) {

        // Before layout the width is 0, so every column would stack at x 0. Layout is skipped
        // until the view has a size.
        if (getColumnWidth() == 0)
            return;

        int maxIndex = Integer.MIN_VALUE;
        int minIndex = Integer.MAX_VALUE;

        for (ChartColumnData column : mAllItems) {
            for (FirebaseBlowResult data : column.getColumnSavedDatas()) {

                for (PointInfo pi : data.getPeaks()) {
                    if (pi.getIndex() > maxIndex)
                        maxIndex = pi.getIndex();
                    if (pi.getIndex() < minIndex)
                        minIndex = pi.getIndex();
                }
            }
        }

        //adding paddings of x axis
        int padding = maxIndex < 1000 ? CHART_PADDING : CHART_PADDING_LARGE;
        // The padding depends on the raw maximum. A highest index of 950 adds 50 on each side, and
        // 1000 or more adds 100.
        maxIndex += padding;
        // The minimum is widened only if some peak was found. Otherwise it keeps its start value.
        minIndex = minIndex != Integer.MAX_VALUE ? minIndex - padding : minIndex;

        int chartOnAxisRange = maxIndex - minIndex;

        // Positions are plain multiples of the column width, so with width 154 the fourth column
        // starts at 462. Points and labels are rebuilt with the current height and padding.
        for (int i = 0; i < mAllItems.size(); i++) {
            ChartColumnData column = mAllItems.get(i);
            column.setPosition(i * getColumnWidth());
            column.calcPointsPositions(getColumnWidth(), getHeight(), mLegendHeight, chartOnAxisRange, minIndex, maxIndex, getPaddingTop());
            column.setLegends(calcLegend(column));
        }

        // With reset false, the current shift is kept, so the user's scroll position survives a
        // re-layout.
        if (reset && getCurrentShift() != 0) {
            setCurrentShift(0);
        }

        // Stored dot coordinates change on every layout, so any selection is cleared rather than
        // left pointing at moved dots.
        setSelectedColumn(-1);
        setSelectedDot(-1);
    }

    /**
     * Builds the single label for a column: a weekday and day of month for WEEK, or a two-digit
     * month number for QUARTER and YEAR. The label for the current period is bold and white, and
     * the others use the inactive colour.
     */
    private Legend[] calcLegend(ChartColumnData column) {
        Legend[] result = new Legend[1];
        // Labels sit at the top of the label strip. drawLegend sets y again on each draw, so a
        // later height change is picked up.
        double y = getHeight() - mLegendHeight;
        double x = column.getPosition();
        boolean filterResult;
        SpannableStringBuilder text;
        // Holds today's date for the "current period" tests below.
        Calendar cal = GregorianCalendar.getInstance(Locale.ENGLISH);


        switch (mChartType) {
            case WEEK:
                String orderDate;
                String dayName;

                Calendar date = new GregorianCalendar();
                if (date.getTime().compareTo(column.getDate().getTime()) <= 0) {
                    // days that have not come yet get an empty label
                    result[0] = new Legend(x, y, new SpannableStringBuilder());
                    return result;
                }
                // For a past day the text reads as the short weekday in the app_language locale,
                // then a space and a two-digit day, such as a weekday name followed by "05".
                dayName = getWeekDayName(column.getDate());
                orderDate = String.format(Locale.ENGLISH, "%02d", column.getDate().get(Calendar.DAY_OF_MONTH));
                text = new SpannableStringBuilder(dayName + " " + orderDate);
                // True only when the column is today: same year and same day of year.
                if (cal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == column.getDate().get(Calendar.DAY_OF_YEAR)) {
                    filterResult = true;

                } else {
                    filterResult = false;
                }
                // A column with a CompEx event is always orange. Today's label is still bold, so
                // orange takes over only the colour.
                if (column.getCompExEvent()) {
                    if (filterResult) {
                        text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.compex_event_orange)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.compex_event_orange)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    }
                } else {
                    if (filterResult) {
                        text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }

                result[0] = new Legend(x, y, text);
                break;

            // QUARTER labels are the month number, so March shows "03". Upper-casing leaves the
            // digits as they are.
            case QUARTER:
                String monthName = getMonthName(column.getDate());
                monthName = monthName.toUpperCase(Locale.ENGLISH);
                text = new SpannableStringBuilder(monthName);

                // Marks the current calendar month. Adding 1 on both sides does not change the
                // comparison.
                filterResult = cal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR) && cal.get(Calendar.MONTH) + 1 == column.getDate().get(Calendar.MONTH) + 1;
                if (filterResult) {
                    text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                result[0] = new Legend(x, y, text);
                break;

            // YEAR uses the same two-digit month label and the same current-month test as QUARTER.
            case YEAR:
                String monthNameForYear = getMonthNameForYear(column.getDate());
                monthNameForYear = monthNameForYear.toUpperCase(Locale.ENGLISH);
                text = new SpannableStringBuilder(monthNameForYear);

                filterResult = cal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR) && cal.get(Calendar.MONTH) == column.getDate().get(Calendar.MONTH);
                if (filterResult) {
                    text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    text.setSpan(new CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                result[0] = new Legend(x, y, text);
                break;
        }


        return result;
    }

    /**
     * Every redraw through this override first recomputes mVisibleColumns from the current shift
     * and then notifies chartChangeHandler. Drawing reads only mVisibleColumns, so a columns
     * change that skips this override keeps drawing the old set.
     */
    @Override
    public void invalidate() {
        calcVisibleColumns();
        chartChangeHandler.onChartChanged();
        super.invalidate();
    }

    public CHART_TYPE getChartType() {
        return mChartType;
    }

    /**
     * Clears every selection and stops any scroll before initAll. initAll resizes mVisibleColumns
     * for the new column count and lays out again, so labels and positions follow the new type.
     */
    public void setChartType(CHART_TYPE chartType) {
        this.mChartType = chartType;
        mSelectedColumn = -1;
        mSelectedDot = -1;
        mSelectedColumns[0] = -1;
        mScroller.forceFinished(true);
        // initAll also sets up the gesture detector and touch listener again and selects a dot
        // near the end through selectPreviousDot.
        initAll();
    }

    /**
     * Clamps to [0, getContentWidth()]. With 30 columns of 154 px in a 1080 px view, the limit is
     * 4620 - 1080 = 3540, so 4000 becomes 3540 and -20 becomes 0.
     */
    public void setCurrentShift(int val) {
        this.mCurrentShift = (int) Math.min(getContentWidth(), Math.max(0, val));
    }

    public int getCurrentShift() {
        return this.mCurrentShift;
    }

    public Integer[] getVisibleColumns() {
        return mVisibleColumns;
    }

    /**
     * A scroll to the column happens only when a column is also selected. This lets a tap select a
     * column and a dot in either order and still scroll once both are set.
     */
    public void setSelectedDot(int selectedDot) {
        mSelectedDot = selectedDot;

        if (mSelectedColumn != -1 && selectedDot != -1) {
            scrollToColumn(mSelectedColumn);
        }
    }

    /**
     * Stores the column and records the run of neighbouring columns in the same month in
     * mSelectedColumns. For dates 30 Jan, 31 Jan, 1 Feb and 2 Feb, selecting index 2 gives {2, 2}.
     */
    public void setSelectedColumn(int selectedColumn) {

        if (selectedColumn > mAllItems.size() - 1) {
            mSelectedColumn = mAllItems.size() - 1;
        }
        mSelectedColumn = selectedColumn;
        mSelectedColumns[0] = selectedColumn;
        mSelectedColumns[1] = 0;
        if (selectedColumn != -1) {

            // month number to compare with
            int month = mAllItems.get(mSelectedColumn).getDate().get(Calendar.MONTH);
            // check prev columns
            int counterPrev = mSelectedColumn - 1;
            // Walks back while the month matches, moving the run start back and counting each
            // match.
            while (counterPrev >= 0 && mAllItems.get(counterPrev).getDate().get(Calendar.MONTH) == month) {
                mSelectedColumns[0] = counterPrev;
                mSelectedColumns[1]++;
                counterPrev--;
            }
            // Counts the selected column itself.
            mSelectedColumns[1]++;
            // check next columns
            int counterNext = mSelectedColumn + 1;
            // Walks forward while the month matches. Only the length changes, since the start is
            // already fixed.
            while (counterNext < mAllItems.size() && mAllItems.get(counterNext).getDate().get(Calendar.MONTH) == month) {
                mSelectedColumns[1]++;
                counterNext++;
            }
        }

        // As with setSelectedDot, the view scrolls only once both a column and a dot are set.
        if (mSelectedColumn != -1 && mSelectedDot != -1) {
            scrollToColumn(mSelectedColumn);
        }
    }

    /**
     * Keeps the columns whose x lies within the viewport widened by mColumnAdditionalSize column
     * widths on each side. With width 154, 20 extra columns and shift 0, that is -3080 < x < 4160,
     * so columns 0 to 27 are kept. Indices are stored in order, and the rest of the array is
     * nulled.
     */
    private void calcVisibleColumns() {
        int ind = 0;
        for (int i = 0; i < mAllItems.size(); i++) {
            // The array size is fixed in initAll, so once it is full any further qualifying
            // columns are left out.
            if (ind > mVisibleColumns.length - 1)
                break;
            ChartColumnData column = mAllItems.get(i);
            // Both bounds are strict, so a column exactly on a bound is left out.
            if (getCurrentShift() - getColumnWidth() * mColumnAdditionalSize < column.getPosition()
                    && column.getPosition() < getCurrentShift() + getWidth() + getColumnWidth() * mColumnAdditionalSize) {
                mVisibleColumns[ind] = i;
                ind++;
            }
        }
        // Clears slots left from a previous, larger visible set, so drawing loops skip them as
        // null.
        for (int i = ind; i < mVisibleColumns.length; i++) {
            mVisibleColumns[i] = null;
        }
    }


    /**
     * Runs on each animation frame. While the scroller is running it moves the shift to the
     * scroller's x and asks for the next frame. At either end of the content it stops the
     * animation.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            // The fling in onFling has practically unbounded limits, so the edges are enforced
            // here instead.
            if (mScroller.getCurrX() < 0) {
                mScroller.forceFinished(true);
                setCurrentShift(0);
            } else if (mScroller.getCurrX() > getContentWidth()) {
                mScroller.forceFinished(true);
                // The right edge is clamped to one pixel short of the content width.
                setCurrentShift((int) getContentWidth() - 1);
            } else {
                setCurrentShift(mScroller.getCurrX());
                // The next frame is requested only while the scroller is still inside the content.
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    /**
     * Moves the selection one dot back: first within the column, then to the last dot of the
     * nearest earlier column that has results. If nothing earlier exists, the old selection is put
     * back. From no selection, it acts as if dot 0 of the last column were selected, so the search
     * starts at the column before it.
     */
    public void selectPreviousDot() {
        int columnSelectedHelper = mSelectedColumn;
        int dotSelectedHelper = mSelectedDot;
        if (mSelectedDot > 0) {
            dotSelectedHelper--;
            setSelectedDot(dotSelectedHelper);
            return;
        }
        // The fields are written directly here, so this starting point does not trigger a scroll.
        if (mSelectedDot == -1 && mSelectedColumn == -1 && mAllItems.size() > 0) {
            mSelectedColumn = mAllItems.size() - 1;
            mSelectedDot = 0;
        }

        // Dot 0 with no column selected has nowhere to go.
        if (mSelectedDot == 0 && mSelectedColumn < 0) {
            return;
        }
        // Going back from the first dot of a column: clear the dot, then walk back through earlier
        // columns, skipping empty ones, until a column with results is found.
        if (mSelectedDot == 0) {
            setSelectedColumn(mSelectedColumn - 1);
            setSelectedDot(-1);
            while (mSelectedColumn >= 0) {
                if (!mAllItems.get(mSelectedColumn).getColumnSavedDatas().isEmpty()) {
                    setSelectedDot(mAllItems.get(mSelectedColumn).getColumnSavedDatas().size() - 1);
                    return;
                }
                setSelectedColumn(mSelectedColumn - 1);
            }
        }
        // no previous dot found, restore the former selection
        setSelectedColumn(columnSelectedHelper);
        setSelectedDot(dotSelectedHelper);
    }

    /**
     * Moves the selection one dot forward within the column, or to dot 0 of the next column with
     * results. It puts the old selection back when no later column has any. From no selection, the
     * search starts at column 0.
     */
    public void selectNextDot() {
        int columnSelectedHelper = mSelectedColumn;
        int dotSelectedHelper = mSelectedDot;
        // The dot simply moves up while it is below the last index of the column's results.
        if (mSelectedColumn != -1 && mSelectedDot < mAllItems.get(mSelectedColumn).getColumnSavedDatas().size() - 1) {
            dotSelectedHelper = mSelectedDot + 1;
            setSelectedDot(dotSelectedHelper);
        } else {
            // Each step calls setSelectedColumn, which also updates the month run.
            // setSelectedDot(0) then triggers a scroll to the column found.
            while (mSelectedColumn < mAllItems.size() - 1) {
                setSelectedColumn(mSelectedColumn + 1);
                if (!mAllItems.get(mSelectedColumn).getColumnSavedDatas().isEmpty()) {
                    setSelectedDot(0);
                    return;
                }
            }
            setSelectedColumn(columnSelectedHelper);
            setSelectedDot(dotSelectedHelper);
        }
    }

    /**
     * Largest allowed shift: total content width minus the viewport. Thirty columns of 154 px in a
     * 1080 px view give 3540. The value is 0 when all columns fit exactly.
     */
    public double getContentWidth() {
        return mAllItems.size() * getColumnWidth() - getWidth();
    }

    /**
     * This is a hit test in content coordinates. touchX already includes the scroll shift, and
     * e.getY() has the top padding removed because stored dot coordinates exclude it. The box is
     * the full horizontal padding centred on the dot and ±verticalAreaPadding around it. Every
     * chart type tests the max-peak coordinates, where the dots are drawn.
     */
    private boolean checkIfTouchCorrect(ChartColumnData col, int i, int verticalAreaPadding, double horizontalAreaPadding, MotionEvent e, int touchX) {
        if (col.getColumnSavedDatas().isEmpty()) {
            return false;
        }
        int[] coords = col.getColumnSavedDatas().get(i).getMaxPeakCoordinates();
        boolean checkInY = false;
        boolean checkInX = false;
        if (coords != null) {
            checkInX = coords[0] - horizontalAreaPadding / 2 < touchX
                    &&
                    coords[0] + horizontalAreaPadding / 2 > touchX;

            checkInY = coords[1] - verticalAreaPadding < e.getY() - getPaddingTop()
                    &&
                    coords[1] + verticalAreaPadding > e.getY() - getPaddingTop();
        }
        return checkInX && checkInY;
    }

    /**
     * The layers are painted back to front: alternating background bands, then the grid with its
     * bars and axis labels, then the period caption, then the peak line, labels and dots on top,
     * so the dots are never hidden by bars.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawColumns(canvas);
        drawXAxisLegend(canvas);
        drawYear(canvas);//year and month label
        drawChartLineAndArea(canvas);

    }

    /**
     * For each visible column, this stacks the bars that start at the bottom grid line and are
     * measured in grid bands. The forecast column goes first. The symptom (lung) bar sits at the
     * bottom, the pipe-usage bar on top of it, and the prescription outline above that, followed
     * by the lung icon. Future-dated columns are skipped after the forecast column is drawn.
     * Columns dated on or before midnight three days ago use the non-editable colours.
     */
    private void drawPipeUsageColumns(Canvas canvas) {
        Paint paint;

        // A quarter of the column width, used only as the corner radius of a lone lung bar. The
        // eighth-width padding below insets each bar on both sides, leaving bars three quarters of
        // a column wide.
        int columnWidth = (int) getColumnWidth() / 4;
        int paddingColumn = (int) getColumnWidth() / 8;
        // Midnight today minus three days. At 15:00 on the 10th this is 00:00 on the 7th, and
        // dates at or before it count as not editable.
        Calendar minEditableDate = new GregorianCalendar();
        minEditableDate.set(Calendar.HOUR_OF_DAY, 0);
        minEditableDate.set(Calendar.MINUTE, 0);
        minEditableDate.set(Calendar.SECOND, 0);
        minEditableDate.set(Calendar.MILLISECOND, 0);
        minEditableDate.add(Calendar.DATE, -3);
        // The current moment. A column dated later than this skips the rest of its work.
        Calendar maxEditableDate = Calendar.getInstance();


        // The bottom grid line measured from the top padding, split into eight equal bands. A
        // height of 1000, a label strip of 100 and padding of 20 give 880 and 110 px per band.
        int lineYDraw = getHeight() - mLegendHeight - getPaddingTop();
        double betweenLines = lineYDraw / 8d;
        // draw pipe usage for all columns
        for (int i = 0; i < getVisibleColumns().length; i++) {
            if(getVisibleColumns()[i] == null)
                continue;

            ChartColumnData column = getAllItems().get(getVisibleColumns()[i]);
            Boolean isEditable = true;
            int prescribedInhalerUsageCount = column.getPrescribedInhalerUsageCount();
            RectF lungColumn = null;
            float lungHeight = 0;
            Paint paint1;
            paint1 = new Paint();

            Paint pipeUsagePaint = new Paint();

            RectF pipeUsageRect = null;
            Paint lungColumnPaint1;
            lungColumnPaint1 = new Paint();
            Legend[] legend = column.getLegends();
            // The forecast column is drawn before the bars, so the bars paint over it.
            if(column.isShouldForecast()) {
                if (legend != null) {
                    drawForecastColumn(canvas, column);

                }
            }
            if(legend != null) {

                if (column.getSymptomCode() > 0) {

                    // Each symptom code step raises the bar by one band. Code 2 with 110 px bands
                    // gives a top of 880 - 220 = 660.
                    int yCoord = lineYDraw - ((int) (column.getSymptomCode() * betweenLines));

                    lungColumnPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    lungColumnPaint1.setStrokeWidth(3);
                    // This continue skips the rest of the column, including pipe usage and the
                    // icon.
                    if (column.getDate().compareTo(maxEditableDate) > 0) {
                        continue;
                    }
                    // The grey colour marks days no longer editable, and white marks recent ones.
                    // Both keep alpha 200.
                    if (column.getDate().compareTo(minEditableDate) <= 0) {
                        lungColumnPaint1.setColor(getResources().getColor(R.color.text_item_not_selected));
                        lungColumnPaint1.setAlpha(200);
                    } else {
                        lungColumnPaint1.setColor(getResources().getColor(R.color.text_item_selected_white));
                        lungColumnPaint1.setAlpha(200);
                    }

                    // The lung bar runs from its top down to the canvas bottom. lungHeight removes
                    // the label strip, so it is the part above the bottom grid line, which later
                    // bars stack on.
                    lungColumn = new RectF((float) legend[0].getX() - mCurrentShift + paddingColumn, yCoord + getPaddingTop(),
                            (float) (legend[0].getX() - mCurrentShift + getColumnWidth() - paddingColumn), canvas.getHeight());
                    // Later bars and the pipe label are raised by this much so they sit on top of
                    // the lung bar.
                    lungHeight = lungColumn.height() - mLegendHeight;
                }

                if (column.getPipeUsageCount() > 0) {
                    int yCoord;

                    // When usage meets or exceeds the prescription, only the excess sets the bar
                    // height: a prescription of 2 with 5 uses gives 3 bands. Below the
                    // prescription, the full count is used. Both are capped at eight bands.
                    if (column.getPipeUsageCount() >= prescribedInhalerUsageCount) {
                        yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(column.getPipeUsageCount() - prescribedInhalerUsageCount) * betweenLines));
                    } else {
                        yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(column.getPipeUsageCount()) * betweenLines));
                    }
                    pipeUsagePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    pipeUsagePaint.setStrokeWidth(3);




                    // Future-dated columns also stop here, so a lung bar already built for them is
                    // never drawn.
                    if (column.getDate().compareTo(maxEditableDate) > 0) {
                        continue;
                    }
                        // The editable state also picks the label paint and is passed on, so the
                        // outline uses the matching colour.
                        if (column.getDate().compareTo(minEditableDate) <= 0) {
                            pipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_non_editable_column_blue));
                            paint = mPipeUsageNonEditableText;
                            isEditable = false;
                        } else {
                            pipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_editable_column_blue));
                            paint = mPipeUsageText;
                        }


                    // Moved up by lungHeight so the bar starts on top of any lung bar rather than
                    // at the grid line.
                    pipeUsageRect = new RectF((float) legend[0].getX() - mCurrentShift + paddingColumn, yCoord + getPaddingTop() - lungHeight,
                            (float) (legend[0].getX() - mCurrentShift + getColumnWidth() - paddingColumn), canvas.getHeight() - mLegendHeight - lungHeight);

                    // Height of the pipe-usage rectangle. The prescription outline stacks above
                    // it.
                    float pipeUsageHeight = new RectF((float) legend[0].getX() - mCurrentShift + paddingColumn, yCoord + getPaddingTop() - lungHeight,
                            (float) (legend[0].getX() - mCurrentShift + getColumnWidth() - paddingColumn), canvas.getHeight() - mLegendHeight - lungHeight).height();
                    float[] radiiPipeUsage = {40, 40, 40, 40, 0, 0, 0, 0};
                    // Both branches draw the same outline. Any non-zero prescription gets an
                    // outline above the pipe-usage stack, with or without a lung bar.
                    if (pipeUsageRect != null && lungColumn != null && prescribedInhalerUsageCount != 0) {
                        drawPrescribedInhalerColumn(isEditable, canvas, paddingColumn, lungHeight, lineYDraw, betweenLines, prescribedInhalerUsageCount, column, paint1, pipeUsageHeight, legend[0]);
                    } else if (pipeUsageRect != null && prescribedInhalerUsageCount != 0) {
                        drawPrescribedInhalerColumn(isEditable, canvas, paddingColumn, lungHeight, lineYDraw, betweenLines, prescribedInhalerUsageCount, column, paint1, pipeUsageHeight, legend[0]);
                    }

                    // With no prescription, the bar has a rounded top and an "Nx" label. With a
                    // prescription, the solid square-topped bar and its label appear only when
                    // usage exceeds it, and otherwise only the outline is shown. The label is
                    // centred in the lowest band above any lung bar.
                    if (pipeUsageRect != null && prescribedInhalerUsageCount == 0) {
                        Path path = new Path();

                        path.addRoundRect(pipeUsageRect, radiiPipeUsage, Path.Direction.CW);
                        canvas.drawPath(path, pipeUsagePaint);
                        canvas.drawText(column.getPipeUsageCount() + "x",
                                (float) (legend[0].getX() + getColumnWidth() / 2 - mCurrentShift),
                                (float) (canvas.getHeight() - mLegendHeight - betweenLines / 2 + paint.getTextSize() / 2 - lungHeight), paint);
                    }else if(pipeUsageRect!=null && prescribedInhalerUsageCount < column.getPipeUsageCount()){
                        canvas.drawRect(pipeUsageRect, pipeUsagePaint);
                        canvas.drawText(column.getPipeUsageCount() + "x",
                                (float) (legend[0].getX() + getColumnWidth() / 2 - mCurrentShift),
                                (float) (canvas.getHeight() - mLegendHeight - betweenLines / 2 + paint.getTextSize() / 2 - lungHeight), paint);
                    }

                }

                // A lone lung bar gets fully rounded corners. When a pipe bar sits on top, the
                // lung bar is square so the two join flush. The icon is drawn in both cases.
                if (lungColumn != null && pipeUsageRect == null) {
                    float cornerRadius = columnWidth;
                    canvas.drawRoundRect(lungColumn, cornerRadius, cornerRadius, lungColumnPaint1);
                    drawLungIcon(canvas, betweenLines, legend);
                } else if (lungColumn != null) {

                    canvas.drawRect(lungColumn,  lungColumnPaint1);

                    drawLungIcon(canvas, betweenLines, legend);
                }


            }

        }
    }

    /**
     * Draws a rounded-top outline with a translucent fill, stacked above both the lung bar and the
     * pipe bar. Its top comes from the prescribed count in bands, capped at eight, when usage
     * meets the prescription. Below it, the difference between usage and prescription is used
     * instead.
     */
    private void drawPrescribedInhalerColumn(Boolean isEditable, Canvas canvas, int paddingColumn, float lungHeight, int lineYDraw, double betweenLines, int prescribedInhalerUsageCount, ChartColumnData column, Paint paint1, float pipeUsageHeight, Legend legend2) {
        int yCoord;
        RectF pipeUsageLine;
        // Below the prescription the argument is negative, and calculatePipeUsageCounts passes
        // negatives through unchanged.
        if (column.getPipeUsageCount() < prescribedInhalerUsageCount) {
            yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(column.getPipeUsageCount() - prescribedInhalerUsageCount) * betweenLines));
            // Two cases for a prescription of 4 replace the difference: 3 uses gives an argument
            // of -3 instead of -1, and 1 use gives -1 instead of -3.
            if (column.getPipeUsageCount()- prescribedInhalerUsageCount == -1 && prescribedInhalerUsageCount == 4) {

                yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(column.getPipeUsageCount() - prescribedInhalerUsageCount-2) * betweenLines));
            }
            if (prescribedInhalerUsageCount == 4 && column.getPipeUsageCount() == 1) {
                yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(column.getPipeUsageCount() * -1) * betweenLines));

            }
        } else {
            // At or above the prescription, the outline is as many bands tall as the prescription,
            // capped at eight.
            yCoord = lineYDraw - ((int) (calculatePipeUsageCounts(prescribedInhalerUsageCount) * betweenLines));
        }
        // Total height already stacked in this column, so the outline starts above everything
        // drawn so far.
        float lungAndUsageHeight = lungHeight + pipeUsageHeight;
        pipeUsageLine = new RectF((float) legend2.getX() - mCurrentShift + paddingColumn, yCoord + getPaddingTop() - lungAndUsageHeight,
                (float) (legend2.getX() - mCurrentShift + getColumnWidth() - paddingColumn), canvas.getHeight() - mLegendHeight - lungAndUsageHeight);
        // The outline stroke is editable blue unless the day is not editable. The fill below uses
        // the same colour at alpha 50, so bars behind it stay visible.
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(getResources().getColor(R.color.pipe_usage_editable_column_blue));
        paint1.setStrokeWidth(3);
        Paint mPipeUsagePaint = new Paint();
        mPipeUsagePaint.setStyle(Paint.Style.FILL);
        if (isEditable) {
            mPipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_editable_column_blue));
        }else{
            paint1.setColor(getResources().getColor(R.color.pipe_usage_non_editable_column_blue));
            mPipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_non_editable_column_blue));
        }
        // Alpha is set after the colour, because setColor also replaces the alpha.
        mPipeUsagePaint.setAlpha(50);
        float[] radii = {40, 40, 40, 40, 0, 0, 0, 0};
        Path path = new Path();
        path.addRoundRect(pipeUsageLine, radii, Path.Direction.CW);
        canvas.drawPath(path, paint1);
        canvas.drawPath(path,mPipeUsagePaint);

    }
    /**
     * Caps the band count at eight so a bar cannot pass the top grid line. Only the upper end is
     * limited, so 0 or negative counts come back unchanged.
     */
    public int calculatePipeUsageCounts(int pipeUsages){
  if(pipeUsages > MAX_PIPE_USAGES_TO_DISPLAY){
      pipeUsages=MAX_PIPE_USAGES_TO_DISPLAY;
  }
        return pipeUsages;
    }
    /**
     * Fills the column with a vertical gradient chosen by forecastColor and writes a status text
     * turned to read bottom to top. The x of the text is column x + width / 1.8 - shift, so with
     * width 154 it starts about 86 px into the column, and its y is one text size above the label
     * strip.
     */
    public void drawForecastColumn(Canvas canvas, ChartColumnData column){
        Paint mForecastTextToTop = forecastText;
        String mForecastText = getResources().getString(R.string.ai_forecast_chart_forecast);
        // The column top is set from this value plus the top padding, and it runs down to the
        // canvas bottom. The label strip is later filled over by drawXAxisLegend.
        int position = getHeight() - mLegendHeight - getPaddingTop()- canvas.getHeight();

        Paint mForecastColumnPaint = new Paint();

        Legend[] legend = column.getLegends();
        // The text is anchored a little right of the column centre, since the rotation below turns
        // it around this point.
        float x = (float)(((float) legend[0].getX()+(getColumnWidth()/1.8)) - mCurrentShift);

        float y = canvas.getHeight() - mLegendHeight - mForecastTextToTop.getTextSize();

        // When no colour was set in code but a non-empty value is stored, both the field and the
        // stored value become empty. The column is then drawn with the default gradient and text.
        if(forecastColor == null && !(tinyDB.getString("forecastColor").equals(""))){
            forecastColor = "";
            tinyDB.putString("forecastColor", forecastColor);
       }

        // A null colour draws nothing: no column and no text.
        if (forecastColor != null) {
           switch (forecastColor){

                      case "green":

                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.green), Shader.TileMode.MIRROR));
                          break;

                      case "yellow":
                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.orange), Shader.TileMode.MIRROR));
                          break;
                      case "red":
                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.red), Shader.TileMode.MIRROR));
                          break;
                      case "yellow-green":

                          int[] colors = {
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.green),
                                  getResources().getColor(R.color.orange)
                          };
                          // Three stops: transparent at 0, then the first colour at a third and
                          // the second at two thirds. Past two thirds the last colour is held.
                          float[] positions ={0.0f, 0.33F, 0.66F};
                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  colors, positions, Shader.TileMode.MIRROR));
                          break;
                      case "red-yellow":
                          int[] colors2 = {
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.orange),
                                  getResources().getColor(R.color.red)
                          };
                          float[] positions2 ={0.0f, 0.33F, 0.66F};
                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  colors2, positions2, Shader.TileMode.MIRROR));
                          break;
                      case "missed_data":

                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.dark_blue), Shader.TileMode.MIRROR));
                          mForecastText = getResources().getString(R.string.ai_forecast_chart_not_enough_data);
                          break;
                      default:
                          mForecastColumnPaint.setShader(new LinearGradient(0.0f, 0.1F, 0.0f, getHeight(),
                                  getResources().getColor(R.color.transparent_bg),
                                  getResources().getColor(R.color.dark_blue), Shader.TileMode.MIRROR));
                          // Shows "not enough data" unless Forecast reports the prediction time as
                          // within a week, in which case the "inaccurate" text is shown.
                          if (!Forecast.Companion.isPredictionTimeWithinAWeek()) {
                              mForecastText = getResources().getString(R.string.ai_forecast_chart_not_enough_data);
                          }else {
                              mForecastText = getResources().getString(R.string.ai_forecast_chart_inaccurate);
                          }
                      }


            float cornerRadius = 15f;

            mForecastColumnPaint.setStyle(Paint.Style.FILL);
            // The column is inset 10 px on each side with 15 px corners. The shader gradient runs
            // from y 0.1 down to the view height.
            canvas.drawRoundRect(new RectF((float) legend[0].getX() - mCurrentShift +10f, position + getPaddingTop(),
                            (float) (legend[0].getX() - mCurrentShift + getColumnWidth() - 10), canvas.getHeight()), cornerRadius, cornerRadius,
                    mForecastColumnPaint);

            // The rotation is undone with save and restore, so later drawing is not turned.
            canvas.save();
            canvas.rotate(270, x, y);
            canvas.drawText(mForecastText, x, y, mForecastTextToTop);
            canvas.restore();
        }

    }

    /**
     * Draws the lung drawable inside the lowest band above the bottom grid line, centred across
     * the column. Its width is a third of the column and its height follows the drawable's aspect
     * ratio.
     */
    private void drawLungIcon(Canvas canvas, Double betweenLines, Legend[] legend) {
        Drawable lungs = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_lung, null);
        // The height-to-width ratio keeps the icon in proportion. An 80 by 100 drawable gives 0.8.
        double heightRatio = (double) lungs.getIntrinsicHeight() / (double) lungs.getIntrinsicWidth();
        // Insetting by a third on each side leaves a third in the middle. A 150 px column gives a
        // 50 px icon, which is 40 px tall at ratio 0.8.
        int lungPadding = (int) (getColumnWidth() / 3);
        double clearSpceBetweenCircles = (double) getColumnWidth() - 2 * lungPadding;
        double clearSpaceForIconHeight = clearSpceBetweenCircles;
        double iconHeight = clearSpaceForIconHeight * heightRatio;
        // Vertical gap that centres the icon in one band. A 110 px band with a 40 px icon gives 35
        // px above and below.
        double pad = (betweenLines / 2) - (iconHeight / 2);
        lungs.setBounds((int) legend[0].getX() - mCurrentShift + lungPadding,
                (int) (canvas.getHeight() - mLegendHeight) - ((int) pad) - (int) iconHeight,
                (int) legend[0].getX() + (int) getColumnWidth() - mCurrentShift - lungPadding,
                canvas.getHeight() - mLegendHeight - (int) pad);
        lungs.draw(canvas);
    }

    /**
     * Works in two passes over the visible columns. The first builds the max-peak polyline, draws
     * each label and draws the WEEK dashed personal-best segments. The line is stroked once, and
     * the second pass draws the dots on top and reports the selected one. Only max-peak y values
     * are used for dot heights.
     */
    private void drawChartLineAndArea(Canvas canvas) {
        Path path = new Path();
        ArrayList<DoublePoint> mAreaPoints = new ArrayList<>();

        Path mAreaAllLine = new Path();
        Path mMaxPeaksLine = new Path();

        double x = 0;
        double y = 0;
        // Starts true so the first point opens a sub-path. It turns true again whenever the
        // personal best changes between consecutive results, so the line breaks. Personal bests
        // 500, 500, 600 give a move, a line, then a new move.
        boolean sameGroup = true;
        FirebaseBlowResult prevData = null;

        // Calculate path only
        for (int i = 0; i < getVisibleColumns().length; i++) {
            // Null slots and indices that are no longer valid are skipped, so the list may shrink
            // between layouts without an index error here.
            if (getVisibleColumns()[i] == null || getVisibleColumns()[i] < 0 || getVisibleColumns()[i] >= getAllItems().size())
                continue;

            if (getAllItems().isEmpty()) {
                return;
            }
            ChartColumnData column = getAllItems().get(getVisibleColumns()[i]);
            drawLegend(canvas, column);

            for (int dataInd = 0; dataInd < column.getColumnSavedDatas().size(); dataInd++) {
                FirebaseBlowResult data = column.getColumnSavedDatas().get(dataInd);
                // None of these cases ends in a break before the YEAR one, so a WEEK result is
                // skipped if either its max or its average coordinates are null. QUARTER and YEAR
                // results are skipped only when the average coordinates are null. Each continue
                // moves to the next result.
                switch (mChartType) {
                    case WEEK:
                        if (data.getMaxPeakCoordinates() == null)
                            continue;
                    case QUARTER:
                        if (data.getAveragePeakCoordinates() == null)
                            continue;
                    case YEAR:
                        if (data.getAveragePeakCoordinates() == null)
                            continue;
                        break;
                }
                // Compares each result with the previous one drawn, across column boundaries too,
                // because prevData is kept outside the column loop.
                if (prevData != null && prevData.getActualPersonalBest() != data.getActualPersonalBest())
                    sameGroup = true;

                // prevData is updated only in WEEK, so in the other types it stays null and the
                // group never breaks.
                if (mChartType == CHART_TYPE.WEEK) {
                    if (prevData != null) {
                        drawDashedLine(canvas, prevData, data);
                    }
                    prevData = data;

                }
                // A new group starts a sub-path at this dot. Otherwise the dot is joined to the
                // previous one.
                if (sameGroup) {
                    mMaxPeaksLine.moveTo(data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                            data.getMaxPeakCoordinates()[1] + getPaddingTop());

                    // The first result in a column anchors the area at the column's left edge, and
                    // later ones at their own x.
                    if (dataInd == 0) {
                        mAreaAllLine.moveTo(((float) (column.getPosition() - getCurrentShift())),
                                getHeight() - mLegendHeight + getPaddingTop());
                        mAreaAllLine.lineTo(((float) (column.getPosition() - getCurrentShift())),
                                data.getMaxPeakCoordinates()[1] + getPaddingTop());
                    } else {
                        mAreaAllLine.moveTo(data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                                getHeight() - mLegendHeight + getPaddingTop());
                        mAreaAllLine.lineTo(data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                                data.getMaxPeakCoordinates()[1] + getPaddingTop());
                    }

                    if (dataInd < column.getColumnSavedDatas().size() - 1) {
                        x = data.getMaxPeakCoordinates()[0] - getCurrentShift();
                    } else {
                        x = (column.getPosition() - getCurrentShift()) + getColumnWidth();
                    }
                    y = data.getMaxPeakCoordinates()[1];
                    sameGroup = false;
                } else {
                    mMaxPeaksLine.lineTo(data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                            data.getMaxPeakCoordinates()[1] + getPaddingTop());

                    mAreaAllLine.lineTo(data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                            data.getMaxPeakCoordinates()[1] + getPaddingTop());

                    if (dataInd < column.getColumnSavedDatas().size() - 1) {
                        x = data.getMaxPeakCoordinates()[0] - getCurrentShift();
                    } else {
                        x = (column.getPosition() - getCurrentShift()) + getColumnWidth();
                    }
                    y = data.getMaxPeakCoordinates()[1];
                }
            }
        }
        path.lineTo((float) x, (float) y + getPaddingTop());
        mAreaPoints.add(new DoublePoint(x, y));

        // Draw peaks line
        canvas.drawPath(mMaxPeaksLine, mChartLine);

        // draw circles
        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null)
                continue;
            ChartColumnData column = getAllItems().get(getVisibleColumns()[i]);
            // QUARTER labels were already drawn in the first pass. Other types draw their labels
            // again here.
            if (mChartType != CHART_TYPE.QUARTER) {
                drawLegend(canvas, column);
            }
            for (int dataInd = 0; dataInd < column.getColumnSavedDatas().size(); dataInd++) {
                FirebaseBlowResult data = column.getColumnSavedDatas().get(dataInd);
                boolean isSelected = false;
                switch (mChartType) {
                    case WEEK:
                        if (data.getMaxPeakCoordinates() != null) {
                            // A dot is selected when its visible column index and its result index
                            // match the selection. The handler is called on every draw that shows
                            // the selected dot, not only when it is tapped.
                            isSelected = (getVisibleColumns()[i] == mSelectedColumn) && (dataInd == mSelectedDot);
                            drawDots(canvas, Utility.getBlowColorByPercentage(data.getPercentage()), data.getMaxPeakCoordinates()[0] - getCurrentShift(),
                                    data.getMaxPeakCoordinates()[1] + getPaddingTop(), isSelected);
                            if (isSelected) {
                                dotClickHandler.dotClicked(data, CHART_TYPE.WEEK);
                            }
                        }


                        break;
                    case QUARTER:
                        if (data.getAveragePeakCoordinates() != null) {
                            isSelected = (getVisibleColumns()[i] == mSelectedColumn) && (dataInd == mSelectedDot);
                            // QUARTER and YEAR dots take x from the average coordinates and y from
                            // the max coordinates, which is where checkIfTouchCorrect tests taps.
                            drawDots(canvas, Utility.getBlowColorByPercentage(data.getPercentage()), data.getAveragePeakCoordinates()[0] - getCurrentShift(),
                                    data.getMaxPeakCoordinates()[1] + getPaddingTop(), isSelected);
                            if (isSelected) {
                                dotClickHandler.dotClicked(data, CHART_TYPE.QUARTER);
                            }
                        }
                        break;
                    case YEAR:
                        if (data.getAveragePeakCoordinates() != null) {
                            isSelected = (getVisibleColumns()[i] == mSelectedColumn) && (dataInd == mSelectedDot);
                            drawDots(canvas, Utility.getBlowColorByPercentage(data.getPercentage()), data.getAveragePeakCoordinates()[0] - getCurrentShift(),
                                    data.getMaxPeakCoordinates()[1] + getPaddingTop(), isSelected);
                            if (isSelected) {
                                dotClickHandler.dotClicked(data, CHART_TYPE.YEAR);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Draws a horizontal dashed segment, 10 px on and 5 px off, at the first argument's
     * personal-best height. It runs from the first argument's x to the second's, but only when
     * both share the same actual personal best. The caller passes the earlier result first.
     */
    private void drawDashedLine(Canvas canvas, FirebaseBlowResult data, FirebaseBlowResult prevData) {
        Paint mChartDashCorrect = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartDashCorrect.setColor(getResources().getColor(R.color.chart_line));
        mChartDashCorrect.setStyle(Paint.Style.STROKE);
        mChartDashCorrect.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_dashed_width));
        mChartDashCorrect.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        PointF previousPoint = new PointF(data.getmPersonalBestCoordinates()[0], data.getmPersonalBestCoordinates()[1]);
        PointF currentPoint = new PointF(prevData.getmPersonalBestCoordinates()[0], prevData.getmPersonalBestCoordinates()[1]);

        // When the personal best differs, nothing is drawn, which matches the break in the peak
        // line.
        if (data.getActualPersonalBest() == prevData.getActualPersonalBest()) {
            canvas.drawLine(
                    previousPoint.x - getCurrentShift(), previousPoint.y + getPaddingTop(),
                    currentPoint.x  - getCurrentShift(), previousPoint.y + getPaddingTop(),
                    mChartDashCorrect);
        }

    }

    /**
     * Draws each label centred in its column. In WEEK, past days also get two small dots, green
     * when the AM or PM maintenance pipe usage is present and dark blue otherwise. y is reset to
     * the top of the label strip first, so stale positions from an earlier height are corrected.
     */
    private void drawLegend(Canvas canvas, ChartColumnData column) {
        if (column == null || column.getLegends() == null)
            return;

        for (int i = 0; i < column.getLegends().length; i++) {
            Legend legend = column.getLegends()[i];
            // With a 140 px strip, the dots sit 21 px down with a 7 px radius, and the text starts
            // 35 px down in WEEK or 20 px in other types.
            legend.setY(getHeight() - mLegendHeight);
            int width = Math.round((float) getColumnWidth());
            float xCoord = (float) (legend.getX() - mCurrentShift);
            float yCoord = (float) (legend.getY() + mLegendHeight * 0.15f);

            // Empty labels belong to days not yet reached, so they get no dots. The two dots sit
            // at one and two thirds of the column width.
            if (mChartType == CHART_TYPE.WEEK && legend.getText().length() > 0) {
                float diff = width / 3f;
                drawCircle(canvas, xCoord + diff, yCoord, mLegendHeight * 0.05f, column.getHasAMMaintenancePipeUsage() ? R.color.green : R.color.dark_blue);
                drawCircle(canvas, xCoord + diff * 2, yCoord, mLegendHeight * 0.05f, column.getHasPMMaintenancePipeUsage() ? R.color.green : R.color.dark_blue);
            }

            canvas.save();

            // WEEK text is pushed lower to leave room for the dots above it.
            if (mChartType == CHART_TYPE.WEEK) {
                canvas.translate(xCoord, (float) legend.getY() + mLegendHeight * 0.25f);
            } else {
                canvas.translate(xCoord, (float) legend.getY() + (mLegendHeight / (float) 7));
            }

            // StaticLayout wraps and centres the styled text within one column width. Its spans
            // override the paint's colour and typeface.
            StaticLayout staticLayout = new StaticLayout(legend.getText(), mPopupComment, width, Layout.Alignment.ALIGN_CENTER, 0, 0, true);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Draws a white disc 1.2 times the radius with the coloured disc on top, giving a white ring.
     */
    private void drawCircle(Canvas canvas, float cx, float cy, float radius, int colorId) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        //draw border circle
        canvas.save();
        // The save and restore around each circle keep the canvas state unchanged, since no
        // transform is applied between them.
        canvas.drawCircle(cx, cy, 1.2f * radius, paint);
        canvas.restore();

        //draw inner circle in the given color
        paint.setColor(getResources().getColor(colorId));
        canvas.save();
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a redraw is requested. Sizes and positions are recomputed by initColumnsPosition
        // when the owner calls it.
        postInvalidate();
    }

    /**
     * Draws a caption centred near the bottom, 20 dp above the edge: "YYYY-MM" in WEEK, and only
     * the year in QUARTER and YEAR. Which year or month is shown depends on how far the shift has
     * passed thresholds worked out from today's date and the column width.
     */
    private void drawYear(Canvas canvas) {
        int year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
        int month, day;
        month = Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH);
        day = Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        String text = "";
        double lineFirst = 0.0;
        double lineSecond = 0.0;
        double lineThird = 0.0;
        double lineFourth = 0.0;
        float mDensity, textWidth;
        mDensity = Resources.getSystem().getDisplayMetrics().density;
        textWidth = paint.measureText((Integer.toString(year)));


        switch (getChartType()) {
            case WEEK:
            default:
                // With width 154 on day 10: 154 * 21 - 154 * 10 + 77 = 1771. A shift of 1771 or
                // less shows the previous month, and anything beyond shows the current month.
                lineFirst = ((getColumnWidth() * 21) - (getColumnWidth() * day)) + (getColumnWidth() / 2);
                if (getCurrentShift() <= lineFirst) {
                    String month1 = getMonthNameForWeek(month - 1);
                    text = month1;
                    // In January the previous month is index -1. The lenient Calendar turns that
                    // into month 12, and the year is lowered to match.
                    if (month - 1 < 0) {
                        year--;
                    }
                } else if (getCurrentShift() > lineFirst) {
                    String month1 = getMonthNameForWeek(month);
                    text = month1;
                }
                String yearText = year + "-" + text;
                textWidth = paint.measureText(yearText);
                canvas.drawText(yearText, getWidth() / 2 - textWidth / 2, getHeight() - 20 * mDensity, paint);
                break;
            case QUARTER:
                // With width 360 and May (index 4): 360 * 9 - 360 * 5 + 180 = 1620. A shift of
                // 1620 or less shows last year.
                lineFirst = ((getColumnWidth() * 9) - (getColumnWidth() * (month + 1))) + (getColumnWidth() / 2);
                if (getCurrentShift() <= lineFirst) {
                    year--;
                } else if (getCurrentShift() > lineFirst) {
                    year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
                }
                canvas.drawText((Integer.toString(year)), getWidth() / 2 - textWidth / 2, getHeight() - 20 * mDensity, paint);
                break;
            case YEAR:
                // The four thresholds are twelve columns apart. For March with width 90 they are
                // 4410, 3330, 2250 and 1170, and each one the shift falls at or below takes one
                // more year off.
                lineFirst = ((getColumnWidth() * 49) - (getColumnWidth() * ((month + 1) - 3))); //plus one because months are zero-based
                lineSecond = ((getColumnWidth() * 49) - (getColumnWidth() * (((month + 1) + 12) - 3)));
                lineThird = ((getColumnWidth() * 49) - (getColumnWidth() * (((month + 1) + 24) - 3)));
                lineFourth = ((getColumnWidth() * 49) - (getColumnWidth() * (((month + 1) + 36) - 3)));

                // The text width was measured on the current year, which has the same digit count
                // as the lowered years, so centring still holds.
                if (getCurrentShift() <= lineFirst && getCurrentShift() > lineSecond) {
                    year--;
                } else if (getCurrentShift() <= lineSecond && getCurrentShift() > lineThird) {
                    year -= 2;
                } else if (getCurrentShift() <= lineThird && getCurrentShift() > lineFourth) {
                    year -= 3;
                } else if (getCurrentShift() <= lineFourth) {
                    year -= 4;
                } else if (getCurrentShift() > lineFirst) {
                    year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
                }
                canvas.drawText(Integer.toString(year), getWidth() / 2 - textWidth / 2, getHeight() - 20 * mDensity, paint);
                break;
        }
    }

    /**
     * Short weekday name in the locale set by the app_language string.
     */
    private String getWeekDayName(Calendar calendar) {
        String dayOfWeekName = String.format(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, new Locale(getResources().getString(R.string.app_language))), calendar.get(Calendar.DAY_OF_WEEK) - 1);
        return dayOfWeekName;
    }

    /**
     * Month number, 1-based and two digits, so March gives "03". getMonthNameForYear returns the
     * same.
     */
    private String getMonthName(Calendar calendar) {
        return String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);
    }

    private String getMonthNameForYear(Calendar calendar) {
        return String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Formats a month index the same way. Negative or large indices roll over through the lenient
     * Calendar, so -1 gives "12".
     */
    private String getMonthNameForWeek(int month) {
        Calendar cal = Calendar.getInstance();
        // Setting the day to 1 first keeps the month change from spilling into the next month when
        // today is the 29th to 31st.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        String monthName = String.format(Locale.ENGLISH, "%02d", cal.get(Calendar.MONTH) + 1);
        return monthName;
    }

    /**
     * Centres the dot bitmap on the point, using the large version when it is selected. A colour
     * not matched by one of the three cases draws nothing.
     */
    private void drawDots(Canvas canvas, BLOW_COLOR blowColor, int x, int y, boolean isSelected) {
        if (isSelected) {
            switch (blowColor) {
                case GREEN:
                    canvas.drawBitmap(mDotGreenSelected,
                            x - mDotGreenSelected.getWidth() / 2f,
                            y - mDotGreenSelected.getHeight() / 2f,
                            null);
                    break;
                case YELLOW:
                    canvas.drawBitmap(mDotYellowSelected,
                            x - mDotYellowSelected.getWidth() / 2f,
                            y - mDotYellowSelected.getHeight() / 2f,
                            null);
                    break;
                case RED:
                    canvas.drawBitmap(mDotRedSelected,
                            x - mDotRedSelected.getWidth() / 2f,
                            y - mDotRedSelected.getHeight() / 2f,
                            null);
                    break;
            }
        } else {
            switch (blowColor) {
                case GREEN:
                    canvas.drawBitmap(mDotGreen,
                            x - mDotGreen.getWidth() / 2f,
                            y - mDotGreen.getHeight() / 2f,
                            null);
                    break;
                case YELLOW:
                    canvas.drawBitmap(mDotYellow,
                            x - mDotYellow.getWidth() / 2f,
                            y - mDotYellow.getHeight() / 2f,
                            null);
                    break;
                case RED:
                    canvas.drawBitmap(mDotRed,
                            x - mDotRed.getWidth() / 2f,
                            y - mDotRed.getHeight() / 2f,
                            null);
                    break;
            }
        }
    }


    /**
     * Draws nine dark blue lines at 0 to 8 bands above the bottom line and records the bottom
     * line's screen y. It then draws the bars over the lines and labels each line except the
     * bottom one with 100 to 800. Last, it fills everything below the bottom line, which cuts off
     * bars that reach the canvas bottom.
     */
    private void drawXAxisLegend(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(getResources().getColor(R.color.dark_blue));


        // These are the same band values drawPipeUsageColumns works out, so bars line up with the
        // grid.
        int lineYDraw = getHeight() - mLegendHeight - getPaddingTop();
        double betweenLines = lineYDraw / 8d;
        for (int i = 0; i < 9; i++) {
            int yCoord = lineYDraw - ((int) (i * betweenLines));
            // The top line is moved down by half of mXAxisGrey's stroke width so it stays inside
            // the view. That paint is used only for its width here.
            if (i == 8) {
                yCoord += mXAxisGrey.getStrokeWidth() / 2;
            }

            canvas.drawLine(0, yCoord + getPaddingTop(),
                    getWidth(), yCoord + getPaddingTop(),
                    paint);

            // The bottom line's screen y is shared with drawColumns and the fill below.
            if (i == 0)
                lastLineY = yCoord + getPaddingTop();
        }

        // Drawn after the lines, so bars cover them, and before the labels, so labels stay
        // readable.
        drawPipeUsageColumns(canvas);

        for (int i = 0; i < 9; i++) {
            int yCoord = lineYDraw - ((int) (i * betweenLines));
            if (i == 0) {
                continue;
            }


            // Labels sit 5 dp from the left edge, with the text top just under its line. Band i is
            // labelled 100 * i, so the top line reads 800.
            canvas.drawText(Integer.toString(100 * i),
                    5 * Resources.getSystem().getDisplayMetrics().density,
                    yCoord + mXAxisTextGrey.getTextSize() + getPaddingTop(),
                    mXAxisTextGrey);
        }

        // Painted after the bars and before the labels, dots and caption are drawn, so the label
        // strip shows over a flat background.
        canvas.drawRect(0, lastLineY, getWidth(), getHeight(), paint);
    }

    /**
     * Draws translucent bands behind every other column, starting with the second, up to the
     * bottom grid line. The pattern shifts by the scroll offset modulo two column widths, so it
     * scrolls with the content and repeats without a seam.
     */
    private void drawColumns(Canvas canvas) {
        Paint paintBg = new Paint();
        paintBg.setStyle(Paint.Style.FILL);
        paintBg.setColor(getResources().getColor(R.color.alphaWhite));
        float mOffset = 0;
        // With width 154 and shift 400: 400 mod 308 is 92, so the first band runs from 62 to 216
        // on screen.
        mOffset = (float) (mCurrentShift % (getColumnWidth() * 2));
        switch (mChartType) {
            case WEEK:
                // Four bands cover eight column widths, enough for seven columns plus the offset.
                // QUARTER uses two and YEAR uses seven.
                canvas.drawRect(-mOffset + (float) getColumnWidth(), 0, -mOffset + (float) (getColumnWidth() * 2), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 3), 0, -mOffset + (float) (getColumnWidth() * 4), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 5), 0, -mOffset + (float) (getColumnWidth() * 6), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 7), 0, -mOffset + (float) (getColumnWidth() * 8), (float) lastLineY, paintBg);
                break;

            case QUARTER:
                canvas.drawRect(-mOffset + (float) (getColumnWidth()), 0, -mOffset + (float) (getColumnWidth() * 2), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 3), 0, -mOffset + (float) (getColumnWidth() * 4), (float) lastLineY, paintBg);
                break;

            case YEAR:
                canvas.drawRect(-mOffset + (float) (getColumnWidth()), 0, -mOffset + (float) (getColumnWidth() * 2), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 3), 0, -mOffset + (float) (getColumnWidth() * 4), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 5), 0, -mOffset + (float) (getColumnWidth() * 6), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 7), 0, -mOffset + (float) (getColumnWidth() * 8), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 9), 0, -mOffset + (float) (getColumnWidth() * 10), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 11), 0, -mOffset + (float) (getColumnWidth() * 12), (float) lastLineY, paintBg);
                canvas.drawRect(-mOffset + (float) (getColumnWidth() * 13), 0, -mOffset + (float) (getColumnWidth() * 14), (float) lastLineY, paintBg);
                break;
        }
    }

    /**
     * Sets up touch handling, paints and bitmaps, sizes the visible-column array, lays out the
     * columns and picks a starting selection. It runs from every constructor and again on
     * setChartType.
     */
    private void initAll() {
        setClickable(true);
        mGestureDetector = new GestureDetector(getContext(), chartGestureDetector);
        // The listener returns the detector's result. onDown returns true, so the detector
        // receives the whole gesture.
        setOnTouchListener((view, event) -> {
            return mGestureDetector.onTouchEvent(event);
        });

        Paint mChartFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartFill.setColor(getResources().getColor(R.color.chart_fill_bg));
        mChartFill.setStyle(Paint.Style.FILL);
        Paint mChartLightFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartLightFill.setColor(getResources().getColor(R.color.chart_column_fill_bg));
        mChartLightFill.setStyle(Paint.Style.FILL);
        Paint legendFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendFill.setColor(getResources().getColor(R.color.chart_column_legend_fill_bg));
        legendFill.setStyle(Paint.Style.FILL);

        mChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartLine.setColor(getResources().getColor(R.color.chart_line));
        mChartLine.setStyle(Paint.Style.STROKE);
        mChartLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));

        mXAxisGrey = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisGrey.setStyle(Paint.Style.FILL_AND_STROKE);
        mXAxisGrey.setColor(getContext().getResources().getColor(R.color.chart_xaxis_line));
        mXAxisGrey.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_line_width));

        mPipeUsageText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPipeUsageText.setColor(getResources().getColor(R.color.white));
        mPipeUsageText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));

        mPipeUsageText.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.myriad_regular)));
        mPipeUsageText.setTextAlign(Paint.Align.CENTER);
        forecastText = new Paint(Paint.ANTI_ALIAS_FLAG);
        forecastText.setColor(getResources().getColor(R.color.white));
        forecastText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_forecast_text_size));
        forecastText.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.roboto_medium)));
        forecastText.setTextAlign(Paint.Align.LEFT);

        mPipeUsageNonEditableText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPipeUsageNonEditableText.setColor(getResources().getColor(R.color.pipe_usage_non_editable_text_blue));
        mPipeUsageNonEditableText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));

        mPipeUsageNonEditableText.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.myriad_regular)));
        mPipeUsageNonEditableText.setTextAlign(Paint.Align.CENTER);


        mXAxisTextGrey = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisTextGrey.setColor(getContext().getResources().getColor(R.color.chart_xaxis_line));
        mXAxisTextGrey.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        mXAxisTextGrey.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.myriad_regular)));
        Paint legendText = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendText.setColor(getContext().getResources().getColor(android.R.color.white));
        legendText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        legendText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        Paint selectedBlowTimeDate = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedBlowTimeDate.setColor(getContext().getResources().getColor(R.color.chart_type_text));
        selectedBlowTimeDate.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        selectedBlowTimeDate.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_light)));

        Paint legendTextBold = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendTextBold.setColor(getContext().getResources().getColor(android.R.color.white));
        legendTextBold.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        legendTextBold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Paint selectedBlowDateAndInfo = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedBlowDateAndInfo.setColor(getContext().getResources().getColor(R.color.chart_type_text));
        selectedBlowDateAndInfo.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        selectedBlowDateAndInfo.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_bold)));

        Paint legendTextSecondLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendTextSecondLine.setColor(getContext().getResources().getColor(android.R.color.white));
        legendTextSecondLine.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_second_line_text_size));
        legendTextSecondLine.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_light)));

        Paint popupValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupValuePaint.setColor(getContext().getResources().getColor(R.color.text_green));
        popupValuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_value_text_size));
        popupValuePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_bold)));

        Paint popupLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupLabelPaint.setColor(getContext().getResources().getColor(R.color.text_green));
        popupLabelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_label_text_size));
        popupLabelPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_light)));

        mPopupComment = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPopupComment.setColor(getContext().getResources().getColor(R.color.text_green));
        mPopupComment.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_comment_text_size));
        mPopupComment.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.lato_light)));

        Paint popupBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupBorderPaint.setColor(getResources().getColor(R.color.text_green));
        popupBorderPaint.setStyle(Paint.Style.STROKE);
        popupBorderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_popup_line_width));


        // Bitmaps are loaded only when null, so calling this again from setChartType keeps the
        // ones already loaded.
        if (mDotGreen == null)
            mDotGreen = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.green_small, null));
        if (mDotRed == null)
            mDotRed = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.red_small, null));
        if (mDotYellow == null)
            mDotYellow = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.yellow_small, null));

        if (mDotGreenSelected == null)
            mDotGreenSelected = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.green_large, null));
        if (mDotRedSelected == null)
            mDotRedSelected = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.red_large, null));
        if (mDotYellowSelected == null)
            mDotYellowSelected = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.yellow_large, null));


        if (mArrowUp == null)
            mArrowUp = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.chart_up_arrow, null));
        if (mArrowDown == null)
            mArrowDown = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.chart_down_arrow, null));
        if (mPopupCommentIcon == null)
            mPopupCommentIcon = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.chart_bubble, null));


        if (mArrowLeft == null)
            mArrowLeft = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_to_the_left, null));
        if (mArrowRight == null)
            mArrowRight = Utility.drawableToBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_to_the_right, null));

        // With the minimum of 4 this gives 20. The WEEK array is then 7 + 2 * 20 = 47 slots.
        mColumnAdditionalSize = getColumnAdditionalSize() * 5;
        mVisibleColumns = new Integer[getColumnCount() + 2 * mColumnAdditionalSize];

        // Layout must come before the selection, because the selection and its scroll read column
        // positions.
        initColumnsPosition(true);

        // Selects a dot near the end of the data. When one is found, setSelectedDot scrolls to its
        // column.
        selectPreviousDot();

        // Walks back from the newest column. If a column with saved results comes first, it stops
        // without scrolling. Otherwise it scrolls to the first column found with pipe usage, a
        // symptom code or a CompEx event.
        for (int i = mAllItems.size() - 1; i >= 0; i--) {
            ChartColumnData col = mAllItems.get(i);
            if (col.getColumnSavedDatas().size() > 0)
                break;
            if (col.getPipeUsageCount() > 0 || col.getSymptomCode() > 0 || col.getCompExEvent()) {
                scrollToColumn(i);
                break;
            }
        }

    }

    /**
     * Centres column i. The shift is set to the target at once, then the scroller animates from
     * its previous x to that target over 800 ms, and computeScroll moves the shift along that
     * path. The list needs at least four columns (two in QUARTER, six in YEAR) for
     * getLastColumnPos.
     */
    private void scrollToColumn(int i) {
        // The start point is clamped into [0, last column position], so the animation never starts
        // outside the range it can reach.
        int sx = mScroller.getCurrX();
        int lastColumnPos = getLastColumnPos();
        sx = Math.max(0, sx);
        sx = Math.min(sx, lastColumnPos);
        mScroller.forceFinished(true);
        // Column 10 at x 1540, with width 154 in a 1080 px view, gives 1540 + 77 - 540 = 1077.
        // setCurrentShift still clamps this value.
        setCurrentShift((int) mAllItems.get(i).getPosition() + (int)getColumnWidth()/2 - (int) getWidth()/2);
        // The animated distance is measured after clamping. invalidate() then refreshes the
        // visible columns and tells the change handler.
        mScroller.startScroll(sx, 0, getCurrentShift() - sx, 0, 800);
        invalidate();
    }

    /**
     * Returns the shift that centres a column a few places from the end: four back in WEEK, two in
     * QUARTER and six in YEAR. YEAR omits the half-width term, so that column's left edge lands at
     * the view centre.
     */
    private int getLastColumnPos() {
        switch (mChartType) {
            case WEEK:
                return (int) mAllItems.get(mAllItems.size() - COLUMN_BEHIND_WEEK).getPosition() + (int) getColumnWidth() / 2 - getWidth() / 2;
            case QUARTER:
                return (int) mAllItems.get(mAllItems.size() - 2).getPosition() + (int) getColumnWidth() / 2 - getWidth() / 2;
            case YEAR:
                // Throws IndexOutOfBoundsException when the list has fewer columns than the offset
                // used.
                return (int) mAllItems.get(mAllItems.size() - 6).getPosition() - getWidth() / 2;
            default:
                return (int) mAllItems.get(mAllItems.size() - COLUMN_BEHIND_WEEK).getPosition() + (int) getColumnWidth() / 2 - getWidth() / 2;
        }
    }

    /**
     * Turns drag, fling, press and tap gestures into changes to the shift, the scroller and the
     * selection.
     */
    private class ChartGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceX is positive when the finger moves left, so the shift grows and the content
            // moves left.
            calcCurrentShift(distanceX);
            invalidate();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mScroller.forceFinished(true);
            // The velocity is negated because shift grows opposite to finger motion. The limits
            // are so wide that computeScroll does the clamping.
            mScroller.fling(mCurrentShift, 0, (int) (-velocityX), 0,
                    -99999999, 99999999, 0, 0);
            ViewCompat.postInvalidateOnAnimation(SmartPeakChart.this);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Touching down stops any fling, so a tap halts the motion.
            mScroller.forceFinished(true);
            return true;
        }

        /**
         * setCurrentShift already clamps to the content. The right-edge check that follows covers
         * lists that exactly fill the viewport, where the limit is 0.
         */
        void calcCurrentShift(float distanceX) {
            setCurrentShift(getCurrentShift() + (int) distanceX);
            // getColumnCount never exceeds the list size, so the else branch applies when both are
            // equal.
            if (mAllItems.size() > getColumnCount()) {
                if (getCurrentShift() + getWidth() > mAllItems.size() * getColumnWidth()) {
                    setCurrentShift((int) (mAllItems.size() * getColumnWidth() - getWidth()));
                }
            } else {
                if (getCurrentShift() + getWidth() > getColumnCount() * getColumnWidth()) {
                    setCurrentShift((int) (getColumnCount() * getColumnWidth() - getWidth()));
                }
            }
        }

        /**
         * Finds the tapped column in content coordinates and updates the selection. WEEK has no
         * break, so after calling its column and date handlers it goes on through the QUARTER dot
         * test. The hit box is ten times the dot padding vertically. It spans the whole column for
         * a single result and width / n for each of n results.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            for (int i = 0; i < mAllItems.size(); i++) {
                ChartColumnData col = mAllItems.get(i);
                // Screen x plus the shift gives content x, the same space as column positions and
                // stored coordinates.
                int touchX = (int) (e.getX() + getCurrentShift());
                if (col.getPosition() < touchX && touchX < col.getPosition() + getColumnWidth()) {
                    switch (mChartType) {
                        case WEEK:
                            columnClickHandler.columnClicked(col, CHART_TYPE.WEEK);
                            // A tap in the bottom mLegendHeight pixels also counts as a date tap.
                            // columnClickHandler and dateClickHandler are called without a null
                            // check, so both must be set before WEEK taps arrive.
                            if (getHeight() - e.getY() <= mLegendHeight) {
                                dateClickHandler.dateClicked(col, CHART_TYPE.WEEK);
                            }
                        // When no dot is hit, the previous dot index stays as it is, and only the
                        // column changes.
                        case QUARTER:
                            if (!col.getColumnSavedDatas().isEmpty()) {

                                if (col.getColumnSavedDatas().size() == 1) {
                                    // A single result gets the whole column width horizontally.
                                    if (checkIfTouchCorrect(col, 0, mDotClickablePadding * 10,
                                            getColumnWidth(), e, touchX)) {
                                        setSelectedDot(0);
                                    }
                                } else {
                                    // With three results in a 154 px column, each dot gets a box
                                    // about 51 px wide centred on it. The first match wins.
                                    double dotClickHorizontalAreaPadding = getColumnWidth() / col.getColumnSavedDatas().size();
                                    for (int k = 0; k < col.getColumnSavedDatas().size(); k++) {
                                        if (checkIfTouchCorrect(col, k, mDotClickablePadding * 10, dotClickHorizontalAreaPadding, e, touchX)) {
                                            setSelectedDot(k);
                                            break;
                                        }
                                    }
                                }

                                // The column is set after the dot, so setSelectedColumn performs
                                // the single scroll once both are known.
                                setSelectedColumn(i);
                            }
                            break;
                        case YEAR:
                            // YEAR tests only the first result, with a box ten times smaller
                            // vertically than in the other types. A column without results ends
                            // the tap with nothing selected.
                            if (checkIfTouchCorrect(col, 0, mDotClickablePadding,
                                    getColumnWidth(), e, touchX)) {
                                setSelectedDot(0);
                            } else if (col.getColumnSavedDatas().isEmpty()) {
                                break;
                            }
                            if (!col.getColumnSavedDatas().isEmpty()) {
                                setSelectedColumn(i);
                            }
                            break;
                    }
                    // Columns do not overlap, so the search stops at the first one that contains
                    // touchX.
                    break;
                }
            }
            return true;
        }

    }

    /**
     * Called from drawChartLineAndArea on every draw that shows a selected dot, with the selected
     * result and the chart type.
     */
    public interface DotClickHandler {
        void dotClicked(FirebaseBlowResult data, CHART_TYPE type);
    }

    /**
     * Called for any tap inside a column, only in WEEK charts, whether or not the column has
     * results.
     */
    public interface ColumnClickHandler {
        void columnClicked(ChartColumnData col, CHART_TYPE type);
    }

    /**
     * Called for WEEK taps inside the bottom label strip, after the column handler.
     */
    public interface DateClickHandler {
        void dateClicked(ChartColumnData col, CHART_TYPE type);
    }

    /**
     * Called from the overridden invalidate() before each redraw it requests, including scrolls
     * and selection moves.
     */
    public interface ChartChangeHandler {
        void onChartChanged();
    }

}
