/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class LayoutMeasurer2 extends MarkerHolder {
   public static volatile LayoutMeasurer2 EMPTY_INSTANCE;

   public LayoutMeasurer2() {
   }

   public LayoutMeasurer2(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
