/*
 * Declares the views and the single OnBlowingResultViewModel variable for the
 * controller_onblowing_result layout, and leaves the concrete binding to a subclass. The protected
 * constructor receives every view already resolved and stores each one in a public final field.
 * The view model lives in a protected @Bindable field, which the abstract setter is meant to fill
 * and the getter returns. Static inflate and bind methods create instances or attach them to
 * existing views. The overloads without a component use the default data binding component and
 * forward to the overloads that take one.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel;

/**
 * Callers reach views through these fields and supply data through setOnBlowingResultViewModel.
 * Each concrete subclass decides how the model drives the views.
 */
public abstract class ControllerOnblowingResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView20;
    @NonNull
    public final devlight.io.library.ArcProgressStackView apsv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blowResultScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    @NonNull
    public final android.widget.Button btnClaimMyQuote;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.ImageView btnShare;
    @NonNull
    public final android.view.View btnShareBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWhatDoesItMean;
    @NonNull
    public final android.widget.ImageView dot;
    @NonNull
    public final android.widget.ImageView dot6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editMyNote;
    @NonNull
    public final android.widget.LinearLayout estimate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myNoteBtn;
    @NonNull
    public final android.widget.LinearLayout noteLnr;
    @NonNull
    public final android.widget.ImageView pencilBtn;
    @NonNull
    public final com.daasuu.cat.CountAnimationTextView percent;
    @NonNull
    public final android.widget.FrameLayout resultLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topStatusBar;
    @NonNull
    public final android.widget.TextView txtDiscard;
    @NonNull
    public final com.daasuu.cat.CountAnimationTextView value;
    @NonNull
    public final android.view.View view13;
    @NonNull
    public final android.view.View view14;
    @NonNull
    public final android.view.View view15;
    @NonNull
    public final android.view.View view24;
    @NonNull
    public final android.view.View view26;
    @NonNull
    public final android.view.View view27;
    @NonNull
    public final android.view.View view28;
    @NonNull
    public final android.view.View view29;
    // variables
    @Bindable
    protected OnBlowingResultViewModel mOnBlowingResultViewModel;

    /**
     * Takes 29 views in the same order as the fields. The subclass must keep this order, because
     * the parameter types alone do not stop two views of the same type, such as view13 and view14,
     * from being swapped.
     */
    protected ControllerOnblowingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView20
        , devlight.io.library.ArcProgressStackView apsv
        , androidx.constraintlayout.widget.ConstraintLayout blowResultScrollView
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , android.widget.Button btnClaimMyQuote
        , android.widget.Button btnNext
        , android.widget.ImageView btnShare
        , android.view.View btnShareBg
        , androidx.appcompat.widget.AppCompatButton btnWhatDoesItMean
        , android.widget.ImageView dot
        , android.widget.ImageView dot6
        , androidx.appcompat.widget.AppCompatEditText editMyNote
        , android.widget.LinearLayout estimate
        , androidx.appcompat.widget.AppCompatTextView myNoteBtn
        , android.widget.LinearLayout noteLnr
        , android.widget.ImageView pencilBtn
        , com.daasuu.cat.CountAnimationTextView percent
        , android.widget.FrameLayout resultLayout
        , androidx.constraintlayout.widget.ConstraintLayout topStatusBar
        , android.widget.TextView txtDiscard
        , com.daasuu.cat.CountAnimationTextView value
        , android.view.View view13
        , android.view.View view14
        , android.view.View view15
        , android.view.View view24
        , android.view.View view26
        , android.view.View view27
        , android.view.View view28
        , android.view.View view29
    ) {
        // Passes _localFieldCount to the superclass, which uses it as the number of observable
        // slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView20 = appCompatTextView20;
        this.apsv = apsv;
        this.blowResultScrollView = blowResultScrollView;
        this.bottomBar = bottomBar;
        this.btnClaimMyQuote = btnClaimMyQuote;
        this.btnNext = btnNext;
        this.btnShare = btnShare;
        this.btnShareBg = btnShareBg;
        this.btnWhatDoesItMean = btnWhatDoesItMean;
        this.dot = dot;
        this.dot6 = dot6;
        this.editMyNote = editMyNote;
        this.estimate = estimate;
        this.myNoteBtn = myNoteBtn;
        this.noteLnr = noteLnr;
        this.pencilBtn = pencilBtn;
        this.percent = percent;
        this.resultLayout = resultLayout;
        this.topStatusBar = topStatusBar;
        this.txtDiscard = txtDiscard;
        this.value = value;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view24 = view24;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
    }
    //variable getters
    public OnBlowingResultViewModel getOnBlowingResultViewModel() {
        // Returns the model last stored by the subclass's setter, or null before any call. Nothing
        // in this class writes the field.
        return mOnBlowingResultViewModel;
    }
    /**
     * Abstract so that each concrete binding decides how storing the model updates its views.
     * Callers should use this setter rather than writing the field directly.
     */
    public abstract void setOnBlowingResultViewModel(@Nullable OnBlowingResultViewModel OnBlowingResultViewModel);
    /**
     * Inflates controller_onblowing_result with the default component. When attachToRoot is true,
     * the new tree is added to root.
     */
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for this layout
        // resource.
        return (ControllerOnblowingResultBinding)ViewDataBinding.inflateInternal(inflater, com.dortevo.spf.R.layout.controller_onblowing_result, root, attachToRoot, bindingComponent);
    }
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to the hierarchy.
        return (ControllerOnblowingResultBinding)ViewDataBinding.inflateInternal(inflater, com.dortevo.spf.R.layout.controller_onblowing_result, null, false, bindingComponent);
    }
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerOnblowingResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a controller_onblowing_result layout.
        return (ControllerOnblowingResultBinding)bind(bindingComponent, view, com.dortevo.spf.R.layout.controller_onblowing_result);
    }
}
