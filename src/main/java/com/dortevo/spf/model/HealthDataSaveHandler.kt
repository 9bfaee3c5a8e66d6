/*
 * Turns submitted HealthData into a field map, stores that map in the shared ref so the caller can
 * read it afterward, and merges it into the healthCenterData document. The isDiagnosedAsthma value
 * from the constructor replaces the one in the data. Merging leaves other fields untouched. If
 * healthCenterData is null, nothing is written, but the ref is still updated.
 */
package com.dortevo.spf.model

import com.google.firebase.firestore.SetOptions
import kotlin.jvm.internal.Ref

private class HealthDataSaveHandler(
    private val hData: Ref.ObjectRef<Map<String, Any?>>,
    private val isDiagnosedAsthma: Boolean,
    private val factory: FirestoreFactory
) : (HealthData) -> Unit {
    override fun invoke(healthData: HealthData) {
        hData.element = healthData.run {
            mapOf(
                "fillDate" to fillDate,
                "birthYear" to birthYear,
                "sex" to sex,
                "height" to height,
                "heightUnit" to unit,
                "country" to country,
                "firstDiagnosis" to firstDiagnosis,
                "relieverInhalerType" to relieverInhalerType,
                "prescribedInhalerCount" to prescribedInhalerCount,
                "isDiagnosedAsthma" to this@HealthDataSaveHandler.isDiagnosedAsthma
            )
        }
        factory.healthCenterData?.set(hData.element, SetOptions.merge())
    }
}
