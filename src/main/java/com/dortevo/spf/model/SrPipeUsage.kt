/*
 * Builds one pipe-usage record from a Firestore document by field name; a missing or non-Timestamp
 * date, or a missing or non-Boolean isEmpty, throws during construction.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.dortevo.spf.enums.PipeType
import java.io.Serializable

class SrPipeUsage(document: DocumentSnapshot) : Serializable {
    val usageDate: Timestamp = document.get("date") as Timestamp
    val isEmpty: Boolean = document.get("isEmpty") as Boolean
    /**
     * The string template turns a missing field into the text "null" rather than a null value.
     */
    val tagId: String = "${document.get("tagId")}"
    val type: String = "${document.get("type")}"

    // null when the stored name matches no known PipeType
    val inhalerType: PipeType? = PipeType.values().firstOrNull {
        it.name == "${document.get("inhalerType")}"
    }
}
