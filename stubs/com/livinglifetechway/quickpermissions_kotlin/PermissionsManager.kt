// Stand-in for QuickPermissions-Kotlin: runs the callback at once when every permission is granted,
// otherwise asks for the missing ones through a headless fragment of the FragmentActivity and runs the
// callback, or the options' denied / permanently-denied method, on the answer.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

fun Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? {
    val context = this ?: return null
    val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return callback()
    val activity = context as? FragmentActivity
    if (activity == null) {
        options.permissionsDeniedMethod?.invoke(QuickPermissionsRequest(permissions, missing.toTypedArray(), emptyArray()))
        return null
    }
    val fragment = PermissionCheckerFragment()
    fragment.permissions = permissions
    fragment.options = options
    fragment.callback = callback
    activity.supportFragmentManager.beginTransaction().add(fragment, PermissionCheckerFragment.TAG).commitAllowingStateLoss()
    return null
}

@JvmName("runWithPermissionsForContext")
fun runWithPermissions(
    context: Context?,
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? = context.runWithPermissions(*permissions, options = options, callback = callback)

class PermissionCheckerFragment : Fragment() {
    internal var permissions: Array<out String> = emptyArray()
    internal var options = QuickPermissionsOptions()
    internal var callback: (() -> Unit)? = null
    private var askedAgain = false

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val denied = permissions.filter { result[it] != true && !isGranted(it) }
        if (denied.isEmpty()) {
            finish()
            callback?.invoke()
            return@registerForActivityResult
        }
        val permanentlyDenied = denied.filter { !shouldShowRequestPermissionRationale(it) }
        // A plain denial is asked again at once, with no rationale dialog, and denials reach only
        // the options' methods; the library shows its own dialogs when those methods are not set.
        if (options.handleRationale && !askedAgain && permanentlyDenied.isEmpty()) {
            askedAgain = true
            launch(denied)
            return@registerForActivityResult
        }
        finish()
        val request = QuickPermissionsRequest(permissions, denied.toTypedArray(), permanentlyDenied.toTypedArray())
        val permanentDeniedMethod = options.permanentDeniedMethod
        if (permanentlyDenied.isNotEmpty() && permanentDeniedMethod != null) {
            permanentDeniedMethod(request)
        } else {
            options.permissionsDeniedMethod?.invoke(request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after the process or activity died: the caller's callback is gone with it.
        if (callback == null) {
            finish()
            return
        }
        launch(permissions.filter { !isGranted(it) })
    }

    private fun launch(permissions: List<String>) {
        launcher.launch(permissions.toTypedArray())
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    private fun finish() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    internal companion object {
        const val TAG = "QuickPermissionsKotlin"
    }
}
