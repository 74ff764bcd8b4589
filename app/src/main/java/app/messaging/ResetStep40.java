/*
 * Reset action with priority 29824 that clears 64 fields of the GameSettings object registered
 * under service id 82886, looking the object up afresh on every call and writing false to each
 * field in turn.
 */
package app.messaging;

public final class ResetStep40 implements ResetAction {
   public ResetStep40() {
   }

   public ResetStep40(int i) {
   }

   @Override
   public int getPriority() {
      return 29824;
   }

   @Override
   public void reset(int i) {
      // If the lookup does not yield a GameSettings the cast throws before any write, and a null
      // result fails at the first assignment, so a failed call clears none of the 64 fields.
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      // Each store writes a separate field and reads nothing, so the statements can be reordered
      // without changing the result.
      settings.flag1y = false;
      settings.flag20 = false;
      settings.flag1E = false;
      settings.flag1P = false;
      settings.flag1c = false;
      settings.flag3g = false;
      settings.flag4P = false;
      settings.flag3O = false;
      settings.flag3T = false;
      settings.flag1e = false;
      settings.flag3M = false;
      settings.flag3J = false;
      settings.flag3K = false;
      settings.flag3Y = false;
      settings.flag1Y = false;
      settings.flag3c = false;
      settings.flag30 = false;
      settings.flag3a = false;
      settings.flag3D = false;
      settings.flag3C = false;
      settings.flag3N = false;
      settings.flag3F = false;
      settings.flag1g = false;
      settings.flag3G = false;
      settings.flag1i = false;
      settings.flag3H = false;
      settings.flag4B = false;
      settings.flag4C = false;
      settings.flag4D = false;
      settings.flag4J = false;
      settings.flag4K = false;
      settings.flag4H = false;
      settings.flag4E = false;
      settings.flag4N = false;
      settings.flag48 = false;
      settings.flag49 = false;
      settings.flag4M = false;
      settings.flag4G = false;
      settings.flag4L = false;
      settings.flag38 = false;
      settings.flag3L = false;
      settings.flag39 = false;
      settings.flag3f = false;
      settings.flag32 = false;
      settings.flag34 = false;
      settings.flag3Q = false;
      settings.flag16 = false;
      settings.flag36 = false;
      settings.flag3e = false;
      settings.flag3V = false;
      settings.flag3B = false;
      settings.flag3X = false;
      settings.flag2y = false;
      settings.flag3I = false;
      settings.flag3S = false;
      settings.flag3i = false;
      settings.flag3k = false;
      settings.flag3l = false;
      settings.flag1m = false;
      settings.flag1w = false;
      settings.flag1a = false;
      settings.flag2O = false;
      settings.flag5u = false;
      settings.flag2g = false;
   }
}
