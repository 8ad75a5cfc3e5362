package com.zennetix.freespins_coins

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** BaseActivity's number and date rules, through a real activity. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityRulesTest : AppTest() {
    private val activity by lazy { Robolectric.buildActivity(PrivacyActivity::class.java).setup().get() }

    /** Below 1000 and from 10^18 plainly with dot grouping; between, scaled to three decimals with k, M, B, T, Q. */
    @Test
    fun decimalCountFormat() {
        // 1234567 is 1.234567 M, shown as 1.235 M. Trailing zeros drop, so 10^12 is "1 T". 999.9
        // is cut to 999, not rounded up.
        val cases = mapOf<Number, String>(
            0 to "0", 999.9 to "999", 1500 to "1.5 k", 1234567 to "1.235 M",
            12_345_678_901L to "12.346 B", 1_000_000_000_000L to "1 T", 2_500_000_000_000_000L to "2.5 Q",
            1_000_000_000_000_000_000L to "1.000.000.000.000.000.000", -5000 to "-5.000"
        )
        cases.forEach { (number, text) -> assertEquals("$number", text, activity.decimalCountFormat(number)) }
    }

    /** Days are subtracted across month and year boundaries; a negative count moves forward. */
    @Test
    fun subtractDate() {
        // 2024 is a leap year, so going 10 days back from 5 March passes 29 February and lands on
        // 24 February.
        assertEquals("24.02.2024", activity.subtractDate("05.03.2024", 10))
        assertEquals("29.12.2023", activity.subtractDate("03.01.2024", 5))
        assertEquals("01.03.2023", activity.subtractDate("28.02.2023", -1))
    }
}
