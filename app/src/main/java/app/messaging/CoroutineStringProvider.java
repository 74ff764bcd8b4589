/*
 * Three suspend-style entry points, each returning an untyped Object and taking a Continuation2
 * last; the third also takes a LongStringHolderC before the filterType string.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/** Suspending calls keyed by a string. */
public interface CoroutineStringProvider {
  Object invokeSuspend(String filterType, Continuation continuation);
  Object invokeSuspendAlternate(String filterType, Continuation continuation);
  Object invokeSuspendWithHolder(LongStringHolderC accountInfo, String filterType,
      Continuation continuation);
}
