/*
 * Returns ICU DecimalFormatSymbols for a locale; @DoNotInline keeps this call in its own method.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class DecimalFormatSymbolsHelper {
    @DoNotInline
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
