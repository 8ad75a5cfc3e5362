// Stand-in for the Firebase Realtime Database client, which is not served here: a database read
// from the JSON file that the system property firebase.database.file names (none: empty).
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    private var used = false

    val reference: DatabaseReference get() = getReference("")

    fun getReference(path: String): DatabaseReference {
        used = true
        return DatabaseReference(segments(path))
    }

    /**
     * The flag is ignored, and a late call throws IllegalStateException here, where Firebase
     * throws DatabaseException.
     */
    fun setPersistenceEnabled(enabled: Boolean) {
        check(!used) { "setPersistenceEnabled must be called before any other use of the database" }
    }

    companion object {
        private var instance: FirebaseDatabase? = null

        fun getInstance(): FirebaseDatabase = instance ?: FirebaseDatabase().also { instance = it }

        /** Drops the instance, as a new process would: Robolectric keeps statics between tests. */
        fun clearInstanceForTest() {
            instance = null
        }
    }
}

internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }
