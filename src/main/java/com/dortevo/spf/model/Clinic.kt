/*
 * Holds clinic settings; no field has a default, so construction needs all nine values.
 */
package com.dortevo.spf.model

data class Clinic(
    var archive: Boolean,
    var name: String,
    var privacy: String,
    var selectable: Boolean,
    var userCount: Int,
    var clinicId: String,
    var connectionPassword: String,
    var customContentText: String,
    var customContentUrl: String
)
