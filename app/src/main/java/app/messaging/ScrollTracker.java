/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ScrollTracker extends MarkerHolder {
   public static volatile ScrollTracker EMPTY_INSTANCE;

   public ScrollTracker() {
   }

   public ScrollTracker(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
