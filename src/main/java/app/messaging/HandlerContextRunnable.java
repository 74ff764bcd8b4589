/*
 * Runnable that, when run, resumes the stored continuation with Unit, passing the stored
 * WorkerPool to resumeUndispatched. Both values are captured at construction and never reassigned.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

public final class HandlerContextRunnable implements Runnable {
   public static final String __redex_internal_original_name = "HandlerContext$$ExternalSyntheticLambda1";
   public final CancellableContinuation continuation;
   public final WorkerPool dispatcher;

   public HandlerContextRunnable(CancellableContinuation continuation, WorkerPool dispatcher) {
      this.continuation = continuation;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      CancellableContinuation continuation = this.continuation;
      WorkerPool dispatcher = this.dispatcher;
      continuation.resumeUndispatched(Unit.INSTANCE, dispatcher);
   }
}
