/*
 * Realtime Database record for a spin entry, with keys mapped through PropertyName. Every property
 * has a default, such as 0 for Spin_Views and Spin_Timestamp, so a no-argument constructor exists.
 */
package com.zennetix.freespins_coins.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSpins (
    @field:PropertyName("Spin_Link") val spin_Link: String="",
    @field:PropertyName("Spin_Name") val spin_Name: String ="",
    @field:PropertyName("Spin_Image") val spin_Image: Int =1,
    @field:PropertyName("Spin_ID") val spin_ID: Int  =0,
    @field:PropertyName("Spin_Views") val spin_Views: Int  =0,
    @field:PropertyName("Spin_Timestamp") val spin_Timestamp: Long  =0

)
