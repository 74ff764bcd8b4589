/*
 * Fixed file keys that MainDiskCacheProvider passes to openCache for its files-directory, main and
 * offline caches.
 */
package app.messaging;

public abstract class CacheKeys2 {
   public static final ScopeVersion FILES_DIR_CACHE_KEY = new ScopeVersion(1955369639);
   public static final ScopeVersion MAIN_CACHE_KEY = new ScopeVersion(1366683637);
   public static final ScopeVersion OFFLINE_CACHE_KEY = new ScopeVersion(1016769758);
}
