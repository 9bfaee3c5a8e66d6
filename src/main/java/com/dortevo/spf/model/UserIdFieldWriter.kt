/*
 * Backfills userId and useInStatistics = true on a health data document only where each is absent.
 * Separate merge writes keep existing fields. A field stored as null also counts as absent.
 */
package com.dortevo.spf.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions

private class UserIdFieldWriter(private val userId: String) : (DocumentSnapshot) -> Unit {
    override fun invoke(healthCenterDataDocument: DocumentSnapshot) {
        if (healthCenterDataDocument.get("userId") == null) {
            healthCenterDataDocument.reference.set(
                mapOf("userId" to userId),
                SetOptions.merge()
            )
        }
        if (healthCenterDataDocument.get("useInStatistics") == null) {
            healthCenterDataDocument.reference.set(
                mapOf("useInStatistics" to true),
                SetOptions.merge()
            )
        }
    }
}
