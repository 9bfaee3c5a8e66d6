/*
 * Binds a layout's views to an AsthmaPlanDetailViewModel using the androidx data binding runtime.
 * setPlanViewModel stores the model and marks it dirty. The model's twelve observables are
 * registered during binding, and each reports changes through onFieldChange, which sets one bit in
 * the shared mDirtyFlags word under a lock. executeBindings then takes and clears that word and
 * re-reads only the observables whose own bit, the model bit or the full-refresh bit is set. It
 * pushes text, visibility, enabled state, an image path and click listeners into the views, and
 * clicks reach the model through a reused OnClickListenerImpl and through
 * _internalCallbackOnClick.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

/**
 * Implements the Listener interface so the click callback built in the constructor can hand clicks
 * back to this instance. Unchecked casts are needed because onFieldChange narrows a plain Object
 * to typed ObservableField instances.
 */
@SuppressWarnings("unchecked")
public class ControllerAsthmaPlanDetailBindingImpl extends ControllerAsthmaPlanDetailBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views the binding reaches only by id. These
     * take slots 19 to 25, after the tagged views at slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must be distinct from the tagged slots 0 to 18 and below the array
        // size of 26 passed to mapBindings. Otherwise two views would share a slot, or a view
        // would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 19);
        sViewsWithIds.put(R.id.topBar, 20);
        sViewsWithIds.put(R.id.asthmaPlanInfo, 21);
        sViewsWithIds.put(R.id.symptomsList, 22);
        sViewsWithIds.put(R.id.whatToDoList, 23);
        sViewsWithIds.put(R.id.callItemText, 24);
        sViewsWithIds.put(R.id.btnNext, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private OnClickListenerImpl mPlanViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener;
    /**
     * Click callback for mboundView16, built once in the constructor with this binding as its
     * listener and source id 1. It reads no model itself; the model is looked up at click time in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ControllerAsthmaPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 26-slot array, slots 0 to 25. The
        // tagged views go in by their tag number and the seven id-only views go in through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ControllerAsthmaPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots this binding can register, matching cases
        // 0 to 11 in onFieldChange. The casts below hand the superclass its public view fields in
        // its constructor order, so each index must name the slot mapBindings filled for that
        // view.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.btnCall.setTag(null);
        this.btnChangeAsthmaPlan.setTag(null);
        this.callItem.setTag(null);
        this.callItemNumber.setTag(null);
        this.clBottom.setTag(null);
        this.closeBtn.setTag(null);
        this.imgCustomActionPlan.setTag(null);
        this.imgDeleteCustomActionPlan.setTag(null);
        // Views that carry binding expressions but have no id are kept in these private fields;
        // their slot numbers come from the layout tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pickedAsthmaActionPlan.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // Resets the dirty word to the full-refresh bit and schedules the first executeBindings.
        // That first pass gives every view its initial value and attaches the click callback to
        // mboundView16.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2000 is bit 13, the full-refresh bit, and every
                // mask tested in executeBindings includes it, so this bit alone re-evaluates all
                // bindings. Bits 0 to 11 track the twelve observables and bit 12 (0x1000) tracks
                // the view model variable.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so bits set by
        // several changes in a row are applied together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by every writer of mDirtyFlags; any set bit means some
        // view may be out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable. Only variable id 45 is recognized, the same id
     * setPlanViewModel announces through notifyPropertyChanged. Any other id returns false and
     * leaves the binding unchanged, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setPlanViewModel((com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model object itself is not registered for change events. Views refresh only when it is
     * replaced through this setter or when one of its observables fires. Null is accepted: the
     * next pass unregisters all observables, writes null texts and puts the boolean-driven views
     * in their false-state visibility.
     */
    @Override
    public void setPlanViewModel(@Nullable com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel PlanViewModel) {
        // Assigning the field before setting the bit means the rebind requested below reads the
        // new model.
        this.mPlanViewModel = PlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Announces variable 45 to any callbacks registered on this binding as an Observable.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The runtime calls this when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, so slot i here must match the observable registered
     * with i there and dirty bit 1 << i. Returning true tells the runtime a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanViewModelZoneSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlanViewModelIsCustomActionPlan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlanViewModelCustomActionPlanPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlanViewModelChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlanViewModelShouldDisplayNextBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlanViewModelLungFunctionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlanViewModelIsCustomActionPlanExists((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePlanViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlanViewModelIsGreenZone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePlanViewModelCallItemNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlanViewModelConsultingData((androidx.databinding.ObservableField<com.dortevo.spf.model.Consulting>) object, fieldId);
            case 11 :
                return onChangePlanViewModelZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanViewModelZoneSubTitle(androidx.databinding.ObservableField<java.lang.String> PlanViewModelZoneSubTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and ObservableField.set reports that
        // id. So a new subtitle sets bit 0 (0x1), and the next pass refreshes mboundView2. A
        // notification carrying a specific property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the visibility of mboundView12 and pickedAsthmaActionPlan, which are set
     * to opposite states.
     */
    private boolean onChangePlanViewModelIsCustomActionPlan(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsCustomActionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) refreshes the path passed on for imgCustomActionPlan.
     */
    private boolean onChangePlanViewModelCustomActionPlanPath(androidx.databinding.ObservableField<java.lang.String> PlanViewModelCustomActionPlanPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes btnChangeAsthmaPlan visibility.
     */
    private boolean onChangePlanViewModelChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelChangeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10). Unlike the others this is an ObservableBoolean; it switches clBottom and
     * closeBtn to opposite states.
     */
    private boolean onChangePlanViewModelShouldDisplayNextBtn(androidx.databinding.ObservableBoolean PlanViewModelShouldDisplayNextBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the text of mboundView3.
     */
    private boolean onChangePlanViewModelLungFunctionText(androidx.databinding.ObservableField<java.lang.String> PlanViewModelLungFunctionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes imgDeleteCustomActionPlan visibility only, not its click listener.
     */
    private boolean onChangePlanViewModelIsCustomActionPlanExists(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsCustomActionPlanExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes both the text and the enabled state of btnCall.
     */
    private boolean onChangePlanViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> PlanViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) switches callItem, mboundView5 and mboundView6 against mboundView7 and
     * mboundView8.
     */
    private boolean onChangePlanViewModelIsGreenZone(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsGreenZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes the callItemNumber text.
     */
    private boolean onChangePlanViewModelCallItemNumber(androidx.databinding.ObservableField<java.lang.String> PlanViewModelCallItemNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) fires only when the ObservableField itself reports a change. The Consulting
     * object is not registered, so edits inside the same object do not reach here. It refreshes
     * mboundView16 text and visibility.
     */
    private boolean onChangePlanViewModelConsultingData(androidx.databinding.ObservableField<com.dortevo.spf.model.Consulting> PlanViewModelConsultingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes the text of mboundView1.
     */
    private boolean onChangePlanViewModelZoneTitle(androidx.databinding.ObservableField<java.lang.String> PlanViewModelZoneTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block guarded by 0x3000 | (1 << i) recomputes values for observable i when that
     * observable, the model or a full refresh is dirty, and each view write below reuses the same
     * mask. Example: only isGreenZone fired, so dirtyFlags is 0x100. The outer test passes, only
     * the 0x3100 block reads a value, and only the five views under the 0x3100 write block are
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the word under the lock means changes arriving during
            // this pass set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start at null, false or 0 and keep those values when their block does not
        // run. Those defaults are not written to views, because each write sits behind the same
        // mask as the block that fills it.
        java.lang.String planViewModelZoneSubTitleGet = null;
        java.lang.Boolean planViewModelIsCustomActionPlanGet = null;
        java.lang.String planViewModelCustomActionPlanPathGet = null;
        // The model is read once into a local so the whole pass works from one reference even if
        // setPlanViewModel runs meanwhile.
        com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel planViewModel = mPlanViewModel;
        androidx.databinding.ObservableField<java.lang.String> planViewModelZoneSubTitle = null;
        int planViewModelIsCustomActionPlanViewVISIBLEViewGONE = 0;
        int planViewModelIsCustomActionPlanViewGONEViewGONE = 0;
        java.lang.String planViewModelLungFunctionTextGet = null;
        boolean planViewModelShouldDisplayNextBtnGet = false;
        int planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE = 0;
        int planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> planViewModelChangeEnabled = null;
        java.lang.Boolean planViewModelChangeEnabledGet = null;
        java.lang.String planViewModelCountryCodeGet = null;
        java.lang.Boolean planViewModelIsGreenZoneGet = null;
        int planViewModelIsGreenZoneViewGONEViewVISIBLE = 0;
        int planViewModelIsGreenZoneViewVISIBLEViewGONE = 0;
        int planViewModelChangeEnabledViewVISIBLEViewGONE = 0;
        com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsCustomActionPlanExists = null;
        java.lang.Boolean planViewModelIsCustomActionPlanExistsGet = null;
        androidx.databinding.ObservableBoolean planViewModelShouldDisplayNextBtn = null;
        androidx.databinding.ObservableField<java.lang.String> planViewModelCountryCode = null;
        int planViewModelIsCustomActionPlanExistsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dortevo.spf.model.Consulting> planViewModelConsultingData = null;
        com.dortevo.spf.model.Consulting planViewModelConsultingDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsGreenZone = null;
        boolean planViewModelConsultingDataNameNameNameLengthGreaterThan0 = false;
        int planViewModelConsultingDataNameNameNameViewVISIBLEViewGONEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> planViewModelCallItemNumber = null;
        java.lang.String planViewModelZoneTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> planViewModelCustomActionPlanPath = null;
        androidx.databinding.ObservableField<java.lang.String> planViewModelZoneTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsCustomActionPlan = null;
        java.lang.String planViewModelCallItemNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> planViewModelLungFunctionText = null;
        java.lang.String planViewModelConsultingDataNameName = null;
        android.view.View.OnClickListener planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener = null;
        boolean planViewModelCountryCodeGetJavaLangObjectNull = false;

        // 0x3fff covers bits 0 to 13. With none set nothing is recomputed, and every view write
        // below is skipped too, since each of their masks lies inside it.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.zoneSubTitle
                        planViewModelZoneSubTitle = planViewModel.getZoneSubTitle();
                    }
                    // Ties slot 0 to the observable the model returns now: the listener on any
                    // earlier observable is dropped, and nothing is registered when the result is
                    // null. Later set calls on the current field then reach onFieldChange with
                    // slot 0.
                    updateRegistration(0, planViewModelZoneSubTitle);


                    if (planViewModelZoneSubTitle != null) {
                        // read PlanViewModel.zoneSubTitle.get()
                        planViewModelZoneSubTitleGet = planViewModelZoneSubTitle.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, whether it comes from a null model, a
            // null field or a null value. In that case mboundView12 becomes GONE and
            // pickedAsthmaActionPlan VISIBLE.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.isCustomActionPlan
                        planViewModelIsCustomActionPlan = planViewModel.isCustomActionPlan();
                    }
                    updateRegistration(1, planViewModelIsCustomActionPlan);


                    if (planViewModelIsCustomActionPlan != null) {
                        // read PlanViewModel.isCustomActionPlan.get()
                        planViewModelIsCustomActionPlanGet = planViewModelIsCustomActionPlan.get();
                    }


                    // read PlanViewModel.isCustomActionPlan.get() ? View.VISIBLE : View.GONE
                    planViewModelIsCustomActionPlanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsCustomActionPlanGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read PlanViewModel.isCustomActionPlan.get() ? View.GONE : View.VISIBLE
                    planViewModelIsCustomActionPlanViewGONEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsCustomActionPlanGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The path string is null when the model, the field or its value is null, and it is
            // passed on unchanged to setImageViewResource.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.customActionPlanPath
                        planViewModelCustomActionPlanPath = planViewModel.getCustomActionPlanPath();
                    }
                    updateRegistration(2, planViewModelCustomActionPlanPath);


                    if (planViewModelCustomActionPlanPath != null) {
                        // read PlanViewModel.customActionPlanPath.get()
                        planViewModelCustomActionPlanPathGet = planViewModelCustomActionPlanPath.get();
                    }
            }
            // A null or false value hides btnChangeAsthmaPlan with GONE; only true shows it.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.changeEnabled
                        planViewModelChangeEnabled = planViewModel.getChangeEnabled();
                    }
                    updateRegistration(3, planViewModelChangeEnabled);


                    if (planViewModelChangeEnabled != null) {
                        // read PlanViewModel.changeEnabled.get()
                        planViewModelChangeEnabledGet = planViewModelChangeEnabled.get();
                    }


                    // read PlanViewModel.changeEnabled.get() ? View.VISIBLE : View.GONE
                    planViewModelChangeEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelChangeEnabledGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value is a primitive boolean, left false when the model or field is null. The
            // two results are opposite: true gives clBottom VISIBLE and closeBtn GONE.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.shouldDisplayNextBtn
                        planViewModelShouldDisplayNextBtn = planViewModel.getShouldDisplayNextBtn();
                    }
                    updateRegistration(4, planViewModelShouldDisplayNextBtn);


                    if (planViewModelShouldDisplayNextBtn != null) {
                        // read PlanViewModel.shouldDisplayNextBtn.get()
                        planViewModelShouldDisplayNextBtnGet = planViewModelShouldDisplayNextBtn.get();
                    }


                    // read PlanViewModel.shouldDisplayNextBtn.get() ? View.VISIBLE : View.GONE
                    planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelShouldDisplayNextBtnGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read PlanViewModel.shouldDisplayNextBtn.get() ? View.GONE : View.VISIBLE
                    planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelShouldDisplayNextBtnGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.lungFunctionText
                        planViewModelLungFunctionText = planViewModel.getLungFunctionText();
                    }
                    updateRegistration(5, planViewModelLungFunctionText);


                    if (planViewModelLungFunctionText != null) {
                        // read PlanViewModel.lungFunctionText.get()
                        planViewModelLungFunctionTextGet = planViewModelLungFunctionText.get();
                    }
            }
            // A null or false value hides imgDeleteCustomActionPlan. Its click listener is handled
            // separately under 0x3000, so hiding the icon does not remove the handler.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.isCustomActionPlanExists
                        planViewModelIsCustomActionPlanExists = planViewModel.isCustomActionPlanExists();
                    }
                    updateRegistration(6, planViewModelIsCustomActionPlanExists);


                    if (planViewModelIsCustomActionPlanExists != null) {
                        // read PlanViewModel.isCustomActionPlanExists.get()
                        planViewModelIsCustomActionPlanExistsGet = planViewModelIsCustomActionPlanExists.get();
                    }


                    // read PlanViewModel.isCustomActionPlanExists.get() ? View.VISIBLE : View.GONE
                    planViewModelIsCustomActionPlanExistsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsCustomActionPlanExistsGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The null test is recorded here and used twice below: once to choose the fallback
            // label and once to disable btnCall.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.countryCode
                        planViewModelCountryCode = planViewModel.getCountryCode();
                    }
                    updateRegistration(7, planViewModelCountryCode);


                    if (planViewModelCountryCode != null) {
                        // read PlanViewModel.countryCode.get()
                        planViewModelCountryCodeGet = planViewModelCountryCode.get();
                    }


                    // read PlanViewModel.countryCode.get() == null
                    planViewModelCountryCodeGetJavaLangObjectNull = (planViewModelCountryCodeGet) == (null);
            }
            // safeUnbox treats a missing value as false. Without a green-zone value, callItem,
            // mboundView5 and mboundView6 show while mboundView7 and mboundView8 hide.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.isGreenZone
                        planViewModelIsGreenZone = planViewModel.isGreenZone();
                    }
                    updateRegistration(8, planViewModelIsGreenZone);


                    if (planViewModelIsGreenZone != null) {
                        // read PlanViewModel.isGreenZone.get()
                        planViewModelIsGreenZoneGet = planViewModelIsGreenZone.get();
                    }


                    // read PlanViewModel.isGreenZone.get() ? View.GONE : View.VISIBLE
                    planViewModelIsGreenZoneViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsGreenZoneGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read PlanViewModel.isGreenZone.get() ? View.VISIBLE : View.GONE
                    planViewModelIsGreenZoneViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsGreenZoneGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Depends only on bits 12 and 13, because the listener calls the model directly and
            // reads no observable.
            if ((dirtyFlags & 0x3000L) != 0) {


                if (planViewModel != null) {
                    // read PlanViewModel::removeCurrentCustomActionPlan
                    planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListenerValue = planViewModel;
                    // One OnClickListenerImpl is created lazily and reused across passes; setValue
                    // points it at the current model and returns it. With a null model this branch
                    // is skipped and the local listener stays null, which clears the delete icon's
                    // handler below.
                    planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener = (((mPlanViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener == null) ? (mPlanViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlanViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener).setValue(planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListenerValue));
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.callItemNumber
                        planViewModelCallItemNumber = planViewModel.getCallItemNumber();
                    }
                    updateRegistration(9, planViewModelCallItemNumber);


                    if (planViewModelCallItemNumber != null) {
                        // read PlanViewModel.callItemNumber.get()
                        planViewModelCallItemNumberGet = planViewModelCallItemNumber.get();
                    }
            }
            // The Consulting name decides both the text and the visibility of mboundView16:
            // VISIBLE only when the name is non-null with length above zero. Example: a name of ""
            // has length 0 and gives GONE, and a null consultingData leaves the name null and also
            // gives GONE.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.consultingData
                        planViewModelConsultingData = planViewModel.getConsultingData();
                    }
                    updateRegistration(10, planViewModelConsultingData);


                    if (planViewModelConsultingData != null) {
                        // read PlanViewModel.consultingData.get()
                        planViewModelConsultingDataGet = planViewModelConsultingData.get();
                    }


                    // The name is read only when a Consulting value is present; otherwise it stays
                    // null.
                    if (planViewModelConsultingDataGet != null) {
                        // read PlanViewModel.consultingData.get().name
                        planViewModelConsultingDataNameName = planViewModelConsultingDataGet.getName();
                    }


                    // read PlanViewModel.consultingData.get().name != null && PlanViewModel.consultingData.get().name.length() > 0
                    planViewModelConsultingDataNameNameNameLengthGreaterThan0 = (((planViewModelConsultingDataNameName) != (null)) && ((planViewModelConsultingDataNameName.length()) > (0)));
                if((dirtyFlags & 0x3400L) != 0) {
                    if(planViewModelConsultingDataNameNameNameLengthGreaterThan0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read PlanViewModel.consultingData.get().name != null && PlanViewModel.consultingData.get().name.length() > 0 ? View.VISIBLE : View.GONE
                    planViewModelConsultingDataNameNameNameViewVISIBLEViewGONEViewGONE = ((planViewModelConsultingDataNameNameNameLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.zoneTitle
                        planViewModelZoneTitle = planViewModel.getZoneTitle();
                    }
                    updateRegistration(11, planViewModelZoneTitle);


                    if (planViewModelZoneTitle != null) {
                        // read PlanViewModel.zoneTitle.get()
                        planViewModelZoneTitleGet = planViewModelZoneTitle.get();
                    }
            }
        }

        // falls back to the "call your doctor" text when no country code is set
        if (((dirtyFlags & 0x3080L) != 0)) {
            // Runs only when the 0x3080 bits are dirty, so the fallback follows the null test from
            // this same pass. An empty string is not null, so it is shown as the label and the
            // button stays enabled.
            if (planViewModelCountryCodeGetJavaLangObjectNull) {
                    planViewModelCountryCodeGet = btnCall.getResources().getString(R.string.call_your_doctor);
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // btnCall is enabled exactly when countryCode holds a non-null value, so the fallback
            // label always appears on a disabled button.
            this.btnCall.setEnabled(!planViewModelCountryCodeGetJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCall, planViewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.btnChangeAsthmaPlan.setVisibility(planViewModelChangeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.callItem.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(planViewModelIsGreenZoneViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(planViewModelIsGreenZoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callItemNumber, planViewModelCallItemNumberGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.clBottom.setVisibility(planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE);
            this.closeBtn.setVisibility(planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // setImageViewResource receives the path as read, which may be null.
            com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModelKt.setImageViewResource(this.imgCustomActionPlan, planViewModelCustomActionPlanPathGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Reassigned whenever the model changes, which also clears the handler when the model
            // is null.
            this.imgDeleteCustomActionPlan.setOnClickListener(planViewModelRemoveCurrentCustomActionPlanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.imgDeleteCustomActionPlan.setVisibility(planViewModelIsCustomActionPlanExistsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planViewModelZoneTitleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView12.setVisibility(planViewModelIsCustomActionPlanViewVISIBLEViewGONE);
            this.pickedAsthmaActionPlan.setVisibility(planViewModelIsCustomActionPlanViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // mCallback18 stays the same for the life of the binding and looks up mPlanViewModel
            // at click time. It is therefore attached only on a full refresh and needs no update
            // when the model changes.
            this.mboundView16.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Text and visibility come from the same name value, so whenever the button is hidden
            // its label is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, planViewModelConsultingDataNameName);
            this.mboundView16.setVisibility(planViewModelConsultingDataNameNameNameViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planViewModelZoneSubTitleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planViewModelLungFunctionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // planViewModel
        com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel planViewModel = mPlanViewModel;
        // planViewModel != null
        boolean planViewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback18 with id 1 is the only callback this binding
        // creates. The model is copied to a local first so the null test and the call use the same
        // reference; with no model set, the click does nothing.
        planViewModelJavaLangObjectNull = (planViewModel) != (null);
        if (planViewModelJavaLangObjectNull) {




            planViewModel.openConsultingLink();
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the listener forwards to. executeBindings replaces it through setValue
         * whenever its 0x3000 block runs with a non-null model.
         */
        private com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel value;
        public OnClickListenerImpl setValue(com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener. The view's listener is then cleared instead of pointing at a
            // listener with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model. value was set to a non-null model by the
            // setValue call whose result attached this listener.
            this.value.removeCurrentCustomActionPlan(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
