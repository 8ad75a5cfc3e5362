// Stand-in for Firebase Cloud Messaging, which is not served here: a message read from the
// Bundle it arrives in, with the notification under gcm.notification.title and .body and the
// data in the keys that don't start with google. or gcm.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    /**
     * Keeps from, message_type and collapse_key, which Firebase leaves out of data.
     */
    val data: Map<String, String> = bundle.keySet()
        .filterNot { it.startsWith("google.") || it.startsWith("gcm.") }
        .associateWith { bundle.getString(it).orEmpty() }

    val notification = if (bundle.keySet().none { it.startsWith("gcm.notification.") }) null
        else Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"))

    class Notification internal constructor(val title: String?, val body: String?)
}
