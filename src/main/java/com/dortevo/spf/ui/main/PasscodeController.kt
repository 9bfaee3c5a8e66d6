/*
 * Runs the passcode screen. Stored flags and the constructor flags set up `passcodeViewModel`
 * before the layout is bound. When a passcode exists and biometrics are enabled, a biometric
 * prompt opens over the keypad, and success leaves the screen through the router. Once attached,
 * every keypad button sends one token plus the `dots` view to `passcodeViewModel.setPasscode`. The
 * back button is swallowed, so it cannot close the screen.
 */
package com.dortevo.spf.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerPasscodeBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.PasscodeViewModel
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * `disable` blocks the biometric prompt even when it is enabled. `change` switches the title to
 * asking for the old passcode. `change` and `resume` are also passed to the view model.
 */
class PasscodeController(private val disable: Boolean, private val change: Boolean, private val resume: Boolean) : BaseController<ControllerPasscodeBinding>() {
    /**
     * Conductor can rebuild a controller through a no-argument constructor, so a rebuilt instance
     * gets all three flags as false.
     */
    constructor() : this(disable = false, change = false, resume = false)

    @Inject
    lateinit var passcodeViewModel: PasscodeViewModel

    /**
     * This is reloaded from TinyDB on every `onCreateView` and only decides whether the biometric
     * prompt is shown.
     */
    private var enabledBiometricAuthentication = false
    lateinit var tinyDB: TinyDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View {
        // `activity!!` throws if the controller is not attached to an activity. The application
        // context keeps TinyDB from holding the activity.
        tinyDB = TinyDB(activity!!.applicationContext)
        val enabledPasscode = tinyDB.getBoolean("enabledPasscode")
        enabledBiometricAuthentication = tinyDB.getBoolean("enabledBiometricAuthentication")
        component.inject(this)
        binding = DataBindingUtil.inflate<ControllerPasscodeBinding>(
            inflater,
            R.layout.controller_passcode, container, false
        )
        passcodeViewModel.changePasscode.set(change)
        passcodeViewModel.enabledPasscode.set(enabledPasscode)
        passcodeViewModel.resumeActivity.set(resume)
        //if he not set a passcode, he can set it
        if (!enabledPasscode) passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.set_passcode))

        //if pass is active, ask him to authenticate
        else {
            passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.enter_your_passcode))

            //if biometric authentication enabled
            if (enabledBiometricAuthentication && !disable) {
                // The prompt needs a passcode, enabled biometrics and `disable` false. The cast
                // fails unless the host activity is an `AppCompatActivity`.
                val activity = activity as AppCompatActivity
                // The main-thread executor runs the callbacks on the main thread, which the router
                // calls inside them require.
                val executor: Executor = ContextCompat.getMainExecutor(container.context)
                val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
                    // Errors, including the negative button, are ignored, so the user falls back
                    // to the keypad.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // With a screen beneath it this screen is popped to reveal what it covered;
                        // otherwise MainController becomes the root.
                        if (router.backstackSize > 1)
                            router.popCurrentController()
                        else
                            router.setRoot(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(container.context, 0))))
                    }

                    // A biometric that is not recognised does nothing here, and the system prompt
                    // stays open for another try.
                    override fun onAuthenticationFailed() {}
                })
                // `BIOMETRIC_WEAK` without device credential requires a negative button text. The
                // literal strings are used only when `resources` is null.
                val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(resources?.getString(R.string.biometric_identification) ?: "Biometric Identification")
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        .setNegativeButtonText(resources?.getString(R.string.cancel) ?: "Cancel")
                        .setConfirmationRequired(true)
                        .build()
                biometricPrompt.authenticate(promptInfo)
            }
            // This runs after the biometric setup, so with `change` true, biometrics enabled and
            // `disable` false, the prompt still appears while the title reads "old passcode".
            if (change) passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.enter_your_old_passcode))
        }
        binding.passcodeViewModel = passcodeViewModel
        return binding.root
    }

    /**
     * The listeners are reset on each attach, and each call replaces the earlier one.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // Each digit sends its own label text, so the label on the button is the value entered.
        binding.button0.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button0.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button1.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button1.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button2.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button2.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button3.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button3.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button4.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button4.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button5.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button5.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button6.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button6.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button7.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button7.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button8.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button8.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        binding.button9.setOnClickListener {
            passcodeViewModel.setPasscode(
                binding.button9.text.toString(),
                this@PasscodeController.binding.dots
            )
        }
        // The literal "back" is the token `setPasscode` receives for the back key, in place of a
        // digit.
        binding.buttonBack.setOnClickListener {
            passcodeViewModel.setPasscode(
                "back",
                this@PasscodeController.binding.dots
            )
        }
    }

    /**
     * Returning true consumes the back press, so only a passcode or biometric success leaves this
     * screen.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
