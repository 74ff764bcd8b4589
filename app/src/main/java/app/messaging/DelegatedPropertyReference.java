/*
 * Property reference created with no bound receiver. Reading it computes the bound receiver and
 * then always throws, so get never returns a value.
 */
package app.messaging;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class DelegatedPropertyReference extends PropertyReference1 {
    public DelegatedPropertyReference(Class owner, String name, String signature, int flags) {
<<<<<<< HEAD:app/src/main/java/app/messaging/DelegatedPropertyReference.java
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
||||||| c00be73a8:src/main/java/app/messaging/DelegatedPropertyReference.java
        super(owner, CallbackReceiverHolder.NO_RECEIVER, name, signature, flags);
=======
        super(owner, kotlin.jvm.internal.CallableReference.NO_RECEIVER, name, signature, flags);
>>>>>>> part-G1:src/main/java/app/messaging/DelegatedPropertyReference.java
    }

    @Override
    public Object get(Object thisRef) {
        getReflected();
        throw ThrowHelper.createAndThrow();
    }
}
