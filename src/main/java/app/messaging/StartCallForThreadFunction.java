/*
 * Starts a call for a thread key delivered by an earlier future step and returns the outcome
 * wrapped in a BooleanValue. It copies the start params with that key, resets launcher call state
 * and derives the participant count. Unless FlagHolder.enabled is set, it checks network, DGW,
 * MQTT and chatd, may wake MQTT, launches a background DNS check that logs transport status, and
 * may pick an abort reason for a missing transport, an oversized group or disabled calling. After
 * logging network and permission metrics, it either reports that abort or handles any active-call
 * collision, then aborts or starts the call.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.distribgw.rtc.holder.gen.DgwServiceHolder;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.rtc.activities.CallPermissionsActivity;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.rtc.launch.CallStartOutcome;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public final class StartCallForThreadFunction implements FutureFunction {
    public final RtcCallStartParams startParams;
    public final SessionChecker2 launcher;
    public final Context context;
    public final FbUserSession session;

    public StartCallForThreadFunction(Context context, FbUserSession session, SessionChecker2 launcher, RtcCallStartParams startParams) {
        this.startParams = startParams;
        this.launcher = launcher;
        this.context = context;
        this.session = session;
    }

    /**
     * The input is cast to ThreadKey, so any other type throws ClassCastException. The outcome is
     * CALL_STARTED with no reason or CALL_ABORTED with one.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        ThreadKey threadKey = (ThreadKey) obj;
        RtcCallStartParams baseParams = startParams;
        // The thread key is set on a new params object built from startParams; the startParams
        // field itself is not reassigned.
        RtcCallStartParamsBuilder builder = new RtcCallStartParamsBuilder(baseParams);
        builder.threadKey = threadKey;
        RtcCallStartParams params = new RtcCallStartParams(builder);
        SessionChecker2 callLauncher = launcher;
        Context context = this.context;
        SessionChecker2.resetCallState(callLauncher);
        FbUserSession session = this.session;
        // participantCount is recipientCount + 1 (3 gives 4) and is what the group-size limit is
        // checked against. A recipientCount of exactly 1 marks an aborted call as P2P.
        long recipientCount = SessionChecker2.generateCallId(session, params);
        // DGW counts only if the DGW transport is in the supported set; otherwise dgwEnabled is
        // false whatever the config says.
        boolean dgwSupported = TransportSupport.supported.contains(Transport.DGW);
        CallServices services = (CallServices) callLauncher.callServices.lazy.get();
        // callStarted becomes false only when the permission activity is launched; on the
        // pre-check abort path it is still true, so isP2p reduces to recipientCount == 1.
        boolean callStarted = true;
        int participantCount = (int) recipientCount + 1;
        ThreadKey callThreadKey = params.threadKey;
        boolean showErrorAsToast = params.showErrorAsToast;
        boolean showErrorDialog = params.showErrorDialog;
        NullChecks.checkParameter(context, 1);
        // The value is discarded; the call only forces the provider to load.
        services.preloaded.lazy.get();
        boolean flagEnabled = FlagHolder.enabled;
        String abortReason = null;
        // With the flag set, every connectivity, group-size and thread check is skipped and
        // abortReason stays null, so control goes straight to the collision and VoIP checks.
        if (!flagEnabled) {
            String loggingTraceId = params.loggingTraceId;
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            long chatdMode = config.getLong(36598438531764491L);
            int enabledValue = 1;
            int chatdEnabled = 0;
            // A positive mode marks chatd as enabled. If a second config is also on, a prewarm
            // task is attached to the user's mailbox API handle.
            if (chatdMode > 0L) {
                chatdEnabled = 1;
                if (config.getBoolean(36316963556437472L)) {
                    MailboxFeature feature = ((StoredProcedureHolder) ServiceLocator4.getByUser(session, 131515)).holder.mailboxFeature;
                    MailboxApiHandle handleMeta = feature.mMailboxApiHandleMetaProvider.getApiHandle(2);
                    MailboxFutureImpl mailboxFuture = CancellableTask.create(handleMeta);
                    BooleanUtils2.attach(mailboxFuture, handleMeta, new MailboxPrewarmTask(feature, mailboxFuture, 0), false);
                }
            }
            NetworkInfo networkInfo = ((DeviceConditionHelper) LazyProvider4.resolve(services.deviceConditionHelper)).getActiveNetworkInfo();
            boolean noNetwork;
            // noNetwork is true when there is no active network info, or when that network is
            // neither connected nor connecting.
            if (networkInfo != null) {
                boolean connectedOrConnecting = networkInfo.isConnectedOrConnecting();
                noNetwork = false;
                if (!connectedOrConnecting) {
                    noNetwork = true;
                }
            } else {
                noNetwork = true;
            }
            // dgwEnabled needs both DGW support and the config boolean to be true.
            boolean dgwEnabled = ProviderFactory.isTrue(dgwSupported ? CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36316963562401281L) : false);
            int intValue = ((ConnectionStateResolver) LazyProvider4.resolve(services.connectionStateResolver)).getState(((FbUserSessionImpl) session).userId).intValue();
            boolean isDgwConnectedOrConnecting;
            // Resolver states 2 and 4 count as connected or connecting; every other state does
            // not.
            if (intValue != 2) {
                isDgwConnectedOrConnecting = false;
                if (intValue == 4) {
                    isDgwConnectedOrConnecting = true;
                }
            } else {
                isDgwConnectedOrConnecting = true;
            }
            abortReason = null;
            int dgwUsable;
            // dgwUsable is 0 whenever DGW is disabled. When it is enabled and the config allows,
            // the live stream-group state of the user's DGW service decides: 1 only for the shared
            // string or "Connecting". With no holder, no service or no state, the resolver result
            // above is used instead.
            dgwCheck: {
                if (dgwEnabled) {
                    if (config.getBoolean(36316963562794501L)) {
                        DgwConnectionHolder dgwHolder = (DgwConnectionHolder) ServiceLocator4.getByUserOrNull(session, 16907);
                        if (dgwHolder != null) {
                            DgwServiceManager manager = (DgwServiceManager) LazyProvider4.resolve(dgwHolder.serviceManager);
                            String streamGroupState;
                            // The state is copied under the manager lock, so the comparison below
                            // works on a stable string outside the lock.
                            synchronized (manager.lock) {
                                DgwServiceHolder holder = manager.serviceHolder;
                                if (holder != null) {
                                    streamGroupState = holder.copyStreamGroupState();
                                } else {
                                    streamGroupState = null;
                                }
                            }
                            if (streamGroupState != null) {
                                if (!streamGroupState.equals(SharedStrings.get(208)) && !streamGroupState.equals("Connecting")) {
                                    dgwUsable = 0;
                                    break dgwCheck;
                                }
                                dgwUsable = 1;
                                break dgwCheck;
                            }
                        }
                    }
                    if (!isDgwConnectedOrConnecting) {
                        dgwUsable = 0;
                    } else {
                        dgwUsable = 1;
                    }
                } else {
                    dgwUsable = 0;
                }
            }
            LazyValue mqttHelperLazy = services.mqttConnectionHelper.lazy;
            boolean mqttAvailable = ((MqttWakeupHelper) LazyProvider4.resolve(((MqttConnectionHelper) mqttHelperLazy.get()).mqttStatus)).isConnected();
            // skipMqttWakeup is 1 only when DGW is enabled and usable, MQTT is down and the config
            // allows it. For example, DGW usable, MQTT down and config true gives 1, so no wakeup
            // is sent.
            int skipMqttWakeup = !dgwEnabled || mqttAvailable || dgwUsable == 0 || !CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36316963562532354L) ? 0 : enabledValue;
            boolean chatdAvailable = ListenerRegistry17.getInstance().isConnected();
            // The wakeup runs as a background task. It does not change mqttAvailable, so the abort
            // check below still sees the value from before the wakeup.
            if (!mqttAvailable && skipMqttWakeup == 0) {
                MqttConnectionHelper mqttHelper = (MqttConnectionHelper) mqttHelperLazy.get();
                LazyProvider4.ensureLoaded(mqttHelper.wakeupService);
                new SessionChecker3(mqttHelper).executeTask(new Void[0]);
            }
            // Pick the first missing transport that blocks the call
            if (dgwUsable == 0 && (dgwEnabled || !mqttAvailable)) {
                // Reached only when DGW is unusable and either DGW is enabled or MQTT is down.
                // Reasons are tried in order: no network, DGW, MQTT (chatd off and config off),
                // then chatd. For example, network up, DGW disabled, MQTT down, chatd mode 0 and
                // config false gives "NoMqttConnection". A connected chatd leaves abortReason
                // null.
                if (noNetwork) {
                    abortReason = "NoNetwork";
                } else if (dgwEnabled) {
                    abortReason = "NoDgwConnection";
                } else if (chatdEnabled == 0 && !config.getBoolean(36316963562204672L)) {
                    abortReason = "NoMqttConnection";
                } else if (!chatdAvailable && chatdEnabled != 0 && !config.getBoolean(36316963557289445L)) {
                    abortReason = "NoChatDConnection";
                }
            }
            // The DNS check and its result handler run on the detector's executor and never affect
            // this outcome. The handler ties up an executor thread for up to five seconds while it
            // waits.
            NetworkConnectivityDetector detector = (NetworkConnectivityDetector) LazyProvider4.resolve(services.networkConnectivityDetector);
            NetworkStatusLogger statusLogger = new NetworkStatusLogger(loggingTraceId, noNetwork, mqttAvailable, isDgwConnectedOrConnecting);
            ListeningExecutorService executor = detector.executor;
            ListenableFuture dnsFuture = executor.submit(new ConnectivityCallable(detector, 9));
            NullChecks.checkNotNull(dnsFuture);
            executor.execute(new DnsResolveRunnable(dnsFuture, statusLogger));
            String dialogTitle;
            String dialogMessage;
            dialog: {
                // A connectivity abort gets a generic title and message. A group-size abort sets
                // its own, and a thread-type abort or no abort leaves both null.
                if (abortReason != null) {
                    dialogTitle = context.getString(2132039752);
                    dialogMessage = context.getString(2132036066);
                } else {
                    threadCheck: {
                        groupSize: {
                            if (participantCount != -1) {
                                LazyValue groupConfig = LazyAccess.lazyOf(services.groupSizeConfig);
                                // The global limit is clamped to at least 50, so groups of 50 or
                                // fewer never exceed it; with config 30, the limit is 50 and 51
                                // participants exceed it. A large-call thread in call mode
                                // THIRTEENTH with the config on is exempt and goes on to the
                                // thread-type check. The title shows the same key read from
                                // groupSizeConfig, clamped the same way.
                                if (participantCount > 50 && participantCount
                                        > (int) MathUtils.clamp(CoroutineErrors.getLong(MobileConfigProvider.getGlobalConfig(), 72626032960014933L), 50L, 2147483647L)) {
                                    if (callThreadKey != null && callThreadKey.allowsLargeCalls() && params.getCallMode() == IntegerEnums.THIRTEENTH
                                            && CoroutineUtils.getBoolean(MobileConfigProvider.getGlobalConfig(), 72344557983252511L)) {
                                        break groupSize;
                                    }
                                    dialogTitle = CommonHelpers.formatString(context,
                                            (int) MathUtils.clamp(CoroutineErrors.getLong(KotlinHelpers.valueOf(groupConfig), 72626032960014933L), 50L,
                                            2147483647L), 2132039750);
                                    dialogMessage = context.getString(2132039751);
                                    abortReason = "GroupSizeExceedsMax";
                                    break dialog;
                                }
                            }
                            // Without a thread key the thread-type check is skipped; the exemption
                            // path above already required a non-null key.
                            if (callThreadKey == null) {
                                break threadCheck;
                            }
                        }
                        // Thread type ordinal 7 aborts with "CallingDisabled" unless the thread
                        // config allows it, leaving dialog title and message null. Ordinal 8 only
                        // loads the thread config, and other types pass.
                        int ordinal = callThreadKey.type.ordinal();
                        if (ordinal != 7) {
                            if (ordinal == 8) {
                                LazyProvider4.ensureLoaded(services.threadConfig);
                            }
                        } else if (!CoroutineUtils.getBoolean(LazyProvider4.resolveConfig(services.threadConfig), 2342156240441907510L)) {
                            abortReason = "CallingDisabled";
                        }
                    }
                    dialogTitle = null;
                    dialogMessage = null;
                }
            }
            // The dialog is shown only when the params ask for it and an abort reason exists; the
            // notifier Optional is unwrapped here.
            if (showErrorDialog && abortReason != null) {
                ((CallErrorNotifier) ConfigHelpers.getOptional(services.errorNotifier)).show(context, session, dialogTitle, dialogMessage, null, showErrorAsToast);
            }
        }
        String traceId = params.loggingTraceId;
        NullChecks.checkNotNull(traceId);
        // Logged for every attempt, aborted or not: no info gives UNKNOWN, then CONNECTED,
        // CONNECTING or DISCONNECTED.
        NetworkInfo info = ((DeviceConditionHelper) callLauncher.deviceConditionHelper.lazy.get()).getActiveNetworkInfo();
        CallLogger.logMetric(traceId, 35,
                info == null ? "UNKNOWN"
                : info.isConnected() ? "CONNECTED" : info.isConnectedOrConnecting() ? "CONNECTING" : "DISCONNECTED");
        CallMetricsHelper metrics = callLauncher.callMetrics;
        CallLogger.logMetric(traceId, 36, CallMetricsHelper.formatState(metrics.micPermissionState.value));
        CallLogger.logMetric(traceId, 37, CallMetricsHelper.formatState(metrics.cameraPermissionState.value));
        CallLogger.logMetric(traceId, 38, CallMetricsHelper.formatState(metrics.notificationPermissionState.value));
        String peerId = null;
        CallStartOutcome outcome;
        result: {
            // An abort from the pre-checks notifies the active-call listener and logs the start as
            // P2P with the peer id when isP2p holds, otherwise as GROUP with no peer id.
            if (abortReason != null) {
                boolean isP2p = recipientCount != 1L ? false : callStarted;
                Function1 listener = ((ScreenShareStore) ActiveCallStore.get(session, traceId, false)).listener;
                CallAbortedAction abortedAction = new CallAbortedAction(abortReason);
                listener.invoke(new CallCallback(abortedAction));
                CallStartLogger startLogger = (CallStartLogger) callLauncher.callStartLogger.lazy.get();
                String callType;
                if (isP2p) {
                    peerId = String.valueOf(params.peerId);
                    callType = "P2P";
                } else {
                    callType = "GROUP";
                }
                String callSource = params.callSource;
                // callSource must be non-null before the start is logged.
                NullChecks.checkNotNull(callSource);
                startLogger.logStart(session, traceId, peerId, callType, callSource, abortReason, params.isVideo);
            } else {
                // With no pre-check abort, the VoIP setting, call manager and call state are
                // fetched. An active call may then be ended before the VoIP and in-progress
                // checks.
                boolean voipEnabled = (Boolean) ServiceLocator5.getValue(65578);
                CallManager callManager = (CallManager) ServiceLocator4.getByUser(session, 65828);
                CallState callState = (CallState) ServiceLocator4.getByUser(session, 65827);
                NullChecks.checkParameter(callManager, 2);
                NullChecks.checkParameter(callState, 3);
                int collisionHandled;
                collision: {
                    if (callState.isInCall()) {
                        int sameThreadType;
                        // sameThreadType is 1 when either key is missing, otherwise only when both
                        // keys have the same type.
                        if (callThreadKey != null) {
                            ThreadKey activeThreadKey = callState.getThreadKey();
                            if (activeThreadKey != null) {
                                ThreadKeyType newType = callThreadKey.type;
                                ThreadKeyType activeType = activeThreadKey.type;
                                sameThreadType = 0;
                                if (newType == activeType) {
                                    sameThreadType = 1;
                                }
                            } else {
                                sameThreadType = 1;
                            }
                        } else {
                            sameThreadType = 1;
                        }
                        // Only a call to the same target replaces the active one
                        String callKey = params.callKey;
                        // Matching is tried in order: same non-null call key, same non-null
                        // conference id, then, only when the active call has no conference id, the
                        // same non-zero peer id. Each match also needs sameThreadType. With no
                        // match, collisionHandled is 0 and the active call is left running.
                        if (callKey == null || !Objects.equal(callKey, callState.getCallKey()) || sameThreadType == 0) {
                            String conferenceId = params.conferenceId;
                            if (conferenceId == null || !Objects.equal(conferenceId, callState.getConferenceId()) || sameThreadType == 0) {
                                if (callState.getConferenceId() != null) {
                                    collisionHandled = 0;
                                    break collision;
                                }
                                long targetPeerId = params.peerId;
                                if (targetPeerId == 0L || targetPeerId != callState.getPeerId() || sameThreadType == 0) {
                                    collisionHandled = 0;
                                    break collision;
                                }
                            }
                        }
                        // The id used to end the active call comes from the loaded session result
                        // when its loader is done. Otherwise it comes from the active start
                        // params' trace id. Failing both, it is null and an issue is logged,
                        // tagged "incoming" for a non-outgoing call.
                        CallSession callSession = callState.getCallSession();
                        String localCallId;
                        if (callSession == null) {
                            List emptyList = Collections.EMPTY_LIST;
                            NullChecks.checkNotNullValue(emptyList);
                            CallEventLogger.logIssue(null, "local_call_id_ui_binding", null, null, emptyList,
                                    Collections.singletonMap("RtcCallCollisionHandler", RtcStrings.get(1523)), false);
                            localCallId = null;
                        } else {
                            CallSessionLoader loader = callSession.loader;
                            if (loader.future.isDone()) {
                                CallSessionResult sessionResult = loader.getResult();
                                if (sessionResult == null) {
                                    // A finished loader with a null result throws here.
                                    throw Errors.createNullPointer();
                                }
                                localCallId = sessionResult.call.getLocalCallId();
                            } else {
                                RtcCallStartParams activeParams = callState.getStartParams();
                                if (activeParams != null) {
                                    localCallId = activeParams.loggingTraceId;
                                } else {
                                    boolean outgoing = callState.isOutgoing();
                                    ArrayList issues = ListBuilders.mutableListOf(new String[]{"uninitialized_conference_call"});
                                    if (!outgoing) {
                                        issues.add("incoming");
                                    }
                                    CallEventLogger.logIssue(null, "local_call_id_ui_binding", null, null, issues, null, false);
                                    localCallId = null;
                                }
                            }
                        }
                        // endCall runs even with a null id. Setting collisionHandled to 1 lets the
                        // new call get past the in-call check below.
                        callManager.endCall(localCallId, false, "RtcCallCollisionHandler");
                        collisionHandled = 1;
                    } else {
                        collisionHandled = 0;
                    }
                }
                String abortSource;
                // VoIP being disabled aborts with no source, even if the collision step has
                // already ended an active call.
                if (!voipEnabled) {
                    abortReason = "VoipDisabled";
                    abortSource = null;
                } else {
                    boolean inCall = callState.isInCall();
                    abortReason = "CallInProgress";
                    // abortReason is preset to "CallInProgress". The source is "rtc" for an
                    // unhandled active call and "pstn" when the launcher reports a call in
                    // progress. The started path leaves the field set but builds its outcome with
                    // a null reason.
                    if (inCall && collisionHandled == 0) {
                        abortSource = "rtc";
                    } else {
                        if (!SessionChecker2.isCallInProgress(callLauncher)) {
                            // The start is recorded with a null reason and source before
                            // permissions are checked.
                            SessionChecker2.recordCallStart(session, callLauncher, params, null, null, recipientCount);
                            boolean isVideo = params.isVideo;
                            // The permission activity is launched only when permissions are
                            // missing and the manager's active state is not in a call; otherwise
                            // the call is accepted directly. Both cases return CALL_STARTED, with
                            // flag 11 recording which one happened.
                            if (!callManager.hasCallPermissions(isVideo) && !callManager.activeCallState.isInCall()) {
                                Context managerContext = callManager.context;
                                Intent intent = new Intent(managerContext, CallPermissionsActivity.class)
                                        .putExtra("StartParams", params);
                                NullChecks.checkNotNull(intent);
                                intent.setFlags(268468224);
                                ((ActivityLauncher) callManager.activityLauncher.lazy.get()).getLauncher().startActivity(managerContext, intent);
                                Function1 listener = ((ScreenShareStore) ActiveCallStore.get(session, traceId, false)).listener;
                                PermissionRequestAction permissionAction = PermissionRequestAction.INSTANCE;
                                listener.invoke(new CallCallback(permissionAction));
                                callStarted = false;
                            } else {
                                callLauncher.handleCallAccept(session, params);
                            }
                            CallLogger.logFlag(traceId, 11, callStarted);
                            CallLogger.logFlag(traceId, 18, isVideo);
                            CallStartResult startedResult = CallStartResult.CALL_STARTED;
                            outcome = new CallStartOutcome(startedResult, null);
                            break result;
                        }
                        abortSource = "pstn";
                    }
                }
                CallErrorNotifier notifier;
                String message;
                String callSource;
                // Both branches use the same notifier and call source; only the message resource
                // differs.
                if (abortReason.equals("VoipDisabled")) {
                    notifier = (CallErrorNotifier) callLauncher.errorNotifier.get();
                    message = context.getString(2132039749);
                    callSource = params.callSource;
                } else {
                    notifier = (CallErrorNotifier) callLauncher.errorNotifier.get();
                    message = context.getString(2132039753);
                    callSource = params.callSource;
                }
                // The abort is shown, logged as GROUP with no peer id, and recorded with its
                // reason and source.
                notifier.show(context, session, message, null, callSource, showErrorAsToast);
                CallStartLogger startLogger = (CallStartLogger) LazyProvider4.resolve(callLauncher.callStartLogger);
                NullChecks.checkNotNull(callSource);
                startLogger.logStart(session, traceId, null, "GROUP", callSource, abortReason, params.isVideo);
                SessionChecker2.recordCallStart(session, callLauncher, params, abortReason, abortSource, recipientCount);
            }
            // Both abort paths end here; the started path leaves the block earlier with its own
            // outcome.
            CallStartResult abortedResult = CallStartResult.CALL_ABORTED;
            outcome = new CallStartOutcome(abortedResult, abortReason);
        }
        // The outcome is returned wrapped in a BooleanValue as the function's future result.
        return new BooleanValue(outcome);
    }
}
