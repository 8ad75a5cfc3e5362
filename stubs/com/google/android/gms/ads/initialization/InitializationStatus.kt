// Stand-in for the Google Mobile Ads SDK, which is not served here: what MobileAds.initialize
// reports.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()
