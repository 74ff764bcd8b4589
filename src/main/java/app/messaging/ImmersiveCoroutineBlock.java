/*
 * Runs many unrelated suspend bodies through one coroutine lambda class: caseIndex picks the body,
 * owner and payload hold the two captured values, and resumeLabel records where a suspended body
 * continues. A run starts in invoke or create, which build a fresh instance, and continues in
 * invokeSuspend, which is called again after every suspension until the body returns a value. Each
 * body unwraps the incoming result, sets resumeLabel before any call that may suspend, and returns
 * COROUTINE_SUSPENDED when that call suspended. Some bodies start others: 11 runs 10, 13 runs 12
 * and 19 runs 18 on another context through withContext. The bodies cover preview-tab rendering,
 * bot paging, voice-call restarts, effect caching, memory polling, frame encoding, call actions,
 * volume events, file copying, video sizing and screen capture into video frames.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.preview.viewmodel.AiBotImmersivePreviewTabViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService$loadAiBotsCoRanked$1;
import com.facebook.messaging.avatar.coinflip.repository.AvatarCoinFlipAssetsDownloader;
import com.facebook.messaging.montage.composer.inspiration.appswitch.MontageInspirationAppSwitchLauncherImpl;
import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdk;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.rsys.rtc.RSVideoFrame;
import com.facebook.rsys.videoinput.api.gen.VideoInputStream;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;
import com.meta.metaai.aistudio.immersivethread.videoplayer.ImmersiveVideoPlayerView;
import com.meta.metaai.aistudio.immersivethread.view.NetworkImageView;
import com.meta.metaai.voicecard.core.impl.ui.litho.VoiceCardBotTranscriptionComponentV3;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;
import org.webrtc.YuvHelper;

import redex.$StoreFenceHelper;

/**
 * Each run works on its own instance, because invoke and create always build a new one. So
 * resumeLabel, owner and payload are never shared between two runs of the same body, even when
 * they run at the same time.
 */
