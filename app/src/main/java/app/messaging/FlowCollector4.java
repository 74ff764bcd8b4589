/*
 * Collects through a FlowEmitter2 as a Kotlin suspend call returning Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FlowCollector4
{
    Object collect(FlowEmitter2 emitter, Continuation cont);
}
