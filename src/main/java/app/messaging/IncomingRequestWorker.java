/*
 * Runs a blocking incoming sync for the worker's session and reports whether it finished without
 * an exception.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class IncomingRequestWorker implements Matcher {
   public final PaymentService threadSummaryStore = (PaymentService)ServiceLocator6.lookup(49248);

   @NeverInline
   public IncomingRequestWorker() {
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      // The result keeps this initial value when the required states are not met or the sync
      // throws; only a completed wait sets true.
      Boolean result = CollectionFactory.newNullableBoolean();
      String errorType = "Error";
      Exception failure = null;
      try {
         if(worker.meetsRequiredStates()) {
            // Blocks the calling thread until the sync future completes.
            FutureWaiter.await(this.threadSummaryStore.sync(worker.getSession(), SyncDirection.INCOMING));
            result = true;
         }
      } catch (ExecutionException e) {
         failure = e;
         // Each exception kind sets its own label, and any other exception keeps the default
         // "Error".
         errorType = "ExecutionException";
      } catch (CancellationException e) {
         failure = e;
         errorType = "CancellationException";
      } catch (Exception e) {
         failure = e;
      }

      if(failure != null) {
         // All failures are logged under this class and then swallowed, so the caller sees only
         // the result value.
         Logger4.logError(IncomingRequestWorker.class, errorType, failure);
      }

      return result;
   }
}
