/*
 * Builds and wires the objects behind a messaging thread view through a single function type. Each
 * ThreadViewDispatcher pairs a kind number with a payload, and invoke() routes that kind through
 * three switch tables in turn: invoke's own cases, then dispatchCreate, then createByCase, which
 * returns null for a kind none of them knows. Most cases read fields off the payload and then
 * build a controller, factory, holder or listener list, or read a mobile-config value. createLazy
 * and createLazyProvider wrap a new dispatcher so that its case runs later. The larger paths are
 * buildThreadParams and createAiBotNullState. buildThreadParams assembles ThreadParams plus a
 * ThreadComponentController that share the same collaborators and adds lifecycle observers.
 * createAiBotNullState picks one of two null-state creators by thread key.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.sessiontimeout.metadataloader.AiThreadingSessionMetadataLoaderImplementation;
import com.facebook.messaging.avatar.stickersuggestions.datasource.TheOneStickerFetcher;
import com.facebook.messaging.avatar.stickersuggestions.repository.StickerSuggestionsRepository;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.followup.plugins.threadinitparams.composerfocus.ComposerFocusImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.manager.impl.MessengerE2eeMpsMDCoreSyncManagerImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.MinPrimarySortKeyParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableThemeParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewQuickReplyTrayParamsMetadata;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.tigon.reliablemedia.FBReliableMediaMonitor;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.broadcast.sdk.sender.sticker.SdkStickerMessageSendBinder;
import com.facebook.xapp.messaging.composer.drawer.event.DrawerGlyphFlipStartedEvent;
import com.facebook.xapp.messaging.composer.text.event.TextFieldExpandEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;
import com.google.common.base.Optional;

/**
 * One object serves many unrelated lazy values and callbacks: the kind chooses the case and the
 * payload supplies its input. Several cases create further dispatchers of other kinds (13 returns
 * kind 12, 58 creates kind 57, 155 creates kind 154). One lazy value can therefore unfold into a
 * chain of dispatcher calls across the three tables.
 */
public final class ThreadViewDispatcher extends LambdaBase implements Function0 {
   /**
    * Selects the case that runs. Each case casts payload to its own type, so a kind paired with a
    * payload of the wrong type fails with ClassCastException when invoked, not when constructed.
    */
   public final int kind;
   /**
    * Input read by the chosen case. Some kinds ignore it entirely, such as the pure config reads
    * (8, 69, 72, 73, 74, 107) and 112. Kind 90 tolerates a null payload, while kinds 124 and 146
    * return it unchanged.
    */
   public final Object payload;

   /**
    * The pair is stored as given; nothing checks that the kind exists or that the payload fits it.
    */
   public ThreadViewDispatcher(Object payload, int kind) {
      super(0);
      this.kind = kind;
      this.payload = payload;
   }

