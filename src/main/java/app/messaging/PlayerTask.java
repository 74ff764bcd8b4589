/*
 * Pairs an integer kind with a target object and, when invoked as a no-argument function, runs the
 * branch that kind selects against that target. Branches read configuration flags, build helpers,
 * controllers and view factories, post composer events, or drive audio, call and video player
 * objects. invoke handles one set of kinds itself and passes every other kind to the static
 * dispatch, which handles a second set and returns null for any kind neither switch lists. Kind 61
 * reaches getListenerLooper, which either starts a dedicated listener thread or returns the looper
 * already held by the target. Each branch casts target to the type it expects, so a task built
 * with a mismatched target fails with ClassCastException only when invoked. Branches run purely
 * for side effects return Unit.INSTANCE.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CoroutineScope;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media.AudioAttributesCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.ComponentHost;
import com.facebook.messaging.threadlist.plugins.core.clickhandler.DefaultThreadListClickHandler;
import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager;
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation;
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.thread.groupthread.GroupThreadLimitWarningDialogImplementation;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsLauncher;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceStateManager;
import com.facebook.rtc.plugins.calllifecycle.callaudio.CallAudioCallLifecycle;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.UpdateOverflowGridTrayHeightEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyClearPillsEvent;
import com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendDismissEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Deferred action; {@code kind} selects what is done with {@code target} when invoked.
 */
