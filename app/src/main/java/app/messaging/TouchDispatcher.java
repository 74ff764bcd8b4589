/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class TouchDispatcher extends MarkerHolder {
   public static volatile TouchDispatcher EMPTY_INSTANCE;

   public TouchDispatcher() {
   }

   public TouchDispatcher(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
