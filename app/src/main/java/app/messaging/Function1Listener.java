/*
 * Add and remove callbacks, each pairing a String with a Kotlin Function1.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface Function1Listener {
    void onAdd(String str, Function1 function1);

    void onRemove(String str, Function1 function1);
}
