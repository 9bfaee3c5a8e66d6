/*
 * Binds a gains view model to a layout of streak and badge views, keeping a bit mask of pending
 * work in mDirtyFlags. Bits 0x1 to 0x200 are set when one of ten observed fields reports a change,
 * 0x400 when the model is replaced and 0x800 when everything is invalidated. executeBindings
 * snapshots and clears that mask, reads only the model values whose bits are set, and then writes
 * text, backgrounds, visibility and click listeners to the matching views. Clicks come back
 * through _internalCallbackOnClick with a source id of 1 to 3, which selects the argument passed
 * to initRewardDialog. The mask is read and written only inside synchronized(this).
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerGainsBindingImpl extends ControllerGainsBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 32 of the bindings array; slots 0 to 13 are found through the
     * views' tags instead, and those tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_payment_offer, 14);
        sViewsWithIds.put(R.id.pro_frame, 15);
        sViewsWithIds.put(R.id.imageView23, 16);
        sViewsWithIds.put(R.id.perosnalInfo176, 17);
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.button11, 19);
        sViewsWithIds.put(R.id.perosnalInfo1, 20);
        sViewsWithIds.put(R.id.btnSeeBadges, 21);
        sViewsWithIds.put(R.id.appCompatTextView133, 22);
        sViewsWithIds.put(R.id.button103, 23);
        sViewsWithIds.put(R.id.appCompatTextView15, 24);
        sViewsWithIds.put(R.id.recentQuoteBox, 25);
        sViewsWithIds.put(R.id.btnSeeQuotes, 26);
        sViewsWithIds.put(R.id.appCompatTextView13, 27);
        sViewsWithIds.put(R.id.button10, 28);
        sViewsWithIds.put(R.id.quoteText, 29);
        sViewsWithIds.put(R.id.quoteAuthor, 30);
        sViewsWithIds.put(R.id.view7, 31);
        sViewsWithIds.put(R.id.quoteRate, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view at slot 9 whose visibility follows the second recent badge.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback13 carries id 1 and goes on longestStreak, mCallback14 carries id 2 and goes on
     * recentBadgeOne, and mCallback15 carries id 3 and goes on recentBadgeTwo.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public ControllerGainsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each index 0 to 32 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ControllerGainsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching local field ids 0 to 9 used in
        // updateRegistration and onFieldChange; the array casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dortevo.spf.ui.viewgroup.BlurFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[31]
            );
        // Clearing the binding tags keeps the tag-based lookup from treating these views as
        // unbound on a later pass.
        this.longestStreak.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recentBadgeOne.setTag(null);
        this.recentBadgeTwo.setTag(null);
        this.recentImageOne.setTag(null);
        this.recentImageTwo.setTag(null);
        this.recentSubtitleOne.setTag(null);
        this.recentSubtitleTwo.setTag(null);
        this.recentTitleOne.setTag(null);
        this.recentTitleTwo.setTag(null);
        this.streakImage.setTag(null);
        this.streakSubtitle.setTag(null);
        this.streakTitle.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dortevo.spf.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dortevo.spf.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener is assigned, so the first executeBindings pass
        // sees bit 0x800 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x800; every mask tested in
                // executeBindings includes 0x800, so all values are read and all views, listeners
                // included, are set.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the model-swap bit 0x400, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for the gains view model, the same id reported by
        // notifyPropertyChanged below; any other id returns false and changes nothing.
        if (25 == variableId) {
            setGainsViewModel((com.dortevo.spf.viewmodel.gains.GainsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGainsViewModel(@Nullable com.dortevo.spf.viewmodel.gains.GainsViewModel GainsViewModel) {
        this.mGainsViewModel = GainsViewModel;
        synchronized(this) {
            // 0x400 is part of every read mask in executeBindings, so a new model refreshes all
            // text, images and visibility; the listener branch needs 0x800 and is not rerun.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        // Requests a rebind so the new model is shown.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each handler
        // sets bit 1 << localFieldId, so slot 4 (earnedBadge) sets 0x10 and slot 9 (gainsTitle[1])
        // sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeGainsViewModelGainsTitle0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGainsViewModelGainsImages0((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGainsViewModelGainsSubTitle0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGainsViewModelGainsImages1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeGainsViewModelEarnedBadge((androidx.databinding.ObservableArrayList<? extends com.dortevo.spf.model.EarnedBadge>) object, fieldId);
            case 5 :
                return onChangeGainsViewModelGainsSubTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGainsViewModelGainsImages2((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeGainsViewModelGainsTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGainsViewModelGainsSubTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGainsViewModelGainsTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangeGainsViewModelGainsTitle0(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle0, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id returns false
        // and leaves the mask alone.
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages0(androidx.databinding.ObservableInt GainsViewModelGainsImages0, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle0(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle0, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages1(androidx.databinding.ObservableInt GainsViewModelGainsImages1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelEarnedBadge(androidx.databinding.ObservableArrayList<? extends com.dortevo.spf.model.EarnedBadge> GainsViewModelEarnedBadge, int fieldId) {
        // 0x10 falls only inside mask 0xc10, so a list change recomputes the two badge
        // visibilities and nothing else.
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle1(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages2(androidx.databinding.ObservableInt GainsViewModelGainsImages2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsTitle2(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle2(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle2, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles gainsTitle[1], whose bit 0x200 is tested with mask 0xe00 in executeBindings.
     */
    private boolean onChangeGainsViewModelGainsTitle1(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle1, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model even if
        // setGainsViewModel runs meanwhile.
        com.dortevo.spf.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;
        int recentBadgeOneVisibility = 0;
        int recentBadgeTwoVisibility = 0;
        java.lang.String gainsViewModelGainsSubTitleGetFromArray0 = null;
        java.lang.String gainsViewModelGainsSubTitleGetFromArray1 = null;
        java.lang.String gainsViewModelGainsSubTitleGetFromArray2 = null;
        java.lang.String gainsViewModelGainsTitleGetFromArray0 = null;
        java.lang.String gainsViewModelGainsTitleGetFromArray1 = null;
        java.lang.String gainsViewModelGainsTitleGetFromArray2 = null;
        android.graphics.drawable.Drawable gainsViewModelGainsImagesDrawable0 = null;
        android.graphics.drawable.Drawable gainsViewModelGainsImagesDrawable1 = null;
        android.graphics.drawable.Drawable gainsViewModelGainsImagesDrawable2 = null;

        // 0xfff covers all twelve state bits; with none of them set, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc10 is 0x800 | 0x400 | 0x10: a full invalidate, a model swap or a change in the
            // earned badge list.
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read gainsViewModel.earnedBadge
                    androidx.databinding.ObservableArrayList<com.dortevo.spf.model.EarnedBadge> gainsViewModelEarnedBadge = (gainsViewModel != null) ? gainsViewModel.getEarnedBadge() : null;
                    // Points slot 4 at the current list, so later changes to it reach
                    // onFieldChange case 4; a null model gives a null list and size 0.
                    updateRegistration(4, gainsViewModelEarnedBadge);


                    // read gainsViewModel.earnedBadge.size()
                    int gainsViewModelEarnedBadgeSize = (gainsViewModelEarnedBadge != null) ? gainsViewModelEarnedBadge.size() : 0;


                    // Size 0 hides both badges, size 1 shows only the first, and size 2 or more
                    // shows both.
                    boolean gainsViewModelEarnedBadgeSizeAtLeastOne = gainsViewModelEarnedBadgeSize >= 1;
                    boolean gainsViewModelEarnedBadgeSizeAtLeastTwo = gainsViewModelEarnedBadgeSize >= 2;
                if((dirtyFlags & 0xc10L) != 0) {
                    if(gainsViewModelEarnedBadgeSizeAtLeastOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(gainsViewModelEarnedBadgeSizeAtLeastTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    recentBadgeOneVisibility = gainsViewModelEarnedBadgeSizeAtLeastOne ? View.VISIBLE : View.GONE;
                    recentBadgeTwoVisibility = gainsViewModelEarnedBadgeSizeAtLeastTwo ? View.VISIBLE : View.GONE;
                }

            // 0xd24 is 0x800 | 0x400 plus the bits of subtitles 0 (0x4), 1 (0x20) and 2 (0x100);
            // the array is fetched once for whichever of the three indexes is dirty.
            if ((dirtyFlags & 0xd24L) != 0) {


                    // read gainsViewModel.gainsSubTitle
                    androidx.databinding.ObservableField<java.lang.String>[] gainsViewModelGainsSubTitle = (gainsViewModel != null) ? gainsViewModel.getGainsSubTitle() : null;

                if((dirtyFlags & 0xc04L) != 0) {
                    // read gainsViewModel.gainsSubTitle[0]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitle0 = gainsViewModelGainsSubTitle != null ? getFromArray(gainsViewModelGainsSubTitle, 0) : null;
                    // Registering the element itself, not the array, is what lets a set on
                    // gainsSubTitle[0] mark bit 0x4.
                    updateRegistration(2, gainsViewModelGainsSubTitle0);

                    // A missing model, array or field leaves the text null.
                    gainsViewModelGainsSubTitleGetFromArray0 = gainsViewModelGainsSubTitle0 != null ? gainsViewModelGainsSubTitle0.get() : null;
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    // read gainsViewModel.gainsSubTitle[1]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitle1 = gainsViewModelGainsSubTitle != null ? getFromArray(gainsViewModelGainsSubTitle, 1) : null;
                    updateRegistration(5, gainsViewModelGainsSubTitle1);

                    gainsViewModelGainsSubTitleGetFromArray1 = gainsViewModelGainsSubTitle1 != null ? gainsViewModelGainsSubTitle1.get() : null;
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    // read gainsViewModel.gainsSubTitle[2]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitle2 = gainsViewModelGainsSubTitle != null ? getFromArray(gainsViewModelGainsSubTitle, 2) : null;
                    updateRegistration(8, gainsViewModelGainsSubTitle2);

                    gainsViewModelGainsSubTitleGetFromArray2 = gainsViewModelGainsSubTitle2 != null ? gainsViewModelGainsSubTitle2.get() : null;
                }
            }

            // 0xc4a is 0x800 | 0x400 plus the bits of images 0 (0x2), 1 (0x8) and 2 (0x40).
            if ((dirtyFlags & 0xc4aL) != 0) {


                    // read gainsViewModel.gainsImages
                    androidx.databinding.ObservableInt[] gainsViewModelGainsImages = (gainsViewModel != null) ? gainsViewModel.getGainsImages() : null;

                if((dirtyFlags & 0xc02L) != 0) {
                    // read gainsViewModel.gainsImages[0]
                    androidx.databinding.ObservableInt gainsViewModelGainsImages0 = gainsViewModelGainsImages != null ? getFromArray(gainsViewModelGainsImages, 0) : null;
                    updateRegistration(1, gainsViewModelGainsImages0);

                    // The int is used as a drawable resource id and resolved with the root view's
                    // context.
                    int gainsViewModelGainsImagesGetFromArray0 = gainsViewModelGainsImages0 != null ? gainsViewModelGainsImages0.get() : 0;
                    gainsViewModelGainsImagesDrawable0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModelGainsImagesGetFromArray0);
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    // read gainsViewModel.gainsImages[1]
                    androidx.databinding.ObservableInt gainsViewModelGainsImages1 = gainsViewModelGainsImages != null ? getFromArray(gainsViewModelGainsImages, 1) : null;
                    updateRegistration(3, gainsViewModelGainsImages1);

                    int gainsViewModelGainsImagesGetFromArray1 = gainsViewModelGainsImages1 != null ? gainsViewModelGainsImages1.get() : 0;
                    gainsViewModelGainsImagesDrawable1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModelGainsImagesGetFromArray1);
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    // read gainsViewModel.gainsImages[2]
                    androidx.databinding.ObservableInt gainsViewModelGainsImages2 = gainsViewModelGainsImages != null ? getFromArray(gainsViewModelGainsImages, 2) : null;
                    updateRegistration(6, gainsViewModelGainsImages2);

                    int gainsViewModelGainsImagesGetFromArray2 = gainsViewModelGainsImages2 != null ? gainsViewModelGainsImages2.get() : 0;
                    gainsViewModelGainsImagesDrawable2 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModelGainsImagesGetFromArray2);
                }
            }

            // 0xe81 is 0x800 | 0x400 plus the bits of titles 0 (0x1), 2 (0x80) and 1 (0x200).
            if ((dirtyFlags & 0xe81L) != 0) {


                    // read gainsViewModel.gainsTitle
                    androidx.databinding.ObservableField<java.lang.String>[] gainsViewModelGainsTitle = (gainsViewModel != null) ? gainsViewModel.getGainsTitle() : null;

                if((dirtyFlags & 0xc01L) != 0) {
                    // read gainsViewModel.gainsTitle[0]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitle0 = gainsViewModelGainsTitle != null ? getFromArray(gainsViewModelGainsTitle, 0) : null;
                    updateRegistration(0, gainsViewModelGainsTitle0);

                    gainsViewModelGainsTitleGetFromArray0 = gainsViewModelGainsTitle0 != null ? gainsViewModelGainsTitle0.get() : null;
                }
                // Each index branch stands alone, so reading index 2 before index 1 has no effect
                // on the result.
                if((dirtyFlags & 0xc80L) != 0) {
                    // read gainsViewModel.gainsTitle[2]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitle2 = gainsViewModelGainsTitle != null ? getFromArray(gainsViewModelGainsTitle, 2) : null;
                    updateRegistration(7, gainsViewModelGainsTitle2);

                    gainsViewModelGainsTitleGetFromArray2 = gainsViewModelGainsTitle2 != null ? gainsViewModelGainsTitle2.get() : null;
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    // read gainsViewModel.gainsTitle[1]
                    androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitle1 = gainsViewModelGainsTitle != null ? getFromArray(gainsViewModelGainsTitle, 1) : null;
                    updateRegistration(9, gainsViewModelGainsTitle1);

                    gainsViewModelGainsTitleGetFromArray1 = gainsViewModelGainsTitle1 != null ? gainsViewModelGainsTitle1.get() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // Every view write below uses the same mask as the read that produced its value, so a
            // view whose value was not recomputed is left as it is rather than cleared by a
            // default null. Image 1 goes to recentImageOne and image 2 to recentImageTwo.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentImageOne, gainsViewModelGainsImagesDrawable1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentImageTwo, gainsViewModelGainsImagesDrawable2);
        }
        // Only a full invalidate attaches the listeners; a model swap does not need to, since the
        // click handler reads mGainsViewModel when the click happens.
        if ((dirtyFlags & 0x800L) != 0) {

            this.longestStreak.setOnClickListener(mCallback13);
            this.recentBadgeOne.setOnClickListener(mCallback14);
            this.recentBadgeTwo.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The slot 9 view shows and hides together with the second badge.
            this.mboundView9.setVisibility(recentBadgeTwoVisibility);
            this.recentBadgeOne.setVisibility(recentBadgeOneVisibility);
            this.recentBadgeTwo.setVisibility(recentBadgeTwoVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Title and subtitle index 1 fill the first recent badge, and index 2 fills the
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTitleOne, gainsViewModelGainsTitleGetFromArray1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSubtitleOne, gainsViewModelGainsSubTitleGetFromArray1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTitleTwo, gainsViewModelGainsTitleGetFromArray2);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSubtitleTwo, gainsViewModelGainsSubTitleGetFromArray2);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Index 0 of the images, subtitles and titles feeds the streak views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.streakImage, gainsViewModelGainsImagesDrawable0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakSubtitle, gainsViewModelGainsSubTitleGetFromArray0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakTitle, gainsViewModelGainsTitleGetFromArray0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current model at click time and does nothing when it is null; source
        // ids 1, 2 and 3 become initRewardDialog arguments 0, 1 and 2.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // gainsViewModel
                com.dortevo.spf.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;
                // gainsViewModel != null
                boolean gainsViewModelJavaLangObjectNull = false;



                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {


                    // Source id 3 comes from recentBadgeTwo.
                    gainsViewModel.initRewardDialog(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // gainsViewModel
                com.dortevo.spf.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;
                // gainsViewModel != null
                boolean gainsViewModelJavaLangObjectNull = false;



                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {


                    // Source id 1 comes from longestStreak.
                    gainsViewModel.initRewardDialog(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // gainsViewModel
                com.dortevo.spf.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;
                // gainsViewModel != null
                boolean gainsViewModelJavaLangObjectNull = false;



                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {


                    // Source id 2 comes from recentBadgeOne.
                    gainsViewModel.initRewardDialog(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
