/*
 * Implements a mutable property reference with no receiver argument, on top of
 * PropertyReferenceBase. computeReflected asks ReflectionSupport.mutableProperty0 for the
 * reflected property. getDelegate, getGetter and getSetter cast reflected() to KMutableProperty0
 * and forward to it, while invoke just calls get().
 */
package reflection.refs;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

public abstract class MutableProperty0Reference
        extends PropertyReferenceBase
        implements KMutableProperty0 {

    @Override
    protected KCallable computeReflected() {
        return ReflectionSupport.mutableProperty0(this);
    }

    @Override
    public Object getDelegate() {
        // The cast throws ClassCastException if reflected() yields something that is not a
        // KMutableProperty0.
        return ((KMutableProperty0) reflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        // This abstract class does not define get(), so each concrete subclass must.
        return get();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) reflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) reflected()).getSetter();
    }

    public MutableProperty0Reference() {
        super();
    }

    public MutableProperty0Reference(Object receiver) {
        super(receiver);
    }

    public MutableProperty0Reference(Object receiver,
                                     Class owner, String name, String signature,
                                     int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
