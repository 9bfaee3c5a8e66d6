/*
 * Keeps the pop-up's title, seven description texts and the decline button's visibility in step
 * with one observable flag of the view model. Setting the view model, a change of that flag, or
 * invalidateAll each sets a bit in mDirtyFlags and asks the base class to rebind. executeBindings
 * then takes and clears the bits, re-reads isMoreInfoThrowing, moves the listener to it and
 * rewrites every bound view from that one boolean. The bits are shared across these callers and
 * are read or written under a lock on this binding.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerVoiceRecordingPopUpBindingImpl extends ControllerVoiceRecordingPopUpBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 10 to 13 of the bindings
        // array; slots 0 to 9 are found through tags that the layout puts on its bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.img_dialogImage, 11);
        sViewsWithIds.put(R.id.closeBtn, 12);
        sViewsWithIds.put(R.id.btnOkay, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerVoiceRecordingPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: 0 is the root, 1 the title, 2 to 8 description1 to
        // description7, 9 the decline button, and 10 to 13 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerVoiceRecordingPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, isMoreInfoThrowing, is watched
        // in slot 0; each cast takes a view from its slot in the order that the parent constructor
        // declares its parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views,
        // which leaves the tags free for other use; views found by id keep their tags.
        this.btnDeclineResearch.setTag(null);
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.description3.setTag(null);
        this.description4.setTag(null);
        this.description5.setTag(null);
        this.description6.setTag(null);
        this.description7.setTag(null);
        // The root layout has no expression of its own and is held only so that its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDialogTitle.setTag(null);
        // Records this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first pass, so every view is filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of OR-ing them in, because 0x4 alone already selects
                // every expression: executeBindings tests the mask 0x7, which covers 0x1 (flag
                // changed), 0x2 (view model set) and 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means that a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 65, so a caller that sets variables by id learns
        // that this layout does not use that variable; an object of the wrong type under id 65
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 65 is the binding id of voiceRecordingPopUpViewModel
        if (65 == variableId) {
            setVoiceRecordingPopUpViewModel((com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceRecordingPopUpViewModel(@Nullable com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel VoiceRecordingPopUpViewModel) {
        // This only stores the model, and the listener on its isMoreInfoThrowing is moved later in
        // executeBindings. Until that pass runs, a change to the old model's flag can still mark
        // this binding dirty.
        this.mVoiceRecordingPopUpViewModel = VoiceRecordingPopUpViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything that observes this binding's own properties that id 65 changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings, so
                // its object is the ObservableBoolean; a true result makes the base class schedule
                // a rebind.
                return onChangeVoiceRecordingPopUpViewModelIsMoreInfoThrowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Only one slot was reserved, so no other local field id can reach this switch.
        return false;
    }
    /**
     * ObservableBoolean.set reports field id 0 only when the value really changes, so each real
     * flip of the flag sets bit 0x1; any other id is ignored and reports no change.
     */
    private boolean onChangeVoiceRecordingPopUpViewModelIsMoreInfoThrowing(androidx.databinding.ObservableBoolean VoiceRecordingPopUpViewModelIsMoreInfoThrowing, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that a change recorded while
            // the views are being updated keeps its own bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingGet = false;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription3DescriptionAndroidStringVrWhyDoISeeThisDescription3 = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription2DescriptionAndroidStringVrWhyDoISeeThisDescription2 = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription4DescriptionAndroidStringVrWhyDoISeeThisDescription4 = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        int voiceRecordingPopUpViewModelIsMoreInfoThrowingAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String txtDialogTitleAndroidStringVrMoreInfoTxtDialogTitleAndroidStringWhyDoISeeThis = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription1DescriptionAndroidStringVrWhyDoISeeThisDescription1 = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription7DescriptionAndroidStringVrWhyDoISeeThisDescription7 = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription5DescriptionAndroidStringVrWhyDoISeeThisDescription5 = null;
        java.lang.String descriptionAndroidStringVrMoreInfoDescription6DescriptionAndroidStringVrWhyDoISeeThisDescription6 = null;
        // Reading the field once into a local means the whole pass uses one view model, even if
        // the setter runs again meanwhile.
        com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel = mVoiceRecordingPopUpViewModel;
        androidx.databinding.ObservableBoolean voiceRecordingPopUpViewModelIsMoreInfoThrowing = null;

        // Any one of the three bits rebuilds every value, because all nine results depend on the
        // single flag.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the observable stays null and the flag reads as false, so
                // the views show the why_do_i_see_this texts and the decline button stays visible.
                if (voiceRecordingPopUpViewModel != null) {
                    // read voiceRecordingPopUpViewModel.isMoreInfoThrowing
                    voiceRecordingPopUpViewModelIsMoreInfoThrowing = voiceRecordingPopUpViewModel.isMoreInfoThrowing();
                }
                // Runs on every pass so that the listener follows a replaced view model: slot 0
                // drops the previous observable and watches the new one, or watches nothing when
                // it is null.
                updateRegistration(0, voiceRecordingPopUpViewModelIsMoreInfoThrowing);


                if (voiceRecordingPopUpViewModelIsMoreInfoThrowing != null) {
                    // read voiceRecordingPopUpViewModel.isMoreInfoThrowing.get()
                    androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingGet = voiceRecordingPopUpViewModelIsMoreInfoThrowing.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }



                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing.get()
                androidxDatabindingViewDataBindingSafeUnbox = androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingGet;
            // isMoreInfoThrowing ? @string/vr_more_info_description_3 : @string/vr_why_do_i_see_this_description_3
            descriptionAndroidStringVrMoreInfoDescription3DescriptionAndroidStringVrWhyDoISeeThisDescription3 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description3.getResources().getString(R.string.vr_more_info_description_3)) : (description3.getResources().getString(R.string.vr_why_do_i_see_this_description_3)));
            // isMoreInfoThrowing ? @string/vr_more_info_description_2 : @string/vr_why_do_i_see_this_description_2
            descriptionAndroidStringVrMoreInfoDescription2DescriptionAndroidStringVrWhyDoISeeThisDescription2 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description2.getResources().getString(R.string.vr_more_info_description_2)) : (description2.getResources().getString(R.string.vr_why_do_i_see_this_description_2)));
            // isMoreInfoThrowing ? @string/vr_more_info_description_4 : @string/vr_why_do_i_see_this_description_4
            descriptionAndroidStringVrMoreInfoDescription4DescriptionAndroidStringVrWhyDoISeeThisDescription4 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description4.getResources().getString(R.string.vr_more_info_description_4)) : (description4.getResources().getString(R.string.vr_why_do_i_see_this_description_4)));
            // isMoreInfoThrowing ? @string/vr_more_info : @string/why_do_i_see_this
            txtDialogTitleAndroidStringVrMoreInfoTxtDialogTitleAndroidStringWhyDoISeeThis = ((androidxDatabindingViewDataBindingSafeUnbox) ? (txtDialogTitle.getResources().getString(R.string.vr_more_info)) : (txtDialogTitle.getResources().getString(R.string.why_do_i_see_this)));
            // isMoreInfoThrowing ? View.GONE : View.VISIBLE
            voiceRecordingPopUpViewModelIsMoreInfoThrowingAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnbox) ? (8) : (0));
            // isMoreInfoThrowing ? @string/vr_more_info_description_1 : @string/vr_why_do_i_see_this_description_1
            descriptionAndroidStringVrMoreInfoDescription1DescriptionAndroidStringVrWhyDoISeeThisDescription1 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description1.getResources().getString(R.string.vr_more_info_description_1)) : (description1.getResources().getString(R.string.vr_why_do_i_see_this_description_1)));
            // isMoreInfoThrowing ? @string/vr_more_info_description_7 : @string/vr_why_do_i_see_this_description_7
            descriptionAndroidStringVrMoreInfoDescription7DescriptionAndroidStringVrWhyDoISeeThisDescription7 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description7.getResources().getString(R.string.vr_more_info_description_7)) : (description7.getResources().getString(R.string.vr_why_do_i_see_this_description_7)));
            // isMoreInfoThrowing ? @string/vr_more_info_description_5 : @string/vr_why_do_i_see_this_description_5
            descriptionAndroidStringVrMoreInfoDescription5DescriptionAndroidStringVrWhyDoISeeThisDescription5 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description5.getResources().getString(R.string.vr_more_info_description_5)) : (description5.getResources().getString(R.string.vr_why_do_i_see_this_description_5)));
            // isMoreInfoThrowing ? @string/vr_more_info_description_6 : @string/vr_why_do_i_see_this_description_6
            descriptionAndroidStringVrMoreInfoDescription6DescriptionAndroidStringVrWhyDoISeeThisDescription6 = ((androidxDatabindingViewDataBindingSafeUnbox) ? (description6.getResources().getString(R.string.vr_more_info_description_6)) : (description6.getResources().getString(R.string.vr_why_do_i_see_this_description_6)));
        }
        // For example, with isMoreInfoThrowing true the title gets vr_more_info, each descriptionN
        // gets vr_more_info_description_N and btnDeclineResearch becomes GONE (8). With false or
        // no view model they get why_do_i_see_this and vr_why_do_i_see_this_description_N, and the
        // button is VISIBLE (0).
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is the only binding here that is not text; each string above was read
            // through the resources of the view that shows it.
            this.btnDeclineResearch.setVisibility(voiceRecordingPopUpViewModelIsMoreInfoThrowingAndroidViewViewGONEAndroidViewViewVISIBLE);
            // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
            // contents, so rewriting all eight texts on each pass does not reset the ones that did
            // not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, descriptionAndroidStringVrMoreInfoDescription1DescriptionAndroidStringVrWhyDoISeeThisDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, descriptionAndroidStringVrMoreInfoDescription2DescriptionAndroidStringVrWhyDoISeeThisDescription2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description3, descriptionAndroidStringVrMoreInfoDescription3DescriptionAndroidStringVrWhyDoISeeThisDescription3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description4, descriptionAndroidStringVrMoreInfoDescription4DescriptionAndroidStringVrWhyDoISeeThisDescription4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description5, descriptionAndroidStringVrMoreInfoDescription5DescriptionAndroidStringVrWhyDoISeeThisDescription5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description6, descriptionAndroidStringVrMoreInfoDescription6DescriptionAndroidStringVrWhyDoISeeThisDescription6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description7, descriptionAndroidStringVrMoreInfoDescription7DescriptionAndroidStringVrWhyDoISeeThisDescription7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, txtDialogTitleAndroidStringVrMoreInfoTxtDialogTitleAndroidStringWhyDoISeeThis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
