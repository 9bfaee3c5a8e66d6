/*
 * Holds the view references and the GainsViewModel variable for the controller_gains layout, and
 * provides static factories that inflate that layout or bind an existing view to it. Each factory
 * ends in the base class's inflateInternal or bind, using R.layout.controller_gains, and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * caller decides which view lands in which field. A concrete subclass must supply
 * setGainsViewModel.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.gains.GainsViewModel;

/**
 * Abstract, so callers get a concrete subclass from the factories below and use it through this
 * type.
 */
public abstract class ControllerGainsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView133;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView15;
    @NonNull
    public final android.widget.LinearLayout btnSeeBadges;
    @NonNull
    public final android.widget.LinearLayout btnSeeQuotes;
    @NonNull
    public final android.widget.Button button10;
    @NonNull
    public final android.widget.Button button103;
    @NonNull
    public final android.widget.Button button11;
    @NonNull
    public final android.view.View chartPaymentOffer;
    @NonNull
    public final android.widget.ImageView imageView23;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.LinearLayout longestStreak;
    @NonNull
    public final android.widget.LinearLayout perosnalInfo1;
    @NonNull
    public final android.widget.LinearLayout perosnalInfo176;
    /**
     * A BlurFrameLayout from this app's ui.viewgroup package, not a platform view, so its type is
     * fixed here and in the constructor.
     */
    @NonNull
    public final com.dortevo.spf.ui.viewgroup.BlurFrameLayout proFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quoteAuthor;
    /**
     * A SimpleRatingBar from an external library. Changing its type means changing both this field
     * and the constructor parameter.
     */
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar quoteRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quoteText;
    @NonNull
    public final android.widget.LinearLayout recentBadgeOne;
    @NonNull
    public final android.widget.LinearLayout recentBadgeTwo;
    @NonNull
    public final android.widget.ImageView recentImageOne;
    @NonNull
    public final android.widget.ImageView recentImageTwo;
    @NonNull
    public final android.widget.LinearLayout recentQuoteBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentSubtitleOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentSubtitleTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentTitleOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recentTitleTwo;
    @NonNull
    public final android.widget.ImageView streakImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView streakSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView streakTitle;
    @NonNull
    public final android.view.View view7;
    @Bindable
    protected GainsViewModel mGainsViewModel;

    /**
     * _localFieldCount goes straight to the base class, which uses it to size the observer slots.
     * Every view is assigned as given, with no null check or lookup.
     */
    protected ControllerGainsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView13
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView133
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView15
        , android.widget.LinearLayout btnSeeBadges
        , android.widget.LinearLayout btnSeeQuotes
        , android.widget.Button button10
        , android.widget.Button button103
        , android.widget.Button button11
        , android.view.View chartPaymentOffer
        , android.widget.ImageView imageView23
        , android.widget.ImageView imageView4
        , android.widget.LinearLayout longestStreak
        , android.widget.LinearLayout perosnalInfo1
        , android.widget.LinearLayout perosnalInfo176
        , com.dortevo.spf.ui.viewgroup.BlurFrameLayout proFrame
        , androidx.appcompat.widget.AppCompatTextView quoteAuthor
        , com.iarcuschin.simpleratingbar.SimpleRatingBar quoteRate
        , androidx.appcompat.widget.AppCompatTextView quoteText
        , android.widget.LinearLayout recentBadgeOne
        , android.widget.LinearLayout recentBadgeTwo
        , android.widget.ImageView recentImageOne
        , android.widget.ImageView recentImageTwo
        , android.widget.LinearLayout recentQuoteBox
        , androidx.appcompat.widget.AppCompatTextView recentSubtitleOne
        , androidx.appcompat.widget.AppCompatTextView recentSubtitleTwo
        , androidx.appcompat.widget.AppCompatTextView recentTitleOne
        , androidx.appcompat.widget.AppCompatTextView recentTitleTwo
        , android.widget.ImageView streakImage
        , androidx.appcompat.widget.AppCompatTextView streakSubtitle
        , androidx.appcompat.widget.AppCompatTextView streakTitle
        , android.view.View view7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView13 = appCompatTextView13;
        this.appCompatTextView133 = appCompatTextView133;
        this.appCompatTextView15 = appCompatTextView15;
        this.btnSeeBadges = btnSeeBadges;
        this.btnSeeQuotes = btnSeeQuotes;
        this.button10 = button10;
        this.button103 = button103;
        this.button11 = button11;
        this.chartPaymentOffer = chartPaymentOffer;
        this.imageView23 = imageView23;
        this.imageView4 = imageView4;
        this.longestStreak = longestStreak;
        this.perosnalInfo1 = perosnalInfo1;
        this.perosnalInfo176 = perosnalInfo176;
        this.proFrame = proFrame;
        this.quoteAuthor = quoteAuthor;
        this.quoteRate = quoteRate;
        this.quoteText = quoteText;
        this.recentBadgeOne = recentBadgeOne;
        this.recentBadgeTwo = recentBadgeTwo;
        this.recentImageOne = recentImageOne;
        this.recentImageTwo = recentImageTwo;
        this.recentQuoteBox = recentQuoteBox;
        this.recentSubtitleOne = recentSubtitleOne;
        this.recentSubtitleTwo = recentSubtitleTwo;
        this.recentTitleOne = recentTitleOne;
        this.recentTitleTwo = recentTitleTwo;
        this.streakImage = streakImage;
        this.streakSubtitle = streakSubtitle;
        this.streakTitle = streakTitle;
        this.view7 = view7;
    }

    /**
     * Implementations are expected to store the model in mGainsViewModel so that getGainsViewModel
     * returns it.
     */
    public abstract void setGainsViewModel(@Nullable GainsViewModel gainsViewModel);

    /**
     * Returns null if setGainsViewModel has not been called yet or was called with null.
     */
    @Nullable
    public GainsViewModel getGainsViewModel() {
        return mGainsViewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on controller_gains being the layout that inflateInternal inflates, so
        // both the layout id and the return type must change together.
        return (ControllerGainsBinding)inflateInternal(inflater, R.layout.controller_gains, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, so layout parameters that need a parent are not
     * applied to the root until the caller adds it somewhere.
     */
    @NonNull
    public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ControllerGainsBinding)inflateInternal(inflater, R.layout.controller_gains, null, false, component);
    }

    /**
     * For a view that already holds the controller_gains layout, for example one inflated without
     * data binding. The default component is used.
     */
    public static ControllerGainsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ControllerGainsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view came from. The result is cast
        // to this type, the same as in the inflate overloads.
        return (ControllerGainsBinding)bind(component, view, R.layout.controller_gains);
    }
}
