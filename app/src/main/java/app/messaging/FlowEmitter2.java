/*
 * Emits one value as a Kotlin suspend call, returning Object as Continuation-style code does.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FlowEmitter2
{
    Object emit(Object value, Continuation cont);
}
