/*
 * Property reference created with no bound receiver. Reading it computes the bound receiver and
 * then always throws, so get never returns a value.
 */
package app.messaging;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class DelegatedPropertyReference extends PropertyReference1 {
    public DelegatedPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object thisRef) {
        getReflected();
        throw ThrowHelper.createAndThrow();
    }
}
