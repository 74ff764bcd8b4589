/*
 * Property reference created with no bound receiver. Reading it computes the bound receiver and
 * then always throws, so get never returns a value.
 */
package app.messaging;

public class DelegatedPropertyReference extends PropertyReferenceBase {
    public DelegatedPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, kotlin.jvm.internal.CallableReference.NO_RECEIVER, name, signature, flags);
    }

    @Override
    public Object get(Object thisRef) {
        computeBoundReceiver();
        throw ThrowHelper.createAndThrow();
    }
}
