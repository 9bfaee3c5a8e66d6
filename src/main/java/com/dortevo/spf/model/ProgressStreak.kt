/*
 * Progress subtype pairing an integer with a Firebase Timestamp that defaults to creation time.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class ProgressStreak(var progress: Int = 0, var lastDay: Timestamp = Timestamp.now()) : Progress(), Serializable {

}
