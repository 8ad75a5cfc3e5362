// Stand-in for the Google Mobile Ads SDK, which is not served here: its loads report no fill,
// unless a test has set testFill; then they bring an ad whose show() reports it shown and
// dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        // Reports shown and dismissed at once; the SDK displays the ad first.
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /** Set by a test to make interstitial loads succeed. */
        var testFill = false

        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (testFill) callback.onAdLoaded(InterstitialAd())
                else callback.onAdFailedToLoad(LoadAdError())
            }
        }
    }
}
