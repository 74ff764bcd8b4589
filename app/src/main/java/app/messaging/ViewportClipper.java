/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ViewportClipper extends MarkerHolder {
   public static volatile ViewportClipper EMPTY_INSTANCE;

   public ViewportClipper() {
   }

   public ViewportClipper(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
