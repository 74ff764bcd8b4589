/*
 * Runs a SuspendingTaskRunner built from the reporter, cancellable, payload, code and time on the
 * default dispatcher, with the given continuation.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

public abstract class TaskRunner6 {
   @NeverInline
   public static final Object executeTask(Cancellable4 cancellable, EventLoggerProvider reporter, Integer code, Object payload, Continuation continuation, long time) {
      return CoroutineLauncher2.runWithDispatcher(continuation, DispatcherProvider.getDefault(), new SuspendingTaskRunner(reporter, cancellable, payload, code, null, 1, time));
   }
}
