/*
 * Hosts an immersive AI bot screen that switches child fragments between an embodiment (voice)
 * screen and a thread view in one container. newInstance stores the thread identifier, source
 * surface, entry point and force-voice flag as arguments, and lazy delegates supply the session,
 * two view models, gating and a logger. Views are bound in onCreateView and onViewCreated and
 * released in onDestroyView. onViewCreated decides whether a consent NUX sheet must come before
 * the deferred startup action. onPause reports an interrupted activity over GraphQL while a call
 * is active, and onResume restarts view-model work.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.endtoend.EndToEnd;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.models.AiThreadIdentifier;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.messaging.aibot.nux.AiBotNuxBottomsheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableComposerParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.aistudio.immersivethread.view.NetworkImageView;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class AiBotImmersiveActiveFragment extends BaseFragment4 implements EmojiTarget {
    public static final String __redex_internal_original_name = "AiBotImmersiveActiveFragment";
    /**
     * These view references are filled in onCreateView and onViewCreated and set back to null in
     * onDestroyView, so each may be null whenever no view exists; the code that uses them checks
     * for null first.
     */
    public NetworkImageView backgroundImageView;
    public FbFrameLayout composerContainer;
    public LithoView composerView;
    /**
     * Created in onFragmentCreate from the resolved session and this fragment.
     */
    public ThreadSettings composerVoiceHandler;
    public View contentContainer;
    public HeaderDelegate headerDelegate;
    public LithoView headerView;
    /**
     * Created in onViewCreated only when the device reports no notch and contentContainer is
     * bound; it is torn down in onDestroyView.
     */
    public MarginState keyboardInsetManager;
    public View loadingSpinner;
    public LithoView rpgOverlayView;
    /**
     * The Bundle passed to the most recent onCreateView, which is null when there is no saved
     * state.
     */
    public Bundle savedInstanceState;

    /**
     * onCreateView reads its value directly to color the inflated root view.
     */
    public final LazyProvider4 colorScheme$delegate = StringResolver.createColorScheme();

    public final LazyProvider4 darkColorScheme$delegate = AlphaMath.createDarkColorScheme();

    /**
     * ensureOpen is called on this delegate right before each gating-flag check in the constructor
     * and in onViewCreated.
     */
    public final LazyProvider4 aiBotGating$delegate = IteratorUtil.createAiBotGating();

    /**
     * The session delegate, which is also used to build qplLogger$delegate; the launcher check in
     * the constructor reads it.
     */
    public final LazyValue fbUserSession$delegate;

    /**
     * Holds the AiThreadIdentifier. onViewCreated reads its threadKey, while showEmbodimentScreen
     * reuses only its threadId, pairing it with the voice state's current thread key.
     */
    public final LazyValue aiThreadIdentifier$delegate;

    public final LazyValue entryPoint$delegate;

    public final LazyValue threadViewSource$delegate;

    public final LazyValue shouldOpenInActiveVoiceMode$delegate;

    /**
     * The queue that onComposerEvent offers every composer event into; unlike the neighbouring
     * delegates, it is built from a supplier rather than from this fragment.
     */
    public final LazyValue composerEventQueue$delegate;

    public final LazyValue composerContext$delegate;
    public final ComposerContextAttacher composerContextAttacher;

    /**
     * Null when the in-thread editing flag is off, so any use of this launcher has to handle null.
     */
    public final AiBotOptionsLauncher inThreadEditingAiBotOptionsLauncher;

    /**
     * Both view models are built by createViewModelLazy from a store, its owner and a ClassKey
     * naming the expected class; getViewModel casts the value of viewModel$delegate to
     * ActiveCallPresenter.
     */
    public final LazyValue metaAiVoiceSessionViewModel$delegate;

    public final LazyValue viewModel$delegate;

    public final LazyProvider4 qplLogger$delegate;

    /**
     * Creates every delegate before any arguments or context exist; only the launcher check reads
     * a value eagerly, calling fbUserSession$delegate.getValue() during construction.
     */
    public AiBotImmersiveActiveFragment() {
        Integer integer = IntConstants.DEFAULT_FLAG;
        fbUserSession$delegate = ActionHandler3.lazyOf(integer, this, 43);
        aiThreadIdentifier$delegate = ActionInvoker.createInvoker(integer, this, 123);
        entryPoint$delegate = ActionInvoker.createInvoker(integer, this, 125);
        threadViewSource$delegate = ActionHandler3.lazyOf(integer, this, 53);
        shouldOpenInActiveVoiceMode$delegate = ActionHandler3.lazyOf(integer, this, 46);
        composerEventQueue$delegate = LazyFactory.create(integer, new ValueSupplier2(54));
        composerContext$delegate = ActionInvoker.createInvoker(integer, this, 124);
        composerContextAttacher = new ComposerContextAttacher(this, 1);
        InThreadAiBotOptionsLauncher launcher = new InThreadAiBotOptionsLauncher(this);
        LazyProvider4.ensureOpen(aiBotGating$delegate);
        // The options launcher is only provided when in-thread editing is enabled
        inThreadEditingAiBotOptionsLauncher = !CoroutineErrors.isEnabledFlag(ContextUtil.getUserSessionOrNull(fbUserSession$delegate.getValue()), 72340486356277285L)
                ? null : launcher;
        ActionHandler3 voiceSessionOwner = ActionHandler3.ownerOf(this, 44);
        LazyValue voiceSessionStore = ActionHandler3.lazyOf(integer, ActionHandler3.ownerOf(this, 47), 48);
        ClassKey voiceSessionKey = new ClassKey(MetaAiVoiceSessionViewModel.class);
        metaAiVoiceSessionViewModel$delegate = BoundLambda.createViewModelLazy(voiceSessionStore, ActionHandler3.ownerOf(voiceSessionStore, 49), voiceSessionOwner, voiceSessionKey, 11);
        ActionHandler3 viewModelOwner = ActionHandler3.ownerOf(this, 54);
        LazyValue viewModelStore = ActionHandler3.lazyOf(integer, ActionHandler3.ownerOf(this, 50), 51);
        ClassKey viewModelKey = new ClassKey(ActiveCallPresenter.class);
        viewModel$delegate = BoundLambda.createViewModelLazy(viewModelStore, ActionHandler3.ownerOf(viewModelStore, 52), viewModelOwner, viewModelKey, 12);
        qplLogger$delegate = EventLogger2.createLazyLogger(fbUserSession$delegate, 132099);
    }

    /**
     * Builds the fragment and stores its arguments: the source surface, an AiThreadIdentifier
     * pairing threadKey with the optional l, the entry point as its enum name, and the force-voice
     * flag. For example, newInstance(ctx, key, surface, null, true) stores an identifier with a
     * null id and the force flag set to true.
     */
    public static final AiBotImmersiveActiveFragment newInstance(AgentContext agentContext, ThreadKey threadKey, InboxSurface inboxSurface, Long l, boolean z) {
        AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment = new AiBotImmersiveActiveFragment();
        AiThreadIdentifier aiThreadIdentifier = new AiThreadIdentifier(threadKey, l);
        StringResolver.setFragmentArguments(aiBotImmersiveActiveFragment,
                FragmentHelpers.createArgs("arg_immersive_thread_view_source", inboxSurface, Pair2.of(BundleKeys.lookupString(131), aiThreadIdentifier),
                Pair2.of("arg_entry_point", agentContext.name()), AiBotEligibility.createBooleanArg("arg_force_open_in_active_voice_mode", z)));
        return aiBotImmersiveActiveFragment;
    }

    public static final ActiveCallPresenter getViewModel(AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment) {
        return (ActiveCallPresenter) aiBotImmersiveActiveFragment.viewModel$delegate.getValue();
    }

    /**
     * Adds fragment to the shared container under tag str, with a back stack entry of the same
     * name, so popping the back stack removes it again; reordering is allowed. The emptiness test
     * reads the child manager, while the transaction is built on ContextUtil.getFragmentManager.
     */
    public static final void addFragment(Fragment fragment, AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment, String str) {
        boolean isNullOrEmpty = CollectionFactory.isNullOrEmpty(aiBotImmersiveActiveFragment.getChildFragmentManager().getFragments());
        FragmentManager fragmentManager = ContextUtil.getFragmentManager(aiBotImmersiveActiveFragment);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // No enter animation when this is the first child fragment
        transaction.setCustomAnimations(!isNullOrEmpty ? 2132279400 : 0, 2132279401, 2132279400, 2132279401);
        transaction.A0R(fragment, str, R.id.id_0x7f0b008b);
        transaction.mReorderingAllowed = true;
        transaction.addToBackStack(str);
        transaction.commit();
    }

    /**
     * Shows the voice screen. It registers the game_result listener before adding the child so
     * that the child's result reaches this fragment, builds the child's arguments, and adds it
     * under the tag EmbodimentFragment that showThreadView looks for. It then logs
     * voice_screen_shown with the call details.
     */
    public static final void showEmbodimentScreen(AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment) {
        aiBotImmersiveActiveFragment.getChildFragmentManager().setFragmentResultListener("game_result", aiBotImmersiveActiveFragment, new ResultListener(aiBotImmersiveActiveFragment, 0));
        AgentContext agentContext = (AgentContext) aiBotImmersiveActiveFragment.entryPoint$delegate.getValue();
        Object value = aiBotImmersiveActiveFragment.threadViewSource$delegate.getValue();
        ThreadKey threadKey = ActiveCallPresenter.getVoiceState(aiBotImmersiveActiveFragment).threadKey;
        Long l = ((AiThreadIdentifier) aiBotImmersiveActiveFragment.aiThreadIdentifier$delegate.getValue()).threadId;
        AiThreadIdentifier aiThreadIdentifier = new AiThreadIdentifier(threadKey, l);
        // 1 when the entry point and the thread view source compare equal under isEqualValue,
        // otherwise 0; it feeds the state string and both bot-entry checks below.
        int sameSource = BooleanUtils2.isEqualValue(agentContext, value) ? 1 : 0;
        EmbodimentFragment embodimentFragment = new EmbodimentFragment();
        StringResolver.setFragmentArguments(embodimentFragment,
                AtomicFlags.createArgs("arg_immersive_thread_view_source", value, Pair2.of(BundleKeys.lookupString(131), aiThreadIdentifier),
                Pair2.of("arg_entry_point", agentContext.name())));
        addFragment(embodimentFragment, aiBotImmersiveActiveFragment, "EmbodimentFragment");
        ActiveCallPresenter viewModel = getViewModel(aiBotImmersiveActiveFragment);
        PreviewLogger logger = ActiveCallPresenter.getLogger(viewModel);
        AgentContext viewModelAgentContext = viewModel.agentContext;
        String callId = ActiveCallPresenter.getCallId(viewModel);
        String startTime = String.valueOf(viewModel.callState.startTime);
        String sourceName = ActiveCallPresenter.getSourceName(viewModel);
        String lastUpdate = ActiveCallPresenter.getRepository(viewModel).lastUpdate;
        boolean notMuted = !ActiveCallPresenter.getState(viewModel).settings.isMuted;
        boolean notSpeakerOn = !ActiveCallPresenter.getState(viewModel).settings.isSpeakerOn;
        BotEntryModel botEntry = DeltaCalculator.getBotEntry(viewModel);
        // True only when a bot entry exists and its isAiBot, read as 0 or 1, equals sameSource;
        // for example, sameSource 0 with isAiBot false gives true.
        boolean z = botEntry != null && (botEntry.isAiBot ? 1 : 0) == sameSource;
        boolean z3 = ListUtils.getBooleanFromLookup(DeltaCalculator.getBotEntry(viewModel), sameSource);
        // The call id and the start time text are converted to long values for the log event.
        long callIdValue = PreviewLogger.parseLongValue(callId);
        long startTimeValue = PreviewLogger.parseLongOrZero(startTime);
        String stateString = PreviewLogger.buildStateString(sameSource != 0, z, z3);
        Pair2 of = Pair2.of("agent_index", null);
        // Both logged values are inverted from the settings: isMuted false gives on, and
        // isSpeakerOn true gives off.
        String mutedState = notMuted ? "on" : "off";
        Map map = AnimationUtils2.mapWith("new_speaker_state", !notSpeakerOn ? "off" : "on", of, Pair2.of(BundleKeys.lookupString(158), mutedState));
        PreviewLogger.logVoiceScreenEvent(viewModelAgentContext, logger, callIdValue, startTimeValue, "voice_screen_shown", sourceName, lastUpdate, stateString, map, 0);
        // Runs after the transaction is committed; it is skipped when the composer view was never
        // created or has already been cleared.
        View view = aiBotImmersiveActiveFragment.composerView;
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Toggles the thread view. It pops EmbodimentFragment if present, then either creates a
     * ThreadViewFragment when none exists, or removes the existing one and tells the view model.
     */
    public static final void showThreadView(AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment) {
        // z records whether the embodiment screen was popped, which decides below whether the new
        // thread view is shown after a delay.
        boolean z = true;
        if (aiBotImmersiveActiveFragment.getChildFragmentManager().findFragmentByTag("EmbodimentFragment") != null) {
            aiBotImmersiveActiveFragment.getChildFragmentManager().popBackStack();
        } else {
            z = false;
        }
        Fragment findFragmentByTag = aiBotImmersiveActiveFragment.getChildFragmentManager().findFragmentByTag("ThreadViewFragment");
        if (findFragmentByTag == null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the build stops here in that case.
            aiBotImmersiveActiveFragment.requireContext();
            ThreadKey threadKey = ActiveCallPresenter.getVoiceState(aiBotImmersiveActiveFragment).threadKey;
            InboxSurface inboxSurface = (InboxSurface) aiBotImmersiveActiveFragment.threadViewSource$delegate.getValue();
            HeterogeneousMap paramsMap = getViewModel(aiBotImmersiveActiveFragment).getParamsMap();
            boolean z2 = ActiveCallPresenter.getVoiceState(aiBotImmersiveActiveFragment).shouldOpenVoice;
            BotEntryModel botEntry = DeltaCalculator.getBotEntry(getViewModel(aiBotImmersiveActiveFragment));
            // The entry params and thread params stay null when no bot entry is available.
            Pair2 pair2 = botEntry != null ? botEntry.entryParams : null;
            BotEntryModel botEntry2 = DeltaCalculator.getBotEntry(getViewModel(aiBotImmersiveActiveFragment));
            Pair2 pair22 = botEntry2 != null ? botEntry2.threadParams : null;
            EntryFactory.checkIndexedArgsB(1, threadKey, inboxSurface, paramsMap);
            HeterogeneousMapBuilder builder = HeterogeneousMap.builder();
            // The bot params pass shouldOpenVoice from the voice state. The other metadata turn
            // off the thread view's title and composer, and turn off the profile image only when
            // the thread key is an AI bot key.
            builder.put(ThreadViewAiBotParamsMetadata.logger, ThreadViewParamsFactory.create(inboxSurface, null, null, null, pair2, pair22, false, z2, false, true, false, false));
            builder.put(ThreadViewDisableTitleParamsMetadata.metadataKey, new ThreadViewDisableTitleParamsMetadata(true));
            MetadataKey consentMetadataKey = ThreadViewDisableComposerParamsMetadata.metadataKey;
            ThreadViewDisableComposerParamsMetadata threadViewDisableComposerParamsMetadata = new ThreadViewDisableComposerParamsMetadata();
            threadViewDisableComposerParamsMetadata.disabled = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            builder.put(consentMetadataKey, threadViewDisableComposerParamsMetadata);
            MetadataKey profileImgMetadataKey = ThreadViewDisableProfileImgParamsMetadata.metadataKey;
            boolean isAiBot = threadKey.isAiBot();
            builder.put(profileImgMetadataKey, new ThreadViewDisableProfileImgParamsMetadata(isAiBot));
            // The overrides built here are merged with the view model's params map before the
            // thread view is created.
            HeterogeneousMap mergedMap = ThreadViewParamsFactory.merge(paramsMap, builder.build());
            ThreadViewParamsBuilder paramsBuilder = new ThreadViewParamsBuilder();
            paramsBuilder.threadKey = threadKey;
            paramsBuilder.surface = inboxSurface;
            ThreadViewParams build = new ThreadViewParams(paramsBuilder);
            // Wraps the created thread view together with this fragment; invoking the wrapper
            // shows it.
            ActionWrapper create2 = ActionWrapper.create(ThreadViewFragmentFactory.create(build.threadKey, build.surface, mergedMap, R.id.id_0x7f0b0ad6), aiBotImmersiveActiveFragment, 14);
            if (z) {
                // The embodiment fragment was just popped, so show the thread view after a short delay
                View mView = aiBotImmersiveActiveFragment.getView();
                if (mView != null) {
                    // If the view is already gone, no runnable is posted and the thread view is
                    // not shown at all.
                    mView.postDelayed(new DelayedRunnable(create2), 300L);
                }
                return;
            }
            create2.invoke();
            return;
        }
        // Removal path: commits a plain removal without a back stack entry, then notifies the view
        // model.
        FragmentManager fragmentManager = ContextUtil.getFragmentManager(aiBotImmersiveActiveFragment);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.remove(findFragmentByTag);
        transaction.commit();
        getViewModel(aiBotImmersiveActiveFragment).onThreadViewRemoved();
    }

    /**
     * Builds the composer voice handler from the resolved session; it is built again on every
     * create.
     */
    @Override
    public void onFragmentCreate(Bundle bundle) {
        FbUserSession session = SessionDelegates.getSession(fbUserSession$delegate);
        this.composerVoiceHandler = new ComposerVoiceHandler(session, this);
    }

    /**
     * Null events are rejected; every other event is offered to the composer event queue.
     */
    @Override
    public void onComposerEvent(ComposerEvent composerEvent) {
        Preconditions2.checkNotNull(composerEvent);
        ((ComposerEventQueue) this.composerEventQueue$delegate.getValue()).offer(composerEvent);
    }

    /**
     * Attaches the composer context attacher after the base attach; it is detached again in
     * onDestroyView.
     */
    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        attachContextAttacher(this.composerContextAttacher);
    }

    /**
     * Inflates the layout without attaching it to viewGroup, because the fragment manager adds the
     * returned view, then colors it and binds the view references. requireViewById throws if a
     * required id is missing from the layout. The begin and end trace calls bracket the whole
     * method.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int LogEventArbiter = TraceLogger2.beginTrace(-1379309827);
        Preconditions2.checkNotNullAt(layoutInflater, 0);
        View inflate = layoutInflater.inflate(2132803673, viewGroup, false);
        inflate.setBackgroundColor(ReflectionUtils.getSchemeColorValue(this.colorScheme$delegate.value));
        this.savedInstanceState = bundle;
        this.headerView = (LithoView) inflate.requireViewById(R.id.id_0x7f0b008c);
        this.contentContainer = inflate.requireViewById(R.id.id_0x7f0b008d);
        this.backgroundImageView = (NetworkImageView) inflate.requireViewById(R.id.id_0x7f0b098b);
        this.loadingSpinner = inflate.requireViewById(R.id.id_0x7f0b008e);
        this.composerContainer = (FbFrameLayout) inflate.requireViewById(R.id.id_0x7f0b008a);
        TraceLogger2.endTrace(1262730913, LogEventArbiter);
        return inflate;
    }

    /**
     * Tears down in order: stops the inset listener and clears the container's insets, drops every
     * view reference so destroyed views are not held, logs user_left_surface, and detaches the
     * attacher added in onAttach.
     */
    @Override
    public void onDestroyView() {
        int LogEventArbiter = TraceLogger2.beginTrace(-1253035338);
        super.onDestroyView();
        MarginState marginState = this.keyboardInsetManager;
        if (marginState != null) {
            InsetsHelper.removeListener((SizeHolder2) marginState.insetsHolder.getValue());
            View view = marginState.view;
            if (view != null) {
                InsetsHelper.clear(view);
            }
            marginState.view = null;
        }
        this.keyboardInsetManager = null;
        this.headerView = null;
        this.composerContainer = null;
        this.composerView = null;
        this.rpgOverlayView = null;
        this.headerDelegate = null;
        this.backgroundImageView = null;
        this.contentContainer = null;
        this.loadingSpinner = null;
        QplEventBuilder ukl = FragmentHelpers.getQplLogger(this.qplLogger$delegate);
        ukl.setAction("user_left_surface");
        ukl.setFlag(IntConstants.DEFAULT_FLAG);
        detachContextAttacher(this.composerContextAttacher);
        TraceLogger2.endTrace(1341725712, LogEventArbiter);
    }

    /**
     * While a call is active, pausing sends an activity-interrupt GraphQL request for the current
     * thread. The request runs asynchronously and its result goes to an InterruptCallback on the
     * preview service's executor, so pause does not wait for it.
     */
    @Override
    public void onPause() {
        int LogEventArbiter = TraceLogger2.beginTrace(732768998);
        super.onPause();
        ActiveCallPresenter viewModel = getViewModel(this);
        if (viewModel.callState.isActive()) {
            // Report the interruption of the ongoing AI group activity
            AiBotImmersiveRepository repository = ActiveCallPresenter.getRepository(viewModel);
            String threadId = BooleanUtils2.toStringValue(ActiveCallPresenter.getState(viewModel).threadKey);
            AiBotImmersivePreviewFetchService service = repository.previewFetchService;
            ThreadChecker.check();
            FbUserSession session = repository.fbUserSession;
            Preconditions2.checkNotNullAt(session, 1);
            GraphQlQueryParamSet paramSet = GraphQlParams.newParamSet();
            CallInputFactory inputFactory = GraphQlCallInput.inputFactory;
            String inputKey = StringResources.getString(68);
            // The thread id, in string form, is put into the request input under the key taken
            // from the string table.
            GraphQlArgs.putInput(inputFactory.create(), paramSet, threadId, inputKey);
            SettableFuture future = GraphQlRunner.run(GraphQlRequestFactory.create(paramSet,
                    new GraphQlRequestSpec(ImmersiveThreadAiGroupActivityInterruptData.class, "ImmersiveThreadAiGroupActivityInterrupt", null, null, "fbandroid", -362301856,
                    0, 632284759L, 632284759L, false, true)), session);
            InterruptCallback callback = new InterruptCallback(1);
            FutureCallbacks.addCallback(service.executor, callback, future);
        }
        TraceLogger2.endTrace(-61033223, LogEventArbiter);
    }

    /**
     * Each resume starts the view-model launch with code 31. onViewCreated starts the same launch
     * under a gating flag, so it can run twice when the screen is first shown.
     */
    @Override
    public void onResume() {
        int LogEventArbiter = TraceLogger2.beginTrace(471657003);
        super.onResume();
        ActiveCallPresenter viewModel = getViewModel(this);
        FlowLauncher.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 31);
        TraceLogger2.endTrace(-649122369, LogEventArbiter);
    }

    /**
     * Binds insets or blur depending on the notch and sets up the header delegate and the overlay.
     * It then decides whether a consent NUX sheet must come before deferredActionRunner2 runs.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        // Without a notch, the content container tracks insets through a MarginState; with a
        // notch, only the background image is blurred.
        if (!NotchDetector.hasNotch(getContext())) {
            View view2 = this.contentContainer;
            if (view2 != null) {
                MarginState marginState = new MarginState();
                this.keyboardInsetManager = marginState;
                marginState.view = view2;
                InsetsHelper.addListener((SizeHolder2) marginState.insetsHolder.getValue());
                InsetsHelper.setup(view2, false);
                ViewCompatHelper.addListener(view2, new InsetsDispatcher2(marginState, 1));
            }
        } else {
            NetworkImageView networkImageView = this.backgroundImageView;
            if (networkImageView != null) {
                networkImageView.blurEnabled = true;
            }
        }
        LithoView lithoView = this.headerView;
        if (lithoView != null) {
            this.headerDelegate = new HeaderDelegate(lithoView, this);
        }
        this.rpgOverlayView = (LithoView) view.requireViewById(R.id.id_0x7f0b1072);
        ServiceLocator2.getService(132261);
        Preconditions2.checkNotNullAt(this.fbUserSession$delegate.getValue(), 0);
        boolean z;
        // z is true only when the NUX stage feature is off and the fragment was not asked to open
        // in active voice mode. It triggers the lifecycle launch below and is also handed to
        // deferredActionRunner2.
        if (!FeatureFlagChecker.isEnabled(NuxStageProvider.get())) {
            z = !BooleanUtils2.isTrue(this.shouldOpenInActiveVoiceMode$delegate);
        } else {
            z = false;
        }
        LazyProvider4.ensureOpen(this.aiBotGating$delegate);
        if (CoroutineErrors.isEnabledFlag(ContextUtil.getUserSessionOrNull(SessionDelegates.getSession(this.fbUserSession$delegate)), 72340026795168353L)) {
            ActiveCallPresenter viewModel = getViewModel(this);
            FlowLauncher.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 31);
        }
        if (z) {
            FlowLauncher.launch(this, StringResolver.getLifecycleScopeOf(this), 28);
        }
        FbUserSession FbUserSession2 = SessionDelegates.getSession(this.fbUserSession$delegate);
        ThreadKey threadKey = ((AiThreadIdentifier) this.aiThreadIdentifier$delegate.getValue()).threadKey;
        Context context = requireContext();
        boolean z2 = ActiveCallPresenter.getVoiceState(this).shouldOpenVoice;
        AgentContext agentContext = (AgentContext) this.entryPoint$delegate.getValue();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        QplEventBuilder ukl = FragmentHelpers.getQplLogger(this.qplLogger$delegate);
        DeferredActionRunner2 deferredActionRunner2 = new DeferredActionRunner2(0, this, z);
        ActionHandler3 ownerOf = ActionHandler3.ownerOf(this, 45);
        int sessionMatches = BooleanUtils2.isEqualValue(FbUserSession2, threadKey) ? 1 : 0;
        Preconditions2.checkNotNull(agentContext);
        Preconditions2.checkNotNull(ukl);
        ToggleChecker toggleChecker = (ToggleChecker) ServiceLocator2.getService(132261);
        String property = System.getProperty(StringResources.getString(237));
        // Only the exact string false counts; an unset property leaves the NUX check on.
        boolean propertyIsFalse = property != null && property.equals("false");
        // The NUX is only considered outside end-to-end tests that ask to skip it, and for regular threads
        if ((!EndToEnd.isRunningEndToEndTest() || !propertyIsFalse)
                && !BooleanUtils3.getInstance().isAiBlockedThread(FbUserSession2, threadKey)
                && !AiBotChecker.isAiThreadId(threadKey.getCanonicalId())) {
            String consentKey;
            // Picks the consent to check: the voice consent when opening in voice mode. Otherwise,
            // if the table toggle is on, the deferred action runs at once with no NUX.
            if (z2) {
                consentKey = "AI_STUDIO_VOICE_NUX_CONSENT";
            } else {
                if (toggleChecker.isEnabled(StringTable3.lookupString(46))) {
                    deferredActionRunner2.invoke();
                    return;
                }
                consentKey = "AI_STUDIO_CREATION_NUX_CONSENT";
            }
            // A missing consent shows the sheet; a granted one falls through to the deferred
            // action at the end.
            if (!toggleChecker.isEnabled(consentKey)) {
                // If a sheet is already present under the tag, it is left alone and the method
                // returns without running the deferred action.
                if (!(parentFragmentManager.findFragmentByTag("AiBotNuxBottomsheetFragment") instanceof AiBotNuxBottomsheetFragment)) {
                    ukl.setAction("nux_shown");
                    Integer num = NuxStageProvider.get();
                    boolean isEnabled = FeatureFlagChecker.isEnabled(NuxStageProvider.get());
                    EntryPointType entryPointType = EntryPointType.UGC_IMMERSIVE_CHARACTER;
                    // The key handed to the sheet is either the voice key or the table string, not
                    // the creation key checked above.
                    String lookupString = z2 ? "AI_STUDIO_VOICE_NUX_CONSENT" : StringTable3.lookupString(46);
                    NuxConsentCallback consentCallback = new NuxConsentCallback(sessionMatches, context, toggleChecker, deferredActionRunner2, z2);
                    AiBotNuxBottomsheetFragment.show(parentFragmentManager, agentContext, null,
                            new AiBotNuxBottomsheetFragment(), entryPointType, threadKey, num, lookupString, consentCallback, ownerOf, false, isEnabled, sessionMatches != 0, false);
                    return;
                }
                return;
            }
        }
        // Reached when the NUX is skipped entirely or when the required consent is already
        // granted.
        deferredActionRunner2.invoke();
    }
}
