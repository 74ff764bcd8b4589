/*
 * Three suspend-style entry points, each returning an untyped Object and taking a Continuation2
 * last; the third also takes a LongStringHolderC before the filterType string.
 */
package app.messaging;

/** Suspending calls keyed by a string. */
public interface CoroutineStringProvider {
  Object invokeSuspend(String filterType, Continuation2 continuation);
  Object invokeSuspendAlternate(String filterType, Continuation2 continuation);
  Object invokeSuspendWithHolder(LongStringHolderC accountInfo, String filterType,
      Continuation2 continuation);
}
