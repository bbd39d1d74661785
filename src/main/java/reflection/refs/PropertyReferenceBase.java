/*
 * Joins CallableReferenceBase with the KProperty interface without adding state; each constructor
 * passes its arguments unchanged to the matching CallableReferenceBase constructor.
 */
package reflection.refs;

import kotlin.reflect.KProperty;

public abstract class PropertyReferenceBase
        extends CallableReferenceBase
        implements KProperty {

    public PropertyReferenceBase() {
        super();
    }

    public PropertyReferenceBase(Object receiver) {
        super(receiver);
    }

    public PropertyReferenceBase(Object receiver,
                                 Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
