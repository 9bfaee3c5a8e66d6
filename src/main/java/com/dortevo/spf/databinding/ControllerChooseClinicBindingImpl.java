/*
 * Keeps the choose-clinic views in step with a ChooseClinicViewModel in both directions. Setting
 * the model, or a change in one of its four observed string fields (country, clinic, privacy,
 * name), sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits. For each matching bit it re-reads the field, moves its listener registration
 * and pushes the value into editCountry, editDoctor, editFullName or the visibility of
 * containerPrivacy. In the other direction, text typed into editFullName is written back into the
 * model's name field by an inverse listener, which is installed on a full bind. The constructor
 * ends with invalidateAll, so a first bind is pending once it returns.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel;

public class ControllerChooseClinicBindingImpl extends ControllerChooseClinicBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 to 4 are not listed here:
     * they hold the root and the four views with binding expressions, which mapBindings locates by
     * their binding tags. For example, R.id.btn_next lands in slot 20, which the constructor casts
     * to AppCompatButton for btnNext.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_doctor, 5);
        sViewsWithIds.put(R.id.txt_dialogTitle, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.appCompatTextView16, 8);
        sViewsWithIds.put(R.id.appCompatTextView21, 9);
        sViewsWithIds.put(R.id.text_view_country, 10);
        sViewsWithIds.put(R.id.view18, 11);
        sViewsWithIds.put(R.id.text_view_doctor, 12);
        sViewsWithIds.put(R.id.view19, 13);
        sViewsWithIds.put(R.id.text_view_name, 14);
        sViewsWithIds.put(R.id.view20, 15);
        sViewsWithIds.put(R.id.check_box_privacy, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.btn_privacy_policy, 18);
        sViewsWithIds.put(R.id.btnScanQrCode, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.btn_cant_find, 21);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited full name back into chooseClinicViewModel.name
    private InverseBindingListener editFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If the model or its name field is null the edit
            // is dropped, so typing before a model is set changes nothing in the model.
            java.lang.String editFullNameText = TextViewBindingAdapter.getTextString(editFullName);
            ChooseClinicViewModel chooseClinicViewModel = mChooseClinicViewModel;
            if (chooseClinicViewModel != null) {
                ObservableField<java.lang.String> chooseClinicViewModelName = chooseClinicViewModel.getName();
                if (chooseClinicViewModelName != null) {
                    // Setting the field notifies its observers, this binding among them through
                    // registration slot 3. That sets flag 0x8, and the next pass sets
                    // editFullName's text from the name field.
                    chooseClinicViewModelName.set(editFullNameText);
                }
            }
        }
    };

    public ControllerChooseClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, slots 0 to 21, matching the highest index, 21,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ControllerChooseClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can track at once, one for each
        // registration slot 0 to 3 used by executeBindings and onFieldChange. Each cast must match
        // the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views, which have no entry
        // in sViewsWithIds.
        this.containerPrivacy.setTag(null);
        this.editCountry.setTag(null);
        this.editDoctor.setTag(null);
        this.editFullName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil.getBinding or bind on the
        // same root returns this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first bind pass. Without it the views would keep their XML values and the
        // text watcher on editFullName would not be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 0x20. Every mask in executeBindings
                // includes 0x20, so all fields are re-read and the text watcher is reinstalled.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change not yet bound, means the views
            // lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout. Any other id is ignored and false is
        // returned, so the caller knows nothing was set.
        if (8 == variableId) {
            setChooseClinicViewModel((com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseClinicViewModel(@Nullable ChooseClinicViewModel ChooseClinicViewModel) {
        // Flag 0x10 is in the mask of every field block. A new model, or null, therefore makes all
        // four fields be re-read and their registrations move to the new model's fields.
        this.mChooseClinicViewModel = ChooseClinicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's observers that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 country, 1 clinic,
        // 2 privacy, 3 name. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseClinicViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChooseClinicViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChooseClinicViewModelPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChooseClinicViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelCountry, int fieldId) {
        // ObservableField reports a change of its value with fieldId 0. Any other id leaves the
        // flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelClinic(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelClinic, int fieldId) {
        // Same rule as the country handler, raising flag 0x2 for the clinic field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelPrivacy(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelName(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseClinicViewModelCountryGet = null;
        com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel chooseClinicViewModel = mChooseClinicViewModel;
        int containerPrivacyViewVISIBLEViewGONE = 0;
        java.lang.String chooseClinicViewModelClinicGet = null;
        java.lang.String chooseClinicViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelCountry = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelClinic = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelPrivacy = null;
        java.lang.String chooseClinicViewModelPrivacyGet = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelName = null;

        // 0x3f covers flags 0 to 5, so any field change, a new model or a full invalidate reaches
        // the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches a country change (0x1), a new model (0x10) or a full invalidate
            // (0x20). For example, after a country change only 0x1 is set, so 0x31 matches while
            // 0x32, 0x34 and 0x38 do not, and only editCountry is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.country
                        chooseClinicViewModelCountry = chooseClinicViewModel.getCountry();
                    }
                    // Moves the slot-0 listener to the current field. With a null model the field
                    // is null and the slot is released, so a replaced model's field no longer
                    // marks this binding dirty.
                    updateRegistration(0, chooseClinicViewModelCountry);


                    if (chooseClinicViewModelCountry != null) {
                        // read chooseClinicViewModel.country.get()
                        chooseClinicViewModelCountryGet = chooseClinicViewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.clinic
                        chooseClinicViewModelClinic = chooseClinicViewModel.getClinic();
                    }
                    updateRegistration(1, chooseClinicViewModelClinic);


                    if (chooseClinicViewModelClinic != null) {
                        // read chooseClinicViewModel.clinic.get()
                        chooseClinicViewModelClinicGet = chooseClinicViewModelClinic.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.privacy
                        chooseClinicViewModelPrivacy = chooseClinicViewModel.getPrivacy();
                    }
                    updateRegistration(2, chooseClinicViewModelPrivacy);


                    // If the model or the privacy field is null, the value stays null, and
                    // TextUtils.isEmpty treats null like "": both give View.GONE below, while
                    // non-empty text such as "abc" gives View.VISIBLE.
                    if (chooseClinicViewModelPrivacy != null) {
                        // read chooseClinicViewModel.privacy.get()
                        chooseClinicViewModelPrivacyGet = chooseClinicViewModelPrivacy.get();
                    }


                    // read TextUtils.isEmpty(chooseClinicViewModel.privacy.get())
                    boolean chooseClinicViewModelPrivacyIsEmpty = android.text.TextUtils.isEmpty(chooseClinicViewModelPrivacyGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(chooseClinicViewModelPrivacyIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
                    containerPrivacyViewVISIBLEViewGONE = ((chooseClinicViewModelPrivacyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x38 matches a name change, a new model or a full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.name
                        chooseClinicViewModelName = chooseClinicViewModel.getName();
                    }
                    updateRegistration(3, chooseClinicViewModelName);


                    if (chooseClinicViewModelName != null) {
                        // read chooseClinicViewModel.name.get()
                        chooseClinicViewModelNameGet = chooseClinicViewModelName.get();
                    }
            }
        }
        // View writes happen after all reads and only for blocks whose mask matched, so
        // containerPrivacy keeps its visibility until the privacy field or the model changes.
        if ((dirtyFlags & 0x34L) != 0) {

            this.containerPrivacy.setVisibility(containerPrivacyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a null model or field, leaves the view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCountry, chooseClinicViewModelCountryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDoctor, chooseClinicViewModelClinicGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Also runs after the inverse listener stores the user's own typing into name, since
            // that store raises flag 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFullName, chooseClinicViewModelNameGet);
        }
        // Only flag 0x20 installs the watcher, so it is attached on the first bind and after any
        // invalidateAll, not on a model change. The listener reads mChooseClinicViewModel at each
        // edit, so it still follows the current model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFullNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseClinicViewModel.country
        flag 1 (0x2L): chooseClinicViewModel.clinic
        flag 2 (0x4L): chooseClinicViewModel.privacy
        flag 3 (0x8L): chooseClinicViewModel.name
        flag 4 (0x10L): chooseClinicViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
