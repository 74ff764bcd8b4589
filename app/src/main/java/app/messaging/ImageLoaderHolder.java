/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ImageLoaderHolder extends MarkerHolder {
   public static volatile ImageLoaderHolder EMPTY_INSTANCE;

   public ImageLoaderHolder() {
   }

   public ImageLoaderHolder(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
