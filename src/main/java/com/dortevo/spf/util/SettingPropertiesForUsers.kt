/*
 * Sends the first-usage time and the blow count to Firebase Analytics as user properties.
 * checkFirstUsage runs only while the local "first_usage" flag is unset. It reads a stored
 * first-usage Timestamp from Firestore; if none is there, it falls back to the earliest blow,
 * writes that value back to Firestore and sets the local flag.
 */
package com.dortevo.spf.util

import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.FirestoreFactory
import javax.inject.Inject
import timber.log.Timber

class SettingPropertiesForUsers @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {

    /**
     * Treats the first document of the blows query as the first blow; an empty result changes
     * nothing.
     */
    private fun setFirstUsageFromBlows() {
        firestoreFactory.getBlowsOrderedLimitedRef()
            ?.continueWith { task ->
                if (task.isSuccessful) {
                    if (!(task.result as QuerySnapshot).isEmpty) {
                        val firstBlow =
                            (task.result as QuerySnapshot).documents[0].toObject(Blow::class.java)!!.moment
                        val firstUsage = Timestamp(firstBlow)
                        firebaseAnalytics.setUserProperty("first_usage", firstUsage.seconds.toString())
                        firestoreFactory.setFirstUsage(firstUsage)
                        // Only this path sets the local flag, so a first usage found directly in
                        // Firestore is read again on every call.
                        tinyDB.putBoolean("first_usage", true)
                        Timber.tag("asdf").d("Successful first usage firestore reading...")
                        Timber.tag("asdf").d("FirstUsage seconds: ${firstUsage.seconds}")
                    }
                } else {
                    Timber.tag("asdf").e("Error while reading first usage from Firestore ...")
                }
            }

    }

    fun checkFirstUsage() {
        val firstUsage = tinyDB.getBoolean("first_usage")
        if (!firstUsage) {
            // A null reference or a failed read does nothing.
            firestoreFactory.firstUsageDataRef
                ?.get()
                ?.continueWith { task ->
                    if (task.isSuccessful) {
                        if ((task.result as DocumentSnapshot).exists() && (task.result as DocumentSnapshot).get("firstUsage") != null) {
                            val firstUsage = (task.result as DocumentSnapshot).get("firstUsage") as Timestamp
                            firebaseAnalytics.setUserProperty("first_usage", firstUsage.seconds.toString())
                            Timber.tag("asdf").d("FirstUsage from firestore: $firstUsage")
                        } else {
                            setFirstUsageFromBlows()
                        }
                    }
                }
        }
    }

    /**
     * Pads the count with zeros to eight digits, so 42 becomes "00000042". This makes string
     * values compare in numeric order for counts below 100,000,000. A count of zero is not sent.
     */
    fun checkBlowCount() {
        val blowCount = tinyDB.getInt("blow_count")
        if (blowCount != 0) {
            firebaseAnalytics.setUserProperty("blow_count", blowCount.toString().padStart(8, '0'))
            Timber.tag("asdf").d("BlowCount: ${blowCount.toString().padStart(8, '0')}")
        }
    }
}
