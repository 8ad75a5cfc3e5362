package com.zennetix.freespins_coins.adapter

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Cancel button of the app's dialogs; kind picks the dialog: 0 collect, 1 collect after an ad,
 * 7 Telegram, 8 Coin Master friends.
 */
class DismissClickListener(val kind : Int) : SweetAlertDialog.OnSweetClickListener
{
    // Any kind other than 0, 1, 7 and 8 falls through the when, so the button does nothing.
    override fun onClick(sweetAlertDialog : SweetAlertDialog)
    {
        when(kind)
        {
            0 -> FreeSpinsAdapter.dismissDialog(sweetAlertDialog)
            1 -> FreeSpinsAdCallback.dismissAdDialog(sweetAlertDialog)
            7 -> InfoAdapter.dismissTelegramDialog(sweetAlertDialog)
            8 -> InfoAdapter.dismissCmfDialog(sweetAlertDialog)
        }
    }
}
