/*
 * Keeps the views of a symptom-entry screen in step with a TripleBlowSymptomViewModel through the
 * Android Data Binding runtime. The constructor maps the layout into a 28-slot view array, hands
 * the named views to the superclass and marks everything dirty. After that, setSymptomViewModel
 * and the observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object lock, re-reads only the view-model values whose bits are
 * set, re-registers listeners on the six observables, and writes text and visibility to the views.
 * Bit 0x80 (invalidateAll) and bit 0x40 (a new view model) are part of every mask, so either one
 * refreshes every bound view.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Supplies the view lookup and binding logic behind the abstract
 * ControllerTripleBlowSymptomBinding fields; its own mutable state is the mDirtyFlags bit set,
 * which the methods here only read or change inside synchronized(this).
 */
public class ControllerTripleBlowSymptomBindingImpl extends ControllerTripleBlowSymptomBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array: slots 11
     * to 27 are filled from here, while slots 0 to 10 hold the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view29, 11);
        sViewsWithIds.put(R.id.view24, 12);
        sViewsWithIds.put(R.id.view26, 13);
        sViewsWithIds.put(R.id.view27, 14);
        sViewsWithIds.put(R.id.view28, 15);
        sViewsWithIds.put(R.id.tvDayToEdit, 16);
        sViewsWithIds.put(R.id.selectDay, 17);
        sViewsWithIds.put(R.id.tvChooseSymptoms, 18);
        sViewsWithIds.put(R.id.btnNoSymptom, 19);
        sViewsWithIds.put(R.id.tvNoSymptom, 20);
        sViewsWithIds.put(R.id.btnMildSymptoms, 21);
        sViewsWithIds.put(R.id.tvMildSymptoms, 22);
        sViewsWithIds.put(R.id.btnModerateSymptoms, 23);
        sViewsWithIds.put(R.id.tvModerateSymptoms, 24);
        sViewsWithIds.put(R.id.btnSevereSymptoms, 25);
        sViewsWithIds.put(R.id.tvSevereSymptoms, 26);
        // bottomBar takes the last slot, 27, which is why mapBindings is asked for 28 slots.
        sViewsWithIds.put(R.id.bottomBar, 27);
    }
    /**
     * Root ConstraintLayout from slot 0; within this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a 28-entry array, indexed by the slot numbers
     * in sViewsWithIds and by the binding tags on the bound views.
     */
    public ControllerTripleBlowSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects; a layout whose view types disagree
     * with these slots makes a cast throw ClassCastException.
     */
    private ControllerTripleBlowSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching localFieldId 0 to 5
        // in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the views with bound expressions, slots 0 to 10, once mapping has
        // read them.
        this.btnDay0.setTag(null);
        this.btnDay1.setTag(null);
        this.btnDay2.setTag(null);
        this.btnDay3.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptom0.setTag(null);
        this.symptom1.setTag(null);
        this.symptom2.setTag(null);
        this.symptom3.setTag(null);
        this.topStatusBar.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with bit 0x80, which every mask in executeBindings
     * includes; for example 0x80 & 0xc1 = 0x80, non-zero, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // bindings inline.
        requestRebind();
    }

    /**
     * True from the moment any bit is raised until executeBindings zeroes the flags.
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
     * Accepts only variable id 59, the same id setSymptomViewModel reports through
     * notifyPropertyChanged; any other id returns false and changes nothing. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setSymptomViewModel((com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x40, so the rebind it requests reads the new model.
     * A null model is allowed: every getter is skipped, so the counts show "0", the day labels
     * become "", the status bar stays VISIBLE and btnNext shows the next string.
     */
    @Override
    public void setSymptomViewModel(@Nullable com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel SymptomViewModel) {
        this.mSymptomViewModel = SymptomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 59 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the six registered observables by the slot given to
     * updateRegistration: 0 three, 1 one, 2 two, 3 zero, 4 symptomList, 5 fromChart. Returning
     * true tells the base class the binding is dirty; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSymptomViewModelThree((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSymptomViewModelOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSymptomViewModelTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSymptomViewModelZero((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSymptomViewModelSymptomList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Symptom>) object, fieldId);
            case 5 :
                return onChangeSymptomViewModelFromChart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id sent for a whole-value change, and raises the
     * bit for its slot (slot n sets 1 << n, here slot 0 gives 0x1); any other field id returns
     * false and marks nothing.
     */
    private boolean onChangeSymptomViewModelThree(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptomViewModelOne(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptomViewModelTwo(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptomViewModelZero(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list contents lands here and sets 0x10, so the size and all four labels
     * are read again.
     */
    private boolean onChangeSymptomViewModelSymptomList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Symptom> SymptomViewModelSymptomList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings recompute both the status bar visibility and the btnNext
     * text.
     */
    private boolean onChangeSymptomViewModelFromChart(androidx.databinding.ObservableField<java.lang.Boolean> SymptomViewModelFromChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that arrives mid-pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false; a value reaches a view only under the same mask
        // that computed it, so a skipped block never pushes these defaults.
        java.lang.String buttonNext = null;
        int SymptomViewModelFromChartViewVISIBLEGONE = 0;
        java.lang.Integer SymptomViewModelOneInt = null;
        java.lang.String symptomVMThree = null;
        com.dortevo.spf.model.Symptom symptomListIdx2 = null;
        java.lang.String symptomListIdx3Symptom3Label = null;
        androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelOne = null;
        boolean SymptomViewModelSymptomListSize0 = false;
        com.dortevo.spf.model.Symptom symptomListIdx1 = null;
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Symptom> SymptomViewModelSymptomList = null;
        java.lang.String symptom1Label = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SymptomViewModelFromChart = null;
        int symptomListSize = 0;
        java.lang.Integer SymptomViewModelZeroInt = null;
        java.lang.Integer SymptomViewModelTwoInt = null;
        com.dortevo.spf.model.Symptom symptomListIdx0 = null;
        java.lang.String symptomListIdx0Symptom0Label = null;
        java.lang.Integer SymptomViewModelThreeInt = null;
        androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelZero = null;
        androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelTwo = null;
        androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelThree = null;
        boolean SymptomViewModelFromChartGetDirtyFlags = false;
        java.lang.String symptomVMTwo = null;
        java.lang.String symptomVMOne = null;
        java.lang.String symptomVMZero = null;
        com.dortevo.spf.model.Symptom symptomListIdx3 = null;
        java.lang.String symptom2Label = null;

        // 0xc1 = 0x80 (invalidateAll) | 0x40 (new view model) | 0x1 (three changed); the next four
        // blocks follow the same pattern with low bits 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (mSymptomViewModel != null) {
                    // read symptomViewModel.three
                    SymptomViewModelThree = mSymptomViewModel.getThree();
                }
                // Moves the slot 0 listener to the current observable, or drops it when that is
                // null, so later set calls on it reach onChangeSymptomViewModelThree.
                updateRegistration(0, SymptomViewModelThree);


                // A missing field and a null value both end as safeUnbox(null) = 0, so the text
                // becomes "0"; a stored 5 becomes "5".
                if (SymptomViewModelThree != null) {
                    // read symptomViewModel.three.get()
                    SymptomViewModelThreeInt = SymptomViewModelThree.get();
                }
                // read String.valueOf(symptomViewModel.three.get())
                symptomVMThree = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(SymptomViewModelThreeInt));
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (mSymptomViewModel != null) {
                    // read symptomViewModel.one
                    SymptomViewModelOne = mSymptomViewModel.getOne();
                }
                updateRegistration(1, SymptomViewModelOne);


                if (SymptomViewModelOne != null) {
                    // read symptomViewModel.one.get()
                    SymptomViewModelOneInt = SymptomViewModelOne.get();
                }
                // read String.valueOf(symptomViewModel.one.get())
                symptomVMOne = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(SymptomViewModelOneInt));
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (mSymptomViewModel != null) {
                    // read symptomViewModel.two
                    SymptomViewModelTwo = mSymptomViewModel.getTwo();
                }
                updateRegistration(2, SymptomViewModelTwo);


                if (SymptomViewModelTwo != null) {
                    // read symptomViewModel.two.get()
                    SymptomViewModelTwoInt = SymptomViewModelTwo.get();
                }
                // read String.valueOf(symptomViewModel.two.get())
                symptomVMTwo = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(SymptomViewModelTwoInt));
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (mSymptomViewModel != null) {
                    // read symptomViewModel.zero
                    SymptomViewModelZero = mSymptomViewModel.getZero();
                }
                updateRegistration(3, SymptomViewModelZero);


                if (SymptomViewModelZero != null) {
                    // read symptomViewModel.zero.get()
                    SymptomViewModelZeroInt = SymptomViewModelZero.get();
                }
                // read String.valueOf(symptomViewModel.zero.get())
                symptomVMZero = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(SymptomViewModelZeroInt));
        }
        // Mask 0xd0 = 0x80 | 0x40 | 0x10 (symptomList); this block reads only the size, and the
        // labels are read further down.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (mSymptomViewModel != null) {
                    // read symptomViewModel.symptomList
                    SymptomViewModelSymptomList = mSymptomViewModel.getSymptomList();
                }
                updateRegistration(4, SymptomViewModelSymptomList);


                // A null list keeps the size at 0, so it takes the same empty branch as an empty
                // list.
                if (SymptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.size
                    symptomListSize = SymptomViewModelSymptomList.size();
                }


                // read symptomViewModel.symptomList.size > 0
                SymptomViewModelSymptomListSize0 = (symptomListSize) > (0);
            // Picks the label path for each day button for this pass only. A non-empty list sets
            // 0x800, 0x2000, 0x20000 and 0x80000, which request reads at indices 1, 2, 3 and 0. An
            // empty list sets 0x400, 0x1000, 0x10000 and 0x40000, the empty-label path. These bits
            // live in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xd0L) != 0) {
                if(SymptomViewModelSymptomListSize0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                // A missing fromChart field or a null value unboxes to false, which leaves the
                // status bar VISIBLE and gives btnNext the next string; true hides the bar with
                // GONE and uses im_done_for_now.
                if (mSymptomViewModel != null) {
                    // read symptomViewModel.fromChart
                    SymptomViewModelFromChart = mSymptomViewModel.getFromChart();
                }
                updateRegistration(5, SymptomViewModelFromChart);


                // read symptomViewModel.fromChart.get()
                SymptomViewModelFromChartGetDirtyFlags = androidx.databinding.ViewDataBinding.safeUnbox(SymptomViewModelFromChart != null ? SymptomViewModelFromChart.get() : null);
            if((dirtyFlags & 0xe0L) != 0) {
                if(SymptomViewModelFromChartGetDirtyFlags) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read symptomViewModel.fromChart.get() ? View.GONE : View.VISIBLE
                SymptomViewModelFromChartViewVISIBLEGONE = ((SymptomViewModelFromChartGetDirtyFlags) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Both strings are read from btnNext's resources, so they follow that view's
                // configuration.
                android.content.res.Resources btnNextResources = btnNext.getResources();
                buttonNext = ((SymptomViewModelFromChartGetDirtyFlags) ? (btnNextResources.getString(R.string.im_done_for_now)) : (btnNextResources.getString(R.string.next)));
        }
        // This block and the three after it run only on the non-empty branch; each reads one list
        // element (1, 2, 3, then 0) and its label, and a null element leaves that label null.
        if ((dirtyFlags & 0x800L) != 0) {
                if (SymptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(1)
                    symptomListIdx1 = SymptomViewModelSymptomList.get(1);
                }


                if (symptomListIdx1 != null) {
                    // read symptomViewModel.symptomList.get(1).label
                    symptom1Label = symptomListIdx1.getLabel();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (SymptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(2)
                    symptomListIdx2 = SymptomViewModelSymptomList.get(2);
                }


                if (symptomListIdx2 != null) {
                    // read symptomViewModel.symptomList.get(2).label
                    symptom2Label = symptomListIdx2.getLabel();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (SymptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(3)
                    symptomListIdx3 = SymptomViewModelSymptomList.get(3);
                }


                if (symptomListIdx3 != null) {
                    // read symptomViewModel.symptomList.get(3).label
                    symptomListIdx3Symptom3Label = symptomListIdx3.getLabel();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                if (SymptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(0)
                    symptomListIdx0 = SymptomViewModelSymptomList.get(0);
                }


                if (symptomListIdx0 != null) {
                    // read symptomViewModel.symptomList.get(0).label
                    symptomListIdx0Symptom0Label = symptomListIdx0.getLabel();
                }
        }
        // Replaces each label with "" when the list is null or empty; otherwise it keeps the label
        // read above, which may be null.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read symptomViewModel.symptomList ? symptomViewModel.symptomList.get(1).label : ""
                symptom1Label = ((SymptomViewModelSymptomListSize0) ? (symptom1Label) : (""));
                // read symptomViewModel.symptomList ? symptomViewModel.symptomList.get(2).label : ""
                symptom2Label = ((SymptomViewModelSymptomListSize0) ? (symptom2Label) : (""));
                // read symptomViewModel.symptomList ? symptomViewModel.symptomList.get(3).label : ""
                symptomListIdx3Symptom3Label = ((SymptomViewModelSymptomListSize0) ? (symptomListIdx3Symptom3Label) : (""));
                // read symptomViewModel.symptomList ? symptomViewModel.symptomList.get(0).label : ""
                symptomListIdx0Symptom0Label = ((SymptomViewModelSymptomListSize0) ? (symptomListIdx0Symptom0Label) : (""));
        }
        // btnDay0 to btnDay3 show the labels at list indices 0 to 3, through a direct setText
        // call.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.btnDay0.setText(symptomListIdx0Symptom0Label);
            this.btnDay1.setText(symptom1Label);
            this.btnDay2.setText(symptom2Label);
            this.btnDay3.setText(symptomListIdx3Symptom3Label);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, buttonNext);
            this.topStatusBar.setVisibility(SymptomViewModelFromChartViewVISIBLEGONE);
        }
        // Each count view is written only when its own bit or a global bit is set: symptom0 from
        // zero (0x8), symptom1 from one (0x2), symptom2 from two (0x4) and symptom3 from three
        // (0x1).
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom0, symptomVMZero);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom1, symptomVMOne);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom2, symptomVMTwo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom3, symptomVMThree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symptomViewModel.three
        flag 1 (0x2L): symptomViewModel.one
        flag 2 (0x4L): symptomViewModel.two
        flag 3 (0x8L): symptomViewModel.zero
        flag 4 (0x10L): symptomViewModel.symptomList
        flag 5 (0x20L): symptomViewModel.fromChart
        flag 6 (0x40L): symptomViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !symptomViewModel.fromChart.get()
        flag 9 (0x200L): symptomViewModel.fromChart.get()
        flag 10 (0x400L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(1).label : ""
        flag 11 (0x800L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(1).label : ""
        flag 12 (0x1000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(2).label : ""
        flag 13 (0x2000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(2).label : ""
        flag 14 (0x4000L): !symptomViewModel.fromChart.get()
        flag 15 (0x8000L): symptomViewModel.fromChart.get()
        flag 16 (0x10000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(3).label : ""
        flag 17 (0x20000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(3).label : ""
        flag 18 (0x40000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(0).label : ""
        flag 19 (0x80000L): symptomViewModel.symptomList ? symptomViewModel.symptomList.get(0).label : ""
    flag mapping end*/
}