   // type 1 builds the Maisa null state, type 0 the AI bot null state
   public static ThreadEventBus createNullStateCreator(NullStateParams params, int type) {
      ThreadEventBus result;
      if (type != 0) {
         java.util.Set keys = MaisaNullStateCreator.NULL_STATE_KEYS;
         Context context = params.context;
         MigColorScheme scheme = RuntimeHelpers.currentColorScheme();
         LifecycleOwner owner = params.owner;
         MailboxThreadSourceKey sourceKey = params.sourceKey;
         FbUserSession session = params.session;
         ThreadViewAiBotParamsMetadata metadata = params.metadata;
         ComposerEventQueue events = params.events;
         Function0 callback = params.callback;
         Bundle bundle = params.bundle;
         // ProcessLifecycleOwner.get() returns the lifecycle of the whole app process, so
         // primaryOwner follows the app moving between foreground and background. params.owner,
         // stored as secondaryOwner, follows the caller's own lifecycle instead.
         ProcessLifecycleOwner processOwner = ProcessLifecycleOwner.get();
         MaisaNullStateCreator creator = new MaisaNullStateCreator(context, bundle, owner, session, metadata, events, sourceKey);
         result = creator;
         creator.hostContext = context;
         creator.colorScheme = scheme;
         creator.secondaryOwner = owner;
         creator.sourceKey = sourceKey;
         creator.userSession = session;
         creator.paramsMetadata = metadata;
         creator.sessionDelegate = events;
         creator.onShowCallback = callback;
         creator.primaryOwner = processOwner;
         creator.layoutChangeListener = new DispatchLambda(result, 1);
         creator.updateSubscriber = new ScrollLambda(result, 0);
         creator.spareController = ServiceLocator8.getService(148335);
         creator.backgroundController = ServiceLocator8.getService(131779);
         ((Optional) ServiceLocator2.getOptionalService(16786)).orNull();
         creator.loadingController = ServiceLocator8.getService(83817);
         ModelMapper mapper = new ModelMapper(7);
         creator.summaryTaskHolder = new SummaryTaskHolder(mapper);
         // Both view lists start empty and latestPrompts starts as the shared empty list, so code
         // that reads them before any load sees no prompts rather than null. visibleRect starts as
         // a Rect with every edge at 0.
         creator.promptViews = CollectionFactory.newArrayList();
         creator.visibleViews = CollectionFactory.newArrayList();
         creator.latestPrompts = EmptyValues.EMPTY_LIST;
         creator.mainHandler = CollectionFactory.newHandler();
         creator.visibleRect = new Rect();
         creator.summaryCallback = new SummaryCallback(creator);
         creator.primaryLifecycleObserver = new ActionLambda(result, 1);
         creator.threadDataLoader = new LoadLambda(creator);
         creator.secondaryLifecycleObserver = new ActionLambda(result, 2);
         creator.onActionCallback = new ThreadBannerCtaHandler(result, 4);
         creator.onSelectCallback = new EmojiPickerFieldSetter(result, 12);
         creator.onHideCallback = new FocusLambda(result, 1);
         // The tracker uses the default lazy mode, so its ObjectSwitchFunction0 runs when the
         // tracker is first read, not while the creator is being built.
         creator.tracker = LazyFactory2.createLazy(LazyMode.MODE_DEFAULT, new ObjectSwitchFunction0(result, 2));
         // Input starts enabled for a new Maisa null state.
         creator.inputEnabled = true;
      } else {
         // params.index carries the quick-reply tray height that createAiBotNullState stores. It
         // is null when the thread params have no tray metadata, and it ends up in expandedHeight.
         Integer index = params.index;
         Context context = params.context;
         LifecycleOwner owner = params.owner;
         MailboxThreadSourceKey sourceKey = params.sourceKey;
         FbUserSession session = params.session;
         ThreadViewAiBotParamsMetadata metadata = params.metadata;
         ComposerEventQueue events = params.events;
         EventLogger15 eventLogger = params.eventLogger;
         CallController2 callController = params.callController;
         // NullStateLoader is given the whole params object as well as the session, so it can
         // reach the same fields this branch reads.
         NullStateLoader loader = new NullStateLoader(session, params);
         Bundle bundle = params.bundle;
         AiBotThreadNullStateCreator creator = new AiBotThreadNullStateCreator(context, bundle, owner, session,
               metadata, events, sourceKey);
         result = creator;
         creator.hostContext = context;
         creator.sourceKey = sourceKey;
         creator.userSession = session;
         creator.paramsMetadata = metadata;
         creator.eventBus = events;
         creator.coroutineScope = eventLogger;
         creator.threadRepository = callController;
         creator.eventListener = loader;
         creator.expandedHeight = index;
         // The thread key is read through sourceKey here, so this branch needs a non-null
         // sourceKey; the Maisa branch only stores it.
         creator.threadKey = sourceKey.threadKey;
         creator.uiStateProvider = ContextServiceLocator.getLazy(context, 82267);
         creator.eventLoggerProvider = ProviderFactory2.getProvider(65554);
         creator.analyticsProvider = MessagingHelpers2.getServiceRegistry();
         creator.aiBotRepositoryProvider = ProviderFactory2.getProvider(82395);
         creator.mobileConfigProvider = StringResolver.currentContext();
         creator.sessionProvider = ProviderFactory2.getProvider(180781);
         // metadata is dereferenced here, so the AI bot branch needs non-null metadata. On the
         // path through dispatchCreate case 99, scrollOwner and dispatcher.payload are the same
         // object. This metadata is then the aiBotParams that createAiBotNullState has already
         // checked for null.
         creator.isPendingState = metadata.pendingState;
         // subscription and suggestions both start as the same shared empty list instance.
         creator.subscription = creator.suggestions = EmptyValues.EMPTY_LIST;
         creator.sessionLoader = ProviderFactory2.getProvider(16555);
         creator.summaryJob = ServiceLocator4.lazyServiceFor(session, 82115);
         // Like the Maisa tracker, replyJob is a default-mode lazy whose supplier captures the
         // creator, so it is built on first read.
         creator.replyJob = LazyFactory2.createLazy(LazyMode.MODE_DEFAULT, new ConditionalSupplier(result, 2));
         creator.featureFlagProvider = ServiceLocator4.lazyServiceFor(session, 180776);
         creator.aiBotPromptProvider = ServiceLocator4.lazyServiceFor(session, 66223);
         creator.composerEventProvider = ServiceLocator4.lazyServiceFor(session, 114762);
         creator.mediaProvider = ServiceLocator8.getService(83866);
         creator.threadSettingsProvider = ServiceLocator8.getService(82479);
         creator.threadKeyProvider = ProviderFactory2.getProvider(82271);
         creator.threadStateProvider = ProviderFactory2.getProvider(82299);
         creator.composerProvider = ProviderFactory2.getProvider(180785);
         creator.onCreateViewCallback = new ContextLambda(result, 0);
      }
      // The volatile store follows every field write on the creator. Under the Java memory model,
      // those writes cannot be reordered past it before the creator is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   /**
    * Wraps a LoaderSource in a new LoaderHolder and publishes it through the same volatile store.
    * invoke kind 71 supplies the source produced by a ViewHolderFactory's factory function.
    */
   public static final LoaderHolder createHolder(LoaderSource source) {
      LoaderHolder holder = new LoaderHolder();
      holder.source = source;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return holder;
   }

   /**
    * Assembles ThreadParams and its ThreadComponentController. dispatchCreate case 98 calls it
    * with scrollOwner equal to dispatcher.payload, so both bannerDeps reads below see the same
    * fragment. The steps run in a fixed order: render listeners become a RenderState2, and both
    * objects receive the same collaborators. The controller then builds its helpers from
    * thread-key checks and config flags, observers are added to owner's lifecycle, and the
    * controller is attached to threadParams last.
    */
   public static Object buildThreadParams(Context context, LifecycleOwner owner, FbUserSession session, BaseFragment4 fragment,
         ComponentContext componentContext, ThreadKey threadKey, ScrollOwner scrollOwner, ActionParams actionParams,
         MailboxThreadSourceKey sourceKey, CallController2 callController, List renderListeners,
         ThreadViewDispatcher dispatcher) {
      // When present, the fragment's initialRenderObserver is appended to the caller's own list,
      // after any listeners the caller already added.
      BaseFragment4 ownerFragment = scrollOwner.bannerDeps;
      if (ownerFragment instanceof MsysThreadViewFragment) {
         RenderListener initialRenderObserver = ((MsysThreadViewFragment) ownerFragment).initialRenderObserver;
         if (initialRenderObserver != null) {
            renderListeners.add(initialRenderObserver);
         }
      }
      // The listeners are turned into an array and then copied with Arrays.copyOf, so RenderState2
      // receives a new array separate from renderListeners. Later changes to the list do not reach
      // it.
      RenderListener[] listeners = (RenderListener[]) CollectionConversions.toCollection(renderListeners).toArray(new RenderListener[0]);
      RenderListener[] listenersCopy = Arrays.copyOf(listeners, listeners.length);
      RenderState2 renderState = new RenderState2(listenersCopy);
      // The payload must be a ScrollOwner here, or the cast throws.
      ScrollOwner source = (ScrollOwner) dispatcher.payload;
      BaseFragment4 sourceFragment = source.bannerDeps;
      // firstContentDrawObserver is added to the observers after construction rather than passed
      // in the array. If rendering has started and completedCount differs from targetCount,
      // onComplete is invoked at once; for example, started with 1 of 2 done triggers it. If
      // rendering has not started, or the counts are equal, nothing is invoked.
      if (sourceFragment instanceof MsysThreadViewFragment) {
         RenderListener firstContentDrawObserver = ((MsysThreadViewFragment) sourceFragment).firstContentDrawObserver;
         if (firstContentDrawObserver != null) {
            renderState.observers.add(firstContentDrawObserver);
            if (renderState.started && renderState.completedCount != renderState.targetCount) {
               Function0 onComplete = renderState.onComplete;
               if (onComplete != null) {
                  onComplete.invoke();
               }
            }
         }
      }
      HighlightsDeps highlightsDeps = source.highlightsDeps;
      ThreadDataCache2 threadDataCache = source.threadDataCache;
      EventLogger15 eventLogger = source.eventLogger;
      ComponentScope componentScope = source.componentScope;
      ThreadActionBarListener actionBarListener = source.actionBarListener;
      LoggerHolder loggerHolder = source.loggerHolder;
      HeterogeneousMap map = source.params;
      ThreadState threadState = source.threadState;
      ThreadSessionState sessionHolder = source.sessionHolder;
      ThreadScope threadScope = source.threadScope;
      // getValue() forces the composer state lazy now, so threadParams and the controller both
      // hold the built controller rather than the lazy.
      ComposerStateController stateController = (ComposerStateController) source.stateLazy.getValue();
      // Two observers are wrapped around source with kinds 31 and 32, and the same two instances
      // are given to threadParams and to the controller.
      SwitchLambda6 firstObserver = SwitchLambda6.wrap(source, 31);
      SwitchLambda6 secondObserver = SwitchLambda6.wrap(source, 32);
      Launcher launcher = source.launcher;
      SessionState sessionState;
      // With no launcher, sessionState stays null, and both threadParams and the controller
      // receive null for it.
      if (launcher != null) {
         sessionState = launcher.sessionState;
      } else {
         sessionState = null;
      }
      // threadParams and the controller below receive the same references for every shared field.
      // A change made through one of those shared objects is therefore visible from both.
      ThreadParams threadParams = new ThreadParams();
      threadParams.context = context;
      threadParams.componentContext = componentContext;
      threadParams.actionParams = actionParams;
      threadParams.fragment = fragment;
      threadParams.lifecycleOwner = owner;
      threadParams.callController = callController;
      threadParams.threadKey = threadKey;
      threadParams.sourceKey = sourceKey;
      threadParams.session = session;
      threadParams.renderState = renderState;
      threadParams.highlightsDeps = highlightsDeps;
      threadParams.threadDataCache = threadDataCache;
      threadParams.eventLogger = eventLogger;
      threadParams.componentScope = componentScope;
      threadParams.actionBarListener = actionBarListener;
      threadParams.loggerHolder = loggerHolder;
      threadParams.params = map;
      threadParams.threadState = threadState;
      threadParams.sessionHolder = sessionHolder;
      threadParams.threadScope = threadScope;
      threadParams.composerStateController = stateController;
      threadParams.firstObserver = firstObserver;
      threadParams.secondObserver = secondObserver;
      threadParams.sessionState = sessionState;
      threadParams.threadServicesLazy = ServiceLocator8.getService(82045);
      threadParams.perfLoggerProvider = ProviderFactory2.getProvider(65659);
      threadParams.configProvider = ProviderFactory2.getProvider(65583);
      threadParams.sessionServiceLazy = ServiceLocator4.lazyServiceFor(session, 164329);
      // Both lazies use MODE_SECONDARY, and each wraps a new dispatcher over threadParams. Kind 95
      // works out on first read whether insets handling is on; see dispatchCreate case 95.
      Integer mode = LazyMode.MODE_SECONDARY;
      threadParams.rendererLazy = createLazy(mode, threadParams, 27);
      threadParams.insetsEnabledLazy = createLazy(mode, threadParams, 95);
      threadParams.loggingProvider = ProviderFactory2.getProvider(65584);
      threadParams.threadUtilProvider = ProviderFactory2.getProvider(82143);
      ThreadComponentController controller = new ThreadComponentController();
      controller.context = context;
      controller.actionParams = actionParams;
      controller.fragment = fragment;
      controller.callController = callController;
      controller.threadKey = threadKey;
      controller.sourceKey = sourceKey;
      controller.session = session;
      controller.renderState = renderState;
      controller.highlightsDeps = highlightsDeps;
      controller.threadDataCache = threadDataCache;
      controller.eventLogger = eventLogger;
      controller.componentScope = componentScope;
      controller.actionBarListener = actionBarListener;
      controller.loggerHolder = loggerHolder;
      controller.params = map;
      controller.threadState = threadState;
      controller.lifecycleOwner = owner;
      controller.sessionHolder = sessionHolder;
      controller.threadScope = threadScope;
      controller.composerStateController = stateController;
      controller.firstObserver = firstObserver;
      controller.secondObserver = secondObserver;
      controller.sessionState = sessionState;
      controller.messagingServiceLazy = ServiceLocator8.getService(82073);
      controller.threadServicesLazy = ServiceLocator8.getService(82045);
      controller.perfServiceLazy = ServiceLocator8.getService(82224);
      controller.aiServiceLazy = ServiceLocator8.getService(180778);
      // The config is also kept in a local because the one-to-one AI bot check further down reads
      // it.
      MetaAiConfig metaAiConfig = controller.metaAiConfig = MetaAiServices.config();
      controller.threadPrefs = (ThreadPrefs) ServiceLocator3.getService(82271);
      controller.renderServiceProvider = ProviderFactory2.getProvider(82083);
      controller.mediaServiceLazy = ServiceLocator8.getService(98315);
      boolean isBotThread = ThreadKey.isAiBot(threadKey);
      controller.isBotThread = isBotThread;
      boolean isEncrypted = threadKey.isEncryptedLike();
      // The two flags follow from isEncrypted and isBotThread. An encrypted thread gets
      // tracksAiState true, with the AI scroll policy only when it is a bot. A non-encrypted bot
      // gets the AI scroll policy, with tracksAiState taken from a config flag. A non-encrypted
      // non-bot gets both false. For example, an encrypted non-bot thread gets DefaultScrollPolicy
      // with tracksAiState true.
      boolean useAiScrollPolicy;
      boolean tracksAiState;
      if (!isEncrypted) {
         if (isBotThread) {
            DefaultMobileConfig config = MobileConfigProvider.getDefaultConfig();
            useAiScrollPolicy = true;
            if (CoroutineUtils.getBoolean(config, 72343376867833122L)) {
               tracksAiState = true;
            } else {
               tracksAiState = false;
            }
         } else {
            useAiScrollPolicy = false;
            tracksAiState = false;
         }
      } else {
         useAiScrollPolicy = isBotThread;
         tracksAiState = true;
      }
      controller.tracksAiState = tracksAiState;
      ServiceLocator7.ensureOpen(controller.perfServiceLazy);
      // The chosen policy is a shared singleton handed to the lifecycle tracker, which is added as
      // a lifecycle observer at the end of this method.
      ScrollPolicy scrollPolicy = (ScrollPolicy) (useAiScrollPolicy ? AiBotScrollPolicy.INSTANCE : DefaultScrollPolicy.INSTANCE);
      ThreadLifecycleTracker lifecycleTracker = new ThreadLifecycleTracker(context, session, scrollPolicy);
      controller.lifecycleTracker = lifecycleTracker;
      AiThreadObserver aiThreadObserver;
      // aiThreadObserver exists only for encrypted threads and is added to the lifecycle only
      // then; other threads keep null.
      if (isEncrypted) {
         aiThreadObserver = new AiThreadObserver(eventLogger);
      } else {
         aiThreadObserver = null;
      }
      controller.aiThreadObserver = aiThreadObserver;
      controller.renderStateWatcher = new RenderStateWatcher(renderState);
      // The fragment has to implement EventBus3 and FragmentManager, or these casts throw.
      EventBus3 messageStore = (EventBus3) fragment;
      controller.messageStore = messageStore;
      controller.fragmentHost = (FragmentManager) fragment;
      // messageListObserver is kept on the controller and also added to owner's lifecycle at the
      // end of this method.
      MessageListObserver messageListObserver = controller.messageListObserver = new MessageListObserver(session, messageStore, eventLogger);
      MessageClickHandler clickHandler = new DefaultMessageClickHandler(session, messageStore);
      // The click handler is built in layers. The default handler comes first. When the configured
      // timeout exceeds the ViewConfiguration long-press timeout, given in milliseconds, a
      // LongPressClickHandler is wrapped around it. For example, with a system value of 400, a
      // configured 600 wraps the handler, while 400 or less leaves it unwrapped.
      long longPressTimeout = CoroutineUtils.getLongValue(MobileConfigProvider.getDefaultConfig(), 72622403714942175L);
      if (longPressTimeout > ViewConfiguration.getLongPressTimeout()) {
         LongPressConfig longPressConfig = LongPressConfig.DEFAULT;
         clickHandler = new LongPressClickHandler(context, clickHandler, longPressConfig, longPressTimeout);
      }
      // The logging wrapper is applied after the long-press step. When both flags hold, the chain
      // is LoggingClickHandler around LongPressClickHandler around DefaultMessageClickHandler.
      if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefaultConfig(), 72340928738303193L)) {
         SwitchLambda6 clickLogger = SwitchLambda6.wrap(controller, 28);
         clickHandler = new LoggingClickHandler(clickHandler, clickLogger);
      }
      controller.clickHandler = clickHandler;
      MessageActionHandler actionHandler = new MessageActionHandler(messageStore);
      // The interaction controller receives the final handler, possibly wrapped, so it has to be
      // built after both wrapping steps.
      controller.interactionController = new MessageInteractionController(context, session, clickHandler, actionHandler);
      controller.actionDelegate = new ThreadActionDelegate(sessionHolder, fragment, session, threadKey, highlightsDeps, callController);
      controller.scrollPerfFactoryLazy = ServiceLocator8.getService(82290);
      PerfTracker perfTracker;
      // perfTracker is created only when its config flag is on; otherwise the controller holds
      // null.
      if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefaultConfig(), 72344892990309105L)) {
         PerfLogger perfLogger = (PerfLogger) ServiceLocator3.getService(65659);
         perfTracker = new PerfTracker();
         perfTracker.perfLogger = perfLogger;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         perfTracker = null;
      }
      controller.perfTracker = perfTracker;
      ScrollPerfMonitorFactory perfMonitorFactory = (ScrollPerfMonitorFactory) ServiceLocator7.resolve(controller.scrollPerfFactoryLazy);
      // unreadTracker stays null unless a range source exists and its flag is on, which is decided
      // further down.
      ThreadUnreadTracker unreadTracker = null;
      ScrollPerfMonitor perfMonitor = perfMonitorFactory.create(context, null, "mtv_scroll_perf");
      controller.scrollPerfListener = new ScrollPerfListener(perfMonitor, false);
      AiBotThreadHelper aiBotHelper;
      // && short-circuits, so isAiBotEnabled is only asked for one-to-one threads, and other
      // threads get a null aiBotHelper. The helper's scope is a default-mode lazy built on first
      // read.
      if (ThreadKey.isOneToOne(threadKey) && metaAiConfig.isAiBotEnabled(session)) {
         aiBotHelper = new AiBotThreadHelper();
         aiBotHelper.session = session;
         aiBotHelper.scopeLazy = LazyFactory2.createLazy(LazyMode.MODE_DEFAULT, new ContextScopeLambda(context, componentScope, 9));
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         aiBotHelper = null;
      }
      controller.aiBotHelper = aiBotHelper;
      GroupThreadHelper groupThreadHelper;
      // Only group threads get a GroupThreadHelper; other threads leave the field null.
      if (threadKey.isGroup()) {
         groupThreadHelper = new GroupThreadHelper();
         groupThreadHelper.context = context;
         groupThreadHelper.threadKey = threadKey;
         groupThreadHelper.session = session;
         groupThreadHelper.serviceLazy = ServiceLocator4.lazyServiceFor(session, 83424);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         groupThreadHelper = null;
      }
      controller.groupThreadHelper = groupThreadHelper;
      ThreadFeatureHelper featureHelper;
      // ThreadFeatureHelper exists only when ThreadEligibility accepts this session and thread
      // key.
      if (ThreadEligibility.isEligible(session, threadKey)) {
         featureHelper = new ThreadFeatureHelper();
         featureHelper.threadKey = threadKey;
         featureHelper.session = session;
         featureHelper.serviceLazy = ServiceLocator4.lazyServiceFor(session, 83857);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         featureHelper = null;
      }
      controller.threadFeatureHelper = featureHelper;
      controller.featureLazy = ServiceLocator4.lazyServiceFor(session, 114971);
      controller.binder = new ComponentControllerBinder(controller);
      // With the flag on, the controller gets a ThreadStateNoop and no observer. With it off, it
      // gets a ThreadStateObserver over the current snapshot and no noop. Exactly one of the two
      // fields is therefore non-null.
      boolean stateObserverDisabled = CoroutineUtils.getBoolean(MobileConfigProvider.getUnsafe(), 36313922718604612L);
      ThreadStateObserver stateObserver;
      if (!stateObserverDisabled) {
         ThreadStateSnapshot snapshot = threadState.snapshot;
         stateObserver = new ThreadStateObserver(snapshot, 2);
      } else {
         stateObserver = null;
      }
      controller.threadStateObserver = stateObserver;
      controller.threadStateNoop = stateObserverDisabled ? new ThreadStateNoop() : null;
      Object stateAdapter;
      // threadStateAdapter is never null: it is a flow adapter over the snapshot when the flag is
      // on and a NoOpStateAdapter otherwise.
      if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefaultConfig(), 72342092671625073L)) {
         ThreadStateSnapshot snapshot = threadState.snapshot;
         stateAdapter = new ThreadStateFlowAdapter(snapshot);
      } else {
         stateAdapter = new NoOpStateAdapter(0);
      }
      controller.threadStateAdapter = (ThreadStateAdapter) stateAdapter;
      // The session plugin is built for every thread; the community plugin is built only for
      // community or announcement threads.
      ThreadSessionHolder sessionPlugin = new ThreadSessionHolder(context, session, messageStore);
      CommunityThreadPlugin communityPlugin;
      if (threadKey.isCommunityOrAnnouncement()) {
         communityPlugin = new CommunityThreadPlugin(context);
         communityPlugin.session = session;
         communityPlugin.threadKey = threadKey;
         communityPlugin.callController = callController;
         // For those threads, the metadata loader is resolved and asked to load this thread's id
         // straight away, during construction.
         ServiceLocator7 loaderLazy = communityPlugin.loaderLazy = ServiceLocator4.lazyServiceFor(session, 147750);
         String threadId = RuntimeHelpers.threadKeyString(threadKey);
         ((CommunityMetadataLoader) ServiceLocator7.resolve(loaderLazy)).load(threadId);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         communityPlugin = null;
      }
      // communityPlugin may be null at this point, and the array passes through nonNullList before
      // becoming the composite's plugin list.
      List plugins = ArrayUtils.nonNullList(new ThreadPlugin[]{sessionPlugin, communityPlugin});
      CompositeThreadPlugin compositePlugin = new CompositeThreadPlugin(plugins);
      controller.pluginController = new ThreadPluginController(context, compositePlugin);
      controller.messageSender = new ThreadMessageSender(context, session, threadKey, messageStore, callController);
      ThreadViewModelFactory viewModelFactory = new ThreadViewModelFactory(session, threadKey);
      // A ViewModelProvider scoped to the fragment returns the ThreadViewModel already in that
      // fragment's ViewModelStore, if there is one. It calls the factory only otherwise, so a
      // controller rebuilt for the same fragment gets the existing view model.
      controller.viewModel = (ThreadViewModel) new ViewModelProvider(fragment, viewModelFactory).get(ThreadViewModel.class);
      OnThreadOpenSendMessageParamsMetadata sendMetadata = (OnThreadOpenSendMessageParamsMetadata) controller.params.get(OnThreadOpenSendMessageParamsMetadata.KEY);
      boolean showHeaderNux;
      // showHeaderNux is true only when all of these hold: the send-on-open metadata exists with a
      // non-null initialMessage, isMetaAiThread accepts the thread, the header NUX is enabled for
      // the session, and the stored accepted pref is false. The pref defaults to false, so a user
      // who never accepted sees the NUX, and once it is accepted the NUX is suppressed.
      if (sendMetadata != null && sendMetadata.initialMessage != null) {
         MetaAiConfig config = controller.metaAiConfig;
         FbUserSession controllerSession = controller.session;
         if (config.isMetaAiThread(controllerSession, controller.threadKey) && config.isHeaderNuxEnabled(controllerSession)) {
            ThreadPrefs prefs = controller.threadPrefs;
            boolean nuxAccepted = MessagingHelpers2.readBooleanPref(ThreadPrefs.prefs(prefs), ThreadPrefs.scope(prefs), "meta_ai_thread_header_nux_accepted", false);
            showHeaderNux = true;
            if (nuxAccepted) {
               showHeaderNux = false;
            }
         } else {
            showHeaderNux = false;
         }
      } else {
         showHeaderNux = false;
      }
      controller.showHeaderNux = showHeaderNux;
      controller.unreadDividerLazy = ProviderFactory2.getProvider(114955);
      MapKey sortKeyKey = MinPrimarySortKeyParamsMetadata.KEY;
      MinPrimarySortKeyParamsMetadata sortKeyMetadata = (MinPrimarySortKeyParamsMetadata) map.get(sortKeyKey);
      // minPrimarySortKey is null when the params map has no MinPrimarySortKeyParamsMetadata.
      controller.minPrimarySortKey = sortKeyMetadata != null ? sortKeyMetadata.minPrimarySortKey : null;
      // The loader is created per sourceKey by the factory; invoke kind 21 builds one the same
      // way.
      MessageListLoader messageListLoader = ((MessageListLoaderFactory) ServiceLocator4.getInstance(session, 81938)).create(sourceKey);
      controller.messageListLoader = messageListLoader;
      controller.paginationStoreLazy = ServiceLocator4.lazyServiceFor(session, 81973);
      MessageRangeSource rangeSource;
      // The range source is chosen as follows. Bot threads get AiBotMessageRangeSource. Non-bot
      // threads that are neither encrypted nor page threads get null. The remaining threads, which
      // are encrypted or page threads but not bots, get DefaultMessageRangeSource. The bot test
      // comes first, so an encrypted bot thread takes the bot source.
      if (isBotThread) {
         rangeSource = new AiBotMessageRangeSource(session, threadKey);
      } else if (!isEncrypted && !ThreadKey.isPageThread(threadKey)) {
         rangeSource = null;
      } else {
         rangeSource = new DefaultMessageRangeSource(context, session, threadKey);
      }
      controller.rangeSource = rangeSource;
      MessagePaginator paginator;
      // With a range source, a RangedMessagePaginator is built over this thread's pagination
      // state. Bot threads pass null as the minimum sort key, while others pass the key read again
      // from the params map. Without a range source, a SimpleMessagePaginator wraps the loader
      // with a loading flow that starts at false.
      if (rangeSource != null) {
         if (isBotThread) {
            PaginationState paginationState = ((PaginationStateStore) ServiceLocator7.resolve(controller.paginationStoreLazy)).forThread(threadKey);
            paginator = new RangedMessagePaginator(messageListLoader, rangeSource, null, paginationState);
         } else {
            MinPrimarySortKeyParamsMetadata rangeMetadata = (MinPrimarySortKeyParamsMetadata) map.get(sortKeyKey);
            Long minSortKey = rangeMetadata != null ? rangeMetadata.minPrimarySortKey : null;
            PaginationState paginationState = ((PaginationStateStore) ServiceLocator7.resolve(controller.paginationStoreLazy)).forThread(threadKey);
            paginator = new RangedMessagePaginator(messageListLoader, rangeSource, minSortKey, paginationState);
         }
      } else {
         SimpleMessagePaginator simplePaginator = new SimpleMessagePaginator();
         paginator = simplePaginator;
         simplePaginator.loader = messageListLoader;
         simplePaginator.loadingState = CoroutineUtils.createStateFlow(false);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
      controller.paginator = paginator;
      // ThreadUnreadTracker needs the range source, so it is only built when rangeSource is
      // non-null and the flag is on. && also keeps the flag from being read when there is no range
      // source.
      if (rangeSource != null && CoroutineUtils.getBoolean(MobileConfigProvider.getUnsafe(), 36313922719718733L)) {
         UnreadDividerProvider dividerProvider = (UnreadDividerProvider) ServiceLocator7.resolve(controller.unreadDividerLazy);
         unreadTracker = new ThreadUnreadTracker(messageListLoader, rangeSource, dividerProvider);
      }
      controller.unreadTracker = unreadTracker;
      controller.loaderObserver = new MessageListObserverAdapter(messageListLoader);
      // Thread metadata is taken once from the store for this thread key and shared by the
      // controller and the message list binder.
      ThreadMetadata threadMetadata = controller.threadMetadata = ((ThreadMetadataStore) ServiceLocator4.getInstance(session, 82174)).forThread(threadKey).metadata;
      controller.messageListBinder = new MessageListBinder(session, threadKey, messageListLoader, threadMetadata);
      controller.viewSettings = (ThreadViewSettings) ServiceLocator3.getService(81977);
      // Observers are added to owner's lifecycle in this order: lifecycle tracker, message list
      // observer, then the AI thread observer and unread tracker when they exist. androidx
      // Lifecycle brings a newly added observer up to the owner's current state, so adding them
      // after the owner has started still delivers the earlier events.
      owner.getLifecycle().addObserver(lifecycleTracker);
      owner.getLifecycle().addObserver(messageListObserver);
      if (aiThreadObserver != null) {
         owner.getLifecycle().addObserver(aiThreadObserver);
      }
      if (unreadTracker != null) {
         owner.getLifecycle().addObserver(unreadTracker);
      }
      // The state binding from the component scope is pointed at this threadState and at its
      // snapshot, which is read once here.
      ThreadStateBinding stateBinding = (ThreadStateBinding) componentScope.get(82205);
      ThreadStateSnapshot snapshot = threadState.snapshot;
      stateBinding.threadState = threadState;
      stateBinding.snapshot = snapshot;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The controller is attached to threadParams only after all its fields and observers are
      // set. Code reading componentController from the returned params therefore sees a fully
      // built controller.
      threadParams.componentController = controller;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return threadParams;
   }

   /**
    * Returns null unless the scroll owner has aiBotParams with nullStateEnabled set. It then
    * copies fields from dispatcher.payload into a NullStateParams and tries types 1 and 0 in that
    * order. The two tests negate each other on the same thread key. A support-family key stops at
    * type 1, the Maisa creator, and any other key stops at type 0, the AI bot creator.
    */
   public static Object createAiBotNullState(ScrollOwner scrollOwner, ThreadViewDispatcher dispatcher) {
      ThreadViewAiBotParamsMetadata aiBotParams = scrollOwner.aiBotParams;
      if (aiBotParams != null && aiBotParams.nullStateEnabled) {
         ThreadViewQuickReplyTrayParamsMetadata trayMetadata = (ThreadViewQuickReplyTrayParamsMetadata) scrollOwner.params.get(ThreadViewQuickReplyTrayParamsMetadata.KEY);
         // trayHeight is null when the params map has no quick-reply tray metadata, and it reaches
         // the AI bot creator as expandedHeight.
         Integer trayHeight = trayMetadata != null ? trayMetadata.quickReplyTrayHeight : null;
         ScrollOwner source = (ScrollOwner) dispatcher.payload;
         Context context = source.context;
         LifecycleOwner viewLifecycleOwner = source.bannerDeps.getViewLifecycleOwner();
         MailboxThreadSourceKey sourceKey = source.mailboxSourceKey;
         FbUserSession session = source.userSession;
         ThreadViewAiBotParamsMetadata metadata = source.aiBotParams;
         ComposerEventQueue events = source.composerEvents;
         EventLogger15 eventLogger = source.eventLogger;
         CallController2 callController = source.callController;
         Bundle bundle = source.savedState;
         // Callback kind 33 is read only by the Maisa branch of createNullStateCreator.
         SwitchLambda6 callback = SwitchLambda6.wrap(source, 33);
         NullStateParams params = new NullStateParams();
         params.context = context;
         params.owner = viewLifecycleOwner;
         params.sourceKey = sourceKey;
         params.session = session;
         params.metadata = metadata;
         params.events = events;
         params.eventLogger = eventLogger;
         params.callController = callController;
         params.bundle = bundle;
         params.index = trayHeight;
         params.callback = callback;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         int[] types = {1, 0};
         int position = 0;
         do {
            int type = types[position];
            boolean applicable;
            if (type != 0) {
               if (type != 1) {
                  throw ExceptionHelpers.unexpectedValue(type);
               }
               applicable = params.sourceKey.threadKey.isMetaAiSupportFamily();
            } else {
               applicable = !params.sourceKey.threadKey.isMetaAiSupportFamily();
            }
            if (applicable) {
               return createNullStateCreator(params, type);
            }
         } while (++position < 2);
         return null;
      }
      return null;
   }

   /**
    * Gathers the session, thread key, color scheme and message timeline for the call upsell.
    * feature.photoState must be a MessengerPhotoState, or the cast throws. The entry point is
    * fixed to CALL_ON_MESSENGER_UPSELL, and dispatcher kind 147 routes here.
    */
   public static Object createUpsellParams(ThreadViewDispatcher dispatcher) {
      AiBotTextMessageFeature feature = (AiBotTextMessageFeature) dispatcher.payload;
      ThreadViewParamsSource viewParams = feature.viewParams;
      FbUserSession session = viewParams.getUserSession();
      ThreadKey threadKey = viewParams.getThreadKey();
      MessengerPhotoState photoState = (MessengerPhotoState) feature.photoState;
      MigColorScheme scheme = photoState.getColorScheme();
      FloatArrayProvider timeline = photoState.viewParams.getMessageTimeline();
      UpsellParams upsellParams = new UpsellParams();
      upsellParams.session = session;
      upsellParams.threadKey = threadKey;
      upsellParams.colorScheme = scheme;
      upsellParams.timeline = timeline;
      upsellParams.entryPoint = ClickHandlerTypes.CALL_ON_MESSENGER_UPSELL;
      upsellParams.listener = new UpsellListener(session, threadKey);
      upsellParams.upsellServiceLazy = ServiceLocator8.getService(148471);
      upsellParams.sessionServiceLazy = ServiceLocator4.lazyServiceFor(session, 148472);
      upsellParams.callServiceLazy = ServiceLocator4.lazyServiceFor(session, 66224);
      upsellParams.limit = new ThreadUpsellLimit(100);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return upsellParams;
   }

   /**
    * Last of the three dispatch tables, reached from dispatchCreate's default. Most cases return
    * directly. Kinds 46, 47 and 48 instead leave the switch holding an api handle, a future and a
    * FetchTask2, and go on to the shared dispatch at the end. Unknown kinds return null.
    */
   public static Object createByCase(ThreadViewDispatcher dispatcher, int kind) {
      Object result;
      MailboxApiHandle apiHandle;
      FetchTask2 fetchTask;
      MailboxFutureImpl future;
      // Kinds 46 and 47 break out of the switch only, so they reach the FetchTask2 built after it.
      // Kind 48 breaks out of the whole labeled block with its own task of type 0, skipping that
      // construction.
      fetch: {
         Object created;
         Object config;
         long configKey;
         ComponentRegistry registry;
         long threadId;
         MailboxCallback callback;
         int fetchType;
         switch (kind) {
            case 0: {
               ContextAdapter adapter = (ContextAdapter) dispatcher.payload;
               // Resolves the flags snapshot lazily and evaluates it against the adapter's stored
               // input.
               return ((FlagsSnapshot) ServiceLocator7.resolve(adapter.flagsLazy)).evaluate(adapter.input);
            }
            case 2: {
               // Unlike invoke kind 1, which casts the supplier value to Boolean and builds
               // RenderFlags(false, ...), this case builds RenderFlags(true, ...). It also reads
               // the value through CollectionFactory.isTrue instead of a cast.
               RenderOptionsBuilder builder = new RenderOptionsBuilder();
               Object value = ((SupplierHolder) dispatcher.payload).valueLazy.get();
               boolean enabled = CollectionFactory.isTrue(value);
               builder.flags = new RenderFlags(true, enabled);
               return new RenderOptions(builder);
            }
            case 5: {
               // Clears the pending value but keeps the holder; a null holder is left alone.
               PendingHolder pending = ((PendingState) dispatcher.payload).pending;
               if (pending != null) {
                  pending.value = null;
               }
               return Unit.INSTANCE;
            }
            case 9:
               // Kinds 9 and 12 post a single event on the composer state's bus and both return
               // Unit.
               EventDispatch.post(((ComposerState9) dispatcher.payload).eventBus, DrawerGlyphFlipStartedEvent.INSTANCE);
               return Unit.INSTANCE;
            case 12:
               EventDispatch.post(((ComposerState9) dispatcher.payload).eventBus, TextFieldExpandEvent.INSTANCE);
               return Unit.INSTANCE;
            case 22: {
               ThreadingSessionLoader loader = (ThreadingSessionLoader) ServiceLocator7.resolve(((AiThreadingSessionMetadataLoaderImplementation) dispatcher.payload).loaderLazy);
               ThreadingSessionLoaderHolder holder = new ThreadingSessionLoaderHolder();
               created = holder;
               holder.loader = loader;
               // The holder starts with the default session timeout and the loader resolved from
               // the payload's lazy.
               holder.timeout = SessionTimeouts.DEFAULT_TIMEOUT;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 24: {
               SessionHolderCarrier carrier = (SessionHolderCarrier) dispatcher.payload;
               ServiceLocator7.ensureOpen(carrier.serviceLazy);
               FbUserSession session = carrier.session;
               ScopeVersion.resolve();
               SessionTokenHolder holder = new SessionTokenHolder();
               created = holder;
               holder.session = session;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 25: {
               ServiceLocator2.checkService(82566);
               FbUserSession session = (FbUserSession) dispatcher.payload;
               return new SyncSourceKey(session);
            }
            case 29: {
               // Kinds 29 and 33 make sure the controller is initialized before reading their
               // config value.
               StickerSuggestionsController.ensureInitialized((StickerSuggestionsController) dispatcher.payload);
               config = MobileConfigProvider.getDefaultConfig();
               configKey = 72341860744242537L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            }
            case 33: {
               StickerSuggestionsController.ensureInitialized((StickerSuggestionsController) dispatcher.payload);
               config = MobileConfigProvider.getDefaultConfig();
               configKey = 72341860744373611L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            }
            case 34: {
               ServiceLocator2.checkService(66317);
               FbUserSession session = ((LatencySessionHolder) dispatcher.payload).session;
               LatencyHolder holder = new LatencyHolder();
               created = holder;
               holder.session = session;
               holder.provider = ProviderFactory2.getProvider(230037);
               holder.version = ScopeVersion.resolve();
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 40: {
               // A color of 0 is returned as null, so callers cannot tell an explicit 0 from no
               // color. Any other int is returned boxed; for example, 0xFF000000 comes back as
               // that value.
               int color = ThreadColorDelegate.colorSource((ThreadColorDelegate) dispatcher.payload).getColor();
               result = color;
               if (color == 0) {
                  return null;
               }
               return result;
            }
            case 46: {
               ThreadDataSource4 dataSource = (ThreadDataSource4) dispatcher.payload;
               registry = (ComponentRegistry) ServiceLocator7.resolve(dataSource.registryLazy);
               threadId = ThreadDataSource4.threadIdOf(dataSource);
               // Kinds 46 to 48 each take api handle 0 from the registry and create a cancellable
               // future on it. Kind 46 uses fetch type 2 with ComponentRegistryResult, and kind 47
               // uses type 1 with ComponentRegistryResult2.
               apiHandle = registry.mMailboxApiHandleMetaProvider.getApiHandle(0);
               future = CancellableTask.create(apiHandle);
               result = future;
               callback = new ComponentRegistryResult(registry, apiHandle);
               fetchType = 2;
               break;
            }
            case 47: {
               ThreadDataSource4 dataSource = (ThreadDataSource4) dispatcher.payload;
               registry = (ComponentRegistry) ServiceLocator7.resolve(dataSource.registryLazy);
               threadId = ThreadDataSource4.threadIdOf(dataSource);
               apiHandle = registry.mMailboxApiHandleMetaProvider.getApiHandle(0);
               future = CancellableTask.create(apiHandle);
               result = future;
               callback = new ComponentRegistryResult2(registry, apiHandle);
               fetchType = 1;
               break;
            }
            case 48: {
               ThreadDataSource4 dataSource = (ThreadDataSource4) dispatcher.payload;
               ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator7.resolve(dataSource.registryLazy);
               long sourceThreadId = ThreadDataSource4.threadIdOf(dataSource);
               apiHandle = componentRegistry.mMailboxApiHandleMetaProvider.getApiHandle(0);
               future = CancellableTask.create(apiHandle);
               result = future;
               ComponentRegistryResult3 registryResult = new ComponentRegistryResult3(componentRegistry, apiHandle);
               fetchTask = new FetchTask2(0, sourceThreadId, registryResult, componentRegistry, result);
               break fetch;
            }
            case 52:
               config = MobileConfigProvider.getUnsafe();
               configKey = 2342163696510189565L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 53:
               config = MobileConfigProvider.getUnsafe();
               configKey = 2342163696510517247L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 57:
               return ServiceLocator7.resolve(((MutationManagerBootstrapper) dispatcher.payload).managerLazy);
            case 59:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36321683726877678L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 60:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36321683724714975L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 61:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36321683734348824L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 62: {
               TamServiceConfig serviceConfig = TamMutationService.DEFAULT;
               MailboxProvider mailboxProvider = ((MessengerE2eeMpsMDCoreSyncManagerImpl) dispatcher.payload).getMailboxProvider();
               return new TamMutationService(mailboxProvider);
            }
            case 63:
               return StoreEligibility.isEnabledForSession(((MessengerE2eeMpsMDCoreSyncManagerImpl) dispatcher.payload).fbUserSession);
            case 64:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36321683731989509L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 65: {
               DebugLogger2 debugLogger = ((MessengerMsysDbNetworkFetcher) dispatcher.payload).debugLogger;
               ThreadSyncHolder holder = new ThreadSyncHolder();
               created = holder;
               holder.debugLogger = debugLogger;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 66:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36321683726615532L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 67:
               // The config value is floored at 30000: a configured 5000 yields 30000, while a
               // configured 60000 stays 60000.
               return Math.max(30000L, CoroutineUtils.getLongValue(MobileConfigProvider.getUnsafe(), 36603158701546127L));
            case 75:
               config = MobileConfigProvider.getUnsafe();
               configKey = 2342163696524542049L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 76:
               return CoroutineUtils.getLongValue(MobileConfigProvider.getUnsafe(), 36602162287745186L);
            case 77:
               config = MobileConfigProvider.getUnsafe();
               configKey = 36320687302000687L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 79: {
               Object[] specArgs = new Object[5];
               ThreadActionBarListener listener = (ThreadActionBarListener) dispatcher.payload;
               specArgs[0] = listener.session;
               specArgs[1] = listener.fragment;
               specArgs[2] = listener.actionsHandler;
               specArgs[3] = listener.threadKey;
               specArgs[4] = listener.toggleListener;
               // resolveSpec receives the spec name, the "All" selector and the arguments in this
               // order: session, fragment, actionsHandler, threadKey, toggleListener. The holder
               // keeps the resolved spec.
               ThreadViewActionBarButtonClickSpec spec = (ThreadViewActionBarButtonClickSpec) LazyValue.resolveSpec("com_facebook_messaging_msys_thread_plugins_interfaces_actionshandler_onbuttonclick_ThreadViewActionBarButtonClickSpec",
                     "All", specArgs);
               ClickSpecHolder holder = new ClickSpecHolder();
               created = holder;
               holder.spec = spec;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 80: {
               Object[] specArgs = new Object[3];
               ThreadActionBarListener listener = (ThreadActionBarListener) dispatcher.payload;
               specArgs[0] = listener.session;
               specArgs[1] = listener.threadKey;
               specArgs[2] = listener.fragment;
               // The long-click spec takes three arguments in a different order from kind 79:
               // session, threadKey, fragment.
               ThreadViewActionBarButtonLongClickSpec spec = (ThreadViewActionBarButtonLongClickSpec) LazyValue.resolveSpec("com_facebook_messaging_msys_thread_plugins_interfaces_actionshandler_onbuttonlongclick_ThreadViewActionBarButtonLongClickSpec",
                     "All", specArgs);
               LongClickSpecHolder holder = new LongClickSpecHolder();
               created = holder;
               holder.spec = spec;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 81: {
               Object[] specArgs = new Object[7];
               ThreadViewBannerActionHolder bannerHolder = (ThreadViewBannerActionHolder) dispatcher.payload;
               specArgs[0] = bannerHolder.fbUserSession;
               specArgs[1] = bannerHolder.threadKey;
               specArgs[2] = bannerHolder.fragment;
               specArgs[3] = bannerHolder.colorScheme;
               specArgs[4] = bannerHolder.eventBus;
               specArgs[5] = bannerHolder.threadViewParams;
               specArgs[6] = bannerHolder.context;
               // The banner spec takes seven arguments: session, thread key, fragment, color
               // scheme, event bus, view params, context.
               ThreadViewBannerActionHandlerSpec spec = (ThreadViewBannerActionHandlerSpec) LazyValue.resolveSpec("com_facebook_messaging_msys_thread_plugins_interfaces_banner_actionhandler_ThreadViewBannerActionHandlerInterfaceSpec",
                     "All", specArgs);
               BannerActionHolder holder = new BannerActionHolder();
               created = holder;
               holder.spec = spec;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 82: {
               FbUserSession session = (FbUserSession) dispatcher.payload;
               UpsellSessionHolder holder = new UpsellSessionHolder();
               created = holder;
               holder.session = session;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 83: {
               CallController2 callController = (CallController2) dispatcher.payload;
               ThreadCallHolder holder = new ThreadCallHolder();
               created = holder;
               holder.callController = callController;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 84: {
               MapListener[] listeners = new MapListener[2];
               listeners[0] = new DefaultMapListener(0);
               MapEventListener eventListener = (MapEventListener) dispatcher.payload;
               ListenerHolder holder = new ListenerHolder();
               holder.listener = eventListener;
               listeners[1] = holder;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // Returns a fixed-size list from Arrays.asList, with the default listener first and
               // the wrapped payload listener second; adding to it throws
               // UnsupportedOperationException.
               return Arrays.asList(listeners);
            }
            case 85: {
               ThreadViewController4 viewController = (ThreadViewController4) dispatcher.payload;
               ThreadRenderFlags flags = ThreadViewController4.DEFAULT_FLAGS;
               result = ((StreamFlags) viewController.renderState).pendingItems;
               // A null pendingItems becomes the shared empty list, so callers never receive null
               // from this kind.
               if (result == null) {
                  return EmptyValues.EMPTY_LIST;
               }
               return result;
            }
            case 94: {
               View view = ((ThreadParams) dispatcher.payload).lithoView;
               // An unset lithoView throws UninitializedPropertyAccessException, the error Kotlin
               // raises for an unset lateinit property. Otherwise the view is invalidated so it
               // redraws, which Android expects to happen on the UI thread.
               if (view == null) {
                  throw new UninitializedPropertyAccessException("lithoView");
               }
               view.invalidate();
               return Unit.INSTANCE;
            }
            case 100: {
               BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) dispatcher.payload;
               ImmutableSet features = BaseXappComposerConfigurationFactory.COMPOSER_FEATURES;
               ComposerUiState uiState = (ComposerUiState) factory.stateLazy.getValue();
               // A missing ui state yields false. Otherwise the truthiness of the flags becomes 1
               // or 0 before MessagingHelpers2.isOneOr decides.
               return uiState != null ? MessagingHelpers2.isOneOr(RuntimeHelpers.isTruthy(uiState.flags) ? 1 : 0, false) : false;
            }
            case 101: {
               BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) dispatcher.payload;
               ImmutableSet features = BaseXappComposerConfigurationFactory.COMPOSER_FEATURES;
               ComposerUiState uiState = (ComposerUiState) factory.stateLazy.getValue();
               if (uiState != null) {
                  ComposerController composerController = uiState.controller;
                  if (composerController != null) {
                     QuickEmojiPickerController picker = composerController.picker;
                     // The picker acts only when the controller has no override or the picker has
                     // no query. With a query, it passes that query to onQueryChanged if that
                     // callback is set. Without one, it clears pendingFocus and, if armed, resets
                     // the picker and invalidates its root view so the reset is drawn.
                     if (picker != null && (composerController.hasOverride == null || picker.query == null)) {
                        String query = picker.query;
                        if (query != null) {
                           Function1 onQueryChanged = picker.onQueryChanged;
                           if (onQueryChanged != null) {
                              onQueryChanged.invoke(query);
                           }
                        } else {
                           picker.pendingFocus = false;
                           if (picker.armed) {
                              QuickEmojiPickerController.resetState(picker, new ActionInvoker4(picker, 2));
                              View rootView = picker.rootView;
                              if (rootView != null) {
                                 rootView.invalidate();
                              }
                           }
                        }
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 102: {
               BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) dispatcher.payload;
               ImmutableSet features = BaseXappComposerConfigurationFactory.COMPOSER_FEATURES;
               ComposerUiState uiState = (ComposerUiState) factory.stateLazy.getValue();
               if (uiState != null) {
                  ComposerController composerController = uiState.controller;
                  if (composerController != null) {
                     QuickEmojiPickerController picker = composerController.picker;
                     if (picker != null) {
                        // Cancels any pending ready tracker and clears the reference, so a later
                        // pass finds nothing to cancel.
                        ContentReadyTracker2 readyTracker = picker.readyTracker;
                        if (readyTracker != null) {
                           readyTracker.cancel();
                        }
                        picker.readyTracker = null;
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 103: {
               BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) dispatcher.payload;
               ImmutableSet features = BaseXappComposerConfigurationFactory.COMPOSER_FEATURES;
               return factory.lazyTabs.getValue();
            }
            case 104:
               return BaseXappComposerConfigurationFactory.getInitParams((BaseXappComposerConfigurationFactory) dispatcher.payload).build();
            case 109:
               config = MobileConfigProvider.getDefaultConfig();
               configKey = 72341435560960455L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 113:
               config = ((AccessChecker2) ServiceLocator4.getInstance(((TypingHolder) dispatcher.payload).session, 147594)).config;
               configKey = 2378187253666495415L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 118: {
               // checkService runs before the ContextProvider is built. dispatchCreate kind 117
               // does the same with the context taken from a holder instead of the payload.
               ServiceLocator2.checkService(82220);
               Context context = (Context) dispatcher.payload;
               return new ContextProvider(context);
            }
            case 123: {
               List items = ((ListHolder2) dispatcher.payload).items;
               ArrayList filtered = CollectionFactory.newArrayList();
               // Keeps only MediaItem entries, in list order; nulls fail instanceof and are
               // dropped. An empty input gives an empty immutable copy.
               for (Object item : items) {
                  if (item instanceof MediaItem) {
                     filtered.add(item);
                  }
               }
               return ListUtils.immutableCopy(filtered);
            }
            case 125: {
               ThreadViewParamsSource viewParams = ((AiBotTextMessageFeature) dispatcher.payload).viewParams;
               FbUserSession session = viewParams.getUserSession();
               Context context = viewParams.getContext();
               BaseFragment4 fragment = viewParams.getFragment();
               return new ThreadContextDeps(context, fragment, session);
            }
            case 127: {
               // Kinds 127, 128, 129 and 141 read the same four values from the photo state and
               // differ only in which factory class they fill.
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               MessageViewFactory factory = new MessageViewFactory();
               created = factory;
               factory.session = session;
               factory.colorScheme = scheme;
               factory.threadData = threadData;
               factory.eventLogger = eventLogger;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 128: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               MessageListFactory factory = new MessageListFactory();
               created = factory;
               factory.session = session;
               factory.colorScheme = scheme;
               factory.threadData = threadData;
               factory.eventLogger = eventLogger;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 129: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               MessageDetailFactory factory = new MessageDetailFactory();
               created = factory;
               factory.session = session;
               factory.colorScheme = scheme;
               factory.threadData = threadData;
               factory.eventLogger = eventLogger;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 130: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadKey threadKey = viewParams.getThreadKey();
               ScrollController scrollController = viewParams.getScrollController();
               boolean sendingEnabled = viewParams.isSendingEnabled();
               View mView = viewParams.getFragment().mView;
               return new MessageRowFactory(mView, session, threadKey, scheme, scrollController, sendingEnabled, false);
            }
            case 131: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               MigColorScheme scheme = photoState.getColorScheme();
               EventBus3 mediaLoader = photoState.viewParams.getMediaLoader();
               ColorSchemeHolder holder = new ColorSchemeHolder();
               created = holder;
               holder.colorScheme = scheme;
               holder.mediaLoader = mediaLoader;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 132: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadViewParamsSource viewParams = photoState.viewParams;
               EventBus3 mediaLoader = viewParams.getMediaLoader();
               FbUserSession session = viewParams.getUserSession();
               ThreadSchemeHolder holder = new ThreadSchemeHolder();
               created = holder;
               holder.colorScheme = scheme;
               holder.mediaLoader = mediaLoader;
               holder.session = session;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 133: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               FbUserSession session = photoState.viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               ThreadStateFactory factory = new ThreadStateFactory();
               created = factory;
               factory.session = session;
               factory.colorScheme = scheme;
               factory.threadData = threadData;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 134: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               FbUserSession session = photoState.viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               return new ThreadColorPicker(session, scheme);
            }
            case 135: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               Object mentionService = ServiceLocator4.getInstance(viewParams.getUserSession(), 164101);
               MentionCardDispatcher mentionDispatcher = new MentionCardDispatcher(mentionService, 0);
               MentionDispatchFactory factory = new MentionDispatchFactory();
               created = factory;
               factory.colorScheme = scheme;
               factory.session = session;
               factory.eventLogger = eventLogger;
               factory.threadData = threadData;
               factory.mentionDispatcher = mentionDispatcher;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 136: {
               ThreadViewParamsSource viewParams = ((MessengerPhotoState) dispatcher.payload).viewParams;
               FbUserSession session = viewParams.getUserSession();
               ThreadStateHolder3 attachmentStore = viewParams.getAttachmentStore();
               ThreadKey threadKey = viewParams.getThreadKey();
               return new ThreadHeaderFactory(session, threadKey, attachmentStore);
            }
            case 137: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               FbUserSession session = photoState.viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadHeaderView headerView = new ThreadHeaderView();
               created = headerView;
               headerView.session = session;
               headerView.colorScheme = scheme;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 138: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               // Unlike dispatchCreate kind 139, this case reads thread data through
               // LambdaBase.threadDataOf and passes no attachment store.
               ColorSchemeSource schemeSource = (ColorSchemeSource) photoState.colorSchemeLazy.getValue();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               ScrollController scrollController = viewParams.getScrollController();
               boolean sendingEnabled = viewParams.isSendingEnabled();
               MediaLoader mediaLoader = photoState.getMediaLoaderValue();
               MessageRenderMode renderMode = MessageRenderMode.DEFAULT;
               return new MediaFactory(session, scheme, renderMode, eventLogger, threadData, mediaLoader, schemeSource, scrollController, sendingEnabled);
            }
            case 140: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               return new ActionFactory(session, scheme, eventLogger, threadData);
            }
            case 141: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               SearchFactory factory = new SearchFactory();
               created = factory;
               factory.session = session;
               factory.colorScheme = scheme;
               factory.threadData = threadData;
               factory.eventLogger = eventLogger;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 142: {
               MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
               ThreadViewParamsSource viewParams = photoState.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               return new PinFactory(session, scheme, eventLogger, threadData);
            }
            case 143: {
               AiBotTextMessageFeature feature = (AiBotTextMessageFeature) dispatcher.payload;
               ThreadViewParamsSource viewParams = feature.viewParams;
               FbUserSession session = viewParams.getUserSession();
               MessengerPhotoState photoState = (MessengerPhotoState) feature.photoState;
               ThreadStateHolder3 attachmentStore = photoState.viewParams.getAttachmentStore();
               MigColorScheme scheme = photoState.getColorScheme();
               ThreadDataSupplier threadData = LambdaBase.threadDataOf(photoState);
               EventLogger15 eventLogger = viewParams.getInboxConfig();
               // The composer data lazy is forced here. The plan gets no-op pill eligibility and a
               // no-op state factory, with null in the slot before the thread data.
               ComposerDataState composerData = (ComposerDataState) photoState.composerDataLazy.getValue();
               NoOpPillEligibility pillEligibility = NoOpPillEligibility.INSTANCE;
               NoOpStateFactory stateFactory = new NoOpStateFactory(0);
               ComposerRenderPlan renderPlan = new ComposerRenderPlan(session, scheme, pillEligibility, eventLogger, composerData, stateFactory, attachmentStore, null, threadData);
               FilteringRenderer renderer = new FilteringRenderer();
               created = renderer;
               renderer.plan = renderPlan;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 147:
               return createUpsellParams(dispatcher);
            case 149:
               // Kinds 149 and 150 read two values from the same user-settings config, while 151
               // reads from the config resolved through the cue binder.
               config = ((SocialCueController) dispatcher.payload).userSettings.config;
               configKey = 72344244451752881L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 150:
               config = ((SocialCueController) dispatcher.payload).userSettings.config;
               configKey = 72344244451949491L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 151:
               config = AuxService.resolveBinder(((SocialCueController) dispatcher.payload).cueBinder);
               configKey = 72339605906263122L;
               return RuntimeHelpers.getMobileConfigValue(config, configKey);
            case 154: {
               AiBotTextMessageFeature feature = (AiBotTextMessageFeature) dispatcher.payload;
               ThreadViewParamsSource viewParams = feature.viewParams;
               FbUserSession session = viewParams.getUserSession();
               ThreadKey threadKey = viewParams.getThreadKey();
               // The send handler is a PayloadFunction of kind 41 over the feature. dispatchCreate
               // kind 155 creates this kind through a new dispatcher, with the same PRESEND type
               // and a fresh SendPolicy(0).
               PayloadFunction sendHandler = new PayloadFunction(feature, 41);
               ThreadSendParams sendParams = new ThreadSendParams();
               created = sendParams;
               sendParams.session = session;
               sendParams.threadKey = threadKey;
               sendParams.sendHandler = sendHandler;
               sendParams.handlerType = ClickHandlerTypes.PRESEND;
               sendParams.policy = new SendPolicy(0);
               sendParams.serviceLazy = ServiceLocator4.lazyServiceFor(session, 83575);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return created;
            }
            case 160:
               // Kinds 157, 158, 160, 162, 163 and 167 all fetch service 261 for the payload's
               // session; only the payload type differs.
               return ServiceLocator4.serviceFor(((SdkStickerMessageSendBinder) dispatcher.payload).session, 261);
            case 161: {
               ServiceLocator2.checkService(148357);
               ThreadSessionParams sessionParams = (ThreadSessionParams) dispatcher.payload;
               Context context = sessionParams.context;
               HeterogeneousMap map = sessionParams.params;
               ThreadKey threadKey = sessionParams.threadKey;
               ThreadRenderDeps renderDeps = sessionParams.renderDeps;
               // checkService runs first, then the renderer is created from the session params'
               // context, session, key, render deps, params map and view owner.
               return ThreadRenderer.create(context, sessionParams.session, threadKey, renderDeps, map, sessionParams.viewOwner);
            }
            case 162:
               return ServiceLocator4.serviceFor(((StickerSource) dispatcher.payload).session, 261);
            case 163:
               return ServiceLocator4.serviceFor(((ThreadSource) dispatcher.payload).session, 261);
            case 164: {
               ServiceLocator2.checkService(82131);
               Context context = (Context) dispatcher.payload;
               return new ReplyViewHolder(context);
            }
            case 166: {
               ServiceLocator2.checkService(83819);
               XmaMessageSender2 sender = (XmaMessageSender2) dispatcher.payload;
               return XmaSender.create(sender.context, sender.session, sender.threadKey);
            }
            case 167:
               return ServiceLocator4.serviceFor(((ThreadHeaderSource) dispatcher.payload).session, 261);
            case 169:
               // getDimensionPixelSize converts the dimension to whole pixels for the container's
               // current display metrics, so the result depends on the device's density.
               return ((StickerDrawerController) dispatcher.payload).container.getContext().getResources().getDimensionPixelSize(2132410424);
            default:
               return null;
         }
         // Shared tail for kinds 46 and 47: the fetch type, thread id, callback and registry
         // chosen in the case become the task, with the future as its last argument.
         fetchTask = new FetchTask2(fetchType, threadId, callback, registry, result);
      }
      // If the handle does not accept the task, the future is cancelled without interruption and
      // still returned, so callers get a cancelled future rather than null.
      if (!apiHandle.dispatch(fetchTask)) {
         future.cancel(false);
         return result;
      }
      return result;
   }

   /**
    * Second dispatch table, reached from invoke's default. Cases 78 and 110 break out and return
    * Unit.INSTANCE after the switch, and any kind missing here goes on to createByCase.
    */
   public static Object dispatchCreate(ThreadViewDispatcher dispatcher, int kind) {
      switch (kind) {
         case 73:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36321683732513804L);
         case 74:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36321683732579341L);
         case 78: {
            // The holder may be empty. When it holds eligibility, the cross-post key is first
            // cleared through the helper's store, if there is a helper. The helper and the cached
            // eligibility are then both dropped, so the next check starts from scratch.
            ThreadCrossPostEligibility eligibility = (ThreadCrossPostEligibility) ((MutableStateHolder2) dispatcher.payload).getValue();
            if (eligibility != null) {
               CrossPostHelper crossPostHelper = eligibility.crossPostHelper;
               if (crossPostHelper != null) {
                  ((CrossPostStore) crossPostHelper.lazyStore.getValue()).clearKey(StringPool.get(64));
               }
               eligibility.crossPostHelper = null;
               eligibility.cachedEligibility = null;
            }
            break;
         }
         case 86: {
            ThreadViewController4 viewController = (ThreadViewController4) dispatcher.payload;
            ThreadRenderFlags flags = ThreadViewController4.DEFAULT_FLAGS;
            CapabilityHolder capabilityListener = viewController.capabilityListener;
            // Only a CapabilitySink receives the render state's current capabilities. Other
            // listeners are left unchanged, and a provider wrapping SwitchFunction0 kind 5 is
            // returned either way.
            if (capabilityListener instanceof CapabilitySink) {
               ((CapabilitySink) capabilityListener).setCapabilities(viewController.renderState.getCapabilities());
            }
            SwitchFunction0 function = new SwitchFunction0(5);
            return new ProviderWrapper2(function);
         }
         case 87: {
            Object payload = dispatcher.payload;
            SwitchLambda6 lambda = new SwitchLambda6(payload, 26);
            return new ProviderWrapper2(lambda);
         }
         case 88:
            return ContextHostSurface.hostSurfaceOf(((ComponentContext3) dispatcher.payload).componentContext.surface);
         case 89: {
            ThreadViewController4 viewController = (ThreadViewController4) dispatcher.payload;
            ThreadRenderFlags flags = ThreadViewController4.DEFAULT_FLAGS;
            return ServiceLocator4.getInstance(viewController.threadSession, 82095);
         }
         case 90: {
            ThreadThemeInfo themeInfo = (ThreadThemeInfo) dispatcher.payload;
            // A null theme info and null members both give the shared empty list.
            if (themeInfo != null) {
               ImmutableList members = themeInfo.members;
               if (members != null) {
                  return members;
               }
            }
            return EmptyValues.EMPTY_LIST;
         }
         case 91:
            // Reports whether the payload list has entries; a null payload throws.
            return !((List) dispatcher.payload).isEmpty();
         case 92: {
            ThreadViewController4 viewController = (ThreadViewController4) dispatcher.payload;
            ThreadRenderFlags flags = ThreadViewController4.DEFAULT_FLAGS;
            return UserSessionLogger.getLoggerFor(viewController.threadSession);
         }
         case 93: {
            ThreadViewController4 viewController = (ThreadViewController4) dispatcher.payload;
            ThreadRenderFlags flags = ThreadViewController4.DEFAULT_FLAGS;
            // The theme is null when the params disable theming or when no binder is attached.
            if (!ThreadViewDisableThemeParamsMetadata.isThemeDisabled(viewController.params)) {
               ThemeBinder binder = viewController.binder;
               if (binder != null) {
                  return binder.theme;
               }
            }
            return null;
         }
         case 95: {
            boolean enabled;
            // Insets handling is on only when the context has no notch and the config flag is
            // true. No notch with the flag on gives true; no notch with it off, or any notch,
            // gives false. buildThreadParams keeps this as insetsEnabledLazy.
            if (!NotchDetector.hasNotch(((ThreadParams) dispatcher.payload).context)) {
               boolean configEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36320356578901699L);
               enabled = true;
               if (!configEnabled) {
                  enabled = false;
               }
            } else {
               enabled = false;
            }
            return enabled;
         }
         case 96: {
            ServiceLocator2.checkService(82190);
            ScrollOwner scrollOwner = (ScrollOwner) dispatcher.payload;
            int scopeId = ScrollOwner.SCOPE_ID;
            Context context = scrollOwner.context;
            // The state callback captures the scroll owner, so the ComposerStateController reports
            // back to the owner that created it.
            ThreadStateCallback stateCallback = new ThreadStateCallback(scrollOwner);
            return new ComposerStateController(context, stateCallback);
         }
         case 97:
            // refreshLayout runs for its effect, and this kind returns null rather than Unit.
            ScrollOwner.refreshLayout((ScrollOwner) dispatcher.payload);
            return null;
         case 98: {
            ScrollOwner scrollOwner = (ScrollOwner) dispatcher.payload;
            int scopeId = ScrollOwner.SCOPE_ID;
            Context context = scrollOwner.context;
            ComponentContext componentContext = scrollOwner.componentContext;
            ActionParams actionParams = scrollOwner.actionParams;
            BaseFragment4 fragment = scrollOwner.bannerDeps;
            LifecycleOwner owner = scrollOwner.lifecycleOwner;
            CallController2 callController = scrollOwner.callController;
            ThreadKey threadKey = scrollOwner.threadKey;
            MailboxThreadSourceKey sourceKey = scrollOwner.mailboxSourceKey;
            FbUserSession session = scrollOwner.userSession;
            // The render listener list starts with the composer context handler and the thread
            // state listener, followed by the optional extra source. buildThreadParams may then
            // append the fragment's initial render observer.
            ListBuilder renderListeners = new ListBuilder<>(10);
            ComposerContext2 composerContext = scrollOwner.composerContext;
            renderListeners.add(new ComposerContextHandler(composerContext));
            renderListeners.add(new ThreadStateListener(scrollOwner));
            ExtraSource extraSource = scrollOwner.extraSource;
            if (extraSource != null) {
               renderListeners.add(extraSource);
            }
            return buildThreadParams(context, owner, session, fragment, componentContext, threadKey, scrollOwner, actionParams, sourceKey, callController, renderListeners, dispatcher);
         }
         case 99: {
            ScrollOwner scrollOwner = (ScrollOwner) dispatcher.payload;
            int scopeId = ScrollOwner.SCOPE_ID;
            ThreadKey threadKey = scrollOwner.threadKey;
            // Returns null unless the key is an AI bot key, an AI bot or non-canonical key, or a
            // side-chat key; the checks short-circuit in that order.
            if (!threadKey.isAiBot() && !threadKey.isAiBotOrNonCanonical() && !threadKey.isMetaAiSideChat()) {
               return null;
            }
            return createAiBotNullState(scrollOwner, dispatcher);
         }
         case 105: {
            SessionHolder sessionHolder = (SessionHolder) dispatcher.payload;
            return new ThreadTopBarLoader(sessionHolder);
         }
         case 106: {
            SessionHolder sessionHolder = (SessionHolder) dispatcher.payload;
            return new ThreadListLoader(sessionHolder);
         }
         case 107:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36316718745725872L);
         case 108:
            return ((ThreadInfoHolder) dispatcher.payload).info;
         case 110: {
            ScrollStateListener listener = (ScrollStateListener) dispatcher.payload;
            // Only ThreadScrollListener instances get notifyState(2); other listeners are skipped,
            // and the case ends with Unit.
            if (listener instanceof ThreadScrollListener) {
               ThreadScrollListener scrollListener = (ThreadScrollListener) listener;
               if (scrollListener != null) {
                  scrollListener.notifyState(2);
               }
            }
            break;
         }
         case 111:
            return UserSessionLogger.getLoggerFor(((AuthHolder) dispatcher.payload).session);
         case 112:
            return FlowFactory.create(ThreadStateFlow.DEFAULT_STATE);
         case 114: {
            ServiceLocator2.checkService(82386);
            FeatureGate featureGate = (FeatureGate) ServiceLocator4.getInstance(((ThreadSessionHolder) dispatcher.payload).session, 83061);
            UnsafeMobileConfig config = MobileConfigProvider.getUnsafe();
            MobileConfigOptions options = MobileConfigOptions.DEFAULT_OPTIONS;
            boolean enabled;
            // enabled is true when the config flag is on, or when it is off but CutoverChecker
            // reports cutover. The cutover check runs only when the flag is off.
            if (!((MobileConfigUnsafeContext) config).getBooleanWithOptions(options, 2342157309890338696L)) {
               boolean cutover = CutoverChecker.isCutover();
               enabled = false;
               if (cutover) {
                  enabled = true;
               }
            } else {
               enabled = true;
            }
            return new ThreadFeatureSet(featureGate, enabled);
         }
         case 115: {
            ThreadTitleBarComponent titleBar = (ThreadTitleBarComponent) dispatcher.payload;
            ThreadKey threadKey = titleBar.threadKey;
            // True only for support-family keys that are either optimistic support assistants or
            // already cached as empty Maisa data. The cache lookup runs only when the key is not
            // optimistic.
            return threadKey.isMetaAiSupportFamily() && (threadKey.isOptimisticSupportAssistant() || ((EmptyMaisaThreadDataCache) ServiceLocator4.getInstance(titleBar.session, 164323)).isCached(threadKey));
         }
         case 116:
            // A silent title bar gets null; otherwise the result of checkService is returned.
            if (((ThreadTitleBarComponent) dispatcher.payload).isSilent) {
               return null;
            }
            return ServiceLocator2.checkService(82285);
         case 117: {
            ServiceLocator2.checkService(82220);
            Context context = ((ContextHolder3) dispatcher.payload).context;
            return new ContextProvider(context);
         }
         case 119: {
            List items = ((ListHolder2) dispatcher.payload).items;
            ArrayList filtered = new ArrayList<>();
            // Kinds 119 to 122 each keep one item type in list order and return an immutable copy,
            // with nulls dropped by instanceof.
            for (Object item : items) {
               if (item instanceof ThreadSourceItem) {
                  filtered.add(item);
               }
            }
            return ListUtils.immutableCopy(filtered);
         }
         case 120: {
            List items = ((ListHolder2) dispatcher.payload).items;
            ArrayList filtered = new ArrayList<>();
            for (Object item : items) {
               if (item instanceof ThreadReplyItem) {
                  filtered.add(item);
               }
            }
            return ListUtils.immutableCopy(filtered);
         }
         case 121: {
            List items = ((ListHolder2) dispatcher.payload).items;
            ArrayList filtered = new ArrayList<>();
            for (Object item : items) {
               if (item instanceof ThreadMenuItem) {
                  filtered.add(item);
               }
            }
            return ListUtils.immutableCopy(filtered);
         }
         case 122: {
            List items = ((ListHolder2) dispatcher.payload).items;
            ArrayList filtered = new ArrayList<>();
            for (Object item : items) {
               if (item instanceof LinkLaunchParams) {
                  filtered.add(item);
               }
            }
            return ListUtils.immutableCopy(filtered);
         }
         case 124:
         case 146:
            // Kinds 124 and 146 return the payload unchanged, including null.
            return dispatcher.payload;
         case 126: {
            // Builds thirteen menu actions in a fixed order, from ThreadMenuAction through
            // ThemeMenuAction. Each action reads its own values from viewParams, and the list
            // comes from Arrays.asList, so it cannot grow or shrink.
            MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
            ThreadViewParamsSource viewParams = photoState.viewParams;
            FbUserSession session = viewParams.getUserSession();
            ThreadKey threadKey = viewParams.getThreadKey();
            ThreadMenuAction menuAction = new ThreadMenuAction(session, threadKey);
            ThreadKey mediaThreadKey = viewParams.getThreadKey();
            FbUserSession mediaSession = viewParams.getUserSession();
            MigColorScheme scheme = photoState.getColorScheme();
            View mView = viewParams.getFragment().mView;
            CallController2 mediaCallController = viewParams.getCallController();
            EventBus3 mediaLoader = viewParams.getMediaLoader();
            MediaMenuAction mediaAction = new MediaMenuAction(mView, mediaSession, mediaThreadKey, scheme, mediaLoader, mediaCallController);
            FbUserSession contactSession = viewParams.getUserSession();
            Context contactContext = viewParams.getContext();
            ThreadKey contactThreadKey = viewParams.getThreadKey();
            EventBus3 contactLoader = viewParams.getMediaLoader();
            CallController2 contactCallController = viewParams.getCallController();
            ContactMenuAction contactAction = new ContactMenuAction(contactContext, contactSession, contactThreadKey, contactLoader, contactCallController);
            FbUserSession pollSession = viewParams.getUserSession();
            ThreadKey pollThreadKey = viewParams.getThreadKey();
            CallController2 pollCallController = viewParams.getCallController();
            EventBus3 pollLoader = viewParams.getMediaLoader();
            PollMenuAction pollAction = new PollMenuAction(pollSession, pollThreadKey, pollLoader, pollCallController);
            FbUserSession gifSession = viewParams.getUserSession();
            ThreadKey gifThreadKey = viewParams.getThreadKey();
            EventBus3 gifLoader = viewParams.getMediaLoader();
            CallController2 gifCallController = viewParams.getCallController();
            ActionHelper actionHelper = new ActionHelper(0);
            GifMenuAction gifAction = new GifMenuAction(gifSession, gifThreadKey, gifLoader, actionHelper, gifCallController);
            FbUserSession linkSession = viewParams.getUserSession();
            LinkMenuAction linkAction = new LinkMenuAction(linkSession);
            FbUserSession sourcesSession = viewParams.getUserSession();
            EventBus3 sourcesLoader = viewParams.getMediaLoader();
            ThreadKey sourcesThreadKey = viewParams.getThreadKey();
            ViewSourcesAction sourcesAction = new ViewSourcesAction(sourcesSession, sourcesThreadKey, sourcesLoader);
            FbUserSession stickerSession = viewParams.getUserSession();
            EventBus3 stickerLoader = viewParams.getMediaLoader();
            ThreadKey stickerThreadKey = viewParams.getThreadKey();
            AiStickerActionProvider stickerAction = new AiStickerActionProvider(stickerSession, stickerThreadKey, stickerLoader);
            FbUserSession reportSession = viewParams.getUserSession();
            EventBus3 reportLoader = viewParams.getMediaLoader();
            ReportMenuAction reportAction = new ReportMenuAction(reportSession, reportLoader);
            Context shareContext = viewParams.getContext();
            FbUserSession shareSession = viewParams.getUserSession();
            ShareMenuAction shareAction = new ShareMenuAction(shareSession, shareContext);
            Context contactsContext = viewParams.getContext();
            FbUserSession contactsSession = viewParams.getUserSession();
            ThreadKey contactsThreadKey = viewParams.getThreadKey();
            CallController2 contactsCallController = viewParams.getCallController();
            ContactsMenuAction contactsAction = new ContactsMenuAction(contactsContext, contactsSession, contactsThreadKey, contactsCallController);
            FbUserSession labelSession = viewParams.getUserSession();
            ThreadKey labelThreadKey = viewParams.getThreadKey();
            AddAiLabelAction labelAction = new AddAiLabelAction(labelSession, labelThreadKey);
            Context themeContext = viewParams.getContext();
            FbUserSession themeSession = viewParams.getUserSession();
            return Arrays.asList(new ThreadMenuActionBase[]{menuAction, mediaAction, contactAction, pollAction, gifAction, linkAction, sourcesAction, stickerAction, reportAction, shareAction, contactsAction, labelAction,
                  new ThemeMenuAction(themeContext, themeSession, scheme)});
         }
         case 139: {
            MessengerPhotoState photoState = (MessengerPhotoState) dispatcher.payload;
            ThreadViewParamsSource viewParams = photoState.viewParams;
            FbUserSession session = viewParams.getUserSession();
            ThreadStateHolder3 attachmentStore = viewParams.getAttachmentStore();
            MigColorScheme scheme = photoState.getColorScheme();
            ColorSchemeSource schemeSource = (ColorSchemeSource) photoState.colorSchemeLazy.getValue();
            // Unlike createByCase kind 138, this case forces photoState.threadDataLazy directly,
            // adds the attachment store and passes null in the slot before sendingEnabled.
            ThreadDataSupplier threadData = (ThreadDataSupplier) photoState.threadDataLazy.getValue();
            EventLogger15 eventLogger = viewParams.getInboxConfig();
            ScrollController scrollController = viewParams.getScrollController();
            boolean sendingEnabled = viewParams.isSendingEnabled();
            MediaLoader mediaLoader = photoState.getMediaLoaderValue();
            MessageRenderMode renderMode = MessageRenderMode.DEFAULT;
            return new ComposerMediaFactory(session, scheme, renderMode, eventLogger, attachmentStore, threadData, mediaLoader, schemeSource, scrollController, null, sendingEnabled);
         }
         case 144: {
            ThreadMessageListener[] listeners = new ThreadMessageListener[2];
            ThreadViewParamsSource viewParams = ((ThreadComposerHost) dispatcher.payload).viewParams;
            ThreadMetadata threadMetadata = viewParams.getThreadMetadata();
            ThreadMetadataListener metadataListener = new ThreadMetadataListener(threadMetadata);
            FbUserSession session = viewParams.getUserSession();
            BaseFragment4 fragment = viewParams.getFragment();
            FragmentViewProvider viewProvider = new FragmentViewProvider(fragment);
            ThreadKey threadKey = viewParams.getThreadKey();
            HeterogeneousMap map = viewParams.getParams();
            EventBus3 mediaLoader = viewParams.getMediaLoader();
            // metadataListener is both handed to ThreadMessageDispatcher and listed second in the
            // composite, so the same instance is reached both ways.
            listeners[0] = new ThreadMessageDispatcher(session, viewProvider, threadKey, mediaLoader, map, metadataListener);
            listeners[1] = metadataListener;
            CompositeMessageListener compositeListener = new CompositeMessageListener(listeners);
            LazyHandle stateLazy = viewParams.getStateLazy();
            // stateValue is null when the view params have no state lazy; otherwise that lazy is
            // forced here.
            ThreadStateValue stateValue = stateLazy != null ? (ThreadStateValue) stateLazy.getValue() : null;
            return new ThreadMessageController(session, compositeListener, stateValue, false, false, false);
         }
         case 145: {
            SuggestionState suggestionState = (SuggestionState) ((ThreadSuggestionHost) dispatcher.payload).suggestionsLazy.getValue();
            SuggestionRanker ranker = (SuggestionRanker) ServiceLocator3.getService(82959);
            // The ranker comes from the global locator while the suggestion state comes from the
            // host's lazy, forced here.
            return new SuggestionController(ranker, suggestionState);
         }
         case 148: {
            AiBotTextMessageFeature feature = (AiBotTextMessageFeature) dispatcher.payload;
            ThreadViewParamsSource viewParams = feature.viewParams;
            FbUserSession session = viewParams.getUserSession();
            ThreadKey threadKey = viewParams.getThreadKey();
            ThreadStateHolder3 attachmentStore = viewParams.getAttachmentStore();
            ThreadNavigator navigator = ((MessengerPhotoState) feature.photoState).viewParams.getNavigator();
            return new ThreadNavigationHandler(session, threadKey, attachmentStore, navigator);
         }
         case 152: {
            ComponentContext3 componentContext = (ComponentContext3) dispatcher.payload;
            // Returns the negated sum of two dimensions in pixels; for example, 8 and 4 pixels
            // give -12.
            long topPadding = DimensionResolver.resolveDimension(componentContext, 2132410389);
            DisplayMetrics2 metrics = componentContext.componentContext.metrics;
            return -(Dimension2.toPixels(metrics, topPadding) + Dimension2.toPixels(metrics, DimensionResolver.resolveDimension(componentContext, 2132410372)));
         }
         case 153: {
            ComponentContext3 componentContext = (ComponentContext3) dispatcher.payload;
            long largeSize = DimensionResolver.resolveDimension(componentContext, ComponentSize.LARGE.sizeRes);
            // Returns half the large component size in pixels; for example, a size of 40 pixels
            // gives 20.
            return componentContext.componentContext.metrics.toPixels(largeSize) / 2;
         }
         case 155: {
            ClickHandlerTypes handlerType = ClickHandlerTypes.PRESEND;
            SendPolicy policy = new SendPolicy(0);
            Object payload = dispatcher.payload;
            // Returns a flow over a new dispatcher of kind 154, so ThreadSendParams is built in
            // createByCase when that dispatcher is invoked.
            return FlowFactory2.create(handlerType, policy, new ThreadViewDispatcher(payload, 154));
         }
         case 156: {
            FBReliableMediaMonitor monitor = (FBReliableMediaMonitor) dispatcher.payload;
            // The null check and the registration happen under the monitor's own lock, so
            // concurrent calls register the connectivity broadcast once; later calls find
            // registration set and do nothing.
            synchronized (monitor) {
               if (monitor.registration == null) {
                  BroadcastHandler handler = new BroadcastHandler(monitor, 5);
                  BroadcastManagerBuilder builder = BroadcastManagerBuilder.forContext(monitor.appContextHolder.context);
                  builder.addAction(handler, "com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");
                  BroadcastRegistration registration = builder.build();
                  registration.register();
                  monitor.registration = registration;
                  // Right after registering, the current network info is passed through
                  // onConnectivityChanged, so the monitor has a state before any broadcast
                  // arrives.
                  FBReliableMediaMonitor.onConnectivityChanged(((ConnectivityMonitorImpl) (ConnectivityMonitor) ServiceLocator7.resolve(monitor.connectivityLazy)).getNetworkInfo(null, false), monitor);
               }
            }
            return Unit.INSTANCE;
         }
         case 157:
            return ServiceLocator4.serviceFor(((ThreadHeaderSourceHolder) dispatcher.payload).session, 261);
         case 158:
            return ServiceLocator4.serviceFor(((ThreadStateSource) dispatcher.payload).session, 261);
         case 159:
            return ServiceLocator4.serviceFor(((ThreadStateSource) dispatcher.payload).session, 162).orNull();
         case 165: {
            FbUserSession session = ((SessionHolder2) dispatcher.payload).session;
            return new SessionApiClient(session);
         }
         case 168: {
            StickerDrawerController drawerController = (StickerDrawerController) dispatcher.payload;
            FbUserSession session = drawerController.userSession;
            Context context = drawerController.container.getContext();
            LifecycleOwner owner = drawerController.lifecycleOwner;
            boolean redesigned = drawerController.isRedesigned;
            Integer footerIconRes = drawerController.footerIconRes;
            // The drawer view is built from the controller's context, owner, session, footer icon
            // and redesign flag, then bound to the search event state.
            MapValue drawerView = new MapValue(context, owner, session, footerIconRes, redesigned, false);
            drawerView.bind(drawerController.searchEventState);
            Function0 onReady = drawerController.onReady;
            ContentBuilder builder = drawerView.builder;
            ContentConfig contentConfig = builder.config;
            // Dismissing the drawer content runs the controller's onReady callback.
            contentConfig.onDismiss = onReady;
            // The search callback is installed only when there is search state, mobile config is
            // available and the flag is on. The && order keeps the config from being read
            // otherwise.
            if (drawerController.searchState != null && MobileConfigUnsafeContext.isAvailable() && CoroutineUtils.getBoolean(MobileConfigProvider.getDefaultConfig(), 72340413341374122L)) {
               builder.listener = drawerView.callback = new ObjectSwitchFunction0(drawerController, 5);
            }
            // The content is dimmed according to the controller's emoji-enabled lazy.
            contentConfig.dimmed = RuntimeHelpers.isTrue(drawerController.emojiEnabledLazy);
            FunctionAdapter3 insetsHandler = new FunctionAdapter3(drawerController, 4);
            View rootView = drawerView.rootView;
            InsetCallback insetCallback = new InsetCallback(insetsHandler);
            rootView.getPaddingLeft();
            rootView.getPaddingTop();
            rootView.getPaddingRight();
            rootView.getPaddingBottom();
            InitialPadding initialPadding = new InitialPadding();
            rootView.getLayoutParams();
            InitialMargins initialMargins = new InitialMargins();
            // Window insets for the root view go to an InsetListener holding new InitialMargins
            // and InitialPadding objects, which forwards to the controller's handler of kind 4
            // through InsetCallback.
            rootView.setOnApplyWindowInsetsListener(new InsetListener(initialMargins, initialPadding, insetCallback));
            InsetInstaller.install(rootView);
            return drawerView;
         }
         default:
            return createByCase(dispatcher, kind);
      }
      // Reached only by the cases that break out of the switch, 78 and 110.
      return Unit.INSTANCE;
   }

   /**
    * Creates a lazy value computed by a new dispatcher: the mode picks the lazy's behavior, and
    * the kind picks the case that runs on first read.
    */
   @NeverInline
   public static LazyHandle createLazy(Integer mode, Object payload, int kind) {
      return LazyFactory2.createLazy(mode, new ThreadViewDispatcher(payload, kind));
   }

   /**
    * Like createLazy but with no mode argument, producing a lazy handle over a new dispatcher of
    * the given kind.
    */
   @NeverInline
   public static FlowHandle createLazyProvider(Object payload, int kind) {
      return LazyFactory2.createLazyHandle(new ThreadViewDispatcher(payload, kind));
   }

   /**
    * First dispatch table. A kind not listed here goes to dispatchCreate and then to createByCase,
    * so a number unknown to all three yields null.
    */
   @Override
   public Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 1: {
            RenderOptionsBuilder builder = new RenderOptionsBuilder();
            Object value = ((SupplierHolder) payload).valueLazy.get();
            // The supplier value is cast and unboxed, so a null or non-Boolean value throws
            // instead of counting as false.
            boolean enabled = (Boolean) value;
            builder.flags = new RenderFlags(false, enabled);
            return new RenderOptions(builder);
         }
         case 3: {
            // The function is invoked now and its result boxed, so the ValueBox holds that value,
            // not the function.
            Object value = ((Function0) payload).invoke();
            ValueBox box = new ValueBox();
            box.value = value;
            return box;
         }
         case 4:
            return ((SessionState) payload).getValue();
         case 6: {
            int pressedColor = ColorUtil.withAlpha(((PressedStateHost) payload).baseColor, 204);
            StateListDrawable drawable = new StateListDrawable();
            // Only the pressed state is defined, using the tinted base color. StateListDrawable
            // shows nothing when no state matches, so it draws nothing when not pressed.
            drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
            return drawable;
         }
         case 7: {
            TopSheetHost host = (TopSheetHost) payload;
            FbUserSession session = host.userSession;
            ComposerContext2 composerContext = host.composerContext;
            ThreadKey threadKey = host.threadKey;
            ThreadComponentRegistry componentRegistry = host.componentRegistry;
            EventBus3 eventBus = host.eventBus;
            Capabilities capabilities = host.capabilities;
            Fragment fragment = host.fragment;
            boolean showFooter = host.showFooter;
            boolean showHeader = host.showHeader;
            boolean isLoading = host.isLoading;
            ActionParams actionParams = host.actionParams;
            LazyHandle startLoader = host.startLoader;
            LazyHandle endLoader = host.endLoader;
            AttachmentState attachmentState = host.attachmentState;
            FbUserSession sessionCopy = host.userSessionCopy;
            boolean isExpanded = host.isExpanded;
            MessageSuggestions messageSuggestions = host.messageSuggestions;
            // RenderInput2 takes the host's values in its own order, which differs from the order
            // they are read. userSession and userSessionCopy go to separate slots.
            return new RenderInput2(fragment, session, sessionCopy, threadKey, actionParams, capabilities, attachmentState, componentRegistry, composerContext, eventBus, messageSuggestions, startLoader, endLoader, showFooter,
                  showHeader, isLoading, isExpanded);
         }
         case 8:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72343720464234268L);
         case 10: {
            Object value = payload;
            return new PayloadLambda(value, 20);
         }
         case 11: {
            ComposerState9 composerState = (ComposerState9) payload;
            ComposerTextState textState = composerState.textState;
            // Returns the composer text only while the text state is active and the composer has
            // focus. A null text then becomes an empty string, and every other case returns null,
            // so callers can tell no input from empty input.
            if (textState.isActive && ComposerState9.hasFocus(composerState)) {
               String text = textState.text;
               if (text == null) {
                  return "";
               }
               return text;
            }
            return null;
         }
         case 13: {
            Object value = payload;
            // Returns a dispatcher of kind 12; invoking it falls through to createByCase, which
            // posts TextFieldExpandEvent on the composer's bus.
            return new ThreadViewDispatcher(value, 12);
         }
         case 14: {
            Object value = payload;
            return new PayloadLambda(value, 21);
         }
         case 15: {
            Object value = payload;
            PayloadFunction function = new PayloadFunction(value, 1);
            return new ProviderWrapper2(function);
         }
         case 16: {
            MainThreadTask task = (MainThreadTask) payload;
            // flush is called only when the task state is non-zero; this kind returns null in both
            // cases.
            if (task.state != 0) {
               task.flush();
            }
            return null;
         }
         case 17: {
            // The handler is bound to the main looper, so the MainThreadTask posts to the main
            // thread whichever thread evaluates this.
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            TaskRunner runner = (TaskRunner) payload;
            return new MainThreadTask(handler, runner);
         }
         case 18: {
            SuggestionSource source = (SuggestionSource) payload;
            FbUserSession session = source.session;
            ComposerContext2 composerContext = source.composerContext;
            return new SuggestionLoader(session, composerContext);
         }
         case 19: {
            SuggestionSource source = (SuggestionSource) payload;
            return new SuggestionViewBinder(source);
         }
         case 20: {
            RichTextHost host = (RichTextHost) payload;
            RichTextToolbar toolbar = host.toolbar;
            // No menu is built unless both the toolbar and the editor exist. With the flag on, the
            // insertion-ordered map holds bold, italic and strikethrough in that order. With it
            // off, the menu is still built, with an empty map. The application context is used
            // rather than the composer's own context.
            if (toolbar != null && host.editor != null) {
               Context applicationContext = host.composer.context.getApplicationContext();
               TextFormatter formatter = host.formatter;
               LinkedHashMap actions = new LinkedHashMap<>();
               if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36317848317997508L)) {
                  FormatAction formatAction = new FormatAction(formatter);
                  RichTextActions.add(RichTextFormat.RICH_TEXT_BOLD, formatAction, actions, 2132035677);
                  RichTextActions.add(RichTextFormat.RICH_TEXT_ITALIC, formatAction, actions, 2132035678);
                  RichTextActions.add(RichTextFormat.RICH_TEXT_STRIKETHROUGH, formatAction, actions, 2132035679);
               }
               return new RichTextMenu(applicationContext, toolbar, actions);
            }
            return null;
         }
         case 21: {
            MessageLoaderHost host = (MessageLoaderHost) payload;
            // Builds a message list loader for the host's source key, the same way
            // buildThreadParams does for the controller.
            return ((MessageListLoaderFactory) ServiceLocator4.getInstance(host.session, 81938)).create(host.sourceKey);
         }
         case 23: {
            LocaleFormatter formatter = (LocaleFormatter) ServiceLocator3.getService(131322);
            FormatStyle style = DefaultFormats.STYLE;
            return formatter.format(((FormatHost) payload).value, style);
         }
         case 26: {
            TheOneStickerFetcher fetcher = (TheOneStickerFetcher) payload;
            fetcher.stickerStore.delegate.get();
            return StickerResults.from(fetcher.stickersFlow);
         }
         case 27:
            return ServiceLocator4.getInstance(((StickerSuggestionsRepository) payload).session, 81990);
         case 28: {
            StickerSuggestionsController.ensureInitialized((StickerSuggestionsController) payload);
            boolean unlimited = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72341860744111464L);
            // unlimited gives no result cap (Integer.MAX_VALUE), zero delay and limited false.
            // Otherwise the query allows at most 30 results, takes its delay from config and sets
            // limited true. The delay config is read only in the limited case.
            int maxResults = unlimited ? Integer.MAX_VALUE : 30;
            boolean limited = !unlimited;
            long delay = unlimited ? 0L : ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getLong(36597987560919047L);
            return new StickerQueryConfig(maxResults, delay, limited);
         }
         case 30: {
            StickerSuggestionsController.ensureInitialized((StickerSuggestionsController) payload);
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72341860743914855L);
         }
         case 31: {
            StickerSuggestionsController.ensureInitialized((StickerSuggestionsController) payload);
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72341860744308074L);
         }
         case 32: {
            StickerSuggestionsController controller = (StickerSuggestionsController) payload;
            StickerSuggestionsController.ensureInitialized(controller);
            return StickerResults.from(controller.suggestionsFlow);
         }
         case 35: {
            SparseIntArray colors = new SparseIntArray();
            // The ColorStateList has a single entry, for state_enabled, holding the theme's
            // primary color; kinds 37 and 38 do the same with the secondary and tertiary colors.
            colors.put(android.R.attr.state_enabled, ((ButtonStyleHost) payload).theme.colors.getColor(LazyMode.ENABLED_COLOR_PRIMARY));
            return ColorStateLists.from(colors);
         }
         case 36:
            // A divider decoration is returned only when the host asks for a divider; otherwise
            // null.
            if (((ButtonStyleHost) payload).hasDivider) {
               return new DividerDecoration();
            }
            return null;
         case 37: {
            SparseIntArray colors = new SparseIntArray();
            colors.put(android.R.attr.state_enabled, ((ButtonStyleHost) payload).theme.colors.getColor(LazyMode.ENABLED_COLOR_SECONDARY));
            return ColorStateLists.from(colors);
         }
         case 38: {
            SparseIntArray colors = new SparseIntArray();
            colors.put(android.R.attr.state_enabled, ((ButtonStyleHost) payload).theme.colors.getColor(LazyMode.ENABLED_COLOR_TERTIARY));
            return ColorStateLists.from(colors);
         }
         case 39: {
            MessageActionsHost host = (MessageActionsHost) payload;
            Context context = host.context;
            boolean notched = NotchDetector.hasNotch(context);
            FbUserSession session = host.session;
            SessionMessageAction sessionAction = new SessionMessageAction(session, context);
            ReplyHandler replyHandler = new ReplyHandler(host, 3);
            MessageActionType replyType = MessageActionType.REPLY;
            ReplyAction replyAction = new ReplyAction(replyType, replyHandler);
            ReplyPreviewAction replyPreviewAction = new ReplyPreviewAction(replyType);
            MessageActionType forwardStackType = MessageActionType.FORWARD_STACK;
            ForwardStackAction forwardStackAction = new ForwardStackAction(forwardStackType);
            MessageActionType forwardType = MessageActionType.FORWARD;
            CallController2 callController = host.callController;
            ForwardAction forwardAction = new ForwardAction(context, session, forwardType, callController);
            ForwardShareAction forwardShareAction = new ForwardShareAction(context, session, forwardType);
            ForwardPreviewAction forwardPreviewAction = new ForwardPreviewAction(forwardType);
            ThreadKey threadKey = host.threadKey;
            boolean selfThread = threadKey.isSelfThread();
            // selfThreadAction is null except in self threads, and the nineteen-slot array reaches
            // nonNullList with that slot possibly null.
            SelfThreadAction selfThreadAction = selfThread ? new SelfThreadAction(session, context) : null;
            MessageAction[] primaryActions = new MessageAction[19];
            primaryActions[0] = sessionAction;
            CopyAction copyAction = new CopyAction();
            ForwardMenuAction forwardMenuAction = new ForwardMenuAction(forwardType);
            UnsendAction unsendAction = new UnsendAction(null, false);
            // createPinAction is called twice, giving two pin actions: the first is wrapped in
            // PinWrapperAction, the second is added as is.
            PinAction pinAction = MessageActionsHost.createPinAction(host);
            PinWrapperAction pinWrapperAction = new PinWrapperAction(context, session, pinAction);
            PinAction secondPinAction = MessageActionsHost.createPinAction(host);
            SaveAction saveAction = new SaveAction(false);
            ReportAction reportAction = new ReportAction(context);
            ScopedSupplier translationSupplier = host.translationLazy.delegate;
            TranslationService translationService = (TranslationService) translationSupplier.get();
            TranslateAction translateAction = new TranslateAction(context, session, threadKey, translationService);
            DeleteAction deleteAction = new DeleteAction(context, session, threadKey, notched);
            InfoAction infoAction = new InfoAction(context);
            EditAction editAction = new EditAction(session, context);
            primaryActions[1] = replyAction;
            primaryActions[2] = replyPreviewAction;
            primaryActions[3] = forwardStackAction;
            primaryActions[4] = forwardAction;
            primaryActions[5] = forwardShareAction;
            primaryActions[6] = forwardPreviewAction;
            primaryActions[7] = selfThreadAction;
            primaryActions[8] = copyAction;
            primaryActions[9] = forwardMenuAction;
            primaryActions[10] = unsendAction;
            primaryActions[11] = pinWrapperAction;
            primaryActions[12] = secondPinAction;
            primaryActions[13] = saveAction;
            primaryActions[14] = reportAction;
            primaryActions[15] = translateAction;
            primaryActions[16] = deleteAction;
            primaryActions[17] = infoAction;
            primaryActions[18] = editAction;
            List primaryList = ArrayUtils.nonNullList(primaryActions);
            SaveAction overflowSaveAction = new SaveAction(false);
            // translationSupplier.get() is called again for the overflow list rather than reusing
            // the earlier result.
            TranslationService overflowTranslationService = (TranslationService) translationSupplier.get();
            // The overflow list holds save, translate, the self-thread action when it applies, and
            // report. All are new instances, separate from those in the primary list.
            List overflowList = ArrayUtils.nonNullList(new MessageAction[]{overflowSaveAction, new TranslateAction(context, session, threadKey, overflowTranslationService),
                  selfThread ? new SelfThreadAction(session, context) : null, new ReportAction(context)});
            return new MessageActionSet(primaryList, overflowList);
         }
         case 41: {
            ThreadColorDelegate colorDelegate = (ThreadColorDelegate) payload;
            // The themed lazy is unboxed; when true, the adapter's current scheme is returned, and
            // otherwise null.
            if ((Boolean) colorDelegate.isThemedLazy.getValue()) {
               return ((ColorSchemeAdapter) ServiceLocator7.resolve(colorDelegate.colorSchemeAdapterLazy)).current();
            }
            return null;
         }
         case 42: {
            ThreadColorDelegate colorDelegate = (ThreadColorDelegate) payload;
            ThemeSource themeSource = colorDelegate.themeSource;
            ThreadThemeInfo themeInfo = colorDelegate.themeInfo;
            Object value = colorDelegate.colorSchemeLazy.getValue();
            ThreadViewColorScheme scheme = (ThreadViewColorScheme) value;
            ThemeOverrides overrides = (ThemeOverrides) colorDelegate.overridesLazy.getValue();
            // ThemeState combines the delegate's theme source and theme info with its forced color
            // scheme and overrides lazies.
            return new ThemeState(themeSource, scheme, overrides, themeInfo);
         }
         case 43: {
            ThreadColorDelegate colorDelegate = (ThreadColorDelegate) payload;
            boolean themed = (Boolean) colorDelegate.isThemedLazy.getValue();
            ThreadViewColorScheme scheme = colorDelegate.colorScheme;
            // When themed, every color and the theme id are copied unchanged and only the
            // MigColorScheme passes through the adapter, giving a new scheme. When not themed, the
            // existing scheme object is returned as is.
            if (themed) {
               int primaryColor = scheme.primaryColor;
               int secondaryColor = scheme.secondaryColor;
               String themeId = scheme.themeId;
               int incomingBubbleColor = scheme.incomingBubbleColor;
               int outgoingBubbleColor = scheme.outgoingBubbleColor;
               int incomingTextColor = scheme.incomingTextColor;
               int outgoingTextColor = scheme.outgoingTextColor;
               int backgroundColor = scheme.backgroundColor;
               int composerColor = scheme.composerColor;
               int accentColor = scheme.accentColor;
               int linkColor = scheme.linkColor;
               int reactionColor = scheme.reactionColor;
               int timestampColor = scheme.timestampColor;
               int separatorColor = scheme.separatorColor;
               int iconColor = scheme.iconColor;
               int inputColor = scheme.inputColor;
               int gradientColor = scheme.gradientColor;
               ColorSchemeAdapter adapter = (ColorSchemeAdapter) ServiceLocator7.resolve(colorDelegate.colorSchemeAdapterLazy);
               MigColorScheme migColorScheme = scheme.migColorScheme;
               MigColorScheme adaptedScheme = adapter.adapt(migColorScheme);
               return new ThreadViewColorScheme(adaptedScheme, themeId, primaryColor, secondaryColor, incomingBubbleColor, outgoingBubbleColor, incomingTextColor, outgoingTextColor, backgroundColor, composerColor, accentColor, linkColor, reactionColor, timestampColor,
                     separatorColor, iconColor, inputColor, gradientColor);
            }
            return scheme;
         }
         case 44: {
            ThemeInfoChecker checker = ThemeInfoHelper.INSTANCE;
            ThreadColorDelegate colorDelegate = (ThreadColorDelegate) payload;
            boolean hasOverride;
            // True only for a custom theme whose adapter reports an override; the adapter's
            // delegate is read only for custom themes.
            if (checker.isCustomTheme(colorDelegate.themeInfo)) {
               ColorOverride override = ColorSchemeAdapter.overrideOf((ColorSchemeAdapter) colorDelegate.colorSchemeAdapterLazy.delegate.get());
               hasOverride = true;
               if (override == null) {
                  hasOverride = false;
               }
            } else {
               hasOverride = false;
            }
            return hasOverride;
         }
         case 45: {
            FbUserSession session = ((ComposerFocusImplementation) payload).session;
            return new ComposerFocusState(session);
         }
         case 49: {
            SocialContextHost host = (SocialContextHost) payload;
            float scale = SocialContextHost.SCALE;
            return SocialFeatureGate.forSession(host.session);
         }
         case 50: {
            SocialContextHost host = (SocialContextHost) payload;
            float scale = SocialContextHost.SCALE;
            FbUserSession session = host.session;
            // Kinds 50 and 51 read the same config flag in opposite orders. Kind 50 checks
            // SocialEligibility.isEligible first, while 51 checks the flag first and then
            // isEnabled. With &&, the second check runs only when the first passes.
            return SocialEligibility.isEligible(session) && ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72344064062077348L);
         }
         case 51: {
            SocialContextHost host = (SocialContextHost) payload;
            float scale = SocialContextHost.SCALE;
            FbUserSession session = host.session;
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).getBoolean(72344064062077348L) && SocialEligibility.isEnabled(session);
         }
         case 54: {
            ThreadSyncCallback callback = (ThreadSyncCallback) payload;
            SyncDefaults defaults = SyncDefaults.INSTANCE;
            NoOpScheduler scheduler = NoOpScheduler.INSTANCE;
            // The coordinator is built from shared defaults, a no-op scheduler and the payload
            // callback.
            return new SyncCoordinator(defaults, scheduler, callback);
         }
         case 55: {
            MutationManagerBootstrapper bootstrapper = (MutationManagerBootstrapper) payload;
            // The enabled lazy is unboxed, so a null value throws here.
            boolean enabled = (Boolean) bootstrapper.enabledLazy.getValue();
            DebugLogger2 debugLogger = bootstrapper.debugLogger;
            return new MutationManagerConfig(debugLogger, enabled);
         }
         case 56:
            return ((MutationScheduler) ((MutationManagerBootstrapper) payload).schedulerHolder.delegate.get()).start();
         case 58: {
            MutationManagerBootstrapper bootstrapper = (MutationManagerBootstrapper) payload;
            MutationHost host = bootstrapper.host;
            if (host != null) {
               // Without a host the result is null. With one, the manager provider is a new
               // dispatcher of kind 57, which resolves the bootstrapper's managerLazy in
               // createByCase when it is invoked.
               ThreadViewDispatcher managerProvider = new ThreadViewDispatcher(bootstrapper, 57);
               MutationManagerConfig config = (MutationManagerConfig) bootstrapper.configLazy.getValue();
               return new MutationManager(host, config, managerProvider);
            }
            return null;
         }
         case 68: {
            ViewHolderFactory factory = (ViewHolderFactory) payload;
            // The source value is read first and then passed to the factory's transform.
            return factory.transform.invoke(factory.source.getValue());
         }
         case 69:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36320687301345320L);
         case 70:
            // A ViewStateHolder is built only when the flag is on; otherwise the result is null
            // and the source is not read.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36320687313666168L)) {
               ViewStateValue value = (ViewStateValue) ((ViewHolderFactory) payload).source.getValue();
               return new ViewStateHolder(value);
            }
            return null;
         case 71:
            // The factory function runs first; its result is cast to LoaderSource and wrapped by
            // createHolder.
            return createHolder((LoaderSource) ((ViewHolderFactory) payload).factory.invoke());
         case 72:
            return ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36321683733169171L);
         default:
            // Every kind not handled above continues in dispatchCreate with this dispatcher as the
            // source of its payload.
            return dispatchCreate(this, kind);
      }
   }
}
