// Stand-in for the Firebase Realtime Database client, which is not served here: a location in
// the database of FirebaseDatabase.kt.
package com.google.firebase.database

class DatabaseReference internal constructor(path: List<String>) : Query(path) {
    fun child(path: String) = DatabaseReference(this.path + segments(path))
}
