/*
 * Maps KVariance ordinals to case numbers 1, 2 and 3 for INVARIANT, IN and OUT; any ordinal not
 * set keeps 0.
 */
package reflection.types;

import kotlin.reflect.KVariance;

public final class VarianceMapping {
    // Switch case index for each KVariance ordinal.
    public static final int[] $EnumSwitchMapping$0 = new int[KVariance.values().length];

    static {
        $EnumSwitchMapping$0[KVariance.INVARIANT.ordinal()] = 1;
        $EnumSwitchMapping$0[KVariance.IN.ordinal()] = 2;
        $EnumSwitchMapping$0[KVariance.OUT.ordinal()] = 3;
    }
}
