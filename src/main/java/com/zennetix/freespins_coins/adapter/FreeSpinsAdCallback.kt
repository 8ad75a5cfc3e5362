package com.zennetix.freespins_coins.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.Toast

import cn.pedant.SweetAlert.SweetAlertDialog

import com.zennetix.freespins_coins.BaseActivity
import com.zennetix.freespins_coins.R
import com.zennetix.freespins_coins.firebase.FirebaseSpins
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * One instance is made per collect click. It holds the dialog and the data that the dialog's
 * listeners need once the ad closes.
 */
class FreeSpinsAdCallback(
    private val adapter: FreeSpinsAdapter,
    private val context: Context,
    private val sweetDialogBuilder: SweetAlertDialog,
    private val strParts: List<String>,
    private val editor:  SharedPreferences.Editor,
    private val model: FirebaseSpins
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad was clicked.")
        // The reference is cleared on click, show and failure so the same interstitial is never
        // shown twice.
        adapter.mInterstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
        // The next interstitial load starts before the current reference is cleared. The callback
        // that sets the new ad runs later, so it is not overwritten by the null set on the next
        // line.
        adapter.showInitialAdview(context as Activity)
        adapter.mInterstitialAd = null
        // The listeners get flag 1 here and 0 on the path without an ad, so the click listeners
        // can tell whether an ad came first.
        sweetDialogBuilder.setConfirmClickListener(CollectClickListener(strParts, context, editor, model,1))
            .setCancelClickListener(DismissClickListener(1))
        if (!(context as BaseActivity).isFinishing) {
            sweetDialogBuilder.show()
        }

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
        // When the ad fails to show, the collect dialog opens as after a dismissed ad.
        adapter.mInterstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
        adapter.mInterstitialAd = null
    }

    companion object {
        fun dismissAdDialog(sweetDialogBuilder: SweetAlertDialog) {
            sweetDialogBuilder.cancel()
        }

        fun openPromotionLinkAfterAd(
            strParts: List<String>,
            context: Context,
            editor: SharedPreferences.Editor,
            model: FirebaseSpins,
            sweetDialogBuilder: SweetAlertDialog
        ) {
            try {
                // Same URI and rules as openPromotionLink in the adapter: the link id is saved
                // only when the launch succeeds, and the dialog is always closed.
                val uri = Uri.parse("coinmaster://promotions?af_deeplink=true@campaign=" + strParts.getOrElse(1) { "" } + "&media_source=FB_PAGE")
                (context as BaseActivity).startActivity(Intent(Intent.ACTION_VIEW, uri))
                editor.putInt("LinkId" + model.spin_ID, model.spin_ID)
                editor.apply()
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, (context as BaseActivity).getString(R.string.toast_message_freespins_1),Toast.LENGTH_LONG).show()
            }
            sweetDialogBuilder.cancel()
        }
    }

}
