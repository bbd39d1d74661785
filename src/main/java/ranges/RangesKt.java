/*
 * Offers static int range helpers. Each passes its arguments unchanged to the same-named
 * RangesBase method and returns that result, so the clamping and progression rules live entirely
 * in RangesBase. The $self$ parameter is the value the helper acts on.
 */
package ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class RangesKt extends RangesBase {

    /**
     * The constructor is private, so the class serves only as a holder of static methods.
     */
    private RangesKt() {
        super();
    }

    public static int coerceAtLeast(int $self$coerceAtLeast, int minimumValue) {
        return RangesBase.coerceAtLeast($self$coerceAtLeast, minimumValue);
    }

    public static int coerceAtMost(int $self$coerceAtMost, int maximumValue) {
        return RangesBase.coerceAtMost($self$coerceAtMost, maximumValue);
    }

    public static int coerceIn(int $self$coerceIn, int minimumValue, int maximumValue) {
        return RangesBase.coerceIn($self$coerceIn, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int $self$downTo, int to) {
        return RangesBase.downTo($self$downTo, to);
    }

    public static IntProgression step(IntProgression $self$step, int step) {
        return RangesBase.step($self$step, step);
    }

    public static IntRange until(int $self$until, int to) {
        return RangesBase.until($self$until, to);
    }

}
