/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class PrefetchCoordinator extends MarkerHolder {
   public static volatile PrefetchCoordinator EMPTY_INSTANCE;

   public PrefetchCoordinator() {
   }

   public PrefetchCoordinator(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
