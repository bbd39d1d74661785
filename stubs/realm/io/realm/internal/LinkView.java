/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.LinkView), not the real library: the row
 * indices a LIST cell links to, in order. Its "native pointer" is its number in a registry.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private static final List<LinkView> REGISTRY = new ArrayList<>();

    private final Table target;
    private final long nativePtr;
    private final List<Long> rowIndices = new ArrayList<>();

    LinkView(Table target) {
        this.target = target;
        synchronized (REGISTRY) {
            this.nativePtr = REGISTRY.size();
            REGISTRY.add(this);
        }
    }

    long getNativePtr() {
        return nativePtr;
    }

    private static LinkView of(long nativePtr) {
        synchronized (REGISTRY) {
            return REGISTRY.get((int) nativePtr);
        }
    }

    public synchronized void add(long rowIndex) {
        rowIndices.add(rowIndex);
    }

    public synchronized void clear() {
        rowIndices.clear();
    }

    public static void nativeAdd(long nativeLinkViewPtr, long rowIndex) {
        of(nativeLinkViewPtr).add(rowIndex);
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        of(nativeLinkViewPtr).clear();
    }
}
