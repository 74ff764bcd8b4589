/*
 * A view that PrefetchManagerFactory implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.content.Context;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Its one method is the only thing this view offers, so a caller holding it can build a
 * PrefetchManager without knowing the implementing class.
 */
public interface PrefetchManagerCreator {
    /**
     * The sixteen parameters are positional and must be passed in this order;
     * prefetchStateCallback is a raw Map and backgroundThreadExecutorService a raw
     * AtomicReference, so the compiler checks neither their keys, values nor referenced type.
     */
    PrefetchManager create(Context context, AudioRouteSource networkType, ConnectivityMonitor connectivity, ConfigProvider8 heroConfigProvider, BotInitializer botInitializer, SessionFactory sessionFactory, VideoCacheConfig videoCacheConfig, PreloadCacheKeyFactory preloadCacheKeyFactory, QplProvider qplProvider, PrefetchEventLogger logger, RequestYieldStrategy requestYieldStrategy, HeroPlayerSetting heroSettings, BitmapCacheCustomizer bitmapCacheCustomizer, Map prefetchStateCallback, ScheduledExecutorService fileSegmentCachePrefetchHandler, AtomicReference backgroundThreadExecutorService);
}
