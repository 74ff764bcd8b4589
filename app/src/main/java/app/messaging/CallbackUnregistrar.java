/*
 * Removes a Function1 listener; the default unregisterCallback ignores its argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface CallbackUnregistrar {
    void unregister(Function1 listener);
    default void unregisterCallback(Function1 listener) { }
}
