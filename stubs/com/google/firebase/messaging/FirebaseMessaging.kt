// Stand-in for Firebase Cloud Messaging, which is not served here: keeps the set of subscribed
// topics, and each call returns a completed Task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    var topics = setOf<String>()
        private set

    fun subscribeToTopic(topic: String): Task<Void> {
        topics = topics + topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics = topics - topic
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance() = instance
    }
}
