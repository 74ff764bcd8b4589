/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class WindowInsetsTracker extends MarkerHolder {
   public static volatile WindowInsetsTracker EMPTY_INSTANCE;

   public WindowInsetsTracker() {
   }

   public WindowInsetsTracker(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
