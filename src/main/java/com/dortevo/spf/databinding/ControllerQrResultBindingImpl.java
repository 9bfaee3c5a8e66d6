/*
 * Fills the views of the QR result layout from QrResultViewModel's four observable string fields,
 * and writes edits of the full-name box back into the model's name. Observed field changes, the
 * view-model setter and invalidateAll set bits in mDirtyFlags under the object's lock and then ask
 * for a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. Each field is registered again with updateRegistration whenever it is reread, so a
 * new model or a replaced field is followed and the old one dropped.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.QrResultViewModel;

public class ControllerQrResultBindingImpl extends ControllerQrResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 4 are not listed here;
        // they hold the root and the four views with bound values, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_doctor, 5);
        sViewsWithIds.put(R.id.txt_dialogTitle, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.appCompatTextView16, 8);
        sViewsWithIds.put(R.id.text_view_country, 9);
        sViewsWithIds.put(R.id.view18, 10);
        sViewsWithIds.put(R.id.text_view_doctor, 11);
        sViewsWithIds.put(R.id.view19, 12);
        sViewsWithIds.put(R.id.text_view_name, 13);
        sViewsWithIds.put(R.id.view20, 14);
        sViewsWithIds.put(R.id.check_box_privacy, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.btn_privacy_policy, 17);
        sViewsWithIds.put(R.id.btn_next, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editFullNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher. It reads the
        // box's current text as a String and stores it only when both the view model and its name
        // field are non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editFullName);
            // localize variables for thread safety
            // viewModel
            QrResultViewModel viewModel = mQrViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // onChangeQrViewModelName, which sets bit 0x2. The next pass calls setText
                    // with the same text, and TextViewBindingAdapter.setText skips unchanged
                    // content, so typing does not loop or move the cursor.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects all 19 view slots (indexes 0 to 18) from the root in one pass with mapBindings,
     * then hands the array to the private constructor.
     */
    public ControllerQrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 given to the parent is the number of observed local fields, matching registration
     * slots 0 to 3 used by updateRegistration and onFieldChange. Each array index must agree with
     * sViewsWithIds, for example closeBtn at 7 and btnNext at 18.
     */
    private ControllerQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Resets the tags that mapBindings used to find the bound views, so these views carry no
        // tag afterward.
        this.containerPrivacy.setTag(null);
        this.editCountry.setTag(null);
        this.editDoctor.setTag(null);
        this.editFullName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x20 alone is enough, because every view group's mask in
        // executeBindings includes 0x20, so a full invalidate rereads every field and installs the
        // text watcher.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a change that has not yet been bound, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is recognised, the same id setQrViewModel announces with
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type would
        // fail the cast.
        if (47 == variableId) {
            setQrViewModel((QrResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrViewModel(@Nullable QrResultViewModel QrViewModel) {
        this.mQrViewModel = QrViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks checked in executeBindings (0x31, 0x32, 0x34,
            // 0x38) but not of 0x20. A new model therefore rereads every field without installing
            // the name text watcher again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 privacy, 1 name, 2 clinic, 3
        // country. Returning true asks the base class to rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQrViewModelPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQrViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQrViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQrViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrViewModelPrivacy(androidx.databinding.ObservableField<java.lang.String> QrViewModelPrivacy, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports for a whole-value change, sets bit
        // 0x1; other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelName(androidx.databinding.ObservableField<java.lang.String> QrViewModelName, int fieldId) {
        // Same rule as for privacy, for bit 0x2, which drives the name box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelClinic(androidx.databinding.ObservableField<java.lang.String> QrViewModelClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelCountry(androidx.databinding.ObservableField<java.lang.String> QrViewModelCountry, int fieldId) {
        // Same rule again, for bit 0x8, which drives the country view.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPrivacyIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelPrivacy = null;
        java.lang.String qrViewModelCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelName = null;
        boolean viewModelPrivacyIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelClinic = null;
        java.lang.String qrViewModelClinicGet = null;
        QrResultViewModel qrViewModel = mQrViewModel;
        java.lang.String qrViewModelPrivacyGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelCountry = null;
        java.lang.String qrViewModelNameGet = null;

        // 0x3f covers bits 0 to 5, that is, the four fields, the model itself and a full
        // invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the privacy bit plus the model bit and the full-invalidate bit. For example,
            // after setQrViewModel the flags hold 0x10, and 0x10 & 0x31 is non-zero, so privacy is
            // reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (qrViewModel != null) {
                        // read QrViewModel.privacy
                        qrViewModelPrivacy = qrViewModel.getPrivacy();
                    }
                    // Runs even when the model or its field is null, so a null registration
                    // replaces and drops any field watched before in slot 0.
                    updateRegistration(0, qrViewModelPrivacy);


                    if (qrViewModelPrivacy != null) {
                        // read QrViewModel.privacy.get()
                        qrViewModelPrivacyGet = qrViewModelPrivacy.get();
                    }
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // model, a missing field or a blank value each hide the privacy container.
                viewModelPrivacyIsEmpty = android.text.TextUtils.isEmpty(qrViewModelPrivacyGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPrivacyIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelPrivacyIsEmpty ? View.GONE : View.VISIBLE
                    viewModelPrivacyIsEmptyViewGONEViewVISIBLE = ((viewModelPrivacyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Name, clinic and country follow the same read-and-register pattern, with masks 0x32,
            // 0x34 and 0x38 and slots 1 to 3. A null model leaves each text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (qrViewModel != null) {
                        // read QrViewModel.name
                        qrViewModelName = qrViewModel.getName();
                    }
                    updateRegistration(1, qrViewModelName);


                    if (qrViewModelName != null) {
                        // read QrViewModel.name.get()
                        qrViewModelNameGet = qrViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (qrViewModel != null) {
                        // read QrViewModel.clinic
                        qrViewModelClinic = qrViewModel.getClinic();
                    }
                    updateRegistration(2, qrViewModelClinic);


                    if (qrViewModelClinic != null) {
                        // read QrViewModel.clinic.get()
                        qrViewModelClinicGet = qrViewModelClinic.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (qrViewModel != null) {
                        // read QrViewModel.country
                        qrViewModelCountry = qrViewModel.getCountry();
                    }
                    updateRegistration(3, qrViewModelCountry);


                    if (qrViewModelCountry != null) {
                        // read QrViewModel.country.get()
                        qrViewModelCountryGet = qrViewModelCountry.get();
                    }
            }
        }
        // Views are set only after all reads, each under the same mask that guarded the read of
        // its value, so no view is set from a variable still at its default.
        if ((dirtyFlags & 0x31L) != 0) {

            this.containerPrivacy.setVisibility(viewModelPrivacyIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null country clears the view's text rather than leaving the old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCountry, qrViewModelCountryGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The clinic value is shown in the editDoctor view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDoctor, qrViewModelClinicGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFullName, qrViewModelNameGet);
        }
        // The watcher is attached only on a full invalidate (bit 0x20), so it is added at
        // construction and not again when the model changes. Its last argument routes every edit
        // to the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFullNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrViewModel.privacy
        flag 1 (0x2L): qrViewModel.name
        flag 2 (0x4L): qrViewModel.clinic
        flag 3 (0x8L): qrViewModel.country
        flag 4 (0x10L): qrViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.privacy.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.privacy.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
