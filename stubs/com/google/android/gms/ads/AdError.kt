// Stand-in for the Google Mobile Ads SDK, which is not served here: the error of an ad.
package com.google.android.gms.ads

open class AdError internal constructor(private val code: Int, private val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}
