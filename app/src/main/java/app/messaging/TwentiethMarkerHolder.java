/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class TwentiethMarkerHolder extends MarkerHolder {
   public static volatile TwentiethMarkerHolder instance;

   public TwentiethMarkerHolder() {
   }

   public static TwentiethMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building an
         // instance.
         synchronized (TwentiethMarkerHolder.class) {
            if (instance == null) {
               instance = new TwentiethMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public TwentiethMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
