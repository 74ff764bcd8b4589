/*
 * Starts media metadata fetches for messaging URIs and assembles the settings they need. A URI's
 * last path segment is read as a numeric id, and its second and third segments as extra keys.
 * These go to MediaManager.resolveMetadata together with session-scoped cache services, a cache
 * directory, a FetchConfig built from config flags and optional preview metrics. The methods that
 * build CdnParams, metrics or a FetchConfig end in an exception when MediaSessionSupplier yields
 * no session. previewMetrics is the only mutable field.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.io.File;
import java.util.List;
import androidx.core.math.MathUtils;

public final class MediaFetchController {
    public final ServiceLocator7 cacheDirHolder;
    public final Context context;
    public final ServiceLocator7 mailboxSettingsHolder;
    public PreviewMetrics previewMetrics;
    public final Supplier2 sessionSupplier;
    public final ServiceLocator7 userSessionHolder;

    public MediaFetchController() {
        this.cacheDirHolder = ProviderFactory2.create(131526);
        Application application = AppContextProvider.application;
        // Uses the Application when AppContextProvider holds one, and otherwise the context from
        // AppContextProvider.get().
        this.context = application == null ? AppContextProvider.get() : application;
        this.userSessionHolder = ProviderFactory2.create(131269);
        this.mailboxSettingsHolder = ProviderFactory2.create(32789);
        this.sessionSupplier = MediaSessionSupplier.INSTANCE;
    }

    /**
     * Returns the last path segment as a long, or -1 when there are no segments or the segment is
     * not a number. For example, "/x/y/42" gives 42 and "/x/abc" gives -1.
     */
    public static long parseIdFromUri(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.isEmpty()) {
            pathSegments = null;
        }
        if (pathSegments == null) {
            return -1L;
        }
        try {
            Object last = ListUtils.last(pathSegments);
            Preconditions2.checkValue(last);
            return Long.parseLong((String) last);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * Ends in an exception through ExceptionFactory when no session is available, before any
     * config is read.
     */
    public static final CdnParams createCdnParams(MediaFetchController mediaFetchController) {
        Object session = mediaFetchController.sessionSupplier.get();
        if (session == null) {
            Preconditions2.checkNotNull(session);
            throw ExceptionFactory.createAndThrow();
        }
        ConfigContext instance = MobileConfigProvider.getConfigContext();
        MobileConfigUnsafeContext instance2 = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
        String cfb = instance2.Cfb(72904716207587763L);
        Preconditions2.checkValue(cfb);
        String cfb2 = instance2.Cfb(72904716207718836L);
        Preconditions2.checkValue(cfb2);
        // Only the bits in 0xe0000 are kept from the config value, and 0x20000 is always set. For
        // example, 0x40000 becomes 0x60000 and 0 becomes 0x20000.
        int flags = (int) ((MobileConfigUnsafeContext) instance).BoV(36602424261089610L) & 0xe0000 | 0x20000;
        // The first string is used unless it is empty, in which case the second string is used.
        String str = cfb.length() <= 0 ? cfb2 : cfb;
        return new CdnParams(flags, 0, str);
    }

    /**
     * Creates QplPreviewMetrics at most once, when either of two flags is set, and reuses it
     * afterwards, even if the flags later read false. It stays null if both flags are off before
     * it has been created.
     */
    public static final PreviewMetrics getPreviewMetrics(MediaFetchController mediaFetchController) {
        Object session = mediaFetchController.sessionSupplier.get();
        if (session == null) {
            Preconditions2.checkNotNull(session);
            throw ExceptionFactory.createAndThrow();
        }
        MobileConfigUnsafeContext instance = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext();
        if ((instance.B1R(36317788191732021L) || instance.B1R(36317788195205441L)) && mediaFetchController.previewMetrics == null) {
            QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
            mediaFetchController.previewMetrics = new QplPreviewMetrics(qplInstance);
        }
        return mediaFetchController.previewMetrics;
    }

    /**
     * Reads the cache directory from the provider in cacheDirHolder on each call; nothing is kept
     * here.
     */
    public static final File getCacheDir(MediaFetchController mediaFetchController) {
        mediaFetchController.userSessionHolder.provider.get();
        CacheDirProvider cacheDirProvider = (CacheDirProvider) mediaFetchController.cacheDirHolder.provider.get();
        return cacheDirProvider.get();
    }

    /**
     * Builds a fresh FetchConfig on every call from config flags, the network state and the
     * network type; nothing is reused between calls.
     */
    public FetchConfig createFetchConfig() {
        Object session = this.sessionSupplier.get();
        if (session == null) {
            Preconditions2.checkNotNull(session);
            throw ExceptionFactory.createAndThrow();
        }
        ConfigContext instance = MobileConfigProvider.getConfigContext();
        MobileConfigUnsafeContext instance2 = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
        String cfb = instance2.Cfb(72904716207587763L);
        Preconditions2.checkValue(cfb);
        String cfb2 = instance2.Cfb(72904716207718836L);
        Preconditions2.checkValue(cfb2);
        Context appContext = this.context;
        long networkState = NetworkStateReader.read(appContext);
        int intValue = NetworkTypeProvider.get(appContext).intValue();
        // Network types 0, 1 and 2 map to classes 1, 2 and 3.
        int networkClass = 1;
        if (intValue != 0) {
            networkClass = 2;
            if (intValue != 1) {
                networkClass = 3;
                if (intValue != 2) {
                    // Any other network type ends the build with GroupScope(0).
                    throw new GroupScope(0);
                }
            }
        }
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) instance;
        boolean preloadEnabled = config.B1R(36317788191273268L);
        boolean extendedFetchEnabled = config.B1R(36317788202611043L);
        // Extended fetch is on if either of two flags is set; the second flag is read from the
        // unsafe context.
        if (!extendedFetchEnabled) {
            extendedFetchEnabled = instance2.B1R(72341882219079164L);
        }
        boolean droppedFrameFeature = config.B1R(36312574119056939L);
        // ensureLoaded runs before the next flag is read, and that flag is read from a newly
        // obtained config context.
        ServiceLocator6.ensureLoaded(82635);
        boolean litePlayerFeatureMode = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).B1R(36318110311068447L);
        boolean firstFrameOptimization = config.B1R(36317788192387384L) || config.B1R(36317788202807653L);
        // Same endpoint choice as in createCdnParams: the second string is used only when the
        // first is empty.
        String endpoint = cfb.length() <= 0 ? cfb2 : cfb;
        int batchSize = (int) config.BoV(36599263170073427L);
        config.BoV(36599263174202198L);
        boolean retryFeature = config.B1R(36317788201365852L);
        boolean cdnOverrideFeature = instance2.B1R(72341882218423798L);
        boolean progressiveDownloadFeature = instance2.B1R(72341607340778418L);
        boolean anrProtectionFeature = instance2.B1R(72341607341237174L);
        boolean cacheValidationFeature = instance2.B1R(72341607341302711L);
        boolean extendedFetchFeature = instance2.B1R(72341882219079164L);
        boolean thumbnailFeature = instance2.B1R(72341882218948091L);
        boolean earlyFrameOnPlayFeature = instance2.B1R(72341882220062212L);
        // Limited to the range 0 through 16384; for example, 20000 becomes 16384 and -5 becomes 0.
        long chunkSize = MathUtils.clamp(instance2.BoV(72623357196502635L), 0L, 16384L);
        // The retry count ends up between 0 and 3, so 7 becomes 3 and -1 becomes 0.
        int retryCount = (int) MathUtils.clamp(MathUtils.clamp(instance2.BoV(72623357196568172L), 0L, 3L), -2147483648L, 2147483647L);
        if (retryCount < 0) {
            retryCount = 0;
        }
        int maxConcurrent = (int) instance2.BoV(72623357195716200L);
        boolean backgroundFetchFeature = instance2.B1R(72341882219144701L);
        boolean prefetchEnabled = instance2.B1R(72339708965097120L);
        boolean dashAudioOnlyFeature = config.B1R(36317788205232505L);
        boolean bookmarkPassivePrerollFeature = instance2.B1R(72343411226719546L);
        boolean earlyFrameVodFeature = config.B1R(36321683723863002L);
        // The arguments are positional and must stay in the order that create expects; the literal
        // values are passed unchanged on every build.
        return FetchConfigFactory.create(endpoint, networkClass, batchSize, retryCount, 3, maxConcurrent, 30000L, networkState, 65L, chunkSize,
                preloadEnabled, extendedFetchEnabled, true, cacheValidationFeature, dashAudioOnlyFeature,
                config.B1R(36317788205887867L), config.B1R(36320665826115536L), firstFrameOptimization, earlyFrameVodFeature,
                progressiveDownloadFeature, true, droppedFrameFeature, cdnOverrideFeature, thumbnailFeature, extendedFetchFeature,
                anrProtectionFeature, litePlayerFeatureMode, retryFeature, false, earlyFrameOnPlayFeature, backgroundFetchFeature,
                bookmarkPassivePrerollFeature, prefetchEnabled);
    }

    /**
     * Takes the user id from the session, which is cast to FbUserSessionImpl; a null session fails
     * at the field read.
     */
    public String resolveCdnUrl(Uri uri) {
        String userId = ((FbUserSessionImpl) (FbUserSession) sessionSupplier.get()).currentUserId;
        return CdnUrlResolver.resolve(this.context, uri, userId);
    }

    /**
     * Starts a metadata fetch for the URI with the caller's priority and optional content
     * metadata. When a flag is set, the downstream callback is wrapped in RetryingCallback.
     */
    public void fetchPreview(Uri uri, FetchCallback3 callback3, FetchPriority fetchPriority, DownstreamCallback callback) {
        Preconditions2.checkNotNullAt(uri, 0);
        FbUserSession session = (FbUserSession) this.sessionSupplier.get();
        Preconditions2.checkNotNull(session);
        CacheStore cacheStore = (CacheStore) ServiceLocator4.get(session, 131518);
        MediaCache mediaCache = (MediaCache) ServiceLocator4.get(session, 82873);
        ContentMetadata optMetadata = (ContentMetadata) ServiceLocator4.getOptional(session, 202).orNull();
        File cacheDirFile = getCacheDir(this);
        // For "/a/b/c/42" the id is 42, segment1 is "b" and segment2 is "c"; shorter paths leave
        // the missing segments null.
        long idFromUri = parseIdFromUri(uri);
        List<String> segments = uri.getPathSegments();
        String segment1 = segments.size() >= 2 ? segments.get(1) : null;
        List<String> segments2 = uri.getPathSegments();
        String segment2 = segments2.size() >= 3 ? segments2.get(2) : null;
        DownstreamCallback downstreamCallback;
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(72342453450517229L)) {
            downstreamCallback = new RetryingCallback(uri, callback);
        } else {
            downstreamCallback = callback;
        }
        Context appContext = this.context;
        String userId = ((FbUserSessionImpl) session).currentUserId;
        MediaManager.resolveMetadata(appContext, uri, optMetadata, createFetchConfig(), callback3, fetchPriority, downstreamCallback, getPreviewMetrics(this), mediaCache, cacheStore, cacheDirFile, userId, segment1, segment2, 0, idFromUri, false, false);
    }

    /**
     * Reruns metadata resolution for the URI with FULL_FETCH, no content metadata and no fetch
     * callback, and reports through a FetchListener that wraps receiverCallback. Unlike
     * fetchPreview, it passes true as the last flag.
     */
    public void refreshFetchUrl(Uri uri, ReceiverCallback receiverCallback) {
        FbUserSession session = (FbUserSession) this.sessionSupplier.get();
        Preconditions2.checkNotNull(session);
        CacheStore cacheStore = (CacheStore) ServiceLocator4.get(session, 131518);
        MediaCache mediaCache = (MediaCache) ServiceLocator4.get(session, 82873);
        File cacheDirFile = getCacheDir(this);
        long idFromUri = parseIdFromUri(uri);
        List<String> segments = uri.getPathSegments();
        String segment1 = null;
        if (segments.size() >= 2) {
            segment1 = CoroutineUtils.getSegment(segments, 1);
        }
        List<String> segments2 = uri.getPathSegments();
        String segment2 = segments2.size() >= 3 ? CoroutineUtils.getSegment(segments2, 2) : null;
        // Only failures inside this block are caught; each becomes a log entry plus onError(null).
        // The session check and service lookups above still throw to the caller.
        try {
            Context appContext = this.context;
            String userId = ((FbUserSessionImpl) session).currentUserId;
            FetchListener fetchListener = new FetchListener(receiverCallback);
            FetchConfig fetchConfig = createFetchConfig();
            PreviewMetrics metrics = getPreviewMetrics(this);
            MediaManager.resolveMetadata(appContext, uri, null, fetchConfig, null, FetchPriority.FULL_FETCH, fetchListener, metrics, mediaCache, cacheStore, cacheDirFile, userId, segment1, segment2, 0, idFromUri, false, true);
        } catch (Exception e) {
            Logger4.error("[MP] MailboxMediaPlatformModule", StringFormatter3.format("refreshReceiverFetchCdnUrl failed for ", uri), e);
            receiverCallback.onError(null);
        }
    }

    /**
     * True only when the URI has a non-negative id, the tracker holds a time under 15 minutes old
     * for this user and id, and a config flag is set.
     */
    public boolean isRecentlyCached(Uri uri) {
        boolean enabled = false;
        FbUserSession session = (FbUserSession) this.sessionSupplier.get();
        long idFromUri = parseIdFromUri(uri);
        if (idFromUri >= 0L) {
            RecentFetchTracker tracker = RecentFetchTracker.INSTANCE;
            String userId = ((FbUserSessionImpl) session).currentUserId;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Locks the tracker instance while it reads and prunes the shared fetch-time cache, so
            // the check and the removal happen together.
            synchronized (tracker) {
                SessionMediaKey key = SessionMediaKey.of(userId, idFromUri);
                LruCache cache = RecentFetchTracker.fetchTimes;
                Number fetchedAt = (Long) cache.get(key);
                if (fetchedAt == null) {
                    return false;
                }
                // Entries older than 15 minutes no longer count as recent.
                if (elapsedRealtime - fetchedAt.longValue() >= 900000L) {
                    cache.remove(key);
                    return false;
                }
            }
            // The config flag is read only after a recent entry has been found.
            if (CoroutineUtils.getBooleanConfig(MobileConfigProvider.getConfigContext(), 36317788208509321L)) {
                enabled = true;
            }
        }
        return enabled;
    }
}
