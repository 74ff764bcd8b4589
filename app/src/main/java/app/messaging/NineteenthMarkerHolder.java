/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class NineteenthMarkerHolder extends MarkerHolder {
   public static volatile NineteenthMarkerHolder instance;

   public NineteenthMarkerHolder() {
   }

   public static NineteenthMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (NineteenthMarkerHolder.class) {
            if (instance == null) {
               instance = new NineteenthMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public NineteenthMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
