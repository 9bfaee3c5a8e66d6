/*
 * Binds one list-item row to five values: an item number shown as a formatted title, an integer
 * shown as text, an enabled flag that sets the row's alpha, and a drawable and visibility for a
 * small dot view. Each setter stores its value, sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x20 means full refresh, and every update mask includes it, so the first
 * pass after construction writes every bound view.
 */
package com.dortevo.spf.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevo.spf.R;

public class LayoutItemBlowBindingImpl extends LayoutItemBlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the unit text view is found by its id, at slot 4; the other four views of the
        // five-slot array are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_blowUnit, 4);
    }
    /**
     * The dot view at slot 3 has no public field; executeBindings sets its background and
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView3;

    public LayoutItemBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root row, 1 the title, 2 the value text, 3 the dot,
        // 4 the unit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the views now that each is held in a field, then marks
        // everything dirty so the first pass writes all bound views.
        this.layoutBlow.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBlowTitle.setTag(null);
        this.txtBlowValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone selects every update block, because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. The two int ids unbox, so passing null for them
        // throws NullPointerException.
        if (35 == variableId) {
            setNum((int) variable);
        }
        else if (63 == variableId) {
            setValue((int) variable);
        }
        else if (17 == variableId) {
            setDotBg((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setDotVisible((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters keep this order: store the field, set its dirty bit under the lock, notify
     * listeners, then request a rebind, which updates the views later rather than here.
     */
    public void setNum(int Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setDotBg(android.graphics.drawable.Drawable DotBg) {
        this.mDotBg = DotBg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDotVisible(Boolean DotVisible) {
        this.mDotVisible = DotVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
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
            // Takes the pending bits and resets them in one locked step, so a setter that runs
            // during this pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Num = mNum;
        int Value = mValue;
        Drawable DotBg = mDotBg;
        java.lang.Boolean DotVisible = mDotVisible;
        java.lang.Boolean Enabled = mEnabled;
        boolean vValueInt8001 = false;
        java.lang.String txtBlowTitleJavaLangObjectsNum = null;
        java.lang.String valueJavaLangStringValue = null;
        java.lang.String txtBlowValueInt800JavaLangString = null;
        boolean DotVisibleJavaLangBooleanFalse = false;
        int DotVisibleJavaLangBooleanFalse1 = 0;
        boolean EnabledJavaLangBooleanFalse = false;
        float layoutBlowEnabledBooleanTrue1fP4f = 0;

        // 0x21 is Num's bit plus the full-refresh bit; likewise 0x22 for Value, 0x24 for the dot
        // drawable, 0x28 for dot visibility and 0x30 for Enabled.
        if ((dirtyFlags & 0x21L) != 0) {

                // read @string/blow_num formatted with Num
                txtBlowTitleJavaLangObjectsNum = java.lang.String.format(txtBlowTitle.getResources().getString(R.string.blow_num), java.lang.Integer.valueOf(Num));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read Value > 800
                vValueInt8001 = (Value) > (800);
                // Bits 0x400 and 0x800 are set only in the local copy, to record which branch
                // applies, so String.valueOf runs only when its result is used.
                if((dirtyFlags & 0x22L) != 0) {
                    if(vValueInt8001) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read DotVisible
                DotVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(DotVisible);
            if((dirtyFlags & 0x28L) != 0) {
                if(DotVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read DotVisible ? View.VISIBLE : View.GONE
                DotVisibleJavaLangBooleanFalse1 = ((DotVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read Enabled
                EnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Enabled);
            if((dirtyFlags & 0x30L) != 0) {
                if(EnabledJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Enabled ? 1f : 0.4f
                layoutBlowEnabledBooleanTrue1fP4f = ((EnabledJavaLangBooleanFalse) ? (1f) : (0.4f));
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.valueOf(Value)
                valueJavaLangStringValue = java.lang.String.valueOf(Value);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read Value > 800 ? "800+" : String.valueOf(Value)
                txtBlowValueInt800JavaLangString = ((vValueInt8001) ? ("800+") : (valueJavaLangStringValue));
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // Alpha is applied only when getBuildSdkInt() reports 11 or higher.
                if (getBuildSdkInt() >= 11) {

                    this.layoutBlow.setAlpha(layoutBlowEnabledBooleanTrue1fP4f);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, DotBg);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setVisibility(DotVisibleJavaLangBooleanFalse1);
        }
        // The title is the blow_num string resource, read from the title view's resources and
        // formatted with Num.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.txtBlowTitle, txtBlowTitleJavaLangObjectsNum);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.txtBlowValue, txtBlowValueInt800JavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Num
        flag 1 (0x2L): Value
        flag 2 (0x4L): DotBg
        flag 3 (0x8L): DotVisible
        flag 4 (0x10L): Enabled
        flag 5 (0x20L): null
        flag 6 (0x40L): Enabled ? 1f : 0.4f
        flag 7 (0x80L): Enabled ? 1f : 0.4f
        flag 8 (0x100L): DotVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): DotVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Value > 800 ? "800+" : String.valueOf(Value)
        flag 11 (0x800L): Value > 800 ? "800+" : String.valueOf(Value)
    flag mapping end*/
}
