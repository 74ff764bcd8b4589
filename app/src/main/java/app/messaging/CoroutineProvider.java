/*
 * Runs work against a Continuation2 and returns a plain Object, leaving the result type unchecked.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/** Returns a result for the given continuation. */
public interface CoroutineProvider {
  Object invokeSuspend(Continuation continuation);
}
