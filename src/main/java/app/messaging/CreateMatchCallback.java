/*
 * Handles the result of an asynchronous match-creation request for a co-play drawer. On failure it
 * notifies the drawer listeners, clears the loading flag, resets presenter state, clears
 * creatingMatch, and logs and submits a CREATE_MATCH error report. On success it clears
 * creatingMatch and walks the GraphQL tree down to the created match. When match info is present,
 * it posts a LaunchMatchRunnable to the presenter's executor. The stores are fetched with get()
 * when each callback runs, not when the callback is built.
 */
package app.messaging;

import com.facebook.graphql.executor.GraphQLResult;

import com.facebook.auth.usersession.FbUserSession;

public final class CreateMatchCallback implements FutureCallback2 {
    public final CoplayDrawerPresenter presenter;
    public final ServiceLocator7 matchStoreProvider;
    public final ServiceLocator7 drawerStateProvider;
    public final ServiceLocator7 launcherProvider;
    public final FbUserSession session;
    public final ServiceLocator7 metadataProvider;
    public final String source;

    public CreateMatchCallback(FbUserSession session, ServiceLocator7 matchStoreProvider, ServiceLocator7 drawerStateProvider, ServiceLocator7 launcherProvider, ServiceLocator7 metadataProvider, CoplayDrawerPresenter presenter, String source) {
        this.presenter = presenter;
        this.matchStoreProvider = matchStoreProvider;
        this.drawerStateProvider = drawerStateProvider;
        this.launcherProvider = launcherProvider;
        this.session = session;
        this.metadataProvider = metadataProvider;
        this.source = source;
    }

    @Override
    public void onFailure(Throwable e) {
        ServiceLocator7 stateProvider = drawerStateProvider;
        // Listeners run before loading is cleared and resetState runs, so they see the drawer
        // state as it was when the request failed.
        for (DrawerListener listener : (java.util.Set<DrawerListener>) ((CoplayDrawerState) stateProvider.get()).listeners) {
            listener.onMatchCreationFailed();
        }
        ((CoplayDrawerState) stateProvider.get()).loading = false;
        CoplayDrawerPresenter coplayPresenter = presenter;
        FbUserSession userSession = session;
        CoplayDrawerPresenter.resetState(userSession, coplayPresenter);
        // onSuccess clears the same flag, so both outcomes leave creatingMatch false.
        coplayPresenter.creatingMatch.set(false);
        LoggerUtil.logError("CoplayDrawerPluginPresenter", e, "Error in creating match ");
        // The reporter is fetched lazily. The report carries the source string given at
        // construction and the throwable that caused the failure.
        ErrorReporter2 report = ((CoplayErrorReporter) LazyInstance.get(coplayPresenter.errorReporterLazy)).createReport(CoplayErrorType.CREATE_MATCH, userSession);
        report.source = source;
        report.error = e;
        report.submit();
    }

    @Override
    public void onSuccess(Object o) {
        GraphQLResult result = (GraphQLResult) o;
        CoplayDrawerPresenter coplayPresenter = presenter;
        coplayPresenter.creatingMatch.set(false);
        // Any missing level (data, response, match or match info) skips the launch, but the
        // cleanup at the end of the method still runs.
        TreeModel root = (TreeModel) result.getData();
        if (root != null) {
            TreeModel response = CoroutineUtils.getTreeField(root, CreateMatchResponseModel.class, -536573575, 1019902234);
            if (response != null) {
                TreeModel match = CoroutineUtils.getTreeField(response, CreateMatchModel.class, 308920438, 1544677927);
                if (match != null) {
                    // The match is read through its MatchFragmentModel view. The same view is
                    // fetched again below and passed to the runnable alongside the extracted match
                    // info.
                    MatchInfo matchInfo = ((MatchFragment) match.getCachedReinterpret(-977951403, MatchFragmentModel.class, 163174643)).getMatchInfo();
                    if (matchInfo != null) {
                        MatchFragment cachedReinterpret = (MatchFragment) match.getCachedReinterpret(-977951403, MatchFragmentModel.class, 163174643);
                        CancelSignal2 executor = LazyInstance.getExecutor(coplayPresenter.executorLazy);
                        ServiceLocator7 launcher = launcherProvider;
                        ServiceLocator7 matchStore = matchStoreProvider;
                        FbUserSession userSession = session;
                        ServiceLocator7 drawerState = drawerStateProvider;
                        ServiceLocator7 metadata = metadataProvider;
                        // The launch is posted rather than run inline. It receives the same
                        // session and providers, so it can work on the stores itself.
                        executor.post(new LaunchMatchRunnable(userSession, launcher, matchStore, drawerState, metadata, matchInfo, cachedReinterpret, coplayPresenter));
                    }
                }
            }
        }
        ((MatchStore) matchStoreProvider.get()).selection.clear();
        ((CoplayDrawerState) drawerStateProvider.get()).loading = false;
    }
}
