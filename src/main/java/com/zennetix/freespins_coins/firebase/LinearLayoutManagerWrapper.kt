package com.zennetix.freespins_coins.firebase

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout manager of the Firebase-fed spins list.
 */
class LinearLayoutManagerWrapper(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
