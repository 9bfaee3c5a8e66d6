/*
 * Concrete binding for second_bluetooth_tutorial_item. It finds seven views once, at construction,
 * and runs no data binding afterwards. mapBindings fills a seven-slot array: slot 0 is the root
 * FrameLayout, and slots 1 to 6 are the views that sViewsWithIds assigns by id. The constructor
 * casts each slot to the type the base class expects. The dirty bits only decide whether
 * hasPendingBindings reports true until executeBindings clears them.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

public class SecondBluetoothTutorialItemBindingImpl extends SecondBluetoothTutorialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of the views in the layout, while the base constructor
        // takes them alphabetically; for example, slot 2 holds the description and becomes its
        // first view argument.
        sViewsWithIds.put(R.id.tutorialTitle, 1);
        sViewsWithIds.put(R.id.bt_second_description_textView, 2);
        sViewsWithIds.put(R.id.layout_flashlight_title, 3);
        sViewsWithIds.put(R.id.switchFlashlight, 4);
        sViewsWithIds.put(R.id.text_view_flashlight_title, 5);
        sViewsWithIds.put(R.id.btn_startTutorialVideo, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public SecondBluetoothTutorialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SecondBluetoothTutorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to AppCompatButton and slot 4 to the app's Switch; if any view in the
        // layout has a different class, construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[3]
            , (Switch) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2, replacing any other bits, and asks the base class to run
                // executeBindings on its next pass.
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
        // Only variable id 7 is recognised here; every other id returns false without touching the
        // binding.
        if (7 == variableId) {
            setBluetoothTutorialViewModel((BluetoothTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothTutorialViewModel(@Nullable BluetoothTutorialViewModel BluetoothTutorialViewModel) {
        // Assigns the field without setting a dirty bit, calling notifyPropertyChanged or
        // requesting a rebind.
        this.mBluetoothTutorialViewModel = BluetoothTutorialViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the view model, so the pass only resets the bits to 0, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set, so the binding reads as pending until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothTutorialViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
