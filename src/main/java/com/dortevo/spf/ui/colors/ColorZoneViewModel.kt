/*
 * Backs the colour-zone screens with observable fields for data binding. The title is set by the
 * controller. On construction it listens to the Firestore help-lines collection, if that reference
 * is non-null. On each snapshot it turns every document into a HelpLine and copies the name and
 * number of any line whose country matches the device's country.
 */
package com.dortevo.spf.ui.colors

import android.content.Context
import android.telephony.TelephonyManager

import androidx.databinding.ObservableField

import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.HelpLine

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ColorZoneViewModel @Inject constructor(
    val context: Context,
    val firestoreFactory: FirestoreFactory
) {
    val zoneTitle = ObservableField<String>()
    val countryCode = ObservableField<String>()
    val helpNumber = ObservableField<String>()

    init {
        firestoreFactory.helpLinesCollectionRef?.addSnapshotListener { value, error ->
            when {
                error != null -> {
                    Timber.tag("TAG").w("listen:error $error")
                }
                // With no error the snapshot is asserted non-null. An empty snapshot leaves the
                // fields unchanged.
                !value!!.isEmpty -> {
                    for (doc in value) {
                        // A document that lacks any of these keys, or holds a non-string value,
                        // makes the cast throw inside the listener.
                        val helpLine = HelpLine(
                            doc.data["country"] as String,
                            doc.data["name"] as String,
                            doc.data["number"] as String
                        )
                        // The country is looked up again for each document. If several documents
                        // match, the last one processed sets the fields.
                        if (helpLine.country == getUserCountry(context)) {
                            countryCode.set(helpLine.name)
                            helpNumber.set(helpLine.number)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an upper-case two-letter code, for example "gb" becomes "GB". The SIM's code is
     * preferred, and the network's code is used only on non-CDMA phones. Null comes back when
     * neither has two letters or when any exception is thrown.
     */
    private fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.uppercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // phone is not CDMA
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.uppercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}
