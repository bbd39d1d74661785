/*
 * Implements a mutable property reference that takes one receiver. computeReflected gets the
 * reflected property from ReflectionSupport.mutableProperty1, and getDelegate, getGetter and
 * getSetter cast reflected() to KMutableProperty1 and delegate to it. invoke(receiver) calls
 * get(receiver), so calling the reference reads the property on that receiver.
 */
package reflection.refs;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutableProperty1Reference
        extends PropertyReferenceBase
        implements KMutableProperty1 {

    @Override
    protected KCallable computeReflected() {
        return ReflectionSupport.mutableProperty1(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((KMutableProperty1) reflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KMutableProperty1) reflected()).getGetter();
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1) reflected()).getSetter();
    }

    public MutableProperty1Reference() {
        super();
    }

    public MutableProperty1Reference(Object receiver) {
        super(receiver);
    }

    /**
     * This constructor passes the bound receiver, owner, name, signature and flags straight to
     * PropertyReferenceBase.
     */
    public MutableProperty1Reference(Object receiver,
                                     Class owner, String name, String signature,
                                     int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
