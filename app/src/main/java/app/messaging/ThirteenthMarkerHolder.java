/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class ThirteenthMarkerHolder extends MarkerHolder {
   public static volatile ThirteenthMarkerHolder instance;

   public ThirteenthMarkerHolder() {
   }

   public static ThirteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (ThirteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new ThirteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public ThirteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
