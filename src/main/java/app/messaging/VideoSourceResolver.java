/*
 * Builds a VideoPlaybackSpec from player params. It picks a playback URI from the SD and HD URIs
 * of a data source and keeps the result per video ID in a bounded, process-wide cache.
 * buildVideoSpec first returns a cached spec if the params still match it. Otherwise it may swap
 * in a source built from the shared graph media store, then picks a URI either by a bandwidth
 * estimate or by config and rewrites file URIs. It also applies any VideoOverrideCache entry,
 * labels the source with quality and tag fields, creates the spec, and stores it, evicting the
 * least recently accessed entry when the cache is full.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcelable;
import android.util.LruCache;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.graphmedia.datastore.DashManifest;
import com.facebook.video.graphmedia.datastore.GraphMediaData;
import com.facebook.video.graphmedia.datastore.ProgressiveUrl;
import com.facebook.video.graphmedia.datastore.SharedDataStore;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class VideoSourceResolver {
    /**
     * Keyed by video ID, with CachedSpec values that hold the built spec, the source's SD and HD
     * URIs, a manifest hash and a last access time. It is shared by all callers.
     */
    public static final ConcurrentHashMap sSourceCache = new ConcurrentHashMap<>(16);

    static {
        LruCache lruCache = VideoOverrideCache.overrides;
        // Installs VideoOverrideCache's sizer once, when this class is initialized.
        VideoOverrideCache.sizer = new DispatchLambda9(48);
    }

    /**
     * checkSourceUri forces the source URI check even when the params would skip it, and
     * loggingEnabled lets the store-lookup path queue logging tasks. Config flags read on each
     * call decide most branches, so the same params can give different specs under different
     * config.
     */
    public static final VideoPlaybackSpec buildVideoSpec(PlayerOrigin playerOrigin, ContentType3 contentType,
            VideoPlayerParams videoPlayerParams, String surfaceName, boolean checkSourceUri, boolean loggingEnabled) {
        ConfigContext configContext = MobileConfigProvider.getUnsafeContext();
        ServiceLocator7 clock = ServiceLookup.get(65595);
        // The video ID is the cache key and the store lookup key. It must be non-null whenever
        // caching is enabled, because ConcurrentHashMap rejects null keys.
        String videoId = videoPlayerParams.A0x;
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configContext;
        boolean cacheEnabled = context.B1R(72342732623654537L);
        // A size of zero or less still allows cache lookups but stops new entries from being
        // stored.
        int maxCacheSize = (int) context.BoV(72624207600420794L);
        // reuse a cached spec while the params still point at the same data source
        if (cacheEnabled) {
            ConcurrentHashMap concurrentHashMap = sSourceCache;
            CachedSpec cachedSpec = (CachedSpec) concurrentHashMap.get(videoId);
            if (cachedSpec != null) {
                VideoDataSource paramsSource = videoPlayerParams.A0d;
                // A hit needs the params to carry a source whose SD URI equals the cached one and
                // whose manifest hash matches. The cached HD URI is not compared.
                if (paramsSource != null && Preconditions2.areEqual(cachedSpec.sdUri, paramsSource.A08)
                        && cachedSpec.manifestHash == ObjectHashes.hashOf(paramsSource.A0C)) {
                    // Refreshing the access time keeps this entry away from the
                    // least-recently-accessed eviction below.
                    cachedSpec.lastAccessTime = ServiceLocator7.getTime(clock);
                    return cachedSpec.spec;
                }
                // The two-argument remove drops only this stale entry, so an entry that another
                // thread has just replaced stays in place.
                concurrentHashMap.remove(videoId, cachedSpec);
            }
        }
        ServiceLocator7 dataStoreProvider = ServiceLookup.get(598);
        VideoDataSource dataSource = videoPlayerParams.A0d;
        Uri hdUri;
        Uri sdUri;
        boolean hdSupported;
        // These are three nested labeled blocks. Breaking shortsChecked falls through to the null
        // check on dataSource. Breaking sourceReady skips that check and reads the URIs from
        // dataSource. Breaking resolved leaves both URIs null and hdSupported false.
        resolved: {
            sourceReady: {
                shortsChecked: {
                    // The store path runs only for this exact surface name and only when its main
                    // flag is on. Params with A1s set also need a second flag.
                    if (surfaceName != null && surfaceName.equals("fb_shorts_tab")
                            && (!videoPlayerParams.A1s || context.B1R(72342732622737024L))
                            && context.B1R(72342732621885047L)) {
                        boolean logLookup;
                        Executor executor;
                        // Logging tasks run only when the caller allows logging and the flag is
                        // on. Otherwise the executor stays null and no task is queued.
                        if (loggingEnabled && context.B1R(72342732622802561L)) {
                            logLookup = true;
                            executor = MessagingHelpers2.getExecutor(16431);
                        } else {
                            logLookup = false;
                            executor = null;
                        }
                        // With this flag on, the store is not read on this thread. The existing
                        // source is only checked for media, and the store lookup is handed to the
                        // executor when logging is on.
                        if (context.B1R(72342732623392391L)) {
                            boolean sourceHasMedia;
                            if (dataSource != null) {
                                // The source counts as having media if it has either URI or a
                                // non-blank manifest. For example, a source with only a manifest
                                // of spaces does not count.
                                if (dataSource.A08 == null && dataSource.A07 == null) {
                                    String sourceManifest = dataSource.A0C;
                                    sourceHasMedia = sourceManifest != null && !StringUtils.isBlank(sourceManifest);
                                } else {
                                    sourceHasMedia = true;
                                }
                            } else {
                                sourceHasMedia = false;
                            }
                            if (logLookup && executor != null) {
                                executor.execute(new DataStoreLookupTask(dataStoreProvider, videoId));
                            }
                            // A source with media is kept as it is. One without media falls
                            // through to the drop-source flag below.
                            if (sourceHasMedia) {
                                break shortsChecked;
                            }
                        } else {
                            long nanoTime = System.nanoTime();
                            GraphMediaData graphMediaData = ((SharedDataStore) ServiceLocator7.getInstance(dataStoreProvider)).getGraphMediaData(videoId);
                            // The elapsed time of the lookup is converted to milliseconds and
                            // passed to the hit logger.
                            long lookupTime = CoroutineUtils.toMillis(System.nanoTime() - nanoTime);
                            if (graphMediaData != null) {
                                if (logLookup && executor != null) {
                                    executor.execute(new GraphMediaHitLogger(graphMediaData, videoId, lookupTime));
                                }
                                int size = graphMediaData.progressiveUrls.size();
                                Uri progressiveSdUri = null;
                                Uri progressiveHdUri = null;
                                // The last HD entry and the last SD entry in the list win. Each
                                // new match resets its URI to null before parsing, so if the first
                                // HD URL parses but a later HD URL fails, the HD URI ends up null.
                                for (int i = 0; i < size; i++) {
                                    boolean isHd = "HD".equals(((ProgressiveUrl) graphMediaData.progressiveUrls.get(i)).quality);
                                    ProgressiveUrl progressiveUrl = (ProgressiveUrl) graphMediaData.progressiveUrls.get(i);
                                    if (isHd) {
                                        String url = progressiveUrl.url;
                                        progressiveHdUri = null;
                                        try {
                                            progressiveHdUri = UriParser.parse(url);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            // an unusable URL leaves this quality unset
                                        }
                                    } else if ("SD".equals(progressiveUrl.quality)) {
                                        String url = ((ProgressiveUrl) graphMediaData.progressiveUrls.get(i)).url;
                                        progressiveSdUri = null;
                                        try {
                                            progressiveSdUri = UriParser.parse(url);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            // an unusable URL leaves this quality unset
                                        }
                                    }
                                }
                                // A new source is built only when the store entry yields at least
                                // one progressive URI or a DASH manifest. Otherwise control falls
                                // through to the flag check below.
                                if (progressiveSdUri != null || progressiveHdUri != null || !graphMediaData.dashManifests.isEmpty()) {
                                    Parcelable.Creator creator = VideoDataSource.CREATOR;
                                    VideoDataSourceBuilder builder = new VideoDataSourceBuilder();
                                    if (progressiveSdUri != null || progressiveHdUri != null) {
                                        // SD falls back to HD, so any progressive URL gives the
                                        // builder an SD URI. For example, with only an HD URL,
                                        // both the SD and HD fields get that same URI.
                                        if (progressiveSdUri == null) {
                                            progressiveSdUri = progressiveHdUri;
                                        }
                                        builder.sdUri = progressiveSdUri;
                                        if (progressiveHdUri != null) {
                                            builder.hdUri = progressiveHdUri;
                                        }
                                    }
                                    if (!graphMediaData.dashManifests.isEmpty()) {
                                        // Only the first DASH manifest is used.
                                        builder.manifest = ((DashManifest) graphMediaData.dashManifests.get(0)).manifestXml;
                                    }
                                    dataSource = new VideoDataSource(builder);
                                    // The new source is non-null, so this skips the null check and
                                    // reads its URIs directly.
                                    break sourceReady;
                                }
                            } else if (logLookup && executor != null) {
                                executor.execute(new GraphMediaMissLogger(videoId));
                            }
                        }
                        // Reached when the store path produced nothing usable: a store miss, an
                        // entry with no usable URL or manifest, or a params source without media.
                        // This flag then drops the source entirely.
                        if (context.B1R(72342732622278265L)) {
                            dataSource = null;
                            hdUri = null;
                            sdUri = null;
                            hdSupported = false;
                            break resolved;
                        }
                    }
                }
                if (dataSource == null) {
                    hdUri = null;
                    sdUri = null;
                    hdSupported = false;
                    break resolved;
                }
            }
            hdUri = dataSource.A07;
            sdUri = dataSource.A08;
            hdSupported = dataSource.A01();
        }
        Uri selectedUri;
        boolean qualityResolved;
        // A non-null hdUri means dataSource is non-null, which the writes to dataSource in the
        // branches below rely on.
        if (hdUri != null) {
            // Bandwidth-based selection runs when its flag is on and either the override flag is
            // on or the source reports HD support.
            if (context.B1R(72342182866266114L) && (context.B1R(72342182866200577L) || hdSupported)) {
                long hdBitrate;
                try {
                    String queryParameter = hdUri.getQueryParameter("bitrate");
                    // A missing parameter gives -1, and so does an opaque URI, for which Android's
                    // getQueryParameter throws UnsupportedOperationException.
                    hdBitrate = queryParameter != null ? Long.parseLong(queryParameter) : -1L;
                } catch (UnsupportedOperationException e) {
                    hdBitrate = -1L;
                }
                dataSource.A00 = hdBitrate;
                if (sdUri != null) {
                    long sdBitrate;
                    try {
                        String queryParameter = sdUri.getQueryParameter("bitrate");
                        sdBitrate = queryParameter != null ? Long.parseLong(queryParameter) : -1L;
                    } catch (UnsupportedOperationException e) {
                        sdBitrate = -1L;
                    }
                    dataSource.A01 = sdBitrate;
                }
                // From config: a factor that scales the HD bitrate into a target, a window length
                // in milliseconds used to turn that target into a byte count, and the start and
                // lowest values for the level search below.
                double bitrateFactor = context.BL0(73186607796060444L);
                long windowMs = context.BoV(72623657842706089L);
                long minLevel = context.BoV(72623657842771626L);
                long level = context.BoV(72623657842837163L);
                // A fresh evaluator with default settings is built on each call, so no ABR state
                // carries over between calls.
                AbrStateTracker stateTracker = new AbrStateTracker(0);
                QualityConfig qualityConfig = new QualityConfig(0);
                AbrSettingDefaults settingDefaults = new AbrSettingDefaults();
                AbrSetting abrSetting = new AbrSetting(settingDefaults);
                PlayerSession playerSession = new PlayerSession();
                PrefetchConfig prefetchConfig = new PrefetchConfig();
                AbrContextAwareConfiguration abrContextAwareConfiguration = new AbrContextAwareConfiguration(abrSetting, null,
                        qualityConfig, prefetchConfig, playerSession, false, false, null);
                FormatEvaluator formatEvaluator = new FormatEvaluator(stateTracker, abrContextAwareConfiguration);
                // These int copies use parseIntOrNull, so a missing or non-numeric parameter
                // leaves 0, which forces SD below.
                int sdBitrateValue = 0;
                if (sdUri != null) {
                    String sdQuery = null;
                    try {
                        sdQuery = sdUri.getQueryParameter("bitrate");
                    } catch (UnsupportedOperationException e) {
                    }
                    if (sdQuery != null) {
                        Number number = LongParser.parseIntOrNull(sdQuery, 10);
                        if (number != null) {
                            sdBitrateValue = number.intValue();
                        }
                    }
                }
                int hdBitrateValue = 0;
                String hdQuery = null;
                try {
                    hdQuery = hdUri.getQueryParameter("bitrate");
                } catch (UnsupportedOperationException e) {
                }
                if (hdQuery != null) {
                    Number number = LongParser.parseIntOrNull(hdQuery, 10);
                    if (number != null) {
                        hdBitrateValue = number.intValue();
                    }
                }
                // choose HD only when the estimated bandwidth sustains its bitrate
                Number quality;
                if (sdBitrateValue > 0 && hdBitrateValue > 0) {
                    double targetBitrate = hdBitrateValue * bitrateFactor;
                    // The target is in bits per second. For example, an HD bitrate of 2,000,000
                    // with factor 1.5 gives 3,000,000, and a 2000 ms window gives 2000 * 3,000,000
                    // / 8000 = 750,000 bytes.
                    long targetBytes = (long) (windowMs * targetBitrate / 8000.0);
                    BandwidthEstimate bandwidthEstimate = new BandwidthEstimate(null, null, -1, -1L, -1L);
                    // If the start level is below the minimum, no estimate is made, and its
                    // bitrate stays -1, which selects SD.
                    if (minLevel <= level) {
                        while (true) {
                            bandwidthEstimate = FormatSelector.select(null, formatEvaluator, null, null,
                                    abrContextAwareConfiguration, null, (int) level, targetBytes);
                            // The search stops on a non-positive estimate, on one that meets the
                            // target, or at the minimum level; otherwise it steps down one level.
                            // For example, starting at level 3 with minimum 1, it tries levels 3,
                            // 2 and 1 at most.
                            if (bandwidthEstimate.bitrate <= 0L || bandwidthEstimate.bitrate >= targetBitrate || level == minLevel) {
                                break;
                            }
                            level += -1L;
                        }
                    }
                    long estimatedBitrate = bandwidthEstimate.bitrate;
                    // HD needs a positive estimate at least equal to the target bitrate.
                    if (targetBitrate > 0.0 && estimatedBitrate > 0L && estimatedBitrate >= targetBitrate) {
                        quality = LazyMode.ENABLED;
                    } else {
                        quality = LazyMode.DISABLED;
                    }
                } else {
                    quality = LazyMode.DISABLED;
                }
                // The A02 label follows the quality's int value, where a non-zero value gives HD.
                dataSource.A02 = quality.intValue() != 0 ? "HD" : "SD";
                if (quality == LazyMode.ENABLED) {
                    dataSource.A04 = "HD";
                    selectedUri = hdUri;
                } else {
                    selectedUri = sdUri;
                }
                // Marks that A02 already holds a quality label, so the tagging step below does not
                // overwrite it with the default.
                qualityResolved = true;
            } else {
                // Without the bandwidth check, HD is chosen only by a global flag or by the
                // params' A1k.
                if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefault(), 36312097363333516L) || videoPlayerParams.A1k) {
                    dataSource.A04 = "HD";
                    selectedUri = hdUri;
                } else {
                    selectedUri = sdUri;
                }
                qualityResolved = false;
            }
        } else {
            selectedUri = sdUri;
            qualityResolved = false;
        }
        // If no SD URI exists, an HD-capable source may fall back to HD under this flag, and the
        // fallback gets its own A02 label.
        if (selectedUri == null && hdUri != null && hdSupported && context.B1R(72342182866593798L)) {
            dataSource.A04 = "HD";
            dataSource.A02 = "HD_URI_FALLBACK";
            selectedUri = hdUri;
            qualityResolved = true;
        }
        if (FileUriDetector.isFileUri(selectedUri)) {
            if (dataSource != null) {
                Uri sourceSdUri = dataSource.A08;
                if (sourceSdUri != null) {
                    String query = sourceSdUri.getQuery();
                    if (query != null && query.length() != 0) {
                        String path = sourceSdUri.getPath();
                        if (path != null) {
                            selectedUri = InternalHelpers.fromFilePath(path);
                        }
                    }
                }
            }
            String uriString;
            String encoded;
            if (selectedUri != null && (uriString = selectedUri.toString()) != null) {
                encoded = TextHelpers.replace(uriString, " ", "%20");
            } else {
                encoded = null;
            }
            selectedUri = Uri.parse(encoded);
        }
        String manifest = dataSource != null ? dataSource.A0C : null;
        // An override found in the LRU cache replaces both the URI and the manifest, after all
        // other selection is done. The video ID must then be non-null.
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefault(), 36312127450386941L)) {
            LruCache overrideCache = VideoOverrideCache.overrides;
            Preconditions2.checkNotNull(videoId, 0);
            VideoOverride videoOverride = (VideoOverride) VideoOverrideCache.overrides.get(videoId);
            if (videoOverride != null) {
                selectedUri = videoOverride.uri;
                manifest = videoOverride.manifestData;
            }
        }
        Uri auxiliaryUri;
        tagged: {
            tagNeeded: {
                // Under this flag, both bitrates are recorded again. A quality left unresolved is
                // labeled as the SD default, and the tag step still runs.
                if (context.B1R(2378185192080025603L)) {
                    if (hdUri != null) {
                        long hdBitrate;
                        try {
                            String queryParameter = hdUri.getQueryParameter("bitrate");
                            hdBitrate = queryParameter != null ? Long.parseLong(queryParameter) : -1L;
                        } catch (UnsupportedOperationException e) {
                            hdBitrate = -1L;
                        }
                        dataSource.A00 = hdBitrate;
                    }
                    if (sdUri != null) {
                        long sdBitrate;
                        try {
                            String queryParameter = sdUri.getQueryParameter("bitrate");
                            sdBitrate = queryParameter != null ? Long.parseLong(queryParameter) : -1L;
                        } catch (UnsupportedOperationException e) {
                            sdBitrate = -1L;
                        }
                        dataSource.A01 = sdBitrate;
                    }
                    // With no source, there is nothing to tag and no auxiliary URI.
                    if (!qualityResolved) {
                        if (dataSource != null) {
                            dataSource.A02 = "SD_URI_DEFAULT";
                            break tagNeeded;
                        }
                        auxiliaryUri = null;
                        break tagged;
                    }
                }
                if (dataSource == null) {
                    auxiliaryUri = null;
                    break tagged;
                }
            }
            // The chosen URI's "tag" parameter is copied to the source. It is null when the
            // parameter is absent or the URI is opaque.
            if (selectedUri != null) {
                String tag = null;
                try {
                    tag = selectedUri.getQueryParameter("tag");
                } catch (UnsupportedOperationException e) {
                }
                dataSource.A03 = tag;
            }
            auxiliaryUri = dataSource.A06;
        }
        // The source's SD URI is checked unless the params set A1n and the caller did not ask for
        // the check; in that case the result is simply true.
        boolean checkedUri = (!videoPlayerParams.A1n || checkSourceUri)
                ? VideoPlaybackSpec.checkUri(dataSource != null ? dataSource.A08 : null)
                : true;
        long startPosition = videoPlayerParams.A0V;
        long endPosition = videoPlayerParams.A0W;
        int videoType = videoPlayerParams.A0F;
        boolean isLive = videoPlayerParams.A1m;
        boolean isSpherical = videoPlayerParams.A1y;
        String originName = playerOrigin.A00;
        String subOriginName = playerOrigin.A01;
        String contentTypeName = String.valueOf(contentType);
        boolean hasAdInfo = CollectionFactory.isNonNull(videoPlayerParams.A0c);
        boolean isBroadcast = videoPlayerParams.A1w;
        boolean isPrefetch = videoPlayerParams.A1p;
        Map extraHeaders = Collections.EMPTY_MAP;
        boolean isAudioOnly = videoPlayerParams.A1a;
        boolean isLowLatency = videoPlayerParams.A1i;
        boolean isLooping = videoPlayerParams.A1h;
        String channelId = videoPlayerParams.A0o;
        int aspectMode = videoPlayerParams.A0D;
        boolean isSponsored = videoPlayerParams.A1c;
        VideoPlaybackSpec spec = VideoPlaybackSpec.create(selectedUri, auxiliaryUri, manifest, videoId, originName,
                subOriginName, contentTypeName, channelId, dataSource != null ? dataSource.A0D : null, extraHeaders,
                videoType, aspectMode, videoPlayerParams.A0P, startPosition, endPosition, checkedUri, isLive,
                isSpherical, hasAdInfo, isBroadcast, isPrefetch, isAudioOnly, isLowLatency, isLooping, isSponsored);
        // A progressive spec with no codec and no MIME type is marked AV1 when its URI tag starts
        // with "av1_" and the flag allows it.
        if (spec.type == StreamType.PROGRESSIVE && spec.codec == null && spec.mimeType == null) {
            Uri specUri = spec.uri;
            if (specUri != null) {
                String tag = null;
                try {
                    tag = specUri.getQueryParameter("tag");
                } catch (UnsupportedOperationException e) {
                }
                if (tag != null && tag.startsWith("av1_") && context.B1R(72343024681955980L)) {
                    spec.codec = "av01";
                }
            }
        }
        // Specs built here are marked as not coming from the cache. Cache hits above return the
        // stored spec object unchanged.
        spec.fromCache = false;
        // Storing needs caching enabled and a positive maximum size.
        if (cacheEnabled && maxCacheSize > 0) {
            AbstractMap cacheMap = sSourceCache;
            // evict the least recently accessed entry once the cache is full
            if (cacheMap.size() >= maxCacheSize) {
                Set entries = cacheMap.entrySet();
                Preconditions2.requireNonNull(entries);
                Iterator iterator = entries.iterator();
                Object oldest;
                if (!iterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = iterator.next();
                    if (iterator.hasNext()) {
                        long oldestTime = ((CachedSpec) ((Map.Entry) oldest).getValue()).lastAccessTime;
                        do {
                            Object next = iterator.next();
                            long time = ((CachedSpec) ((Map.Entry) next).getValue()).lastAccessTime;
                            if (oldestTime > time) {
                                oldest = next;
                                oldestTime = time;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) oldest;
                if (entry != null) {
                    Object key = entry.getKey();
                    if (key != null) {
                        cacheMap.remove(key);
                    }
                }
            }
            Uri cachedSdUri = null;
            Uri cachedHdUri = null;
            // A source without a manifest is stored with hash 0.
            int manifestHash = 0;
            if (dataSource != null) {
                cachedSdUri = dataSource.A08;
                cachedHdUri = dataSource.A07;
                String sourceManifest = dataSource.A0C;
                if (sourceManifest != null) {
                    manifestHash = sourceManifest.hashCode();
                }
            }
            long now = ServiceLocator7.getTime(clock);
            CachedSpec entrySpec = new CachedSpec();
            entrySpec.spec = spec;
            entrySpec.sdUri = cachedSdUri;
            entrySpec.hdUri = cachedHdUri;
            entrySpec.manifestHash = manifestHash;
            entrySpec.lastAccessTime = now;
            // This volatile write sits after every field of the entry has been set and before the
            // entry is published in the map.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Put replaces any existing entry for this video ID.
            cacheMap.put(videoId, entrySpec);
            return spec;
        }
        return spec;
    }
}
