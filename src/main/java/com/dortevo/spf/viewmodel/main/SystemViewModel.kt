/*
 * Fills observable fields with version details and a server location label for a system info
 * screen, all computed once in init. The stored version strings come from TinyDB and the library
 * version from the injected signal-processing interface. updateNeeded compares the stored latest
 * version against the app's version name.
 */
package com.dortevo.spf.viewmodel.main

import android.content.Context
import android.telephony.TelephonyManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.google.firebase.FirebaseApp
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.extension.gcpResourceLocation
import com.dortevo.spf.model.Version
import javax.inject.Inject

class SystemViewModel @Inject constructor(
    private val router: Router,
    private val context: Context,
    tinyDB: TinyDB,
    val microphoneSignalProcessInterface: MicrophoneSignalProcessInterface
) {
    var lastSupportedVersion = ObservableField<String>("")
    var latestVersion = ObservableField<String>("")
    var versionName = ObservableField<String>("")
    var versionCode = ObservableField<String>("")
    var libVersion = ObservableField<String>("")
    var serverLocation = ObservableField(FirebaseApp.getInstance().gcpResourceLocation() ?: "N/A")
    var updateNeeded = ObservableBoolean(false)

    init {
        lastSupportedVersion.set(tinyDB.getString("lastSupportedVersion"))
        latestVersion.set(tinyDB.getString("latestVersion"))
        versionName.set("3.1.0")
        versionCode.set("152")
        // Turns underscores into dots and removes every 'v', so "v1_4_2" becomes "1.4.2".
        libVersion.set(
            microphoneSignalProcessInterface.libVersion.toString()
                .replace("_", ".").replace("v", "")
        )

        val tempVersionLatestVerison = Version(latestVersion.get()!!)
        val tempVersionyVersion = Version(versionName.get()!!)
        // updateNeeded turns true only when Version.compareTo ranks the stored latest version
        // above versionName; otherwise it stays false.
        if (tempVersionLatestVerison.compareTo(tempVersionyVersion) > 0)
            updateNeeded.set(true)

        // A SIM country of "in" selects the Mumbai label. With no SIM country, the stored
        // HealthCenterCountry decides, compared against uppercase "IN". Otherwise serverLocation
        // keeps the gcpResourceLocation value or "N/A".
        val temp =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso
        if (temp.isNullOrEmpty()) getHealthCenterCountry(tinyDB)
        else if (temp == "in") serverLocation.set("asia-south1 (mumbai)")
    }

    private fun getHealthCenterCountry(tinyDB: TinyDB) {
        if (tinyDB.getString("HealthCenterCountry") == "IN")
            serverLocation.set("asia-south1 (mumbai)")
    }
}
