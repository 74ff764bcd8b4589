/*
 * Shows a voice session in a bottom sheet and drives it through a lazily created
 * VoiceSessionViewModel, whose uiStateFlow holds the screen state that getUiState reads. onCreate
 * merges the incoming bundle into the fragment arguments. onCreateView builds the sheet layout
 * from a cached BottomSheetConfig. onViewCreated applies feature flags, either connects or only
 * syncs state depending on shouldConnect, and then starts two main-thread jobs. onPause may end
 * the session through tryStartVoice, which also sets shouldConnect for the next view creation.
 * onDestroy cancels both jobs, and when ownsPermissions is set it ends the session if the view
 * model needs cleanup and sends a DestroyEvent to the callback from the arguments.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.dsp.core.ColorData;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class VoiceCardFragment extends BaseMetaFragment {
    /**
     * connectionJob and voiceJob are assigned in onViewCreated and cancelled in onDestroy, which
     * checks each for null in case no view was ever created.
     */
    public Job connectionJob;
    /**
     * Cleared by handlePermissionResult; while it is true, tryStartVoice neither syncs state nor
     * ends the session.
     */
    public boolean permissionPending;
    /**
     * Starts true, so the first onViewCreated connects. connect sets it true again, and
     * tryStartVoice sets it false when the session is responding or listening, which makes the
     * next onViewCreated only sync state instead of connecting.
     */
    public boolean shouldConnect;
    public final ObserverRegistry observers;
    /**
     * Cache for getSheetConfig; null until the first call builds it.
     */
    public BottomSheetConfig sheetConfig;
    /**
     * sheetAutoOpen and autoStart are both copied from the autoOpen argument in onCreate.
     */
    public boolean sheetAutoOpen;
    public final LazyValue4 userSessionLazy;
    public final LazyValue4 lazyUserField;
    public Job voiceJob;
    public boolean autoStart;
    public final LazyValue4 viewModelLazy;
    /**
     * When false, onDestroy skips ending the session, the logger point and the DestroyEvent, but
     * it still cancels the jobs.
     */
    public boolean ownsPermissions;
    /**
     * Its logger may be null, and each markerPoint call here checks for that first.
     */
    public final MarkerLogger markerLogger;
    public ThreadItem2 uiState;
    public static final String __redex_internal_original_name = "VoiceCardFragment";

    /**
     * The view model is supplied through ViewModelLazy, so it is created on the first getValue and
     * reused afterward. The store and extras producers both draw on the same ownerLazy instance.
     */
    public VoiceCardFragment() {
        final Integer mode = LazyMode.LAZY_MODE_SYNC;
        this.lazyUserField = LazyFactory2.lazy(mode, new ActionInvoker2(this, 91));
        this.userSessionLazy = LazyFactory2.lazy(mode, ActionLookup.newInstance(this, 49));
        this.observers = new ObserverRegistry(0);
        this.shouldConnect = true;
        final ActionLookup factoryProducer = ActionLookup.newInstance(this, 61);
        final LazyValue4 ownerLazy = LazyFactory2.lazy(mode, ActionLookup.newInstance(ActionLookup.newInstance(this, 51), 52));
        final KotlinClassHandle viewModelClass = new KotlinClassHandle(VoiceSessionViewModel.class);
        final ActionLookup storeProducer = ActionLookup.newInstance(ownerLazy, 53);
        final VideoCloseTask extrasProducer = new VideoCloseTask(ownerLazy, 68);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.markerLogger = new MarkerLogger();
    }
    
    /**
     * Returns the current flow value without subscribing, so callers get a snapshot that may
     * change right afterward.
     */
    public static ThreadItem2 getUiState(final VoiceCardFragment voiceCardFragment) {
        return (ThreadItem2)getViewModel(voiceCardFragment).uiStateFlow.getValue();
    }
    
    public static final VoiceSessionViewModel getViewModel(final VoiceCardFragment voiceCardFragment) {
        return (VoiceSessionViewModel)voiceCardFragment.viewModelLazy.getValue();
    }

    /**
     * Builds the config on the first call and caches it in sheetConfig. requireContext throws if
     * the fragment is not attached, so the first call must come while attached, as onCreateView's
     * call does.
     */
    private final BottomSheetConfig getSheetConfig() {
        final BottomSheetConfig config = this.sheetConfig;
        if (config == null) {
            this.ensureArgs();
            this.ensureArgs();
            final LaunchMode launchMode = LaunchMode.Default;
            final SheetSizeSpec sizeSpec = new SheetSizeSpec(1.0F, false);
            final ColorData background = ColorResolver.resolve(this.requireContext(), ColorToken.SHEET_BACKGROUND);
            final Integer sheetSizing = LazyMode.SHEET_SIZING;
            final CdsBottomSheetDimmingBehaviour$Default dimming = CdsBottomSheetDimmingBehaviour$Default.INSTANCE;
            return this.sheetConfig = new BottomSheetConfig(null, null, background, null, dimming, sizeSpec, launchMode, null, null, sheetSizing, null, 48, true, false, false,
                    false, false, true, false);
        }
        return config;
    }

    private void syncVoiceState() {
        final VoiceSessionViewModel viewModel = getViewModel(this);
        final long startMillis = VoiceCardArgs.argsOf(this).startMillis;
        // Stores the ui state again with a fresh session handle made from the start time in the
        // arguments. newSessionHandle runs inside the loop condition, so a lost race builds
        // another handle from the newer state value instead of reusing the first one.
        final FragmentAction onSessionEvent = new FragmentAction(this, 26);
        final MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        Object value;
        // Retry until the compare-and-set of the new state succeeds
        while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(), ThreadItem2.copyWithSession((ThreadItem2)value, VoiceSessionViewModel.newSessionHandle(this, viewModel, onSessionEvent, startMillis, false), -65, 2047))) {
        }
    }
    
    /**
     * Ignored entirely when the fragment is not added, so no state change and no AllowDenyEvent
     * occur. Otherwise permissionPending is cleared first, so a later tryStartVoice is no longer
     * blocked.
     */
    public static final void handlePermissionResult(final VoiceCardFragment voiceCardFragment, final boolean b) {
        if (voiceCardFragment.isAdded()) {
            voiceCardFragment.permissionPending = false;
            final MutableStateFlow uiStateFlow = getViewModel(voiceCardFragment).uiStateFlow;
            // Nothing to update when the permission flag and the input mode are already current
            update: {
                // When the stored connected flag differs from b, a copy carrying b is written with
                // setValue and control falls through to the input-mode step. When the flag already
                // matches, that step still runs if the input mode differs from the initial one.
                if (((ThreadItem2)uiStateFlow.getValue()).connected != b) {
                    uiStateFlow.setValue(ThreadItem2.copyState$default(null, null, null, null, null, null, null, null, null, (ThreadItem2)uiStateFlow.getValue(), null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 0, -16777217,
                            2047, false, false, false, false, false, b, false, false, false, false));
                }
                else if (getUiState(voiceCardFragment).inputMode == VoiceCardArgs.argsOf(voiceCardFragment).initialInputMode) {
                    break update;
                }
                // Granting restores the initial input mode and connects with false, where
                // startVoiceSession passes true. Denial sets VOICE_NULL and shows the privacy
                // notice. For example, if b is true, connected is already true and the input mode
                // equals the initial one, only the event below is sent.
                final VoiceSessionViewModel viewModel = getViewModel(voiceCardFragment);
                if (b) {
                    viewModel.updateCallState(VoiceCardArgs.argsOf(voiceCardFragment).initialInputMode);
                    voiceCardFragment.connect(false);
                }
                else {
                    viewModel.updateCallState(ChatInputMode.VOICE_NULL);
                    getViewModel(voiceCardFragment).showPrivacyNotice();
                }
            }
            // Every call on an added fragment reaches this dispatch, with a decision of "allow" or
            // "deny".
            final Function1 callback = VoiceCardArgs.callbackOf(voiceCardFragment);
            final String decision = b ? "allow" : "deny";
            final AllowDenyEvent event = new AllowDenyEvent();
            event.decision = decision;
            // The volatile write orders the decision assignment before the event is handed to the
            // dispatcher.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventDispatcher.dispatch(event, callback);
        }
    }

    
    @Override
    public String getLoggerName() {
        return "VoiceCardLauncher";
    }
    
    /**
     * Called from tryStartVoice and onDestroy. It records a stop point when the logger exists,
     * closes the marker, then has the view model stop the session.
     */
    public void endVoiceSession() {
        final MarkerLogger markerLogger = this.markerLogger;
        final QuickPerformanceLogger logger = markerLogger.logger;
        if (logger != null) {
            logger.markerPoint(894512288, "on_stop");
        }
        markerLogger.endMarker((short) 4);
        VoiceSessionViewModel.stopVoiceSession(getViewModel(this));
    }
    
    /**
     * There are three outcomes. If connected with an inactive status, it reconnects with true and
     * then switches the input mode to VOICE_NULL. If connected with an active status, it does
     * nothing. If not connected, it launches a block in the lifecycle scope, which ends with the
     * fragment's lifecycle.
     */
    public void startVoiceSession() {
        if (getUiState(this).connected) {
            if (!ThreadCheck.isActive(getUiState(this).sessionStatus)) {
                this.connect(true);
                final ChatInputMode voiceNull = ChatInputMode.VOICE_NULL;
                getViewModel(this).updateCallState(voiceNull);
            }
            return;
        }
        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineLauncher2.launch(new VoiceCardLaunchBlock(this, null, 75), lifecycleScope);
    }
    
    /**
     * Starts a new view-model session from the arguments. shouldConnect is set to true first, and
     * the awake-clock time read at the top becomes startedAt, so it precedes every argument read.
     * b goes straight to startSession: handlePermissionResult and onViewCreated pass false, and
     * startVoiceSession passes true.
     */
    public void connect(final boolean b) {
        this.shouldConnect = true;
        final QuickPerformanceLogger logger = this.markerLogger.logger;
        if (logger != null) {
            logger.markerPoint(894512288, "connect");
        }

        final long now = AwakeTimeSinceBootClock.INSTANCE.now();
        final VoiceSessionViewModel viewModel = getViewModel(this);
        final long startMillis = VoiceCardArgs.argsOf(this).startMillis;
        final String sessionId = IdProvider.provideSessionId();
        final FragmentAction onSessionEvent = new FragmentAction(this, 27);
        final String interactionId = VoiceCardArgs.argsOf(this).interactionId;
        String entryPoint = VoiceCardArgs.argsOf(this).entryPoint;
        // A missing entry point becomes an empty string, while the other optional arguments pass
        // through unchanged, null included.
        if (entryPoint == null) {
            entryPoint = "";
        }
        final String sourceTag = VoiceCardArgs.argsOf(this).sourceTag;
        final String threadKey = VoiceCardArgs.argsOf(this).threadKey;
        final String conversationId = VoiceCardArgs.argsOf(this).conversationId;
        final String callerId = VoiceCardArgs.argsOf(this).callerId;
        final String loggingKey = VoiceCardArgs.argsOf(this).loggingKey;
        final String origin = VoiceCardArgs.argsOf(this).origin;
        final Boolean autostart = VoiceCardArgs.argsOf(this).autostart;
        final String autostartTag;
        // The autostart argument has three states: null gives no tag, true gives the fixed tag,
        // and false takes its tag from StringTable.
        if (autostart == null) {
            autostartTag = null;
        }
        else if (autostart.equals(true)) {
            autostartTag = "meta_ai_voice_autostart";
        }
        else {
            if (!autostart.equals(CommonHelpers.falseValue())) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            autostartTag = StringTable.get(72);
        }
        final Boolean autostartEnabled = VoiceCardArgs.argsOf(this).autostart;
        final LazyValue4 userSession = this.userSessionLazy;
        Preconditions2.checkNotNull(userSession.getValue());
        ServiceLocator8.get(82480);
        // sessionMode and betterVad each come from a boolean config lookup; the first lookup picks
        // between sessionMode's two constants.
        final int sessionMode = RuntimeHelpers.getBoolean(MobileConfigs.current(), 36321928536999162L) ? 29 : 1;
        final AgentContext agentContext = VoiceCardArgs.argsOf(this).agentContext;
        this.ensureArgs();
        final Boolean popularTopicsEnabled = VoiceCardArgs.argsOf(this).popularTopicsEnabled;
        Preconditions2.checkNotNull(userSession.getValue());
        ServiceLocator8.get(82395);
        final boolean betterVad = RuntimeHelpers.getBoolean(MobileConfigs.current(), 36321928537130236L);
        this.ensureArgs();
        this.ensureArgs();
        final Boolean betterVadEnabled = betterVad;
        // Apart from the values gathered above, every positional argument is null, 0 or false, so
        // any new parameter needs its position counted carefully.
        final SessionParams params = new SessionParams(agentContext, autostartEnabled, null, betterVadEnabled, popularTopicsEnabled, entryPoint, null, sourceTag, threadKey, conversationId, autostartTag, callerId, loggingKey, origin, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, sessionMode, 0, false, false,
                false, false, false, false, false, false, false, false, false, false);
        final Long startedAt = now;
        VoiceSessionViewModel.startSession(this, VoiceCardArgs.argsOf(this).agentContext, params, viewModel, null, null, startedAt, sessionId, interactionId, VoiceCardArgs.argsOf(this).sessionToken, onSessionEvent, startMillis, false, b, false);
    }
    
    /**
     * Returns true only when canStartSession(b) passes and no permission request is pending, and
     * in that case it ends the session. The canStartSession result is stored as isCleanupNeeded
     * even when a pending permission blocks the rest, and onDestroy later uses it to decide
     * whether to end the session.
     */
    public boolean tryStartVoice(final boolean b) {
        final boolean canStartSession = this.canStartSession(b);
        getViewModel(this).isCleanupNeeded = canStartSession;
        if (canStartSession && !this.permissionPending) {
            this.syncVoiceState();
            boolean shouldConnect;
            // shouldConnect becomes false when the status is responding or listening, and true
            // otherwise. For example, a listening session yields false, so the next onViewCreated
            // only syncs state.
            if (!(getUiState(this).sessionStatus instanceof RespondingSessionStatus)) {
                final boolean listening = getUiState(this).sessionStatus instanceof ListeningSessionStatus;
                shouldConnect = true;
                if (listening) {
                    shouldConnect = false;
                }
            }
            else {
                shouldConnect = false;
            }
            this.shouldConnect = shouldConnect;
            // The session ends after the state sync and the shouldConnect choice, so both of those
            // read the status from before the stop.
            this.endVoiceSession();
            return true;
        }
        return false;
    }
    
    public boolean canStartSession(final boolean b) {
        // sessionActive needs a non-null real-time session whose sessionActive flag is set; the
        // cast throws ClassCastException for any other CallSession2 type.
        final CallSession2 realTimeSession = getViewModel(this).realTimeSession;
        boolean sessionActive = false;
        if (realTimeSession != null && ((MetaAiRsysSdkRealTimeSession) realTimeSession).sessionActive) {
            sessionActive = true;
        }
        boolean resumeUnsupported;
        if (!sessionActive) {
            this.getTitleProvider();
            ServiceLocator8.get(82395);
            final boolean resumeEnabled = RuntimeHelpers.getBoolean(MobileConfigs.current(), 36321928537261310L);
            resumeUnsupported = !resumeEnabled;
        }
        else {
            resumeUnsupported = false;
        }
        // Returns true when b is set, or when there is no active session and the resume config
        // flag is off, unless the activity is changing configurations. For example, an active
        // session with b false gives false, and an inactive session with the flag off and no
        // configuration change gives true.
        if (b || resumeUnsupported) {
            final Activity activity = this.getActivity();
            if (activity == null || !activity.isChangingConfigurations()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void onCreate(final Bundle mArguments) {
        // Each trace begun here is ended with the begin token on every exit path, and any new exit
        // must do the same.
        final int begin = TraceLogger2.begin(561599556);
        // The incoming bundle becomes the arguments when there are none. Otherwise putAll merges
        // it in, so its keys overwrite same-named argument keys before super.onCreate and the
        // autoOpen reads.
        if (mArguments != null) {
            final Bundle mArguments2 = this.mArguments;
            if (mArguments2 == null) {
                this.setArguments(mArguments);
            }
            else {
                mArguments2.putAll(mArguments);
            }
        }
        super.onCreate(mArguments);
        this.sheetAutoOpen = VoiceCardArgs.argsOf(this).autoOpen;
        this.autoStart = VoiceCardArgs.argsOf(this).autoOpen;
        TraceLogger2.end(-1966157479, begin);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final int begin = TraceLogger2.begin(1617301248);
        final Context context = this.requireContext();
        // Both launchMode reads return the same value, because getSheetConfig caches its first
        // result.
        final LaunchMode launchMode = this.getSheetConfig().launchMode;
        final Context requireContext = this.requireContext();
        final LaunchMode layoutMode = this.getSheetConfig().launchMode;
        final TitleProvider titleProvider = this.getTitleProvider();
        final LithoView lithoView = SheetLayoutBuilder.buildLayout(context, this, SheetLayoutBuilder.buildContent(requireContext, layoutMode, ((VoiceCardArgs)this.ensureArgs()).startMillis, titleProvider, ActionLookup.newInstance(this, 50)), launchMode);
        TraceLogger2.end(1105864041, begin);
        return lithoView;
    }
    
    @Override
    public void onDestroy() {
        final int begin = TraceLogger2.begin(680094711);
        if (this.ownsPermissions) {
            // withoutCleanup stays true unless this call ended the session, which tells the
            // callback whether cleanup happened here.
            boolean b = true;
            if (getViewModel(this).isCleanupNeeded) {
                this.endVoiceSession();
                b = false;
            }
            final FOAMessagingAiVoiceLogger voiceLogger = AiVoiceFunnel.getVoiceLogger((TitleProvider)this.userSessionLazy.getValue());
            if (voiceLogger != null && voiceLogger.isMarkerOn()) {
                voiceLogger.markerPointVoiceSheetDidDisappear();
            }
            final Function1 callback = VoiceCardArgs.callbackOf(this);
            final DestroyEvent event = new DestroyEvent();
            event.withoutCleanup = b;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventDispatcher.dispatch(event, callback);
        }
        // The jobs are cancelled whether or not ownsPermissions is set, and before
        // super.onDestroy.
        final Job connectionJob = this.connectionJob;
        if (connectionJob != null) {
            connectionJob.cancel(null);
        }
        final Job voiceJob = this.voiceJob;
        if (voiceJob != null) {
            voiceJob.cancel(null);
        }
        super.onDestroy();
        TraceLogger2.end(1419919730, begin);
    }

    @Override
    public void onPause() {
        final int begin = TraceLogger2.begin(-1920770231);
        super.onPause();
        // Skipping returns early but still closes the trace, so any new early return needs its own
        // TraceLogger2.end.
        if (VoiceCardArgs.argsOf(this).shouldSkipDisconnect) {
            TraceLogger2.end(-1189308382, begin);
            return;
        }
        // The boolean result is ignored. Afterward a VOICE_NULL input mode is turned into
        // TEXT_NULL, and other modes are left untouched.
        this.tryStartVoice(VoiceCardArgs.argsOf(this).keepConnected);
        if (getUiState(this).inputMode == ChatInputMode.VOICE_NULL) {
            final ChatInputMode text_NULL = ChatInputMode.TEXT_NULL;
            getViewModel(this).updateCallState(text_NULL);
        }
        TraceLogger2.end(398769887, begin);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Preconditions2.checkView(view, 0);
        // The flags and the initial input mode are set before connecting or syncing, so the
        // session starts with them in place.
        getViewModel(this).isVideoEnabled = FeatureFlags.isEnabled(this.getTitleProvider(), "META_AI_VOICE_MIC_STATUS_TEXT");
        getViewModel(this).updateCallState(VoiceCardArgs.argsOf(this).initialInputMode);
        getViewModel(this).isListening = FeatureFlags.isEnabled(this.getTitleProvider(), "META_AI_NEW_VOICE_TRANSCRIPTION");
        if (!this.shouldConnect) {
            this.syncVoiceState();
        }
        else {
            this.connect(false);
        }
        final FOAMessagingAiVoiceLogger voiceLogger = AiVoiceFunnel.getVoiceLogger((TitleProvider)this.userSessionLazy.getValue());
        if (voiceLogger != null && voiceLogger.isMarkerOn()) {
            voiceLogger.markerPointVoiceSheetDidAppear();
        }
        final Function1 callback = VoiceCardArgs.callbackOf(this);
        EventDispatcher.dispatch(ViewCreatedEvent.INSTANCE, callback);
        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        this.connectionJob = CoroutineLauncher2.launchWithJob(Dispatchers.getMain(), new VoiceCardInitBlock(this, null, 33), lifecycleScope);
        final LifecycleCoroutineScope lifecycleScope1 = LifecycleOwnerKt.getLifecycleScope(this);
        this.voiceJob = CoroutineLauncher2.launchWithJob(Dispatchers.getMain(), new VoiceCardLaunchBlock(this, null, 77), lifecycleScope1);
        // Conversation starters run in the view model's scope, so onDestroy does not cancel them;
        // they last until the view model is cleared.
        if (FeatureFlags.isEnabled(this.getTitleProvider(), "META_AI_VOICE_CONVERSATION_STARTERS")) {
            final VoiceSessionViewModel viewModel = getViewModel(this);
            final ConversationStarterType starterType = ConversationStarterType.ALL;
            CoroutineLauncher2.launchOnScope(Dispatchers.getMain(), new ResetHelper(starterType, viewModel, null, 17), ViewModelKt.getViewModelScope(viewModel));
        }
    }

}
