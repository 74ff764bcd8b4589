/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class PhotoThumbnailer extends MarkerHolder {
   public static volatile PhotoThumbnailer EMPTY_INSTANCE;

   public PhotoThumbnailer() {
   }

   public PhotoThumbnailer(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
