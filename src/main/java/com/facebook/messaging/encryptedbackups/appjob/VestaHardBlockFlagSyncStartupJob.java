/*
 * Syncs a hard-block flag at startup. syncHardBlockFlag resolves a session, runs a per-session
 * startup task and continues only if one of two config flags is on. It then opens a user flow in
 * the foreground session's tracker when none is open. Last, it hands the fetch to
 * HardBlockFlagFetcher with a callback tied to the helper and tracker.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.AccountConfigs;
import app.messaging.AppContext2;
import app.messaging.CoroutineUtils;
import app.messaging.FlowEntryPoint;
import app.messaging.HardBlockFlagCallback;
import app.messaging.HardBlockFlagFetcher;
import app.messaging.HardBlockFlagSyncHelper;
import app.messaging.HardBlockFlowTracker;
import app.messaging.LazyInstance;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import app.messaging.MobileConfigView;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator7;
import app.messaging.StartupSessionTask;
import app.messaging.SyncGroupStatusSource;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

public final class VestaHardBlockFlagSyncStartupJob {

    public final ServiceLocator7 syncHelperProvider = ProviderFactory2.create(196727);
    public final ServiceLocator7 sessionProvider = ThreadViewHelper.getCoreProvider();

    @NeverInline
    public VestaHardBlockFlagSyncStartupJob() {}

    public final void syncHardBlockFlag() {
        FbUserSession session = ServiceLocator7.resolveSession(sessionProvider);
        // Without a resolved session nothing runs. With one, the startup task on the next line
        // runs before the flag checks, so it executes even when both flags are off.
        if (session == null) {
            return;
        }
        ((StartupSessionTask) ServiceLocator.getForSession(session, 196635)).execute();
        HardBlockFlagSyncHelper helper = (HardBlockFlagSyncHelper) ServiceLocator7.resolve(syncHelperProvider);
        LazyInstance configsProvider = helper.configsProvider.provider;
        AccountConfigs.from((AccountConfigs) configsProvider.get()).prepare();

        // Continue when either of the two config flags is enabled.
        MobileConfigView configView = MobileConfigProvider.getContext();
        if (!CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, configView, 72342535053323395L)) {
            // The configs are prepared again before the second flag is read.
            AccountConfigs.from((AccountConfigs) configsProvider.get()).prepare();
            if (!CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, MobileConfigProvider.getContext(), 72342535053782153L)) {
                return;
            }
        }

        // The rest of the method uses the foreground session from AppContext2, not the session
        // resolved above.
        FbUserSession foregroundSession = AppContext2.getSession();
        // The cast narrows the config value to the int stream id passed to the fetch.
        int streamId = (int) ((AccountConfigs) configsProvider.get()).getConfigValue();
        HardBlockFlowTracker tracker = (HardBlockFlowTracker) ServiceLocator.getForSession(foregroundSession, 196945);
        FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
        // A flow id that is already present means a flow is open, so no second one is started. No
        // TTL is set on this flow config.
        if (tracker.flowId == null) {
            LazyInstance loggerProvider = tracker.loggerProvider.provider;
            long flowId = ThreadViewHelper.getLazyUserFlowLogger(loggerProvider).generateNewFlowId(231350353);
            tracker.flowId = flowId;
            UserFlowLogger logger = ThreadViewHelper.getLazyUserFlowLogger(loggerProvider);
            String flowName = entryPoint.toString();
            logger.flowStartIfNotOngoing(flowId, new UserFlowConfig(flowName, false));
        }
        // The helper's dependency provider is opened before the fetch is issued.
        ServiceLocator7.ensureOpen(helper.dependencyProvider);
        HardBlockFlagCallback callback =
            new HardBlockFlagCallback(helper, tracker, 1);
        // The fetch reports status through a SyncGroupStatusSource built on the tracker, and the
        // callback holds the helper and tracker.
        HardBlockFlagFetcher.fetch(
            foregroundSession,
            new SyncGroupStatusSource(tracker, 5),
            callback,
            streamId);
    }
}
