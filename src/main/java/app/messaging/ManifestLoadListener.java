/*
 * Connects one manifest fetch to the shared LiveState. On success it logs the LOADING state and
 * forwards any trace id to the fetcher's trace listener. For inline manifests it sets the
 * live-edge latency. It then stores the manifest, triggers a refresh if a load is pending, and
 * only then notifies the fetcher's own callback. On failure the error handler receives the
 * IOException before the fetcher's callback does.
 */
package app.messaging;

import java.io.IOException;

public final class ManifestLoadListener implements LoadCallback3 {
    public final ErrorHandler errorHandler;
    public final ListPairHolderTwo latencyCalculator;
    public final boolean isInlineManifest;
    public final ManifestFetcher manifestFetcher;
    public final LiveState liveState;
    public final PlayerConfig2 request;
    public final ManifestEventLogger eventLogger;

    
    public ManifestLoadListener(PlayerConfig2 playerConfig, ErrorHandler errorHandler, ListPairHolderTwo listPairHolderTwo, ManifestFetcher manifestFetcher, ManifestEventLogger manifestEventLogger, LiveState liveState, boolean z) {
        this.manifestFetcher = manifestFetcher;
        this.liveState = liveState;
        this.errorHandler = errorHandler;
        this.request = playerConfig;
        this.isInlineManifest = z;
        this.latencyCalculator = listPairHolderTwo;
        this.eventLogger = manifestEventLogger;
    }

    @Override 
    public void onSuccess(Object result) {
        ManifestInfo dashManifest = (ManifestInfo) result;
        this.eventLogger.logState(LazyMode.LOADING);
        LiveTraceListener liveTraceListener = this.manifestFetcher.traceListener;
        // Tracing runs only when the fetcher has a trace listener and the manifest carries a trace
        // id. The source id of the request is sent together with the manifest's event time.
        if (liveTraceListener != null && dashManifest.traceId != null) {
            liveTraceListener.onTraceEvent(this.request.source.id, dashManifest.traceId, dashManifest.eventTime);
        }
        // For an inline manifest, the live-edge latency is computed from the request, the latency
        // calculator and the fetcher. It is written to LiveState before the manifest is stored, so
        // any refresh started below already sees the new latency.
        if (this.isInlineManifest) {
            long latency = ManifestFetcher.computeLiveEdgeLatency(this.request, this.latencyCalculator, this.manifestFetcher);
            ErrorLogger4.logFormatted(StringTable13.getStringByIndex(850), "Inline manifest was null, setting live edge latency now to: %d", new Object[]{Long.valueOf(latency)});
            this.liveState.liveEdgeLatencyMs = latency;
        }
        LiveState liveState = this.liveState;
        // The manifest is stored before any refresh so that the refresh works on it. With no
        // pending load nothing more happens here. Low-latency configs schedule the refresh, while
        // others call refreshNow at once.
        liveState.manifest = dashManifest;
        if (liveState.pendingLoad != null) {
            if (liveState.config.isLowLatency) {
                LiveState.scheduleRefresh(liveState, false);
            } else {
                LiveState.refreshNow(liveState, false);
            }
        }
        // The fetcher's callback is notified last, after LiveState holds the new manifest.
        this.manifestFetcher.callback.onSuccess(dashManifest);
    }

    @Override 
    public void onFailure(IOException iOException) {
        this.errorHandler.handle(iOException);
        this.manifestFetcher.callback.onFailure(iOException);
    }
}
