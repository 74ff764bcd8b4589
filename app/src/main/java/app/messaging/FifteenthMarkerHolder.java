/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class FifteenthMarkerHolder extends MarkerHolder {
   public static volatile FifteenthMarkerHolder instance;

   public FifteenthMarkerHolder() {
   }

   public static FifteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (FifteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new FifteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public FifteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
