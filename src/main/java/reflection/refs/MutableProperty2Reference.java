/*
 * Implements a mutable property reference that takes two receivers, whose reflected form comes
 * from ReflectionSupport.mutableProperty2. getDelegate, getGetter and getSetter cast reflected()
 * to KMutableProperty2 and delegate to it, and invoke reads the value by calling get with both
 * receivers.
 */
package reflection.refs;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;

public abstract class MutableProperty2Reference
        extends PropertyReferenceBase
        implements KMutableProperty2 {

    @Override
    protected KCallable computeReflected() {
        return ReflectionSupport.mutableProperty2(this);
    }

    @Override
    public Object getDelegate(Object receiver, Object receiver2) {
        return ((KMutableProperty2) reflected()).getDelegate(receiver, receiver2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        return get(receiver, receiver2);
    }

    @Override
    public KProperty2.Getter getGetter() {
        return ((KMutableProperty2) reflected()).getGetter();
    }

    @Override
    public KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) reflected()).getSetter();
    }

    /**
     * This is the only constructor, and it always passes CallableReference.NO_RECEIVER, so a
     * reference of this type is never created bound to a receiver.
     */
    public MutableProperty2Reference(Class owner, String name, String signature,
                                     int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
