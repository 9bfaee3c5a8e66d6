/*
 * Shows a two-mode issue dialog in which the isBlowNoRising flag picks the analytics event names,
 * the button texts and whether the top close icon and back-press dismissal apply. The layout is
 * inflated first; onAttach then logs a "shown" event and wires the tutorial, try and close
 * buttons. Each button logs its own event before leaving the dialog. Leaving happens by popping
 * this controller from the router and then, for try and close, calling the caller's callback.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerLightSourceIssueDialogBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import javax.inject.Inject

/**
 * The mode and callback values are set only at construction and read in onAttach; onTry is
 * required, while onClose may be null and is then skipped.
 */
class LightSourceIssueDialogController @Inject constructor(
    private var isBlowNoRising: Boolean = false,
    private var isBluetoothConnected: Boolean = false,
    private var showTutorial: Boolean = true,
    private var onTry: () -> Unit,
    private var onClose: (() -> Unit)? = null,
    private var isChatbotOnboarding: Boolean = false,
) : BaseDialogController() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var _binding: ControllerLightSourceIssueDialogBinding

    /**
     * The no-arg form keeps every default, so it opens in flicker mode with the tutorial button
     * shown, no close callback, and a try callback that does nothing.
     */
    constructor() : this(onTry = {})

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // _binding is lateinit, so onAttach depends on this having run first.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_light_source_issue_dialog, container, false
        )

        return _binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // activity!! throws if the controller has no activity when attached.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        firebaseAnalytics.logEvent(
            if (isBlowNoRising) "blow_no_rising_shown" else "calibr_flicker_shown",
            null
        )

        // With showTutorial false the button is hidden and gets no listener, so no tutorial path
        // can run.
        _binding.btnTutorial.apply {
            visibility = if (showTutorial) View.VISIBLE else View.GONE

            if (showTutorial) {
                setOnClickListener {
                    firebaseAnalytics.logEvent(
                        if (isBlowNoRising) "blow_no_rising_stepbystep" else "calibr_flicker_stepbystep",
                        null
                    )

                    // In chatbot onboarding the stack unwinds to the controller tagged with the
                    // chatbot ID instead of opening a tutorial.
                    if (isChatbotOnboarding) {
                        router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
                    } else {
                        router.run {
                            // The dialog is popped first so that the tutorial replaces it rather
                            // than stacking above it. isBluetoothConnected picks which tutorial
                            // opens, and both get justClose set.
                            popCurrentController()
                            pushHorizontally(
                                if (isBluetoothConnected) BluetoothTutorialController().apply {
                                    justClose = true
                                } else TutorialController().apply {
                                    justClose = true
                                }
                            )
                        }
                    }
                }
            }
        }

        _binding.btnTry.apply {
            setText(
                if (isBlowNoRising) R.string.light_source_error_dialog_try_again
                else R.string.light_source_error_dialog_try_anyway
            )

            setOnClickListener {
                firebaseAnalytics.logEvent(
                    if (isBlowNoRising) "blow_no_rising_tryagain" else "calibr_flicker_tryanyway",
                    null
                )
                // The pop comes before onTry, so the callback runs once this dialog is off the
                // stack.
                router.popCurrentController()
                onTry()
            }
        }

        _binding.dialogClose.apply {
            // In blow mode the corner close icon is hidden and has no listener, leaving btnClose
            // as the only explicit exit.
            visibility = if (isBlowNoRising) View.GONE else View.VISIBLE
            if (!isBlowNoRising) setOnClickListener { router.popCurrentController() }
        }

        _binding.btnClose.apply {
            setText(
                if (isBlowNoRising) R.string.light_source_error_dialog_exit_measurement else R.string.close
            )

            setOnClickListener {
                firebaseAnalytics.logEvent(
                    if (isBlowNoRising) "blow_no_rising_closed" else "calibr_flicker_closed",
                    null
                )
                router.popCurrentController()
                // onClose runs after the pop; a null callback makes this a plain dismissal.
                onClose?.invoke()
            }
        }
    }

    /**
     * In blow mode a back press pops the dialog before delegating to the base handler; in flicker
     * mode only the base handling runs.
     */
    override fun handleBack(): Boolean {
        if (isBlowNoRising) router.popCurrentController()
        return super.handleBack()
    }
}
