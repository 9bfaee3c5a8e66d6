/*
 * Lets the user type a blow value by hand and passes it on, as three equal readings, to a result
 * screen. onCreateView inflates the layout and watches the text field; onAttach binds the view
 * model, decides whether this is onboarding, and wires the close, next, pencil, focus and
 * marketing handlers. When the code changes the field itself, it also sets the view model's
 * enteredBlow, and validateForm decides whether next may go on. During onboarding the value goes
 * to OnboardingResultController and is saved as "on_boarding_pb"; otherwise it goes to
 * BlowingResultController along with trialModeData.
 */
package com.dortevo.spf.ui.blowing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerManualBlowBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.SpfResult
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.onboarding.OnboardingResultController
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class ManualBlowController : BaseController<ControllerManualBlowBinding> {

    @Inject
    lateinit var manualBlowViewModel: ManualBlowViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Rebuilt on every attach, so a link opened from the marketing button uses a fresh intent each
     * time.
     */
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays
     * uninitialized, which onAttach handles with its try block.
     */
    lateinit var trialModeData: TrialModeData
        private set
    /**
     * Recomputed on every attach, and it picks which analytics event names and which result screen
     * are used.
     */
    var isOnboarding: Boolean = false
    /**
     * Set from outside before attach; it forces onboarding, changes where close goes, and is
     * cleared once next succeeds.
     */
    var isChatbotOnboarding: Boolean = false

    lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor(trialModeData: TrialModeData) {
        this.trialModeData = trialModeData
    }

    constructor() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        component.inject(this)
        binding = DataBindingUtil.inflate<ControllerManualBlowBinding>(
            inflater, R.layout.controller_manual_blow,
            container, false
        )
        // Added once per view, so a view attached again does not run the watcher twice.
        binding.etBlow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Acts only when the fourth character arrives, so a three-digit value never
                    // closes the keyboard or gets checked here.
                    if (s.length == 4) {
                        val imm: InputMethodManager? =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm!!.hideSoftInputFromWindow(
                            binding.etBlow.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        binding.etBlow.clearFocus()
                        // Values above 1000 show the validation error and are capped
                        if (Integer.parseInt(s.toString().replace(",", "").replace(".", "")) > 1000) {
                            // The raw text is stored first so that validateForm builds its message
                            // from the value the user typed.
                            manualBlowViewModel.enteredBlow.set(s.toString())
                            OoopsController(manualBlowViewModel.validateForm().message!!).show(router)
                            // This setText fires onTextChanged again with four characters, but
                            // 1000 is not above 1000, so it does not loop.
                            binding.etBlow.setText("1000")
                            manualBlowViewModel.enteredBlow.set("1000")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        return binding.root
    }


    override fun onAttach(view: View) {
        super.onAttach(view)

        // Binding is done here and not in onCreateView, so each new attach binds the injected view
        // model again.
        binding.manualBlowViewModel = manualBlowViewModel

        // Analytics events below are logged on every attach, so the "opened" event counts each
        // time the view is shown.
        firebaseAnalytics=FirebaseAnalytics.getInstance(  applicationContext!!)

        // No personal best yet, or coming from the chatbot, counts as onboarding
        isOnboarding =
            tinyDB.getInt("personal_best") == 0 || isChatbotOnboarding

        if (isOnboarding) {
            firebaseAnalytics.logEvent("o_manual_blow_opened", null)
        } else {
            firebaseAnalytics.logEvent("manual_blow_opened", null)
        }

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder!!.build()
        // The new-task flag is needed because the link is launched with the application context,
        // not an activity.
        customTabsIntent!!.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Reading trialModeData throws when the no-argument constructor left it unset, and the
        // catch then pops this controller.
        try {
            manualBlowViewModel.isHardwareAvailableInCountry.set(trialModeData.isHardwareAvailableInCountry)

        } catch (e: Exception) {
            router.popCurrentController()
        }


        // Chatbot onboarding pops back to the controller tagged with the chatbot id; all other
        // cases use normal back handling.
        binding.closeBtn.setOnClickListener {
            manualBlowViewModel.hideKeyboard()
            if (isChatbotOnboarding) {
                router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
            } else
                router.handleBack()
        }

        // Validation happens before parsing, so the parse below runs only on text that
        // validateForm accepted.
        binding.btnNext.setOnClickListener {
            val result: SpfResult = manualBlowViewModel.validateForm()
            if (result.wasSuccess) {
                if (isOnboarding) {
                    firebaseAnalytics.logEvent("o_manual_blow_next", null)
                    val onboardingResultController = OnboardingResultController()
                    val max =
                        Integer.parseInt(manualBlowViewModel.enteredBlow.get()!!.replace(",", "").replace(".", ""))
                    // One typed value fills all three reading slots, and the three dates are each
                    // "now", so the result screen gets three identical readings.
                    onboardingResultController.blowValues = intArrayOf(max, max, max)
                    onboardingResultController.blowDates = (
                        arrayOf(
                            Calendar.getInstance().time, Calendar
                                .getInstance().time, Calendar.getInstance().time
                        )
                    )
                    onboardingResultController.isManualBlow = true
                    // The onboarding value is stored so later screens can read it under
                    // "on_boarding_pb".
                    tinyDB.putInt("on_boarding_pb", max)
                    isChatbotOnboarding = false
                    // Replacing the top controller removes this screen from the back stack, so
                    // back from the result skips it.
                    router.replaceTopController(RouterTransaction.with(onboardingResultController))
                } else {
                    firebaseAnalytics.logEvent("manual_blow_next", null)
                    val blowingResultController = BlowingResultController()
                    val max =
                        Integer.parseInt(manualBlowViewModel.enteredBlow.get()!!.replace(",", "").replace(".", ""))
                    blowingResultController.blows = intArrayOf(max, max, max)
                    blowingResultController.blowDates = (
                        arrayOf(
                            Calendar.getInstance().time, Calendar
                                .getInstance().time, Calendar.getInstance().time
                        )
                    )
                    blowingResultController.trialModeData = trialModeData
                    router.replaceTopController(RouterTransaction.with(blowingResultController))
                }
            } else {
                OoopsController(result.message!!).show(router)
            }
        }

        // Focusing the field first matters, because showSoftInput targets the view that has focus.
        binding.imgPencil.setOnClickListener {
            binding.etBlow.requestFocus()
            val imm: InputMethodManager? =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm!!.showSoftInput(binding.etBlow, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.etBlow.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus clears the stored value, so the user starts from an empty entry.
                manualBlowViewModel.enteredBlow.set("")
            } else {
                // Too short an entry falls back to the default value
                if (binding.etBlow.text!!.length < 2) {
                    val imm: InputMethodManager? =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm!!.hideSoftInputFromWindow(
                        binding.etBlow.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    binding.etBlow.setText("60")
                    manualBlowViewModel.enteredBlow.set("60")
                }
            }

            // Runs on every loss of focus, including after the fallback above, and hides the
            // keyboard through the view model.
            if (!hasFocus) {
                manualBlowViewModel.hideKeyboard()
            }
        })


        // The event name depends on two flags, onboarding and hardware availability, which gives
        // four possible names.
        binding.btnMarketing.setOnClickListener(View.OnClickListener {
            val uri: Uri? = manualBlowViewModel.getDeviceMarketingUri(trialModeData)
            if (isOnboarding) {
                if (trialModeData.isHardwareAvailableInCountry) {
                    firebaseAnalytics.logEvent("o_manual_blow_marketing_in_country", null)
                } else {
                    firebaseAnalytics.logEvent("o_manual_blow_marketing_not_in_country", null)
                }
            } else {
                if (trialModeData.isHardwareAvailableInCountry) {
                    firebaseAnalytics.logEvent("manual_blow_marketing_in_country", null)
                } else {
                    firebaseAnalytics.logEvent("manual_blow_marketing_not_in_country", null)
                }
            }
            // With no URI the screen logs the state, asks the view model to sync the hardware URLs
            // again, and shows an error instead of opening a page.
            if (uri != null) {
                customTabsIntent!!.launchUrl(activity!!.applicationContext, uri)
            } else {
                Timber.tag("TrialMode")
                    .e("HW available in country: " + trialModeData.isHardwareAvailableInCountry + " ")
                Timber.tag("TrialMode").e("Marketing URL is not available")
                manualBlowViewModel.syncHWURLsAgain()
                manualBlowViewModel.showErrorPopup()
            }

        })
    }
}
