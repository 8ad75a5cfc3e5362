/*
 * Application subclass that turns on Realtime Database disk persistence once, when the app process
 * starts.
 */
package com.zennetix.freespins_coins.firebase

import android.app.Application

import com.google.firebase.database.FirebaseDatabase

class FireBaseUtil : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
    }
}
