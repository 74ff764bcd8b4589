/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class EighthMarkerHolder extends MarkerHolder {
   public static volatile EighthMarkerHolder instance;

   public EighthMarkerHolder() {
   }

   public EighthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
