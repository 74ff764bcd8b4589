/*
 * MarkerHolder subclass; the AppContextHolder constructor passes the context to the base class.
 */
package app.messaging;

public final class SecondMarkerHolder extends MarkerHolder {
   public static volatile SecondMarkerHolder instance;

   public SecondMarkerHolder() {
   }

   public SecondMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
