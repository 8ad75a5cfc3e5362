// Stand-in for Firebase Analytics' Kotlin extensions, which are not served here.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * A new instance on each read, while Firebase hands back one shared instance.
 */
val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics()
