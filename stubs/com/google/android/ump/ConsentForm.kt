// Stand-in for Google's User Messaging Platform (consent), which is not served here: holds the
// listener of UserMessagingPlatform.loadAndShowConsentFormIfRequired.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
