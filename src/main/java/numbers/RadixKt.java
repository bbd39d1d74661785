/*
 * Exposes checkRadix statically, forwarding the radix unchanged to RadixChecks.checkRadix.
 */
package numbers;

public final class RadixKt extends NumbersBase {

    private RadixKt() {
        super();
    }

    public static int checkRadix(int radix) {
        return RadixChecks.checkRadix(radix);
    }
}
