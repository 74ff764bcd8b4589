package app.messaging;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The prefetch state that PrefetchManagerFactory creates and PrefetchStateHolder keeps: what the
 * factory hands the new manager, whether it is suspended, and the prefetch tags it blocks.
 */
public final class SegmentMetadataBuilder {
    public Context context;
    public VideoCacheConfig cacheConfig;
    public Map extras;
    public ConfigProvider8 configProvider;
    public SettingProvider tagProvider;
    public AudioRouteSource audioRouteSource;
    public PrefetchErrorHandler errorHandler;
    /** Whether prefetching is suspended; a new manager starts unsuspended. */
    public AtomicReference<Boolean> suspended;
    public AtomicReference scrollListenerRegistryRef;
    public List activeRequests;
    public ArrayDeque requestQueue;
    public boolean qplPipelineEnabled;
    public Set prefetchTagBlockList;
    public Set adaptivePrefetchTagBlockList;
    public Set dccPrefetchTagBlockList;
    public Set grootPrefetchSuboriginBlockList;
}
