/*
 * Turns a callback API into a suspend call. function1 receives a callback wrapping a
 * BooleanSettingAwaiter, and the caller suspends until that awaiter completes.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public abstract class SuspendRunner2 {
    public static final Object runSuspend(Function1 function1, Continuation continuation) {
        BooleanSettingAwaiter booleanSettingAwaiter = new BooleanSettingAwaiter(null);

        function1.invoke(CallbackFactory3.create(booleanSettingAwaiter, 84));
        return booleanSettingAwaiter.await(continuation);
    }
}
