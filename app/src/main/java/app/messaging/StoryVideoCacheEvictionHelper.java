/*
 * Holds lazily resolved providers and two nullable caches that StoryVideoCacheCleanupWorkerInfo
 * fills on first use.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holds cached settings for story video cache eviction.
 */
public final class StoryVideoCacheEvictionHelper {
    /**
     * Preference key built once, at class load, from a prefix ending in a slash.
     */
    public static final PrefKey2 evictionPrefixKey = PrefNamespace.DEFAULT.key(
          "story_video_cache_eviction_prefix/");
    public final ServiceLocator7 cacheProvider;
    public final ServiceLocator7 prefsProvider;

    public final Provider4 supplier;
    public final Context context;

    /**
     * Null until the worker info first computes it; callers read and write these fields directly.
     */
    public Boolean cachedCleanupEnabled;
    public Long cachedIntervalMs;

    @NeverInline
    public StoryVideoCacheEvictionHelper(Context context) {
        this.context = context;
        this.cacheProvider = ProviderFactory2.create(
              98331);
        this.prefsProvider = ProviderFactory2.create(
              197313);

        // Unlike the other two providers, this one is bound to the given context; it supplies the
        // VideoCacheConfig read by the worker info.
        this.supplier = ContextualProviderFactory.create(
              context, 180413);
    }
}
