package unnamed

import android.text.Html
import android.text.Spanned

/**
 * Html.fromHtml in legacy mode; the callers use it only on API 24 and above.
 */
object HtmlHelper
{
    fun fromHtml(text : String) : Spanned
    {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
