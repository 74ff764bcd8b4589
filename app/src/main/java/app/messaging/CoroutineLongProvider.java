/*
 * Runs work against a Continuation2 and a long value, returning an untyped Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/** Returns a result for the given continuation and long value. */
public interface CoroutineLongProvider {
  Object invokeSuspend(Continuation continuation, long value);
}
