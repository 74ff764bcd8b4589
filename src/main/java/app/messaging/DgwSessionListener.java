/*
 * Handles session events for the gateway client, and both methods first reject a null session.
 * onSessionChanged refreshes the messaging region hint with a GraphQL query, but only when
 * fetching it from the web is enabled and the cached hint has outlived its TTL.
 * prefetchStreamGroup schedules an EagerStreamGroupTask on the shared executor when eager stream
 * groups are enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.distribgw.client.DGWClientConfig;
import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class DgwSessionListener implements DgwSessionCallbacks {
    public boolean prefetched;
    public final ServiceLocator7 dgwServiceProvider = ProviderFactory2.create(131237);
    public final ServiceLocator7 appStateProvider = ProviderFactory2.create(16538);
    public final ServiceLocator7 executorProvider = ProviderFactory2.create(131240);
    public final ServiceLocator7 configProvider = ProviderFactory2.create(82417);
    public final ServiceLocator7 regionHintFetcherProvider = ProviderFactory2.create(131238);

    @Override
    public void onSessionChanged(FbUserSession fbUserSession) {
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        RegionHintFetcher regionHintFetcher = (RegionHintFetcher) ServiceLocator7.getInstance(this.regionHintFetcherProvider);
        Provider4 fetcherConfigProvider = regionHintFetcher.configProvider.provider;
        if (((DgwConfigProvider) fetcherConfigProvider.get()).getConfig().enableFetchRegionHintFromWww) {
            long regionHintCacheTtlHours = ((DgwConfigProvider) fetcherConfigProvider.get()).getConfig().regionHintCacheTtlHours;
            long lastFetchMillis = PrefsUtil.getLong(ServiceLocator7.getSharedPreferences(regionHintFetcher.prefsProvider), RegionHintFetcher.LAST_FETCH_KEY);
            // Age is counted in whole hours by integer division. With a TTL of 6, a fetch 5 h 59
            // min ago gives 5 and is skipped, while 6 h gives 6 and fetches again; a TTL of 0
            // fetches on every session change.
            if ((ServiceLocator7.getClockMillis(regionHintFetcher.clockProvider) - lastFetchMillis) / 3600000L >= regionHintCacheTtlHours) {
                GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
                Class<MessagingRegionQueryResponse> responseClass = MessagingRegionQueryResponse.class;
                MessagingRegionQueryModel model = MessagingRegionQueryModel.INSTANCE;
                QueryDefinition query = new QueryDefinition(responseClass, "MessagingRegionQuery", null, "fbandroid", model, -1688089711, 0, 3537275709L,
                        3537275709L, false, true);
                query.params = paramSet;
                QueryRequest request = QueryRequest.create(query);
                ProviderFactory2.get(16519);
                // The query runner is looked up for the current session from the locator, while
                // the callback receives the session passed to this method.
                FbUserSession currentSession = CurrentSession.getCurrentSession();
                Preconditions2.checkExpressionNotNull(currentSession);
                QueryRunner queryRunner = (QueryRunner) ServiceLocator4.getForSession(currentSession, 65630);
                RegionHintCallback callback = new RegionHintCallback(fbUserSession, regionHintFetcher);
                queryRunner.run(RegionHintCallbackKey.INSTANCE, callback, request, ((ExecutorHolder) ServiceLocator7.getInstance(regionHintFetcher.executorProvider)).getExecutor());
            }
        }
    }

    @Override
    public void prefetchStreamGroup(FbUserSession fbUserSession, String str) {
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        DGWClientConfig config = ((DgwConfigProvider) this.configProvider.provider.get()).getConfig();
        // When the config disables eager stream groups this is a no-op. Otherwise the task runs on
        // the shared executor rather than the caller's thread and gets the session, this config,
        // this listener and str.
        if (config.eagerStreamGroupEnabled) {
            ((ExecutorHolder) this.executorProvider.provider.get()).getExecutor().execute(new EagerStreamGroupTask(fbUserSession, config, this, str));
        }
    }
}
