/*
 * Computes a fresh value from a NavDeepLink on each call, chosen by kind; when a pattern source is
 * null, the result is null instead of a compiled Pattern.
 */
package unnamed

import android.net.Uri

import androidx.navigation.NavDeepLink

import java.util.regex.Pattern

class NavDeepLinkLazy(val link: NavDeepLink, val kind : Int) : () -> Any?
{
    override fun invoke(): Any?
    {
        return when(kind)
        {
            0 -> link.fragArgsAndRegex?.first ?: arrayListOf<String>()
            1 -> link.parseFragment()
            2 -> link.fragRegex?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
            3 -> link.fragArgsAndRegex?.second
            // True only for a link whose URI pattern exists and has a query part.
            4 -> link.uriPattern != null && Uri.parse(link.uriPattern).query != null
            5 -> link.n?.let { Pattern.compile(it) }
            6 -> link.e?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
            else -> link.parseQuery()
        }
    }
}
