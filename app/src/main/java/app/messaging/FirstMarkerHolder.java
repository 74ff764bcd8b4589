/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class FirstMarkerHolder extends MarkerHolder {
   public static volatile FirstMarkerHolder instance;

   public FirstMarkerHolder() {
   }

   public FirstMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
