/*
 * Holds one MoreAppsAdapter row: display texts, the Intent to start, an icon code and a button
 * colour string.
 */
package com.zennetix.freespins_coins.adapter

import android.content.Intent

class MoreAppsInfo(var appname: String,
                   var appdescription: String,
                   var downloadname: String,
                   var link: Intent?,
                   var image : Int,
                   var color :String)
