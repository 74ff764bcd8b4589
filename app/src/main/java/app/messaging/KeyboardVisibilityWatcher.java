/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class KeyboardVisibilityWatcher extends MarkerHolder {
   public static volatile KeyboardVisibilityWatcher EMPTY_INSTANCE;

   public KeyboardVisibilityWatcher() {
   }

   public KeyboardVisibilityWatcher(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
