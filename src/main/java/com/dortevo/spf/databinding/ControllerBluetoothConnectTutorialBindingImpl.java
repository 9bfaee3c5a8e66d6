/*
 * Keeps three views of the connect tutorial screen in step with three observable values of the
 * view model: the outer layout's visibility, an inner ConstraintLayout's visibility and the status
 * button's text. Setting the model, or a change in any observed value, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and recomputes only the
 * sections whose mask they meet, re-reading the observables from the current model and moving
 * listeners onto them with updateRegistration. Apart from its initial value, every read and write
 * of mDirtyFlags is inside synchronized(this).
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerBluetoothConnectTutorialBindingImpl extends ControllerBluetoothConnectTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Sends view ids to slots 3 to 7 of the bindings array, which the private constructor casts
    // into the named fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_red_blue_anim, 3);
    sViewsWithIds.put(R.id.frameAnim, 4);
    sViewsWithIds.put(R.id.loading_anim, 5);
    sViewsWithIds.put(R.id.btn_okay, 6);
    sViewsWithIds.put(R.id.closeBtn, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // dirty flags: bits 0-2 observable fields, bit 3 view model, bit 4 invalidate all
  private long mDirtyFlags = -1L;

  public ControllerBluetoothConnectTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, one slot for each index 0 through 7 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ControllerBluetoothConnectTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves local field slots 0, 1 and 2, the indexes that executeBindings passes to
    // updateRegistration and that onFieldChange switches on. Slot 0 is the root FrameLayout,
    // stored as layout.
    super(bindingComponent, root, 3
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.Button) bindings[2]
        );
    // Clears the tags of the views in slots 0, 1 and 2, the ones not listed in sViewsWithIds.
    this.layout.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.statusTxt.setTag(null);
    // Ties the root view to this binding so DataBindingUtil can look the binding up from it.
    setRootTag(root);
    // Replaces the initial all-ones flags with only the 0x10 bit and schedules the first pass;
    // 0x10 falls inside all three section masks, so that pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, since 0x10 alone already selects every section.
        mDirtyFlags = 0x10L;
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
    // Only id 5, the id the setter also passes to notifyPropertyChanged, is accepted; any other id
    // returns false and nothing changes.
    if (5 == variableId) {
      setBluetoothConnectTutorialViewModel((com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectTutorialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBluetoothConnectTutorialViewModel(@Nullable com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectTutorialViewModel BluetoothConnectTutorialViewModel) {
    // The field is written before the dirty bit is set, so the pass that follows reads the new
    // model. A null model is allowed: every observable then reads as null and the views fall back
    // to defaults.
    this.mBluetoothConnectTutorialViewModel = BluetoothConnectTutorialViewModel;
    synchronized(this) {
      // 0x8 meets all three masks 0x19, 0x1a and 0x1c, so a new model refreshes all three views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
    // leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        return onChangeBluetoothConnectTutorialViewModelIsChatbotOnboarding((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeBluetoothConnectTutorialViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeBluetoothConnectTutorialViewModelStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBluetoothConnectTutorialViewModelIsChatbotOnboarding(androidx.databinding.ObservableBoolean BluetoothConnectTutorialViewModelIsChatbotOnboarding, int fieldId) {
    // fieldId 0 is what an ObservableBoolean reports when set() changes its value; returning true
    // makes the base class schedule a rebind. Bit 0x1 meets only mask 0x19, so only the outer
    // layout's visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBluetoothConnectTutorialViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> BluetoothConnectTutorialViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 meets only mask 0x1a, so only the status text is recomputed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBluetoothConnectTutorialViewModelStatusVisibility(androidx.databinding.ObservableBoolean BluetoothConnectTutorialViewModelStatusVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 meets only mask 0x1c, so only the inner layout's visibility is recomputed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets fresh
    // bits and brings another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass works from one model even if the setter runs meanwhile.
    com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectTutorialViewModel bluetoothConnectTutorialViewModel = mBluetoothConnectTutorialViewModel;
    int bluetoothConnectTutorialViewModelStatusGetValueInt = 0;
    androidx.databinding.ObservableBoolean bluetoothConnectTutorialViewModelIsChatbotOnboarding = null;
    int bluetoothConnectTutorialViewModelStatusVisibilityJavaLangObjectNullBluetoothConnectTutorialViewModelStatusVisibility8 = 0;
    androidx.databinding.ObservableField<java.lang.Integer> bluetoothConnectTutorialViewModelStatus = null;
    int bluetoothConnectTutorialViewModelIsChatbotOnboardingJavaLangObjectNullBluetoothConnectTutorialViewModelIsChatbotOnboardingAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
    boolean bluetoothConnectTutorialViewModelStatusVisibilityGetValueBoolean = false;
    androidx.databinding.ObservableBoolean bluetoothConnectTutorialViewModelStatusVisibility = null;
    boolean bluetoothConnectTutorialViewModelIsChatbotOnboardingGetValueBoolean = false;
    java.lang.Integer bluetoothConnectTutorialViewModelStatusGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers bits 0, 3 and 4: an isChatbotOnboarding change, a new model or a full
      // invalidate.
      if ((dirtyFlags & 0x19L) != 0) {

          if (bluetoothConnectTutorialViewModel != null) {
            // read bluetoothConnectTutorialViewModel.isChatbotOnboarding
            bluetoothConnectTutorialViewModelIsChatbotOnboarding = bluetoothConnectTutorialViewModel.isChatbotOnboarding();
          }
          // Runs even with a null observable, which drops the listener left on a previous model's
          // observable.
          updateRegistration(0, bluetoothConnectTutorialViewModelIsChatbotOnboarding);


          if ((dirtyFlags & 0x19L) != 0) {
            if (bluetoothConnectTutorialViewModelIsChatbotOnboarding != null) {
              // read bluetoothConnectTutorialViewModel.isChatbotOnboarding.get()
              bluetoothConnectTutorialViewModelIsChatbotOnboardingGetValueBoolean = bluetoothConnectTutorialViewModelIsChatbotOnboarding.get();
            }
            if((dirtyFlags & 0x19L) != 0) {
              if(bluetoothConnectTutorialViewModelIsChatbotOnboardingGetValueBoolean) {
                      dirtyFlags |= 0x40L;
              }
              else {
                      dirtyFlags |= 0x20L;
              }
            }


            // read bluetoothConnectTutorialViewModel.isChatbotOnboarding.get() ? View.INVISIBLE : View.VISIBLE
            bluetoothConnectTutorialViewModelIsChatbotOnboardingJavaLangObjectNullBluetoothConnectTutorialViewModelIsChatbotOnboardingAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((bluetoothConnectTutorialViewModelIsChatbotOnboardingGetValueBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
          }
      }
      // 0x1a covers bits 1, 3 and 4.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (bluetoothConnectTutorialViewModel != null) {
            // read bluetoothConnectTutorialViewModel.status
            bluetoothConnectTutorialViewModelStatus = bluetoothConnectTutorialViewModel.getStatus();
          }
          updateRegistration(1, bluetoothConnectTutorialViewModelStatus);


          // A null model or null status leaves the Integer null, and safeUnbox turns that into 0.
          if (bluetoothConnectTutorialViewModelStatus != null) {
            // read bluetoothConnectTutorialViewModel.status.get()
            bluetoothConnectTutorialViewModelStatusGetValue = bluetoothConnectTutorialViewModelStatus.get();
          }

          // read safeUnbox(bluetoothConnectTutorialViewModel.status.get())
          bluetoothConnectTutorialViewModelStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(bluetoothConnectTutorialViewModelStatusGetValue);
      }
      // 0x1c covers bits 2, 3 and 4.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (bluetoothConnectTutorialViewModel != null) {
            // read bluetoothConnectTutorialViewModel.statusVisibility
            bluetoothConnectTutorialViewModelStatusVisibility = bluetoothConnectTutorialViewModel.getStatusVisibility();
          }
          updateRegistration(2, bluetoothConnectTutorialViewModelStatusVisibility);


          // True gives 0, View.VISIBLE; false or a null observable gives 8, View.GONE, so a null
          // model hides the inner layout.
          if (bluetoothConnectTutorialViewModelStatusVisibility != null) {
            // read bluetoothConnectTutorialViewModel.statusVisibility.get()
            bluetoothConnectTutorialViewModelStatusVisibilityGetValueBoolean = bluetoothConnectTutorialViewModelStatusVisibility.get();
          }
          if((dirtyFlags & 0x1cL) != 0) {
            if(bluetoothConnectTutorialViewModelStatusVisibilityGetValueBoolean) {
                      dirtyFlags |= 0x100L;
            }
            else {
                      dirtyFlags |= 0x80L;
            }
          }


          // read bluetoothConnectTutorialViewModel.statusVisibility.get() ? 0 : 8
          bluetoothConnectTutorialViewModelStatusVisibilityJavaLangObjectNullBluetoothConnectTutorialViewModelStatusVisibility8 = ((bluetoothConnectTutorialViewModelStatusVisibilityGetValueBoolean) ? (0) : (8));
      }
    }
    // Views are only touched for sections whose bits were set. For example, isChatbotOnboarding
    // true makes layout INVISIBLE, keeping its space, while false or a null model makes it
    // VISIBLE.
    if ((dirtyFlags & 0x19L) != 0) {

      this.layout.setVisibility(bluetoothConnectTutorialViewModelIsChatbotOnboardingJavaLangObjectNullBluetoothConnectTutorialViewModelIsChatbotOnboardingAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.mboundView1.setVisibility(bluetoothConnectTutorialViewModelStatusVisibilityJavaLangObjectNullBluetoothConnectTutorialViewModelStatusVisibility8);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // setText(int) treats the number as a string resource id, so status must hold resource ids
      // rather than numbers for display.
      this.statusTxt.setText(bluetoothConnectTutorialViewModelStatusGetValueInt);
    }
  }
}
