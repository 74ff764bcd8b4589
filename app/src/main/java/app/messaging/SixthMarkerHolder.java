/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class SixthMarkerHolder extends MarkerHolder {
   public static volatile SixthMarkerHolder instance;

   public SixthMarkerHolder() {
   }

   public SixthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
