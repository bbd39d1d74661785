package reflection.refs;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KMutableProperty2;

/**
 * Turns a property reference into its reflected property. With no full reflection on the class
 * path, a reference is its own reflection.
 */
final class ReflectionSupport {
    private ReflectionSupport() {
    }

    static KMutableProperty0 mutableProperty0(MutableProperty0Reference p) {
        return p;
    }

    static KMutableProperty1 mutableProperty1(MutableProperty1Reference p) {
        return p;
    }

    static KMutableProperty2 mutableProperty2(MutableProperty2Reference p) {
        return p;
    }
}
