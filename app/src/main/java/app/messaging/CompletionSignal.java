/*
 * A one-shot signal that suspended code waits on until it is completed with a value.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface CompletionSignal {
    /** The completed value, or COROUTINE_SUSPENDED while the caller waits for it. */
    Object await(Continuation continuation);
}
