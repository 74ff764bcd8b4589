/*
 * Runs work against a Continuation2 and returns a plain Object, leaving the result type unchecked.
 */
package app.messaging;

/** Returns a result for the given continuation. */
public interface CoroutineProvider {
  Object invokeSuspend(Continuation2 continuation);
}
