/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class SixteenthMarkerHolder extends MarkerHolder {
   public static volatile SixteenthMarkerHolder instance;

   public SixteenthMarkerHolder() {
   }

   public static SixteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (SixteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new SixteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public SixteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
