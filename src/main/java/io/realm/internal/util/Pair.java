/*
 * Immutable two-value holder whose equality and hash code come from both fields and accept nulls
 * in either slot.
 */
package io.realm.internal.util;

public class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Null-safe comparison: two nulls are equal, and null against non-null is unequal without
     * calling equals.
     */
    private boolean areEqual(Object left, Object right) {
        return left == right || left != null && left.equals(right);
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (!(obj instanceof Pair)) {
            result = false;
        } else {
            Pair other = (Pair)obj;
            // Any Pair instance matches regardless of its type arguments, since only the two
            // values are compared.
            result = this.areEqual(other.first, this.first) && this.areEqual(other.second, this.second);
        }

        return result;
    }

    @Override
    public int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        int secondHash;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        } else {
            secondHash = 0;
        }

        // XOR ignores order, so Pair("a","b") and Pair("b","a") hash alike, and a pair whose two
        // values have the same hash code hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
