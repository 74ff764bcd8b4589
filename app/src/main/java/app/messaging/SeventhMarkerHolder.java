/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class SeventhMarkerHolder extends MarkerHolder {
   public static volatile SeventhMarkerHolder instance;

   public SeventhMarkerHolder() {
   }

   public SeventhMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
