package com.zennetix.freespins_coins.adapter

/**
 * One info row: infoname is the heading, description the HTML text shown under it.
 */
class DataInfo(var infoname: String,
               var description: String)
