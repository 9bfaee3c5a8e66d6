/*
 * Holds one blow record as a mutable data class; since every property has a default, Kotlin also
 * gives it a no-argument constructor.
 */
package com.dortevo.spf.model

import com.google.firebase.firestore.GeoPoint
import java.util.Calendar
import java.util.Date

/**
 * Each Date default is read from Calendar.getInstance() separately at construction, so the five
 * default dates may differ by milliseconds.
 */
data class Blow(var peakFlow: Int = 0,
                var moment: Date = Calendar.getInstance().time,
                var personalBest: Int = 0,
                var deltaPFPB: Double = 0.0,
                var note: String = "",
                var blow1: Int = 0,
                var blow2: Int = 0,
                var blow3: Int = 0,
                var blow1date: Date = Calendar.getInstance().time,
                var blow2date: Date = Calendar.getInstance().time,
                var blow3date: Date = Calendar.getInstance().time,
                var position: GeoPoint? = null,
                var localMoment: Date = Calendar.getInstance().time,
                var deleted: Boolean = false,
                var libVersion: String = "",
                var mode: BlowMode = BlowMode.jack
                )
