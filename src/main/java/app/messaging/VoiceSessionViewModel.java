/*
 * Runs a voice session whose visible state is a ThreadItem2 held in uiStateFlow. Every write reads
 * the current value, copies it with changes and commits the copy with compareAndSet, retrying
 * until no other writer has changed the value in between. startVoiceSession refuses to start while
 * voiceSessionJob is active, writes an ambient status, rebuilds the session parameters and
 * launches the session coroutine in viewModelScope. stopVoiceSession resets the state, cancels the
 * session jobs, detaches the real-time session and stops it in a separate coroutine. The remaining
 * methods write status text, notifications and errors, build clickable text and forward visibility
 * and audio changes to the real-time session.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messenger.neue.MainActivity;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRealTimeSessionController;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rp.platform.metaai.rsys.voicestate.GenAIViewModels;
import com.facebook.rp.platform.metaai.rsys.voicestate.LLMResponse;
import com.facebook.rp.platform.metaai.rsys.voicestate.MemoryNotificationsData;
import com.facebook.rp.platform.metaai.rsys.voicestate.MemoryNotificationsViewModel;
import com.facebook.rp.platform.metaai.rsys.voicestate.VoiceNotification;
import com.meta.metaai.components.voice.viewmodel.LinkAwareSupportToastScheduler;
import com.meta.metaai.components.voice.viewmodel.MetaAiVoiceSessionViewModel$startVoiceSession$4;
import com.meta.metaai.customization.repository.MetaAiCustomizationRepository;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * ViewModel that manages the AI voice session lifecycle for the Meta AI chat.
 */
public final class VoiceSessionViewModel extends ViewModel {

    /**
     * One second expressed in milliseconds, computed once when the class loads.
     */
    public static final long ONE_SECOND_MILLIS = TimeUnits.toMillis(DurationUnit.SECONDS, 1);

    public Context context;
    public ServiceLocator7 chatRepository;
    public CallSession2 realTimeSession;
    public RsysSessionHolder sessionController;
    public SessionParams sessionParams;
    public LLMResponse lastResponse;
    public VoiceNotification pendingNotification;
    public AudioRouter audioRouter;
    public ContextRef outputController;
    public TranscriptStore transcriptState;
    public LinkAwareSupportToastScheduler toastScheduler;
    public SessionLogger sessionLogger;
    public MetaAiCustomizationRepository customizationRepository;
    public InvalidationObserver voiceSessionState;
    public MetaAILoggingParams loggingParams;
    public MessageEventListener voiceModelSelector;
    public SessionStateProvider sessionFlags;
    public Haptics haptics;
    public String sessionTag;
    public String sessionId;
    /**
     * stopVoiceSession takes the Job out with getAndSet(null) before cancelling it. As a result,
     * only one caller ever receives and cancels a given job.
     */
    public AtomicReference pendingJob;
    public CoroutineContext coroutineDispatcher;
    public Function0 onStopCallback;
    public Function0 onErrorCallback;
    public Function0 onCancelCallback;
    public Function0 onMuteCallback;
    public Function0 onHideCallback;
    public Function0 onResetCallback;
    public Function0 onEndCallback;
    public Function3 onEventCallback;
    /**
     * stopVoiceSession sets this to the job that stops the session when keepAlive is true, and to
     * null otherwise.
     */
    public Job pendingCollectJob;
    public Job sessionJob;
    /**
     * This job is non-null and active while a session runs. startVoiceSession checks it to reject
     * a second start, and stopVoiceSession cancels it and sets it to null.
     */
    public Job voiceSessionJob;
    public StateCollector stateListener;
    public VoiceStateObserver voiceStateObserver;
    public MutableStateFlow voiceStateFlow;
    public MutableStateFlow uiStateFlow;
    public MutableStateFlow voiceState;
    public MutableStateFlow connectionState;
    public SessionAction currentAction;
    public boolean isSpeaking;
    public boolean hasPendingTranscript;
    public boolean isPaused;
    public boolean isListening;
    public boolean keepAlive;
    public boolean isEnding;
    public boolean isMicEnabled;
    public boolean isCleanupNeeded;
    public boolean isMuted;
    public boolean isHidden;
    public boolean isReconnecting;
    public boolean isWarmedUp;
    public boolean isInterrupted;
    /**
     * Becomes true after the first launch. On every later start, summary is replaced by a fixed
     * table string, resetOnStart becomes false, and promptText and systemPrompt become null.
     */
    public boolean sessionStarted;
    /**
     * Copied from sessionActive each time a session starts. onVisibilityChanged clears it after
     * the one dispatch it allows.
     */
    public volatile boolean isAppVisible;
    /**
     * True only when a session was started with params of kind 28; null params or any other kind
     * leave it false. onVisibilityChanged reads it.
     */
    public volatile boolean isInForeground;

