/*
 * Loading this class runs EnumHolderA.values(), which initializes that enum; initMarker stays
 * null.
 */
package app.messaging;

public abstract class EnumPreloadA2 {
   public static final EnumPreloadA2 initMarker = null;

   static {
      EnumHolderA.values();
   }
}
