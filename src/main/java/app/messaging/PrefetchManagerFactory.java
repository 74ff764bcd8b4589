/*
 * Builds a prefetch manager. create checks three required arguments, copies its arguments and this
 * factory's logger, error handler, tag provider and policy factory into a new
 * SegmentMetadataBuilder, and returns that object. Setup runs inside a trace section and parses
 * four semicolon-separated block lists from the settings into sets. It may register the state for
 * scroll events, and on every call it adds a new DefaultPrefetchListener to the process-wide
 * GlobalListeners list.
 */
package app.messaging;

import android.content.Context;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.ArrayDeque;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class PrefetchManagerFactory implements PrefetchManagerCreator {
    /**
     * Null unless assigned, and stored as the state's playbackPolicyFactory.
     */
    public PlaybackPolicyFactory prefetchConfig;
    public PrefetchLogger logger = PrefetchLogger.NO_OP;
    public PrefetchErrorHandler errorHandler = PrefetchErrorHandler.NO_OP;
    public SettingProvider tagProvider = SettingLevels.NO_TAG_PROVIDER;

    @Override
    public PrefetchManager create(final Context context, final AudioRouteSource networkType, final ConnectivityMonitor connectivity, final ConfigProvider8 heroConfigProvider, final BotInitializer botInitializer, final SessionFactory sessionFactory, final VideoCacheConfig videoCacheConfig, final PreloadCacheKeyFactory preloadCacheKeyFactory, final QplProvider qplProvider, final PrefetchEventLogger logger, final RequestYieldStrategy requestYieldStrategy, final HeroPlayerSetting heroSettings, final BitmapCacheCustomizer bitmapCacheCustomizer, final Map prefetchStateCallback, final ScheduledExecutorService fileSegmentCachePrefetchHandler, final AtomicReference backgroundThreadExecutorService) {
        NullChecks.requireCacheConfig(videoCacheConfig);
        NullChecks.requireConfigProvider(heroConfigProvider);
        NullChecks.requireCustomizer(bitmapCacheCustomizer);

        // These fields are read once here, so later changes to them affect only managers created
        // afterwards.
        final PrefetchLogger prefetchLogger = this.logger;
        final PrefetchErrorHandler prefetchErrorHandler = this.errorHandler;
        final SettingProvider settingProvider = this.tagProvider;
        PlaybackPolicyFactory playbackPolicyFactory = this.prefetchConfig;
        SegmentMetadataBuilder state = new SegmentMetadataBuilder();
        state.cacheConfig = videoCacheConfig;
        state.networkMonitor = preloadCacheKeyFactory;
        state.extras = prefetchStateCallback;
        state.setting = heroSettings;
        state.configProvider = heroConfigProvider;
        state.requestSink = bitmapCacheCustomizer;
        state.context = context;
        // This is the PrefetchEventLogger parameter, and the factory's PrefetchLogger field goes
        // into state.logger further down.
        state.eventLogger = logger;
        state.qplProvider = qplProvider;
        state.tagProvider = settingProvider;
        // The networkType parameter is the AudioRouteSource.
        state.audioRouteSource = networkType;
        state.playbackPolicyFactory = playbackPolicyFactory;
        state.initializer = botInitializer;
        PrefetchStateHolder holder = new PrefetchStateHolder(state);
        // The executor receives the holder while the state is only partly filled, because the
        // fields set inside the try block below are not yet assigned.
        state.prefetcher = new PrefetchExecutor(holder, fileSegmentCachePrefetchHandler);
        // On failure the catch block ends the section with its own id and rethrows, so the section
        // is closed on both paths.
        TraceSection.begin("UnifiedPrefetchManager.init", 1300252669);
        try {
            state.suspended = new AtomicReference<>();
            state.suspended.set(Boolean.FALSE);
            // The backgroundThreadExecutorService argument is an AtomicReference that is later
            // read as holding a ScrollListenerRegistry, possibly null.
            state.scrollListenerRegistryRef = backgroundThreadExecutorService;
            state.activeRequests = CollectionUtils2.newCollection();
            state.qplPipelineEnabled = heroSettings.isIgVideoQplPipelineEnabled || heroSettings.isVideoPrefetchQplPipelineEnabled;
            state.requestYieldStrategy = requestYieldStrategy;

            // Each block list is split on ';' with trailing empty entries dropped.
            String prefetchTagBlockList = heroSettings.prefetchTagBlockList;
            // A null list fails here, unlike the dcc list below, which treats null as an empty
            // string.
            NullChecks.checkExpressionNotNull(prefetchTagBlockList);
            // For "a;b;;" the backward scan passes the two empty entries, stops at "b" and keeps
            // [a, b], while empty entries inside the list, as in "a;;b", stay. A list with no
            // non-empty entry leaves trimmedList as EmptyList and gives an empty set.
            List subList = IteratorUtil.splitWithPattern(prefetchTagBlockList, ";", 0);
            List trimmedList = EmptyList.INSTANCE;
            if (!subList.isEmpty()) {
                ListIterator iterator = ListIterators.fromEnd(subList);
                while (iterator.hasPrevious()) {
                    if (IteratorStrings.previousLength(iterator) != 0) {
                        trimmedList = ListSlices.takeThrough(subList, iterator);
                        break;
                    }
                }
            }
            state.prefetchTagBlockList = BooleanStringHelper.toSet(trimmedList);

            // state.setting is the heroSettings argument stored above.
            String adaptivePrefetchTagBlockList = state.setting.adaptivePrefetchTagBlockList;
            NullChecks.checkExpressionNotNull(adaptivePrefetchTagBlockList);
            List subList2 = IteratorUtil.splitWithPattern(adaptivePrefetchTagBlockList, ";", 0);
            List trimmedList2 = EmptyList.INSTANCE;
            if (!subList2.isEmpty()) {
                ListIterator iterator = ListIterators.fromEnd(subList2);
                while (iterator.hasPrevious()) {
                    if (IteratorStrings.previousLength(iterator) != 0) {
                        trimmedList2 = ListSlices.takeThrough(subList2, iterator);
                        break;
                    }
                }
            }
            state.adaptivePrefetchTagBlockList = BooleanStringHelper.toSet(trimmedList2);

            String dccPrefetchTagBlockList = state.setting.gen.dcc_prefetch_tag_blocklist;
            List subList3 = IteratorUtil.splitWithPattern(dccPrefetchTagBlockList == null ? "" : dccPrefetchTagBlockList, ";", 0);
            List trimmedList3 = EmptyList.INSTANCE;
            if (!subList3.isEmpty()) {
                ListIterator iterator = ListIterators.fromEnd(subList3);
                while (iterator.hasPrevious()) {
                    if (IteratorStrings.previousLength(iterator) != 0) {
                        trimmedList3 = ListSlices.takeThrough(subList3, iterator);
                        break;
                    }
                }
            }
            state.dccPrefetchTagBlockList = BooleanStringHelper.toSet(trimmedList3);

            String grootPrefetchSuboriginBlocklist = state.setting.autogenSettings.grootPrefetchSuboriginBlocklist;
            // A null value also fails here, after the first three sets are already assigned to the
            // state.
            NullChecks.checkExpressionNotNull(grootPrefetchSuboriginBlocklist);
            List subList4 = IteratorUtil.splitWithPattern(grootPrefetchSuboriginBlocklist, ";", 0);
            List trimmedList4 = EmptyList.INSTANCE;
            if (!subList4.isEmpty()) {
                ListIterator iterator = ListIterators.fromEnd(subList4);
                while (iterator.hasPrevious()) {
                    if (IteratorStrings.previousLength(iterator) != 0) {
                        trimmedList4 = ListSlices.takeThrough(subList4, iterator);
                        break;
                    }
                }
            }
            state.grootPrefetchSuboriginBlockList = BooleanStringHelper.toSet(trimmedList4);

            ScrollListenerRegistry scrollListenerRegistry = (ScrollListenerRegistry) state.scrollListenerRegistryRef.get();
            // The state is added as a scroll listener only when the setting asks for it and a
            // registry is present. Otherwise no registration happens here.
            if (state.setting.disableSecondPhasePrefetchOnAppScrolling && scrollListenerRegistry != null) {
                scrollListenerRegistry.listeners.add(state);
            }
            state.requestQueue = new ArrayDeque();
            GlobalListeners globalListeners = GlobalListeners.INSTANCE;
            DefaultPrefetchListener prefetchListener = new DefaultPrefetchListener();
            // Nothing in create removes this listener, so each call adds one more entry to the
            // global list.
            globalListeners.listeners.add(prefetchListener);
            state.connectivity = connectivity;
            state.sessionFactory = sessionFactory;
            state.logger = prefetchLogger;
            state.errorHandler = prefetchErrorHandler;
        } catch (Throwable th) {
            TraceSection.end(449190119);
            throw th;
        }
        TraceSection.end(64447413);
        // This volatile write comes after every field store above, so under the Java memory model
        // those stores are not reordered past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
