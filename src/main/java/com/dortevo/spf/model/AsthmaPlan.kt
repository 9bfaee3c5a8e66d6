/*
 * Holds one asthma plan: document metadata, contact details and its ordered plan entries.
 */
package com.dortevo.spf.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class AsthmaPlan(
    var documentId: String = "",
    var archive: Boolean = false,
    var fileName: String = "",
    var countryCode: String = "",
    var name: String = "",
    var phone: String = "",
    var planData: ArrayList<AsthmaPlanData> = arrayListOf()
) : Serializable
