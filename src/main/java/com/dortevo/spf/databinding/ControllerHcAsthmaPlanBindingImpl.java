/*
 * Drives the asthma plan controller's views from an HCAsthmaPlanViewModel: the selected plan name
 * becomes the text of editAsthmaPlan, and the isLoadingReady flag hides or shows progressBar. Each
 * source of change owns one bit in mDirtyFlags: 0x1 for the loading field, 0x2 for the plan name
 * field, 0x4 for a new view model and 0x8 for a full refresh. Setters and field callbacks only set
 * bits and request a rebind. executeBindings then takes the bits and updates only the views whose
 * inputs changed, re-registering each observable field it re-reads.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerHcAsthmaPlanBindingImpl extends ControllerHcAsthmaPlanBinding  {

    /**
     * sViewsWithIds places the thirteen views that carry ids in slots 3 to 15; slots 0 to 2 hold
     * the root, editAsthmaPlan and progressBar, which are the views the bindings write to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo176, 3);
        sViewsWithIds.put(R.id.perosnalInfo1, 4);
        sViewsWithIds.put(R.id.appCompatTextView6, 5);
        sViewsWithIds.put(R.id.greenZoneBtn, 6);
        sViewsWithIds.put(R.id.txtGreenZone, 7);
        sViewsWithIds.put(R.id.greenZoneArrow, 8);
        sViewsWithIds.put(R.id.yellowZoneBtn, 9);
        sViewsWithIds.put(R.id.txtYellowZone, 10);
        sViewsWithIds.put(R.id.yellowZoneArrow, 11);
        sViewsWithIds.put(R.id.redZoneBtn, 12);
        sViewsWithIds.put(R.id.txtRedZone, 13);
        sViewsWithIds.put(R.id.redZoneArrow, 14);
        sViewsWithIds.put(R.id.closeBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerHcAsthmaPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, one slot for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ControllerHcAsthmaPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: isLoadingReady in slot 0 and
        // selectedPlanName in slot 1. The casts must follow the parent constructor's parameter
        // order, so reordering either list would break the mapping.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags on the three views mapped without an id once they have been stored.
        this.editAsthmaPlan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that both views are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, a bit that both the 0xd and 0xe
                // masks include.
                mDirtyFlags = 0x8L;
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
        // 45 is the binding id of the "planViewModel" variable
        if (45 == variableId) {
            setPlanViewModel((com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanViewModel(@Nullable com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel PlanViewModel) {
        this.mPlanViewModel = PlanViewModel;
        synchronized(this) {
            // A new view model affects both outputs, and 0x4 lies in both masks that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanViewModelIsLoadingReady((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlanViewModelSelectedPlanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanViewModelIsLoadingReady(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsLoadingReady, int fieldId) {
        // Only a whole-value set (field id 0) counts; the two handlers differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanViewModelSelectedPlanName(androidx.databinding.ObservableField<java.lang.String> PlanViewModelSelectedPlanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together under the lock means that changes made while
            // the views are being updated set new bits and get their own pass.
            mDirtyFlags = 0;
        }
        boolean planViewModelIsLoadingReadyGet = false;
        androidx.databinding.ObservableField<java.lang.String> planViewModelSelectedPlanName = null;
        int continueModifier = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsLoadingReady = null;
        com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel planViewModel = mPlanViewModel;
        java.lang.String planViewModelSelectedPlanNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, the inputs of the progress bar. For example, a change to
            // isLoadingReady alone gives 0x1; that passes this test but fails the 0xe test below,
            // so the plan name is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (planViewModel != null) {
                        // read PlanViewModel.isLoadingReady
                        planViewModelIsLoadingReady = planViewModel.isLoadingReady();
                    }
                    updateRegistration(0, planViewModelIsLoadingReady);


                    if (planViewModelIsLoadingReady != null) {
                        // read PlanViewModel.isLoadingReady.get()
                        planViewModelIsLoadingReadyGet = ViewDataBinding.safeUnbox(planViewModelIsLoadingReady.get());
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(planViewModelIsLoadingReadyGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                // 8 and 0 are View.GONE and View.VISIBLE: the progress bar is hidden once loading
                // is ready and shown otherwise, including when there is no view model.
                continueModifier =((planViewModelIsLoadingReadyGet) ? (8) : (0));
            }
                // 0xe is 0x2 | 0x4 | 0x8, the inputs of the plan name text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (planViewModel != null) {
                            // read PlanViewModel.selectedPlanName
                            planViewModelSelectedPlanName = planViewModel.getSelectedPlanName();
                        }
                        // Re-registers slot 1 on the current field, or clears the slot when the
                        // field is null, so that later set calls on the field reach
                        // onChangePlanViewModelSelectedPlanName.
                        updateRegistration(1, planViewModelSelectedPlanName);


                        if (planViewModelSelectedPlanName != null) {
                            // read PlanViewModel.selectedPlanName.get()
                            planViewModelSelectedPlanNameGet = planViewModelSelectedPlanName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or a null field clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAsthmaPlan, planViewModelSelectedPlanNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(continueModifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
