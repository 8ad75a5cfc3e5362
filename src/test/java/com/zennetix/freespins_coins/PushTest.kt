/*
 * Feeds two messages straight into the app's FirebaseMessagingService, built by Robolectric, and
 * then inspects what the shadow NotificationManager holds. The data-only message goes first, so
 * the empty check shows it posted nothing before the notification message adds its entry.
 */
package com.zennetix.freespins_coins

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zennetix.freespins_coins.firebase.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages arriving in the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    /** A notification payload is posted, on an existing channel, with its title and body; a data-only message posts none. */
    @Test
    fun notificationPayloadIsPostedDataOnlyIsNot() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front because posting on Android 13 and later needs POST_NOTIFICATIONS;
        // without it, an empty notification list would prove nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = app.getSystemService(NotificationManager::class.java)
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("offer", "x") }))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // The gcm.notification.* keys are what RemoteMessage reads as the notification payload's
        // title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "New spins")
            putString("gcm.notification.body", "Collect them now")
        }))
        // single() fails on zero notifications or on more than one, so a duplicate post is caught
        // as well.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New spins", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Collect them now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(manager.getNotificationChannel(notification.channelId))
    }
}
