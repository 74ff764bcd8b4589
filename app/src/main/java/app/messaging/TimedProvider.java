/*
 * Pairs a long computation over a Function1 with a Continuation-based timed provider.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface TimedProvider {
    long computeTimed(Function1 function1, int i, long j);

    Object provideTimed(Continuation continuation, SuspendFunction2 suspendFunction2, long j);
}
