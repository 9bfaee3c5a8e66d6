/*
 * Pushes values from a VoiceRecordingProcessViewModel into the controller_voice_recording views
 * and recomputes only what a change touches. Setting the model, or a change in one of its four
 * observables (taskCount, isRecordingProcessStarted, isRecordingProcess, isInstructionPlaying),
 * ORs a bit into mDirtyFlags and asks the base class for a rebind. executeBindings later takes
 * those bits, re-reads the affected observables, re-registers listeners on them, and writes texts
 * and visibilities. mDirtyFlags is shared between those callers and the binding pass, so every
 * method here touches it only inside synchronized(this).
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class ControllerVoiceRecordingBindingImpl extends ControllerVoiceRecordingBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 through 27 of the bindings array; slots 0 through 11 are
        // filled from binding tags instead, which is why only those twelve views have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
        sViewsWithIds.put(R.id.verticalGuideline, 14);
        sViewsWithIds.put(R.id.verticalGuideline2, 15);
        sViewsWithIds.put(R.id.horizontalGuideline2, 16);
        sViewsWithIds.put(R.id.horizontalGuideline3, 17);
        sViewsWithIds.put(R.id.btn_tap_to_play_instructions, 18);
        sViewsWithIds.put(R.id.playing_controllers, 19);
        sViewsWithIds.put(R.id.btn_pause, 20);
        sViewsWithIds.put(R.id.btn_step_forward, 21);
        sViewsWithIds.put(R.id.btn_play, 22);
        sViewsWithIds.put(R.id.text_tap_to_play, 23);
        sViewsWithIds.put(R.id.text_recording, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.horizontalGuideline4, 26);
        sViewsWithIds.put(R.id.horizontalGuideline6, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;

    public ControllerVoiceRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index 0 through 27 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ControllerVoiceRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldIds 0 through 3 in
        // onFieldChange; each cast takes a view from the slot it was mapped to, for example
        // btnClose from slot 13 per sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[22]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Chronometer) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // Views found through binding tags have those tags cleared, now that their slots in
        // bindings hold them.
        this.btnRecord.setTag(null);
        this.chronometer.setTag(null);
        this.circleAnimation.setTag(null);
        this.constraintLayout.setTag(null);
        this.description.setTag(null);
        this.linearLayout4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTapToRec.setTag(null);
        this.textTask.setTag(null);
        this.textView7.setTag(null);
        this.title.setTag(null);
        this.voiceRecordingAnim.setTag(null);
        // Stores this binding on the root view; invalidateAll then marks everything dirty, so the
        // first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is in every mask executeBindings tests
                // (0x31, 0x32, 0x34, 0x38, 0x39), so this one bit already forces every group to
                // recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66, the same id setVoiceRecordingProcessViewModel passes to
        // notifyPropertyChanged, is accepted; any other id returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (66 == variableId) {
            setVoiceRecordingProcessViewModel((com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceRecordingProcessViewModel(@Nullable com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel VoiceRecordingProcessViewModel) {
        this.mVoiceRecordingProcessViewModel = VoiceRecordingProcessViewModel;
        synchronized(this) {
            // 0x10 is in every mask executeBindings tests, so a new model refreshes every bound
            // view and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // taskCount, 1 isRecordingProcessStarted, 2 isRecordingProcess and 3 isInstructionPlaying.
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceRecordingProcessViewModelTaskCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVoiceRecordingProcessViewModelIsRecordingProcessStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVoiceRecordingProcessViewModelIsRecordingProcess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVoiceRecordingProcessViewModelIsInstructionPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceRecordingProcessViewModelTaskCount(androidx.databinding.ObservableInt VoiceRecordingProcessViewModelTaskCount, int fieldId) {
        // ObservableInt reports a new value with BR._all, so only that id marks taskCount dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceRecordingProcessViewModelIsRecordingProcessStarted(androidx.databinding.ObservableBoolean VoiceRecordingProcessViewModelIsRecordingProcessStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only the tap-to-record text, under mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceRecordingProcessViewModelIsRecordingProcess(androidx.databinding.ObservableBoolean VoiceRecordingProcessViewModelIsRecordingProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the nine visibility changes under mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceRecordingProcessViewModelIsInstructionPlaying(androidx.databinding.ObservableBoolean VoiceRecordingProcessViewModelIsInstructionPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds masks 0x38 and 0x39: the description text, linearLayout4's
                    // visibility and the title.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit for another pass and is not lost; bits ORed into dirtyFlags below change only this
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView7StringVrPlayInstructionViewModelTaskCount = null;
        java.lang.String mboundView9StringVrRecordTaskViewModelTaskCount = null;
        java.lang.String textTaskStringVrTaskNumberViewModelTaskCount = null;
        java.lang.String titleStringVrTaskNumberViewModelTaskCount = null;
        java.lang.String viewModelIsRecordingProcessStartedGetTextTapToRecString = null;
        java.lang.String viewModelIsInstructionPlayingGetDescriptionString = null;
        java.lang.String viewModelIsInstructionPlayingGetTitleString = null;
        // These defaults hold when the model or an observable is null. With no model, the task
        // texts format 0, the recording views are GONE, title, description and circleAnimation are
        // VISIBLE, and linearLayout4 is GONE.
        int viewModelTaskCountGet = 0;
        boolean viewModelIsRecordingProcessStartedGet = false;
        boolean viewModelIsRecordingProcessGet = false;
        boolean viewModelIsInstructionPlayingGet = false;
        int viewModelIsRecordingProcessGetViewVISIBLEViewGONE = 0;
        int viewModelIsRecordingProcessGetViewGONEViewVISIBLE = 0;
        int viewModelIsInstructionPlayingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelTaskCount = null;
        androidx.databinding.ObservableBoolean viewModelIsRecordingProcessStarted = null;
        androidx.databinding.ObservableBoolean viewModelIsRecordingProcess = null;
        androidx.databinding.ObservableBoolean viewModelIsInstructionPlaying = null;
        com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel viewModel = mVoiceRecordingProcessViewModel;

        // 0x3f covers all six bits that setters and callbacks can set, so the computations run
        // only when something is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for taskCount, the model or full invalidation (0x1, 0x10, 0x20). For example,
            // taskCount 3 formats vr_play_instruction, vr_record_task and vr_task_number with 3.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCount
                        viewModelTaskCount = viewModel.getTaskCount();
                    }
                    // Binds slot 0 to whichever ObservableInt the model now returns, so a replaced
                    // model's observable stops reaching this binding; a null value leaves the slot
                    // without a listener.
                    updateRegistration(0, viewModelTaskCount);


                    if (viewModelTaskCount != null) {
                        // read viewModel.taskCount.get()
                        viewModelTaskCountGet = viewModelTaskCount.get();
                    }
                    // read @string/vr_play_instruction
                    textView7StringVrPlayInstructionViewModelTaskCount = textView7.getResources().getString(R.string.vr_play_instruction, viewModelTaskCountGet);
                    // read @string/vr_record_task
                    mboundView9StringVrRecordTaskViewModelTaskCount = mboundView9.getResources().getString(R.string.vr_record_task, viewModelTaskCountGet);
                    // read @string/vr_task_number
                    textTaskStringVrTaskNumberViewModelTaskCount = textTask.getResources().getString(R.string.vr_task_number, viewModelTaskCountGet);
            }
            // Runs for isRecordingProcessStarted, the model or full invalidation; true picks
            // vr_tap_to_stop_recording, and false, including a null model, picks
            // vr_tap_to_start_recording.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecordingProcessStarted
                        viewModelIsRecordingProcessStarted = viewModel.isRecordingProcessStarted();
                    }
                    updateRegistration(1, viewModelIsRecordingProcessStarted);


                    if (viewModelIsRecordingProcessStarted != null) {
                        // read viewModel.isRecordingProcessStarted.get()
                        viewModelIsRecordingProcessStartedGet = viewModelIsRecordingProcessStarted.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsRecordingProcessStartedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read @string/vr_tap_to_stop_recording : @string/vr_tap_to_start_recording
                    viewModelIsRecordingProcessStartedGetTextTapToRecString = textTapToRec.getResources().getString((viewModelIsRecordingProcessStartedGet) ? (R.string.vr_tap_to_stop_recording) : (R.string.vr_tap_to_start_recording));
            }
            // One flag yields two opposite visibilities, swapping two view sets. True shows
            // btnRecord, chronometer, the task texts, textTapToRec and voiceRecordingAnim, and
            // hides title, description and circleAnimation; false does the reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecordingProcess
                        viewModelIsRecordingProcess = viewModel.isRecordingProcess();
                    }
                    updateRegistration(2, viewModelIsRecordingProcess);


                    if (viewModelIsRecordingProcess != null) {
                        // read viewModel.isRecordingProcess.get()
                        viewModelIsRecordingProcessGet = viewModelIsRecordingProcess.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsRecordingProcessGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isRecordingProcess.get() ? View.VISIBLE : View.GONE
                    viewModelIsRecordingProcessGetViewVISIBLEViewGONE = ((viewModelIsRecordingProcessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isRecordingProcess.get() ? View.GONE : View.VISIBLE
                    viewModelIsRecordingProcessGetViewGONEViewVISIBLE = ((viewModelIsRecordingProcessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Also entered on 0x1, so a taskCount-only change re-reads isInstructionPlaying to
            // decide whether the title needs the new number.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInstructionPlaying
                        viewModelIsInstructionPlaying = viewModel.isInstructionPlaying();
                    }
                    updateRegistration(3, viewModelIsInstructionPlaying);


                    if (viewModelIsInstructionPlaying != null) {
                        // read viewModel.isInstructionPlaying.get()
                        viewModelIsInstructionPlayingGet = viewModelIsInstructionPlaying.get();
                    }
                if((dirtyFlags & 0x39L) != 0) {
                    // 0x40, set when no instruction plays, tells the title step below to format
                    // the task number; it exists only in the local copy.
                    if(viewModelIsInstructionPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Description and linearLayout4 depend only on isInstructionPlaying, so a
                // taskCount-only pass (0x1) skips them. True shows linearLayout4 and the
                // instructions description; false hides linearLayout4 and shows
                // vr_playing_description.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsInstructionPlayingGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.isInstructionPlaying.get() ? View.VISIBLE : View.GONE
                    viewModelIsInstructionPlayingGetViewVISIBLEViewGONE = ((viewModelIsInstructionPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @string/voice_record_instructions_description : @string/vr_playing_description
                    viewModelIsInstructionPlayingGetDescriptionString = ((viewModelIsInstructionPlayingGet) ? (description.getResources().getString(R.string.voice_record_instructions_description)) : (description.getResources().getString(R.string.vr_playing_description)));
                }
            }
        }

        // title falls back to the task number while no instruction is playing
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskCount
                    viewModelTaskCount = viewModel.getTaskCount();
                }
                // If only isInstructionPlaying changed to false (0x8), the 0x31 group was skipped,
                // so taskCount must be read here. For example, taskCount 2 gives vr_task_number
                // formatted with 2; passing the same observable again keeps a single listener.
                updateRegistration(0, viewModelTaskCount);


                if (viewModelTaskCount != null) {
                    // read viewModel.taskCount.get()
                    viewModelTaskCountGet = viewModelTaskCount.get();
                }
                // read @string/vr_task_number
                titleStringVrTaskNumberViewModelTaskCount = title.getResources().getString(R.string.vr_task_number, viewModelTaskCountGet);
        }
        // True picks the greeting; false uses the task-number text built just above, which exists
        // because that same false value set 0x40.
        if ((dirtyFlags & 0x39L) != 0) {

                // read @string/voice_record_instructions_greeting : @string/vr_task_number
                viewModelIsInstructionPlayingGetTitleString = ((viewModelIsInstructionPlayingGet) ? (title.getResources().getString(R.string.voice_record_instructions_greeting)) : (titleStringVrTaskNumberViewModelTaskCount));
        }
        // Each apply block uses the same mask as the group that computed its values, so no view
        // receives a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnRecord.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
            this.chronometer.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
            this.circleAnimation.setVisibility(viewModelIsRecordingProcessGetViewGONEViewVISIBLE);
            this.description.setVisibility(viewModelIsRecordingProcessGetViewGONEViewVISIBLE);
            this.textTapToRec.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
            this.textTask.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
            this.textView7.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
            this.title.setVisibility(viewModelIsRecordingProcessGetViewGONEViewVISIBLE);
            this.voiceRecordingAnim.setVisibility(viewModelIsRecordingProcessGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes don't reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelIsInstructionPlayingGetDescriptionString);
            this.linearLayout4.setVisibility(viewModelIsInstructionPlayingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9StringVrRecordTaskViewModelTaskCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTask, textTaskStringVrTaskNumberViewModelTaskCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7StringVrPlayInstructionViewModelTaskCount);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTapToRec, viewModelIsRecordingProcessStartedGetTextTapToRecString);
        }
        // Mask 0x39 includes 0x1, so a taskCount change refreshes the title only when no
        // instruction plays; while one plays, the greeting is set again unchanged.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelIsInstructionPlayingGetTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: voiceRecordingProcessViewModel.taskCount
        0x2L: voiceRecordingProcessViewModel.isRecordingProcessStarted
        0x4L: voiceRecordingProcessViewModel.isRecordingProcess
        0x8L: voiceRecordingProcessViewModel.isInstructionPlaying
        0x10L: voiceRecordingProcessViewModel
        0x20L: invalidate all
        0x40L: title shows the task number
    */
}
