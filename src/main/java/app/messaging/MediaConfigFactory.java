/*
 * Builds a MediaConfig for one named player. It pulls collaborators from service locators, nests a
 * MediaBuildConfig that shares the session, and derives a per-player size limit from a
 * comma-separated "name:limit" config string. The limit feeds both performance markers, so it is
 * set before they are created. The loader and fetch task receive the config itself while some of
 * its fields are still being assigned.
 */
package app.messaging;

import android.content.Context;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class MediaConfigFactory {
    public MediaConfigFactory() {}

    /**
     * context must be non-null (checked as argument 0), and player selects the entry read from the
     * limit string.
     */
    public static MediaConfig createConfig(Context context, String player) {
        ServiceLocator7 lazyA;
        MediaConfig config;
        int limit;
        Preconditions2.checkNotNullAt(context, 0);
        config = new MediaConfig();
        config.context = context;
        lazyA = ProviderFactory2.getLazy(131220);
        config.serviceRef = ProviderHelpers.getServiceRef65595();
        config.lazyProvider = ProviderFactory2.getLazy(180673);
        config.maxItems = 100;
        ExecutorService worker = (ExecutorService) ServiceLocator6.getService(16423);
        ServiceLocator5.getService(180680);
        MediaCache cache = (MediaCache) ServiceLocator6.getService(180681);
        ServiceLocator7 factoryLazy = ContextualProviderFactory.getContextual(context, 180480);
        MediaSource source = (MediaSource) ServiceLocator6.getService(180677);
        ServiceLocator7 lazyB = ProviderFactory2.getLazy(131141);
        StubHolderB2 stubHolder = (StubHolderB2) ServiceLocator6.getService(180676);
        // The looked-up Looper is passed through CoroutineUtils.nonNull before it reaches
        // MediaLoader.
        Looper looper1 = (Looper) CoroutineUtils.nonNull(ServiceLocator8.getService(111));
        FbUserSession session = SharedUtils.getSessionFromContext(context);

        MediaBuildConfig buildConfig = new MediaBuildConfig();
        buildConfig.session = session;
        // The build config gets its own lookups of the source and stub holder instead of reusing
        // source and stubHolder from above.
        MediaSource source2 = (MediaSource) ServiceLocator6.getService(180677);
        StubHolderB2 stubHolder2 = (StubHolderB2) ServiceLocator6.getService(180676);
        buildConfig.owner = (ConfigOwner) ServiceLocator5.getService(180678);
        // Each owner keeps a back-reference to the config it serves. The build config and the
        // outer config each get a separate owner lookup with its parent set.
        buildConfig.owner.parent = buildConfig;
        buildConfig.source = source2;
        buildConfig.configContext = MobileConfigProvider.getContext();
        buildConfig.stubHolder = stubHolder2;
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) buildConfig.configContext;
        buildConfig.enabledFlag = mobileConfigUnsafeContext.BoV(36593301750678900L);
        mobileConfigUnsafeContext.BoV(36593301750744437L);
        buildConfig.timeout = 0L;
        // The volatile write orders all preceding field writes of buildConfig before it is
        // attached to config.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        config.buildConfig = buildConfig;
        // flagValue is read from the provider once at build time, so later config changes do not
        // reach this instance.
        config.flagValue = CoroutineUtils.getConfigValue(MobileConfigProvider.getProvider(), 73183631384117275L);
        config.executor = worker;
        config.owner = (ConfigOwner) ServiceLocator5.getService(180678);
        config.owner.parent = config;
        config.cache = cache;
        config.contextLazy = factoryLazy;
        config.source = source;
        config.lazyTwo = lazyB;
        config.stub = stubHolder;
        boolean boolB = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getContext(), 36313141033834704L);
        // MediaLoader receives the config before queueA, queueB, sizeLimit, the markers and the
        // caches are assigned.
        config.loader = new MediaLoader(looper1, session, config, source, boolB);
        config.queueA = new TaskQueue();
        config.queueB = new TaskQueue();
        String limitConfig = RuntimeHelpers.getStringConfig(MobileConfigProvider.getContext(), 36874660763206080L);
        // An empty config string gives a limit of 0 for every player.
        if (limitConfig.length() != 0) {
            ClassRegistry registry = new ClassRegistry(0);
            // Comma-separated "name:limit" entries
            List pairs = MessagingHelpers2.splitWithPattern(limitConfig, ",", 0);
            // For example, "a:5,b:x,c," with player "a" gives 5. "b:x" fails to parse, "c" has
            // only one half, and the trailing empty piece is dropped.
            for (String part : CollectionFactory.toStringArray(dropTrailingEmpty(pairs), 0)) {
                List halves = MessagingHelpers2.splitWithPattern(part, ":", 0);
                List trimmed = dropTrailingEmpty(halves);
                String[] values = CollectionFactory.toStringArray(trimmed, 0);
                // Only entries that split into exactly two parts count, so "a:1:2" is ignored.
                if (values.length == 2) {
                    String key = values[0];
                    try {
                        int v = Integer.parseInt(values[1]);
                        registry.put(key, v);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            // A player that is absent, or one mapped to null, gets 0.
            if (registry.containsKey(player)) {
                Number num = (Number) registry.get(player);
                if (num != null) {
                    limit = num.intValue();
                } else {
                    limit = 0;
                }
            } else {
                limit = 0;
            }
        } else {
            limit = 0;
        }
        config.sizeLimit = limit;
        MediaFetchTask fetchTask = new MediaFetchTask(session, config);
        config.fetchTask = fetchTask;
        // Both markers take their logger from the same lazy provider and the same sizeLimit, and
        // differ only in marker id.
        LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger) lazyA.provider.get();
        int size = config.sizeLimit;
        config.startMarker = new QuickPerformanceMarker2(session, logger, player, 15990790, size);
        LightweightQuickPerformanceLogger logger2 = (LightweightQuickPerformanceLogger) lazyA.provider.get();
        int size2 = config.sizeLimit;
        config.endMarker = new QuickPerformanceMarker2(session, logger2, player, 15990793, size2);
        // All five maps start empty.
        config.cacheA = CollectionFactory.newMap();
        config.cacheB = CollectionFactory.newMap();
        config.cacheC = CollectionFactory.newMap();
        config.cacheD = CollectionFactory.newMap();
        config.cacheE = CollectionFactory.newMap();
        // The final volatile write orders every field written above before the config is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    // Drops trailing empty strings; an all-empty list becomes the empty list.
    private static List dropTrailingEmpty(List list) {
        if (!list.isEmpty()) {
            // Scans backward from the end and stops at the first non-empty element, cutting the
            // list at that position. Empty strings before it are kept, so [a, "", b, "", ""]
            // becomes [a, "", b].
            ListIterator iterator = ProviderFactory.listIteratorAtEnd(list);
            while (iterator.hasPrevious()) {
                if (RuntimeHelpers.previousStringLength(iterator) != 0) {
                    return ListUtils.takeUntil(list, iterator);
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    public MediaConfigFactory(int i) {}
}
