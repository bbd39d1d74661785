package reflection.refs;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * Base of the callable references: keeps the bound receiver and what names the callable, and
 * computes the reflected callable once. A reference that reflects to itself has no reflection
 * behind it.
 */
public abstract class CallableReferenceBase {
    protected final Object receiver;
    protected final Class owner;
    protected final String name;
    protected final String signature;
    protected final int flags;
    private KCallable reflected;

    public CallableReferenceBase() {
        this(CallableReference.NO_RECEIVER);
    }

    public CallableReferenceBase(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    protected abstract KCallable computeReflected();

    protected KCallable reflected() {
        if (reflected == null)
            reflected = computeReflected();
        if (reflected == this)
            throw new KotlinReflectionNotSupportedError();
        return reflected;
    }
}
