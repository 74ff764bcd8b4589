package com.meta.foa.messenger.performancelogging.messagingready;

import app.messaging.DeltaSyncRequest;
import X.FlowStartSource;
import X.GranularPoint;
import X.MarkerId;
import X.MessagingReadyLoggerCompanion;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

/**
 * A sub class of {@link FOAMessagingReadyLogger} that is specific to MSGR
 *
 * Interface for logging Messenger FOA messaging ready performance metrics.
 * This interface defines all methods needed to track and log performance metrics
 * for FOA messaging readiness.
 */
public interface MsgrFOAMessagingReadyLogger extends FOAMessagingReadyLogger {

    /**
     * Called when MDCore instance creation starts.
     */
    public void onCreateMDCoreInstanceStart(String flowTrigger);

    /**
     * Called when MDCore instance creation ends.
     */
    public void onCreateMDCoreInstanceEnd(String flowTrigger);

    /**
     * Called when MDCore service creation starts.
     */
    public void onCreateMDCoreServiceStart();

    /**
     * Called when MDCore service creation ends.
     */
    public void onCreateMDCoreServiceEnd();

    /**
     * Called when SyncManager creation starts.
     */
    public void onSyncManagerCreateStart(String flowTrigger);

    /**
     * Called when SyncManager creation ends.
     */
    public void onSyncManagerCreateEnd(String flowTrigger);

    /**
     * Called when SyncConfig creation starts.
     */
    public void onSyncConfigCreateStart();

    /**
     * Called when SyncConfig creation ends.
     */
    public void onSyncConfigCreateEnd();

    /**
     * Called when the initialization before msys sync starts.
     */
    public void onInitializePreMsysSyncStart();

    /**
     * Called when the initialization before msys sync ends.
     */
    public void onInitializePreMsysSyncEnd();

    /**
     * Called when initialization start.
     */
    public void onInitializeStart();

    /**
     * Called when initialization end.
     */
    public void onInitializeEnd();

    /**
     * Called when a delta sync starts.
     */
    public void onLogDeltaSyncStart(DeltaSyncRequest deltaSyncRequest, MDCoreSyncEngineTarget mdCoreSyncEngineTarget);

    /**
     * Called when msysBootstrap starts.
     */
    public void onMsysBootstrapStart();

    /**
     * Called when msysBootstrap ends.
     */
    public void onMsysBootstrapEnd();

    /**
     * Called when SyncEngineRouter creation starts.
     */
    public void onSyncEngineRouterCreateStart();

    /**
     * Called when SyncEngineRouter creation ends.
     */
    public void onSyncEngineRouterCreateEnd();

    /**
     * Called when granular point start is logged.
     */
    public void onGranularPointStart(GranularPoint granularPoint, String reason);

    /**
     * Called when granular point end is logged.
     */
    public void onGranularPointEnd(GranularPoint granularPoint, String reason);

    /**
     * Called when msys sends the TtoSyncComplete event.
     */
    public void onMsysTtoSyncComplete(String videoId);

    /**
     * Called when starting a TTO flow.
     *
     * @param userSession The current user session
     * @param startSource The source that triggered the flow start
     */
    public void onStartFlow(FbUserSession userSession, FlowStartSource startSource);

    /**
     * Called when starting a TTO flow with an explicit bootstrap source.
     *
     * @param userSession Current user session
     * @param startSource High-level trigger that started the flow
     * @param bootstrapSource Bootstrap-specific source
     */
    public void onBootstrapFlowStart(
        FbUserSession userSession,
        FlowStartSource startSource,
        String bootstrapSource);

    /**
     * Called when cancelling a TTO flow.
     */
    public void onCancelFlow(String reason);

    /**
     * The controller calls this when it is the first to set a pending source on a live logger, and
     * right after onStartFlow on a new logger. On repeat bootstraps in the process the value is
     * always "account_switch".
     */
    public void annotateBootstrapStartSource(String bootstrapSource);

    /**
     * Records which bootstrap strategy was used, as an annotation on the current flow.
     */
    public void onAnnotateBootstrapStrategy(String bootstrapStrategy);

    /**
     * Records the caller context that requested the bootstrap, as an annotation on the current
     * flow.
     */
    public void onAnnotateCallerContextForBootstrap(String callerContext);

    /**
     * Returns the marker this logger reports the app-level flow under.
     */
    public MarkerId getFOAAppMarker();

    public void setupDgwConnectivityTracking();

    /**
     * Called when a force-resync identifies which checkpoints are missing before full resnapshot.
     */
    @Override
    public void onAnnotateForceResnapshotMissingCheckpoints(String missingCheckpoints);

    /**
     * Called when a force-resync is triggered and identifies the trigger type.
     */
    @Override
    public void onAnnotateForceResnapshotTriggerType(String triggerType);

    /**
     * Shared companion, the same single instance for every implementation.
     */
    public static final MessagingReadyLoggerCompanion Companion = MessagingReadyLoggerCompanion.INSTANCE;
}
