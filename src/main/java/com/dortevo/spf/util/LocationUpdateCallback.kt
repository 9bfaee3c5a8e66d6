/*
 * Receives fused location results, logs each location's latitude, longitude and elapsed realtime,
 * and asks Utils.stopLocationUpdates to stop the updates this callback was registered for.
 */
package com.dortevo.spf.util

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import timber.log.Timber

class LocationUpdateCallback(private val fusedLocationClient: FusedLocationProviderClient) :
    LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // The stop call sits inside the loop, so a batch of several locations calls it once per
        // location.
        for (location in locationResult.locations) {
            Timber.tag("asdf")
                .e("location (lat : long) =  " + location.latitude + " : " + location.longitude
                        + ", location.getelapsedrealtimenano: " + location.elapsedRealtimeNanos)
            // Only a single fix is needed, so updates are stopped once a location arrives
            Utils.stopLocationUpdates(fusedLocationClient, this)
        }
    }
}
