/*
 * Caches a kill-switch flag in two static fields. The flag is recomputed only when nothing is
 * cached yet or when the passed value differs from the last one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchGate3 {
   public static int lastKillSwitchValue = -1;
   public static Boolean killSwitchEnabled;

   /**
    * Each recomputation increments counter inside a trace section, which the finally block closes
    * even if the body throws. As shown, the cached result is always true.
    */
   public static boolean enableKillSwitch(TraceSession3 trace, AtomicInteger counter, int value) {
      Boolean enabled = killSwitchEnabled;
      if(enabled == null || lastKillSwitchValue != value) {
         counter.getAndIncrement();
         trace.begin("messaging.wellbeing.safety_update.jewel.WellbeingSafety_updateJewelKillSwitch");

         try {
            killSwitchEnabled = Boolean.valueOf(true);
            lastKillSwitchValue = value;
         } catch (Exception e) {
            throw e;
         } finally {
            trace.end();
         }
      }

      enabled = killSwitchEnabled;
      return enabled.booleanValue();
   }
}
