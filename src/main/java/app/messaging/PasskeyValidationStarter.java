/*
 * Starts a passkey server validation for a session key at most once while one is pending. Starting
 * records a perf mark and schedules a timeout task 60 seconds later. Pending validations are
 * tracked in a concurrent map keyed by the session key.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public abstract class PasskeyValidationStarter {
   public static final ConcurrentHashMap pendingValidations = CoroutineUtils.newConcurrentHashMap();

   public static final void startPasskeyValidation(BkGarvoriaEnvironment environment, PerfMarkRecorder recorder) {
      boolean checked = RuntimeHelpers.checkBoth(environment, recorder);
      // A disabled recorder is completed immediately and nothing is scheduled.
      if (!recorder.enabled) {
         recorder.complete(LazyMode.INSTANCE);
      } else {
         String key = environment.getSessionKey();
         ValidationTimeoutTask timeoutTask = new ValidationTimeoutTask(key, recorder, 13);
         HandlerRunnable pending = new HandlerRunnable();
         pending.recorder = recorder;
         pending.handler = CollectionFactory.newHandler();
         pending.runnable = new RunnableWrapper(timeoutTask);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // putIfAbsent lets only the first caller for a key mark the start and post the timeout.
         // Later calls build a HandlerRunnable that is then discarded.
         if (pendingValidations.putIfAbsent(key, pending) == null) {
            PerfMarkRecorder pendingRecorder = pending.recorder;
            // Locking the recorder stops the start mark from being recorded after the recorder has
            // finished, or more than once.
            synchronized(pendingRecorder) {
               if (!pendingRecorder.finished && !pendingRecorder.validationStarted) {
                  pendingRecorder.validationStarted = checked;
                  PerfMarkRecorder.markPoint("passkey_server_validation_start", pendingRecorder);
               }
            }

            pending.handler.postDelayed(pending.runnable, 60000L);
         }
      }

   }
}
