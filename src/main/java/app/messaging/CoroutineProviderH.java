/*
 * Runs work for a ThreadType3 against a Continuation2, returning an untyped Object result.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/** Returns a result for the given type and continuation. */
public interface CoroutineProviderH {
  Object invokeSuspend(ThreadType3 type, Continuation continuation);
}
