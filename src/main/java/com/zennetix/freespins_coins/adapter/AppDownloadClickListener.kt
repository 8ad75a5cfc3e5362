package com.zennetix.freespins_coins.adapter

import android.content.Context
import android.view.View

/**
 * Download button of a more-apps row; kind 0 opens the app's link.
 */
class AppDownloadClickListener(val kind : Int, val context : Context, val moreapp : MoreAppsInfo) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        when(kind)
        {
            // Any other kind makes the click do nothing.
            0 -> MoreAppsAdapter.openAppLink(context, moreapp, v)
        }
    }
}
