/*
 * Plain JUnit tests check two string helpers. `militaryTimeToStandardTime` turns "H:M" 24-hour
 * text into zero-padded 12-hour text with AM or PM, and returns "" for out-of-range or malformed
 * input. `formatCityStateZip` trims each part, joins them as "city, state zip", and drops blank
 * parts along with their separators.
 */
package com.cyronor.custsvcs.srpmpower.util

import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionsTest {
    @Test
    fun militaryTimeToStandardTime() {
        // Closed and 24-hour days are told apart by these exact readings of the API's times.
        assertEquals("12:00 AM", militaryTimeToStandardTime("00:00"))
        assertEquals("12:01 AM", militaryTimeToStandardTime("00:01"))
        assertEquals("11:59 PM", militaryTimeToStandardTime("23:59"))
        // Single-digit hours and minutes are accepted and padded to two digits.
        assertEquals("07:05 AM", militaryTimeToStandardTime("7:5"))
        assertEquals("12:30 PM", militaryTimeToStandardTime("12:30"))
        assertEquals("01:00 PM", militaryTimeToStandardTime("13:00"))
        // Hour 24, minute 60, a seconds field and empty input all give "".
        assertEquals("", militaryTimeToStandardTime("24:00"))
        assertEquals("", militaryTimeToStandardTime("10:60"))
        assertEquals("", militaryTimeToStandardTime("13:05:00"))
        assertEquals("", militaryTimeToStandardTime(""))
    }

    @Test
    fun formatCityStateZip() {
        // Leading and trailing spaces are trimmed from each part.
        assertEquals("Tempe, AZ 85281", formatCityStateZip(" Tempe ", "AZ", " 85281"))
        assertEquals("Tempe, AZ", formatCityStateZip("Tempe", "AZ", ""))
        // A state of only spaces counts as missing, so no comma is written and city and zip are
        // joined by a space.
        assertEquals("Tempe 85281", formatCityStateZip("Tempe", " ", "85281"))
        assertEquals("AZ 85281", formatCityStateZip("", "AZ", "85281"))
        assertEquals("Tempe", formatCityStateZip("Tempe", "", ""))
        assertEquals("AZ", formatCityStateZip("", "AZ", ""))
        assertEquals("85281", formatCityStateZip("", "", "85281"))
        // A city of only spaces with nothing else gives "".
        assertEquals("", formatCityStateZip(" ", "", ""))
    }
}
