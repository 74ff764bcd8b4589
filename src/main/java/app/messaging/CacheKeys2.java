/*
 * Fixed file keys that MainDiskCacheProvider passes to openCache for its files-directory, main and
 * offline caches.
 */
package app.messaging;

public abstract class CacheKeys2 {
   public static final FileKey FILES_DIR_CACHE_KEY = new FileKey(1955369639);
   public static final FileKey MAIN_CACHE_KEY = new FileKey(1366683637);
   public static final FileKey OFFLINE_CACHE_KEY = new FileKey(1016769758);
}
