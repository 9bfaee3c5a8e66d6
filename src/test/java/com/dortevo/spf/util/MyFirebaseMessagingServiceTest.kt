package com.dortevo.spf.util

import android.app.NotificationManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A push message with an image posts its notification once Picasso has loaded the image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyFirebaseMessagingServiceTest {

    @Test
    fun pushWithAnImagePostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "push.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val data = Bundle()
        data.putString("gcm.n.e", "1")
        data.putString("gcm.n.title", "Time to blow")
        data.putString("gcm.n.image", Uri.fromFile(image).toString())
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        System.gc() // Picasso keeps its targets weakly; a collection before the load ends must not drop the notification

        // Picasso hands its results over in batches every 200 ms of the clock, which Robolectric moves only when told.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 500) {
            if (notifications.allNotifications.isNotEmpty()) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertEquals("Time to blow", shadowOf(notifications.allNotifications.single()).contentTitle)
    }

    @Test
    fun pushWithoutAnImagePostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val data = Bundle()
        data.putString("gcm.n.e", "1")
        data.putString("gcm.n.title", "Time to blow")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Time to blow", shadowOf(notifications.allNotifications.single()).contentTitle)
    }
}
