/*
 * Holds one peak-flow record as stored in Firestore, with Timestamp moments and an optional
 * GeoPoint position.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

/**
 * Every field has a default, so a no-argument constructor exists for Firestore mapping; mode
 * defaults to the constant name "jack", not "JACK".
 */
data class BlowFromDb(
    var peakFlow: Int = 0,
    var moment: Timestamp = Timestamp.now(),
    var personalBest: Int = 0,
    var deltaPFPB: Double = 0.0,
    var note: String = "",
    var blow1: Int = 0,
    var blow2: Int = 0,
    var blow3: Int = 0,
    var blow1date: Timestamp = Timestamp.now(),
    var blow2date: Timestamp = Timestamp.now(),
    var blow3date: Timestamp = Timestamp.now(),
    var position: GeoPoint? = null,
    var localMoment: Timestamp = Timestamp.now(),
    var deleted: Boolean = false,
    var libVersion: String = "",
    var mode: String = BlowMode.jack.name,
    var syncTime: Timestamp = Timestamp.now()

)
