/*
 * Tells whether a string parses as a double greater than zero, and returns false for null, blank
 * or unparseable input.
 */
package com.fenverex.hippo.util;

import kotlin.text.StringsKt;

public final class PositiveNumberCheck {
    private PositiveNumberCheck() { }
    /**
     * The private constructor leaves INSTANCE as the only instance; callers go through it.
     */
    public static final PositiveNumberCheck INSTANCE = new PositiveNumberCheck();

    public final boolean isPositiveNumber(String value) {
        // isBlank is true for strings of only whitespace, so "   " returns false without parsing.
        if (value != null && !StringsKt.isBlank(value)) {
            // Non-numeric text and "NaN" both yield false.
            try {
                // parseDouble trims surrounding whitespace, so " 2 " gives true, while "0" and
                // "-1" give false and "Infinity" gives true.
                return Double.parseDouble(value) > 0.0D;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
