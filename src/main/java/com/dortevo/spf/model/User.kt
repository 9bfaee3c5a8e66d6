/*
 * Mutable record whose validFrom defaults to the Firebase timestamp taken at construction.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp

data class User(
    var personalBest: Int = 0,
    var modificationReason: Int = 0,
    var validFrom: Timestamp = Timestamp.now()
)
