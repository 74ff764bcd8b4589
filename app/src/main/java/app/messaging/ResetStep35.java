/*
 * Reset action with priority 20011 that clears a large block of GameSettings state: each call
 * fetches the object registered under service id 82886 and sets 65 of its fields to false, one
 * statement each. Other actions here, including ResetStep33, ResetStep38 and ResetStep40, also
 * write to the object from that id.
 */
package app.messaging;

public final class ResetStep35 implements ResetAction {
   public ResetStep35() {
   }

   public ResetStep35(int i) {
   }

   @Override
   public int getPriority() {
      return 20011;
   }

   @Override
   public void reset(int i) {
      // The cast requires the lookup to return a GameSettings; any other type throws
      // ClassCastException here, and a null result throws NullPointerException at the first write,
      // so in either case no flag below is changed.
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      // These are plain field stores with no dependencies between them, so their order has no
      // effect and adding or removing one touches only that field.
      settings.flag5l = false;
      settings.flag4f = false;
      settings.flag5d = false;
      settings.flag3p = false;
      settings.flag50 = false;
      settings.flag4l = false;
      settings.flag4z = false;
      settings.flag4Y = false;
      settings.flag4W = false;
      settings.flag1I = false;
      settings.flag5D = false;
      settings.flag2u = false;
      settings.flag5F = false;
      settings.flag2Y = false;
      settings.flag53 = false;
      settings.flag4j = false;
      settings.flag2p = false;
      settings.flag4n = false;
      settings.flag2r = false;
      settings.flag4p = false;
      settings.flag4e = false;
      settings.flag5A = false;
      settings.flag55 = false;
      settings.flag0q = false;
      settings.flag10 = false;
      settings.flag2e = false;
      settings.flag1G = false;
      settings.flag0l = false;
      settings.flag12 = false;
      settings.flag1C = false;
      settings.flag2M = false;
      settings.flag1B = false;
      settings.flag3r = false;
      settings.flag1R = false;
      settings.flag59 = false;
      settings.flag3n = false;
      settings.flag4r = false;
      settings.flag2U = false;
      settings.flag52 = false;
      settings.flag4d = false;
      settings.flag14 = false;
      settings.flag63 = false;
      settings.flag62 = false;
      settings.flag2i = false;
      settings.flag61 = false;
      settings.flag4O = false;
      settings.flag3t = false;
      settings.flag0r = false;
      settings.flag2a = false;
      settings.flag5Z = false;
      settings.flag0z = false;
      settings.flag0x = false;
      settings.flag0v = false;
      settings.flag57 = false;
      settings.flag4b = false;
      settings.flag0o = false;
      settings.flag1u = false;
      settings.flag5o = false;
      settings.flag1W = false;
      settings.flag2W = false;
      settings.flag2G = false;
      settings.flag5W = false;
      settings.flag1o = false;
      settings.flag2t = false;
      settings.flag2n = false;
   }
}
