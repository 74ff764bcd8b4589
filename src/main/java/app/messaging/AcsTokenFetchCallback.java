/*
 * Turns the outcome of an ACS token fetch into a config result for a ConfigResultSink, and records
 * progress on a QuickPerformanceLogger marker and on an optional session trace. On success it
 * pairs the held OHAIConfig key parameters with the fetched token fields and hands both to the
 * sink in a single ConfigFetchResult. On failure it may instead start one more delivery through
 * OhaiConfigFetcher.deliverConfig. Otherwise it annotates and ends the marker and reports a
 * failure message to the sink. Every constructor argument is kept so that the retry can be started
 * with the same sink, config, loggers, tag and instance id.
 */
package app.messaging;

import com.facebook.ohai.ohaiconfigprovider.base.OHAIConfig;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

public final class AcsTokenFetchCallback implements FetchListener {
    public final QuickPerformanceLogger perfLogger;
    public final int instanceId;
    public final SessionRequest acsTrace;
    public final ConfigResultSink resultSink;
    public final OHAIConfig ohaiConfig;
    /**
     * True when this callback belongs to a delivery already started as a stale-config retry;
     * onFetchFailed then never starts another one.
     */
    public final boolean isStaleRetry;
    public final OhaiConfigFetcher fetcher;
    public final Integer retryCount;
    public final String requestTag;

    public AcsTokenFetchCallback(OhaiConfigFetcher fetcher, ConfigResultSink resultSink, OHAIConfig ohaiConfig, QuickPerformanceLogger perfLogger, SessionRequest acsTrace, Integer retryCount, String requestTag, int instanceId, boolean isStaleRetry) {
        this.perfLogger = perfLogger;
        this.fetcher = fetcher;
        this.resultSink = resultSink;
        this.ohaiConfig = ohaiConfig;
        this.retryCount = retryCount;
        this.requestTag = requestTag;
        this.instanceId = instanceId;
        this.acsTrace = acsTrace;
        this.isStaleRetry = isStaleRetry;
    }

    /**
     * Logging comes first and is skipped for whichever of perfLogger and acsTrace is null. The
     * sink is then given a result built from the held config and the fetched token fields.
     */
    @Override // app.messaging.FetchListener
    public void onTokenFetched(AcsTokenResult acsTokenResult) {
        QuickPerformanceLogger quickPerformanceLogger = this.perfLogger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerPoint(689052827, this.instanceId, "acs_token_fetched");
            quickPerformanceLogger.markerAnnotate(689052827, this.instanceId, "acs_config_id", acsTokenResult.configId);
            // Ends the marker with a code different from the one used on the failure path, so the
            // two outcomes can be told apart.
            quickPerformanceLogger.markerEnd(689052827, this.instanceId, (short) 2);
        }
        SessionRequest sessionRequest = this.acsTrace;
        if (sessionRequest != null) {
            TraceLogger3 traceLogger3 = sessionRequest.request;
            long timestamp = sessionRequest.timestamp;
            // The trace instance key comes from the traced request and its timestamp, so this
            // point joins that request's trace.
            TraceLogger3.getLogger(traceLogger3).markerPoint(973799425, TraceLogger3.instanceKey(traceLogger3, timestamp), "acs_token_fetch_completed");
        }
        ConfigResultSink configResultSink = this.resultSink;
        OHAIConfig config = this.ohaiConfig;
        // The config must be non-null here, because its key fields are copied into the snapshot on
        // the next line.
        Preconditions2.checkNotNull(config);
        ConfigSnapshot configSnapshot = new ConfigSnapshot(config.publicKey, config.keyId, config.kemId, config.kdfId, config.aeadId);
        String token = acsTokenResult.token;
        Preconditions2.checkStringNotNull(token);
        String configId = acsTokenResult.configId;
        Preconditions2.checkStringNotNull(configId);
        String signature = acsTokenResult.signature;
        Preconditions2.checkStringNotNull(signature);
        // The token, configId and signature are checked non-null above, while the key, nonce and
        // proof byte fields go straight into base64 encoding.
        TokenBundle tokenBundle = new TokenBundle(token, configId, signature, Utils.encodeBase64(acsTokenResult.keyData, 2), Utils.encodeBase64(acsTokenResult.nonceData, 2), Utils.encodeBase64(acsTokenResult.proofData, 2));
        configResultSink.onResult(new ConfigFetchResult(tokenBundle, configSnapshot));
    }

    @Override // app.messaging.FetchListener
    public void onFetchFailed(Throwable error) {
        if (error instanceof AcsFetchException) {
            // Only these three error sites can trigger the stale-config retry; any other
            // AcsFetchException falls through to normal failure reporting.
            List issueSites = ProviderFactory.listOf("issue_empty_response", "issue_missing_evaluation", "issue_query_failure");
            AcsFetchException acsFetchException = (AcsFetchException) error;
            // The retry needs all three conditions: a listed error site, a callback that is not
            // already a retry, and a fetcher with its cache enabled. For example,
            // "issue_query_failure" on a first attempt with the cache on retries once.
            if (ListUtils2.contains(issueSites, acsFetchException.errorSite) && !this.isStaleRetry && this.fetcher.cacheEnabled) {
                QuickPerformanceLogger quickPerformanceLogger = this.perfLogger;
                if (quickPerformanceLogger != null) {
                    quickPerformanceLogger.markerAnnotate(689052827, this.instanceId, "stale_config_detected", "true");
                    quickPerformanceLogger.markerAnnotate(689052827, this.instanceId, "is_stale_config_retry", "true");
                }
                // Passes true as the last argument, which is the slot this class keeps as
                // isStaleRetry. It returns without reporting failure, so the sink hears only from
                // the retried delivery.
                OhaiConfigFetcher.deliverConfig(this.fetcher, this.resultSink, this.ohaiConfig, this.perfLogger, this.acsTrace, this.retryCount, this.requestTag, this.instanceId, true);
                return;
            }
            // Reached only when the stale retry was not taken. The error site is then added to the
            // marker before the generic failure annotations.
            String errorSite = acsFetchException.errorSite;
            if (errorSite != null) {
                QuickPerformanceLogger quickPerformanceLogger = this.perfLogger;
                if (quickPerformanceLogger != null) {
                    quickPerformanceLogger.markerAnnotate(689052827, this.instanceId, "acs_error_site", errorSite);
                }
            }
        }
        QuickPerformanceLogger quickPerformanceLogger2 = this.perfLogger;
        if (quickPerformanceLogger2 != null) {
            quickPerformanceLogger2.markerAnnotate(689052827, this.instanceId, StringTable10.lookupString(24), CollectionFactory.describe(error));
            quickPerformanceLogger2.markerAnnotate(689052827, this.instanceId, "error_code", String.valueOf(error.hashCode()));
            quickPerformanceLogger2.markerAnnotate(689052827, this.instanceId, "error_stage", "acs_redemption");
            quickPerformanceLogger2.markerEnd(689052827, this.instanceId, (short) 3);
        }
        SessionRequest sessionRequest = this.acsTrace;
        if (sessionRequest != null) {
            TraceLogger3 traceLogger3 = sessionRequest.request;
            long timestamp = sessionRequest.timestamp;
            TraceLogger3.getLogger(traceLogger3).markerPoint(973799425, TraceLogger3.instanceKey(traceLogger3, timestamp), "acs_token_fetch_error");
        }
        ConfigResultSink configResultSink = this.resultSink;
        // Throwables without a message still give the sink a non-null, readable reason.
        String message = error.getMessage();
        if (message == null) {
            message = "ACS config or token fetch failed";
        }
        configResultSink.onFailure(message);
    }
}
