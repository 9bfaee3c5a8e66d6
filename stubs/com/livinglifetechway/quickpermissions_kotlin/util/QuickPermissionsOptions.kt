// Stand-in for QuickPermissions-Kotlin's options: whether a plain denial is asked once more, and what
// runs when permissions are denied or permanently denied.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsOptions(
    val handleRationale: Boolean = true,
    val permanentDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    val permissionsDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null
)
