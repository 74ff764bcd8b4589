/*
 * Submits a model to the channel, and only when submission returns a grouped flow marker does it
 * resolve a follow-up coroutine on the shared dispatcher.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.Dispatchers;

public abstract class DeltaLoggingUtil {
   public static final void logSynchronously(Object model, Channel Queue) {
      if (Queue.submit(model) instanceof GroupedFlowMarker) {
         PageConfigFetchCoroutine coroutine = new PageConfigFetchCoroutine(model, null, Queue);
         FutureResolver.resolve(Dispatchers.getDefault(), coroutine);
      }
   }
}
