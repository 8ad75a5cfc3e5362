package com.zennetix.freespins_coins.adapter

import android.content.Context
import android.view.View

/**
 * Opens an info dialog: kind 0 the spin info, 1 the Telegram dialog, 2 the Coin Master friends
 * dialog.
 */
class InfoClickListener(val context : Context, val kind : Int) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        // Kinds other than 0, 1 and 2 do nothing. The clicked view v is passed on to the dialog.
        when(kind)
        {
            0 -> FreeSpinsAdapter.showSpinInfoDialog(context, v)
            1 -> InfoAdapter.showTelegramDialog(context, v)
            2 -> InfoAdapter.showCmfDialog(context, v)
        }
    }
}
