/*
 * A view that SecureRegistrarDelegate implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface SecureRegistrar {
    void subscribe(Function1 subscriber);

    void unsubscribe(Function1 subscriber);
}
