/*
 * Binds a Day to a single list row, painting the nameOfDay text view with a blue rounded
 * background when the day is selected and a white one otherwise. setDay stores the day, sets bit
 * 0x1 and schedules a rebind; executeBindings reads isSelected once and sets the background. The
 * Day is not observed, since there are no local fields and onFieldChange always returns false. A
 * later change to its selected state therefore reaches the screen only through another setDay or
 * invalidateAll.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class DayListItemBindingImpl extends DayListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both slots of the bindings array are views found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so this binding never registers a listener on the Day.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameOfDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh; together with 0x1 from setDay it makes up the 0x3 mask
            // used in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the day variable id is handled; other ids return false.
        if (12 == variableId) {
            setDay((com.dortevo.spf.model.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.dortevo.spf.model.Day Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean daySelected = false;
        com.dortevo.spf.model.Day day = mDay;
        android.graphics.drawable.Drawable nameOfDayAndroidDrawableBgRoundedBlueNameOfDayAndroidDrawableBgRoundedWhite = null;

        // Either a new day or a full refresh recomputes the background. A null day reads as not
        // selected, so it gets the white background.
        if ((dirtyFlags & 0x3L) != 0) {



                if (day != null) {
                    // read day.selected
                    daySelected = day.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(daySelected) {
                        // Bits 0x4 and 0x8 record the chosen branch, on the local copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read day.selected ? @drawable/bg_rounded_blue : @drawable/bg_rounded_white
                nameOfDayAndroidDrawableBgRoundedBlueNameOfDayAndroidDrawableBgRoundedWhite = daySelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(nameOfDay.getContext(), R.drawable.bg_rounded_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(nameOfDay.getContext(), R.drawable.bg_rounded_white);
        }

        // Uses the same 0x3 mask as the lookup above, so the background is set only when a fresh
        // drawable was just resolved.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameOfDay, nameOfDayAndroidDrawableBgRoundedBlueNameOfDayAndroidDrawableBgRoundedWhite);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