    /**
     * Performs a haptic effect if one is set. It then writes a RespondingSessionStatus in the
     * RECORDING state, together with text made of a string, a space, a link span and a closing
     * string.
     */
    public final void showPrivacyNotice() {
        Haptics haptics = this.haptics;
        if (haptics != null) {
            haptics.perform((short) 3);
        }
        MutableStateFlow uiStateFlow = this.uiStateFlow;
        Object cur;
        Object curBuilder;
        // retry until the compare-and-set of the new UI state succeeds
        do {
            cur = uiStateFlow.getValue();
            ThreadItem2 uiState = (ThreadItem2) cur;
            RespondingSessionStatus status = new RespondingSessionStatus();
            status.state = LazyMode.RECORDING;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            Context ctx = this.context;
            AlertBuilder sb = ListUtils.newAlertBuilder(ctx);
            sb.append(ctx.getString(2132032402));
            sb.append(" ");
            sb.appendSpan(new MultiActionLinkSpan(this, 10), 33);

            // The status object and the spannable are rebuilt on each retry, because every attempt
            // starts again from the value just read.
            curBuilder = ThreadItem2.copyWithAmbient(status, uiState, AnimationFinisher.buildSpannable(sb, ctx.getString(2132032403)));
        } while (!uiStateFlow.compareAndSet(cur, curBuilder));
    }

    /**
     * Replaces the state with a copy built through copyWith's long argument list. One of its
     * boolean arguments is true and the others are false. The loop commits only against the value
     * it read.
     */
    public final void clearPendingState() {
        MutableStateFlow uiStateFlow = this.uiStateFlow;
        Object cur;
        Object curBuilder;
        do {
            cur = uiStateFlow.getValue();
            curBuilder = ThreadItem2.copyWith(
                    null, null, null, null, null, null, null, null, null,
                    (ThreadItem2) cur, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0,
                    -134217729,
                    2047, false, false, false, false, false, false, true, false, false, false);
        } while (!uiStateFlow.compareAndSet(cur, curBuilder));
    }

