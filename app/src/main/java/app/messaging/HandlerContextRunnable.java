/*
 * Runnable that, when run, resumes the stored continuation with Unit, passing the stored
 * dispatcher to resumeUndispatched. Both values are captured at construction and never reassigned.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

public final class HandlerContextRunnable implements Runnable {
   public static final String __redex_internal_original_name = "HandlerContext$$ExternalSyntheticLambda1";
   public final CancellableContinuation continuation;
   public final CoroutineDispatcher dispatcher;

   public HandlerContextRunnable(CancellableContinuation continuation, CoroutineDispatcher dispatcher) {
      this.continuation = continuation;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      CancellableContinuation continuation = this.continuation;
      CoroutineDispatcher dispatcher = this.dispatcher;
      continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
   }
}
