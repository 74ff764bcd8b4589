package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Waiting in compiled suspend code for a flow's first value, or its first value a suspending
// predicate accepts (kotlinx's Flow.first); the result, or COROUTINE_SUSPENDED when the caller
// is resumed with it later.
public abstract class CoroutineAwaiter {

    public static Object first(Continuation continuation, Object flow) {
        return FlowKt.first((Flow) flow, continuation);
    }

    public static Object awaitFirst(Continuation continuation, Object flow) {
        return first(continuation, flow);
    }

    public static Object firstMatching(Continuation continuation, Object predicate, Object flow) {
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }

    public static Object awaitFirst(Continuation continuation, Object predicate, Object flow) {
        return firstMatching(continuation, predicate, flow);
    }
}