public final class ImmersiveCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspension point of the current run. It is 0 on first entry. A body stores 1 or 2 just
     * before a call that may suspend, and the next invokeSuspend reads it to skip past that call.
     * A body that meets a label it does not expect throws through
     * CoroutineErrors.unexpectedResume.
     */
    public int resumeLabel;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int caseIndex;
    /**
     * Second captured value, or the lambda argument for cases 0, 1, 3 and 14, where create stores
     * it. Its type depends on the body, for example PreviewTabState in case 0 and Window in case
     * 38. Cases 4, 5, 6 and 40 set it to null before they suspend.
     */
    public Object payload;
    /**
     * The object a body acts on, such as a fragment, view model, session, controller or stream.
     * Each body casts it to the type it needs. In case 38 it holds the lambda argument rather than
     * a captured value.
     */
    public Object owner;

    /**
     * For bodies that capture two values. Arity 2 matches Function2, and the continuation is
     * resumed when the body finishes. The parameter order matters: the first argument becomes
     * payload and the second becomes owner, the reverse of their order as fields.
     */
    @NeverInline
    public ImmersiveCoroutineBlock(Object o, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.owner = obj;
        this.payload = o;
    }

    /**
     * Captures only owner. payload stays null until create fills it from the lambda argument
     * (cases 0, 1, 3, 14). Cases 4, 5, 6 and 40 never need it.
     */
    public ImmersiveCoroutineBlock(Object o, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.owner = o;
    }

    /**
     * Called when the block runs as a two-argument suspend function; obj2 is the continuation.
     * Cases 4, 5, 6 and 40 ignore obj and build a fresh instance on owner directly. Every other
     * case passes both arguments and this block to CoroutineErrors.createContinuation. The fresh
     * instance then starts at label 0, and its first invokeSuspend result is returned as is,
     * either a value or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 4: {
                Continuation continuation = (Continuation) obj2;
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 4);
                return block.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                Continuation continuation = (Continuation) obj2;
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 5);
                return block.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                Continuation continuation = (Continuation) obj2;
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 6);
                return block.invokeSuspend(Unit.INSTANCE);
            }
            case 40: {
                Continuation continuation = (Continuation) obj2;
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 40);
                return block.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ImmersiveCoroutineBlock block = (ImmersiveCoroutineBlock)
                        CoroutineErrors.createContinuation(obj2, obj, this);
                return block.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Starts or continues the body chosen by caseIndex. obj is the result of the last suspending
     * call, or Unit on first entry, and every body passes it through ResultUnwrapper2.unwrap
     * before working. A return of COROUTINE_SUSPENDED means this same instance will be called
     * again later, and resumeLabel then selects the branch to continue in.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (caseIndex) {
                // Applies a PreviewTabState to the fragment's background image view and then to
                // its header view. The body has no suspension point, so it completes in one call.
                case 0: {
                    PreviewTabState state = (PreviewTabState) payload;
                    // Bodies with no suspension point accept only label 0, so a second
                    // invokeSuspend on the same instance is rejected here.
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    PreviewTabFragment fragment = (PreviewTabFragment) owner;
                    NetworkImageView backgroundImageView = fragment.backgroundImageView;
                    // The labelled block lets the TEXT branch leave early with break
                    // backgroundSetup and still reach the header update below. For modes other
                    // than VOICE and TEXT, the background is left as it is.
                    backgroundSetup:
                    if (backgroundImageView != null) {
                        InteractionMode mode = state.mode;
                        // Voice mode hides the background image and sets no foreground or URL.
                        if (mode == InteractionModes.VOICE) {
                            backgroundImageView.setVisibility(8);
                        } else if (mode == InteractionModes.TEXT) {
                            String imageUrl = state.backgroundImageUrl;
                            AiBotProfile bot = state.bot;
                            Number themeColor;
                            // A theme color is needed for either overlay. With no bot or no color,
                            // the view gets no new foreground, and only a non-empty URL is loaded
                            // further down.
                            if (bot != null && (themeColor = bot.themeColor) != null) {
                                int color = themeColor.intValue();
                                // A theme color but no URL: a flat color fills the foreground and
                                // the view is shown. The load flow is marked terminal with the
                                // no_image_available point and ended here, because this path
                                // starts no image load.
                                if (imageUrl == null || imageUrl.length() == 0) {
                                    GradientDrawable solidDrawable = DrawableFactory.newGradientDrawable();
                                    solidDrawable.setColor(color);
                                    backgroundImageView.setForeground(solidDrawable);
                                    backgroundImageView.setVisibility(0);
                                    QplFlowLogger qplLogger = AnalyticsUtils.getQplLogger(fragment.qplLogger$delegate);
                                    qplLogger.isTerminal = true;
                                    qplLogger.addPoint("no_image_available");
                                    QplFlowLogger.end(qplLogger);
                                    break backgroundSetup;
                                }
                                // With a URL, the foreground becomes a three-layer stack. Layer 0
                                // is a solid band 105 dp tall at gravity 80. Layer 1 fades from
                                // the color to transparent over 250 dp, inset 105 dp from the
                                // bottom so it sits on top of the band. Layer 2 is a 300 dp
                                // gradient starting from transparent. If dpToPx scales by a
                                // density of 3.0, the band is 315 px and the fade covers the 750
                                // px above it.
                                Resources resources = MiscUtils.getResources(fragment);
                                Preconditions2.checkNotNull(resources);
                                int bottomHeight = DimenUtils.dpToPx(resources, 105.0f);
                                Resources resources2 = MiscUtils.getResources(fragment);
                                Preconditions2.checkNotNull(resources2);
                                int gradientHeight = DimenUtils.dpToPx(resources2, 250.0f);
                                Resources resources3 = MiscUtils.getResources(fragment);
                                Preconditions2.checkNotNull(resources3);
                                int shadeHeight = DimenUtils.dpToPx(resources3, 300.0f);
                                GradientDrawable[] gradientDrawableArr = new GradientDrawable[3];
                                GradientDrawable baseDrawable = DrawableFactory.newGradientDrawable();
                                baseDrawable.setColor(color);
                                gradientDrawableArr[0] = baseDrawable;
                                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                                gradientDrawableArr[1] =
                                        SpacingFactory.newLinearGradient(orientation, color, 0);
                                gradientDrawableArr[2] =
                                        SpacingFactory.newLinearGradient(orientation, 0, 1711276032);
                                LayerDrawable layerDrawable = new LayerDrawable(gradientDrawableArr);
                                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                                layerDrawable.setLayerHeight(0, bottomHeight);
                                layerDrawable.setLayerGravity(0, 80);
                                layerDrawable.setLayerInset(1, 0, 0, 0, bottomHeight);
                                layerDrawable.setLayerHeight(1, gradientHeight);
                                layerDrawable.setLayerGravity(1, 80);
                                layerDrawable.setLayerInset(2, 0, 0, 0, 0);
                                layerDrawable.setLayerHeight(2, shadeHeight);
                                backgroundImageView.setForeground(layerDrawable);
                            } else if (imageUrl == null) {
                                break backgroundSetup;
                            }
                            // Reached with a non-null URL, whether or not the layered foreground
                            // was set. With no theme color, an empty URL loads nothing and leaves
                            // the visibility unchanged.
                            if (imageUrl.length() != 0) {
                                // The error handler and load listener are attached before loadUrl
                                // is called. The view is made visible right away, while the image
                                // is still loading.
                                AnalyticsUtils.getQplLogger(fragment.qplLogger$delegate).addPoint(StringTable4.getString(134));
                                backgroundImageView.errorHandler = ClickHandlerFactory5.create(fragment, 15);
                                backgroundImageView.loadListener = new BackgroundLoadListener(fragment, 0);
                                backgroundImageView.loadUrl(imageUrl);
                                backgroundImageView.setVisibility(0);
                            }
                        }
                    }
                    // The header step runs after the background step in every mode. It is skipped
                    // when either the header view or its delegate is null.
                    PreviewTabFragment headerFragment = (PreviewTabFragment) owner;
                    LithoView headerView = headerFragment.headerView;
                    if (headerView != null) {
                        HeaderDelegate headerDelegate = headerFragment.headerDelegate;
                        if (headerDelegate != null) {
                            boolean isDarkMode = state.isDarkMode;
                            // The dark-mode flag selects which color scheme delegate supplies the
                            // scheme. isLightMode below is simply the inverse of the same flag.
                            MigColorScheme migColorScheme =
                                    InternalHelpers.getProvidedColorScheme(
                                            isDarkMode
                                                    ? headerFragment.darkColorScheme$delegate
                                                    : headerFragment.colorScheme$delegate);
                            FbUserSession userSession = DrawableFactory.getUserSession(headerFragment.fbUserSession$delegate);
                            boolean isEnabled = state.tabSettings.isEnabled;
                            AiBotProfile headerBot = state.bot;
                            InteractionMode headerMode = state.mode;
                            AgentContext entryPoint = (AgentContext) headerFragment.entryPoint$delegate.getValue();
                            // All four required values are checked before any params field is
                            // filled, so a null value stops the body before the header view is
                            // touched.
                            Preconditions2.checkNotNullValue(userSession);
                            Preconditions2.checkNotNullScheme(migColorScheme);
                            Preconditions2.checkNotNullMode(headerMode);
                            Preconditions2.checkNotNullEntryPoint(entryPoint);
                            HeaderViewParams headerViewParams = new HeaderViewParams();
                            headerViewParams.userSession = userSession;
                            headerViewParams.colorScheme = migColorScheme;
                            headerViewParams.isEnabled = isEnabled;
                            headerViewParams.isLightMode = !isDarkMode;
                            headerViewParams.bot = headerBot;
                            headerViewParams.delegate = headerDelegate;
                            headerViewParams.mode = headerMode;
                            headerViewParams.entryPoint = entryPoint;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            headerView.A14(headerViewParams);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Hands the new mode to a runnable posted on the fragment's view, so the work runs
                // later on the view's thread instead of inside this coroutine. If the fragment has
                // no view, the change is dropped.
                case 1: {
                    InteractionMode mode = (InteractionMode) payload;
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    PreviewTabFragment fragment = (PreviewTabFragment) owner;
                    View mView = fragment.mView;
                    if (mView != null) {
                        mView.post(new ViewPostRunnable2(fragment, mode));
                    }
                    return Unit.INSTANCE;
                }
                // Fetches a single bot by its id through the repository's fetch service. If the
                // fetch suspends, the resume at label 1 just returns Unit, so the result is never
                // read here.
                case 2: {
                    // COROUTINE_SUSPENDED is the marker a suspending call returns when it will
                    // resume this block later. It is compared by identity.
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    AiBotImmersiveRepository repository = BotPreviewLoader.getRepository((BotPreviewLoader) owner);
                    String botId = CollectionFactory.stringValueOf(((AiBotProfile) payload).botId);
                    // The label is stored before the call, not after, because the callee may
                    // resume this block before fetchBot returns here. A label written afterwards
                    // would be too late.
                    resumeLabel = 1;
                    AiBotImmersivePreviewFetchService service = repository.fetchService;
                    AppContextProvider.getApplication();
                    Object result = service.fetchBot(repository.userSession, botId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Launches SuspendBlocks bodies 12 and 13 on the default dispatcher in the
                // received scope, then returns at once without waiting for either of them.
                case 3: {
                    CoroutineScope scope = (CoroutineScope) payload;
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    SuspendBlocks firstBlock = SuspendBlocks.create(owner, null, 12);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineLauncher2.launch(dispatcher, firstBlock, scope);
                    CoroutineLauncher2.launch(dispatcher, SuspendBlocks.create(owner, null, 13), scope);
                    return Unit.INSTANCE;
                }
                // Loads the next page of bots, starting from the cursor kept in the repository
                // state. No request is made when no bot is selected or the cursor is null; in both
                // cases the body just returns Unit.
                case 4: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    AiBotProfile bot = ((AiBotImmersivePreviewTabViewModel) owner).getSelectedBot();
                    if (bot != null) {
                        AiBotImmersivePreviewTabViewModel viewModel = (AiBotImmersivePreviewTabViewModel) owner;
                        AiBotImmersiveRepository repository = viewModel.repository;
                        // Whether the bot store already holds the selected bot. The value is
                        // passed as the last argument of the load task below.
                        boolean isSaved = ServiceAccessors.getBotStore(viewModel.servicesLazy)
                                .containsBot(((AiBotImmersivePreviewTabViewModel) owner).userSession, bot.botId);
                        AiBotImmersivePreviewTabViewModel tabViewModel = (AiBotImmersivePreviewTabViewModel) owner;
                        AgentContext entryPoint = tabViewModel.entryPoint;
                        boolean voiceEnabled = AiBotImmersivePreviewTabViewModel.isVoiceEnabled(tabViewModel);
                        // payload is cleared and the label set before the state is touched. From
                        // here on, a suspended collect resumes in the label-1 branch, which
                        // returns Unit.
                        payload = null;
                        resumeLabel = 1;
                        MutableStateHolder stateFlow = repository.stateFlow;
                        RepositoryState current = (RepositoryState) stateFlow.getValue();
                        String cursor = current.cursor;
                        if (cursor != null) {
                            List bots = AiBotImmersiveRepository.mapBots(repository, current.bots);
                            QplFlowLogger qplLogger = AnalyticsUtils.getQplLogger(repository.qplLoggerLazy);
                            String source = EntryPointMapper.toSource(entryPoint).toString();
                            Preconditions2.checkNotNullValue(source);
                            // The performance marker is started and annotated with the entry
                            // source and the voice flag, and then gets a loading point, all before
                            // the state switches to loading.
                            ServiceLocator7.getPerfLogger(qplLogger.perfLoggerLazy).markerStart(283782262, true);
                            QplFlowLogger.annotate(qplLogger, "tab_bar_source", source, 283782262);
                            QplFlowLogger.annotate(qplLogger, "is_voice_enabled", String.valueOf(voiceEnabled), 283782262);
                            QplFlowLogger.addMarkerPoint(AnalyticsUtils.getQplLogger(repository.qplLoggerLazy), "loading", 283782262);
                            Object value;
                            // Compare-and-set retry loop. It re-reads the state and swaps in a
                            // copy holding LoadingState and the mapped bot list, repeating
                            // whenever another writer changed the state in between.
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    RepositoryState.copy((RepositoryState) value, LoadingState.INSTANCE, bots))) {}
                            AiBotImmersivePreviewFetchService service = repository.fetchService;
                            Application application = AppContextProvider.getApplication();
                            FbUserSession userSession = repository.userSession;
                            String requestTag = repository.requestTag;
                            Preconditions2.checkNotNullArgument(userSession, 1);
                            Preconditions2.checkNotNullParameter(requestTag);
                            // Wraps the co-ranked load task, built with the stored cursor and
                            // isSaved, in a one-shot flow. The flow is collected by a
                            // BotPageCollector that receives the repository and the state read
                            // before loading started.
                            Object result = FlowBuilders.flowOf(new AiBotImmersivePreviewFetchService$loadAiBotsCoRanked$1(application,
                                    userSession, service, requestTag, cursor, null, true, false, isSaved))
                                    .collect(new BotPageCollector(repository, current, 2), this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Subscribes the voice composer controller to an events flow from the service
                // locator, with each event going to VoiceEventHandler variant 10. The code after
                // collect runs only if the collection ends, either directly or on resume at label
                // 1, and it then throws IllegalStateError.
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        VoiceComposerController controller = (VoiceComposerController) owner;
                        int staticKey = VoiceComposerController.STATIC_KEY;
                        EventFlow events = ((StateHolder13) ServiceLocator.getService(controller.userSession, 82535)).events;
                        Object target = owner;
                        VoiceEventHandler handler = new VoiceEventHandler(target, 10);
                        payload = null;
                        resumeLabel = 1;
                        if (events.collect(handler, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new IllegalStateError(0);
                }
                // Restarts the voice call. It ends the current real-time session if there is one,
                // waits 1000 ms, then calls startVoiceCall. Label 0 is the first entry, label 1
                // follows a resumed endSession, and any other label (2) follows the resumed delay.
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            ResultUnwrapper2.unwrap(obj);
                            AiVoiceComposerManager.startVoiceCall((AiVoiceComposerManager) owner);
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        AiVoiceComposerManager manager = (AiVoiceComposerManager) owner;
                        int staticKey = AiVoiceComposerManager.STATIC_KEY;
                        RsysSessionHolder sessionHolder = RsysSessionProvider.get(manager.userSession);
                        Preconditions2.checkNotNull(sessionHolder);
                        MetaAiRsysSdkRealTimeSession session = sessionHolder.getRealTimeSession();
                        // With no session, endSession is skipped, but the 1000 ms delay still runs
                        // before the call starts.
                        if (session != null) {
                            payload = null;
                            resumeLabel = 1;
                            if (session.endSession(null, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Reached from label 0 when there is no session or endSession did not suspend,
                    // and from label 1 after it resumed. Label 2 must be stored before the delay
                    // so the resume goes to the branch that starts the call.
                    payload = null;
                    resumeLabel = 2;
                    if (DelayHelper.delay(this, 1000L) == suspended) {
                        return suspended;
                    }
                    AiVoiceComposerManager.startVoiceCall((AiVoiceComposerManager) owner);
                    return Unit.INSTANCE;
                }
                // Ends the ongoing call, if there is one with a call API, passing the reason text
                // shown, and then starts the voice call. The body does not wait for the end to
                // finish: startVoiceCall runs right after end returns.
                case 7: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    CallEndRequest request = (CallEndRequest) payload;
                    int staticKey = AiVoiceComposerManager.STATIC_KEY;
                    ActiveCall activeCall = AtomicFlags.getActiveCall(request.callContext);
                    if (activeCall != null) {
                        CallApi callApi = activeCall.getCallApi();
                        if (callApi != null) {
                            callApi.end(
                                    1,
                                    "clicked_dialog_to_end_ongoing_call_to_start_ai_bot_voice_call",
                                    true);
                        }
                    }
                    AiVoiceComposerManager.startVoiceCall((AiVoiceComposerManager) owner);
                    return Unit.INSTANCE;
                }
                // Copies an avatar coin-flip asset into the cache directory. It returns the
                // resolved Uri, or null when the Uri has no path or the copy throws IOException.
                case 8: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    AvatarCoinFlipAssetsDownloader.getAssetName((AvatarSource) payload);
                    Application application = AppContextProvider.getApplication();
                    // The asset Uri is wrapped in a media resource of type ANIMATED_PHOTO, which
                    // UriResolver resolves for the owner's user session into the Uri used below.
                    MediaBuilder mediaBuilder = MessagingHelpers2.newMediaBuilder();
                    mediaBuilder.setSource(((AvatarSource) payload).assetUri);
                    mediaBuilder.type = MediaType3.ANIMATED_PHOTO;
                    MediaResource resource = RectFactory.build(mediaBuilder);
                    ServiceLocator7.ensureInitialized(((AvatarCoinFlipAssetsDownloader) owner).downloaderLazy);
                    Uri uri = new UriResolver(application)
                            .resolve(((AvatarCoinFlipAssetsDownloader) owner).userSession, resource).uri;
                    CacheDirHolder fileManager = (CacheDirHolder)
                            CoroutineErrors.resolveLazy(((AvatarCoinFlipAssetsDownloader) owner).fileManagerLazy);
                    String assetName = AvatarCoinFlipAssetsDownloader.getAssetName((AvatarSource) payload);
                    // Whether to overwrite an existing file is decided from the resolved Uri and
                    // the asset name before any copying starts.
                    boolean overwrite = RuntimeHelpers.shouldOverwrite(uri, assetName);
                    String path = uri.getPath();
                    boolean saved;
                    if (path == null) {
                        saved = false;
                    } else {
                        File sourceFile = CollectionFactory.newFile(path);
                        // The target file is the asset name inside the cache directory, which the
                        // file manager supplies through a lazy value.
                        File targetFile = CollectionFactory.childFile((File) fileManager.cacheDir.getValue(), assetName);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            FileCopier.copy(sourceFile, targetFile, overwrite);
                            saved = true;
                        } catch (IOException e) {
                            Logger4.error("AvatarCoinFlipFileManager", "fail saving assets to user cache", e);
                            saved = false;
                        }
                    }
                    if (!saved) {
                        return null;
                    }
                    return uri;
                }
                // Returns whether the effect item is cached, using the checker supplied by the
                // effect module's provider. It does not suspend.
                case 9:
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return ((EffectAssetChecker) ((EffectModule) owner).checkerProvider.get())
                            .isCached((EffectItem) (BaseItem) payload);
                // The same cache check for an EffectSession, with the checker taken from the
                // service locator. Case 11 runs it on a background context.
                case 10:
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return ((EffectAssetChecker) ServiceLocator.getService(((EffectSession) owner).userSession, 66355))
                            .isCached((EffectItem) payload);
                // Chooses between fetching metadata for a cached effect and downloading it. The
                // cache check (case 10) runs through withContext on BackgroundDispatchers. Any
                // failure, whether starting the check, resuming at label 1 or unboxing the result,
                // counts as not cached, so the download path runs.
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Object result = obj;
                    boolean isCached;
                    // Every path out of cacheCheck leaves isCached set, with false on each caught
                    // throwable.
                    cacheCheck: {
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineErrors.unexpectedResume();
                            }
                            try {
                                ResultUnwrapper2.unwrap(obj);
                            } catch (Throwable e) {
                                isCached = false;
                                break cacheCheck;
                            }
                        } else {
                            ResultUnwrapper2.unwrap(obj);
                            try {
                                CoroutineContext context = BackgroundDispatchers.get();
                                EffectSession effectSession = (EffectSession) owner;
                                EffectItem effectItem = (EffectItem) payload;
                                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(effectItem, effectSession, null, 10);
                                resumeLabel = 1;
                                result = CoroutineLauncher2.withContext(this, context, block);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                isCached = false;
                                break cacheCheck;
                            }
                        }
                        try {
                            isCached = CollectionFactory.unboxBoolean(result);
                        } catch (Throwable e) {
                            isCached = false;
                        }
                    }
                    EffectSession session = (EffectSession) owner;
                    FbUserSession userSession = session.userSession;
                    EffectItem item = (EffectItem) payload;
                    EffectSessionState sessionState = session.sessionState;
                    // When cached, only the metadata is fetched, through the downloader with a
                    // result callback; nothing is downloaded.
                    if (isCached) {
                        AnalyticsUtils.getEffectDownloader(userSession).fetchMetadata(ActiveCallInfo.SYSTEM,
                                new EffectResultCallback(userSession, sessionState, 1), item, StringTable.lookupString(1038));
                        return Unit.INSTANCE;
                    }
                    // When not cached, the progress indicator is set to -1 before the download
                    // starts, and a start-download point is recorded on the session's performance
                    // marker.
                    sessionState.progressIndicator.setProgress(-1);
                    ((EffectLoader) ServiceLocator.getService(userSession, 66355))
                            .download(null, new EffectCallback(userSession, sessionState, 2), item, false);
                    ServiceLocator7.getPerfLogger(EffectSessionState.getLoggingHolder(sessionState).perfLoggerLazy)
                            .markerPoint(5505185, "START_DOWNLOAD_FACE_DETECTION_EFFECT");
                    return Unit.INSTANCE;
                }
                // The cache check for a FaceEffectController. Case 13 runs it on a background
                // context.
                case 12:
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return ((EffectAssetChecker) ServiceLocator.getService(((FaceEffectController) owner).userSession, 66355))
                            .isCached((EffectItem) payload);
                // Works like case 11, but for a FaceEffectController. A cached effect is applied
                // at once. Otherwise the loading view is shown and a download starts with an
                // EffectCallbackTwo callback.
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Object result = obj;
                    // Any throwable inside effectCheck breaks out to the fallback below. That
                    // covers the check itself, the unboxing and the apply or download calls, and
                    // the fallback shows the loading view and starts the download.
                    effectCheck: {
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineErrors.unexpectedResume();
                            }
                            try {
                                ResultUnwrapper2.unwrap(obj);
                            } catch (Throwable e) {
                                break effectCheck;
                            }
                        } else {
                            ResultUnwrapper2.unwrap(obj);
                            try {
                                CoroutineContext context = BackgroundDispatchers.get();
                                FaceEffectController effectController = (FaceEffectController) owner;
                                EffectItem effectItem = (EffectItem) payload;
                                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(effectItem, effectController, null, 12);
                                resumeLabel = 1;
                                result = CoroutineLauncher2.withContext(this, context, block);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                break effectCheck;
                            }
                        }
                        boolean isCached;
                        FaceEffectController cachedController;
                        FbUserSession cachedSession;
                        Object effect;
                        try {
                            isCached = CollectionFactory.unboxBoolean(result);
                            cachedController = (FaceEffectController) owner;
                            cachedSession = cachedController.userSession;
                            effect = payload;
                        } catch (Throwable e) {
                            break effectCheck;
                        }
                        EffectItem cachedItem = (EffectItem) effect;
                        try {
                            if (isCached) {
                                FaceEffectController.applyEffect(cachedController, cachedItem);
                                return Unit.INSTANCE;
                            }
                            FaceEffectController.getLoadingView(cachedController).setVisibility(0);
                            ((EffectLoader) ServiceLocator.getService(cachedSession, 66355))
                                    .download(null, new EffectCallbackTwo(cachedController, 0), cachedItem, false);
                            return Unit.INSTANCE;
                        } catch (Throwable e) {
                            break effectCheck;
                        }
                    }
                    // Fallback path: a failed check or failed apply is treated as not cached, and
                    // the effect is downloaded.
                    FaceEffectController controller = (FaceEffectController) owner;
                    FbUserSession userSession = controller.userSession;
                    EffectItem item = (EffectItem) payload;
                    FaceEffectController.getLoadingView(controller).setVisibility(0);
                    ((EffectLoader) ServiceLocator.getService(userSession, 66355))
                            .download(null, new EffectCallbackTwo(controller, 0), item, false);
                    return Unit.INSTANCE;
                }
                // Starts SuspendBlocks body 19 with owner in the received scope, then returns
                // without waiting for it.
                case 14: {
                    CoroutineScope scope = (CoroutineScope) payload;
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    SuspendBlocks.launchOn(owner, scope, 19);
                    return Unit.INSTANCE;
                }
                // Hands the app-switch request to the launcher from the host's lazy provider. A
                // suspended launch resumes at label 1, which just returns Unit.
                case 15: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    AppSwitchHost host = (AppSwitchHost) owner;
                    ViewModelProvider.Factory viewModelFactory = AppSwitchHost.VIEW_MODEL_FACTORY;
                    MontageInspirationAppSwitchLauncherImpl launcher =
                            (MontageInspirationAppSwitchLauncherImpl) ServiceLocator7.getInstance(host.launcherLazy);
                    AppSwitchRequest request = (AppSwitchRequest) payload;
                    resumeLabel = 1;
                    Object result = launcher.launch(request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Stores the new bot selection on the null-state controller. It re-renders only
                // while the controller is visible; a hidden controller just keeps the value.
                case 16: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    NullStateController controller = ((AiBotThreadNullStateCreator) owner).nullStateController;
                    if (controller != null) {
                        BotSelection selection = (BotSelection) payload;
                        Preconditions2.checkNotNullValue(selection);
                        controller.selection = selection;
                        if (controller.isVisible) {
                            NullStateController.render(controller);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same pattern as case 16, but for the bot state value.
                case 17: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    NullStateController controller = ((AiBotThreadNullStateCreator) owner).nullStateController;
                    if (controller != null) {
                        controller.botState = (BotStateValue) payload;
                        if (controller.isVisible) {
                            NullStateController.render(controller);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reads the activity manager's memory info and returns its lowMemory flag. Case 19
                // runs this on the owner's dispatcher.
                case 18: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    ActivityManager activityManager = (ActivityManager) payload;
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    return memoryInfo.lowMemory;
                }
                // Polls memory state. It runs case 18 on the CallbackRefs dispatcher, calls
                // onLowMemory whenever that reports low memory, waits 5000 ms and repeats. The
                // loop leaves only by returning COROUTINE_SUSPENDED or by a throw, so it keeps
                // polling for as long as its coroutine runs.
                case 19: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Object result = obj;
                    // Label 1 resumes with the result of a memory check. Label 0 and label 2
                    // (after the delay) both take the else branch and start a fresh check.
                    if (label != 0 && label == 1) {
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        CallbackRefs refs = (CallbackRefs) owner;
                        CoroutineContext dispatcher = refs.dispatcher;
                        Object target = payload;
                        ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(target, refs, null, 18);
                        resumeLabel = 1;
                        result = CoroutineLauncher2.withContext(this, dispatcher, block);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        if (CollectionFactory.unboxBoolean(result)) {
                            ((CallbackRefs) owner).onLowMemory.invoke();
                        }
                        // Label 2 is stored before the delay, so that the resume goes through the
                        // fresh-check branch above.
                        resumeLabel = 2;
                        if (DelayHelper.delay(this, 5000L) == suspended) {
                            return suspended;
                        }
                        CallbackRefs refs = (CallbackRefs) owner;
                        CoroutineContext dispatcher = refs.dispatcher;
                        Object target = payload;
                        ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(target, refs, null, 18);
                        // When this check finishes without suspending, the loop handles its result
                        // at once. When it suspends, the loop exits and the result arrives through
                        // label 1.
                        resumeLabel = 1;
                        result = CoroutineLauncher2.withContext(this, dispatcher, block);
                    } while (result != suspended);
                    return suspended;
                }
                // Waits for the first value of the pending transport flow and returns Unit. A
                // CancellationException is rethrown so cancellation still propagates. Any other
                // exception, raised at the start or on resume, is logged and completes the
                // PendingCall's transport and call results exceptionally, so whoever waits on them
                // sees the failure.
                case 20: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Exception error;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        try {
                            ResultUnwrapper2.unwrap(obj);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        try {
                            FlowSource pendingTransport = ((TransportProvider) owner).pendingTransport;
                            resumeLabel = 1;
                            Object result = Collectors2.first(this, pendingTransport);
                            if (result == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    WarpLog.Companion.e("WarpMessengerPluginImpl",
                            "Failed to acquire pending-call on-demand transport", error);
                    ((PendingCall) payload).transportResult.completeExceptionally(error);
                    ((PendingCall) payload).callResult.completeExceptionally(error);
                    return Unit.INSTANCE;
                }
                // Encodes and emits the frame in payload, then does the same for a frame left in
                // lastFrameBuffer, if any. Each bitmap is recycled in a finally block, so it is
                // freed even when encoding or emitting throws.
                case 21: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    try {
                        byte[] encodeScreenshot = ((FrameTimingsObserver) owner).encodeScreenshot(((FrameBufferEntry) payload).bitmap);
                        FrameTimingsObserver observer = (FrameTimingsObserver) owner;
                        FrameBufferEntry entry = (FrameBufferEntry) payload;
                        observer.emitFrameEvent(entry.frameId, entry.threadId, entry.beginTime, entry.endTime, encodeScreenshot, entry.extraInfo);
                    } finally {
                        ((FrameBufferEntry) payload).bitmap.recycle();
                    }
                    ((FrameTimingsObserver) owner).encodingInProgress.set(false);
                    FrameBufferEntry lastFrame = (FrameBufferEntry) ResultWrapper.getAndClear(((FrameTimingsObserver) owner).lastFrameBuffer);
                    if (lastFrame != null) {
                        try {
                            FrameTimingsObserver observer = (FrameTimingsObserver) owner;
                            byte[] encodeScreenshot2 = observer.encodeScreenshot(lastFrame.bitmap);
                            ((FrameTimingsObserver) owner).emitFrameEvent(lastFrame.frameId, lastFrame.threadId, lastFrame.beginTime, lastFrame.endTime, encodeScreenshot2, lastFrame.extraInfo);
                        } finally {
                            lastFrame.bitmap.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Waits through RetryUntil.await on the call id, with Long.MIN_VALUE as the last
                // argument where case 28 passes 10000. It then reports the call ready on the SDK
                // object in owner.
                case 22: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        String callId = ((ActiveCall) payload).getCallId();
                        DispatchFunction7 predicate = new DispatchFunction7(143);
                        DispatchLambda9 fallback = DispatchLambda9.create(34);
                        resumeLabel = 1;
                        if (RetryUntil.await(callId, this, predicate, fallback, Long.MIN_VALUE) == suspended) {
                            return suspended;
                        }
                    }
                    MetaAiRsysSdk.onCallReady((MetaAiRsysSdk) owner, ((ActiveCall) payload).getCallId());
                    return Unit.INSTANCE;
                }
                // Backstop for the start earcon, run 1500 ms after the body starts. If the session
                // still says the deferred earcon should play, it logs a warning. It plays the
                // earcon unless it was already played, setting startEarconRequested first.
                case 23: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        resumeLabel = 1;
                        if (DelayHelper.delay(this, 1500L) == suspended) {
                            return suspended;
                        }
                    }
                    if (MetaAiRsysSdkRealTimeSession.shouldPlayDeferredStartEarcon((MetaAiRsysSdkRealTimeSession) owner,
                            "Playing the deferred start earcon after the output-route backstop")) {
                        Logger8.INSTANCE.warn("MetaAiRsysSdkRealTimeSession",
                                "Start earcon output-route hold backstop fired", null);
                        MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession) owner;
                        if (!session.startEarconPlayed) {
                            session.startEarconRequested.set(true);
                            MetaAiRsysSdkRealTimeSession.playStartEarcon(session,
                                    "Playing the deferred start earcon after the output-route backstop");
                        }
                        // The Job in payload is cancelled only once no output-route holds remain;
                        // a nonzero count leaves it running.
                        if (((MetaAiRsysSdkRealTimeSession) owner).outputRouteHolds.get() == 0) {
                            ((Job) payload).cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Waits on the call id through RetryUntil.await, then marks the call available and
                // flushes a pending start if one was queued. payload is released in the finally
                // block, even when those calls throw.
                case 24: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        String callId = ((MetaAiRsysSdkRealTimeSession) owner).callState.callId;
                        DispatchLambda9 predicate = DispatchLambda9.create(36);
                        DispatchLambda9 fallback = DispatchLambda9.create(37);
                        resumeLabel = 1;
                        if (RetryUntil.await(callId, this, predicate, fallback, Long.MIN_VALUE) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession) owner;
                        MetaAiRsysSdkRealTimeSession.onCallAvailable(session);
                        if (session.hasPendingStart.get()) {
                            MetaAiRsysSdkRealTimeSession.flushPendingStart(session);
                        }
                    } finally {
                        ResultWrapper.release(payload);
                    }
                    return Unit.INSTANCE;
                }
                // Sends attachments through the current call. If the call object does not exist
                // yet, the action goes to CallStateHolder instead, to run once the call is
                // available. Cases 26 and 27 follow the same pattern and differ only in the
                // CallAction variant and the log text.
                case 25: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    CallState callState = ((MetaAiRsysSdkRealTimeSession) owner).callState;
                    Object body = payload;
                    Preconditions2.checkNotNullValue(body);
                    CallAction action = CallAction.of(body, 13);
                    ActiveCall call = callState.call;
                    if (call == null) {
                        CallStateHolder.deferUntilCallAvailable(Logger8.INSTANCE, callState, action,
                                "sendAttachments called before call object is available. Caching the action to execute later");
                        return Unit.INSTANCE;
                    }
                    action.invoke(call);
                    return Unit.INSTANCE;
                }
                // The same deferral pattern as case 25, for a PSI update.
                case 26: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    CallState callState = ((MetaAiRsysSdkRealTimeSession) owner).callState;
                    Object body = payload;
                    Preconditions2.checkNotNullValue(body);
                    CallAction action = CallAction.of(body, 14);
                    ActiveCall call = callState.call;
                    if (call == null) {
                        CallStateHolder.deferUntilCallAvailable(Logger8.INSTANCE, callState, action,
                                "sendPsiUpdate called before call object is available. Caching the action to execute later");
                        return Unit.INSTANCE;
                    }
                    action.invoke(call);
                    return Unit.INSTANCE;
                }
                // The same deferral pattern as case 25, for a summarize-unread tool response.
                case 27: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    CallState callState = ((MetaAiRsysSdkRealTimeSession) owner).callState;
                    Object body = payload;
                    Preconditions2.checkNotNullValue(body);
                    CallAction action = CallAction.of(body, 15);
                    ActiveCall call = callState.call;
                    if (call == null) {
                        CallStateHolder.deferUntilCallAvailable(Logger8.INSTANCE, callState, action,
                                "sendSummarizeUnreadToolResponse called before call object is available. Caching the action to execute later");
                        return Unit.INSTANCE;
                    }
                    action.invoke(call);
                    return Unit.INSTANCE;
                }
                // After the call-id wait (limit 10000), builds the audio observer for the session.
                // It combines the session state with volume events from the lazily created audio
                // state holder, and launches the combined flow in the lazily created scope.
                case 28: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        String callId = ((MetaAiRsysSdkRealTimeSession) owner).callState.callId;
                        DispatchFunction7 predicate = new DispatchFunction7(144);
                        DispatchLambda9 fallback = DispatchLambda9.create(39);
                        resumeLabel = 1;
                        if (RetryUntil.await(callId, this, predicate, fallback, 10000L) == suspended) {
                            return suspended;
                        }
                    }
                    MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession) owner;
                    CoroutineContext callScope = session.callScope;
                    Context context = (Context) payload;
                    int streamType = session.audioStreamType;
                    Preconditions2.checkNotNullParameter(context);
                    CallStartArgs startArgs = new CallStartArgs();
                    startArgs.session = session;
                    startArgs.scope = callScope;
                    startArgs.context = context;
                    startArgs.streamType = streamType;
                    Integer lazyMode = LazyMode.DEFAULT;
                    // Both lazy values receive startArgs itself. They are built only after
                    // session, scope, context and streamType are set, so those fields are already
                    // filled when the lazies read them.
                    startArgs.audioStateLazy = ParamFactory.lazyOf(lazyMode, startArgs, 58);
                    startArgs.scopeLazy = ParamFactory.lazyOf(lazyMode, startArgs, 57);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    MutableStateFlow stateSource = startArgs.session.getStateSource();
                    FlowSource volumeEvents = ((AudioStateHolder) startArgs.audioStateLazy.getValue()).volumeEvents;
                    CombinedFlow combinedFlow = FlowCombiner.combine(new DispatchLambda10(startArgs, null, 1), stateSource, volumeEvents);
                    Collectors2.launchIn(CoroutineUtils.scopeOf(startArgs.scopeLazy), combinedFlow);
                    // The observer is stored on the session only after its flow has been launched.
                    session.audioObserver = startArgs;
                    return Unit.INSTANCE;
                }
                // Reacts to a volume change. Only when the stream volume differs from the last
                // value seen does it store the new value, log it and emit a VolumeChangeEvent.
                // Example: last 4, now 6 gives wasIncreased true; last 6, now 4 gives false. The
                // first reading, with lastVolume -1, reports false.
                case 29: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    int streamVolume = ((AudioManager) ((AudioStateHolder) payload).audioManagerLazy.getValue())
                            .getStreamVolume(((AudioStateHolder) payload).streamType);
                    VolumeState volumeState = (VolumeState) owner;
                    int lastVolume = volumeState.lastVolume;
                    if (streamVolume != lastVolume) {
                        boolean muted = true;
                        boolean wasIncreased;
                        if (lastVolume != -1) {
                            wasIncreased = true;
                            if (streamVolume <= lastVolume) {
                                wasIncreased = false;
                            }
                        } else {
                            wasIncreased = false;
                        }
                        volumeState.lastVolume = streamVolume;
                        int streamMinVolume = ((AudioManager) ((AudioStateHolder) payload).audioManagerLazy.getValue())
                                .getStreamMinVolume(((AudioStateHolder) payload).streamType);
                        String volumeChangedEvent = StringUtils.concat("system/volume_", ((AudioStateHolder) payload).streamName);
                        Logger8.INSTANCE.info("AndroidVolumeChangeObserver",
                                MessagingUtils2.appendFlag(" | was increased: ",
                                        CollectionFactory.newStringBuilder(volumeChangedEvent).append(" stream changed: ").append(streamVolume)
                                                .append(" | min: ").append(streamMinVolume), wasIncreased));
                        MutableStateHolder volumeFlow = ((AudioStateHolder) payload).volumeState;
                        // Muted when the volume equals the stream minimum or is 0. Example: with
                        // minimum 1, volume 1 is muted and volume 3 is not; with minimum 0, volume
                        // 0 is muted.
                        boolean isMuted = streamVolume != streamMinVolume && streamVolume != 0 ? false : muted;
                        VolumeChangeEvent event = new VolumeChangeEvent();
                        event.isMuted = isMuted;
                        event.wasIncreased = wasIncreased;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        volumeFlow.emitValue(event);
                    }
                    return Unit.INSTANCE;
                }
                // Copies the input stream in owner into the file in payload, and returns the
                // number of bytes copied as a Long, with both streams closed. On any failure the
                // error is rethrown after closeFinally closes the input stream with that error.
                case 30: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    InputStream inputStream = (InputStream) owner;
                    File file = (File) payload;
                    Throwable error;
                    copy: {
                        OutputStream outputStream;
                        try {
                            outputStream = ProviderHelpers.openOutputStream(file);
                        } catch (Throwable e) {
                            error = e;
                            break copy;
                        }
                        long copied;
                        try {
                            // If the copy throws, the output stream is closed with the copy error.
                            // If that close throws too, its error replaces the copy error.
                            copied = StreamCopier.copy(inputStream, outputStream);
                        } catch (Throwable e) {
                            try {
                                Closeables.closeFinally(outputStream, e);
                                error = e;
                            } catch (Throwable closeError) {
                                error = closeError;
                            }
                            break copy;
                        }
                        Long result;
                        try {
                            outputStream.close();
                            result = new Long(copied);
                        } catch (Throwable e) {
                            error = e;
                            break copy;
                        }
                        // The input stream is closed only after the output stream closed without
                        // error. An exception from this close skips the copy block's handler and
                        // reaches the outer catch.
                        inputStream.close();
                        return result;
                    }
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(inputStream, error);
                    }
                }
                // Cases 31 and 32 share this body. It reads the two dimension values from the
                // metadata retriever and resizes the player, scaling the width through
                // DimensionScaler when isScaled is set. A value that is not a number makes
                // parseInt throw, and that exception is rethrown.
                case 31:
                case 32: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    ImmersiveVideoPlayerView view = (ImmersiveVideoPlayerView) owner;
                    MediaMetadataRetriever retriever = (MediaMetadataRetriever) payload;
                    String widthText = retriever.extractMetadata(18);
                    Number height = null;
                    Number width;
                    if (widthText != null) {
                        width = Integer.parseInt(widthText);
                    } else {
                        width = null;
                    }
                    String heightText = retriever.extractMetadata(19);
                    if (heightText != null) {
                        height = Integer.parseInt(heightText);
                    }
                    // The size state and layout change only when both values are present. The
                    // aspect ratio also needs both to be positive: for example, 1280 by 720 gives
                    // about 1.78.
                    if (width != null && height != null) {
                        Number displayWidth = view.isScaled ? Integer.valueOf((int) DimensionScaler.scale(width.intValue())) : width;
                        VideoSizeState sizeState = (VideoSizeState) view.sizeStateLazy.getValue();
                        int widthValue = displayWidth.intValue();
                        int heightValue = height.intValue();
                        sizeState.width = widthValue;
                        sizeState.height = heightValue;
                        VideoSizeState.update(sizeState);
                        if (widthValue > 0 && heightValue > 0) {
                            view.aspectRatio = (float) widthValue / heightValue;
                        }
                        view.requestLayout();
                        view.invalidate();
                    }
                    // Metadata is marked ready even when the dimensions are missing, so a pending
                    // start still runs.
                    view.isMetadataReady = true;
                    if (view.isStartPending) {
                        ImmersiveVideoPlayerView.runWhenReady(new VideoStartRunnable(view, 0), view);
                    }
                    return Unit.INSTANCE;
                }
                // Replaces the bot selection in the view model's UI state using a compare-and-set
                // retry loop, and repeats whenever another writer changed the state in between.
                case 33: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    VoiceSessionViewModel viewModel = (VoiceSessionViewModel) owner;
                    long staticKey = VoiceSessionViewModel.STATIC_KEY;
                    MutableStateHolder uiState = viewModel.uiState;
                    BotSelection selection = (BotSelection) payload;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            BotUiState.copy(null, (BotUiState) value, null, selection, null, null, -536870913, 2047))) {}
                    return Unit.INSTANCE;
                }
                // Collects the session's stream events into VoiceEventHandler variant 21. If
                // collect suspends, the resume at label 1 returns Unit.
                case 34: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    FlowSource events = ((MetaAiRsysSdkRealTimeSession) (StateData) payload).streamController.events;
                    Object target = owner;
                    VoiceEventHandler handler = new VoiceEventHandler(target, 21);
                    resumeLabel = 1;
                    Object result = events.collect(handler, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Waits for the first call id through a SwitchingFlow over the session's call-id
                // source, then annotates the voice logger with it. When there is no logger, the id
                // is dropped.
                case 35: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    Object result = obj;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                        MutableStateFlow callIdSource = ((MetaAiRsysSdkRealTimeSession) (StateData) payload).callIdSource;
                        SwitchingFlow switchingFlow = new SwitchingFlow(callIdSource, 3);
                        resumeLabel = 1;
                        result = CoroutineAwaiter.awaitFirst(this, switchingFlow);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    VoiceSessionViewModel viewModel = (VoiceSessionViewModel) owner;
                    String callId = (String) result;
                    long staticKey = VoiceSessionViewModel.STATIC_KEY;
                    FOAMessagingAiVoiceLogger logger = AiVoiceFunnel.getLogger(viewModel.loggerLazy);
                    if (logger != null) {
                        logger.annotateSharedCallId(callId);
                    }
                    return Unit.INSTANCE;
                }
                // Combines the session state with the audio route flow from the lazy value and
                // collects the pairs into VoiceEventHandler variant 22.
                case 36: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    MutableStateFlow stateSource = ((StateData) payload).getStateSource();
                    FlowSource audioRoute = (FlowSource) ((MetaAiRsysSdkRealTimeSession) (StateData) payload).audioRouteLazy.getValue();
                    CombinedFlow combinedFlow = FlowCombiner.combine(new DispatchLambda8(12, null), stateSource, audioRoute);
                    Object target = owner;
                    VoiceEventHandler handler = new VoiceEventHandler(target, 22);
                    resumeLabel = 1;
                    Object result = combinedFlow.collect(handler, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Replaces the selected voice option in the UI state with the same compare-and-set
                // retry loop as case 33.
                case 37: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    VoiceSessionViewModel viewModel = (VoiceSessionViewModel) owner;
                    long staticKey = VoiceSessionViewModel.STATIC_KEY;
                    MutableStateHolder uiState = viewModel.uiState;
                    VoiceOption option = (VoiceOption) payload;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            BotUiState.copy(null, (BotUiState) value, option, null, null, null, -1, 2043))) {}
                    return Unit.INSTANCE;
                }
                // Draws the window's decor view into the ScreenshotSource's bitmap and returns a
                // unit result. Here owner is the lambda argument that create placed, and payload
                // is the window.
                case 38: {
                    ScreenshotSource source = (ScreenshotSource) owner;
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    Bitmap bitmap = source.getBitmap();
                    Canvas canvas = new Canvas(bitmap);
                    ((Window) payload).getDecorView().draw(canvas);
                    return CollectionFactory.unitResult();
                }
                // Converts the source bitmap into an I420 frame and passes it to the video input
                // stream, if there is one. It then schedules SuspendBlocks body 52 for the same
                // source on a compute dispatcher.
                case 39: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    Bitmap bitmap = ((ScreenshotSource) payload).getBitmap();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Buffer sizes are 4 bytes per pixel for RGBA, one byte per pixel for Y, and a
                    // quarter of that for U and for V. Example: 640 by 480 is 307200 pixels, which
                    // gives 1228800 RGBA bytes, 307200 Y bytes and 76800 each for U and V, with a
                    // chroma stride of 320.
                    int pixelCount = width * height;
                    ByteBuffer rgbaBuffer = ByteBuffer.allocateDirect(pixelCount * 4);
                    bitmap.copyPixelsToBuffer(rgbaBuffer);
                    // copyPixelsToBuffer advances the buffer position, so it is rewound here for
                    // the converter to read from the first pixel.
                    rgbaBuffer.rewind();
                    ByteBuffer yBuffer = ByteBuffer.allocateDirect(pixelCount);
                    int chromaSize = pixelCount / 4;
                    ByteBuffer uBuffer = ByteBuffer.allocateDirect(chromaSize);
                    ByteBuffer vBuffer = ByteBuffer.allocateDirect(chromaSize);
                    int chromaStride = width / 2;
                    YuvHelper.A00(yBuffer, "dstY");
                    YuvHelper.A00(uBuffer, "dstU");
                    YuvHelper.A00(vBuffer, "dstV");
                    YuvHelper.nativeABGRToI420(rgbaBuffer, width * 4, yBuffer, width, uBuffer, chromaStride, vBuffer,
                            chromaStride, width, height);
                    JavaI420Buffer i420Buffer = JavaI420Buffer.A01(null, yBuffer, uBuffer, vBuffer, width,
                            height, width, chromaStride, chromaStride);
                    // The frame is built with rotation 0 and timestamp 0 before it is wrapped for
                    // the input stream.
                    VideoFrame videoFrame = new VideoFrame(i420Buffer, 0, 0L);
                    RSVideoFrame rsVideoFrame = new RSVideoFrame(videoFrame, true, 1, 0, null);
                    VideoSinkHolder sinkHolder = (VideoSinkHolder) owner;
                    VideoSinkHolder defaultHolder = VideoSinkHolder.DEFAULT;
                    VideoInputStream videoInputStream = sinkHolder.inputStream;
                    if (videoInputStream != null) {
                        videoInputStream.handleFrame(rsVideoFrame);
                    }
                    // The frame is released right after handleFrame returns.
                    videoFrame.release();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineUtils.computeDispatcher();
                    SuspendBlocks.launchOn(payload, dispatcher, 52);
                    return Unit.INSTANCE;
                }
                // Reports the playback position about every 60 ms. Each pass calls the callback
                // with the reader source's position when a reader is present, then delays. The
                // loop continues without returning while delays finish at once, and it resumes at
                // label 1 back at the top of the loop.
                case 40: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0 && label != 1) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    do {
                        CallReader callReader = ((PeriodicInvoker) owner).reader;
                        if (callReader != null) {
                            long position = CallReader.getSource(callReader).getPositionMs();
                            Long boxedPosition = new Long(position);
                            ((PeriodicInvoker) owner).callback.invoke(boxedPosition);
                        }
                        payload = null;
                        resumeLabel = 1;
                    } while (DelayHelper.delay(this, 60L) != suspended);
                    return suspended;
                }
                // Sets the value of the holder in owner to payload and finishes without
                // suspending.
                case 41: {
                    if (resumeLabel != 0) {
                        throw CoroutineErrors.unexpectedResume();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    ((MutableStateHolder2) owner).setValue(payload);
                    return Unit.INSTANCE;
                }
                // Registers an observer on the holder before collecting the transcript from it
                // into the component. A suspended collection resumes at label 1 and returns Unit.
                case 42: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    ((MutableStateHolder2) payload).observe(CallAction.of(owner, 52));
                    VoiceCardBotTranscriptionComponentV3 component = (VoiceCardBotTranscriptionComponentV3) owner;
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) payload;
                    resumeLabel = 1;
                    Object result = VoiceCardBotTranscriptionComponentV3.collectTranscript(dispatcher, component, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Runs for index 43, which create assigns to any unknown case. It requests a
                // transport from the device with the timeout in payload. A null timeout throws
                // NullPointerException before any request is made.
                default: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.unexpectedResume();
                        }
                        ResultUnwrapper2.unwrap(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.unwrap(obj);
                    Device device = (Device) owner;
                    Number timeout = (Number) payload;
                    if (timeout == null) {
                        throw CollectionFactory.newNullPointerException();
                    }
                    long timeoutValue = timeout.longValue();
                    resumeLabel = 1;
                    Object result = Device.requestTransport(device, this, timeoutValue, false);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the instance for a new run. Cases 0, 1, 3 and 14 put the lambda argument in payload.
     * Case 38 puts it in owner and keeps the window in payload. Cases 4, 5, 6 and 40 keep only
     * owner. The rest copy payload and owner and ignore obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 0);
                block.payload = obj;
                return block;
            }
            case 1: {
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 1);
                block.payload = obj;
                return block;
            }
            case 2:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 2);
            case 3: {
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 3);
                block.payload = obj;
                return block;
            }
            case 4:
                return new ImmersiveCoroutineBlock(owner, continuation, 4);
            case 5:
                return new ImmersiveCoroutineBlock(owner, continuation, 5);
            case 6:
                return new ImmersiveCoroutineBlock(owner, continuation, 6);
            case 7:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 7);
            case 8:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 8);
            case 9:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 9);
            case 10:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 10);
            case 11:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 11);
            case 12:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 12);
            case 13:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 13);
            case 14: {
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(owner, continuation, 14);
                block.payload = obj;
                return block;
            }
            case 15:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 15);
            case 16:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 16);
            case 17:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 17);
            case 18:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 18);
            case 19:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 19);
            case 20:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 20);
            case 21:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 21);
            case 22:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 22);
            case 23:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 23);
            case 24:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 24);
            case 25:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 25);
            case 26:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 26);
            case 27:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 27);
            case 28:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 28);
            case 29:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 29);
            case 30:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 30);
            case 31:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 31);
            case 32:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 32);
            case 33:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 33);
            case 34:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 34);
            case 35:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 35);
            case 36:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 36);
            case 37:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 37);
            case 38: {
                Window window = (Window) payload;
                ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(window, continuation);
                block.owner = obj;
                return block;
            }
            case 39:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 39);
            case 40:
                return new ImmersiveCoroutineBlock(owner, continuation, 40);
            case 41:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 41);
            case 42:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 42);
            default:
                return new ImmersiveCoroutineBlock(payload, owner, continuation, 43);
        }
    }

    /**
     * Used only by create for case 38. owner is filled in afterwards from the lambda argument.
     */
    public ImmersiveCoroutineBlock(Window window, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 38;
        this.payload = window;
    }

    // Rethrows any throwable without declaring it, as the suspend bodies may throw checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
