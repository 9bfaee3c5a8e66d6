/*
 * Decides whether the health screen shows a clinic-provided content button, using the text and URL
 * that HCDataSharingViewModel stores in TinyDB. Nothing is filled until
 * checkClinicCustomContentBtn is called, which copies the stored values into observable fields and
 * a Uri for binding.
 */
package com.dortevo.spf.viewmodel.healthcenter

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import java.util.Observable
import javax.inject.Inject
import timber.log.Timber

class HealthViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) : Observable() {
    val isOnBoarding = ObservableBoolean(false)
    var isClinicCustomContentBtnShow = ObservableBoolean(false)
    var clinicCustomContentBtnText: ObservableField<String> = ObservableField("")
    var clinicCustomContentBtnUrl: Uri? = null

    fun checkClinicCustomContentBtn() {
        val customBtnText = tinyDB.getString("clinicCustomContentText")
        val customBtnUrl = tinyDB.getString("clinicCustomContentUrl")
        Timber.tag("HealthViewModel").e("CustomBtnText: $customBtnText, customBtnUrl: $customBtnUrl")
        // Both values must be non-empty; the button is only ever switched on here, never back off,
        // so an instance that already shows it keeps showing it.
        if (customBtnText != "" && customBtnUrl != "") {
            clinicCustomContentBtnText.set(customBtnText)
            clinicCustomContentBtnUrl = formatClinicCustomUrlIfNeeded(customBtnUrl)
            isClinicCustomContentBtnShow.set(true)
        }
    }

    private fun formatClinicCustomUrlIfNeeded(urlString: String): Uri {
        return if (urlString.startsWith("http://") || urlString.startsWith("https://")) {
            Uri.parse(urlString)
        } else {
            Uri.parse("http://$urlString")
        }
    }
}
