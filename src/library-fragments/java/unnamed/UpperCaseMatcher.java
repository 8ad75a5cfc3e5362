/*
 * A singleton CharMatcher that matches chars for which Character.isUpperCase is true. toString
 * returns the factory-call form.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class UpperCaseMatcher extends CharMatcher {
    public static final UpperCaseMatcher INSTANCE = new UpperCaseMatcher();

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        // Tests one char at a time, so each half of a surrogate pair is checked alone and never
        // matches.
        return Character.isUpperCase(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.javaUpperCase()";
    }
}