    public static final void startVoiceSession(
            LifecycleOwner owner,
            AgentSurface surface,
            SessionParams sessionParams,
            VoiceSessionViewModel vm,
            Boolean isListeningFlag,
            Boolean isMutedFlag,
            Long sessionStartTimestamp,
            String sessionId,
            String entryPoint,
            String conversationId,
            Function1 callback,
            long delayMillis,
            boolean hasNotification,
            boolean notificationOnly,
            boolean isPaused) {
        Preconditions2.checkParameter(owner, 1);
        Preconditions2.requireNonNull(callback);
        // When a session job is still active, the method logs a warning and returns before
        // touching any state. A second call therefore never launches a parallel session.
        if (vm.voiceSessionJob != null && vm.voiceSessionJob.isActive()) {
            CallLogger2 cl = CallLogger2.INSTANCE;
            cl.logWarning("MetaAiVoiceSessionViewModel", "Voice session is already active", null);
            return;
        }
        // The active flag is cleared before a new start. showErrorMessage sets it and
        // resetSessionState clears it again.
        vm.sessionFlags.active = false;
        // The copy stays null when sessionParams is null; the launched coroutine then receives
        // null parameters.
        SessionParams sessionParamsCopy = null;
        Preconditions2.checkParameter(vm.audioRouter, 0);

        MutableStateFlow uiStateFlow = vm.uiStateFlow;
        Object cur;
        Object curBuilder;
        do {
            cur = uiStateFlow.getValue();
            ThreadItem2 currentState = (ThreadItem2) cur;
            AmbientSessionStatus connectedStatus = AmbientSessionStatus.INSTANCE;
            String statusText = vm.context.getString(2132029699);
            boolean listening;
            boolean muted;
            // With notificationOnly, listening and muted are taken from the current state's
            // sessionActive and micEnabled. Otherwise they come from the flags, where null counts
            // as false. Example: notificationOnly false, isListeningFlag null and isMutedFlag TRUE
            // give listening false and muted true.
            if (notificationOnly) {
                listening = currentState.sessionActive;
                muted = currentState.micEnabled;
            } else {
                listening = isListeningFlag != null ? isListeningFlag.booleanValue() : false;
                muted = isMutedFlag != null ? isMutedFlag.booleanValue() : false;
            }
            curBuilder = ThreadItem2.copyWith(
                    null, null, null, null, null, null, connectedStatus, null, null, currentState, null, null,
                    null, statusText, null, null, null, null, null, null, null, null, null, null, 0,
                    -18113, 2047, false, listening, muted, false, false, false, false, false, false, false);
        } while (!uiStateFlow.compareAndSet(cur, curBuilder));

        // Read after the loop, so it reflects the state as it stands after this update.
        vm.isAppVisible = ((ThreadItem2) vm.uiStateFlow.getValue()).sessionActive;
        boolean inForegroundFlag;
        // Only params of kind 28 set isInForeground. Null params or any other kind clear it.
        if (sessionParams != null && sessionParams.kind == 28) {
            inForegroundFlag = true;
        } else {
            inForegroundFlag = false;
        }

        vm.isInForeground = inForegroundFlag;
        // The params are rebuilt field by field so that the four fields below can change on repeat
        // starts; all other fields pass through unchanged. A null summary stays null on every
        // start. A non-null resetOnStart becomes false once a session has started.
        if (sessionParams != null) {
            // once a session has run, some parameters are replaced or dropped
            String summary = null;
            String notificationText = sessionParams.summary;
            if (notificationText != null) {
                summary = vm.sessionStarted ? StringTable4.getString(72) : notificationText;
            }
            Boolean resetOnStart = sessionParams.resetOnStart;
            if (resetOnStart != null && vm.sessionStarted) {
                resetOnStart = false;
            }
            String promptText = sessionParams.promptText;
            if (promptText != null && vm.sessionStarted) {
                promptText = null;
            }
            String systemPrompt = sessionParams.systemPrompt;
            if (systemPrompt != null && vm.sessionStarted) {
                systemPrompt = null;
            }
            String voiceName = sessionParams.voiceName;
            String language = sessionParams.language;
            String modelName = sessionParams.modelName;
            String region = sessionParams.region;
            String greeting = sessionParams.greeting;
            String farewell = sessionParams.farewell;
            String instructions = sessionParams.instructions;
            String avatarUrl = sessionParams.avatarUrl;
            int kind = sessionParams.kind;
            String requestId = sessionParams.requestId;
            AgentSurface paramsSurface = sessionParams.surface;
            boolean isMobile = sessionParams.isMobile;
            boolean showInputHint = sessionParams.showInputHint;
            boolean showFollowupHint = sessionParams.showFollowupHint;
            boolean showSuggestions = sessionParams.showSuggestions;
            String deviceId = sessionParams.deviceId;
            String deviceName = sessionParams.deviceName;
            String contextId = sessionParams.contextId;
            boolean isArchived = sessionParams.isArchived;
            String botId = sessionParams.botId;
            String userName = sessionParams.userName;
            String endpoint = sessionParams.endpoint;
            String tag = sessionParams.tag;
            boolean isMuted = sessionParams.isMuted;
            Boolean allowInterruptions = sessionParams.allowInterruptions;
            Boolean enableCaptions = sessionParams.enableCaptions;
            Boolean enableMemory = sessionParams.enableMemory;
            String locale = sessionParams.locale;
            String theme = sessionParams.theme;
            String source = sessionParams.source;
            String threadId = sessionParams.threadId;
            boolean isVideo = sessionParams.isVideo;
            String sessionKey = sessionParams.sessionKey;
            String mode = sessionParams.mode;
            boolean isPreview = sessionParams.isPreview;
            boolean isFirstSession = sessionParams.isFirstSession;
            boolean isReconnect = sessionParams.isReconnect;
            int priority = sessionParams.priority;
            boolean autoStart = sessionParams.autoStart;
            boolean keepScreenOn = sessionParams.keepScreenOn;
            String voice = sessionParams.voice;
            String extra = sessionParams.extra;
            String origin = sessionParams.origin;
            SpacingFactory.validateSurface(voiceName, 0, paramsSurface);
            // The constructor takes the fields in a different order from the reads above. When
            // adding a field, update both places and match each value to its constructor position.
            sessionParamsCopy = new SessionParams(paramsSurface, resetOnStart, allowInterruptions, enableCaptions,
                    enableMemory, voiceName, language, modelName, region, greeting, summary, farewell, promptText,
                    systemPrompt, instructions, avatarUrl, requestId, deviceId, deviceName, contextId, botId, userName,
                    endpoint, tag, locale, theme, source, threadId, sessionKey, mode, voice, extra, origin, kind,
                    priority, isMobile, showInputHint, showFollowupHint, showSuggestions, isArchived, isMuted, isVideo,
                    isPreview, isFirstSession, isReconnect, autoStart, keepScreenOn);
        }
        RsysSessionHolder rsysSessionHolder = vm.sessionController;
        SessionLogger sl = vm.sessionLogger;
        // sessionController is cast to MessengerMetaAiRealTimeSessionController, so any other type
        // throws ClassCastException here. When a summaryController exists, it gets a logger built
        // from sessionLogger.
        SummaryController summaryController = ((MessengerMetaAiRealTimeSessionController) rsysSessionHolder).summaryController;
        if (summaryController != null) {
            summaryController.analyticsLogger = CoroutineUtils.createLogger(sl);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
        // The job runs on coroutineDispatcher inside viewModelScope, so clearing the view model
        // also cancels it. It is stored so that the guard above and stopVoiceSession can find it.
        vm.voiceSessionJob = CoroutineLauncher2.launch(vm.coroutineDispatcher,
                new MetaAiVoiceSessionViewModel$startVoiceSession$4(owner, surface, sessionParamsCopy, vm,
                        sessionStartTimestamp, entryPoint, sessionId, conversationId, null, null, null, null, null,
                        null, null, callback, delayMillis, false, isPaused, hasNotification, false, false, false,
                        false),
                viewModelScope);
        // Set only after the params are rebuilt, so this call used the previous value. Only later
        // calls see true.
        vm.sessionStarted = true;
    }

    /**
     * A repeated call finds the jobs and the session already null, so it only resets the UI state
     * again.
     */
    public static final void stopVoiceSession(VoiceSessionViewModel voiceViewModel) {
        resetSessionState(voiceViewModel);
        Job curJob = voiceViewModel.voiceSessionJob;
        if (curJob != null) {
            curJob.cancel(null);
        }
        voiceViewModel.voiceSessionJob = null;

        // getAndSet empties the reference before cancelling, so a job stored there is cancelled
        // once.
        Job oldJob = (Job) voiceViewModel.pendingJob.getAndSet(null);
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        // The field is cleared before stopping begins, so no other method can reach a session that
        // is shutting down.
        CallSession2 session = voiceViewModel.realTimeSession;
        voiceViewModel.realTimeSession = null;
        if (session != null) {
            DispatcherRef dispatcher = DispatcherRef.INSTANCE;
            Job job = CoroutineLauncher2.launchWithContext(
                    new SessionStopper(session, voiceViewModel, null, null, 4),
                    dispatcher);
            // When keepAlive is false, any earlier pendingCollectJob reference is dropped.
            voiceViewModel.pendingCollectJob = voiceViewModel.keepAlive ? job : null;
        }
    }

    /**
     * Cancels sessionJob and clears the per-session fields. It then writes a
     * ListeningSessionStatus with every flag false, the RECORDING state and an empty list. Finally
     * it clears sessionFlags.active.
     */
    public static final void resetSessionState(VoiceSessionViewModel vm) {
        Job currentJob = vm.sessionJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        vm.sessionJob = null;
        vm.lastResponse = null;
        vm.pendingNotification = null;
        vm.hasPendingTranscript = false;
        vm.sessionId = null;
        vm.currentAction = null;
        vm.transcriptState = null;

        MutableStateFlow uiStateFlow = vm.uiStateFlow;
        Object cur;
        Object curBuilder;
        do {
            cur = uiStateFlow.getValue();
            ThreadItem2 currentState = (ThreadItem2) cur;
            // The copy is built from the value just read, so changes made in between by other
            // writers are kept.
            ThreadItem2 next = ThreadItem2.copyWithStatus(
                    new ListeningSessionStatus(null, false, false, false, false),
                    currentState,
                    null,
                    null,
                    LazyMode.RECORDING,
                    EmptyList.INSTANCE,
                    -1458608,
                    110);
            curBuilder = next;
        } while (!uiStateFlow.compareAndSet(cur, curBuilder));
        // Cleared after the state write; startVoiceSession also clears it before each start.
        vm.sessionFlags.active = false;
    }

    /**
     * Forwards the flag to the real-time session, if there is one. Disabling stops there. Enabling
     * goes on to check the speaker flow.
     */
    public static final void setAudioEnabled(VoiceSessionViewModel vm, boolean enabled) {
        CallSession2 callSession = vm.realTimeSession;
        if (callSession != null) {
            callSession.setAudioEnabled(enabled);
        }
        if (!enabled) {
            return;
        }
        // realTimeSession is read again and cast to MetaAiRsysSdkRealTimeSession, so any other
        // implementation throws ClassCastException when audio is enabled.
        CallSession2 rtSession = vm.realTimeSession;
        if (rtSession == null) {
            return;
        }
        AudioStateHolder audioStateHolder = (AudioStateHolder) ((MetaAiRsysSdkRealTimeSession) rtSession).audioStateProvider.getValue();
        MutableStateFlow speaker = audioStateHolder.speakerFlow;
        if (speaker != null) {
            Object speakerValue = speaker.getValue();
            // A StatusUpdater is launched on the main dispatcher in viewModelScope only when the
            // speaker flow exists and its value is not blank.
            if (!CollectionFactory.isBlank(speakerValue)) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
                DispatcherHandle dispatcherHandle = DispatcherHolder3.INSTANCE;
                CoroutineLauncher2.launchOn(
                        MainDispatchers.INSTANCE,
                        new StatusUpdater(vm, null, 8),
                        viewModelScope);
            }
        }
    }

