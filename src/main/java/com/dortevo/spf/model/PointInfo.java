/*
 * Represents one chart point: an int index, a double value, and optional fev1 and id fields,
 * serializable through Java serialization, Gson and Android Parcel. The Parcel form carries only
 * index and value, so a point rebuilt by CREATOR has a null id and a fev1 of 0.
 */
package com.dortevo.spf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Locale;

public class PointInfo implements Serializable, Parcelable {
    private static final long serialVersionUID = 1873702402948186480L;

    public static final Parcelable.Creator<PointInfo> CREATOR = new Parcelable.Creator<PointInfo>() {
        public PointInfo createFromParcel(Parcel in) {
            return new PointInfo(in);
        }

        public PointInfo[] newArray(int size) {
            return new PointInfo[size];
        }
    };
    @Expose
    private int index;
    @Expose
    private double value;

    @Expose
    private long fev1;

    @Expose
    private String id;

    public PointInfo() {
    }

    public PointInfo(int index, String id, double value) {
        this.index = index;
        this.id = id;
        this.value = value;
    }

    public PointInfo(int index, double value) {
        this.index = index;
        this.value = value;
    }

    public PointInfo(int index, double value, long fev1Value) {
        this.index = index;
        this.value = value;
        this.fev1 = fev1Value;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other corrupts parceled points.
     */
    protected PointInfo(Parcel in) {
        index = in.readInt();
        value = in.readDouble();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Excluded from Firebase database mapping, while the Expose annotation still lets Gson write
     * the field.
     */
    @Exclude
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Exclude
    public long getFev1() {
        return fev1;
    }

    public void setFev1(long fev1) {
        this.fev1 = fev1;
    }

    @Override
    public String toString() {
        // Prints value, then index, with six decimals in the default locale; value 4.5 and index
        // 450 give {4.500000,450} in an English locale.
        return String.format(Locale.getDefault(), "{%f,%d}", value, index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeDouble(value);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