public final class PlayerTask extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke or dispatch. It is final and set only in the constructor, so a
     * given instance performs the same action on every call.
     */
    public final int kind;
    /**
     * The single input every branch works on, cast to whatever type that branch expects. A few
     * branches never read it (for example kinds 10, 31, 66, 113), and kind 131 accepts null and
     * yields 0.
     */
    public final Object target;

    /**
     * Stores the pair without validating it; a target that does not fit the kind goes unnoticed
     * until invoke runs.
     */
    @NeverInline
    public PlayerTask(Object obj, int i) {
        // Passes 0 to LambdaBase, consistent with the no-argument invoke this class provides as a
        // Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Decides which looper video player listeners run on. When the ListenerFlags service reports
     * enabled, it creates, registers and starts a new HandlerThread and returns its looper;
     * otherwise it returns the looper already stored on the VideoPlayerState target. Each call
     * that takes the enabled path starts another thread, so repeated invocations of kind 61 create
     * repeated threads.
     */
    public static Object getListenerLooper(PlayerTask playerTask) {
        ListenerFlags listenerFlags = (ListenerFlags) ServiceLocator6.get(66078);
        boolean enabled = listenerFlags.enabled;
        // The cast comes before the flag test, so a target of the wrong type fails even when the
        // flag is off.
        VideoPlayerState videoPlayerState = (VideoPlayerState) playerTask.target;
        if (enabled) {
            FbUserSession fbUserSession = videoPlayerState.userSession;
            PlaybackSessionHelper playbackSessionHelper = videoPlayerState.playbackSessionHelper;
            // Both the session and the helper are checked before any thread is created, so a
            // missing one aborts without leaving a started thread behind.
            Preconditions2.checkNotNull(fbUserSession);
            Preconditions2.checkNotNullParameter(playbackSessionHelper);
            // The config value is read through the helper's own user session and becomes the
            // HandlerThread priority, the second constructor argument.
            int readIntConfig = CoroutineUtils.readIntConfig(playbackSessionHelper.userSession, 36592726249833389L);
            HandlerThread handlerThread = new HandlerThread("VideoPlayerListenerThread", readIntConfig);
            ThreadRegistry.register(handlerThread);
            // The trace section brackets only start(). Both exits close it: the catch closes it
            // with its own marker before rethrowing, and the normal path closes it just after, so
            // a failed start never leaves the section open.
            TraceSection.beginSection("VideoPlayerServiceThreadHolder.startVideoPlayerListenerThread", -1110317062);
            try {
                handlerThread.start();
            } catch (Throwable e) {
                TraceSection.endSection(1105550540);
                throw e;
            }
            TraceSection.endSection(1978639157);
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // the value is ready to be used for the Handler here.
            Looper looper = handlerThread.getLooper();
            // postAtFrontOfQueue makes ListenerStartRunnable the first message the new thread
            // runs, ahead of anything later posted to the returned looper. It is handed the
            // thread, the flags and the same priority.
            new Handler(looper).postAtFrontOfQueue(new ListenerStartRunnable(handlerThread, listenerFlags, readIntConfig));
            Preconditions2.checkNotNullValue(looper);
            return looper;
        }
        // Flag off: no thread is started and the state's existing looper is returned as is.
        return videoPlayerState.looper;
    }

    /**
     * Second half of the kind switch, reached only from invoke's default branch, so it sees just
     * the kinds invoke does not list. The kind is passed in alongside the task. Any kind with no
     * case here falls to the final default and yields null.
     */
    public static Object dispatch(PlayerTask playerTask, int i) {
        switch (i) {
            // Kinds 8 and 9 share one branch and return the same featureFlagB value for the same
            // target.
            case 8:
            case 9:
                return ((SocialCueController) playerTask.target).featureFlagB.getValue();
            case 10:
                // Ignores target and returns a new PlayerSessionHolder on each call.
                return new PlayerSessionHolder();
            case 12:
                // Resolves a service through ServiceLocator4, scoped to the click handler's
                // context.
                return ServiceLocator4.get(((DefaultThreadListClickHandler) playerTask.target).context, 66373);
            case 13:
                ((DefaultThreadListClickHandler) playerTask.target).handleClick();
                return Unit.INSTANCE;
            case 15:
                // Wraps the component context's render context in a fresh ValueHolder2 each time,
                // so callers never share a holder.
                RenderContext renderContext = ((ComponentContext3) playerTask.target).renderContext;
                ValueHolder2 valueHolder2 = new ValueHolder2();
                valueHolder2.value = renderContext;
                return valueHolder2;
            case 16:
                // Kinds 16 and 18 unwrap two levels, holder then value, and return null if either
                // level is missing. Kinds 17 and 19 return the outer holder itself, which may be
                // null.
                OptionalHolder optionalHolder = ((HolderA) playerTask.target).optional;
                if (optionalHolder != null) {
                    OptionalValue optionalValue = optionalHolder.value;
                    if (optionalValue != null) {
                        return optionalValue.get();
                    }
                }
                return null;
            case 17:
                return ((HolderA) playerTask.target).optional;
            case 18:
                OptionalHolder optionalHolder3 = ((HolderB) playerTask.target).optional;
                if (optionalHolder3 != null) {
                    OptionalValue optionalValue2 = optionalHolder3.value;
                    if (optionalValue2 != null) {
                        return optionalValue2.get();
                    }
                }
                return null;
            case 19:
                return ((HolderB) playerTask.target).optional;
            case 22:
                LiveUpdatesEntryTracker liveUpdatesEntryTracker = (LiveUpdatesEntryTracker) playerTask.target;
                PrefKey2 prefKey2 = LiveUpdatesEntryTracker.baseKey;
                // Kinds 22 and 24 follow the same path, reading a long config through the
                // tracker's provider, and differ only in the config key.
                return CoroutineUtils.readConfigLong(MobileConfigOptions.GROUP_A, ServiceLocator7.get(liveUpdatesEntryTracker.provider), 72625311407474988L);
            case 23:
                LiveUpdatesEntryTracker liveUpdatesEntryTracker2 = (LiveUpdatesEntryTracker) playerTask.target;
                PrefKey2 prefKey22 = LiveUpdatesEntryTracker.baseKey;
                Provider4 provider4 = liveUpdatesEntryTracker2.prefsHolder.provider;
                FbSharedPreferences prefs = CoroutineUtils.getPrefs(provider4);
                PrefKey2 prefKey23 = LiveUpdatesEntryTracker.enabledKey;
                String str = ((FbUserSessionImpl) liveUpdatesEntryTracker2.userSession).userId;
                // True if either the per-user primary key or the per-user fallback key is set;
                // both default to false. Because of ||, the fallback is read only when the primary
                // is false. Example: primary false, fallback true gives true; neither key stored
                // gives false.
                return Boolean.valueOf(prefs.getBoolean(PrefKey2.forUser(prefKey23, str), false) || CoroutineUtils.getPrefs(provider4).getBoolean(PrefKey2.forUser(LiveUpdatesEntryTracker.fallbackKey, str), false));
            case 24:
                LiveUpdatesEntryTracker liveUpdatesEntryTracker3 = (LiveUpdatesEntryTracker) playerTask.target;
                PrefKey2 prefKey24 = LiveUpdatesEntryTracker.baseKey;
                return CoroutineUtils.readConfigLong(MobileConfigOptions.GROUP_A, ServiceLocator7.get(liveUpdatesEntryTracker3.provider), 72625311407343915L);
            case 26:
                // Kinds 26 and 27 return the bridge's call state and session state fields
                // directly, without copying.
                return ((RsysBridge) playerTask.target).callState;
            case 27:
                return ((RsysBridge) playerTask.target).sessionState;
            case 29:
                ServiceLocator5.get(82782);
                ReadOnlyFeatureLimitHintCardImplementation readOnlyFeatureLimitHintCardImplementation = (ReadOnlyFeatureLimitHintCardImplementation) playerTask.target;
                List list = ReadOnlyFeatureLimitHintCardImplementation.cards;
                FbUserSession fbUserSession4 = readOnlyFeatureLimitHintCardImplementation.session;
                // Builds a new ReadOnlyHintCardController from the implementation's session on
                // every call.
                return new ReadOnlyHintCardController(fbUserSession4);
            case 30:
                ServiceLocator5.get(83776);
                GroupThreadLimitWarningDialogImplementation groupThreadLimitWarningDialogImplementation = (GroupThreadLimitWarningDialogImplementation) playerTask.target;
                // Builds the dialog from three inputs: the implementation's context, the thread
                // key held in its thread state, and its listener.
                return GroupWarningFactory.create(groupThreadLimitWarningDialogImplementation.context, groupThreadLimitWarningDialogImplementation.threadState.threadKey, groupThreadLimitWarningDialogImplementation.listener);
            case 31:
                Capabilities capabilities = SafetyInterventionsLauncher.capabilities;
                // Ignores target and returns the user-scoped config context.
                return MobileConfigProvider.getUserConfig();
            case 33:
                ServiceLocator5.get(131603);
                Context context4 = ((ContextHolder2) playerTask.target).context;
                // Creates a new ViewFactory2 from the holder's context on each call.
                return new ViewFactory2(context4);
            case 35:
                ThreadState6 threadState6 = (ThreadState6) playerTask.target;
                return new ScrollViewHolder(threadState6);
            case 39:
                ContextWrapper contextWrapper = (ContextWrapper) playerTask.target;
                // Obtains the inflater from the base context and then clones it onto the wrapper.
                // Views inflated with the result therefore use the wrapper as their context rather
                // than the base.
                return LayoutInflater.from(contextWrapper.getBaseContext()).cloneInContext(contextWrapper);
            case 40:
                AudioDeviceStateManager audioDeviceStateManager = ((AudioManagerHolder) playerTask.target).manager;
                // Returns null when no audio device state manager is attached, instead of failing.
                if (audioDeviceStateManager != null) {
                    return audioDeviceStateManager.getListener();
                }
                return null;
            case 42:
                RtcAudioHandler rtcAudioHandler = (RtcAudioHandler) playerTask.target;
                AudioAttributesCompat audioAttributesCompat = RtcAudioHandler.audioAttributes;
                // Advances the handler's queue of pending actions. If an action is waiting, it is
                // removed and started with false as the second argument. If the queue is empty,
                // the handler is released. Example: with queue [a, b], the first call starts a,
                // the second starts b, and the third releases.
                Queue queue = rtcAudioHandler.pendingActions;
                if (!queue.isEmpty()) {
                    Object remove = queue.remove();
                    // A null element in the queue counts as a broken invariant. It raises the
                    // IllegalStateException built by CollectionFactory rather than being skipped.
                    if (remove != null) {
                        rtcAudioHandler.startAction((PendingAudioAction) remove, false);
                    } else {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                } else {
                    rtcAudioHandler.release();
                }
                return Unit.INSTANCE;
            case 43:
                RtcAudioHandler rtcAudioHandler3 = (RtcAudioHandler) playerTask.target;
                AudioAttributesCompat audioAttributesCompat2 = RtcAudioHandler.audioAttributes;
                // The prepared event is logged before onPlayerPrepared runs, so the log entry
                // comes ahead of anything that preparation triggers.
                rtcAudioHandler3.logger.log("RtcAudioHandler", "MediaPlayer prepared", CoroutineUtils.emptyArgs());
                RtcAudioHandler.onPlayerPrepared(rtcAudioHandler3);
                return Unit.INSTANCE;
            case 44:
                ((RtcAudioHandler) playerTask.target).reportError("failed to set player source");
                return Unit.INSTANCE;
            case 46:
                ((SettableFuture) playerTask.target).set(AcceptMode.DENIED_BUT_CALL_START_ALLOWED);
                return Unit.INSTANCE;
            case 53:
                VideoCallController videoCallController = (VideoCallController) playerTask.target;
                RtcNotificationConfigSpec rtcNotificationConfigSpec = videoCallController.source;
                // A notification controller is built only when the source provides a notification
                // config; otherwise the branch returns null.
                if (rtcNotificationConfigSpec.getNotificationConfig() != null) {
                    Context context8 = videoCallController.context;
                    CallNotifier callNotifier = videoCallController.params;
                    CallPresenter callPresenter = videoCallController.listener;
                    MultiCallNotificationController multiCallNotificationController = new MultiCallNotificationController();
                    multiCallNotificationController.context = context8;
                    multiCallNotificationController.callState = rtcNotificationConfigSpec;
                    multiCallNotificationController.notifier = callNotifier;
                    multiCallNotificationController.presenter = callPresenter;
                    // A volatile write placed after the plain field stores. Under the Java memory
                    // model it orders those stores ahead of publishing the object; the same
                    // pattern recurs in later branches.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return multiCallNotificationController;
                }
                return null;
            case 54:
                VideoCallController videoCallController2 = (VideoCallController) playerTask.target;
                // reset runs on every call. The current model is reapplied afterwards, with false,
                // only when a resolver is present.
                VideoCallController.reset(videoCallController2);
                CallModelResolver callModelResolver = videoCallController2.resolver;
                if (callModelResolver != null) {
                    videoCallController2.applyModel(callModelResolver, false);
                }
                return Unit.INSTANCE;
            case 56:
                // Kinds 56 and 57 read booleans, from the user config and the default config
                // respectively.
                return Boolean.valueOf(RuntimeHelpers.getBoolean(MobileConfigProvider.getUserConfig(), 36315142489449519L));
            case 57:
                return Boolean.valueOf(RuntimeHelpers.getBoolean(MobileConfigProvider.getDefaultConfig(), 72342809932148800L));
            case 59:
                // The provider must yield a non-null value before a fresh CounterValue starting at
                // 0 is returned.
                Preconditions2.checkNotNullParameter(ServiceLocator7.getValue(((WebrtcLogger) playerTask.target).provider));
                return new CounterValue(0);
            case 60:
                CallAudioCallLifecycle callAudioCallLifecycle = (CallAudioCallLifecycle) playerTask.target;
                // Stops the audio handler obtained from the provider, then clears its player and
                // detaches the lifecycle, in that order.
                Provider4 handlerProvider = callAudioCallLifecycle.audioHandlerHolder.provider;
                ((RtcAudioHandler) handlerProvider.get()).stop();
                RtcAudioHandler rtcAudioHandler2 = (RtcAudioHandler) handlerProvider.get();
                // The player field is cleared while holding the handler's own monitor, so code
                // synchronized on the same handler sees the change consistently.
                synchronized (rtcAudioHandler2) {
                    rtcAudioHandler2.player = null;
                }
                CallAudioCallLifecycle.detach(callAudioCallLifecycle);
                return Unit.INSTANCE;
            case 61:
                // Kind 61 delegates to getListenerLooper.
                return getListenerLooper(playerTask);
            case 62:
                // Scales fractional progress to a percentage and truncates. Example: 0.456 becomes
                // 45.6, which becomes 45.
                return Integer.valueOf((int) (((PlayerStats) ServiceLocator7.getValue(((FbVpsController) playerTask.target).statsKey)).getProgress() * 100.0f));
            case 63:
                int intValue = ((PlayerStats) ServiceLocator7.getValue(((FbVpsController) playerTask.target).statsKey)).getState().intValue();
                // True only for states 3, 4, 5 or 6; any other value, below 3 or above 6, gives
                // false.
                return Boolean.valueOf(intValue == 4 || intValue == 3 || intValue == 5 || intValue == 6);
            case 64:
                GrootPlayer grootPlayer = (GrootPlayer) playerTask.target;
                int i2 = GrootPlayer.VERSION;
                // Reports the no-frame warning only when all four conditions hold: the player has
                // started, it has not been released, a core exists, and that core returns a
                // current frame. Otherwise nothing is reported and Unit is returned.
                if (grootPlayer.started.get() && !grootPlayer.released.get()) {
                    PlayerCore playerCore = AlphaMath.getCore(grootPlayer);
                    if (playerCore != null) {
                        FrameInfo frameInfo = playerCore.getCurrentFrame();
                        if (frameInfo != null) {
                            PlaybackStage playbackStage = PlaybackStage.NO_FRAME;
                            ErrorSeverity errorSeverity = ErrorSeverity.WARNING;
                            ErrorCategory errorCategory = ErrorCategory.PLAYBACK;
                            StallReason stallReason = StallReason.NO_FRAME_AFTER_PLAYING;
                            GrootPlayer.reportError(grootPlayer, errorSeverity, new PlaybackError(stallReason, errorCategory, "no frame after playing"), playbackStage, frameInfo);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 65:
                // Builds a log message that ends with the source's id.
                return Strings2.concatStrings("bindVideoSources pre-init disabled: MC off, videoId=", ((PlayerSource) playerTask.target).getId());
            case 66:
                // Returns a new list on each call, never a shared one.
                return CollectionFactory.newList();
            case 67:
                GrootPlayer grootPlayer2 = (GrootPlayer) playerTask.target;
                int i3 = GrootPlayer.VERSION;
                // Kinds 67, 72 and 73 read booleans from the player's featureOn context, each with
                // a different key.
                return Boolean.valueOf(RuntimeHelpers.getBoolean(grootPlayer2.featureOn, 36312127465984623L));
            case 68:
                GrootPlayer grootPlayer3 = (GrootPlayer) playerTask.target;
                int i4 = GrootPlayer.VERSION;
                GameSettings gameSettings = (GameSettings) grootPlayer3.settings;
                // Kinds 68, 69, 70 and 74 cache a config read inside GameSettings. The first call
                // reads the value, stores it and sets its Computed flag; later calls return the
                // stored value without reading config again.
                if (!gameSettings.flag1Computed) {
                    ConfigContext configContext = gameSettings.configContext;
                    gameSettings.flag1Value = CoroutineUtils.readConfigBool(MobileConfigOptions.GROUP_B, configContext, 36312127464673890L);
                    gameSettings.flag1Computed = true;
                }
                return Boolean.valueOf(gameSettings.flag1Value);
            case 69:
                GrootPlayer grootPlayer4 = (GrootPlayer) playerTask.target;
                int i5 = GrootPlayer.VERSION;
                GameSettings gameSettings2 = (GameSettings) grootPlayer4.settings;
                if (!gameSettings2.count1Computed) {
                    ConfigContext configContext2 = gameSettings2.configContext;
                    // The long config value is narrowed to int, keeping only its low 32 bits.
                    // Example: 4294967301 (2^32 + 5) is stored as 5.
                    gameSettings2.count1Value = (int) CoroutineUtils.readConfigLong(MobileConfigOptions.GROUP_B, configContext2, 36594401286359114L);
                    gameSettings2.count1Computed = true;
                }
                return Integer.valueOf(gameSettings2.count1Value);
            case 70:
                GrootPlayer grootPlayer5 = (GrootPlayer) playerTask.target;
                int i6 = GrootPlayer.VERSION;
                GameSettings gameSettings3 = (GameSettings) grootPlayer5.settings;
                if (!gameSettings3.flag2Computed) {
                    ConfigContext configContext3 = gameSettings3.configContext;
                    gameSettings3.flag2Value = CoroutineUtils.readConfigBool(MobileConfigOptions.GROUP_B, configContext3, 36312926309718062L);
                    gameSettings3.flag2Computed = true;
                }
                return Boolean.valueOf(gameSettings3.flag2Value);
            case 71:
                // Resolves the player's surface through CanvasHelper.
                return CanvasHelper.resolve(((GrootPlayer) playerTask.target).surface);
            case 72:
                GrootPlayer grootPlayer6 = (GrootPlayer) playerTask.target;
                int i7 = GrootPlayer.VERSION;
                return Boolean.valueOf(RuntimeHelpers.getBoolean(grootPlayer6.featureOn, 36312926312667204L));
            case 73:
                GrootPlayer grootPlayer7 = (GrootPlayer) playerTask.target;
                int i8 = GrootPlayer.VERSION;
                return Boolean.valueOf(RuntimeHelpers.getBoolean(grootPlayer7.featureOn, 36312127465919086L));
            case 74:
                GrootPlayer grootPlayer8 = (GrootPlayer) playerTask.target;
                int i9 = GrootPlayer.VERSION;
                GameSettings gameSettings4 = (GameSettings) grootPlayer8.settings;
                if (!gameSettings4.count2Computed) {
                    ConfigContext configContext4 = gameSettings4.configContext;
                    gameSettings4.count2Value = (int) CoroutineUtils.readConfigLong(MobileConfigOptions.GROUP_B, configContext4, 36602922478737952L);
                    gameSettings4.count2Computed = true;
                }
                return Integer.valueOf(gameSettings4.count2Value);
            case 75:
                int i10 = GrootPlayer.VERSION;
                // Kind 75 ignores target and reads a boolean from the default config.
                return Boolean.valueOf(RuntimeHelpers.getBoolean(MobileConfigProvider.getDefaultConfig(), 72342088378558314L));
            case 76:
                // Kind 76 returns the player's current state; kind 77 reads its atomic completion
                // flag.
                return ((GrootPlayer) playerTask.target).getPlayerState();
            case 77:
                GrootPlayer grootPlayer9 = (GrootPlayer) playerTask.target;
                int i11 = GrootPlayer.VERSION;
                return Boolean.valueOf(grootPlayer9.isPlaybackComplete.get());
            case 78:
                GrootPlayer grootPlayer10 = (GrootPlayer) playerTask.target;
                int i12 = GrootPlayer.VERSION;
                PlayerTracker playerTracker = grootPlayer10.tracker;
                // Builds recovery state for the player. Two BoundTask objects of kinds 148 and
                // 149, both bound to this same player, become the player and player-id factories.
                // The tracker is checked for null before the state object is created, and each
                // state receives its own fresh RetryPolicy.
                BoundTask boundTask = BoundTask.of(grootPlayer10, 148);
                BoundTask boundTask2 = BoundTask.of(grootPlayer10, 149);
                Preconditions2.checkNotNullParameter(playerTracker);
                WedgedAdRecoveryState wedgedAdRecoveryState = new WedgedAdRecoveryState();
                wedgedAdRecoveryState.player = grootPlayer10;
                wedgedAdRecoveryState.tracker = playerTracker;
                wedgedAdRecoveryState.playerFactory = boundTask;
                wedgedAdRecoveryState.playerIdFactory = boundTask2;
                wedgedAdRecoveryState.retryPolicy = new RetryPolicy();
                wedgedAdRecoveryState.lazyFactory = LazyFactory2.create(IndexedAction.of(39));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wedgedAdRecoveryState;
            case 79:
                WedgedAdRecoveryState wedgedAdRecoveryState2 = (WedgedAdRecoveryState) playerTask.target;
                VideoPlayerParams currentParams = wedgedAdRecoveryState2.player.getCurrentParams();
                // Logs before stopping, so the entry records the playback being stopped. The video
                // id is null when the player has no current params; the player id comes from
                // invoking playerIdFactory.
                Logger4.warn("WedgedInContentAdRecovery", "Recovering wedged in-content ad, videoId=%s, playerId=%s", currentParams != null ? currentParams.videoId : null, wedgedAdRecoveryState2.playerIdFactory.invoke());
                wedgedAdRecoveryState2.player.stop(PlaybackReason.BY_AD_BREAK_PLAYER);
                return Unit.INSTANCE;
            case 80:
                GrootPlayer grootPlayer11 = (GrootPlayer) playerTask.target;
                // Equivalent to isLoaded || pendingSource != null. Example: not loaded with a
                // pending source gives true; not loaded and nothing pending gives false.
                return Boolean.valueOf(!grootPlayer11.isLoaded.get() ? grootPlayer11.pendingSource.get() != null : true);
            case 81:
                return MobileConfigProvider.getDefaultConfig();
            case 82:
                // Resolves the given Context through ContextUtils.
                return ContextUtils.resolve((Context) playerTask.target);
            case 83:
                AdapterHolder adapterHolder = (AdapterHolder) playerTask.target;
                return new ExtensionIdUnsupportedHandler(adapterHolder);
            case 85:
                OverflowGridState overflowGridState = (OverflowGridState) playerTask.target;
                FbUserSession fbUserSession7 = overflowGridState.session;
                // Resolves the tray height and returns it whether or not an event is posted. The
                // update event is posted only when a composer context exists and is attached to
                // the event bus. The event carries intValue(), so a fractional dimension is
                // truncated in the event but returned unchanged.
                Number resolveDimension = DimensionResolver.resolveDimension(ProviderFactory.unwrap(overflowGridState.contextHolder), fbUserSession7, overflowGridState.dimensionId);
                int intValue2 = resolveDimension.intValue();
                ComposerContext2 composerContext2 = overflowGridState.composerContext;
                if (composerContext2 != null && EventBus.isAttached(composerContext2)) {
                    UpdateOverflowGridTrayHeightEvent updateOverflowGridTrayHeightEvent = new UpdateOverflowGridTrayHeightEvent();
                    updateOverflowGridTrayHeightEvent.height = intValue2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    EventBus.post(composerContext2, updateOverflowGridTrayHeightEvent);
                }
                return resolveDimension;
            case 86:
                // The target is a java.lang.ref.Reference. When the referent cannot be obtained,
                // no event is posted and Unit is still returned.
                ComposerContext2 composerContext22 = MessagingHelpers2.referentOf((Reference) playerTask.target);
                if (composerContext22 != null) {
                    EventBus.post(composerContext22, new QuickReplyClearPillsEvent(0));
                }
                return Unit.INSTANCE;
            case 88:
                // Kinds 88 and 89 post the same dismiss event, differing only in the reason
                // string, "close" or "timer".
                EventBus.post((ComposerContext2) playerTask.target, new QuickSendDismissEvent("close"));
                return Unit.INSTANCE;
            case 89:
                EventBus.post((ComposerContext2) playerTask.target, new QuickSendDismissEvent("timer"));
                return Unit.INSTANCE;
            case 90:
                // Kinds 90 to 92 build log strings with the target itself appended after a fixed
                // prefix.
                return StringFormatter3.concat("TEXT_S2S failed_retry instance=", playerTask.target);
            case 91:
                return StringFormatter3.concat("TEXT_S2S timeout_scheduled instance=", playerTask.target);
            case 92:
                return StringFormatter3.concat("TEXT_S2S stop_component_attribution instance=", playerTask.target);
            case 93:
                // Returns the tag ViewTagger associates with the view.
                return ViewTagger.tagFor((View) playerTask.target);
            case 95:
                // Identity: returns target unchanged, including null.
                return playerTask.target;
            case 98:
                return ((ComponentProvider) playerTask.target).getComponent();
            case 101:
            case 102:
                // Kinds 101 and 102 share one branch. The host's session owner must be a
                // ThreadHeaderState, and its session seeds a new CloseFriendsChecker.
                FbUserSession session2 = ((ThreadHeaderState) ((ThreadHeaderHost) playerTask.target).sessionOwner).session;
                return new CloseFriendsChecker(session2);
            case 103:
                // Evaluates the nux's isUpsellEnabled function at call time rather than caching
                // it.
                return ((ViewOnceUpsellNux) playerTask.target).isUpsellEnabled.invoke();
            case 104:
                // Launches on the given coroutine scope, passing null as the first argument.
                CoroutineLauncher2.launch(null, (CoroutineScope) playerTask.target);
                return Unit.INSTANCE;
            case 106:
            case 108:
                // Kinds 106 and 108 pass false with the function to checkCondition; the matching
                // invoke kinds 105 and 107 call the function with true.
                ProviderFactory.checkCondition(false, (Function1) playerTask.target);
                return Unit.INSTANCE;
            case 112:
                // The same new Collector is both installed on the animator and returned, so the
                // caller and the controller share one instance.
                Collector collector = new Collector(0);
                ((AnimatorController) playerTask.target).setValue(collector);
                return collector;
            case 124:
                ConfigContext configContext5 = MobileConfigProvider.getUserConfig();
                // Builds two slots over the same user config. Each slot gets its own BoundTask,
                // kind 160 for the primary and 161 for the secondary, plus an empty item list.
                BoundTask boundTask3 = BoundTask.of(configContext5, 160);
                BoundTask boundTask4 = BoundTask.of(configContext5, 161);
                ComponentSlots componentSlots = new ComponentSlots();
                ComponentSlot componentSlot = new ComponentSlot();
                componentSlot.factory = boundTask3;
                componentSlot.items = ImmutableList.of();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                componentSlots.primary = componentSlot;
                ComponentSlot componentSlot2 = new ComponentSlot();
                componentSlot2.factory = boundTask4;
                componentSlot2.items = ImmutableList.of();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                componentSlots.secondary = componentSlot2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return componentSlots;
            case 125:
                SessionState sessionState = (SessionState) ((SessionHolder2) playerTask.target).state;
                // Removes the state's event subscription from its event bus; nothing is returned.
                sessionState.eventBus.unsubscribe(sessionState.event);
                return Unit.INSTANCE;
            case 126:
                // Joins the holder's items with ", " as separator, empty strings for the other two
                // text arguments, and IntAction(42) as the final argument.
                return ListUtils.joinToString(", ", "", "", ((SeparatorHolder) playerTask.target).items, new IntAction(42));
            case 130:
                // Walks the target's iterator to the end, calling RuntimeHelpers.advance for each
                // element. Elements are consumed and not collected.
                Iterator iteratorOf = AlphaMath.iteratorOf(playerTask.target);
                while (iteratorOf.hasNext()) {
                    RuntimeHelpers.advance(iteratorOf);
                }
                return Unit.INSTANCE;
            case 131:
                MediaSource mediaSource = (MediaSource) playerTask.target;
                // A null target yields 0 instead of failing.
                return mediaSource != null ? mediaSource.getDuration() : 0;
            case 148:
                // Returns the component's media URL field directly.
                return ((VideoMessageComponent) playerTask.target).mediaUrl;
            case 156:
                ActivityManager activityManager = ((ActivityManagerHolder) playerTask.target).manager;
                if (activityManager != null) {
                    // Reads memory info only when an ActivityManager is held; otherwise returns
                    // null.
                    return MemoryInfoReader.read(activityManager);
                }
                return null;
            default:
                // Unknown kinds end here and yield null rather than throwing.
                return null;
        }
    }

    /**
     * Static factory identical to calling the constructor.
     */
    public static PlayerTask create(Object obj, int i) {
        return new PlayerTask(obj, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Kinds listed here run directly; every other kind falls to dispatch(this, kind) through
        // the default branch.
        int i = this.kind;
        switch (i) {
            case 0:
                PluginLoader pluginLoader = (PluginLoader) this.target;
                ThreadPoolExecutor.DiscardOldestPolicy discardOldestPolicy = PluginLoader.POLICY;
                // Gets the plugin manager from the loader's provider and loads the plugin for the
                // loader's session.
                return ((WarpMessengerPluginManager) pluginLoader.pluginManagerHolder.provider.get()).loadPluginForSession(pluginLoader.session);
            case 1:
                CoordinatorArgs coordinatorArgs = (CoordinatorArgs) this.target;
                SessionContext sessionContext = coordinatorArgs.context;
                FbUserSession fbUserSession = coordinatorArgs.session;
                // Creates a new SessionCoordinator from the args' session and context.
                return new SessionCoordinator(fbUserSession, sessionContext);
            case 2:
                ServiceLocator5.get(230030);
                FbUserSession fbUserSession2 = ((SessionContext) this.target).session;
                // Creates a new SessionViewModel from the session context's session.
                return new SessionViewModel(fbUserSession2);
            case 3:
                // Looks up a ConfigResult scoped to the title provider and returns the value of
                // its result.
                return ((ConfigResult) ServiceLocator4.get((TitleProvider) this.target, 229843)).getResult().value;
            case 4:
                ServiceLocator5.get(65711);
                // Kind 4 fails the null check when no view is found under "RtcOmniGridView" from
                // the target, before any config is read. Kind 5 looks up a service scoped to that
                // same found view.
                Preconditions2.checkNotNull(ViewFinder.find((View) this.target, "RtcOmniGridView"));
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72342363255351777L));
            case 5:
                return ServiceLocator4.get(ViewFinder.find((View) this.target, "RtcOmniGridView"), 82445);
            case 6:
                ((ScrollController4) this.target).setSource(ScrollSource.DEFAULT);
                return Unit.INSTANCE;
            case 7:
                ThreadLoader threadLoader = (ThreadLoader) this.target;
                StringListProvider stringListProvider = threadLoader.provider;
                // Loads through the loader's StringListProvider when one is set; otherwise uses
                // the default load.
                if (stringListProvider != null) {
                    ThreadLoader.loadWithProvider(threadLoader, stringListProvider);
                } else {
                    ThreadLoader.loadDefault(threadLoader);
                }
                return Unit.INSTANCE;
            case 11:
                // Resolves the click from the handler's context.
                return ClickUtil.resolveClick(((DefaultThreadListClickHandler) this.target).context);
            case 14:
                ServiceLocator5.get(230208);
                FactoryArgs factoryArgs = (FactoryArgs) this.target;
                ScreenNavigator screenNavigator = factoryArgs.fragmentManager;
                MigColorScheme migColorScheme = factoryArgs.scheme;
                // Creates a new ActionHandler9 from the screen navigator and color scheme held in
                // the factory args.
                return new ActionHandler9(screenNavigator, migColorScheme);
            case 20:
                ServiceLocator5.get(147765);
                Context context = ((ContextArgs) this.target).context;
                // Wraps the args' context in a new ContextWrapperHolder.
                return new ContextWrapperHolder(context);
            case 21:
                ((AppContextLoader) this.target).holder.provider.get();
                Application application = AppContextProvider.application;
                // Uses the cached application when AppContextProvider already holds one, and calls
                // getApplication() only when it is null.
                Application application2 = application == null ? AppContextProvider.getApplication() : application;
                return new ContextAdapter(application2);
            case 25:
                Context context2 = ((RsysBridge) this.target).context;
                // Wraps the bridge's context in a new RsysContextHolder.
                return new RsysContextHolder(context2);
            case 28:
                FbUserSession fbUserSession3 = (FbUserSession) this.target;
                // Wraps the session in a new SessionLazyHolder.
                return new SessionLazyHolder(fbUserSession3);
            case 32:
                ServiceLocator5.get(82220);
                Context context3 = ((ContextSource) this.target).context;
                // Creates a new MessageStateProvider from the source's context.
                return new MessageStateProvider(context3);
            case 34:
                ServiceLocator5.get(82502);
                // Kinds 34 and 37 call requireContext, which throws IllegalStateException if the
                // fragment is not attached to a context.
                Context requireContext = ((Fragment) this.target).requireContext();
                return new ContextAdapter(requireContext);
            case 36:
                TraceLogger4 traceLogger4 = (TraceLogger4) ((ServiceLocator7) ServiceLocator8.get(82290)).provider.get();
                ThreadState6 threadState62 = (ThreadState6) this.target;
                ImmutableSet immutableSet = ThreadState6.KEYS;
                // Both the view and the context must be non-null before the scroll trace starts on
                // the logger taken from the service locator.
                Preconditions2.checkNotNullValue(threadState62.getView());
                Context context5 = threadState62.getContext();
                Preconditions2.checkNotNullValue(context5);
                return traceLogger4.start(context5, 5512287, "orcatv_scroll_perf");
            case 37:
                ServiceLocator5.get(131603);
                Context requireContext2 = ((Fragment) this.target).requireContext();
                return new ViewFactory2(requireContext2);
            case 38:
                ScopeHolder3 scopeHolder3 = (ScopeHolder3) this.target;
                // Wraps the scope holder in a new ScopedBinder.
                return new ScopedBinder(scopeHolder3);
            case 41:
                // Inflates a layout with the given Context through ViewHelper.
                return ViewHelper.inflateLayout((Context) this.target);
            case 45:
                SessionArgs sessionArgs = (SessionArgs) this.target;
                // The session is read from the args' context and the holder's provider is touched
                // before the SessionSource is built.
                FbUserSession session = UserSessionProvider2.getSession(sessionArgs.context);
                sessionArgs.holder.provider.get();
                return new SessionSource(session);
            case 47:
                // Creates a session-scoped object for the fragment through the
                // UserSessionProvider2 service.
                return ((UserSessionProvider2) ServiceLocator6.get(82373)).create((Fragment) this.target);
            case 48:
                ServiceLocator5.get(230174);
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                // Pairs the session from the holder's lazy with the holder's context.
                // requireContext throws if the holder is not attached.
                FbUserSession fbUserSession5 = (FbUserSession) fragmentHolder.sessionLazy.getValue();
                Context requireContext3 = fragmentHolder.requireContext();
                return new ValueContextPair(fbUserSession5, requireContext3);
            case 49:
                // Looks up a component scoped to the fragment's context; this fails if the
                // fragment is not attached.
                return ComponentLocator2.get(((Fragment) this.target).requireContext(), 82465);
            case 50:
                ComponentArgs componentArgs = (ComponentArgs) this.target;
                componentArgs.lazyHolder.provider.get();
                Context context7 = componentArgs.context;
                // A binding is returned only while the app state service reports ACTIVE, compared
                // by reference; in any other state the result is null.
                if (ServiceLocator6.get(131270) == AppState2.ACTIVE) {
                    ServiceLocator5.get(65735);
                    return new ContextBinding(context7);
                }
                return null;
            case 51:
                // Creates a component from the binding's context through the ComponentFactory
                // service.
                return ((ComponentFactory) ServiceLocator5.get(65782)).create(((ContextBinding) this.target).context);
            case 52:
                AnalyticsLogger gateway = AnalyticsLoggerProvider.get((FbUserSession) this.target);
                // Wraps the analytics logger obtained for the session in a new SessionHolder5.
                return new SessionHolder5(gateway);
            case 55:
                // Evaluates the controller's action function and returns its result.
                return ((VideoCallController) this.target).action.invoke();
            case 58:
                ControllerRef controllerRef = (ControllerRef) ((WebrtcLogger) this.target).provider.provider.get();
                // The controller reference from the logger's provider must be non-null; a fresh
                // ControllerBuilder is paired with it on each call.
                Preconditions2.checkNotNullResult(controllerRef);
                ControllerBuilder controllerBuilder = new ControllerBuilder();
                return new LoggerScope(controllerBuilder, controllerRef);
            case 84:
                long j2 = ((TimestampHolder4) this.target).timestamp;
                // Copies the holder's timestamp into a new TimestampValue.
                return new TimestampValue(j2);
            case 87:
                // isAtLeast(RESUMED) is true only in the RESUMED state, since RESUMED is the
                // highest lifecycle state; STARTED and below give false.
                return Boolean.valueOf(((LifecycleOwner) this.target).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
            case 94:
                // Returns the holder's value field directly.
                return ((ResultHolder) this.target).value;
            case 96:
                PhotoArgs photoArgs = (PhotoArgs) this.target;
                ThreadKey2 threadKey = photoArgs.threadHolder.threadKey;
                HeterogeneousMap heterogeneousMap = photoArgs.map;
                Capabilities capabilities = Capabilities.EMPTY;
                // Builds the composer model with EMPTY capabilities, the args' map and thread key,
                // and all four boolean flags false.
                return new ComposerModel2(capabilities, heterogeneousMap, threadKey, false, false, false, false);
            case 97:
                // Builds a new model from the args' model builder on each call.
                return ((PhotoArgs) this.target).modelBuilder.build();
            case 99:
                // Returns the component provider's mapper.
                return ((ComponentProvider) this.target).getMapper();
            case 100:
            case 149:
            case 159:
                // Kinds 100, 149 and 159 forward to the wrapped Function0 and return whatever it
                // returns.
                return ((Function0) this.target).invoke();
            case 105:
            case 107:
                ((Function1) this.target).invoke(true);
                return Unit.INSTANCE;
            case 109:
                AbstractCollection collection = ((ReactionsHolder) this.target).reactions;
                // Collects the distinct emojis in first-seen order; repeats across reaction counts
                // collapse. Example: counts for a, b, a yield the set {a, b}.
                LinkedHashSet newLinkedHashSet = new LinkedHashSet<>();
                for (MessageReactionCount messageReactionCount : (AbstractCollection<MessageReactionCount>) collection) {
                    newLinkedHashSet.add(messageReactionCount.reactionInfo.emoji);
                }
                return newLinkedHashSet;
            case 110:
                ReactionsHolder reactionsHolder = (ReactionsHolder) this.target;
                // A hidden holder yields an empty list; otherwise its reaction collection is
                // returned itself, not a copy.
                if (reactionsHolder.hidden) {
                    return ImmutableList.of();
                }
                return reactionsHolder.reactions;
            case 111:
                ImmutableMultimap immutableMultimap = ((MultimapHolder) this.target).multimap;
                // Takes the multimap's key set, checks it is not null, and filters it with a
                // KeyFilter built from the same multimap.
                ImmutableSet keySet = immutableMultimap.map.keySet();
                Preconditions2.checkNotNullCollection(keySet);
                return ListUtils.filterKeys(keySet, new KeyFilter(immutableMultimap));
            case 113:
                long l = StateFlags.TIMEOUT;
                // Kind 113 ignores target and returns false on every call.
                return false;
            case 114:
                StateFlags stateFlags = (StateFlags) this.target;
                long l2 = StateFlags.TIMEOUT;
                // Returns the state's enabled field.
                return stateFlags.enabled;
            case 115:
                HeaderAdapter headerAdapter = ((ThreadHeaderState) this.target).adapter;
                // Wraps the header state's adapter in a new ViewBinder.
                return new ViewBinder(headerAdapter);
            case 116:
                ReplyPreviewFactories replyPreviewFactories = (ReplyPreviewFactories) this.target;
                // Produces the render factories followed by the overlay factory, which becomes the
                // single final element.
                List singletonList = Collections.singletonList(replyPreviewFactories.overlayProvider.getValue());
                return ListUtils.concat((Iterable) replyPreviewFactories.renderProvider.getValue(), singletonList);
            case 117:
                Context context9 = ((ThreadHeaderState) this.target).context;
                // Creates new HeaderResources from the header state's context.
                return new HeaderResources(context9);
            case 118:
                ReplyPreviewFactories replyPreviewFactories2 = (ReplyPreviewFactories) this.target;
                FloatArrayProvider floatArrayProvider = (FloatArrayProvider) replyPreviewFactories2.photoProvider.getValue();
                boolean z = replyPreviewFactories2.enableBlurHash;
                // Pairs the photo provider's value with the blur-hash setting.
                return new ValueBinder(floatArrayProvider, z);
            case 119:
                Drawable drawable = (Drawable) this.target;
                // Kinds 119 and 128 recycle the drawable when it is Recyclable, then wrap it. They
                // differ only in the second DrawableArgs argument, 3 here and 11 in kind 128.
                if (drawable instanceof Recyclable) {
                    ((Recyclable) drawable).recycle();
                }
                DrawableArgs drawableArgs = new DrawableArgs(drawable, 3);
                return new ProviderWrapper2(drawableArgs);
            case 120:
                ComposerArgs composerArgs = (ComposerArgs) this.target;
                // Passes the args' three values, in order, to its provider's resolve.
                return composerArgs.provider.resolve(composerArgs.first, composerArgs.second, composerArgs.third);
            case 121:
                MatrixBuilder matrixBuilder = new MatrixBuilder(0);
                float[] fArr = ((FloatArray) this.target).values;
                // Uses only the even indexes 0, 2, 4 and 6, each truncated toward zero, so values
                // needs at least seven elements. Example: [1.9, _, 2.2, _, -0.7, _, 3.0] gives 1,
                // 2, 0 and 3.
                matrixBuilder.setA((int) fArr[0]);
                matrixBuilder.setB((int) fArr[2]);
                matrixBuilder.setC((int) fArr[4]);
                matrixBuilder.setD((int) fArr[6]);
                return new MatrixHolder(matrixBuilder);
            case 122:
                // Evaluates the holder's action and returns its result.
                return ((ActionHolder) this.target).action.invoke();
            case 123:
            case 132:
            case 147:
                View view2 = (View) this.target;
                // Kinds 123, 132 and 147 clear the view's key listener; a ComponentHost instead
                // has A0c called with null.
                if (view2 instanceof ComponentHost) {
                    ((ComponentHost) view2).A0c(null);
                } else {
                    view2.setOnKeyListener(null);
                }
                return Unit.INSTANCE;
            case 127:
                ServiceLocator5.get(82560);
                // The numeric argument is checked against 0 before the default config boolean is
                // read.
                Preconditions2.checkArgument(((NumericArgs) this.target).value, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72343376866981149L));
            case 128:
                Drawable drawable2 = (Drawable) this.target;
                if (drawable2 instanceof Recyclable) {
                    ((Recyclable) drawable2).recycle();
                }
                DrawableArgs drawableArgs2 = new DrawableArgs(drawable2, 11);
                return new ProviderWrapper2(drawableArgs2);
            case 129:
                ColorArgs colorArgs = (ColorArgs) this.target;
                // Resolves with alpha 255. A Marker50 result additionally has an SRC_IN xfermode
                // set on its paint; any other result is returned untouched.
                Object resolve2 = colorArgs.resolver.resolve(colorArgs.first, colorArgs.second, 255);
                if (!(resolve2 instanceof Marker50)) {
                    return resolve2;
                }
                Marker50 marker50 = (Marker50) resolve2;
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(mode);
                ((XferTarget) marker50).paint.setXfermode(porterDuffXfermode);
                return resolve2;
            case 133:
                PhotoMessageComponent photoMessageComponent = (PhotoMessageComponent) this.target;
                PhotoSender photoSender = photoMessageComponent.photoSender;
                if (photoSender != null) {
                    // The sender is notified with the photo's timestamp, expiry, photo, sender id
                    // and compact flag only when it is present. The IndexedAction(56) wrapper is
                    // returned either way.
                    photoSender.onPhotoSent(photoMessageComponent.timestamp, photoMessageComponent.expiry, photoMessageComponent.photo, photoMessageComponent.senderId, photoMessageComponent.isCompact);
                }
                IndexedAction indexedAction = new IndexedAction(56);
                return new ProviderWrapper2(indexedAction);
            case 134:
                // Gets an instance scoped to the photo component's user session.
                return ServiceLocator4.getInstance(((PhotoMessageComponent) this.target).userSession, 83299);
            case 135:
                // True when the photo has no reactions.
                return Boolean.valueOf(!((PhotoMessageComponent) this.target).hasReactions);
            case 136:
                PhotoMessageComponent photoMessageComponent2 = (PhotoMessageComponent) this.target;
                Photo photo = photoMessageComponent2.photo;
                boolean z2 = photoMessageComponent2.isUnread;
                int i14 = photo.height;
                // Computes width over height; a zero height yields 1.0 instead of dividing by
                // zero. Unread photos are raised to at least 1.0. Example: 300x600 gives 0.5, or
                // 1.0 if unread; 800x400 gives 2.0 either way.
                float f = i14 == 0 ? 1.0f : (float) photo.width / i14;
                return Float.valueOf(z2 ? Math.max(f, 1.0f) : f);
            case 137:
                // Reports whether the photo message is outgoing.
                return Boolean.valueOf(((PhotoMessageComponent) this.target).isOutgoing);
            case 138:
                // Kinds 138 and 140 read single booleans, from the user config and the default
                // config respectively.
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(36317053749636662L));
            case 139:
                if (((PhotoMessageComponent) this.target).isHighlighted) {
                    // A new UriDrawableCache is created only for highlighted photos; others get
                    // null.
                    return new UriDrawableCache();
                }
                return null;
            case 140:
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72341882219668993L));
            case 141:
                // Only when the config flag is on does it resolve the photo URI under
                // MESSAGING_CONTENT_POLICY. It returns the URI's hashCode as hex only for the
                // "msys" scheme and null for every other case. Integer.toHexString treats the hash
                // as unsigned: 255 gives "ff", -1 gives "ffffffff".
                boolean z3 = ((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(36321610709877656L);
                if (z3) {
                    ZonePolicy zonePolicy = ZonePolicy.MESSAGING_CONTENT_POLICY;
                    PhotoMessageComponent2 photoMessageComponent22 = (PhotoMessageComponent2) this.target;
                    Uri uri = (Uri) FlowResolver.resolve(LazySupplier.of(new PhotoUriProvider(photoMessageComponent22), zonePolicy), LazyMode.DEFAULT);
                    if (uri != null && "msys".equals(uri.getScheme())) {
                        return Integer.toHexString(uri.hashCode());
                    }
                }
                return null;
            case 142:
                // Kinds 142 and 143 return the component's image listener and fallback image
                // fields directly.
                return ((PhotoMessageComponent2) this.target).imageListener;
            case 143:
                return ((PhotoMessageComponent2) this.target).fallbackImage;
            case 144:
                // Returns the inverse of the holder's enabled flag.
                return Boolean.valueOf(!((FlagHolder) this.target).enabled);
            case 145:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                String str2 = callbackHolder.text;
                // The callback runs only when both the text and the callback are non-null.
                if (str2 != null) {
                    Function1 function1 = callbackHolder.callback;
                    if (function1 != null) {
                        function1.invoke(str2);
                    }
                }
                return Unit.INSTANCE;
            case 146:
                DrawableResolver drawableResolver = (DrawableResolver) this.target;
                AdminMessageGroup adminMessageGroup = drawableResolver.defaultGroup;
                if (adminMessageGroup != null) {
                    ThreadPresenter threadPresenter = drawableResolver.presenter;
                    AdminMessageGroup selectedGroup;
                    // The presenter may pick a different group. If there is no presenter, or it
                    // selects nothing, the default group is used. Without a default group the
                    // result is null.
                    if (threadPresenter == null || (selectedGroup = threadPresenter.select(drawableResolver.key, adminMessageGroup)) == null) {
                        selectedGroup = adminMessageGroup;
                    }
                    return selectedGroup.toDrawable(ColorScheme.DEFAULT);
                }
                return null;
            case 150:
                DisplayState displayState = ((AnchorHolder) this.target).state.anchorState;
                if (displayState != null) {
                    // Both the anchor state and its color must be present; the text is passed
                    // through even if null.
                    Integer num = displayState.color;
                    if (num != null) {
                        CharSequence charSequence = displayState.text;
                        return new TextWithIcon(charSequence, num, null);
                    }
                }
                return null;
            case 151:
                MediaState mediaState = (MediaState) this.target;
                Number number = mediaState.duration;
                // The item is marked DOWNLOADING with the duration only when the duration, the
                // download holder and the item store are all present. The IndexedAction(58)
                // wrapper is returned in every case.
                if (number != null) {
                    DownloadHolder downloadHolder = mediaState.download;
                    if (downloadHolder != null) {
                        ItemStore itemStore = downloadHolder.itemStore;
                        if (itemStore != null) {
                            long longValue = number.longValue();
                            itemStore.updateItem(DownloadState.DOWNLOADING, longValue, false);
                        }
                    }
                }
                IndexedAction indexedAction2 = new IndexedAction(58);
                return new ProviderWrapper2(indexedAction2);
            case 152:
                // Returns the state's media key field directly.
                return ((MediaState) this.target).mediaKey;
            case 153:
                MediaState mediaState2 = (MediaState) this.target;
                if (mediaState2.isLoaded) {
                    GrootPlayerSession grootPlayerSession = mediaState2.playerRef;
                    if (grootPlayerSession != null) {
                        GrootPlayer player = grootPlayerSession.getPlayer();
                        if (player != null && player.isReady()) {
                            // True only when the media is loaded and the session, its player and
                            // the player's readiness all check out; any missing link gives false.
                            return true;
                        }
                    }
                }
                return false;
            case 154:
                MediaState mediaState3 = (MediaState) this.target;
                PlayerSource playerSource2 = mediaState3.source;
                Object obj17 = playerSource2.findItem(mediaState3.key);
                // An item missing for the key raises the exception from CollectionFactory instead
                // of returning null.
                if (obj17 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                return ImageSourceFactory2.of(((CacheKeyHelper) obj17).uri, playerSource2.cacheKey);
            case 155:
                VideoPlayerParams videoPlayerParams = ((PlayerParamsHolder) this.target).params;
                ServiceLocator7 titleService = ProviderFactory2.create(148999);
                int i1 = videoPlayerParams.originId;
                // Only a positive originId is resolved to a title; zero or a negative id yields
                // the empty string. The title service is created anew on each call.
                if (i1 > 0) {
                    return ((TitleResolver) titleService.provider.get()).resolve(i1);
                }
                return "";
            case 157:
                // The target must be non-null, though its value is otherwise unused before the
                // config boolean is read.
                Preconditions2.checkNotNull(this.target);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(36322194825364959L));
            case 158:
                TitleProvider titleProvider = (TitleProvider) this.target;
                // The title provider must be non-null before a service scoped to it is looked up.
                Preconditions2.checkNotNull(titleProvider);
                return ServiceLocator4.get(titleProvider, 98512);
            default:
                // Every kind not listed above is handed to dispatch together with this task.
                return dispatch(this, i);
        }
    }
}
