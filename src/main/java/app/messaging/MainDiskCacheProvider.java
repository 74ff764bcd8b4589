/*
 * Supplies disk file caches for the session and keeps at most three of them: one for the
 * "offline_feed_image" name, one for the app's files directory, and a default one for everything
 * else. Each is created on first request under the object lock and then reused. Creation reads
 * feature flags and limits from config, builds a stash configuration, opens an event-emitting
 * stash through the cache factory, and wraps the result as a CacheInstance.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.LinkedList;
import java.util.List;

public final class MainDiskCacheProvider implements ThreadRegistry {
   public final Context context;
   public final LazyProvider4 cacheFactoryProvider;
   public final LazyProvider4 mobileConfigProvider;
   public final LazyValue featureFlag;
   /**
    * The three cache fields start null and are written only inside synchronized (this) in create.
    */
   public CacheInstance defaultCache;
   public final FbUserSession session;
   public CacheInstance offlineCache;
   public CacheInstance filesDirCache;

   public MainDiskCacheProvider(FbUserSession session) {
      NullChecks.checkParameter(session, 0);
      this.session = session;
      Application application = AppContextProvider.application;
      // Uses the stored application when there is one, and otherwise asks AppContextHolder for it.
      this.context = application == null ? AppContextProvider.getApplication() : application;
      this.cacheFactoryProvider = ProviderFactory.of(131322);
      this.mobileConfigProvider = ProviderFactory.of(131172);
      this.featureFlag = LazyFactory.lazyOf(new LazyProvider(119));
   }

   private final CacheInstance createCache(ContextHolder30 request, ScopeVersion key) {
      // The three boolean flags are read again from config each time a cache is created, not once
      // at construction.
      boolean memoryCacheEnabled = ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).B1R(36311697929670102L);
      boolean writeEnabled = ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).B1R(36311697931767258L);
      boolean keyTrackingEnabled = ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).B1R(36311697931832795L);
      long ttl = request.ttl;
      long maxSize = request.maxSize;
      long quota = request.quota;
      EventListener listener = request.listener;
      ConfigBuilder builder = new ConfigBuilder();
      builder.tag = "<override-ignore>";
      // The request's ttl, maxSize and quota go into the filter's lowerBound, upperBound and step.
      FilterBuilder filter = new FilterBuilder(0);
      filter.lowerBound = ttl;
      filter.upperBound = maxSize;
      filter.step = quota;
      builder.filter = filter.build();
      // configured in days, stored in seconds
      long expirySeconds = (int) ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).BoV(36603244599974614L) * 86400L;
      builder.expiry = new Expiry(expirySeconds, false);
      long sampleLimit = ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).BoV(36603244599909077L);
      double sampleRate = ((MobileConfigUnsafeContext)((MobileConfigContext)this.mobileConfigProvider.provider.get())).BL0(37166194553258645L);
      // A retention policy is set only when the limit is positive or the rate is not at most 1.0.
      // Otherwise the builder keeps its default.
      if (sampleLimit > 0L || !(sampleRate <= 1.0)) {
         builder.retention = new SamplingPolicy(sampleLimit, sampleRate);
      }

      CacheFactory factory = (CacheFactory)this.cacheFactoryProvider.provider.get();
      FbUserSession session = this.session;
      RemoveReasonListener removeListener = new RemoveReasonListener(listener);
      // The list is created when it is missing, so the remove listener is appended and never
      // replaces listeners already present.
      List listeners = builder.listeners;
      if (listeners == null) {
         listeners = new LinkedList();
         builder.listeners = listeners;
      }

      listeners.add(removeListener);
      EventEmittingStash stash = CacheFactory.openCache(session, factory, new ConfigWrapper(builder), key.id);
      boolean flag = ((Boolean)this.featureFlag.getValue()).booleanValue();
      SetHolder11 trackedKeys;
      // Key tracking is optional. A null set means the CacheInstance tracks no keys.
      if (keyTrackingEnabled) {
         trackedKeys = new SetHolder11();
      } else {
         trackedKeys = null;
      }

      return new CacheInstance(listener, trackedKeys, stash, memoryCacheEnabled, flag, writeEnabled);
   }

   @Override
   public FileCache create(ContextHolder30 request) {
      NullChecks.checkParameter(request, 0);
      // The directory is checked for null even for the offline cache, which does not otherwise use
      // it.
      Object directory = request.directoryProvider.get();
      NullChecks.checkValue(directory);
      String name = request.cacheName;
      CacheInstance cache;
      // The name test comes first, so an offline request gets the offline cache whatever its
      // directory.
      if (name.equals("offline_feed_image")) {
         synchronized (this) {
            cache = this.offlineCache;
            if (cache == null) {
               cache = createCache(request, CacheKeys2.OFFLINE_CACHE_KEY);
               this.offlineCache = cache;
            }
         }
      } else {
         // The directory comparison runs outside the lock. Inside the lock, each field is checked
         // before it is created, so concurrent callers share one instance.
         boolean inFilesDir = directory.equals(this.context.getFilesDir());
         synchronized (this) {
            if (inFilesDir) {
               cache = this.filesDirCache;
               if (cache == null) {
                  cache = createCache(request, CacheKeys2.FILES_DIR_CACHE_KEY);
                  this.filesDirCache = cache;
               }
            } else {
               cache = this.defaultCache;
               if (cache == null) {
                  cache = createCache(request, CacheKeys2.MAIN_CACHE_KEY);
                  this.defaultCache = cache;
               }
            }
         }
      }

      if (cache != null) {
         return cache;
      } else {
         NullChecks.checkResult(cache);
         throw ExceptionFactory.createAndThrow();
      }
   }
}
