/*
 * Registers two Kotlin Function1 callbacks alongside one String argument in a single call.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface ValueCallbackPair {
    void registerCallbacks(String str, Function1 function1, Function1 function12);
}
