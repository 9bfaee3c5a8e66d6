/*
 * Defines the typed handle for the survey_list_item layout, with four final views (answerColor,
 * answerImg, answerTxt and noteLnr) and a nullable Answer for the subclass to store through
 * setAnswer. A caller gets an instance by inflating the layout with an inflate overload or by
 * wrapping an existing view with bind. The overloads without a component parameter forward
 * DataBindingUtil's default component to their deprecated twins, and those pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Answer;

public abstract class SurveyListItemBinding extends ViewDataBinding {
    /**
     * A FrameLayout, not a TextView, so any colour shown here must come from code that changes its
     * background or its children.
     */
    @NonNull
    public final FrameLayout answerColor;

    @NonNull
    public final AppCompatImageView answerImg;

    @NonNull
    public final AppCompatTextView answerTxt;

    @NonNull
    public final LinearLayout noteLnr;

    /**
     * The base class declares only this field and its getter; how a new Answer reaches the views
     * depends on the subclass's setAnswer.
     */
    @Bindable
    protected Answer mAnswer;

    /**
     * Parameters follow the alphabetical order of the field names, and each one is stored once in
     * a final field.
     */
    protected SurveyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout answerColor, AppCompatImageView answerImg, AppCompatTextView answerTxt,
        LinearLayout noteLnr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerColor = answerColor;
        this.answerImg = answerImg;
        this.answerTxt = answerTxt;
        this.noteLnr = noteLnr;
    }

    public abstract void setAnswer(@Nullable Answer answer);

    @Nullable
    public Answer getAnswer() {
        return mAnswer;
    }

    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates survey_list_item under root; passing false for attachToRoot still uses root's
        // layout params but leaves the row detached for the list to add.
        return ViewDataBinding.<SurveyListItemBinding>inflateInternal(inflater, R.layout.survey_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the row is detached and its root has no layout
        // params taken from a container.
        return ViewDataBinding.<SurveyListItemBinding>inflateInternal(inflater, R.layout.survey_list_item, null, false, component);
    }
    @NonNull
    public static SurveyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SurveyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from survey_list_item, since the base bind chooses the
        // binding class by that layout id.
        return (SurveyListItemBinding)bind(component, view, R.layout.survey_list_item);
    }
}
