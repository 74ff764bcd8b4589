/*
 * Narrows the inherited collect so it takes a FlowEmitter2 and a coroutine Continuation.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FlowCollector2 extends FlowCollector4 {
    @Override
    Object collect(FlowEmitter2 collector, Continuation continuation);
}
