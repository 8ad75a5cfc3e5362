package com.zennetix.freespins_coins.firebase

import com.google.firebase.database.PropertyName

/**
 * Village_Coins is stored as a string of digits and read with toLong(); Village_Factor is the
 * percentage of those coins shown in the list, so a record without one counts in full.
 */
data class FirebaseVillage (
    @field:PropertyName("Village_Coins") val village_Coins: String = "0",
    @field:PropertyName("Village_Factor") val village_Factor: Int = 100,
    @field:PropertyName("Village_Image") val village_Image: String = "",
    @field:PropertyName("Village_Number") val village_Number: Int = 0,
    @field:PropertyName("Village_Name_EN") val village_Name_EN: String = ""

)
