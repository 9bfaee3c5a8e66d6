/*
 * Connects the passcode screen's views to a PasscodeViewModel. The constructor locates every view
 * in the inflated tree, hands the views to the parent binding, creates a click callback for the
 * close button and marks everything for a full bind. Each observable the model exposes
 * (resumeActivity, four dotColors entries, title and subtitle) owns one bit in mDirtyFlags, and
 * setting a new model sets bit 0x80. executeBindings takes a snapshot of the flags, clears them,
 * re-reads only the values whose bits are set, re-registers their listeners and writes the results
 * into the views. A tap on the close button reaches _internalCallbackOnClick, which calls close on
 * the current model.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class ControllerPasscodeBindingImpl extends ControllerPasscodeBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 7 are the
     * views that carry expressions, which are located by their tags; the id-only views listed here
     * take slots 8 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Thirteen entries cover slots 8 through 20, which is why the array built in the public
        // constructor has 21 slots.
        sViewsWithIds.put(R.id.dots, 8);
        sViewsWithIds.put(R.id.button1, 9);
        sViewsWithIds.put(R.id.button2, 10);
        sViewsWithIds.put(R.id.button3, 11);
        sViewsWithIds.put(R.id.button4, 12);
        sViewsWithIds.put(R.id.button5, 13);
        sViewsWithIds.put(R.id.button6, 14);
        sViewsWithIds.put(R.id.button7, 15);
        sViewsWithIds.put(R.id.button8, 16);
        sViewsWithIds.put(R.id.button9, 17);
        sViewsWithIds.put(R.id.view9, 18);
        sViewsWithIds.put(R.id.button0, 19);
        sViewsWithIds.put(R.id.buttonBack, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's view tree once and fills a 21-slot array that the private
     * constructor then reads by index.
     */
    public ControllerPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots, matching the local field ids 0 to 6 handled by
     * onFieldChange.
     */
    private ControllerPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[18]
            );
        // These seven views were found through their tags during mapping; clearing the tags leaves
        // each view's tag free for other uses.
        this.closeBtn.setTag(null);
        this.dot1.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is not passed to the parent constructor, so
        // it is kept here.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.passcodeSubTitle.setTag(null);
        this.passcodeTitle.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // Runs last, once the views and the click callback exist, so the first bind sees a
        // complete object.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, but every mask tested in executeBindings includes 0x100, so this forces
     * a full rebind and is also the only case that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing discards any partial bits, which is harmless because 0x100
        // already covers them.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including the branch bits 0x200
     * and 0x400.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 39 is accepted, the same id that setPasscodeViewModel passes to
     * notifyPropertyChanged. A value of another type throws ClassCastException, and any other id
     * returns false so the caller knows nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setPasscodeViewModel((com.dortevo.spf.viewmodel.main.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 0x80 appears in every section mask, so a new model re-reads all
     * observables, but it never reattaches the click listener, because that step needs 0x100.
     */
    @Override
    public void setPasscodeViewModel(@Nullable com.dortevo.spf.viewmodel.main.PasscodeViewModel PasscodeViewModel) {
        this.mPasscodeViewModel = PasscodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the model changed, then schedules executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. The slots do not follow dot order:
     * slot 1 is dotColors[0], slot 2 is dotColors[3], slot 4 is dotColors[2] and slot 5 is
     * dotColors[1]. Returning true marks the binding dirty and causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasscodeViewModelResumeActivity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePasscodeViewModelDotColors0((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePasscodeViewModelDotColors3((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePasscodeViewModelPasscodeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePasscodeViewModelDotColors2((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePasscodeViewModelDotColors1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePasscodeViewModelPasscodeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives and fields report a set() as a change to BR._all, so only that id sets
     * bit 0x1; any other id returns false and no rebind follows.
     */
    private boolean onChangePasscodeViewModelResumeActivity(androidx.databinding.ObservableBoolean PasscodeViewModelResumeActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for dotColors[0], setting bit 0x2, which drives the dot1 background.
     */
    private boolean onChangePasscodeViewModelDotColors0(androidx.databinding.ObservableInt PasscodeViewModelDotColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for dotColors[3], which drives the dot4 background.
     */
    private boolean onChangePasscodeViewModelDotColors3(androidx.databinding.ObservableInt PasscodeViewModelDotColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the subtitle field.
     */
    private boolean onChangePasscodeViewModelPasscodeSubTitle(androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for dotColors[2], which drives dot3.
     */
    private boolean onChangePasscodeViewModelDotColors2(androidx.databinding.ObservableInt PasscodeViewModelDotColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for dotColors[1], which drives dot2.
     */
    private boolean onChangePasscodeViewModelDotColors1(androidx.databinding.ObservableInt PasscodeViewModelDotColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the title field.
     */
    private boolean onChangePasscodeViewModelPasscodeTitle(androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model values in one phase and writes views in a second phase, each gated by the same
     * mask, so a view is only touched when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets a fresh bit in mDirtyFlags and is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PasscodeViewModelPasscodeSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeSubTitle = null;
        androidx.databinding.ObservableInt PasscodeViewModelDotColors2 = null;
        int PasscodeViewModelResumeActivityViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable PasscodeViewModelDotColors1AndroidXCoreContentContextCompatGetDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeTitle = null;
        androidx.databinding.ObservableBoolean PasscodeViewModelResumeActivity = null;
        android.graphics.drawable.Drawable PasscodeViewModelDotColors3AndroidXCoreContentContextCompatGetDrawable = null;
        androidx.databinding.ObservableInt[] PasscodeViewModelDotColors = null;
        boolean PasscodeViewModelResumeActivityGet = false;
        androidx.databinding.ObservableInt PasscodeViewModelDotColors3 = null;
        android.graphics.drawable.Drawable PasscodeViewModelDotColors0AndroidXCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable PasscodeViewModelDotColors2AndroidXCoreContentContextCompatGetDrawable = null;
        androidx.databinding.ObservableInt PasscodeViewModelDotColors0 = null;
        java.lang.String PasscodeViewModelPasscodeTitleGet = null;
        androidx.databinding.ObservableInt PasscodeViewModelDotColors1 = null;
        int PasscodeViewModelDotColors0Get = 0;
        int PasscodeViewModelDotColors1Get = 0;
        int PasscodeViewModelDotColors2Get = 0;
        int PasscodeViewModelDotColors3Get = 0;
        // A local copy keeps the whole pass working on one model even if the setter runs
        // meanwhile.
        com.dortevo.spf.viewmodel.main.PasscodeViewModel PasscodeViewModel = mPasscodeViewModel;
        android.content.Context PasscodeViewModelGetContext = null;

        // 0x1ff spans bits 0 to 8, so every read section below lies inside this guard.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is resumeActivity (0x1), model (0x80) or full invalidate (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (PasscodeViewModel != null) {
                        // read PasscodeViewModel.resumeActivity
                        PasscodeViewModelResumeActivity = PasscodeViewModel.getResumeActivity();
                    }
                    // Re-registers slot 0 on the current observable, replacing any earlier one;
                    // with a null model a null is registered and the old listener is dropped.
                    updateRegistration(0, PasscodeViewModelResumeActivity);


                    // A missing observable leaves the value false, which shows the close button.
                    if (PasscodeViewModelResumeActivity != null) {
                        // read PasscodeViewModel.resumeActivity.get()
                        PasscodeViewModelResumeActivityGet = PasscodeViewModelResumeActivity.get();
                    }
                // Records the chosen branch only in the local copy (0x400 for true, 0x200 for
                // false); mDirtyFlags is not touched.
                if((dirtyFlags & 0x181L) != 0) {
                    if(PasscodeViewModelResumeActivityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !PasscodeViewModel.resumeActivity.get() ? View.VISIBLE : View.GONE
                    PasscodeViewModelResumeActivityViewGONEViewVISIBLE = ((PasscodeViewModelResumeActivityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1b6 joins the four dot bits (0x2, 0x4, 0x10, 0x20) with 0x80 and 0x100, so the
            // array and context are read once whenever any dot needs work.
            if ((dirtyFlags & 0x1b6L) != 0) {

                    if (PasscodeViewModel != null) {
                        // read PasscodeViewModel.dotColors
                        PasscodeViewModelDotColors = PasscodeViewModel.getDotColors();
                        // read PasscodeViewModel.getContext()
                        PasscodeViewModelGetContext = PasscodeViewModel.getContext();
                    }
            }
            // dotColors[0] feeds dot1. getFromArray yields null for a null array or an index past
            // its end, and then the value stays 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (PasscodeViewModelDotColors != null) {
                        // read PasscodeViewModel.dotColors[0]
                        PasscodeViewModelDotColors0 = getFromArray(PasscodeViewModelDotColors, 0);
                    }
                    updateRegistration(1, PasscodeViewModelDotColors0);


                    if (PasscodeViewModelDotColors0 != null) {
                        // read PasscodeViewModel.dotColors[0].get()
                        PasscodeViewModelDotColors0Get = PasscodeViewModelDotColors0.get();
                    }

                // read androidx.core.content.ContextCompat.getDrawable(PasscodeViewModel.getContext(),PasscodeViewModel.dotColors[0].get())
                PasscodeViewModelDotColors0AndroidXCoreContentContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(PasscodeViewModelGetContext, PasscodeViewModelDotColors0Get);
            }
            // dotColors[3] is watched in slot 2 and feeds dot4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (PasscodeViewModelDotColors != null) {
                        // read PasscodeViewModel.dotColors[3]
                        PasscodeViewModelDotColors3 = getFromArray(PasscodeViewModelDotColors, 3);
                    }
                    updateRegistration(2, PasscodeViewModelDotColors3);


                    if (PasscodeViewModelDotColors3 != null) {
                        // read PasscodeViewModel.dotColors[3].get()
                        PasscodeViewModelDotColors3Get = PasscodeViewModelDotColors3.get();
                    }

                // read androidx.core.content.ContextCompat.getDrawable(PasscodeViewModel.getContext(),PasscodeViewModel.dotColors[3].get())
                PasscodeViewModelDotColors3AndroidXCoreContentContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(PasscodeViewModelGetContext, PasscodeViewModelDotColors3Get);
            }
            // dotColors[2] is watched in slot 4 and feeds dot3.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (PasscodeViewModelDotColors != null) {
                        // read PasscodeViewModel.dotColors[2]
                        PasscodeViewModelDotColors2 = getFromArray(PasscodeViewModelDotColors, 2);
                    }
                    updateRegistration(4, PasscodeViewModelDotColors2);


                    if (PasscodeViewModelDotColors2 != null) {
                        // read PasscodeViewModel.dotColors[2].get()
                        PasscodeViewModelDotColors2Get = PasscodeViewModelDotColors2.get();
                    }

                // read androidx.core.content.ContextCompat.getDrawable(PasscodeViewModel.getContext(),PasscodeViewModel.dotColors[2].get())
                PasscodeViewModelDotColors2AndroidXCoreContentContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(PasscodeViewModelGetContext, PasscodeViewModelDotColors2Get);
            }
            // dotColors[1] is watched in slot 5 and feeds dot2. Each entry's int is used as a
            // drawable resource id, resolved with the model's context.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (PasscodeViewModelDotColors != null) {
                        // read PasscodeViewModel.dotColors[1]
                        PasscodeViewModelDotColors1 = getFromArray(PasscodeViewModelDotColors, 1);
                    }
                    updateRegistration(5, PasscodeViewModelDotColors1);


                    if (PasscodeViewModelDotColors1 != null) {
                        // read PasscodeViewModel.dotColors[1].get()
                        PasscodeViewModelDotColors1Get = PasscodeViewModelDotColors1.get();
                    }

                // read androidx.core.content.ContextCompat.getDrawable(PasscodeViewModel.getContext(),PasscodeViewModel.dotColors[1].get())
                PasscodeViewModelDotColors1AndroidXCoreContentContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(PasscodeViewModelGetContext, PasscodeViewModelDotColors1Get);
            }
            // With a null model or field the subtitle text becomes null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (PasscodeViewModel != null) {
                        // read PasscodeViewModel.passcodeSubTitle
                        PasscodeViewModelPasscodeSubTitle = PasscodeViewModel.getPasscodeSubTitle();
                    }
                    updateRegistration(3, PasscodeViewModelPasscodeSubTitle);


                    if (PasscodeViewModelPasscodeSubTitle != null) {
                        // read PasscodeViewModel.passcodeSubTitle.get()
                        PasscodeViewModelPasscodeSubTitleGet = PasscodeViewModelPasscodeSubTitle.get();
                    }
            }
            // The title follows the same path as the subtitle, using slot 6 and bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (PasscodeViewModel != null) {
                        // read PasscodeViewModel.passcodeTitle
                        PasscodeViewModelPasscodeTitle = PasscodeViewModel.getPasscodeTitle();
                    }
                    updateRegistration(6, PasscodeViewModelPasscodeTitle);


                    if (PasscodeViewModelPasscodeTitle != null) {
                        // read PasscodeViewModel.passcodeTitle.get()
                        PasscodeViewModelPasscodeTitleGet = PasscodeViewModelPasscodeTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback1 never changes, so it is set only on a full invalidation; swapping the
            // model leaves it in place.
            this.closeBtn.setOnClickListener(mCallback1);
        }
        // Applies the visibility computed above: GONE while resumeActivity is true, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x181L) != 0) {

            this.closeBtn.setVisibility(PasscodeViewModelResumeActivityViewGONEViewVISIBLE);
        }
        // Each dot's background is written under the same mask as its read section, for example
        // 0x182 for dot1.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dot1, PasscodeViewModelDotColors0AndroidXCoreContentContextCompatGetDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dot2, PasscodeViewModelDotColors1AndroidXCoreContentContextCompatGetDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dot3, PasscodeViewModelDotColors2AndroidXCoreContentContextCompatGetDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dot4, PasscodeViewModelDotColors3AndroidXCoreContentContextCompatGetDrawable);
        }
        // The text adapter is called only when the subtitle's bit, the model bit or the full bit
        // is set.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeSubTitle, PasscodeViewModelPasscodeSubTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeTitle, PasscodeViewModelPasscodeTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // PasscodeViewModel != null
        boolean PasscodeViewModelJavaLangObjectNull = false;
        // PasscodeViewModel
        com.dortevo.spf.viewmodel.main.PasscodeViewModel PasscodeViewModel = mPasscodeViewModel;


        // Reads the model at click time, so a model set after binding is the one closed; sourceId
        // is not checked because only one callback, id 1, exists.
        PasscodeViewModelJavaLangObjectNull = (PasscodeViewModel) != (null);
        if (PasscodeViewModelJavaLangObjectNull) {




            // Clicks made while no model is set do nothing.
            PasscodeViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passcodeViewModel.resumeActivity
        flag 1 (0x2L): passcodeViewModel.dotColors[0]
        flag 2 (0x4L): passcodeViewModel.dotColors[3]
        flag 3 (0x8L): passcodeViewModel.passcodeSubTitle
        flag 4 (0x10L): passcodeViewModel.dotColors[2]
        flag 5 (0x20L): passcodeViewModel.dotColors[1]
        flag 6 (0x40L): passcodeViewModel.passcodeTitle
        flag 7 (0x80L): passcodeViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): passcodeViewModel.resumeActivity.get() is false
        flag 10 (0x400L): passcodeViewModel.resumeActivity.get() is true
    flag mapping end*/
}
