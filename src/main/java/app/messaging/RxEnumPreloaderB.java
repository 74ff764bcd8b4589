/*
 * A null static field plus a static block that runs on class initialization.
 */
package app.messaging;

public abstract class RxEnumPreloaderB {
   public static final RxEnumPreloaderB $redex_init_class = null;

   // Touches the enum so its class is initialized together with this one.
   static {
      WarmupSoloEnum.values();
   }
}
