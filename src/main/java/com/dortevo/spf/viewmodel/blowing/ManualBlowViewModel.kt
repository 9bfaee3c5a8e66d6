/*
 * Backs a manual blow-entry screen. It checks the typed value against MIN_BLOW and MAX_BLOW and
 * clamps the field when the value is out of range. It also picks a marketing link from
 * TrialModeData and refreshes those links through firestoreFactory into TinyDB.
 * getDeviceMarketingUri stores the TrialModeData it receives, and syncHWURLsAgain reads that
 * stored copy, so getDeviceMarketingUri must run first or the lateinit access throws. The other
 * methods show an error dialog and hide the soft keyboard through the router's activity.
 */
package com.dortevo.spf.viewmodel.blowing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.SpfResult
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.ui.dialog.OoopsController

import javax.inject.Inject

import timber.log.Timber

class ManualBlowViewModel
@Inject
constructor(
    val context: Context,
    val router: Router,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory
) {

    // Assigned only by getDeviceMarketingUri; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var trialModeData: TrialModeData

    // Starts as "0" and can be overwritten by validateForm with a clamping bound.
    var enteredBlow = ObservableField<String>("0")
    var isHardwareAvailableInCountry = ObservableBoolean(false)

    fun validateForm(): SpfResult {
        return when {
            // An empty entry fails with the empty_fields message before any parsing happens.
            enteredBlow.get().toString().isEmpty() -> {
                SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
            }
            // Separators are stripped before parsing the entered value
            enteredBlow.get()!!.replace(",", "").replace(".", "").toInt() < MIN_BLOW.toInt() -> {
                // Out of range low: the field is replaced with MIN_BLOW so the user sees the
                // bound. For example, "1.5" becomes "15", 15 is below 60, and the field is set to
                // "60". Text that still isn't digits after stripping makes toInt throw
                // NumberFormatException, which is not caught here.
                enteredBlow.set(MIN_BLOW)
                SpfResult(false, String.format(context.resources.getString(R.string.personalbest_should_be_between_intervall)))
            }
            // The value is parsed again for this check. For example, "1,200" becomes 1200, which
            // is above 1000, so the field is set to "1000".
            enteredBlow.get()!!.replace(",", "").replace(".", "").toInt() > MAX_BLOW.toInt() -> {
                enteredBlow.set(MAX_BLOW)
                SpfResult(false, String.format(context.resources.getString(R.string.personalbest_should_be_between_intervall)))
            }
            else -> {
                // Success carries no message.
                SpfResult(true, null)
            }
        }
    }


    // The country flag decides which URL is used. If the chosen URL is empty, null is returned,
    // and the other URL is never tried.
    fun getDeviceMarketingUri(trialModeData: TrialModeData): Uri? {
        this.trialModeData = trialModeData
        if (trialModeData.isHardwareAvailableInCountry) {
            if(trialModeData.hardwareAvailableURL != "") {
                return Uri.parse(trialModeData.hardwareAvailableURL)
            }
        } else {
            if(trialModeData.hardwareNotAvailableURL != "") {
                return Uri.parse(trialModeData.hardwareNotAvailableURL)
            }
        }
        return null
    }

    @SuppressLint("TimberExceptionLogging")
    fun syncHWURLsAgain(){
        // Runs asynchronously. It overwrites both URLs on the stored trialModeData in place and
        // persists it under "trialModeData". If getHardwareMarketingURLs returns null, nothing is
        // updated.
        firestoreFactory.getHardwareMarketingURLs()?.addOnSuccessListener {
            trialModeData.apply {
                hardwareAvailableURL = it!!.hardwareAvailableURL
                hardwareNotAvailableURL = it.hardwareNotAvailableURL
            }
            tinyDB.putObject("trialModeData", trialModeData)
        }
        // Logged right away, before the listener fires, so it shows the flag as it was at call
        // time.
        Timber.tag("TrialMode").e("Is hardware available in country: ${trialModeData.isHardwareAvailableInCountry}")
    }

    fun showErrorPopup() {
        OoopsController(
            context.getString(R.string.bad_request_title),
            context.getString(R.string.bad_request_description),
            context.getString(R.string.okay_i_try_again)
        ).show(router)
    }

    fun hideKeyboard() {
        // The cast to a non-null InputMethodManager throws if the router has no activity.
        val imm = router.activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = router.activity?.currentFocus
        // When nothing has focus, a new View gives a non-null view to take the window token from.
        if (view == null) {
            view = View(router.activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
