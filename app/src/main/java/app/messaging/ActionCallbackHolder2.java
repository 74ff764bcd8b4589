/*
 * Holds a settable Function0 callback that is null after either constructor.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionCallbackHolder2 {
    public Function0 callback;

    public ActionCallbackHolder2() {}

    public ActionCallbackHolder2(int unused) {}
}
