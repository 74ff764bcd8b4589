/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class EighteenthMarkerHolder extends MarkerHolder {
   public static volatile EighteenthMarkerHolder instance;

   public EighteenthMarkerHolder() {
   }

   public static EighteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (EighteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new EighteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public EighteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
