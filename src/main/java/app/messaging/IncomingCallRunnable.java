/*
 * Handles an incoming conference call from start to finish. run() first drops the call when the
 * handler has no call engine state. Otherwise it parses the caller id, annotates a performance
 * marker, picks and caches an audio controller, resolves the thread id, starts the call and
 * engine, and logs the event. When the shared UI state is not idle, it either ends the call or
 * moves it to ringing, holds a wake lock, and dispatches onIncomingCall to the call lifecycle
 * plugins, loading some of them lazily. Past the engine check, run() ends by switching the
 * CallState2 handler into conference mode and starting the conference UI. Shared state lives on
 * that handler and its UI state.
 */
package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.ContextThemeWrapper;

import app.nornevia.extension.QuietCalls;
import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.perf.startupstatemachine.StartupStateMachine;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rtc.launch.model.CollisionContext;
import com.facebook.rtc.plugins.calllifecycle.callaudio.CallAudioCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.crossprofile.CrossProfileAutoConnectCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.multicall.MultiCallCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.preinflation.PreinflationCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.voicemail.VoicemailCallLifecycle;
import com.facebook.systrace.Systrace;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.google.common.collect.ImmutableList;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * Sets up an incoming conference call, starts ringing and shows the incoming call UI.
 */
public final class IncomingCallRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$onIncomingCall$1";
    public final String localCallId;
    public final CallState2 handler;
    public final CallInfo callInfo;
    /**
     * Caller id as text. run() parses it as a long and uses 0 when parsing fails.
     */
    public final String conferenceCallerId;
    /**
     * Participant ids. They are copied into the list passed to startCall and are the fallback when
     * the active thread summary yields no participants.
     */
    public final String[] participantIds;
    /**
     * Call mode. When the UI state is tracked, mode 3 switches video on and any other mode
     * switches it off.
     */
    public final int mode;
    /**
     * Raw collection delivered with the call. run() treats each element as an FbWebrtcDataMessage
     * and scans them for room metadata and a thread id payload.
     */
    public final Collection dataMessages;
    public final boolean isE2ee;

    /**
     * Stores every argument unchanged. callInfo comes first and handler second in the parameter
     * list, unlike the field order.
     */
    public IncomingCallRunnable(CallInfo callInfo, CallState2 handler, String callLocalId, String conferenceCallerId, Collection dataMessages, String[] participants, int mode, boolean isE2ee) {
        this.localCallId = callLocalId;
        this.handler = handler;
        this.callInfo = callInfo;
        this.conferenceCallerId = conferenceCallerId;
        this.participantIds = participants;
        this.mode = mode;
        this.dataMessages = dataMessages;
        this.isE2ee = isE2ee;
    }

    /**
     * Returns {@link IntConstants#FIRST} for a thread id payload, {@link IntConstants#SECOND} for room metadata,
     * or null for any other message.
     */
    public static final Integer findMetadataType(FbWebrtcDataMessage message) {
        // Checks the types from IntConstants.values(2) in order and returns the first whose
        // expected topic equals the message topic.
        for (Integer type : IntConstants.values(2)) {
            int v = type;
            String str = message.content.topic;
            // A type whose int value is 1 expects the room_metadata topic; any other value expects
            // thread_id_payload. A null topic would throw here, because equals is called on it.
            if (!str.equals(1 - v != 0 ? "thread_id_payload" : "room_metadata")) continue;
            return type;
        }
        // Reached when the topic matches neither expected string. Callers then see neither
        // constant and skip the message.
        return null;
    }

    @Override
    public final void run() {
        ErrorLogger6.logDebug("MessengerWebrtcUiHandler", StringHelpers.concat("CallUpdateReceived.onIncomingCall: localCallId: ", this.localCallId));
        CallState2 handler = this.handler;
        CallEngine callEngine = handler.callEngine;
        Integer engineState;
        // A missing engine and a null engine state are both treated as FIRST. Either one ends
        // run() here, before any call setup, controller choice or UI change.
        if (callEngine == null || (engineState = callEngine.getState()) == null) {
            engineState = IntConstants.FIRST;
        }
        if (engineState == IntConstants.FIRST) {
            AlphaMath.logDebugMessage("MessengerWebrtcUiHandler", "Ignoring incoming call because engine is null");
            return;
        }
        CallInfo callInfo = this.callInfo;
        String conferenceCallerId = this.conferenceCallerId;
        String[] participantIds = this.participantIds;
        int mode = this.mode;
        Collection dataMessages = this.dataMessages;
        boolean isE2ee = this.isE2ee;
        handler.callManagerHolder.provider.get();
        FbUserSession userSession = handler.userSession;
        long callerId;
        // For example, "12345" gives 12345. A null or non-numeric id such as "abc" is logged and
        // becomes 0, and that 0 then flows into QuietCalls, startCall, the per-caller preference
        // key and the event tag.
        try {
            callerId = Long.parseLong(conferenceCallerId);
        }
        catch (NumberFormatException e) {
            ErrorLogger6.logErrorWithException("MessengerWebrtcUiHandler", e, "Error getting conference caller id");
            callerId = 0L;
        }
        // ImmutableList.copyOf rejects null elements, so the participant id array must not contain
        // null here.
        ImmutableList participantList = ImmutableList.copyOf(participantIds);
        ErrorLogger6.logDebug("MessengerWebrtcUiHandler", "CallUpdateReceived.initCallForCallee");
        Provider4 perfLoggerProvider = handler.perfLoggerProvider;
        MediaCaptureSinkHolder perfLogger = (MediaCaptureSinkHolder)perfLoggerProvider.get();
        String callLocalId = callInfo.callSource.getLocalCallId();
        Provider4 callModelProvider = handler.callModelProvider;
        CallModel callModel = CallModelExtractor.extract(callModelProvider);
        // Holds the shared call id of the current call model when one exists. It is attached to
        // the marker only when it is non-null.
        String serverInfoData = null;
        if (callModel != null) {
            serverInfoData = callModel.sharedCallId;
        }
        // Marker work needs a local call id. The marker instance is keyed by that id's hashCode,
        // so the same local id always annotates the same instance.
        if (callLocalId != null) {
            MediaCaptureSinkHolder.setCallId(perfLogger, serverInfoData, callLocalId);
            if (MediaCaptureSinkHolder.shouldInitCall(perfLogger, callLocalId)) {
                int callId = callLocalId.hashCode();
                MediaCaptureSinkHolder.getLogger(perfLogger).markerPoint(16252930, callId, "reach_webrtc_ui_handler_init_call");
                MediaCaptureSinkHolder.getLogger(perfLogger).markerAnnotate(16252930, callId, "call_protocol", "MULTIWAY");
                MediaCaptureSinkHolder.getLogger(perfLogger).markerAnnotate(16252930, callId, "is_async_engine", ((SessionAwareDispatcher)ServiceLocator7.getService(perfLogger.dispatcherService)).isMessengerMode);
                QuickPerformanceLogger logger = MediaCaptureSinkHolder.getLogger(perfLogger);
                Provider4 machineProvider = ((StartupStateHolder)ServiceLocator7.getService(perfLogger.startupStateService)).provider.machineProvider;
                int startupStage;
                // Maps the startup machine to a number: first stage gives 0, second 1, third 2.
                // Otherwise the stage checked under the lock gives 3 when it matches 3, and 4 when
                // it does not.
                if (((StartupStateMachine)machineProvider.get()).isFirstStage()) {
                    startupStage = 0;
                } else if (((StartupStateMachine)machineProvider.get()).isSecondStage()) {
                    startupStage = 1;
                } else if (((StartupStateMachine)machineProvider.get()).isThirdStage()) {
                    startupStage = 2;
                } else {
                    StartupStateMachine machine = (StartupStateMachine)machineProvider.get();
                    boolean reachedStage;
                    // The machine's stage field is read while holding the machine's own monitor
                    // before it is compared.
                    synchronized (machine) {
                        reachedStage = CollectionFactory.matches(machine.stage, 3);
                    }
                    startupStage = reachedStage ? 3 : 4;
                }
                logger.markerAnnotate(16252930, callId, StringTable11.getString(387), startupStage);
                MediaCaptureSinkHolder.getLogger(perfLogger).markerAnnotate(16252930, callId, "is_e2ee", isE2ee);
                if (serverInfoData != null) {
                    MediaCaptureSinkHolder.getLogger(perfLogger).markerAnnotate(16252930, callId, "server_info_data", serverInfoData);
                }
            }
        }
        ErrorLogger6.logInfo("MessengerWebrtcUiHandler", "initializing an inbound call");
        AudioControllers s = handler.audioControllers;
        Context context = handler.context;
        ControllerCallback callback = new ControllerCallback(handler, 20);
        // The callee joins muted when a room metadata message asks for it.
        boolean shouldJoinMuted = false;
        // Only room metadata messages are parsed. Scanning stops at the first one whose JSON has
        // should_join_muted true. A parse failure is logged and scanning moves to the next
        // message, and a missing key counts as false.
        for (FbWebrtcDataMessage message : (Collection<FbWebrtcDataMessage>)dataMessages) {
            if (findMetadataType(message) != IntConstants.SECOND) continue;
            try {
                byte[] bytes = message.content.data;
                Charset charset = Charset.forName("UTF-8");
                if (CoroutineUtils.parseJson(new String(bytes, charset)).optBoolean("should_join_muted", false)) {
                    shouldJoinMuted = true;
                    break;
                }
            }
            catch (JSONException e) {
                ErrorLogger6.logWithException("CallAudioControllerProvider", e, "Failed to parse room metadata");
            }
        }
        CallAudioController controller;
        // Each controller kind is created at most once and cached on the AudioControllers object.
        // Later incoming calls reuse the cached instance, together with the callback it was built
        // with.
        if (shouldJoinMuted) {
            AlphaMath.logDebugMessage("CallAudioControllerProvider", "Using JoinMutedCallAudioController for callee");
            controller = s.joinMutedController;
            if (controller == null) {
                ServiceLocator5.recordEvent(231960);
                JoinMutedCallAudioController joinMutedCallAudioController = new JoinMutedCallAudioController(context, callback);
                controller = joinMutedCallAudioController;
                s.joinMutedController = joinMutedCallAudioController;
            }
        } else {
            AlphaMath.logDebugMessage("CallAudioControllerProvider", "Using RegularCallAudioController for callee");
            controller = s.regularController;
            if (controller == null) {
                ServiceLocator5.recordEvent(230138);
                RegularCallAudioController regularCallAudioController = new RegularCallAudioController(context, callback);
                controller = regularCallAudioController;
                s.regularController = regularCallAudioController;
            }
        }
        // The chosen controller becomes the handler's active one. The later initialize, applyState
        // and register steps all act on this same object.
        handler.audioController = controller;
        CallState2.setLocalCallId(handler, null, callInfo.callSource.getLocalCallId());
        ServiceLocator4.preload(userSession, 230105);
        EventMarker.logEvent(AppContextProvider.instance, "123");
        CallUiState uiState = handler.uiState;
        // The shared UI state clears pendingInit, gains a listener for this call's info and
        // records the e2ee flag before the call is started below.
        uiState.pendingInit = false;
        uiState.addListener(new CallInfoListener(callInfo));
        uiState.e2eeEnabled = isE2ee;
        ServiceLocator7.ensureOpen(handler.callSetupService);
        CollisionContext collisionContext = callInfo.getCollisionContext();
        String threadIdString;
        // Thread id priority: the collision context first, then the first non-empty thread_id
        // found in thread id payload messages, then the UI state's own thread id.
        if (collisionContext == null || (threadIdString = collisionContext.threadId) == null) {
            // Fall back to the first non-empty thread id in the data messages, then to the UI state.
            Iterator iter = dataMessages.iterator();
            while (true) {
                // When the iterator runs out, the UI state's thread id replaces whatever the scan
                // last parsed, including an empty string.
                if (!iter.hasNext()) {
                    threadIdString = uiState.getThreadId();
                    break;
                }
                FbWebrtcDataMessage rdm = (FbWebrtcDataMessage)iter.next();
                if (findMetadataType(rdm) == IntConstants.FIRST) {
                    try {
                        byte[] bytes = rdm.content.data;
                        Charset charset = Charset.forName("UTF-8");
                        // getString throws JSONException when thread_id is absent. That message is
                        // logged and skipped, and scanning continues.
                        threadIdString = CoroutineUtils.parseJson(new String(bytes, charset)).getString("thread_id");
                    }
                    catch (JSONException e) {
                        ErrorLogger6.logWithException("RtcDataMessageHelper", e, "Failed to parse thread ID from data message");
                        continue;
                    }
                    // A null or empty id does not end the scan, so a later payload can still
                    // supply a usable id.
                    if (threadIdString != null && threadIdString.length() != 0) {
                        break;
                    }
                }
            }
        }
        // QuietCalls is told about the call before startCall, using the same resolved thread id
        // and numeric caller id.
        QuietCalls.incoming(threadIdString, callerId);
        CallState2.startCall(null, handler, participantList, threadIdString, callerId, isE2ee);
        CallPrefsHolder prefsHolder = (CallPrefsHolder)ServiceLocator7.getService(handler.callPrefsService);
        String callerIdString = String.valueOf(callerId);
        // The preference entry for this caller is looked up by the caller id text, which is "0"
        // when parsing failed. It is removed and committed before the engine is initialized.
        PrefKey callPrefKey = (PrefKey)RingtoneConstants.callPrefs.getKey(callerIdString);
        PrefsEditor2 editor = ((FbSharedPreferences)prefsHolder.prefsProvider.provider.get()).edit();
        editor.remove(callPrefKey);
        editor.commit();
        // Whether the UI state is tracked comes from a service flag. It decides below whether
        // video is switched on or off.
        uiState.isTracked = MessagingUtils2.getBooleanFromService(65752);
        CallState2.initEngine(handler);
        // The controller is initialized, then given its state with a flag that is true when its
        // current state is FIRST, then registered. All three steps use the same session and
        // controller.
        CallAudioController.initialize(userSession, handler.audioController);
        CallAudioController audioController = handler.audioController;
        audioController.applyState(userSession, audioController.getState() == IntConstants.FIRST);
        CallAudioController.register(userSession, audioController);
        CallEventLogger callLogger = handler.eventLogger;
        // The event detail carries the conference flag, the local call id and the caller id text.
        // The logger is started before the INCOMING_CALL event is written.
        HashMap eventDetail = MapFactory.of("tag_conferenceCall", "true", "tag_localCallId", callInfo.callSource.getLocalCallId(), "tag_initiatorId", callerIdString);
        CallEventLogger.start(callLogger);
        CallEventLogger.logEvent(callLogger, "ENGINE", "INCOMING_CALL", eventDetail);
        ((IntentDispatcher2)ServiceLocator7.getService(handler.intentDispatcherService)).send("com.facebook.rtc.fbwebrtc.INCOMING_CALL_UI_DISPLAYED");
        if (uiState.isTracked) {
            uiState.setVideo(mode == 3);
        }
        ServiceLocator7.ensureOpen(handler.threadService);
        ThreadKey activeThreadKey = uiState.activeThreadKey;
        // Participants come from the summary of the active thread when there is one. A null result
        // falls back to a fresh copy of the delivered participant ids.
        ImmutableList participants = ThreadStatusUtils.getParticipants(activeThreadKey == null ? null : InternalHelpers.getThreadSummary(activeThreadKey, userSession));
        if (participants == null) {
            ErrorLogger6.logWarning("MessengerWebrtcUiHandler", "Cannot get participants from ThreadSummary, falling back to participants list");
            participants = ImmutableList.copyOf(participantIds);
        }
        // The tracker receives the final participant list together with the raw caller id text,
        // not the parsed number.
        handler.participantTracker.setParticipants(participants, conferenceCallerId);
        String localCallId = callInfo.callSource.getLocalCallId();
        ErrorLogger6.logInfo("MessengerWebrtcUiHandler", "incomingCallInitAndIntent");
        // A non-idle UI state continues to the ringing path. An idle one is treated as an already
        // ended call, and only a failure is logged.
        if (!uiState.isIdle()) {
            boolean inAnotherCall = false;
            // inAnotherCall becomes true only when TelephonyUtils reports no phone call, the
            // notifier exists with a pending count other than zero, and the coordinator is either
            // not connected or busy.
            if (!TelephonyUtils.isInPhoneCall(context)) {
                Provider4 notifierProvider = handler.notifierHolder.provider;
                if (notifierProvider.get() != null) {
                    Notifier2 notifier = (Notifier2)notifierProvider.get();
                    if (notifier == null || notifier.getPendingCount() != 0) {
                        Provider4 coordinatorProvider = handler.connectionCoordinatorProvider;
                        if (!((ConnectionServiceCoordinator)coordinatorProvider.get()).isConnected || ((ConnectionServiceCoordinator)coordinatorProvider.get()).isBusy) {
                            inAnotherCall = true;
                        }
                    }
                }
            }
            if (inAnotherCall) {
                // Ends the call with reason code 2. The conference mode switch at the end of run()
                // still executes afterwards.
                handler.endWithReason(2, "In another PSTN call");
            } else {
                // Handler state 2, the logged status and INCOMING_RINGING are all set before the
                // wake lock is taken and the lifecycle plugins run.
                CallState2.setState(handler, 2);
                ((ErrorLogger5)ServiceLocator7.getService(handler.statusLoggerService)).record(uiState.getStatus());
                CallStateController callStateController = handler.callStateController;
                callStateController.setState(CallStatus.INCOMING_RINGING);
                Provider4 wakeLockProvider = handler.wakeLocks.provider;
                ((WakeLockHolder)wakeLockProvider.get()).acquireFor("MessengerWebrtcUiHandler");
                WakeLockHolder wakeLockHolder = (WakeLockHolder)wakeLockProvider.get();
                synchronized (wakeLockHolder) {
                    PowerManager.WakeLock localWakeLock = wakeLockHolder.wakeLock;
                    // The lock is created lazily once per holder and stored, so later calls reuse
                    // the same PowerManager.WakeLock.
                    if (localWakeLock == null) {
                        PowerManager powerManager = (PowerManager)ServiceLocator7.getService(wakeLockHolder.powerServiceKey);
                        String wakeLockName = StringFormatUtil.formatStrLocaleSafe("%s:%s:%s", "IncallWakeLocks", "FULL", "MessengerWebrtcUiHandler");
                        // Flag value 26 is the value of PowerManager.FULL_WAKE_LOCK. The lock name
                        // joins the three parts with colons.
                        localWakeLock = powerManager.newWakeLock(26, wakeLockName);
                        WakeLockUtils.setTag(localWakeLock, wakeLockName);
                        wakeLockHolder.wakeLock = localWakeLock;
                    }
                    // The lock is acquired only when not already held, so repeated incoming calls
                    // do not stack acquisitions on the shared lock.
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                        WakeLockUtils.acquireTimeout(localWakeLock, -1L);
                    }
                }
                boolean ringEnabled;
                // In the foreground ringing is always enabled. In the background it needs the gate
                // off, an active thread cache state and quiet mode off; any one of those turns
                // ringing off.
                if (!handler.isAppInForeground()) {
                    CallConfig callConfig = (CallConfig)ServiceLocator7.getService(handler.callConfigService);
                    ServiceLocator7.ensureOpen(callConfig.featureFlags);
                    ringEnabled = !(FeatureGate16.isEnabled() || !((ThreadCache)ServiceLocator7.getService(callConfig.threadCache)).getState().isActive() || CallConfig.isInQuietMode(userSession, callConfig));
                } else {
                    ringEnabled = true;
                }
                LifecycleHolder lifecycleHolder = CallState2.getLifecycleHolder(handler);
                ServiceLocator7.ensureOpen(handler.lifecycleService);
                LifecycleManager manager = lifecycleHolder.lifecycles.manager;
                // The counter is incremented once for each plugin that is loaded or dispatched,
                // and is passed into the kill switch check.
                AtomicInteger counter = CoroutineUtils.createCounter();
                TraceSession3 traceSession = manager.traceSession;
                // The outer trace stays open across all plugins and is closed by endAll in the
                // finally block, even when a plugin throws.
                traceSession.beginTrace("rtc.calllifecycle.CallLifecyclePluginInterfaceSpec", "onIncomingCall");
                try {
                    // Audio alerting plugin. It decides whether the user hears a ringtone, feels a
                    // vibration, or gets a suppression report.
                    if (LifecycleManager.isAudioEnabled(manager)) {
                        counter.getAndIncrement();
                        traceSession.beginSection("rtc.calllifecycle.callaudio.CallAudioCallLifecycle", "onIncomingCall");
                        try {
                            CallAudioCallLifecycle lifecycle = manager.audioLifecycle;
                            // The session is found by local call id. Alerting needs a model in
                            // call state 2 and a lifecycle that has not alerted yet, so each
                            // lifecycle alerts at most once.
                            CallSession callSession = CallSessions.find(null, localCallId, false);
                            CallModel ringingModel = CallModels.getCallModel(callSession);
                            if (ringingModel != null && ringingModel.inCallState == 2 && !lifecycle.hasAlerted) {
                                CallPhase phase = CallPhases.of(callSession);
                                if (!(phase instanceof EndedCallPhase) && !(phase instanceof AcceptedCallPhase)) {
                                    // The flag is set before any alert decision, so a suppressed
                                    // alert also counts as handled for this lifecycle.
                                    lifecycle.hasAlerted = true;
                                    FbUserSession session1 = lifecycle.userSession;
                                    Provider4 configProvider = lifecycle.callConfigHolder.provider;
                                    CallConfig callConfig = (CallConfig)configProvider.get();
                                    NotificationManager notificationManager = (NotificationManager)lifecycle.context.getSystemService("notification");
                                    int currentInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
                                    // Filters 3 and 4 block calls; filter 2 only lets calls through from any sender or from contacts.
                                    boolean blockedByDnd;
                                    if (currentInterruptionFilter == 3 || currentInterruptionFilter == 4) {
                                        blockedByDnd = true;
                                    } else if (currentInterruptionFilter == 2) {
                                        NotificationManager.Policy notificationPolicy;
                                        try {
                                            notificationPolicy = notificationManager.getNotificationPolicy();
                                        }
                                        catch (SecurityException e) {
                                            notificationPolicy = null;
                                        }
                                        // Under the priority filter, a missing policy (including a
                                        // SecurityException) or calls absent from the priority
                                        // categories (bit 8) blocks the alert. When calls are
                                        // allowed, senders 0 and 1 pass and any other value, for
                                        // example 2, blocks.
                                        if (notificationPolicy == null || (notificationPolicy.priorityCategories & 8) != 8) {
                                            blockedByDnd = true;
                                        } else {
                                            int priorityCallSenders = notificationPolicy.priorityCallSenders;
                                            blockedByDnd = priorityCallSenders != 0 && priorityCallSenders != 1;
                                        }
                                    } else {
                                        blockedByDnd = false;
                                    }
                                    boolean ringtoneDisabled;
                                    if (blockedByDnd) {
                                        ringtoneDisabled = true;
                                    } else {
                                        ServiceLocator7.ensureOpen(callConfig.notificationFlags);
                                        // When DND does not block, the ringtone is still disabled
                                        // if the thread cache state is inactive or quiet mode is
                                        // on for this session.
                                        ringtoneDisabled = !((ThreadCache)ServiceLocator7.getService(callConfig.threadCache)).getState().isActive() || CallConfig.isInQuietMode(session1, callConfig);
                                    }
                                    CallConfig callConfig1 = (CallConfig)configProvider.get();
                                    boolean notificationsBlocked;
                                    // Notifications count as blocked when they are disabled
                                    // app-wide. With the gate on, they are also blocked when the
                                    // channel is missing, its group is missing or blocked, or the
                                    // channel importance is below 1.
                                    if (((NotificationAccess)ServiceLocator7.getService(callConfig1.notificationAccessService)).notificationManager.areNotificationsEnabled()) {
                                        ServiceLocator7.ensureOpen(callConfig1.featureFlags);
                                        if (FeatureGate16.isEnabled()) {
                                            Provider4 channelsProvider = callConfig1.channelsHolder.provider;
                                            NotificationChannel channel = ((NotificationChannels)channelsProvider.get()).getChannel(session1, StringTable11.getString(2219));
                                            if (channel == null) {
                                                notificationsBlocked = true;
                                            } else {
                                                NotificationChannelGroup group = ((NotificationChannels)channelsProvider.get()).getChannelGroup("messenger_orca_50_group_activity_indicators");
                                                notificationsBlocked = group == null || group.isBlocked() || channel.getImportance() < 1;
                                            }
                                        } else {
                                            notificationsBlocked = false;
                                        }
                                    } else {
                                        notificationsBlocked = true;
                                    }
                                    Provider4 accountProvider = lifecycle.accountHolder.provider;
                                    boolean pageAutoConnect = AlphaMath.getAccount(accountProvider).isPageAutoConnect();
                                    AutoConnectRegistry registry = (AutoConnectRegistry)ServiceLocator7.getService(lifecycle.autoConnectRegistryService);
                                    String userId = String.valueOf(AlphaMath.getAccount(accountProvider).getUserId());
                                    boolean crossProfileAutoConnect = false;
                                    AutoConnectEntry entry = (AutoConnectEntry)registry.entries.get(userId);
                                    // An auto-connect entry for the current user counts only while
                                    // its expiry time is later than the registry clock's now.
                                    if (entry != null && entry.expiresAt > registry.clock.now()) {
                                        crossProfileAutoConnect = true;
                                    }
                                    // Short-circuit order matters: Settings.quietIncomingCalls()
                                    // runs only when the ringtone is not already disabled, and its
                                    // result is stored in ringtoneDisabled. Example: app in
                                    // foreground, notifications blocked, DND off, quiet setting
                                    // off, no auto-connect gives an alert.
                                    if (!ringtoneDisabled && !(ringtoneDisabled = Settings.quietIncomingCalls()) && (ringEnabled || !notificationsBlocked) && !pageAutoConnect && !crossProfileAutoConnect) {
                                        Provider4 ringConfigProvider = lifecycle.ringConfigHolder.provider;
                                        // When ringing goes through the notification channel, both
                                        // the app ringtone and the app vibration below are
                                        // skipped.
                                        if (Flags.isEnabled(((RingConfig)ringConfigProvider.get()).ringViaChannel)) {
                                            ErrorLogger6.logInfo("CallAudioCallLifecycle", "Ringing via notification channel, skipping app ringtone and vibration");
                                        } else {
                                            accountProvider.get();
                                            Provider4 preferencesProvider = lifecycle.preferencesHolder.provider;
                                            FbSharedPreferences preferences = CoroutineUtils.getPreferences(preferencesProvider);
                                            Ringer ringer = (Ringer)ServiceLocator7.getService(lifecycle.ringerService);
                                            String ringtone = preferences.getString(RingtoneConstants.ringtoneKey);
                                            // With no stored ringtone preference,
                                            // lifecycle.toString() is used as the value compared
                                            // against the silent ringtone.
                                            String selectedRingtone = ringtone == null ? lifecycle.toString() : ringtone;
                                            // A silent ringtone skips only the ringing. The
                                            // vibration check below still runs.
                                            if (!CallAudioCallLifecycle.SILENT_RINGTONE.equals(selectedRingtone)) {
                                                ErrorLogger6.logInfo("CallAudioCallLifecycle", "Maybe start ringing");
                                                boolean useThreadRingtone = Flags.isEnabled(((RingConfig)ringConfigProvider.get()).useThreadRingtone);
                                                String threadId = null;
                                                if (useThreadRingtone) {
                                                    // The per-thread ringtone id is looked up only when
                                                    // the flag is on. It stays null when the session has
                                                    // no thread key extension or the key is null.
                                                    ThreadKeyExtension extension = (ThreadKeyExtension)InternalHelpers.getExtensions(CallSessions.find(null, localCallId, false)).get(ThreadKeyExtension.class);
                                                    if (extension != null) {
                                                        ThreadKey threadKey = extension.threadKey;
                                                        if (threadKey != null) {
                                                            threadId = ThreadKeys.toIdString(threadKey);
                                                        }
                                                    }
                                                }
                                                // Ringing is keyed by local call id and is told
                                                // whether the connection coordinator is connected.
                                                ringer.startRinging(localCallId, threadId, ((ConnectionServiceCoordinator)ServiceLocator7.getService(lifecycle.connectionCoordinatorService)).isConnected);
                                            }
                                            FbSharedPreferences preferences1 = CoroutineUtils.getPreferences(preferencesProvider);
                                            AudioManager audioManager = (AudioManager)ServiceLocator7.getService(lifecycle.audioManagerService);
                                            Vibrator vibrator = (Vibrator)ServiceLocator7.getService(lifecycle.vibratorService);
                                            int ringerMode = audioManager.getRingerMode();
                                            // Vibrate only in vibrate (1) or normal (2) ringer mode.
                                            if (preferences1.getBoolean(RingtoneConstants.vibrateKey, true) && (ringerMode == 1 || ringerMode == 2)) {
                                                ErrorLogger6.logInfo("CallAudioCallLifecycle", "Maybe start vibrate");
                                                VibratorHelper.vibrate(vibrator, Ringer.VIBRATION_ATTRIBUTES, CallAudioCallLifecycle.VIBRATION_PATTERN);
                                            }
                                        }
                                    } else {
                                        ((CallEventReporter)ServiceLocator7.getService(lifecycle.eventReporterService)).report(CallEvent.RING_ALERT_SUPPRESSED, null, null, null, MapHelpers.of(InternalHelpers.createStringPair("ringtone_disabled", ringtoneDisabled), InternalHelpers.createStringPair("notifications_blocked", notificationsBlocked), InternalHelpers.createStringPair("page_call_auto_connect", pageAutoConnect), InternalHelpers.createStringPair("cross_profile_auto_connect", crossProfileAutoConnect)));
                                        // The report and this log both carry the four flags.
                                        // ringtoneDisabled here also reflects the quiet incoming
                                        // calls setting, because the condition above assigned it.
                                        ErrorLogger6.logDebug("CallAudioCallLifecycle", "Incoming call alert not shown to user. ringtoneDisabled: %b | areIncomingCallNotificationsBlocked: %b | pageCallAutoConnect: %b | crossProfileRTCAutoConnect: %b", ringtoneDisabled, notificationsBlocked, pageAutoConnect, crossProfileAutoConnect);
                                    }
                                }
                            }
                        }
                        catch (Throwable e) {
                            // On any failure the section is closed with its own id and the log
                            // level is reset before rethrowing. This mirrors the normal exit just
                            // after the block.
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endCallbackTrace();
                        Logger4.logLevel(2);
                    }
                    // Lazy load. A null state means enablement for this plugin has not been
                    // resolved on this manager yet.
                    if (manager.multiCallState == null) {
                        counter.getAndIncrement();
                        traceSession.startSpec("rtc.calllifecycle.multicall.MultiCallCallLifecycle");
                        try {
                            try {
                                // Enablement comes from a per-plugin override first, then the
                                // shared lifecycle kill switch flag, then the cached value when
                                // its version equals the default level, and finally a fresh
                                // isKillSwitchOn check.
                                Boolean override = manager.killSwitchCache.getOverride("com.facebook.rtc.plugins.calllifecycle.multicall.MultiCallCallLifecycle");
                                boolean enabled;
                                if (override != null) {
                                    enabled = override;
                                } else {
                                    Boolean killSwitch = manager.killSwitchMap.getFlag("com.facebook.rtc.plugins.calllifecycle.CalllifecycleKillSwitch");
                                    if (killSwitch == null) {
                                        int level = LoadState2.DEFAULT_LEVEL;
                                        if (KillSwitchCache.cachedVersion == level && KillSwitchCache.cachedValue != null) {
                                            enabled = KillSwitchCache.cachedValue;
                                        } else {
                                            enabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, level);
                                        }
                                    } else {
                                        enabled = killSwitch;
                                    }
                                }
                                // Either outcome leaves the state non-null, so enablement is
                                // resolved only once per manager.
                                if (enabled) {
                                    manager.multiCallLifecycle = new MultiCallCallLifecycle(manager.userSession, manager.context);
                                    manager.multiCallState = LoadState2.LOADED;
                                } else {
                                    manager.multiCallState = LoadState2.NOT_LOADED;
                                }
                            }
                            catch (Exception exception) {
                                // A failure marks the plugin NOT_LOADED before rethrowing, so
                                // later calls neither retry loading nor dispatch to it.
                                manager.multiCallState = LoadState2.NOT_LOADED;
                                throw exception;
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, -1763805368);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endInitTrace();
                        Logger4.logLevel(2);
                    }
                    // Dispatch happens for any state other than NOT_LOADED, which after the block
                    // above means LOADED.
                    if (manager.multiCallState != LoadState2.NOT_LOADED) {
                        counter.getAndIncrement();
                        traceSession.beginSection("rtc.calllifecycle.multicall.MultiCallCallLifecycle", "onIncomingCall");
                        try {
                            MultiCallCallLifecycle lifecycle = manager.multiCallLifecycle;
                            CallSession callSession = CallSessions.find(null, localCallId, false);
                            // Nothing is done once the call phase is final.
                            if (!((CallPhase)CallPhases.of(callSession)).isFinal) {
                                CallModel multiCallModel = CallModels.getCallModel(callSession);
                                ActiveCall activeCall = ActiveCalls.find(localCallId);
                                if (activeCall != null && multiCallModel != null) {
                                    // The accept task is scheduled under the local call id with a
                                    // 5000 ms delay, and carries the model, session, lifecycle and
                                    // active call.
                                    CallScheduler.schedule(localCallId, CallStrings.get(81), CallStrings.get(82), null, null, new MultiCallAcceptTask(14, multiCallModel, callSession, lifecycle, activeCall), 5000L);
                                } else {
                                    CallEvent event = CallEvent.MULTI_CALL_ACCEPT_ERROR;
                                    String sharedCallId = null;
                                    if (multiCallModel != null) {
                                        sharedCallId = multiCallModel.sharedCallId;
                                    }
                                    // The reason text is built from both flags. For example, a
                                    // missing active call with a present model yields true for the
                                    // first flag and false for the second.
                                    boolean callNotFound = CollectionFactory.isNull(activeCall);
                                    boolean callModelMissing = multiCallModel == null;
                                    CallEventLogging.log(event, localCallId, sharedCallId, SingleEntryMaps.of("reason", StringHelpers.concatWithFlags("Call not found: ", " | CallModel null: ", callNotFound, callModelMissing)));
                                }
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endCallbackTrace();
                        Logger4.logLevel(2);
                    }
                    // Preinflation plugin, dispatched only when the manager reports it enabled.
                    if (LifecycleManager.isPreinflateEnabled(manager)) {
                        counter.getAndIncrement();
                        traceSession.beginSection("rtc.calllifecycle.preinflation.PreinflationCallLifecycle", "onIncomingCall");
                        try {
                            PreinflationCallLifecycle lifecycle = manager.preinflationLifecycle;
                            FbUserSession session1 = lifecycle.userSession;
                            MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext)MobileConfigs.get();
                            // Two mobile config booleans control this step: the first gates the
                            // step, and the second is passed into the launch context.
                            if (mobileConfig.getBoolean(36318724491654794L)) {
                                Context lifecycleContext = lifecycle.context;
                                boolean launchFlag = mobileConfig.getBoolean(36318720197867141L);
                                CallLaunchContext launchContext = new CallLaunchContext(lifecycleContext, localCallId, launchFlag);
                                ServiceLocator4.preload(session1, 231699);
                                // Six resources are inflated ahead of time into a themed wrapper
                                // around the launch context built for this local call id.
                                ContextThemeWrapper wrapper = new ContextThemeWrapper(launchContext, 2132870246);
                                ErrorLogger6.logDebug("RtcPreInflateHelper", "onIncomingRtcLaunch");
                                PreInflater.inflate(wrapper, 2132803807, 2);
                                PreInflater.inflate(wrapper, 2132804606, 2);
                                PreInflater.inflate(wrapper, 2132804827, 2);
                                PreInflater.inflate(wrapper, 2132805121, 6);
                                PreInflater.inflate(wrapper, 2132803808, 1);
                                PreInflater.inflate(wrapper, 2132805290, 1);
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endCallbackTrace();
                        Logger4.logLevel(2);
                    }
                    // Same lazy load and failure rule as the multi-call plugin, tracked in
                    // voicemailState.
                    if (manager.voicemailState == null) {
                        counter.getAndIncrement();
                        traceSession.startSpec("rtc.calllifecycle.voicemail.VoicemailCallLifecycle");
                        try {
                            try {
                                Boolean override = manager.killSwitchCache.getOverride("com.facebook.rtc.plugins.calllifecycle.voicemail.VoicemailCallLifecycle");
                                boolean enabled;
                                if (override != null) {
                                    enabled = override;
                                } else {
                                    Boolean killSwitch = manager.killSwitchMap.getFlag("com.facebook.rtc.plugins.calllifecycle.CalllifecycleKillSwitch");
                                    if (killSwitch == null) {
                                        int level = LoadState2.DEFAULT_LEVEL;
                                        if (KillSwitchCache.cachedVersion == level && KillSwitchCache.cachedValue != null) {
                                            enabled = KillSwitchCache.cachedValue;
                                        } else {
                                            enabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, level);
                                        }
                                    } else {
                                        enabled = killSwitch;
                                    }
                                }
                                if (enabled) {
                                    manager.voicemailLifecycle = new VoicemailCallLifecycle(manager.userSession, manager.context);
                                    manager.voicemailState = LoadState2.LOADED;
                                } else {
                                    manager.voicemailState = LoadState2.NOT_LOADED;
                                }
                            }
                            catch (Exception exception) {
                                manager.voicemailState = LoadState2.NOT_LOADED;
                                throw exception;
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, -1763805368);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endInitTrace();
                        Logger4.logLevel(2);
                    }
                    if (manager.voicemailState != LoadState2.NOT_LOADED) {
                        counter.getAndIncrement();
                        traceSession.beginSection("rtc.calllifecycle.voicemail.VoicemailCallLifecycle", "onIncomingCall");
                        MessagingUtils2.endCallbackTrace();
                        Logger4.logLevel(2);
                    }
                    // Same lazy load and failure rule as the multi-call plugin, tracked in
                    // crossProfileState.
                    if (manager.crossProfileState == null) {
                        counter.getAndIncrement();
                        traceSession.startSpec("rtc.calllifecycle.crossprofile.CrossProfileAutoConnectCallLifecycle");
                        try {
                            try {
                                Boolean override = manager.killSwitchCache.getOverride("com.facebook.rtc.plugins.calllifecycle.crossprofile.CrossProfileAutoConnectCallLifecycle");
                                boolean enabled;
                                if (override != null) {
                                    enabled = override;
                                } else {
                                    Boolean killSwitch = manager.killSwitchMap.getFlag("com.facebook.rtc.plugins.calllifecycle.CalllifecycleKillSwitch");
                                    if (killSwitch == null) {
                                        int level = LoadState2.DEFAULT_LEVEL;
                                        if (KillSwitchCache.cachedVersion == level && KillSwitchCache.cachedValue != null) {
                                            enabled = KillSwitchCache.cachedValue;
                                        } else {
                                            enabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, level);
                                        }
                                    } else {
                                        enabled = killSwitch;
                                    }
                                }
                                if (enabled) {
                                    manager.crossProfileLifecycle = new CrossProfileAutoConnectCallLifecycle(manager.userSession, manager.context);
                                    manager.crossProfileState = LoadState2.LOADED;
                                } else {
                                    manager.crossProfileState = LoadState2.NOT_LOADED;
                                }
                            }
                            catch (Exception exception) {
                                manager.crossProfileState = LoadState2.NOT_LOADED;
                                throw exception;
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, -1763805368);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endInitTrace();
                        Logger4.logLevel(2);
                    }
                    if (manager.crossProfileState != LoadState2.NOT_LOADED) {
                        counter.getAndIncrement();
                        traceSession.beginSection("rtc.calllifecycle.crossprofile.CrossProfileAutoConnectCallLifecycle", "onIncomingCall");
                        try {
                            CrossProfileAutoConnectCallLifecycle lifecycle = manager.crossProfileLifecycle;
                            String remoteUserId = null;
                            // The remote user id comes from the remote participant of this call's
                            // model. It stays null when there is no model or no participant, and
                            // then nothing happens.
                            CallModel crossProfileModel = CallModels.getCallModel(CallSessions.find(null, localCallId, false));
                            if (crossProfileModel != null) {
                                CallParticipant participant = CallParticipants.getRemoteParticipant(crossProfileModel);
                                if (participant != null) {
                                    remoteUserId = participant.userId;
                                }
                            }
                            Provider4 registryProvider = lifecycle.registryHolder.provider;
                            AutoConnectRegistry registry = (AutoConnectRegistry)registryProvider.get();
                            if (remoteUserId != null) {
                                AutoConnectEntry entry = (AutoConnectEntry)registry.entries.get(remoteUserId);
                                // Auto-connect runs only while the remote user's registry entry
                                // has not expired.
                                if (entry != null && entry.expiresAt > registry.clock.now()) {
                                    AutoConnector autoConnector = (AutoConnector)ServiceLocator7.getService(lifecycle.autoConnectorService);
                                    AutoConnectRegistry registry1 = (AutoConnectRegistry)registryProvider.get();
                                    FbUserSession session1 = lifecycle.userSession;
                                    AutoConnectEntry entry1 = (AutoConnectEntry)registry1.entries.get(remoteUserId);
                                    // The entry is read again from a fresh registry lookup. A
                                    // missing entry at that point means autoAccept is false.
                                    autoConnector.connect(session1, entry1 != null ? entry1.autoAccept : false, AutoConnectSource.CROSS_PROFILE_AUTO_CONNECT.sourceName);
                                }
                            }
                        }
                        catch (Throwable e) {
                            if (Systrace.isTracing(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            Logger4.logLevel(2);
                            throw e;
                        }
                        MessagingUtils2.endCallbackTrace();
                        Logger4.logLevel(2);
                    }
                }
                finally {
                    // Runs on every exit from the plugin block, including exceptions rethrown by a
                    // plugin.
                    traceSession.endAll();
                }
                // The incoming call activity is launched only when ringing is enabled. Otherwise
                // any alert comes only from the audio plugin above.
                if (ringEnabled) {
                    CallModel launchModel = CallModelExtractor.extract(callModelProvider);
                    if (launchModel != null) {
                        String launchCallId = launchModel.sharedCallId;
                        if (launchCallId != null) {
                            MediaCaptureSinkHolder launchLogger = (MediaCaptureSinkHolder)perfLoggerProvider.get();
                            int a = launchCallId.hashCode();
                            // This launch point is keyed by the shared call id's hashCode and is
                            // marked only when that marker is still active.
                            if (MediaCaptureSinkHolder.isMarkerActive(launchLogger, a, 16252930)) {
                                MediaCaptureSinkHolder.getLogger(launchLogger).markerPoint(16252930, a, "launch_call_activity");
                            }
                        }
                    }
                    // Call setup is ended before the incoming call activity is started with this
                    // local call id.
                    CallState2.endCallSetup(handler);
                    CallState2.startActivity(((CallIntentFactory2)ServiceLocator7.getService(handler.intentFactoryService)).create(context, CallIntentAction.INCOMING_CALL, localCallId), handler, "initialIncoming");
                }
            }
        } else {
            ErrorLogger6.logWarning("MessengerWebrtcUiHandler", "Can't start call since it is ended already");
            // The failure is logged under a fixed key. No ringing, wake lock or plugin dispatch
            // happens on this path.
            CallState2.getTelemetry(uiState, handler).logFailure("incoming_call_init_already_ended");
        }
        ErrorLogger6.logInfo("MessengerWebrtcUiHandler", "SwitchToIncomingConferenceCallUI");
        // Runs on every path past the engine check, including after endWithReason and the
        // already-ended branch.
        handler.isConference = true;
        ((ConferenceUi)handler.conferenceUiProvider.get()).start();
        // The final checkpoint is logged through the same telemetry object used for the
        // already-ended failure.
        CallState2.getTelemetry(uiState, handler).logCheckpoint("WebrtcUiHandler_onIncomingCall", null);
    }
}
