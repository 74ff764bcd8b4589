/*
 * Runs work for a ThreadFolder against a Continuation2, returning an untyped Object result.
 */
package app.messaging;

/** Returns a result for the given type and continuation. */
public interface CoroutineProviderH {
  Object invokeSuspend(ThreadFolder type, Continuation2 continuation);
}
