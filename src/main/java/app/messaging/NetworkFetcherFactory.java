/*
 * Deferred factory that, when invoked, builds a MessengerMsysDbNetworkFetcher inside a tracing
 * span. The span is labelled with the identifier of syncGroup and opened with LazyMode.UNSET,
 * while the fetcher is configured with fetchSyncGroup, so the two groups may differ. The span is
 * closed in a finally block, so it ends with LazyMode.ZERO even when construction throws; the
 * UNSET value is also passed to the fetcher.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkFetcherCreateSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class NetworkFetcherFactory extends LambdaBase implements Function0 {
    public final GranularTracer granularTracer;
    public final String traceName;
    public final SyncGroup syncGroup;
    public final FbUserSession userSession;
    public final AccountSession accountSession;
    public final SyncGroup fetchSyncGroup;
    public final MDCoreSyncEngineTarget targetNetwork;
    /**
     * Holds the MediaService passed in; it is only forwarded to the fetcher.
     */
    public final MediaService tracer;
    public final MessagingLoggingCoordinator loggingCoordinator;

    @NeverInline
    public NetworkFetcherFactory(FbUserSession fbUserSession, MediaService mediaService, AccountSession accountSession, SyncGroup syncGroup, SyncGroup fetchSyncGroup, GranularTracer granularTracer, MessagingLoggingCoordinator loggingCoordinator, MDCoreSyncEngineTarget targetNetwork, String traceName) {
        // Declares arity zero, matching the no-argument invoke.
        super(0);
        this.granularTracer = granularTracer;
        this.traceName = traceName;
        this.syncGroup = syncGroup;
        this.userSession = fbUserSession;
        this.accountSession = accountSession;
        this.fetchSyncGroup = fetchSyncGroup;
        this.targetNetwork = targetNetwork;
        this.tracer = mediaService;
        this.loggingCoordinator = loggingCoordinator;
    }

    @Override
    public final Object invoke() {
        GranularTracer granularTracer = this.granularTracer;
        String traceName = this.traceName;
        Integer startState = LazyMode.UNSET;
        PRETracerKt.beginSpan(new MDCoreNetworkFetcherCreateSpan(this.syncGroup.identifier, startState), granularTracer, traceName);
        try {
            // Each invocation creates a new fetcher; nothing is cached across calls.
            return new MessengerMsysDbNetworkFetcher(this.userSession, this.tracer, this.accountSession, this.fetchSyncGroup, this.targetNetwork, this.loggingCoordinator, startState);
        } finally {
            PRETracerKt.endSpan(new MDCoreNetworkFetcherCreateSpan(this.syncGroup.identifier, LazyMode.ZERO), granularTracer);
        }
    }
}
