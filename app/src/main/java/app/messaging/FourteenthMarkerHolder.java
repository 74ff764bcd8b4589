/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class FourteenthMarkerHolder extends MarkerHolder {
   public static volatile FourteenthMarkerHolder instance;

   public FourteenthMarkerHolder() {
   }

   public static FourteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (FourteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new FourteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public FourteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
