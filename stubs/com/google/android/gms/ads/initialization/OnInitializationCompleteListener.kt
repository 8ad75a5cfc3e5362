// Stand-in for the Google Mobile Ads SDK, which is not served here: the callback of
// MobileAds.initialize.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
