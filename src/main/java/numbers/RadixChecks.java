package numbers;

/**
 * Radix validation, done by the Kotlin standard library: 2 to 36, else IllegalArgumentException.
 */
final class RadixChecks {
    private RadixChecks() {
    }

    static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
