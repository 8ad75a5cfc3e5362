// Stand-in for Firebase Analytics, which is not served here: the app only holds an instance.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
