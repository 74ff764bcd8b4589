/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class FourthMarkerHolder extends MarkerHolder {
   public static volatile FourthMarkerHolder instance;

   public FourthMarkerHolder() {
   }

   public FourthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
