/*
 * Resolves ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once; if the
 * lookup throws, the field stays null, so callers must check it before invoking.
 */
package app.messaging;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorPolicy {

   public static final Method removeOnCancelPolicyMethod;

   static {
      Method method = null;
      try {
         method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
      } catch (Throwable ignored) {
         // Lookup failed; the method stays null.
      }
      removeOnCancelPolicyMethod = method;
   }
}
