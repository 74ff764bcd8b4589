/*
 * Mutable slot for a no-argument callback; both constructors leave it null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder6 {

    public Function0 callback;


    public CallbackHolder6() {
    }

    public CallbackHolder6(int i) {
    }
}
