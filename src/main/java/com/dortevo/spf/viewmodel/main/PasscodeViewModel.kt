/*
 * Drives a four-digit passcode keypad through four flows: first-time setup, turning the passcode
 * off, changing it, and unlocking on resume. Every key press enters through setPasscode, which
 * picks a flow from the observable flags and hands over the key. All flows share one step counter,
 * which is the index of the next digit, and three four-slot digit buffers. Each flow commits its
 * fourth digit 300 ms later on the main looper. It then encrypts and compares or stores the result
 * through TinyDB, and updates the observable title, subtitle and dot drawables for the bound
 * layout.
 */
package com.dortevo.spf.viewmodel.main

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.Utils
import javax.inject.Inject

/**
 * Navigation goes through the injected Router, passcode encryption through
 * SpfEncryptDataInterface, and strings, TinyDB and analytics through the Context.
 */
class PasscodeViewModel @Inject constructor(
    private val router: Router,
    val context: Context,
    private val spfEncryptDataInterface: SpfEncryptDataInterface
) {
    /**
     * Keeps the "enabledPasscode", "enabledBiometricAuthentication" and "passcode" entries, the
     * last holding the encrypted digits rather than the raw ones.
     */
    var tinyDB = TinyDB(context)
    /**
     * oldPass holds digits checked against the stored passcode, newPass the first entry of a new
     * passcode and againPass its confirmation; an empty string marks a slot not yet filled.
     */
    private var oldPass: ArrayList<String> = arrayListOf("", "", "", "")
    private var newPass: ArrayList<String> = arrayListOf("", "", "", "")
    private var againPass: ArrayList<String> = arrayListOf("", "", "", "")
    /**
     * Shared by every flow: 0 to 3 is the slot the next digit goes into, and it returns to 0 after
     * each fourth digit is processed.
     */
    var step = 0
    /**
     * Stage flags for setup (stages one and two) and change (stages one to three); only one is
     * meant to be true at a time.
     */
    var stepOne = true
    private var stepTwo = false
    private var stepThree = false
    val passcodeTitle = ObservableField(context.getString(R.string.set_passcode))
    val passcodeSubTitle = ObservableField("")
    /**
     * One drawable id per keypad dot, switched between dot_empty and dot_white by setDot.
     */
    val dotColors = arrayOf(ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty))
    /**
     * These three flags are public and select the flow in setPasscode, so they must be set before
     * the first key press.
     */
    var enabledPasscode = ObservableField(false)
    val changePasscode = ObservableField(false)
    val resumeActivity = ObservableBoolean(false)

    /**
     * Bound to the main looper, so each delayed fourth-digit runnable runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Shakes the dots horizontally over one second, with swings that shrink from 25 to 15 to 6
     * pixels and end back at 0.
     */
    private fun shake(v: ConstraintLayout) {
        ObjectAnimator.ofFloat(v, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(1000).start()
    }

    /**
     * btn is a digit or "back". Order matters: change mode is checked before resume, and both
     * before the plain enabled case, so a true changePasscode overrides resumeActivity.
     */
    fun setPasscode(btn: String, dots: ConstraintLayout) {
        if (changePasscode.get() == true && enabledPasscode.get() == true) changePasscode(btn, dots)
        else if (enabledPasscode.get() == true && resumeActivity.get()) resumeActivity(btn, dots)
        else if (enabledPasscode.get() == true) offPasscode(btn, dots)
        else onPasscode(btn, dots)
    }

    /**
     * Unlocks after resume: the four digits are gathered in oldPass and checked against the stored
     * passcode.
     */
    private fun resumeActivity(num: String, dots: ConstraintLayout) {
        if (num == "back") deletNum(oldPass)
        else {
            // Digits 1 to 3 fill a slot, advance step and light a dot at once; the first digit
            // also clears an earlier "did not match" subtitle.
            when (step) {
                0 -> {
                    oldPass[0] = num
                    step += 1
                    setDot(true, 0, false)
                    passcodeSubTitle.set("")
                }
                1 -> {
                    oldPass[1] = num
                    step += 1
                    setDot(true, 1, false)
                }
                2 -> {
                    oldPass[2] = num
                    step += 1
                    setDot(true, 2, false)
                }
                // The fourth dot lights at once, but the digit is stored only after 300 ms, so the
                // full row is visible before the check.
                3 -> {
                    setDot(true, 3, false)
                    handler.postDelayed(Runnable {
                        // A "back" within the delay drops step to 2, and an extra digit press
                        // posts a second runnable that finds step already 0; either way this guard
                        // makes the stale runnable do nothing.
                        if (step != 3) return@Runnable
                        oldPass[3] = num
                        step = 0
                        // checkPass already cleared oldPass and set the subtitle on a mismatch, so
                        // only the shake and dot reset remain here.
                        if (checkPass()) {
                            // On success the prompt is popped if a screen lies beneath it.
                            // Otherwise MainController becomes the root.
                            if (router.backstackSize > 1) router.popCurrentController()
                            else router.setRoot(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 0))))
                        } else {
                            shake(dots)
                            setDot(false, 0, true)
                        }
                        return@Runnable
                    }, 300)
                }
            }
        }
    }

    /**
     * First-time setup: stage one collects newPass, stage two collects againPass, and a match
     * saves the passcode.
     */
    private fun onPasscode(num: String, dots: ConstraintLayout) {
        if (stepOne) {
            if (num == "back") deletNum(newPass)
            else {
                when (step) {
                    0 -> {
                        newPass[0] = num
                        step += 1
                        setDot(true, 0, false)
                        passcodeSubTitle.set("")
                    }
                    1 -> {
                        newPass[1] = num
                        step += 1
                        setDot(true, 1, false)
                    }
                    2 -> {
                        newPass[2] = num
                        step += 1
                        setDot(true, 2, false)
                    }
                    3 -> {
                        setDot(true, 3, false)
                        handler.postDelayed(Runnable {
                            // This stage is guarded by stepOne rather than step, so after the
                            // first runnable moves to stage two, a duplicate runnable does
                            // nothing.
                            if (!stepOne) return@Runnable
                            newPass[3] = num
                            step = 0
                            // Clears all four dots and switches to stage two, so the same keypad
                            // collects the confirmation starting from slot 0.
                            setDot(false, 0, true)
                            stepOne = false
                            stepTwo = true
                            passcodeTitle.set(context.getString(R.string.set_passcode_again))
                            return@Runnable
                        }, 300)
                    }
                }
            }
        } else if (stepTwo) {
            if (num == "back") deletNum(againPass)
            else {
                when (step) {
                    0 -> {
                        againPass[0] = num
                        step += 1
                        setDot(true, 0, false)
                    }
                    1 -> {
                        againPass[1] = num
                        step += 1
                        setDot(true, 1, false)
                    }
                    2 -> {
                        againPass[2] = num
                        step += 1
                        setDot(true, 2, false)
                    }
                    3 -> {
                        setDot(true, 3, false)
                        handler.postDelayed(Runnable {
                            // Ignores the runnable if "back" or another digit changed step during
                            // the 300 ms delay.
                            if (step != 3) return@Runnable
                            againPass[3] = num
                            step = 0
                            setDot(false, 0, true)
                            stepTwo = false
                            // On success the enabled flag and the encrypted newPass are stored,
                            // the analytics user property is set to "YES", and the screen is
                            // popped.
                            if (checkPassAgain()) {
                                tinyDB.putBoolean("enabledPasscode", true)
                                tinyDB.putString("passcode", spfEncryptDataInterface.spfEncryptData("QV8b8hV8QABQFOKI147HjodJjn0=", newPass.joinToString(""), 10))
                                FirebaseAnalytics.getInstance(context).setUserProperty("passcode_enabled", "YES")
                                close()
                            } else {
                                // checkPassAgain has emptied both buffers, so setup restarts from
                                // stage one with the original title.
                                shake(dots)
                                passcodeTitle.set(context.getString(R.string.set_passcode))
                                stepOne = true
                            }
                            return@Runnable
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * Undoes the last digit. Example: at step 2 it sets step to 1, empties dot 1 and blanks
     * passArray[1]. At step 0 nothing happens.
     */
    private fun deletNum(passArray: ArrayList<String>) {
        if (step > 0) {
            step -= 1
            setDot(false, step, false)
            passArray[step] = ""
        }
    }

    /**
     * Compares newPass and againPass slot by slot through list equality; on a mismatch it sets the
     * subtitle and replaces both with empty buffers.
     */
    private fun checkPassAgain(): Boolean {
        return if (newPass != againPass) {
            passcodeSubTitle.set(context.getString(R.string.passcode_did_not_match))
            newPass = arrayListOf("", "", "", "")
            againPass = arrayListOf("", "", "", "")
            false
        } else true
    }

    /**
     * Turns the passcode off once the entered code matches the stored one; the biometric flag is
     * also cleared.
     */
    private fun offPasscode(num: String, dots: ConstraintLayout) {
        if (num == "back") deletNum(oldPass)
        else {
            when (step) {
                0 -> {
                    oldPass[0] = num
                    step += 1
                    setDot(true, 0, false)
                    passcodeSubTitle.set("")
                }
                1 -> {
                    oldPass[1] = num
                    step += 1
                    setDot(true, 1, false)
                }
                2 -> {
                    oldPass[2] = num
                    step += 1
                    setDot(true, 2, false)
                }
                3 -> {
                    setDot(true, 3, false)
                    handler.postDelayed(Runnable {
                        // Same stale-runnable guard as in the other flows: a changed step means a
                        // "back" or another digit arrived during the delay.
                        if (step != 3) return@Runnable
                        oldPass[3] = num
                        step = 0
                        if (checkPass()) {
                            // Only the flags change here; the stored encrypted "passcode" entry is
                            // left in TinyDB.
                            tinyDB.putBoolean("enabledPasscode", false)
                            tinyDB.putBoolean("enabledBiometricAuthentication", false)
                            FirebaseAnalytics.getInstance(context).setUserProperty("passcode_enabled", "NO")
                            close()
                        } else {
                            shake(dots)
                            setDot(false, 0, true)
                        }
                        return@Runnable
                    }, 300)
                }
            }
        }
    }

    /**
     * Encrypts the joined oldPass digits with the same key and argument used when saving, then
     * compares the result with the stored string. On a mismatch it sets the subtitle and empties
     * oldPass; on a match oldPass is kept.
     */
    private fun checkPass(): Boolean {
        // Example: digits "1","2","3","4" are joined to "1234" before encryption, so the order of
        // the slots decides the result.
        return if (tinyDB.getString("passcode") != spfEncryptDataInterface.spfEncryptData("QV8b8hV8QABQFOKI147HjodJjn0=", oldPass.joinToString(""), 10)) {
            passcodeSubTitle.set(context.getString(R.string.passcode_did_not_match))
            oldPass = arrayListOf("", "", "", "")
            false
        } else true
    }

    /**
     * Changes the passcode in three stages: confirm the current code into oldPass, enter a new one
     * into newPass, and repeat it into againPass.
     */
    private fun changePasscode(num: String, dots: ConstraintLayout) {
        if (stepOne) {
            if (num == "back") deletNum(oldPass)
            else {
                when (step) {
                    0 -> {
                        oldPass[0] = num
                        step += 1
                        setDot(true, 0, false)
                        passcodeSubTitle.set("")
                    }
                    1 -> {
                        oldPass[1] = num
                        step += 1
                        setDot(true, 1, false)
                    }
                    2 -> {
                        oldPass[2] = num
                        step += 1
                        setDot(true, 2, false)
                    }
                    3 -> {
                        setDot(true, 3, false)
                        handler.postDelayed(Runnable {
                            if (step != 3) return@Runnable
                            oldPass[3] = num
                            step = 0
                            setDot(false, 0, true)
                            // The dots were already reset above, so a wrong current code only
                            // shakes and leaves stepOne true for another try.
                            if (checkPass()) {
                                stepOne = false
                                stepTwo = true
                                passcodeTitle.set(context.getString(R.string.enter_your_new_passcode))
                            } else shake(dots)
                            return@Runnable
                        }, 300)
                    }
                }
            }
        } else if (stepTwo) {
            // The first digit of this stage does not clear the subtitle, so a "did not match"
            // message from stage three stays until the user reaches stage three again.
            if (num == "back") deletNum(newPass)
            else {
                when (step) {
                    0 -> {
                        newPass[0] = num
                        step += 1
                        setDot(true, 0, false)
                    }
                    1 -> {
                        newPass[1] = num
                        step += 1
                        setDot(true, 1, false)
                    }
                    2 -> {
                        newPass[2] = num
                        step += 1
                        setDot(true, 2, false)
                    }
                    3 -> {
                        setDot(true, 3, false)
                        handler.postDelayed(Runnable {
                            if (step != 3) return@Runnable
                            newPass[3] = num
                            step = 0
                            setDot(false, 0, true)
                            // No comparison happens here; the new code is checked only against its
                            // repeat in stage three.
                            stepTwo = false
                            stepThree = true
                            passcodeTitle.set(context.getString(R.string.verify_your_new_passcode))
                            return@Runnable
                        }, 300)
                    }
                }
            }
        } else if (stepThree) {
            // "back" here only removes digits of the repeat; returning to stage two happens only
            // after a failed match.
            if (num == "back") deletNum(againPass)
            else {
                when (step) {
                    0 -> {
                        againPass[0] = num
                        step += 1
                        setDot(true, 0, false)
                        passcodeSubTitle.set("")
                    }
                    1 -> {
                        againPass[1] = num
                        step += 1
                        setDot(true, 1, false)
                    }
                    2 -> {
                        againPass[2] = num
                        step += 1
                        setDot(true, 2, false)
                    }
                    3 -> {
                        setDot(true, 3, false)
                        handler.postDelayed(Runnable {
                            if (step != 3) return@Runnable
                            againPass[3] = num
                            step = 0
                            setDot(false, 0, true)
                            stepThree = false
                            // A match overwrites the stored encrypted passcode; the enabled flag
                            // is left as it was, because this flow only runs when it is already
                            // true.
                            if (checkPassAgain()) {
                                tinyDB.putString("passcode", spfEncryptDataInterface.spfEncryptData("QV8b8hV8QABQFOKI147HjodJjn0=", newPass.joinToString(""), 10))
                                close()
                            } else {
                                // Both new-code buffers were cleared by checkPassAgain, so the
                                // user re-enters the new code from stage two without re-entering
                                // the current one.
                                shake(dots)
                                passcodeTitle.set(context.getString(R.string.enter_your_new_passcode))
                                stepTwo = true
                                stepThree = false
                            }
                            return@Runnable
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * With white set, only dot number is lit; otherwise reset empties all four and ignores number,
     * and without reset only dot number is emptied.
     */
    private fun setDot(white: Boolean, number: Int, reset: Boolean) {
        if (white) dotColors[number].set(R.drawable.dot_white)
        else {
            if (reset) {
                dotColors[0].set(R.drawable.dot_empty)
                dotColors[1].set(R.drawable.dot_empty)
                dotColors[2].set(R.drawable.dot_empty)
                dotColors[3].set(R.drawable.dot_empty)
            } else dotColors[number].set(R.drawable.dot_empty)
        }
    }

    /**
     * Pops the current controller; it is used after a successful setup, disable or change.
     */
    fun close() {
        router.popCurrentController()
    }
}
