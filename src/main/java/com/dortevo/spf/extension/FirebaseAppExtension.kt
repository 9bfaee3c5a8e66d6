/*
 * Adds a FirebaseApp lookup of its resource location, keyed by the project ID.
 */
package com.dortevo.spf.extension

import com.google.firebase.FirebaseApp
import com.dortevo.spf.util.flutter.firebaseResourceLocationMap

fun FirebaseApp.gcpResourceLocation(): String? = firebaseResourceLocationMap.get(options.projectId)
