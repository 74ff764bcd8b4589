/*
 * MarkerHolder subclass shared lazily; getInstance builds it from the first AppContextHolder and
 * ignores later arguments.
 */
package app.messaging;

public final class EleventhMarkerHolder extends MarkerHolder {
   public static volatile EleventhMarkerHolder instance;

   public EleventhMarkerHolder() {
   }

   public static EleventhMarkerHolder getInstance(AppContextHolder appContext) {
      if (instance == null) {
         // Rechecking under the class lock stops two racing first callers from each building one.
         synchronized (EleventhMarkerHolder.class) {
            if (instance == null) {
               instance = new EleventhMarkerHolder(appContext);
            }
         }
      }

      return instance;
   }

   public EleventhMarkerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
