/*
 * Packs many small zero-argument actions into one Function0 implementation. The constructor stores
 * a case number and one target object, and invoke() switches on that number, casts the target to
 * the type the case expects, and either returns a value (a timestamp, a config flag, a service, or
 * a freshly built holder, config or setup object) or performs a side effect on the target and
 * returns Unit.INSTANCE. Instances hold no mutable state of their own; every effect lands on the
 * target object. The voice-card cases call back into the class: case 50 gives the layout it builds
 * a kind-62 instance, and case 61 wires kinds 54 to 60 on the same fragment as callbacks, so those
 * cases run later when the built objects invoke them.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.voicecard.core.impl.ui.litho.VoiceCardBotTranscriptionComponentV3;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.activity.Cancellable;

/**
 * Casting subTitle throws ClassCastException when the object passed to the constructor does not
 * match the type the chosen case expects, so every caller must pass a matching pair of kind and
 * target.
 */
public final class ActionLookup extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(); kinds with no case of their own, such as 2 through 5,
     * negative values or anything above 79, fall to the default branch.
     */
    public final int kind;
    /**
     * The single target for every case, whose runtime type depends on kind, for example a
     * VoiceCardFragment for kinds 50, 56, 57 and 61, or an FbUserSession for kinds 8, 21 and 26.
     */
    public final Object subTitle;

    public ActionLookup(Object obj, int i) {
        super(0);
        this.kind = i;
        this.subTitle = obj;
    }

    /**
     * Builds the same instance as the constructor, passes it to LazyFactory2.lazy and returns the
     * LazyValue3 that call produces, for callers that want a lazy value rather than a bare
     * Function0.
     */
    public static LazyValue3 create(Object obj, int i) {
        return LazyFactory2.lazy(new ActionLookup(obj, i));
    }

    /**
     * Plain factory, also used inside invoke() to create follow-up callbacks bound to the same
     * target, as cases 50 and 61 do.
     */
    public static ActionLookup newInstance(Object obj, int i) {
        return new ActionLookup(obj, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Branches that only cause side effects return Unit.INSTANCE, so callers typed on
        // Function0 still get a result object from them.
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 both return the current reading of the cache's clock.
                return ((NavSurfaceSettingsCache) this.subTitle).clock.now();
            case 6:
                // Reads one boolean from the session's mobile config. Cases 11 to 13, 21, 26 and
                // 39 follow the same pattern with other keys or config sources.
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(CoroutineErrors.getMobileConfig(((SessionHolder8) this.subTitle).session), 36318990793390285L));
            case 7:
                ScopeKind scopeKind = ScopeKind.DEFAULT_SCOPE;
                SessionHolder8 sessionHolder = (SessionHolder8) this.subTitle;
                FbUserSession fbUserSession = sessionHolder.session;
                // Resolves the controller through the holder's lazy reference. Both the session
                // and the controller are null-checked before the holder is built, so a missing one
                // stops here instead of leaving a half-filled holder.
                CallSessionState controller = (CallSessionState) ServiceLocator7.resolve(sessionHolder.sessionLazy);
                Preconditions2.requireNotNull(fbUserSession);
                Preconditions2.assertNotNull(controller);
                VoiceCardSessionFlowHolder voiceCardSessionHolder = new VoiceCardSessionFlowHolder(scopeKind);
                voiceCardSessionHolder.session = fbUserSession;
                voiceCardSessionHolder.controller = controller;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return voiceCardSessionHolder;
            case 8:
                FbUserSession fbUserSession2 = (FbUserSession) this.subTitle;
                MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(fbUserSession2);
                // Both flags must be true, and the second is read only when the first is; the
                // second key is the one case 26 returns on its own. Only then is the
                // VOICE_SESSION_KEY check consulted; otherwise the result is false.
                if (unsafeContext.getBoolean(36318990789261494L) && unsafeContext.getBoolean(36318990796601579L)) {
                    return Boolean.valueOf(ExtendableRequest.isEnabled(fbUserSession2, MetricKey.VOICE_SESSION_KEY, null));
                }
                return false;
            case 9:
                ScopeKind scopeKind2 = ScopeKind.DEFAULT_SCOPE;
                // Looks up the metrics object by numeric id through the TitleProvider and rejects
                // null before the holder is built.
                SessionMetrics sessionMetrics = (SessionMetrics) ServiceLocator4.get((TitleProvider) this.subTitle, 181108);
                Preconditions2.requireNotNull(sessionMetrics);
                VoiceCardSessionHolder voiceCardSessionHolder2 = new VoiceCardSessionHolder(scopeKind2);
                voiceCardSessionHolder2.metrics = sessionMetrics;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return voiceCardSessionHolder2;
            case 10:
                // The dispatch runs only when the global config flag is on. Unit is returned
                // either way, so the caller cannot tell whether anything was dispatched.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36318990786377881L)) {
                    ActionDispatcher.dispatch((ActionHandler) ServiceLocator6.getService(180493));
                }
                return Unit.INSTANCE;
            case 11:
                // Cases 11, 12 and 13 share this path: force the flags lazy value, take its config
                // context and read one key each.
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(((PerfFlagsHolder) ((FlagsHolder) this.subTitle).flagsLazy.getValue()).context, 36318990789064885L));
            case 12:
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(((PerfFlagsHolder) ((FlagsHolder) this.subTitle).flagsLazy.getValue()).context, 36318990789327031L));
            case 13:
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(((PerfFlagsHolder) ((FlagsHolder) this.subTitle).flagsLazy.getValue()).context, 36318990790637758L));
            case 14:
                // Cases 14 and 23 return whatever the locator yields for their id, with no null
                // check here.
                return ServiceLocator4.get((TitleProvider) this.subTitle, 181116);
            case 15:
                return AnalyticsLoggerProvider.forUser(((VoiceCardUserHolder) this.subTitle).user);
            case 16:
                // Starts from the default surfaces and adds names as flags allow. All four flags
                // are read before any of them is applied.
                PerfFlagsHolder perfFlags = SessionContextProvider.get(((ThreadMapHolder) this.subTitle).session);
                Set defaultSurfaces = SurfaceSets.DEFAULT_SURFACES;
                MobileConfigUnsafeContext surfaceContext = (MobileConfigUnsafeContext) perfFlags.context;
                boolean profileEnabled = surfaceContext.getBoolean(36318990795225306L);
                boolean marketplaceEnabled = surfaceContext.getBoolean(36318990795618527L);
                boolean groupsEnabled = surfaceContext.getBoolean(36318990795684064L);
                boolean extraSurfacesEnabled = surfaceContext.getBoolean(36318990795880674L);
                // Example: with only the marketplace and groups flags on, the result holds the
                // defaults plus PAGE_MARKETPLACE_MOBILE_TAB and PAGE_MOBILE_GROUPS. With the extra
                // flag on, the whole EXTRA_SURFACES set is added as well.
                CompactSet surfaces = new CompactSet<>();
                surfaces.addAll(SurfaceSets.DEFAULT_SURFACES);
                if (profileEnabled) {
                    surfaces.add("PAGE_PROFILE");
                }
                if (marketplaceEnabled) {
                    surfaces.add("PAGE_MARKETPLACE_MOBILE_TAB");
                }
                if (groupsEnabled) {
                    surfaces.add("PAGE_MOBILE_GROUPS");
                }
                if (extraSurfacesEnabled) {
                    surfaces.addAll(SurfaceSets.EXTRA_SURFACES);
                }
                return CollectionUtil.copyOf(surfaces);
            case 17:
                // Groups the map's keys by their values.
                Set mapEntries = ((ThreadMapHolder) this.subTitle).valueMap.entrySet();
                // Inverts the map so that each distinct value becomes a key whose list holds every
                // original key mapped to it, in the source map's iteration order. Example: {a=1,
                // b=2, c=1} becomes {1=[a, c], 2=[b]}.
                AbstractMap grouped = CoroutineUtils.newLinkedHashMap();
                Iterator entryIterator = mapEntries.iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(entryIterator);
                    ((List) MultimapHelpers.getOrCreateList(entry.getValue(), grouped)).add(entry.getKey());
                }
                // Second pass rebuilds the result in a map presized to the group count, storing
                // IterableCopies.copy of each list in place of the working list.
                LinkedHashMap groupedCopy = MapSizing.newLinkedHashMap(grouped.size());
                Iterator groupIterator = CollectionUtils2.entryIterator(grouped);
                while (groupIterator.hasNext()) {
                    Map.Entry group = CollectionUtils2.nextEntry(groupIterator);
                    groupedCopy.put(group.getKey(), IterableCopies.copy((Iterable) group.getValue()));
                }
                return groupedCopy;
            case 18:
            case 19:
            case 20:
                // Cases 18, 19 and 20 all return the current reading of the holder's clock.
                return ((VoiceCardEventHolder) this.subTitle).clock.now();
            case 21:
                return Boolean.valueOf(CoroutineUtils.isGated(CoroutineErrors.getMobileConfig((FbUserSession) this.subTitle), 36600465779332553L));
            case 22:
                // Returns the larger of the minimum duration and the scaled provider duration. The
                // provider's value is treated as milliseconds, converted, and then multiplied by
                // DURATION_SCALE. Because the test uses >=, a tie picks minSpan. Example: with a
                // minimum of 5 and a scaled value of 3, minSpan wins; with a scaled value of 8,
                // scaledSpan wins.
                long minDuration = CallSessionState.MIN_DURATION;
                TimeSpan minSpan = new TimeSpan(minDuration);
                long scaledDuration = TimeSpan.times(TimeUnits.fromMillis(TraceUtils.invokeAsLong(((CallSessionState) this.subTitle).durationProvider)), CallSessionState.DURATION_SCALE);
                TimeSpan scaledSpan = new TimeSpan(scaledDuration);
                // Only the raw value of the chosen span is boxed and returned, not the TimeSpan
                // wrapper itself.
                return TimeSpan.box((minSpan.compareTo(scaledSpan) >= 0 ? minSpan : scaledSpan).rawValue);
            case 23:
                return ServiceLocator4.get((TitleProvider) this.subTitle, 180492);
            case 24:
                // Cases 24 and 25 force the lazy config and look up one key each, passing null as
                // the second argument.
                return ((FeatureConfig) ((LazyConfigHolder) this.subTitle).configLazy.getValue()).get(MetricKey.LOOKUP_KEY, null);
            case 25:
                return ((FeatureConfig) ((LazyConfigHolder) this.subTitle).configLazy.getValue()).get(MetricKey.ALTERNATE_LOOKUP_KEY, null);
            case 26:
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(CoroutineErrors.getMobileConfig((FbUserSession) this.subTitle), 36318990796601579L));
            case 27:
                return ActionRouter.route((ActionRouter) this.subTitle, ScopeKind.DEFAULT_SCOPE);
            case 28:
                PendingAction pendingAction = (PendingAction) this.subTitle;
                // Chooses between release() and bind(null) according to the action's flag.
                boolean shouldRelease = pendingAction.shouldRelease;
                Binder binder = pendingAction.binder;
                if (shouldRelease) {
                    binder.release();
                } else {
                    binder.bind(null);
                }
                return Unit.INSTANCE;
            // Unlike case 28, this case calls bind(null) whatever shouldRelease holds.
            case 29:
                ((PendingAction) this.subTitle).binder.bind(null);
                return Unit.INSTANCE;
            case 30:
            // Cases 30 and 51 act as a constant supplier and return the stored target unchanged.
            case 51:
                return this.subTitle;
            case 31:
                // The holder's value is itself a Function0. It is fetched and invoked on every
                // call of this case, and its result is returned.
                return ((Function0) ((ConnectorStateHolder) this.subTitle).getValue()).invoke();
            case 32:
                StackedMediaAnimator stackedMediaAnimator = (StackedMediaAnimator) this.subTitle;
                // Drops the head of the pending queue when there is one. advance then runs even if
                // the queue was already empty, so it has to cope with an empty queue.
                if (!stackedMediaAnimator.pendingQueue.isEmpty()) {
                    stackedMediaAnimator.pendingQueue.remove();
                }
                StackedMediaAnimator.advance(stackedMediaAnimator);
                return Unit.INSTANCE;
            case 33:
                Cancellable cancellable = ((ReferenceItem) this.subTitle).cancellable;
                // A null cancellable means there is nothing to cancel, and the case still returns
                // Unit.
                if (cancellable != null) {
                    cancellable.cancel();
                }
                return Unit.INSTANCE;
            // Only sets the dismissed flag; nothing else is notified here.
            case 34:
                ((ToggleHolder) this.subTitle).dismissed = true;
                return Unit.INSTANCE;
            case 35:
                ((Stoppable) this.subTitle).stop();
                return Unit.INSTANCE;
            case 36:
                VolumeHolder volumeHolder = (VolumeHolder) this.subTitle;
                // Stream type 3 is the value of Android's AudioManager.STREAM_MUSIC. The result is
                // true when the stream's current volume differs from its minimum, so a volume of 0
                // with a minimum of 0 gives false and a volume of 4 gives true.
                return CoroutineUtils.box(!CollectionUtils2.sameValue(volumeHolder.audioManager.getStreamVolume(3), volumeHolder.audioManager.getStreamMinVolume(3)));
            case 37:
                AnimatorHolder animatorHolder = (AnimatorHolder) this.subTitle;
                // started is set before the animator starts and before onStart runs, so any code
                // reached from either already sees it as true.
                animatorHolder.started = true;
                AnimatorHolder.getAnimator(animatorHolder).start();
                animatorHolder.onStart.invoke(animatorHolder.payload);
                return Unit.INSTANCE;
            case 38:
                VoiceSessionViewModel sessionViewModel = (VoiceSessionViewModel) this.subTitle;
                long defaultDuration = VoiceSessionViewModel.DEFAULT_DURATION;
                // Records the first-video-frame marker only when a logger exists for the session;
                // with no logger, the case does nothing.
                FOAMessagingAiVoiceLogger aiVoiceLogger = AiVoiceFunnel.getVoiceLogger(sessionViewModel.userSession);
                if (aiVoiceLogger != null) {
                    aiVoiceLogger.markerPointFirstVideoFrameReceived();
                }
                return Unit.INSTANCE;
            case 39:
                // Verifies the session and makes a service lookup whose result is not used, then
                // returns a flag from the global config rather than a session-scoped one.
                Preconditions2.verifyNotNull(((VoiceSessionViewModel) this.subTitle).userSession);
                ServiceLocator5.getService(82395);
                return Boolean.valueOf(BooleanUtils2.getMobileConfigBoolean(MobileConfigProvider.getConfig(), 36321928537130236L));
            case 40:
                AnimationHolder2 animationHolder2 = (AnimationHolder2) this.subTitle;
                // Clears the flag first, ends a running animation, then removes the listeners.
                // Ending before removal lets the attached listeners still receive the end
                // callback, and removing them afterwards keeps them from hearing later runs.
                animationHolder2.animating = false;
                Animator animator = animationHolder2.animator;
                if (animator.isStarted()) {
                    animator.end();
                }
                animator.removeAllListeners();
                return Unit.INSTANCE;
            case 41:
                ((Releasable) this.subTitle).release();
                return Unit.INSTANCE;
            // Cases 42 and 45 both let the screen turn off again by clearing the view's
            // keep-screen-on flag.
            case 42:
            case 45:
                ((View) this.subTitle).setKeepScreenOn(false);
                return Unit.INSTANCE;
            case 43:
                return new ComponentHolder(((ComponentContext3) this.subTitle).scope.context);
            case 44:
                VoiceBarsRenderer voiceBarsRenderer = (VoiceBarsRenderer) this.subTitle;
                // paused is set before refresh() so the redraw sees the paused state.
                voiceBarsRenderer.paused = true;
                voiceBarsRenderer.refresh();
                return Unit.INSTANCE;
            case 46:
                ((CallbackHolder) this.subTitle).callback.invoke();
                return Unit.INSTANCE;
            case 47:
                ToggleHolder.clearState((ToggleHolder) this.subTitle);
                return Unit.INSTANCE;
            case 48:
                PeriodicHolder periodicHolder = (PeriodicHolder) this.subTitle;
                PeriodicInvoker periodicInvoker = periodicHolder.invoker;
                // Tears down in order: close the reader if present, clear the invoker's reader and
                // listener, then drop the holder's reference. Running the case again finds a null
                // invoker and only clears the holder again.
                if (periodicInvoker != null) {
                    CallReader callReader = periodicInvoker.reader;
                    if (callReader != null) {
                        callReader.close();
                    }
                    periodicInvoker.reader = null;
                    periodicInvoker.listener = null;
                }
                periodicHolder.invoker = null;
                return Unit.INSTANCE;
            case 49:
                // The cast requires getVoiceState() to return a VoiceFragmentState; the bot info's
                // data is returned as is.
                return ((VoiceFragmentState) ((BaseMetaFragment) this.subTitle).getVoiceState()).botInfo.data;
            case 50:
                // Assembles the voice card layout. It reads the fragment's state streams and mode
                // flags, builds a VoiceCardConfig from a run of feature flags plus one config
                // flag, resolves the style, and attaches a dismiss callback bound to this
                // fragment.
                VoiceCardFragment voiceCardFragment = (VoiceCardFragment) this.subTitle;
                LazyValue4 userSessionLazy = voiceCardFragment.userSessionLazy;
                TitleProvider titleProvider = (TitleProvider) userSessionLazy.getValue();
                VoiceSessionViewModel viewModel = VoiceCardFragment.getViewModel(voiceCardFragment);
                boolean modeEnabled = VoiceFragmentState.stateOf(voiceCardFragment).modeFlags.enabled;
                voiceCardFragment.getVoiceState();
                StateStream transcriptStream = VoiceFragmentState.stateOf(voiceCardFragment).transcriptStream;
                TranscriptionModel transcriptionModel = new TranscriptionModel(voiceCardFragment);
                voiceCardFragment.getVoiceState();
                boolean instructionText = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_BOT_INSTRUCTION_TEXT");
                boolean botTranscription = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_BOT_TRANSCRIPTION");
                boolean bottomRowButtons = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_BOTTOM_ROW_BUTTONS");
                boolean listeningIndicator = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_LISTENING_INDICATOR");
                boolean embodiment = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_EMBODIMENT");
                boolean llama4Voice = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_LLAMA_4_VOICE");
                boolean userTranscription = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_USER_TRANSCRIPTION");
                boolean hints = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_HINTS");
                boolean newVoiceTranscription = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_NEW_VOICE_TRANSCRIPTION");
                boolean outputTranscriptionAnimation = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_OUTPUT_TRANSCRIPTION_ANIMATION");
                boolean conversationStarters = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_CONVERSATION_STARTERS");
                boolean newModeDesign = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_NEW_MODE_DESIGN");
                boolean autoScrollBotTranscription = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_AUTO_SCROLL_BOT_TRANSCRIPTION");
                boolean hybridMode = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_HYBRID_MODE");
                String voiceId = VoiceFragmentState.stateOf(voiceCardFragment).voiceId;
                boolean callControls = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_CALL_CONTROLS");
                boolean conversationStartersRedesign = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_CONVERSATION_STARTERS_REDESIGN");
                boolean audioBars = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_AUDIO_BARS");
                // This check and service lookup come just before the one flag that is read from
                // the global config instead of from the per-session feature flags.
                Preconditions2.verifyNotNull(voiceCardFragment.getSession());
                ServiceLocator5.getService(82480);
                boolean voiceConfig = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36321928536999162L);
                boolean attachments = FeatureFlags.isEnabled(voiceCardFragment.getSession(), "META_AI_VOICE_ATTACHMENTS");
                // Each config field is filled from a value read above, except
                // transitionDurationMs, which is fixed at 350 ms.
                VoiceCardConfig voiceCardConfig = new VoiceCardConfig(0);
                voiceCardConfig.instructionTextEnabled = instructionText;
                voiceCardConfig.botTranscriptionEnabled = botTranscription;
                voiceCardConfig.bottomRowButtonsEnabled = bottomRowButtons;
                voiceCardConfig.listeningIndicatorEnabled = listeningIndicator;
                voiceCardConfig.embodimentEnabled = embodiment;
                voiceCardConfig.llama4VoiceEnabled = llama4Voice;
                voiceCardConfig.userTranscriptionEnabled = userTranscription;
                voiceCardConfig.hintsEnabled = hints;
                voiceCardConfig.newVoiceTranscriptionEnabled = newVoiceTranscription;
                voiceCardConfig.outputTranscriptionAnimationEnabled = outputTranscriptionAnimation;
                voiceCardConfig.transitionDurationMs = 350L;
                voiceCardConfig.conversationStartersEnabled = conversationStarters;
                voiceCardConfig.newModeDesignEnabled = newModeDesign;
                voiceCardConfig.autoScrollBotTranscriptionEnabled = autoScrollBotTranscription;
                voiceCardConfig.hybridModeEnabled = hybridMode;
                voiceCardConfig.voiceId = voiceId;
                voiceCardConfig.callControlsEnabled = callControls;
                voiceCardConfig.conversationStartersRedesignEnabled = conversationStartersRedesign;
                voiceCardConfig.audioBarsEnabled = audioBars;
                voiceCardConfig.voiceConfigEnabled = voiceConfig;
                voiceCardConfig.attachmentsEnabled = attachments;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BotInfo botInfo = VoiceFragmentState.stateOf(voiceCardFragment).botInfo;
                ResolvedStyle resolvedStyle = StyleResolver.resolve((TitleProvider) userSessionLazy.getValue(), null);
                // A kind-62 instance on the same fragment. When the layout invokes it, case 62
                // dispatches the dismiss event.
                ActionLookup onAction = newInstance(voiceCardFragment, 62);
                voiceCardFragment.getVoiceState();
                boolean modeVisible = VoiceFragmentState.stateOf(voiceCardFragment).modeFlags.visible;
                boolean compactMode = VoiceFragmentState.stateOf(voiceCardFragment).compactMode;
                StateStream hintStream = VoiceFragmentState.stateOf(voiceCardFragment).hintStream;
                StateStream statusStream = VoiceFragmentState.stateOf(voiceCardFragment).statusStream;
                // The user session, view model and transcript stream are required. The check runs
                // before the layout is created, so a null fails here and not inside the layout.
                NullChecks.checkAllNotNull(titleProvider, viewModel, transcriptStream);
                VoiceCardLayout voiceCardLayout = new VoiceCardLayout();
                voiceCardLayout.userSession = titleProvider;
                voiceCardLayout.viewModel = viewModel;
                voiceCardLayout.modeEnabled = modeEnabled;
                voiceCardLayout.transcriptStream = transcriptStream;
                voiceCardLayout.transcriptionModel = transcriptionModel;
                voiceCardLayout.config = voiceCardConfig;
                voiceCardLayout.botInfo = botInfo;
                voiceCardLayout.style = resolvedStyle;
                voiceCardLayout.onAction = onAction;
                voiceCardLayout.modeVisible = modeVisible;
                voiceCardLayout.compactMode = compactMode;
                voiceCardLayout.hintStream = hintStream;
                voiceCardLayout.statusStream = statusStream;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return voiceCardLayout;
            case 52:
                // Delegates to the wrapped Function0 and returns its result.
                return ((Function0) this.subTitle).invoke();
            case 53:
                // Forces the lazy owner and returns its ViewModelStore.
                return ((ViewModelStoreOwner) ((LazyValue4) this.subTitle).getValue()).getViewModelStore();
            case 54:
                // Cases 54, 58 and 59 dispatch the same control source, paired with the connected,
                // reconnect and disconnected actions respectively, each wrapped in an
                // ErrorExtractor.
                VoiceFragmentState.dispatcherOf((BaseMetaFragment) this.subTitle).invoke(new ErrorExtractor(new CallbackPair(ControlEventSource.INSTANCE, ConnectedAction.INSTANCE)));
                return Unit.INSTANCE;
            case 55:
                ((VoiceFragmentState) ((BaseMetaFragment) this.subTitle).getVoiceState()).endAction.run();
                return Unit.INSTANCE;
            case 56:
                VoiceCardFragment voiceCardFragment2 = (VoiceCardFragment) this.subTitle;
                // Mutes, then enables audio, then logs marker 2 on the fragment's logger; case 60
                // repeats only that final log step.
                VoiceCardFragment.getViewModel(voiceCardFragment2).setMuted(true);
                VoiceSessionViewModel.setAudioEnabled(VoiceCardFragment.getViewModel(voiceCardFragment2), true);
                voiceCardFragment2.markerLogger.log((short) 2);
                return Unit.INSTANCE;
            case 57:
                VoiceCardFragment voiceCardFragment3 = (VoiceCardFragment) this.subTitle;
                // Dispatches the default pair first, then sets the call state to VOICE before
                // startCall(), so the call starts with voice mode already recorded.
                VoiceFragmentState.dispatcherOf(voiceCardFragment3).invoke(new ErrorExtractor(new CallbackPair(ErrorFactory.DEFAULT, NoopHandlers.DEFAULT)));
                VoiceCardFragment.getViewModel(voiceCardFragment3).updateCallState(ModeType.VOICE);
                VoiceCardFragment.getViewModel(voiceCardFragment3).startCall();
                return Unit.INSTANCE;
            case 58:
                VoiceFragmentState.dispatcherOf((BaseMetaFragment) this.subTitle).invoke(new ErrorExtractor(new CallbackPair(ControlEventSource.INSTANCE, ReconnectAction.INSTANCE)));
                return Unit.INSTANCE;
            case 59:
                VoiceFragmentState.dispatcherOf((BaseMetaFragment) this.subTitle).invoke(new ErrorExtractor(new CallbackPair(ControlEventSource.INSTANCE, DisconnectedAction.INSTANCE)));
                return Unit.INSTANCE;
            case 60:
                ((VoiceCardFragment) this.subTitle).markerLogger.log((short) 2);
                return Unit.INSTANCE;
            case 61:
                VoiceCardFragment voiceCardFragment4 = (VoiceCardFragment) this.subTitle;
                // Marks the fragment as owning permissions before anything else, then gathers the
                // context, the sessions, the default execution context and the flags from the
                // voice state.
                voiceCardFragment4.ownsPermissions = true;
                Context applicationContextOrThrow = LayoutHelpers.applicationContextOrThrow(voiceCardFragment4.requireContext());
                TitleProvider titleProvider2 = (TitleProvider) voiceCardFragment4.userSessionLazy.getValue();
                RsysSessionHolder rsysSessionHolder = RsysSessionProvider.get(voiceCardFragment4.getSession());
                // The rsys session and the default execution context are checked for null before
                // any callback or option is built.
                Preconditions2.checkNotNull(rsysSessionHolder);
                ExecutionContext computationContext = ExecutionContexts.getDefault();
                Preconditions2.checkNotNull(computationContext);
                MarkerLogger markerLogger = voiceCardFragment4.markerLogger;
                boolean autoConnect = VoiceFragmentState.stateOf(voiceCardFragment4).autoConnect;
                boolean handsFree = VoiceFragmentState.stateOf(voiceCardFragment4).handsFree;
                boolean speakerOn = VoiceFragmentState.stateOf(voiceCardFragment4).speakerOn;
                boolean lowLatency = VoiceFragmentState.stateOf(voiceCardFragment4).lowLatency;
                boolean persistentSession = VoiceFragmentState.stateOf(voiceCardFragment4).persistentSession;
                boolean hasStatus = CollectionUtils2.hasValue(VoiceFragmentState.stateOf(voiceCardFragment4).statusStream);
                boolean centralLogging = FeatureFlags.isEnabled(voiceCardFragment4.getSession(), "META_AI_VOICE_CENTRAL_LOGGING");
                String entryPoint = VoiceFragmentState.stateOf(voiceCardFragment4).entryPoint;
                String conversationId = VoiceFragmentState.stateOf(voiceCardFragment4).conversationId;
                String requestId = VoiceFragmentState.stateOf(voiceCardFragment4).requestId;
                voiceCardFragment4.getVoiceState();
                LoggingCategory loggingCategory = LoggingCategory.MISC;
                // The logging params carry only the category, entry point, conversation id and
                // request id; every other slot is null.
                MetaAILoggingParams loggingParams = new MetaAILoggingParams(loggingCategory, null, null, entryPoint, conversationId, null, requestId, null, null, null, null, null, null, null);
                // The call's callbacks reuse this class on the same fragment. Kinds 54 to 60 each
                // run the matching case of invoke() when the call setup fires them, next to a
                // BackgroundLoadListener created with code 15.
                ActionLookup onTranscriptUpdate = newInstance(voiceCardFragment4, 54);
                ActionLookup onClose = newInstance(voiceCardFragment4, 55);
                ActionLookup onUnmute = newInstance(voiceCardFragment4, 56);
                ActionLookup onSwitchToVoice = newInstance(voiceCardFragment4, 57);
                ActionLookup onReconnect = newInstance(voiceCardFragment4, 58);
                ActionLookup onDisconnect = newInstance(voiceCardFragment4, 59);
                BackgroundLoadListener backgroundLoadListener = new BackgroundLoadListener(voiceCardFragment4, 15);
                ActionLookup onLogMarker = newInstance(voiceCardFragment4, 60);
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                DefaultLayoutSpec layoutSpec = DefaultLayoutSpec.INSTANCE;
                Integer defaultMode = IntegerValues.DEFAULT_MODE;
                ModeType voiceMode = ModeType.VOICE;
                LinkedHashMap primaryMap = CoroutineUtils.newLinkedHashMap();
                LinkedHashMap secondaryMap = CoroutineUtils.newLinkedHashMap();
                DefaultThemeSpec themeSpec = DefaultThemeSpec.INSTANCE;
                ThemeBinding themeBinding = new ThemeBinding(themeSpec, emptyValue);
                // The options start from applyDefaults, and then each field is set explicitly.
                // applyMode applies VOICE mode with two newly created, empty maps.
                CallOptions callOptions = new CallOptions(0);
                CallOptions.applyDefaults(layoutSpec, callOptions, emptyValue);
                callOptions.enabled = true;
                callOptions.anchorView = null;
                callOptions.mode = defaultMode;
                callOptions.listener = null;
                callOptions.showHeader = false;
                callOptions.title = null;
                CallOptions.applyMode(callOptions, voiceMode, primaryMap, secondaryMap);
                callOptions.subtitle = null;
                callOptions.themeBinding = themeBinding;
                callOptions.icon = null;
                callOptions.background = null;
                callOptions.footer = null;
                callOptions.dismissible = false;
                callOptions.onDismiss = null;
                callOptions.primaryAction = null;
                callOptions.secondaryAction = null;
                callOptions.fullScreen = false;
                callOptions.animate = false;
                callOptions.showFooter = false;
                callOptions.accessibilityLabel = null;
                callOptions.extras = emptyValue;
                callOptions.trackingTag = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The user session is checked as parameter 1 before CallSetup is filled.
                Preconditions2.checkParameterNotNull(titleProvider2, 1);
                Preconditions2.ensureNotNull(computationContext);
                // Every value collected above goes into the returned setup, and restricted is
                // fixed to false.
                CallSetup callSetup = new CallSetup();
                callSetup.context = applicationContextOrThrow;
                callSetup.userSession = titleProvider2;
                callSetup.rsysSession = rsysSessionHolder;
                callSetup.computationContext = computationContext;
                callSetup.onTranscriptUpdate = onTranscriptUpdate;
                callSetup.onClose = onClose;
                callSetup.onUnmute = onUnmute;
                callSetup.onSwitchToVoice = onSwitchToVoice;
                callSetup.onReconnect = onReconnect;
                callSetup.onDisconnect = onDisconnect;
                callSetup.onBackgroundLoad = backgroundLoadListener;
                callSetup.onLogMarker = onLogMarker;
                callSetup.markerLogger = markerLogger;
                callSetup.autoConnect = autoConnect;
                callSetup.handsFree = handsFree;
                callSetup.speakerOn = speakerOn;
                callSetup.lowLatency = lowLatency;
                callSetup.centralLoggingEnabled = centralLogging;
                callSetup.loggingParams = loggingParams;
                callSetup.persistentSession = persistentSession;
                callSetup.restricted = false;
                callSetup.hasStatus = hasStatus;
                callSetup.callOptions = callOptions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return callSetup;
            case 62:
                // Pairs the dismiss source with the default no-op handler.
                VoiceFragmentState.dispatcherOf((BaseMetaFragment) this.subTitle).invoke(new ErrorExtractor(new CallbackPair(DismissEventSource.INSTANCE, NoopHandlers.DEFAULT)));
                return Unit.INSTANCE;
            case 63:
                TranscriptionInfo transcriptionInfo = ((VoiceCardBotTranscriptionComponentV3) this.subTitle).transcriptionInfo;
                // True only when the transcription info exists, is enabled and has non-empty text.
                // For example, enabled info with empty text gives false, and disabled info with
                // text also gives false. Cases 65 and 75 apply the same test to other holders.
                boolean hasText = false;
                String str;
                if (transcriptionInfo != null && transcriptionInfo.enabled && (str = transcriptionInfo.text) != null && str.length() != 0) {
                    hasText = true;
                }
                return Boolean.valueOf(hasText);
            // Cancels the mailbox future, passing null as its argument.
            case 64:
                ((MailboxFutureImpl) this.subTitle).cancel(null);
                return Unit.INSTANCE;
            case 65:
                TranscriptionBlock transcriptionBlock = (TranscriptionBlock) this.subTitle;
                Set supportedTypes = TranscriptionBlock.SUPPORTED_TYPES;
                TranscriptionInfo transcriptionInfo2 = transcriptionBlock.transcription;
                boolean hasText2 = false;
                String str2;
                if (transcriptionInfo2 != null && transcriptionInfo2.enabled && (str2 = transcriptionInfo2.text) != null && str2.length() != 0) {
                    hasText2 = true;
                }
                return Boolean.valueOf(hasText2);
            case 66:
                VoiceCardLayout voiceCardLayout2 = (VoiceCardLayout) this.subTitle;
                // Fires the timeout callback of the layout's view model; case 70 reaches the same
                // callback through the transcription model's fragment.
                voiceCardLayout2.viewModel.onTimeout.invoke();
                return Unit.INSTANCE;
            case 67:
            case 68:
                // Cases 67 and 68 both report whether the layout is in compact mode.
                return Boolean.valueOf(((VoiceCardLayout) this.subTitle).compactMode);
            case 69:
                return ((VoiceCardLayout) this.subTitle).viewModel.callStatus;
            case 70:
                VoiceCardFragment.getViewModel(((TranscriptionModel) ((ModelHolder) this.subTitle).model).fragment).onTimeout.invoke();
                return Unit.INSTANCE;
            case 71:
                VoiceCardFragment voiceCardFragment5 = ((TranscriptionModel) ((ModelHolder) this.subTitle).model).fragment;
                // The hide event is routed before the show event on the same dispatcher.
                ErrorRouter.route(ViewStateEvents.HIDE, VoiceFragmentState.dispatcherOf(voiceCardFragment5));
                ErrorRouter.route(ShowEvents.DEFAULT, VoiceFragmentState.dispatcherOf(voiceCardFragment5));
                return Unit.INSTANCE;
            case 72:
                ModelHolder modelHolder = (ModelHolder) this.subTitle;
                // Case 72 pushes the current state through update(); case 73 pushes the pending
                // state through updateOther().
                modelHolder.model.update(modelHolder.currentState);
                return Unit.INSTANCE;
            case 73:
                ModelHolder modelHolder2 = (ModelHolder) this.subTitle;
                modelHolder2.model.updateOther(modelHolder2.pendingState);
                return Unit.INSTANCE;
            case 74:
                VoiceCardFragment voiceCardFragment6 = ((TranscriptionModel) ((ModelHolder) this.subTitle).model).fragment;
                // Close sequence: route the view-state event, end the voice session, pop the
                // fragment stack when the fragment still has an activity, then route a new
                // CloseEvent. A detached fragment skips only the pop.
                ErrorRouter.route(ViewStateEvents2.DEFAULT, VoiceFragmentState.dispatcherOf(voiceCardFragment6));
                voiceCardFragment6.endVoiceSession();
                FragmentActivity activity = voiceCardFragment6.getActivity();
                if (activity != null) {
                    FragmentManager fragmentStack = activity.getSupportFragmentManager();
                    if (fragmentStack != null) {
                        fragmentStack.popAll();
                    }
                }
                CloseEvent closeEvent = new CloseEvent();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ErrorRouter.route(closeEvent, VoiceFragmentState.dispatcherOf(voiceCardFragment6));
                return Unit.INSTANCE;
            case 75:
                TranscriptionInfo transcriptionInfo3 = ((TranscriptionHolder) this.subTitle).transcription;
                boolean hasText3 = false;
                String str3;
                if (transcriptionInfo3 != null && transcriptionInfo3.enabled && (str3 = transcriptionInfo3.text) != null && str3.length() != 0) {
                    hasText3 = true;
                }
                return Boolean.valueOf(hasText3);
            case 76:
                DataChannel voipDataChannel = (DataChannel) this.subTitle;
                // Logs the closed assertion first, then runs onClosed while channel and session
                // are still set, and only after that clears both fields.
                DataChannel.crashAndLogAssert(voipDataChannel, "DataX Channel Closed");
                Function0 onClosed = voipDataChannel.onClosed;
                if (onClosed != null) {
                    onClosed.invoke();
                }
                voipDataChannel.channel = null;
                voipDataChannel.session = null;
                return Unit.INSTANCE;
            case 77:
                // Logs the closure and drops the builder's channel reference.
                WarpLog.Companion.i("WARP.ACDCPeerBuildInfo", "channel closed");
                ((PeerBuilder) this.subTitle).channel = null;
                return Unit.INSTANCE;
            case 78:
                SnamChannel snamChannel = (SnamChannel) this.subTitle;
                // Cancels and clears any pending job before the assertion is logged and the
                // connection is cleared; a null job just skips the cancel.
                MailboxFutureImpl job = snamChannel.job;
                if (job != null) {
                    job.cancel(null);
                }
                snamChannel.job = null;
                SnamChannel.crashAndLogAssert(snamChannel, "SNAM channel closed");
                snamChannel.connection = null;
                return Unit.INSTANCE;
            case 79:
                PackageInfoReader packageInfoReader = (PackageInfoReader) this.subTitle;
                PackageManager packageManager = packageInfoReader.context.getPackageManager();
                Preconditions2.checkNotNull(packageManager);
                String versionName = PackageInfoReader.getVersionName(packageManager, packageInfoReader.context.getPackageName());
                // A missing version name becomes the empty string, so callers get a non-null
                // String, and the empty case also logs an error.
                String appVersion = versionName != null ? versionName : "";
                if (appVersion.length() == 0) {
                    WarpLog.Companion.e(StringTable13.getStringByIndex(396), "Failed to get app version", (Throwable) null);
                }
                return appVersion;
            default:
                // The default branch covers every kind not listed above and returns the current
                // reading of the holder's clock.
                return ((TimeSourceHolder) this.subTitle).clock.now();
        }
    }
}
