/*
 * Function that builds a SyncEngine for a given sync group. Every group takes its config and delta
 * event flow from the per-group service maps; when a merged callback is present and the group is
 * E2EE, the network fetcher, delta parser and sync manager come from that merged object instead of
 * the maps. The sync manager must be non-null and is wrapped in a ThreadViewDispatcher2 before the
 * engine is assembled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import kotlin.jvm.functions.Function1;

public final class SyncEngineInitializer extends LambdaBase implements Function1 {
    public final SyncFetchCallback merged;
    public final SubscriptionServices syncConfigs;
    public final SubscriptionServices deltaEventFlows;
    public final SubscriptionServices networkFetchers;
    public final NativeDeserializeReporter reporter;
    public final SuspendFunction2 threadTypeLookup;
    public final SubscriptionServices syncManagers;

    public SyncEngineInitializer(SyncFetchCallback merged, NativeDeserializeReporter reporter, SubscriptionServices syncConfigs, SubscriptionServices deltaEventFlows, SubscriptionServices networkFetchers, SubscriptionServices syncManagers, SuspendFunction2 threadTypeLookup) {
        // Declares arity one, matching the single-argument invoke.
        super(1);
        this.merged = merged;
        this.syncConfigs = syncConfigs;
        this.deltaEventFlows = deltaEventFlows;
        this.networkFetchers = networkFetchers;
        this.reporter = reporter;
        this.threadTypeLookup = threadTypeLookup;
        this.syncManagers = syncManagers;
    }

    @Override
    public Object invoke(Object obj) {
        SyncGroup syncGroup = (SyncGroup) obj;
        Preconditions2.checkNotNullParam(syncGroup, 0);
        MDCoreConfig config;
        MDCoreNetworkFetcher networkFetcher;
        DeltaParser deltaParser;
        Object syncManager;
        if (this.merged == null || syncGroup != SyncGroup.E2EE) {
            config = (MDCoreConfig) this.syncConfigs.get(syncGroup);
            networkFetcher = (MDCoreNetworkFetcher) this.networkFetchers.get(syncGroup);
            FbUserSession session = this.reporter.session;
            // Builds a new DeltaParserImpl on each call from the reporter's session, logger and
            // thread-type function, plus the group's config.
            deltaParser = new DeltaParserImpl(session, (MDCoreConfig) this.syncConfigs.get(syncGroup), this.reporter.logger, this.reporter.threadTypeFunction, this.threadTypeLookup);
            syncManager = this.syncManagers.get(syncGroup);
        } else {
            config = (MDCoreConfig) this.syncConfigs.get(syncGroup);
            networkFetcher = this.merged.networkFetcher;
            deltaParser = this.merged.callback;
            syncManager = this.merged.syncManager;
        }
        // Fails here when the chosen map or the merged object yields no manager for this group.
        Preconditions2.checkNotNullParam(syncManager, 0);
        ThreadViewDispatcher2 dispatcher = new ThreadViewDispatcher2(syncManager, 17);
        DeltaEventFlow deltaEventFlow = (DeltaEventFlow) this.deltaEventFlows.get(syncGroup);
        // A new engine is built on every invocation; nothing is cached.
        return new SyncEngine(config, deltaEventFlow, deltaParser, networkFetcher, dispatcher);
    }
}
