// Stand-in for the Firebase Realtime Database client, which is not served here: the listener
// that Query answers.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
