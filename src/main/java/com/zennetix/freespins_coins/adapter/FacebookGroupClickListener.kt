package com.zennetix.freespins_coins.adapter

import android.content.Context

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Confirm button of the Coin Master friends dialog; kind 16 opens the Facebook group.
 */
class FacebookGroupClickListener(val context : Context, val kind : Int) : SweetAlertDialog.OnSweetClickListener
{
    override fun onClick(sweetAlertDialog : SweetAlertDialog)
    {
        // Only kind 16 acts. Any other kind makes the confirm button do nothing.
        when(kind)
        {
            16 -> InfoAdapter.openFacebookGroup(context, sweetAlertDialog)
        }
    }
}
