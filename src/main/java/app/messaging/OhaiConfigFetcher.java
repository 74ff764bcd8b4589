/*
 * Fetches an OHAI config for a named project, then an ACS token through a per-project client.
 * fetchConfig creates that client on first use, starts performance markers, and either reuses an
 * unexpired in-memory config at once or enqueues a ConfigFetchTask on the provider.
 * callbackOnNetworkResponse marks session trace points and asks the project's client for a token
 * with an empty request.
 */
package app.messaging;

import com.facebook.ohai.ohaiconfigprovider.base.OHAIConfig;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

public abstract class OhaiConfigFetcher {
    public static final byte[] EMPTY_REQUEST = new byte[0];
    public final ScopedHolderBase configProvider;
    public final QuickPerformanceLogger qplLogger;
    public final Object lock;
    public final Map clientsByProject;
    public OHAIConfig config = null;
    public final boolean enableCache;
    /**
     * Lifetime in seconds given to newly created clients; zero or less leaves their TTL as
     * created.
     */
    public final int ttl;

    public abstract AcsTokenClient createConfigHolder(Integer level, String surfaceName);

    public OhaiConfigFetcher(ScopedHolderBase provider, QuickPerformanceLogger qPLogger, int ttl, boolean enableCache) {
        this.configProvider = provider;
        this.qplLogger = qPLogger;
        this.enableCache = enableCache;
        this.ttl = ttl;
        this.lock = CollectionFactory.newLock();
        provider.enqueue(new ConfigUpdateListener(this));
        this.clientsByProject = CoroutineUtils.newMap();
    }

    public static final void callbackOnNetworkResponse(OhaiConfigFetcher ohaiConfigFetcher, ConfigCallback callback, OHAIConfig oHAIConfig, QuickPerformanceLogger qPLogger, SessionRequest sessionRequest, Integer num, String str, int i, boolean z) {
        if (sessionRequest != null) {
            SessionTracer tracer = sessionRequest.tracer;
            long j = sessionRequest.traceId;
            SessionTracer.getLogger(tracer).markerPoint(973799425, SessionTracer.getInstanceKey(tracer, j), "ohai_config_fetch_completed");
            SessionTracer.getLogger(tracer).markerPoint(973799425, SessionTracer.getInstanceKey(tracer, j), "acs_token_fetch_start");
        }
        // fetchConfig adds the client for its project before either of its paths can reach here; a
        // missing entry throws.
        Object obj = ohaiConfigFetcher.clientsByProject.get(str);
        if (obj == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ((AcsTokenClient) obj).fetch(new AcsTokenFetchCallback(ohaiConfigFetcher, callback, oHAIConfig, qPLogger, sessionRequest, num, str, i, z), EMPTY_REQUEST);
    }

    public final void fetchConfig(ConfigCallback appRemoteConfig, SessionRequest sessionRequest, Integer level, String surfaceName) {
        Map map = this.clientsByProject;
        // Clients are created once per project name and reused, so a later call with the same name
        // keeps the first client and its level.
        if (!map.containsKey(surfaceName)) {
            AcsTokenClient client = createConfigHolder(level, surfaceName);
            int i = this.ttl;
            if (i > 0) {
                client.options.ttlMs = AppUtils.secondsToMillis(i);
            }
            map.put(surfaceName, client);
        }
        ConfigCallbackWrapper wrapper = new ConfigCallbackWrapper(appRemoteConfig);
        // Each fetch takes a new instance key so its marker start, annotations and points stay
        // apart from overlapping fetches.
        int instanceKey = ConfigProvider5.instanceKeys.next();
        QuickPerformanceLogger qPLogger = this.qplLogger;
        if (qPLogger != null) {
            qPLogger.markerStart(689052827, instanceKey);
            qPLogger.markerAnnotate(689052827, instanceKey, "acs_project_name", surfaceName);
        }
        if (sessionRequest != null) {
            SessionTracer tracer = sessionRequest.tracer;
            long j = sessionRequest.traceId;
            int retryCount = sessionRequest.retryCount;
            SessionTracer.getLogger(tracer).markerPoint(973799425, SessionTracer.getInstanceKey(tracer, j), "ohai_config_fetch_start");
            SessionTracer.getLogger(tracer).markerAnnotate(973799425, SessionTracer.getInstanceKey(tracer, j), "retry_count", retryCount);
        }
        OHAIConfig oHAIConfig = null;
        // Only the read of the shared config is locked; the expiry check and the callback work on
        // the local copy outside the lock.
        synchronized (this.lock) {
            OHAIConfig oHAIConfig2 = this.config;
            if (oHAIConfig2 != null) {
                oHAIConfig = oHAIConfig2;
            }
        }
        // A cached config is used only while it has not expired.
        if (oHAIConfig != null) {
            // expirySeconds is scaled to milliseconds before comparing; for example an expiry of
            // 100 means the config is reused only while the clock reads under 100000 ms.
            if (System.currentTimeMillis() < oHAIConfig.expirySeconds * 1000L) {
                if (qPLogger != null) {
                    qPLogger.markerAnnotate(689052827, instanceKey, "ohai_config_fetched_from", "memory");
                    qPLogger.markerPoint(689052827, instanceKey, "ohai_config_fetched");
                }
                callbackOnNetworkResponse(this, wrapper, oHAIConfig, qPLogger, sessionRequest, LazyMode.DEFAULT, surfaceName, instanceKey, false);
                return;
            }
        }
        // With no cached config, or once it has expired, the fetch goes to the provider's queue
        // with the same wrapper and instance key.
        this.configProvider.enqueue(new ConfigFetchTask(wrapper, this, sessionRequest, surfaceName, instanceKey));
    }
}
