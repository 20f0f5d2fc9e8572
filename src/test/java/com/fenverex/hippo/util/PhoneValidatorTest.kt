/*
 * Checks PhoneValidator.isValidPhone for each of the area codes 86, 852 and 853, which each have
 * their own rule. An area code outside those three is rejected. A "+" on either the area code or
 * the number is rejected too.
 */
package com.fenverex.hippo.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneValidatorTest {
    @Test
    fun eachAreaCodeHasItsOwnRule() {
        assertTrue(PhoneValidator.isValidPhone("86", "13812345678"))
        // For 86 the number must be 11 digits, and "128…" fails where "138…" passes.
        assertFalse(PhoneValidator.isValidPhone("86", "12812345678"))
        assertFalse(PhoneValidator.isValidPhone("86", "1381234567"))
        assertTrue(PhoneValidator.isValidPhone("852", "91234567"))
        // For 852 a 7-digit number fails where 8 digits pass.
        assertFalse(PhoneValidator.isValidPhone("852", "9123456"))
        assertTrue(PhoneValidator.isValidPhone("853", "61234567"))
        // For 853, 8 digits starting with 6 pass and starting with 5 fail.
        assertFalse(PhoneValidator.isValidPhone("853", "51234567"))
    }

    @Test
    fun unknownAreaCodeOrPrefixedNumberIsRejected() {
        assertFalse(PhoneValidator.isValidPhone("1", "2025550123"))
        // A "+" before the area code or inside the number is rejected even when the digits are
        // valid.
        assertFalse(PhoneValidator.isValidPhone("+852", "91234567"))
        assertFalse(PhoneValidator.isValidPhone("852", "+85291234567"))
    }
}
