// Stand-in for the Google Mobile Ads SDK, which is not served here: the listener of a banner or
// native ad; only onAdFailedToLoad is ever called, as no load fills.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
