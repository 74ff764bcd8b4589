/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ThemeResolver extends MarkerHolder {
   public static volatile ThemeResolver EMPTY_INSTANCE;

   public ThemeResolver() {
   }

   public ThemeResolver(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
