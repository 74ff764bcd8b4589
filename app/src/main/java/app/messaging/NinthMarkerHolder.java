/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder,
 * ignoring later ones.
 */
package app.messaging;

public final class NinthMarkerHolder extends MarkerHolder {
   public static volatile NinthMarkerHolder instance;

   public NinthMarkerHolder() {
   }

   public static NinthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building one.
         synchronized (NinthMarkerHolder.class) {
            if (instance == null) {
               instance = new NinthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public NinthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
