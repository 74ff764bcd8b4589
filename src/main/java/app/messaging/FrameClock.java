/*
 * A view that ChoreographerFrameClock, CoalescingFrameClock implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface FrameClock {
    Object withFrame(Function1 function, SuspendContinuation $completion);

    Object fold(Object initial, FoldOperation operation);

    ContextElement get(ContextKey key);

    ContextKey getKey();

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
