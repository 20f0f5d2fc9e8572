package com.fenverex.hippo.util;

import kotlin.text.StringsKt;

public final class PositiveNumberCheck {
    private PositiveNumberCheck() { }
    public static final PositiveNumberCheck INSTANCE = new PositiveNumberCheck();

    public final boolean isPositiveNumber(String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            // Non-numeric text throws NumberFormatException, and "NaN" yields false.
            return Double.parseDouble(value) > 0.0D;
        } else {
            return false;
        }
    }
}
