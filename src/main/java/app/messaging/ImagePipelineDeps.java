/*
 * Holds the lazily built dependencies of the image pipeline for one user session. Each value is
 * built by a DispatchingFunction4 selected by an integer on first access, and then kept. Getters
 * cast the stored value to its interface type. The cache config comes from a provider, which is
 * asked again on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class ImagePipelineDeps implements ImagePipelineDepsApi {
   public final LazyProvider4 cacheConfigProvider;
   public final LazyValue sessionScoped;
   public final LazyValue rateLimiter;
   public final LazyValue diskCacheLimits;
   public final LazyValue pinnedCache;
   public final LazyValue memoryLimits;
   public final LazyValue stashEntries;
   public final LazyValue requestStats;

   public ImagePipelineDeps(FbUserSession session) {
      NullChecks.checkParameter(session, 0);
      // The argument is a provider id passed to ProviderFactory.of, and it is used as it is.
      this.cacheConfigProvider = ProviderFactory.of(180281);
      Integer mode = IntConstants.CONST_0;
      // Only this lazy value is bound to the session. The others receive this object, so their
      // functions can reach the other values here.
      this.sessionScoped = LazyFactory.lazy(mode, new DispatchingFunction4(session, 62));
      this.rateLimiter = LazyFactory.lazy(mode, new DispatchingFunction4(this, 64));
      this.diskCacheLimits = LazyFactory.lazy(mode, new DispatchingFunction4(this, 63));
      this.pinnedCache = LazyFactory.lazy(mode, new DispatchingFunction4(this, 66));
      this.memoryLimits = LazyFactory.lazy(mode, new DispatchingFunction4(this, 65));
      this.stashEntries = LazyFactory.lazy(mode, new DispatchingFunction4(this, 61));
      this.requestStats = LazyFactory.lazy(mode, new DispatchingFunction4(this, 60));
   }

   /**
    * The value is fetched from the provider on each call and is not cached in this object.
    */
   public static final CacheConfig getCacheConfig(ImagePipelineDeps deps) {
      Object config = deps.cacheConfigProvider.provider.get();
      return (CacheConfig)config;
   }

   @Override
   public RequestStats getRequestStats() {
      Object value = this.requestStats.getValue();
      // Only this getter rejects a null value. The other getters can return null unchanged.
      NullChecks.checkValue(value);
      return (RequestStats)value;
   }

   @Override
   public Map getStashEntries() {
      Object value = this.stashEntries.getValue();
      return (Map)value;
   }

   @Override
   public DiskCacheLimits getDiskCacheLimits() {
      Object value = this.diskCacheLimits.getValue();
      return (DiskCacheLimits)value;
   }

   @Override
   public FileCache getRateLimiter() {
      Object value = this.rateLimiter.getValue();
      return (FileCache)value;
   }

   @Override
   public DiskCacheLimits getMemoryLimits() {
      Object value = this.memoryLimits.getValue();
      return (DiskCacheLimits)value;
   }

   @Override
   public FileCache getPinnedCache() {
      Object value = this.pinnedCache.getValue();
      return (FileCache)value;
   }
}
