// Stand-in for the Google Mobile Ads SDK, which is not served here: the error of a load; every load
// fails with code 3, "No fill.".
package com.google.android.gms.ads

class LoadAdError internal constructor() : AdError(3, "No fill.")
