/*
 * Holds a single integer identifier, cat, set in a static initializer.
 */
package app.resources;

public final class RawResources {
    public static final int cat;

    static {
        cat = 2131755008;
    }
}
