/*
 * Reset action, priority 12218, that sets 26 fields to false on the GameSettings object returned
 * for service id 82886.
 */
package app.messaging;

public final class ResetStep33 implements ResetAction {
   public ResetStep33() {
   }

   public ResetStep33(int i) {
   }

   @Override
   public int getPriority() {
      return 12218;
   }

   @Override
   public void reset(int i) {
      // A ClassCastException from this cast, or a NullPointerException at the first write if the
      // lookup yields null, leaves every flag unchanged; otherwise all 26 are cleared.
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag42 = false;
      settings.flag25 = false;
      settings.flag40 = false;
      settings.flag2v = false;
      settings.flag5S = false;
      settings.flag5U = false;
      settings.flag45 = false;
      settings.flag5r = false;
      settings.flag5q = false;
      settings.flag5p = false;
      settings.flag0n = false;
      settings.flag2S = false;
      settings.flag2Q = false;
      settings.flag5m = false;
      settings.flag5B = false;
      settings.flag2w = false;
      settings.flag5Q = false;
      settings.flag5L = false;
      settings.flag4t = false;
      settings.flag4w = false;
      settings.flag4v = false;
      settings.flag5Y = false;
      settings.flag5z = false;
      settings.flag5s = false;
      settings.flag2k = false;
      settings.flag5f = false;
   }
}
