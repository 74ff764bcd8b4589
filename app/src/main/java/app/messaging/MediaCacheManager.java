/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class MediaCacheManager extends MarkerHolder {
   public static volatile MediaCacheManager EMPTY_INSTANCE;

   public MediaCacheManager() {
   }

   public MediaCacheManager(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
