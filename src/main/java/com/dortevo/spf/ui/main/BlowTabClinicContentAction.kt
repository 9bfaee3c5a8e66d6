/*
 * Stores the clinic's custom content text and URL in TinyDB when a clinic lookup for the doctor
 * data succeeds.
 */
package com.dortevo.spf.ui.main

import com.dortevo.spf.model.Clinic

internal class BlowTabClinicContentAction(private val blowTabController: BlowTabController) : (Clinic) -> Unit {

    override fun invoke(clinicData: Clinic) {
            blowTabController.tinyDB.putString("clinicCustomContentText", clinicData.customContentText)
            blowTabController.tinyDB.putString("clinicCustomContentUrl", clinicData.customContentUrl)
    }
}