    /**
     * Sets sessionFlags.active and runs onResetCallback before writing errorMessage into the UI
     * state. If onResetCallback is null, the call throws before the state changes.
     */
    public static final void showErrorMessage(VoiceSessionViewModel vm, String errorMessage) {
        vm.sessionFlags.active = true;
        vm.onResetCallback.invoke();
        MutableStateFlow uiStateFlow = vm.uiStateFlow;
        for (; ; ) {
            Object old = uiStateFlow.getValue();
            ThreadItem2 errorState = ThreadItem2.copyWithText((ThreadItem2) old, errorMessage, -289);
            if (uiStateFlow.compareAndSet(old, errorState)) {
                break;
            }
        }
    }

    /**
     * Does nothing when isSpeaking is false. When it is true, it writes the same ambient status
     * and string that startVoiceSession writes.
     */
    public static final void updateStatusText(VoiceSessionViewModel vm, boolean isSpeaking) {

        if (isSpeaking) {
            MutableStateFlow uiStateFlow = vm.uiStateFlow;
            Object old;
            ThreadItem2 newState;
            do {
                old = uiStateFlow.getValue();
                AmbientSessionStatus connectedStatus = AmbientSessionStatus.INSTANCE;
                Context ctx = vm.context;
                String connectedText = ctx.getString(2132029699);
                newState = ThreadItem2.copyWithAmbient(connectedStatus, (ThreadItem2) old, connectedText);
            } while (!uiStateFlow.compareAndSet(old, newState));
        }
    }

