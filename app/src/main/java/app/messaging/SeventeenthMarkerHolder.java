/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class SeventeenthMarkerHolder extends MarkerHolder {
   public static volatile SeventeenthMarkerHolder instance;

   public SeventeenthMarkerHolder() {
   }

   public static SeventeenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (SeventeenthMarkerHolder.class) {
            if (instance == null) {
               instance = new SeventeenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public SeventeenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
