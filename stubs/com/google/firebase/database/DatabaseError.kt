// Stand-in for the Firebase Realtime Database client, which is not served here: the error that
// ValueEventListener.onCancelled receives.
package com.google.firebase.database

class DatabaseError(val message: String)
