/*
 * Confirms a link dialog: kind 0 passes the context, the given intent and the dialog to
 * InfoAdapter's Telegram launcher, and any other kind does nothing.
 */
package com.zennetix.freespins_coins.adapter

import android.content.Context
import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Confirm button that opens intent; kind 0 is the Telegram link.
 */
class OpenLinkClickListener(val context : Context, val intent : Intent, val kind : Int) : SweetAlertDialog.OnSweetClickListener
{
    override fun onClick(sweetAlertDialog : SweetAlertDialog)
    {
        when(kind)
        {
            0 -> InfoAdapter.launchTelegramIntent(context, intent, sweetAlertDialog)
        }
    }
}
