/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class FifthMarkerHolder extends MarkerHolder {
   public static volatile FifthMarkerHolder instance;

   public FifthMarkerHolder() {
   }

   public FifthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
