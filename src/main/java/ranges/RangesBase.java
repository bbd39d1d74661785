/*
 * Static int range helpers for Java callers in this package, each passing its arguments straight
 * to the matching Kotlin standard library ranges function, so results follow Kotlin's range rules
 * exactly.
 */
package ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * The range functions RangesKt forwards to, done by the Kotlin standard library.
 */
public class RangesBase {
    RangesBase() {
    }

    static int coerceAtLeast(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    static int coerceAtMost(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    /**
     * Kotlin throws IllegalArgumentException when minimumValue exceeds maximumValue; otherwise
     * coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
     */
    static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    static IntProgression downTo(int from, int to) {
        return kotlin.ranges.RangesKt.downTo(from, to);
    }

    /**
     * Kotlin rejects a step of zero or less with IllegalArgumentException; the direction comes
     * from the progression, e.g. downTo(10, 1) stepped by 3 gives 10, 7, 4, 1.
     */
    static IntProgression step(IntProgression progression, int step) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    /**
     * Half-open: until(0, 3) covers 0, 1 and 2, and until(3, 3) is empty.
     */
    static IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
