package text.numeric

/**
 * Prefixes a positive number with "+", keeps a negative one and returns "" otherwise.
 *
 * "5", "0", "-5"
 * return
 * "+5", "", "-5"
 */
internal fun String.withSign(): String {
    return when {
        isPositive() -> "+${this}"
        isNegative() -> this
        else -> ""
    }
}

internal fun String.isNegative(): Boolean {
    return toDouble() < 0.0
}

internal fun String.isPositive(): Boolean {
    return toDouble() > 0.0
}
