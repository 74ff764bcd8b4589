/*
 * Runnable that does no timeout work itself. When run, it posts a ScheduleTimeoutCallback carrying
 * the stored logger and timeout id to the object returned by InternalHelpers.getLocalSingletonA().
 */
package app.messaging;

import com.meta.foa.facebook.performancelogging.s2s.FBFOAMediaMessagingSendToSentLogger;

public final class ScheduleTimeoutTask implements Runnable {
   public static final String __redex_internal_original_name = "FBNMediaS2STracingHelper$maybeScheduleTimeoutAtAppLayer$future$1";
   public final Integer timeoutId;
   public final FBFOAMediaMessagingSendToSentLogger scheduleTimeoutTask;

   public ScheduleTimeoutTask(FBFOAMediaMessagingSendToSentLogger task, Integer cancelSignal) {
      this.timeoutId = cancelSignal;
      this.scheduleTimeoutTask = task;
   }

   @Override
   public final void run() {
      InternalHelpers.getLocalSingletonA().post(new ScheduleTimeoutCallback(this.scheduleTimeoutTask, this.timeoutId));
   }
}
