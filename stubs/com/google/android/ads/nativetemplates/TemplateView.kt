// Stand-in for Google's native-ad templates, which were never published as a package: a view
// that layouts can hold; no native ad ever reaches it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setStyles(styles: NativeTemplateStyle) {}

    /**
     * Ignored here; the real view shows the ad.
     */
    fun setNativeAd(nativeAd: NativeAd) {}
}
