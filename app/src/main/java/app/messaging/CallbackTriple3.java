/*
 * Holds success and failure no-argument callbacks plus a one-argument change callback, and
 * ChatEventDispatcher embeds one of these.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTriple3 {
    public Function0 onSuccess;

    public Function0 onFailure;

    public Function1 onChange;
}
