/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class ThirdMarkerHolder extends MarkerHolder {
   public static volatile ThirdMarkerHolder instance;

   public ThirdMarkerHolder() {
   }

   public ThirdMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
