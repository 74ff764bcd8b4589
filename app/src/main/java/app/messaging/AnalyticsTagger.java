/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class AnalyticsTagger extends MarkerHolder {
   public static volatile AnalyticsTagger EMPTY_INSTANCE;

   public AnalyticsTagger() {
   }

   public AnalyticsTagger(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
