/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class LocaleFormatter extends MarkerHolder {
   public static volatile LocaleFormatter EMPTY_INSTANCE;

   public LocaleFormatter() {
   }

   public LocaleFormatter(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