    /**
     * The payload is checked first, then written into the UI state through copyWithNotification.
     * The loop retries until compareAndSet succeeds.
     */
    public final void updateNotification(NotificationPayload notificationPayload) {
        Preconditions2.checkParameter(notificationPayload, 0);
        MutableStateFlow uiStateFlow = this.uiStateFlow;
        while (true) {
            Object old = uiStateFlow.getValue();
            ThreadItem2 snapshotNotification = ThreadItem2.copyWithNotification(null, (ThreadItem2) old, notificationPayload, -4194305, 2047);
            if (uiStateFlow.compareAndSet(old, snapshotNotification)) {
                break;
            }
        }
    }

    /**
     * Returns null when the response, its view models, the memory model or the data array is null,
     * or when no item matches id. Otherwise it copies adminText, ctaText and ctaUrl from the first
     * matching item into a new object.
     */
    public static final MetaAiMemoryNotificationsData findMemoryNotification(LLMResponse response, String id) {
        GenAIViewModels viewModels;
        MetaAiMemoryNotificationsData result = null;
        if (response != null && (viewModels = response.genAIViewModels) != null) {
            MemoryNotificationsViewModel memModel = viewModels.memoryNotificationsViewModel;
            if (memModel != null) {
                MemoryNotificationsData[] data = memModel.memoryNotificationsData;
                if (data != null) {
                    // The method returns at the first match, so later items with the same
                    // identifier are ignored.
                    for (MemoryNotificationsData item : data) {
                        if (Preconditions2.areEqual(item.identifier, id)) {
                            String text = item.adminText;
                            String cta = item.ctaText;
                            String ctaUrl = item.ctaUrl;
                            result = new MetaAiMemoryNotificationsData();
                            result.adminText = text;
                            result.ctaText = cta;
                            result.ctaUrl = ctaUrl;

                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a string, a space and a CtaClickSpan that carries owner, viewModel, onCtaClick,
     * sessionId and isStarted, then closes with a second string. It follows the same pattern as
     * the text in showPrivacyNotice.
     */
    public static final SpannableString buildCtaSpan(LifecycleOwner owner, VoiceSessionViewModel viewModel, Function1 onCtaClick, long sessionId, boolean isStarted) {
        Context ctx = viewModel.context;
        AlertBuilder sb = ListUtils.newAlertBuilder(ctx);
        sb.append(ctx.getString(2132021664));
        sb.append(" ");
        CtaClickSpan ctaSpan = new CtaClickSpan(owner, viewModel, null, onCtaClick, sessionId, isStarted);
        sb.appendSpan(ctaSpan, 33);
        return AnimationFinisher.buildSpannable(sb, ctx.getString(2132021411));
    }

    /**
     * Does nothing when there is no summaryController. Otherwise it stores the URL, refreshes the
     * controller and launches MainActivity from the application context with one boolean extra set
     * to true.
     */
    public final void openMainActivityWithSummary(String conversationSummaryUrl) {
        SummaryController summaryController = ((MessengerMetaAiRealTimeSessionController) this.sessionController).summaryController;
        if (summaryController != null) {
            summaryController.summary = conversationSummaryUrl;
            SummaryController.refresh(summaryController, true);

            String thread = summaryController.thread.type;
            String extra = "EXTRA_LAUNCH_META_AI_SUMMARY_NUX_FOR_VOICE";
            // A thread type of "UNREAD_SUMMARY" keeps the voice summary extra key; any other type,
            // including null, uses the key from the string table.
            boolean isVoice = "UNREAD_SUMMARY".equals(thread);
            if (!isVoice) {
                extra = StringTable12.lookupString(909);
            }

            Application app = AppContextProvider.getApplication();
            Application appContext = AppContextProvider.getApplication();
            Intent intent2 = new Intent(appContext, MainActivity.class);
            intent2.putExtra(extra, true);
            ActivityLauncher.launch(app, intent2);
        }
    }

    /**
     * The session is always told the new visibility. On hide, the method stops there. On show, it
     * dispatches action 41 on the session's scope in two cases: when isInForeground is set and the
     * state is active, or, once, when isAppVisible is set and the state is active.
     */
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            synchronized (this) {
            }
        }
        // Read once before the session call; both checks below use this same value.
        boolean active = ((ThreadItem2) this.uiStateFlow.getValue()).sessionActive;
        CallSession2 session = this.realTimeSession;
        if (session != null) {
            session.setVisible(visible);
        }
        // Example: isInForeground false, isAppVisible true and active true clear isAppVisible and
        // dispatch. A second show with the same values then returns early.
        if (!visible) {
            return;
        } else if (!this.isInForeground || !active) {
            if (!this.isAppVisible) {
                return;
            } else if (!active) {
                return;
            } else {
                this.isAppVisible = false;
            }
        }
        CallSession2 session2 = this.realTimeSession;
        if (session2 != null) {
            MetaAiRsysSdkRealTimeSession ses = (MetaAiRsysSdkRealTimeSession) session2;
            ActionFactory4.dispatch(ses, ses.sessionScope, 41);
        }
    }

    /**
     * The session is stopped only when isCleanupNeeded is set. Otherwise, jobs in viewModelScope
     * end when the view model is cleared, and realTimeSession is left as it is.
     */
    @Override
    public void onCleared() {
        if (this.isCleanupNeeded) {
            stopVoiceSession(this);
        }
    }
}
