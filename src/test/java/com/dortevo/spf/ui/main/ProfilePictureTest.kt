/*
 * Drives the profile tab's pencil through a whole picture pick under Robolectric. The test creates
 * an account and launches the app, then answers the chooser that the click starts with a 40×20 PNG
 * written to the cache. After the main looper drains, it decodes the file named by the path stored
 * under profileImageURI and expects a square image. The @After sign-out keeps this Firebase user
 * out of later tests that run in the same process.
 */
package com.dortevo.spf.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import com.dortevo.spf.Start
import com.dortevo.spf.tabs
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.createAccount
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Profile -> the pencil: a picture picked in the chooser is cropped square, kept and shown next time. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aPickedPictureIsCroppedSquareAndKept() {
        val app = RuntimeEnvironment.getApplication()
        createAccount("picture@example.com")
        TinyDB(app).putInt("personal_best", 450)
        val activity = Start.launch()
        val profile = tabs<ProfileController>(Start.top(activity) as MainController).single()
        // The permissions are granted before the pencil is clicked, so they are already in place
        // when the click starts the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        profile.binding.editProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This takes the intent the click started. It is handed back unchanged in receiveResult,
        // which lets Robolectric deliver the result under the request code the app used.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val picture = File(app.cacheDir, "wide.png")
        // The source is 40 wide and 20 high, so a square crop has to drop width. The quality
        // argument has no effect for PNG.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()

        val kept = BitmapFactory.decodeFile(Uri.parse(TinyDB(app).getString("profileImageURI")).path)
        // The square keeps the shorter side, so 40×20 becomes 20×20. Comparing both sides as one
        // list reports both of them on failure.
        assertEquals(listOf(20, 20), listOf(kept.width, kept.height))
    }
}
