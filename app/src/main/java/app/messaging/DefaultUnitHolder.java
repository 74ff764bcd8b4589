/*
 * Copies LazyMode.DEFAULT_UNIT_ID into its own constant when this class initializes.
 */
package app.messaging;

public abstract class DefaultUnitHolder {

   public static final Integer defaultUnitId;


   static {
      Integer unitId = LazyMode.DEFAULT_UNIT_ID;
      defaultUnitId = unitId;
   }
}
