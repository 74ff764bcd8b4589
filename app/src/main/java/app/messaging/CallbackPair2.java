/*
 * Holds success and failure Function0 callbacks alongside a SuspendFunction2.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackPair2 {
    public Function0 onSuccess;
    public Function0 onFailure;
    public SuspendFunction2 suspendFunction;
}
