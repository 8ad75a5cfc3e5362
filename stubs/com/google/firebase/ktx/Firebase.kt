// Stand-in for Firebase's Kotlin extensions, which are not served here: the receiver of
// Firebase.analytics.
package com.google.firebase.ktx

object Firebase
