/*
 * Cancels a coroutine Job; a null cause makes the Job use its default CancellationException.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public abstract class RequestCanceller {
   public static void cancelRequest(Job job) {
      job.cancel(null);
   }
}
