/*
 * Two-argument function contract extending FunctionDelegate; invoke returns an untyped result.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
    Object invoke(Object y0, Object y1);

    default Continuation create(Object obj, Continuation continuation) {
        return null;
    }

    default Object invokeSuspend(Object obj) {
        return null;
    }
}
