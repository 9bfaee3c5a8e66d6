/*
 * Stateless static helpers. They map a blow percentage to a colour band, pick the highest, lowest
 * or mean point of a PointInfo list, order chart columns by date, turn a Drawable into a Bitmap
 * and show a short toast.
 */
package com.dortevo.spf.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.dortevo.spf.enums.BLOW_COLOR;
import com.dortevo.spf.model.PointInfo;
import com.dortevo.spf.ui.chart.data.ChartColumnData;

import java.util.ArrayList;
import java.util.Comparator;

public class Utility {
    public static BLOW_COLOR getBlowColorByPercentage(int blowPercentage){
        // Divides by 100f so the int can be compared with the fractional thresholds. For example,
        // 70 gives 0.70, which is below 0.80 but at least 0.60, so YELLOW; 80 gives exactly 0.80f
        // and is GREEN.
        float percentage = blowPercentage / 100f;
        if(percentage >= Constants.BLOW_COLOR_GREEN){
            return BLOW_COLOR.GREEN;
        }
        if(percentage >= Constants.BLOW_COLOR_YELLOW){
            return BLOW_COLOR.YELLOW;
        }
        return BLOW_COLOR.RED;
    }

    public static PointInfo getMaxPeak(ArrayList<PointInfo> peakList) {
        // Compares by index, not value, and ties keep the earlier element. An empty list, or one
        // with no index above 0, returns this new (0, 0) point.
        PointInfo averagePeak = new PointInfo(0, 0);
        for (PointInfo peakValue : peakList) {
            if (averagePeak.getIndex() < peakValue.getIndex()) {
                averagePeak = peakValue;
            }
        }

        return averagePeak;
    }

    public static PointInfo getMinPeak(ArrayList<PointInfo> peakList) {
        // An empty list returns this starting point built from Integer.MAX_VALUE.
        PointInfo averagePeak = new PointInfo(Integer.MAX_VALUE, Integer.MAX_VALUE);
        for (PointInfo peakValue : peakList) {
            if (averagePeak.getIndex() > peakValue.getIndex()) {
                averagePeak = peakValue;
            }
        }
        return averagePeak;
    }

    public static PointInfo getAveragePeak(ArrayList<PointInfo> peakList) {
        PointInfo averagePeak = new PointInfo(0, 0);
        for (PointInfo peakValue : peakList) {
            averagePeak.setIndex(averagePeak.getIndex() + peakValue.getIndex());
            averagePeak.setValue(averagePeak.getValue() + peakValue.getValue());
        }

        // For an empty list, 0 / 0.0 is NaN and (int) NaN is 0. Otherwise the mean is truncated:
        // indexes 2, 3 and 5 sum to 10 and give 3.
        averagePeak.setIndex((int) (averagePeak.getIndex() / (double) peakList.size()));
        averagePeak.setValue((int) (averagePeak.getValue() / ((double) peakList.size())));
        return averagePeak;
    }


    public static class ChartColumnDataComparator implements Comparator<ChartColumnData> {

        @Override
        public int compare(ChartColumnData o1, ChartColumnData o2) {
            return o1.getDate().compareTo(o2.getDate());
        }
    }


    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Other drawables are drawn at their intrinsic size. setBounds must match the canvas, or
        // draw would paint within whatever bounds the drawable already had.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static void showToast(Context context, String message) {
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
