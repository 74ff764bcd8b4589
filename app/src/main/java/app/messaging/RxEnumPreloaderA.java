/*
 * Holds a null static marker field; loading the class runs the static block.
 */
package app.messaging;

public abstract class RxEnumPreloaderA {
   public static final RxEnumPreloaderA $redex_init_class = null;

   // Touches the enums so their classes are initialized together with this one.
   static {
      WarmupEnum.values();
      WarmupCompanionEnum.values();
   }
}
