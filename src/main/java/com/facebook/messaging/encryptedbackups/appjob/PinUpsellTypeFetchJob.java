/*
 * Starts a fetch of the PIN upsell type for the foreground user. fetchUpsellType returns early
 * unless the device is onboarded, a config flag is on and a foreground session exists. It then
 * records a one-off auto backup upsell release event when the stored flag is set but not yet
 * handled. Next it opens a user flow in the shared tracker if none is open. Finally it sends a
 * GraphQL query whose outcome completes a LoopingUploadSender. PinUpsellTypeFetchCallback, added
 * last, receives that outcome together with the tracker, query and account configs.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.AccountConfigs;
import app.messaging.AppContext2;
import app.messaging.BackupClient;
import app.messaging.BackupEventType;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorCallbackAdapter;
import app.messaging.FailureResult;
import app.messaging.FlowEntryPoint;
import app.messaging.FutureErrorHandler;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestBase;
import app.messaging.ItemQuery;
import app.messaging.LazyInstance;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.LoopingUploadSender;
import app.messaging.ManagerCompletionCallback;
import app.messaging.MobileConfigOptions;
import app.messaging.OnboardingEvent;
import app.messaging.OnboardingStateProvider;
import app.messaging.PinUpsellTypeFetchCallback;
import app.messaging.PinUpsellTypeParser;
import app.messaging.PinUpsellTypeResponse;
import app.messaging.PrefKeyResolver;
import app.messaging.PrefKeys;
import app.messaging.QueryContext;
import app.messaging.ResultCallbackAdapter;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.SyncGroupStatusSource;
import app.messaging.TaskScheduler;
import app.messaging.ThreadSettingsUpdater2;
import app.messaging.ThreadViewHelper;
import app.messaging.UserFlowTracker3;

import com.encryptedbackups.statemanager.model.UserNotAllowedException;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

public final class PinUpsellTypeFetchJob {

    public PinUpsellTypeFetchJob() {}

    public final void fetchUpsellType() {
        // Any onboarding state other than DEVICE_ONBOARDED ends the job without logging.
        if (((OnboardingStateProvider) ServiceLocator6.get(82458)).getState()
            != OnboardingEvent.DEVICE_ONBOARDED) {
            return;
        }

        AccountConfigs accountConfigs = (AccountConfigs) ServiceLocator6.get(82410);
        if (!CoroutineUtils.isEnabled(
                MobileConfigOptions.DEFAULT, accountConfigs.getConfigContext(), 2342156850339257391L)) {
            return;
        }

        // Only a missing session is logged, and the two checks above return silently.
        FbUserSession session = AppContext2.getSession();
        if (session == null) {
            Logger4.warn("PinUpsellTypeFetchJob", "No foreground session available");
            return;
        }
        TaskScheduler backupManager = (TaskScheduler) ServiceLocator.getForSession(session, 196628);
        ItemQuery query = (ItemQuery) ServiceLocator5.get(196626);

        ThreadSettingsUpdater2 settingsUpdater =
            (ThreadSettingsUpdater2) ServiceLocator5.get(196721);
        UserFlowTracker3 userFlowTracker = (UserFlowTracker3) ServiceLocator.getForSession(session, 196725);

        // Both preferences default to false. The event is therefore sent only when the flag key is
        // true and the handled key is absent or false.
        if (ThreadSettingsUpdater2.getSharedPreferences(settingsUpdater)
                .getBoolean(
                    PrefKeyResolver.resolve(
                        ThreadSettingsUpdater2.getSettingsStore(settingsUpdater),
                        PrefKeys.AUTO_EB_UPSELL_FLAG),
                    false)
            && !ThreadSettingsUpdater2.getSharedPreferences(settingsUpdater)
                .getBoolean(
                    PrefKeyResolver.resolve(
                        ThreadSettingsUpdater2.getSettingsStore(settingsUpdater),
                        PrefKeys.AUTO_EB_UPSELL_HANDLED),
                    false)) {
            // The event carries ENABLED or DISABLED from the query's current state.
            // markInitialized runs right after sending, without waiting for the completion
            // callback.
            backupManager
                .recordEvent(
                    BackupEventType.AUTO_EB_UPSELL_RELEASED,
                    query.isEnabled() ? LazyMode.ENABLED : LazyMode.DISABLED)
                .addCallback(new ManagerCompletionCallback(query, 1));
            settingsUpdater.markInitialized();
        }

        FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
        // Locking the tracker keeps two concurrent runs from each generating a flow id, and a flow
        // that is already open is left as it is.
        synchronized (userFlowTracker) {
            if (userFlowTracker.flowId == null) {
                LazyInstance loggerProvider = userFlowTracker.loggerProvider.provider;
                long flowId = ThreadViewHelper.getLazyUserFlowLogger(loggerProvider).generateNewFlowId(231351107);
                userFlowTracker.flowId = flowId;
                UserFlowLogger logger = ThreadViewHelper.getLazyUserFlowLogger(loggerProvider);
                String flowName = entryPoint.toString();
                UserFlowConfig config = new UserFlowConfig(flowName, false);
                // The flow expires after 60000 ms, which is one minute.
                config.mTtlMs = 60000L;
                logger.flowStartIfNotOngoing(flowId, config);
            }
        }
        LoopingUploadSender sender;
        try {
            BackupClient client = backupManager.client;
            sender = new LoopingUploadSender();
            // When access is denied, the sender is completed at once with a FailureResult wrapping
            // UserNotAllowedException, and no query is sent. The denial therefore travels the same
            // result path as a fetched answer instead of being thrown.
            if (!client.accessGate.isAllowed()) {
                UserNotAllowedException notAllowed = new UserNotAllowedException(0);
                sender.complete(new FailureResult(notAllowed));
            } else {
                QueryContext queryContext = client.queryContext;
                FutureErrorHandler errorHandler = new FutureErrorHandler(sender, 0);
                SyncGroupStatusSource resultHandler = new SyncGroupStatusSource(sender, 1);
                GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet()();
                Class<PinUpsellTypeResponse> responseClass = PinUpsellTypeResponse.class;
                PinUpsellTypeParser parser = PinUpsellTypeParser.INSTANCE;
                GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                        new GraphQlRequestFactory(responseClass, "EncryptedBackupsFetchPinUpsellTypeQuery", null,
                        "fbandroid", parser, -49804878, 0, 1292234121L, 1292234121L, false, true));
                // Caching is off and the cache age is 0, so each run asks the server rather than
                // reusing a stored response.
                request.setCacheable(false);
                ((GraphQlRequestBase) request).callerContext = queryContext.callerContext;
                request.setViewerContext(queryContext.viewerContext);
                ((GraphQlRequestBase) request).requestPriority = 2;
                request.setCacheAge(0L);
                GraphQlExecutor executor = queryContext.executor;
                ErrorCallbackAdapter onError = new ErrorCallbackAdapter(errorHandler, 1);
                // Success goes through SyncGroupStatusSource and errors go through
                // FutureErrorHandler, and both are built around the same sender.
                executor.execute(new ResultCallbackAdapter(resultHandler, 1), onError, request,
                        queryContext.callbackExecutor);
            }
        } catch (Exception e) {
            // A throw while building or sending the request ends the flow as failed with
            // FETCH_THREW. The method then returns before any callback is attached.
            Logger4.error("PinUpsellTypeFetchJob", "Failed to start PIN upsell type fetch", e);
            userFlowTracker.endFlow(false, "FETCH_THREW", e.toString());
            return;
        }
        // The callback is attached after setup, so it sees whichever result completes the sender,
        // whether denied or fetched.
        sender.addCallback(new PinUpsellTypeFetchCallback(this, userFlowTracker, query, accountConfigs));
    }

    /**
     * The int argument is ignored, and this builds the same empty job as the no-argument
     * constructor.
     */
    public PinUpsellTypeFetchJob(int i) {}
}
