/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder,
 * ignoring later ones.
 */
package app.messaging;

public final class TenthMarkerHolder extends MarkerHolder {
   public static volatile TenthMarkerHolder instance;

   public TenthMarkerHolder() {
   }

   public static TenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building one.
         synchronized (TenthMarkerHolder.class) {
            if (instance == null) {
               instance = new TenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public TenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
