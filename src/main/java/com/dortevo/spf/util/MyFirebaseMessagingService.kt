/*
 * Receives Firebase Cloud Messaging callbacks and turns any message with a notification part into
 * a system notification that opens MainActivity. onMessageReceived logs the sender and data, then
 * hands the notification part to sendNotification. sendNotification builds the tap intent and the
 * builder, and creates the channel on Oreo and later. It then posts at once, or loads the message
 * image with Picasso and posts from the load callbacks. Every post uses notification ID 0, so a
 * newer message replaces the one on screen. geFCMToken fetches the current registration token and
 * only writes it to the log.
 */
package com.dortevo.spf.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.dortevo.spf.R
import com.dortevo.spf.ui.MainActivity
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Log tag for onMessageReceived; onNewToken logs under its own tag.
     */
    val TAG = "FCMService"

    companion object {
        // Picasso keeps its targets weakly; the newest message's target is held here so that a
        // collection before its image loads doesn't drop the notification.
        private var imageTarget: Target? = null
    }

    /**
     * The token request is asynchronous, so this returns before the result arrives; on failure the
     * exception is logged and the listener returns early.
     */
    fun geFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("Fetching FCM registration token failed: " + task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Timber.e("FCM token: $token")

        })
    }

    /**
     * The refreshed token is only logged; nothing here sends it anywhere.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Timber.tag("asdf").d("Refreshed InstanceID $s")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("From:  ${remoteMessage.from}")

        // A data-only message is logged here but never produces a notification, since only a
        // non-null notification part below leads to sendNotification.
        if (remoteMessage.data.isNotEmpty()) {

            Timber.tag(TAG).d("Message data payload: " + remoteMessage.data)
        }

        if (remoteMessage.notification != null) {
            // If the data map has no "key" entry, the log shows null.
            Timber.tag(TAG).d("Message key: ${remoteMessage.data["key"]} ")
            sendNotification(remoteMessage.notification)
        }

    }

    /**
     * A null messageBody still posts a notification, with null title and text.
     */
    private fun sendNotification(messageBody: RemoteMessage.Notification?) {
        val ctx = this
        val intent = Intent(ctx, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets the pending intent fire only once. From Android 12 (S) a mutability
        // flag is required, so FLAG_IMMUTABLE is added there.
        val pendingIntent = PendingIntent.getActivity(
            ctx,
            0 /* Request code */,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT
        )

        // The builder and the channel created below must use this same id, or the notification has
        // no channel on Oreo and later.
        val channelId = "fcm_default_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(ctx, channelId)
                .setContentTitle(messageBody?.title)
                .setContentText(messageBody?.body)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Push notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists does not reset it, so running this on every
            // message keeps the user's channel settings.
            notificationManager.createNotificationChannel(channel)
        }

        // The notification is posted once the image has been loaded, or at once without an image
        ctx.runOnUiThread {
            if (messageBody?.imageUrl == null) {
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
                return@runOnUiThread
            }
            val picasso = Picasso.with(applicationContext)
            picasso.load(messageBody?.imageUrl).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // bigLargeIcon(null) hides the large icon while expanded, so the picture is
                    // not shown twice.
                    notificationBuilder.setLargeIcon(bitmap).setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null)
                    )
                    notificationManager.notify(
                        0 /* ID of notification */,
                        notificationBuilder.build()
                    )

                }

                // A failed image load still posts the notification, without the picture.
                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
                }
                // No placeholder is used; nothing is posted until the load succeeds or fails.
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { imageTarget = it })
        }
    }
}
