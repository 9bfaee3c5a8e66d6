/*
 * Keeps a layout in sync with a BaseBlowViewModel: a title, a status area, three Lottie
 * animations, a close button and three included item rows. Each observable the view model exposes
 * reports changes through onFieldChange, which sets one bit in mDirtyFlags. Setting the view model
 * or calling invalidateAll sets a higher bit that every refresh mask includes. executeBindings
 * takes and clears those bits under the instance lock, re-reads and re-registers only the
 * observables whose bits are set, and pushes the results into the views and the three included
 * bindings. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.dortevo.spf.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.viewmodel.BaseBlowViewModel;

/**
 * Acting as the click callback listener lets the close button's listener, created with source id
 * 1, route back into _internalCallbackOnClick on this binding.
 */
public class ControllerBlowBindingImpl extends ControllerBlowBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags in the layout, so mapBindings can build a child binding for each
     * included row and place it at its slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the mapped object array, so
     * they can be handed to the superclass without being bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots, 0 to 13. Slot 8, the LinearLayout kept as mboundView8, holds three
        // copies of layout_item_blow, which fill slots 9, 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, 
            new String[] {"layout_item_blow", "layout_item_blow", "layout_item_blow"},
            new int[] {9, 10, 11},
            new int[] {com.dortevo.spf.R.layout.layout_item_blow,
                com.dortevo.spf.R.layout.layout_item_blow,
                com.dortevo.spf.R.layout.layout_item_blow});
        // The views anim and frameAnim only need lookup by id, at slots 12 and 13, which the
        // superclass constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevo.spf.R.id.anim, 12);
        sViewsWithIds.put(com.dortevo.spf.R.id.frameAnim, 13);
    }
    
    /**
     * Bits 0x1 to 0x8000 match local field ids 0 to 15, 0x10000 marks a new view model and 0x20000
     * marks a full invalidate. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root and container views that only this class touches; the constructor clears their binding
     * tags and holds them for executeBindings.
     */
    private final FrameLayout mboundView0;
    private final TextView titleTxt;
    private final ConstraintLayout statusContainer;
    private final LinearLayout mboundView8;
    /**
     * One listener instance is created once and attached to closeBtn only on the full-invalidate
     * pass.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the root view once and fills a 14-entry array indexed by the slots
     * described in sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ControllerBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The order of these casts must match the slot numbers from layout mapping; a wrong index
     * would cast the wrong view and throw at construction.
     */
    private ControllerBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 16 is the number of local field ids that onFieldChange and updateRegistration use, 0
        // through 15.
        super(bindingComponent, root, 16
            , (com.airbnb.lottie.LottieAnimationView) objects[12]
            , (com.airbnb.lottie.LottieAnimationView) objects[5]
            , (com.airbnb.lottie.LottieAnimationView) objects[6]
            , (com.airbnb.lottie.LottieAnimationView) objects[7]
            , (android.widget.ImageView) objects[1]
            , (android.widget.FrameLayout) objects[13]
            , (com.dortevo.spf.databinding.LayoutItemBlowBinding) objects[9]
            , (com.dortevo.spf.databinding.LayoutItemBlowBinding) objects[10]
            , (com.dortevo.spf.databinding.LayoutItemBlowBinding) objects[11]
            , (android.widget.Button) objects[4]
            );
        // Clearing the binding tags leaves tag storage on these views free once binding is set up.
        this.anim1.setTag(null);
        this.anim2.setTag(null);
        this.anim3.setTag(null);
        this.closeBtn.setTag(null);
        // Registering each included binding as contained means that change notifications from the
        // child reach onFieldChange, at local ids 0, 4 and 8.
        setContainedBinding(this.includeBlow1);
        setContainedBinding(this.includeBlow2);
        setContainedBinding(this.includeBlow3);
        this.mboundView0 = (android.widget.FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        this.titleTxt = (TextView) objects[2];
        this.titleTxt.setTag(null);
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) objects[3];
        this.statusContainer.setTag(null);
        this.mboundView8 = (LinearLayout) objects[8];
        this.mboundView8.setTag(null);
        this.statusTxt.setTag(null);
        // The root tag must be set so that this binding can be found again from the root view.
        setRootTag(root);
        // The id 1 is passed back as sourceId when the close button is clicked.
        mCallback = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // The first call schedules a full bind, with every view-model branch running once even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Forces a complete re-read on the next pass and also invalidates the three child bindings, so
     * no included row keeps stale values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x20000 alone already enters every refresh
                // branch and the 0x20000-only step that attaches the click listener and row
                // numbers.
                mDirtyFlags = 0x20000L;
        }
        includeBlow1.invalidateAll();
        includeBlow2.invalidateAll();
        includeBlow3.invalidateAll();
        // The request is asynchronous, and executeBindings runs later on the binding's own
        // schedule rather than inside this call.
        requestRebind();
    }

    /**
     * The own flags are checked first under the lock, and the included rows are checked only if
     * this binding has no pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, because executeBindings finishes
        // by running the children.
        if (includeBlow1.hasPendingBindings()) {
            return true;
        }
        if (includeBlow2.hasPendingBindings()) {
            return true;
        }
        if (includeBlow3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 4, the view model's id, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBaseBlowViewModel((com.dortevo.spf.viewmodel.BaseBlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading any of its observables. The reading and the listener
     * registration happen later in executeBindings.
     */
    @Override
    public void setBaseBlowViewModel(com.dortevo.spf.viewmodel.BaseBlowViewModel BaseBlowViewModel) {
        this.mBaseBlowViewModel = BaseBlowViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every refresh mask in executeBindings, so a new model, or
            // null, refreshes every derived view at once.
            mDirtyFlags |= 0x10000L;
        }
        // Property id 4 matches the id accepted by setVariable, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Included layouts need the owner too; without it, lifecycle-aware sources bound inside the
     * rows would not be observed.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBlow1.setLifecycleOwner(lifecycleOwner);
        includeBlow2.setLifecycleOwner(lifecycleOwner);
        includeBlow3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. The localFieldId is the slot given to
     * updateRegistration, and returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 4 and 8 are the included rows; the other slots are the view model's
        // observables, in the order they were first registered.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBlow1((com.dortevo.spf.databinding.LayoutItemBlowBinding) object, fieldId);
            case 1 :
                return onChangeBaseBlowViewModelBlowValues2((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBaseBlowViewModelDotColors2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBaseBlowViewModelTitleStringId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeBlow2((com.dortevo.spf.databinding.LayoutItemBlowBinding) object, fieldId);
            case 5 :
                return onChangeBaseBlowViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBaseBlowViewModelBlowsEnabled2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBaseBlowViewModelStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIncludeBlow3((com.dortevo.spf.databinding.LayoutItemBlowBinding) object, fieldId);
            case 9 :
                return onChangeBaseBlowViewModelBlowValues0((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeBaseBlowViewModelDotColors0((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeBaseBlowViewModelBlowsEnabled1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeBaseBlowViewModelBlowValues1((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeBaseBlowViewModelStatusAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeBaseBlowViewModelDotColors1((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeBaseBlowViewModelBlowsEnabled0((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot is ignored and no rebind is scheduled.
        return false;
    }
    /**
     * Reacts only to a change of all fields (BR._all); a change to a single named property of a
     * child returns false and leaves the flags alone.
     */
    private boolean onChangeIncludeBlow1(com.dortevo.spf.databinding.LayoutItemBlowBinding IncludeBlow1, int fieldId) {
        // Bit 0x1 is left out of the 0x3feee mask in executeBindings, so a child change only runs
        // the child's own bindings at the end of the pass.
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the handlers below share one pattern: on BR._all they OR in the bit 1 <<
     * localFieldId, for example slot 1 gives 0x2 and slot 15 gives 0x8000.
     */
    private boolean onChangeBaseBlowViewModelBlowValues2(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelDotColors2(androidx.databinding.ObservableInt BaseBlowViewModelDotColors2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelTitleStringId(androidx.databinding.ObservableInt BaseBlowViewModelTitleStringId, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBlow2(com.dortevo.spf.databinding.LayoutItemBlowBinding IncludeBlow2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status field holds a nullable Integer, but its change handling is identical to that of
     * the int observables.
     */
    private boolean onChangeBaseBlowViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> BaseBlowViewModelStatus, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelBlowsEnabled2(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later decides only the visibility of statusContainer.
     */
    private boolean onChangeBaseBlowViewModelStatusVisibility(androidx.databinding.ObservableBoolean BaseBlowViewModelStatusVisibility, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBlow3(com.dortevo.spf.databinding.LayoutItemBlowBinding IncludeBlow3, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelBlowValues0(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues0, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelDotColors0(androidx.databinding.ObservableInt BaseBlowViewModelDotColors0, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelBlowsEnabled1(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelBlowValues1(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelStatusAnim(androidx.databinding.ObservableInt BaseBlowViewModelStatusAnim, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelDotColors1(androidx.databinding.ObservableInt BaseBlowViewModelDotColors1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBlowViewModelBlowsEnabled0(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled0, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's refresh schedule. Each branch tests a mask that joins one observable's
     * bit with 0x30000 (new model or full invalidate), so only stale values are read. For example,
     * if only blowValues[1] changes, the flags are 0x1000, the 0x31202 and 0x31000 branches run,
     * and includeBlow2.setValue is the only view write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and starts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one instance even if
        // setBaseBlowViewModel runs meanwhile.
        BaseBlowViewModel baseBlowViewModel = mBaseBlowViewModel;
        // These defaults are what a null model or a null observable produces: 0, false and null,
        // with GONE or VISIBLE set in the branches below.
        int blowValues0Get = 0;
        int blowValues1Get = 0;
        int blowValues2Get = 0;
        boolean blowsEnabled0Get = false;
        boolean blowsEnabled1Get = false;
        boolean blowsEnabled2Get = false;
        int titleStringIdGet = 0;
        int integerStatus = 0;
        int statusContainerVisibility = 0;
        Drawable dotsBg0 = null;
        Drawable dotsBg1 = null;
        Drawable dotsBg2 = null;
        int closeBtnVisibility = 0;
        boolean dotVisible = false;
        int anim1Visibility = 0;
        int anim2Visibility = 0;
        int anim3Visibility = 0;

        // 0x3feee covers every view-model bit and both high bits but leaves out 0x1, 0x10 and
        // 0x100, the included rows, so a change inside a row alone skips all view-model reads.
        if ((dirtyFlags & 0x3feeeL) != 0) {

            // The outer mask joins the three per-index masks, so the array getter is called only
            // when at least one element will be read.
            if ((dirtyFlags & 0x31202L) != 0) {
                ObservableInt[] blowValues = null;
                // With a null model the array stays null and each element below keeps its default
                // of 0.
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.blowValues
                    blowValues = baseBlowViewModel.getBlowValues();
                }
                // Index 2 of the arrays feeds includeBlow3, index 0 feeds includeBlow1 and index 1
                // feeds includeBlow2.
                if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableInt baseBlowViewModelBlowValues2 = null;
                    if (blowValues != null) {
                        // read baseBlowViewModel.blowValues[2]
                        baseBlowViewModelBlowValues2 = getFromArray(blowValues, 2);
                    }
                    // The registration must be renewed on each pass. Passing a different instance
                    // moves the listener to it, and passing null drops the old one, so slot 1
                    // always follows the element currently in the array.
                    updateRegistration(1, baseBlowViewModelBlowValues2);
                    if (baseBlowViewModelBlowValues2 != null) {
                        blowValues2Get = baseBlowViewModelBlowValues2.get();
                    }
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableInt baseBlowViewModelBlowValues0 = null;
                    if (blowValues != null) {
                        // read baseBlowViewModel.blowValues[0]
                        baseBlowViewModelBlowValues0 = getFromArray(blowValues, 0);
                    }
                    updateRegistration(9, baseBlowViewModelBlowValues0);
                    if (baseBlowViewModelBlowValues0 != null) {
                        blowValues0Get = baseBlowViewModelBlowValues0.get();
                    }
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableInt baseBlowViewModelBlowValues1 = null;
                    if (blowValues != null) {
                        // read baseBlowViewModel.blowValues[1]
                        baseBlowViewModelBlowValues1 = getFromArray(blowValues, 1);
                    }
                    updateRegistration(12, baseBlowViewModelBlowValues1);
                    if (baseBlowViewModelBlowValues1 != null) {
                        blowValues1Get = baseBlowViewModelBlowValues1.get();
                    }
                }
            }
            // The blowsEnabled array follows the same pattern as blowValues, using bits 0x8000,
            // 0x800 and 0x40 for indices 0, 1 and 2.
            if ((dirtyFlags & 0x38840L) != 0) {
                ObservableBoolean[] blowsEnabled = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.blowsEnabled
                    blowsEnabled = baseBlowViewModel.getBlowsEnabled();
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableBoolean baseBlowViewModelBlowsEnabled2 = null;
                    if (blowsEnabled != null) {
                        // read baseBlowViewModel.blowsEnabled[2]
                        baseBlowViewModelBlowsEnabled2 = getFromArray(blowsEnabled, 2);
                    }
                    updateRegistration(6, baseBlowViewModelBlowsEnabled2);
                    if (baseBlowViewModelBlowsEnabled2 != null) {
                        blowsEnabled2Get = baseBlowViewModelBlowsEnabled2.get();
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableBoolean baseBlowViewModelBlowsEnabled1 = null;
                    if (blowsEnabled != null) {
                        // read baseBlowViewModel.blowsEnabled[1]
                        baseBlowViewModelBlowsEnabled1 = getFromArray(blowsEnabled, 1);
                    }
                    updateRegistration(11, baseBlowViewModelBlowsEnabled1);
                    if (baseBlowViewModelBlowsEnabled1 != null) {
                        blowsEnabled1Get = baseBlowViewModelBlowsEnabled1.get();
                    }
                }
                // Slot 15, bit 0x8000, holds blowsEnabled[0], and its value becomes includeBlow1's
                // enabled state.
                if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableBoolean baseBlowViewModelBlowsEnabled0 = null;
                    if (blowsEnabled != null) {
                        // read baseBlowViewModel.blowsEnabled[0]
                        baseBlowViewModelBlowsEnabled0 = getFromArray(blowsEnabled, 0);
                    }
                    updateRegistration(15, baseBlowViewModelBlowsEnabled0);
                    if (baseBlowViewModelBlowsEnabled0 != null) {
                        blowsEnabled0Get = baseBlowViewModelBlowsEnabled0.get();
                    }
                }
            }
            // The observable holds a string resource id that setText later resolves. With a null
            // model the id stays 0.
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableInt baseBlowViewModelTitleStringId = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.titleStringId
                    baseBlowViewModelTitleStringId = baseBlowViewModel.getTitleStringId();
                }
                updateRegistration(3, baseBlowViewModelTitleStringId);
                if (baseBlowViewModelTitleStringId != null) {
                    titleStringIdGet = baseBlowViewModelTitleStringId.get();
                }
            }
            // Slot 5 tracks status, whose value also goes to setText as an int.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<Integer> baseBlowViewModelStatus = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.status
                    baseBlowViewModelStatus = baseBlowViewModel.getStatus();
                }
                updateRegistration(5, baseBlowViewModelStatus);
                // safeUnbox turns a missing observable or a null Integer into 0, so no null is
                // ever unboxed.
                integerStatus = ViewDataBinding.safeUnbox(baseBlowViewModelStatus != null ? baseBlowViewModelStatus.get() : null);
            }
            // When the statusVisibility flag is false or missing the container is GONE, not
            // INVISIBLE, so it takes no layout space.
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableBoolean baseBlowViewModelStatusVisibility = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.statusVisibility
                    baseBlowViewModelStatusVisibility = baseBlowViewModel.getStatusVisibility();
                }
                updateRegistration(7, baseBlowViewModelStatusVisibility);
                boolean baseBlowViewModelStatusVisibilityGet = false;
                if (baseBlowViewModelStatusVisibility != null) {
                    baseBlowViewModelStatusVisibilityGet = baseBlowViewModelStatusVisibility.get();
                }
                dirtyFlags |= baseBlowViewModelStatusVisibilityGet ? 0x8000000L : 0x4000000L;
                // read baseBlowViewModel.statusVisibility.get() ? View.VISIBLE : View.GONE
                statusContainerVisibility = baseBlowViewModelStatusVisibilityGet ? View.VISIBLE : View.GONE;
            }
            // The context is needed to turn each dot color value into a Drawable, and it is read
            // together with the array whenever any dot index is stale.
            if ((dirtyFlags & 0x34404L) != 0) {
                ObservableInt[] dotColors = null;
                Context context = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.dotColors
                    dotColors = baseBlowViewModel.getDotColors();
                    // getContext is called only when the model is non-null; otherwise context
                    // stays null for the getDrawable calls below.
                    context = baseBlowViewModel.getContext();
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableInt baseBlowViewModelDotColors2 = null;
                    if (dotColors != null) {
                        // read baseBlowViewModel.dotColors[2]
                        baseBlowViewModelDotColors2 = getFromArray(dotColors, 2);
                    }
                    updateRegistration(2, baseBlowViewModelDotColors2);
                    // The value held by dotColors[2] is used as a drawable resource id, with 0
                    // when the observable is missing.
                    dotsBg2 = ContextCompat.getDrawable(context, baseBlowViewModelDotColors2 != null ? baseBlowViewModelDotColors2.get() : 0);
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableInt baseBlowViewModelDotColors0 = null;
                    if (dotColors != null) {
                        // read baseBlowViewModel.dotColors[0]
                        baseBlowViewModelDotColors0 = getFromArray(dotColors, 0);
                    }
                    updateRegistration(10, baseBlowViewModelDotColors0);
                    dotsBg0 = ContextCompat.getDrawable(context, baseBlowViewModelDotColors0 != null ? baseBlowViewModelDotColors0.get() : 0);
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableInt baseBlowViewModelDotColors1 = null;
                    if (dotColors != null) {
                        // read baseBlowViewModel.dotColors[1]
                        baseBlowViewModelDotColors1 = getFromArray(dotColors, 1);
                    }
                    updateRegistration(14, baseBlowViewModelDotColors1);
                    dotsBg1 = ContextCompat.getDrawable(context, baseBlowViewModelDotColors1 != null ? baseBlowViewModelDotColors1.get() : 0);
                }
            }
            // initialBlow is a plain getter with no registration, so it is re-read only when the
            // model is set or everything is invalidated, not when the value inside the model
            // changes.
            if ((dirtyFlags & 0x30000L) != 0) {
                boolean initialBlow = false;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.initialBlow
                    initialBlow = baseBlowViewModel.getInitialBlow();
                }
                dirtyFlags |= initialBlow ? 0x80000L : 0x40000L;
                // read baseBlowViewModel.initialBlow ? View.INVISIBLE : View.VISIBLE
                closeBtnVisibility = initialBlow ? View.INVISIBLE : View.VISIBLE;
                // read !(baseBlowViewModel.initialBlow)
                dotVisible = !initialBlow;
            }
            // statusAnim picks the one animation to show. For example, 2 makes anim2 VISIBLE and
            // the others GONE, and any value outside 1 to 3, including the default 0, hides all
            // three.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableInt baseBlowViewModelStatusAnim = null;
                if (baseBlowViewModel != null) {
                    // read baseBlowViewModel.statusAnim
                    baseBlowViewModelStatusAnim = baseBlowViewModel.getStatusAnim();
                }
                updateRegistration(13, baseBlowViewModelStatusAnim);
                int baseBlowViewModelStatusAnimGet = 0;
                if (baseBlowViewModelStatusAnim != null) {
                    baseBlowViewModelStatusAnimGet = baseBlowViewModelStatusAnim.get();
                }
                boolean integerStatusAnim1 = baseBlowViewModelStatusAnimGet == 1;
                boolean integerStatusAnim2 = baseBlowViewModelStatusAnimGet == 2;
                boolean integerStatusAnim3 = baseBlowViewModelStatusAnimGet == 3;
                dirtyFlags |= integerStatusAnim1 ? 0x200000L : 0x100000L;
                dirtyFlags |= integerStatusAnim2 ? 0x800000L : 0x400000L;
                dirtyFlags |= integerStatusAnim3 ? 0x2000000L : 0x1000000L;
                // only the animation matching the current status is shown
                anim1Visibility = integerStatusAnim1 ? View.VISIBLE : View.GONE;
                anim2Visibility = integerStatusAnim2 ? View.VISIBLE : View.GONE;
                anim3Visibility = integerStatusAnim3 ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32000L) != 0) {
            this.anim1.setVisibility(anim1Visibility);
            this.anim2.setVisibility(anim2Visibility);
            this.anim3.setVisibility(anim3Visibility);
        }
        // The click listener and the fixed row numbers 1, 2 and 3 are set only on the
        // full-invalidate pass, because nothing else can change them.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.closeBtn.setOnClickListener(mCallback);
            this.includeBlow1.setNum(1);
            this.includeBlow2.setNum(2);
            this.includeBlow3.setNum(3);
        }
        // The close button's visibility and the dots' visibility both come from initialBlow, so
        // they share its 0x30000 mask. A null model shows both.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.closeBtn.setVisibility(closeBtnVisibility);
            this.includeBlow1.setDotVisible(dotVisible);
            this.includeBlow2.setDotVisible(dotVisible);
            this.includeBlow3.setDotVisible(dotVisible);
        }
        // Each row takes its drawable, enabled state and value from the same index of the three
        // arrays, guarded by that index's own bit.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.includeBlow1.setDotBg(dotsBg0);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.includeBlow1.setEnabled(blowsEnabled0Get);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.includeBlow1.setValue(blowValues0Get);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.includeBlow2.setDotBg(dotsBg1);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.includeBlow2.setEnabled(blowsEnabled1Get);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.includeBlow2.setValue(blowValues1Get);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.includeBlow3.setDotBg(dotsBg2);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.includeBlow3.setEnabled(blowsEnabled2Get);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.includeBlow3.setValue(blowValues2Get);
        }
        // The title uses its stored value as a string resource id, resolved by
        // TextView.setText(int).
        if ((dirtyFlags & 0x30008L) != 0) {
            this.titleTxt.setText(titleStringIdGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The status value goes to statusTxt through the same resource-id overload of setText.
            this.statusTxt.setText(integerStatus);
        }

        // The children run after their inputs are set, so the values pushed above reach the row
        // views in this same pass.
        executeBindingsOn(includeBlow1);
        executeBindingsOn(includeBlow2);
        executeBindingsOn(includeBlow3);
    }

    /**
     * Only one callback exists, with source id 1, so sourceId is not checked. The click calls
     * close on the current model and does nothing while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseBlowViewModel != null
        boolean baseBlowViewModelJavaLangObjectNull = false;
        // baseBlowViewModel
        com.dortevo.spf.viewmodel.BaseBlowViewModel baseBlowViewModel = mBaseBlowViewModel;

        // The model is copied to a local before the check, so a concurrent
        // setBaseBlowViewModel(null) cannot turn the checked reference null between the test and
        // the call.
        baseBlowViewModelJavaLangObjectNull = (baseBlowViewModel) != (null);
        if (baseBlowViewModelJavaLangObjectNull) {
            baseBlowViewModel.close();
        }
    }
}
