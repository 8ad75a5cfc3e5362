package com.zennetix.freespins_coins.adapter

import android.content.Context
import android.content.SharedPreferences

import cn.pedant.SweetAlert.SweetAlertDialog

import com.zennetix.freespins_coins.firebase.FirebaseSpins

/**
 * Confirm button of the collect dialog. Kind 0 is the path without an ad, kind 1 the path after an
 * interstitial was dismissed.
 */
class CollectClickListener(
    val strParts : List<String>,
    val context : Context,
    val editor : SharedPreferences.Editor,
    val model : FirebaseSpins,
    val kind : Int
) : SweetAlertDialog.OnSweetClickListener
{
    override fun onClick(sweetAlertDialog : SweetAlertDialog)
    {
        // Both kinds pass the same five values. Any other kind does nothing, and the dialog stays
        // open.
        when(kind)
        {
            0 -> FreeSpinsAdapter.openPromotionLink(strParts, context, editor, model, sweetAlertDialog)
            1 -> FreeSpinsAdCallback.openPromotionLinkAfterAd(strParts, context, editor, model, sweetAlertDialog)
        }
    }
}
