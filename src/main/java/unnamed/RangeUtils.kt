/*
 * Int and Long helpers for clamping values to bounds and for building descending and half-open
 * progressions.
 */
package unnamed

internal fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // Equal bounds are allowed and give that single value, e.g. 9.coerceIn(5, 5) returns 5.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

internal infix fun Int.downTo(to: Int): IntProgression {
    // Counts from this down to to, inclusive, in steps of -1. It is empty when to is greater than
    // this, e.g. 2 downTo 5.
    return IntProgression.fromClosedRange(this, to, -1)
}

internal infix fun Int.until(to: Int): IntRange {
    // to - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range directly.
    // Otherwise, e.g., 3 until 3 gives 3..2, which is also empty.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. (to - 1)
}

internal fun Int.coerceAtLeast(minimumValue: Int): Int {
    if (this < minimumValue) return minimumValue
    return this
}

internal fun Long.coerceAtLeast(minimumValue: Long): Long {
    if (this < minimumValue) return minimumValue
    return this
}

internal fun Int.coerceAtMost(maximumValue: Int): Int {
    if (this > maximumValue) return maximumValue
    return this
}

internal fun Long.coerceAtMost(maximumValue: Long): Long {
    if (this > maximumValue) return maximumValue
    return this
}
