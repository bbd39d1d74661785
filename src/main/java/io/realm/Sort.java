package io.realm;

/**
 * Ascending or descending sort order.
 */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false)
    ;

    /**
     * Fixed per constant, true for ASCENDING and false for DESCENDING, and returned unchanged by
     * getValue.
     */
    private final boolean value;

    private Sort(boolean value) {
        this.value = value;
    }

    /**
     * Returns the boolean value equal to the enumeration.
     * @return {@code true} if {@link #ASCENDING}, {@code false} if {@link #DESCENDING}.
     */
    public boolean getValue() {
        return this.value;
    }
}
