package com.dortevo.spf.viewmodel.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.main.AppSettingsController
import com.dortevo.spf.util.Utils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Location tagging refused once (the switch goes back off) and allowed on the second try is stored on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationSettingTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Android resumes the activity after its permission dialog, which clears this flag; Robolectric shows none.
    @After
    fun resume() {
        Utils.fromAppRequest = false
    }

    private fun switchOnAndAnswer(activity: MainActivity, settings: AppSettingsController, result: Int) {
        val app = RuntimeEnvironment.getApplication()
        settings.binding.switchLocation.performClick()
        idle()
        Start.top(activity).view!!.findViewById<View>(R.id.btnOkay)!!.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Answered as Android answers, which also ends the activity's current request (a second one is cancelled while one is open).
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        idle()
    }

    @Test
    fun refusedOnceThenAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for (permission in permissions) shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, true)
        val activity = Start.launch()
        val settings = AppSettingsController()
        activity.router!!.pushController(RouterTransaction.with(settings))
        idle()

        switchOnAndAnswer(activity, settings, PackageManager.PERMISSION_DENIED)
        assertFalse(settings.binding.switchLocation.isChecked)

        switchOnAndAnswer(activity, settings, PackageManager.PERMISSION_GRANTED)
        assertTrue(settings.binding.switchLocation.isChecked)
        assertTrue(TinyDB(app).getBoolean("enabledLocation"))

        // Revoked in Android's settings, then switched off here: stored off without a new grant.
        shadowOf(app).denyPermissions(*permissions)
        settings.binding.switchLocation.performClick()
        idle()
        assertFalse(TinyDB(app).getBoolean("enabledLocation"))
    }
}
