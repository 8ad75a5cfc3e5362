/*
 * Receives Firebase Cloud Messaging messages and turns any message with a notification payload
 * into a system notification that opens MainActivity. Messages without one are ignored, and token
 * refreshes are only logged. sendNotification builds the notification and, if the data map holds a
 * non-empty URL under a fixed key, downloads a large picture. On Android 8 and later it also
 * creates a notification channel. Every post uses id 0, so a new notification replaces the
 * previous one.
 */
package com.zennetix.freespins_coins.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.zennetix.freespins_coins.MainActivity
import com.zennetix.freespins_coins.R
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        val notification = remoteMessage.notification

        // Data-only messages have a null notification and produce nothing.
        if(notification != null) {

            sendNotification(notification, data)
        }


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.d("TAG", "Refreshed token")


    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun sendNotification(notification: RemoteMessage.Notification, data:Map<String,String>)
    {
        val mBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking another copy.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag, so IMMUTABLE is used there.
        // Older versions use ONE_SHOT, which lets the intent fire only once. Request code 0 means
        // every notification shares one PendingIntent slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
       val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "cmhelpapp")
        notificationBuilder.setContentTitle(notification.title)
        notificationBuilder.setContentText(notification.body)
        // BigTextStyle is the default. It is replaced below if a picture downloads.
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContentInfo(notification.title)
        notificationBuilder.setLargeIcon(mBitmap)
        notificationBuilder.setColor(Color.BLUE)
        // The light pattern is 1000 ms on and 300 ms off. On Android 8 and later, the channel's
        // settings govern lights and vibration.
        notificationBuilder.setLights(Color.BLUE, 1000, 300)
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

        try {
            // A null or empty value under this key skips the download.
            val imageurl = data["http://banner.cmhilfe.de/pushlogo.png"]
            if (imageurl != null && imageurl.isNotEmpty()) {
                val conn = URL(imageurl).openConnection()
                // use() closes the stream, and decodeStream returns null for data it cannot
                // decode. A malformed URL throws MalformedURLException, a subclass of IOException,
                // so the catch below handles it and the notification still posts without a
                // picture.
                val bitmap = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.body))
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not replace its settings, so calling
        // this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = getString(R.string.channel_id_notification)
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setDescription(getString(R.string.channel_id_description))
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // The pattern alternates waiting and vibrating in milliseconds: wait 100, vibrate 200,
            // wait 300, vibrate 400, wait 500.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            notificationManager.createNotificationChannel(notificationChannel)

        }

        notificationManager.notify(0, notificationBuilder.build())

    }
}
