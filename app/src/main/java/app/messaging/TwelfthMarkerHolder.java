/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder,
 * ignoring later ones.
 */
package app.messaging;

public final class TwelfthMarkerHolder extends MarkerHolder {
   public static volatile TwelfthMarkerHolder instance;

   public TwelfthMarkerHolder() {
   }

   public static TwelfthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building one.
         synchronized (TwelfthMarkerHolder.class) {
            if (instance == null) {
               instance = new TwelfthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public TwelfthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
