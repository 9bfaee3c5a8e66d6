// Stand-in for QuickPermissions-Kotlin's request: the permissions asked for and those refused.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsRequest(
    val permissions: Array<out String>,
    val deniedPermissions: Array<String>,
    val permanentlyDeniedPermissions: Array<String>
)
