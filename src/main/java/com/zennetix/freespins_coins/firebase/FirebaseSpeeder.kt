/*
 * Realtime Database record whose properties map to capitalized keys through PropertyName. Defaults
 * give every property a value, so the class also has a no-argument constructor.
 */
package com.zennetix.freespins_coins.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSpeeder (
    @field:PropertyName("Activated") val activated : Int = 1,
    @field:PropertyName("Date") val date: String = "",
    @field:PropertyName("Link") val link: String = "",
    @field:PropertyName("Name") val name: String = "",
    @field:PropertyName("Icon") val icon: Int= 1,
    @field:PropertyName("Size") val size: String = "",

)
