/*
 * Shared string constants for the Flutter method channel and page events, plus the US and UK
 * Firebase project IDs and their resource locations.
 */
package com.dortevo.spf.util.flutter

const val pageClosed = "page_closed"
const val reloadCurrentPage = "reload_current_page"
const val channelName = "com.srpf.spf.flutter_modularization/channel"
private const val fromNativeParameterKey = "SPF_from_native"
const val firebaseUSProjectId = "smartpeakflow-d213c"
const val firebaseUKProjectId = "smart-asthma-uk"
const val firebaseUSResourceLocation = "nam5 (us-central)"
const val firebaseUKResourceLocation = "europe-west2 (London)"

/**
 * Keyed by project ID, repeated here as literals.
 */
val firebaseResourceLocationMap = mapOf(
    "smart-asthma-uk" to firebaseUKResourceLocation,
    "smartpeakflow-d213c" to firebaseUSResourceLocation
)
