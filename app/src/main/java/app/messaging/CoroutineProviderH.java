/*
 * Runs work for a ThreadFolder against a Continuation2, returning an untyped Object result.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/** Returns a result for the given type and continuation. */
public interface CoroutineProviderH {
  Object invokeSuspend(ThreadFolder type, Continuation continuation);
}
