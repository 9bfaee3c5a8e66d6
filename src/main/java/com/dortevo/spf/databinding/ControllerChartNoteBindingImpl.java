/*
 * Resolves the views of controller_chart_note without binding any data. It maps 17 view ids to
 * slots 1–17, takes slot 0 as the root FrameLayout, and passes the rest to the parent constructor.
 * It observes no fields, so its binding pass does nothing but clear the dirty flag.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerChartNoteBindingImpl extends ControllerChartNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editFullView, 1);
        sViewsWithIds.put(R.id.editFullText, 2);
        sViewsWithIds.put(R.id.btnSaveNewNote, 3);
        sViewsWithIds.put(R.id.detailView, 4);
        sViewsWithIds.put(R.id.blow_date, 5);
        sViewsWithIds.put(R.id.blow_time, 6);
        sViewsWithIds.put(R.id.txt_lperMin, 7);
        sViewsWithIds.put(R.id.txt_lperMinText, 8);
        sViewsWithIds.put(R.id.txt_percent, 9);
        sViewsWithIds.put(R.id.variability_line, 10);
        sViewsWithIds.put(R.id.variability_container, 11);
        sViewsWithIds.put(R.id.txt_variability, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.editNoteBtn, 14);
        sViewsWithIds.put(R.id.note, 15);
        sViewsWithIds.put(R.id.btn_delete_measurement, 16);
        sViewsWithIds.put(R.id.dialog_close, 17);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public ControllerChartNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ControllerChartNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[17]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (View) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it just marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
