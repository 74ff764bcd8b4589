/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ClickDebouncer extends MarkerHolder {
   public static volatile ClickDebouncer EMPTY_INSTANCE;

   public ClickDebouncer() {
   }

   public ClickDebouncer(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
