/*
 * Builds and wires a chat session, or handles one of three UI actions, depending on the kind
 * chosen at construction. Kind 0 assembles a HatchConfig, a request client, a
 * HatchNoiseNetworkClient, a HatchChatClient with its HatchConversationRepository, and a
 * HatchSession, then wraps them in a MessengerHatchKitSession, which it returns. Kinds 1 and 2
 * handle clicks by launching coroutines or navigating to a file review sheet. Every other kind
 * toggles a credential form between viewing, editing and saving. The eight Object fields are
 * untyped slots that each branch casts to its own types.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.hatch.host.credentials.FbHatchTigonRequests;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.activation.HatchVmRepository$Companion;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.discovery.HatchMuseEligibilityFetch;
import com.meta.hatch.discovery.HatchVmWakeClient;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchChatClient$themeColorsPersistence$1$1;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * A zero-argument function whose behaviour is fixed by kind. The same slot holds different things
 * per branch: hostConfig is a HatchHostDelegate in kind 0, a CoroutineScope in kind 1, a
 * ComposeStateHolder in kind 2, and a MutableState otherwise. Callers must fill the slots with the
 * types the chosen branch casts to, or invoke fails with a ClassCastException.
 */
public final class HatchSessionInvoker extends LambdaBase implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object extraOption;
    public final Object hostConfig;
    public final Object initialState;
    public final Object session;
    public final Object sessionConfig;

    /**
     * The parameter order (kind, extraOption, callback, context, sessionConfig, session,
     * initialState, hostConfig) differs from the field order, so callers must match this signature
     * rather than the field list.
     */
    public HatchSessionInvoker(int kind, Object extraOption, Object callback, Object context, Object sessionConfig,
                               Object session, Object initialState, Object hostConfig) {
        super(0);
        this.kind = kind;
        this.hostConfig = hostConfig;
        this.callback = callback;
        this.session = session;
        this.extraOption = extraOption;
        this.initialState = initialState;
        this.sessionConfig = sessionConfig;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 have their own cases. Any other value, for example 3 or -1, runs the
        // credential form logic in the default branch.
        switch (this.kind) {
            case 0:
                {
                    HatchHostService hostService = null;
                    FbHatchTigonRequests tigonRequests = null;
                    Context hostContext = LayoutHelpers.applicationContextOrThrow((Context) this.context);
                    FbUserSession fbUserSession = (FbUserSession) this.session;
                    Object tigonMarker = this.initialState;
                    HatchHostDelegate hostDelegate = (HatchHostDelegate) this.hostConfig;
                    HatchUiConfig uiConfig = (HatchUiConfig) this.extraOption;
                    MuseConfig museConfig = (MuseConfig) this.sessionConfig;
                    Function0 onClose = (Function0) this.callback;
                    // The per-user media directory is the cache directory plus "hatch_kit_media"
                    // plus the user id; for user id "42" that gives <cache>/hatch_kit_media/42. It
                    // is handed only to mediaCleanup, together with chatShownFlow.
                    File mediaRoot = Factories.childFile(hostContext.getCacheDir(), "hatch_kit_media");
                    String userId = ((FbUserSessionImpl) fbUserSession).userId;
                    File userMediaDir = Factories.childFile(mediaRoot, userId);
                    Boolean initialFlag = false;
                    // chatShownFlow starts at false and is shared three ways: with mediaCleanup,
                    // as kitSession.mutableChatShown, and through the read-only
                    // kitSession.chatShown. All of them therefore observe one value.
                    MutableFlow chatShownFlow = StateFlows.mutableOf(initialFlag);
                    // This single-thread executor becomes hatchConfig.executor and
                    // kitSession.executor. It also backs the network client's connector, ping task
                    // and timeout task, so all work submitted here runs one task at a time on the
                    // same thread.
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("MessengerHatchKit"));
                    NullChecks.checkNotNull(executor);
                    FbHatchVmWakeJsonApi wakeApi = MessengerHatchKitSession$Companion.wakeApiFor(fbUserSession);
                    // The warm-up is queued before the rest of the graph exists, so it runs on the
                    // executor thread alongside the remainder of this method.
                    executor.execute(new SessionWarmup(fbUserSession, hostContext));
                    // Used as a 0/1 flag; it becomes 1 only when the caller passed a non-null
                    // marker in initialState.
                    int useTigon = 0;
                    CoroutineContext storageContext = CoroutineContexts.newJob();
                    ContextScope storageScope = Scopes.of(storageContext);
                    ConversationStorageImpl conversationStorage;
                    // The MobileConfigs boolean decides whether conversation storage exists. When
                    // it is false, conversationStorage stays null and a KitSessionTasks job starts
                    // in storageScope instead. A null storage later means no
                    // HatchConversationCache is built, and neither the cache tasks nor the storage
                    // task are launched.
                    if (MiscUtils.getBoolean(MobileConfigs.get(), 36322422459483805L)) {
                        conversationStorage = new ConversationStorageImpl();
                        conversationStorage.session = fbUserSession;
                        conversationStorage.coroutineContext = storageContext;
                        conversationStorage.storeProvider = LazyProvider4.get(114945);
                        conversationStorage.lazyStore = HatchLambdas.createLazy(conversationStorage, 83);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        conversationStorage = null;
                        KitSessionTasks.launch(fbUserSession, storageScope, 78);
                    }
                    // Tigon-backed requests are only used when the caller passes a marker object
                    if (tigonMarker != null) {
                        // Both the requests object and the host service are checked as non-null
                        // before the flag is raised. A failure here therefore aborts session
                        // creation rather than falling back to the default request path.
                        tigonRequests = (FbHatchTigonRequests) TigonRequestsHolder.requests.getValue();
                        hostService = (HatchHostService) ServiceLocator.get(fbUserSession, 197121);
                        NullChecks.checkParameterNotNull(tigonRequests, 0);
                        NullChecks.checkNotNullValue(hostService);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        useTigon = 1;
                    }
                    // The reference starts empty and is set only near the end, once the
                    // HatchSession is fully built. sessionLookup is created around it early so the
                    // logger can be configured before that session exists; reading the reference
                    // before then yields null.
                    AtomicReference sessionReference = new AtomicReference<>();
                    String clientName = ((AppIdentity) ServiceLocator8.getInstance(16534)).getIdentifier();
                    NullChecks.checkNotNull(clientName);
                    LazyInjector.load(131269);
                    HatchLambdas sessionLookup = HatchLambdas.create(sessionReference, 87);
                    HatchBiLambdas mediaCleanup = HatchBiLambdas.create(chatShownFlow, userMediaDir, 33);
                    // Without a museConfig there is no eligibility source, and
                    // hatchSession.eligibilityFetch is later left null.
                    EligibilitySource eligibilitySource = museConfig != null ? museConfig.eligibilitySource : null;
                    FbHatchTigonRequests configRequests = null;
                    HatchHostService configHostService = null;
                    // configRequests and configHostService stay null unless the marker path ran.
                    // They decide both the request client type and whether
                    // HatchVmRepository.DEFAULT_HOST_SERVICE is used.
                    if (useTigon != 0) {
                        configRequests = tigonRequests;
                        configHostService = hostService;
                    }
                    // hostDelegate is the only caller-supplied config that must be present;
                    // uiConfig and museConfig may be null and get defaults or absent features.
                    NullChecks.requireNotNull(hostDelegate);
                    // HatchConfig is the shared hub: the request client, network client, chat
                    // client, media stores and conversation repository all read their contexts,
                    // ids and callbacks from this one object. Its fields must be set before those
                    // consumers are built below.
                    HatchConfig hatchConfig = new HatchConfig();
                    hatchConfig.session = fbUserSession;
                    hatchConfig.clientName = clientName;
                    hatchConfig.appId = "<HATCH_APP_ID>";
                    hatchConfig.executor = executor;
                    hatchConfig.mediaCleanup = mediaCleanup;
                    hatchConfig.themeStore = wakeApi;
                    hatchConfig.eligibilitySource = eligibilitySource;
                    hatchConfig.hostDelegate = hostDelegate;
                    hatchConfig.hostService = configHostService;
                    hatchConfig.onClose = onClose;
                    hatchConfig.conversationStorage = conversationStorage;
                    // The session key is reused three times: as the chat client's key, as the
                    // StoreRegistry key and as the ConfigRegistry key. All three entries for a
                    // session share it.
                    hatchConfig.sessionKey = HatchConfig.sessionKeyFor(fbUserSession);
                    hatchConfig.userId = userId;
                    PerfLogger perfLogger = null;
                    // The background context is a fresh job, while the main context is chosen by
                    // priority. Auth, requests, the network client and repository I/O use the
                    // former; session scopes, the logger and the repository scope use the latter.
                    hatchConfig.backgroundContext = CoroutineContexts.newJob();
                    hatchConfig.mainContext = CoroutineContexts.forPriority(Priority.NORMAL);
                    CoroutineContext authContext = hatchConfig.backgroundContext;
                    NullChecks.checkParameterNotNull(authContext, 1);
                    // The auth dependency is wrapped lazily, so it is resolved only when
                    // HatchAuthProvider first asks for it.
                    LazyValue authLazy = Lazies.of(new IndexedProvider(61));
                    HatchAuthProvider authProvider = new HatchAuthProvider(fbUserSession, authLazy);
                    AuthSetup authSetup = new AuthSetup();
                    authSetup.context = authContext;
                    authSetup.authProvider = authProvider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    hatchConfig.authSetup = authSetup;
                    hatchConfig.logger = HatchLoggerFactory.create(fbUserSession, ScopeBuilder.from(hatchConfig.mainContext), sessionLookup);
                    ConnectionStatus status = ConnectionStatus.ONLINE;
                    PersistentList emptyList = Lists.empty();
                    // The default agent state is ONLINE, with an empty string, the name "Hatch",
                    // empty lists, a zero count and false. The chat client later copies this value
                    // into its own separate flow.
                    hatchConfig.agentState = StateFlows.mutableOf(new HatchAgentState(status, "", "Hatch", null, null, null, null, null, null, emptyList, emptyList, 0, false));
                    SessionHolder sessionHolder = new SessionHolder();
                    sessionHolder.session = fbUserSession;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    hatchConfig.sessionHolder = sessionHolder;
                    hatchConfig.handler = new DefaultHandler();
                    hatchConfig.wakeApi = wakeApi;
                    hatchConfig.appVersion = "586.0.0.55.92";
                    // The trigger lambda is built over hatchConfig itself and is later handed to
                    // the network client, which checks it as non-null.
                    hatchConfig.vmWakeTrigger = HatchLambdas.create(hatchConfig, 84);
                    // Performance logging is optional. With no QuickPerformanceLogger instance,
                    // perfLogger stays null and the network client later gets NetworkLogging.NONE.
                    QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                    if (qplInstance != null) {
                        PerfLogger defaultPerfLogger = PerfLogger.DEFAULT;
                        HatchLambdas perfCallback = HatchLambdas.create(hatchConfig, 86);
                        perfLogger = new PerfLogger(qplInstance, perfCallback);
                    }
                    hatchConfig.perfLogger = perfLogger;
                    CoroutineContext requestContext = hatchConfig.backgroundContext;
                    String requestClientName = hatchConfig.clientName;
                    String requestAppId = hatchConfig.appId;
                    // The request client needs a background context, client name and app id. These
                    // are read back from hatchConfig and checked together before the client is
                    // built.
                    ArgChecks.checkAllNotNull(1, requestContext, requestClientName, requestAppId);
                    DefaultRequestClient defaultRequestClient = new DefaultRequestClient();
                    defaultRequestClient.context = requestContext;
                    defaultRequestClient.clientName = requestClientName;
                    defaultRequestClient.appId = requestAppId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object requestClient;
                    // When the marker path provided request objects, a TigonRequestClient is used
                    // and the default client becomes its fallback. Otherwise the default client is
                    // used directly, so hatchConfig.requestClient is never null.
                    if (configRequests != null) {
                        TigonRequestClient tigonRequestClient = new TigonRequestClient();
                        requestClient = tigonRequestClient;
                        tigonRequestClient.requests = configRequests;
                        tigonRequestClient.fallback = defaultRequestClient;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        requestClient = defaultRequestClient;
                    }
                    hatchConfig.requestClient = (HatchRequestClient) requestClient;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SessionScopedStore scopedStore = new SessionScopedStore(fbUserSession);
                    // The in_use preference is set to true only if wakeApi.suppressInUse is false
                    // and the VmWakeKillswitch is not enabled. Holding wakeApi's monitor keeps the
                    // check and the commit together against other code locking the same object.
                    synchronized (wakeApi) {
                        if (!wakeApi.suppressInUse && !((VmWakeKillswitch) ServiceLocator.get(wakeApi.killswitchProvider)).isEnabled()) {
                            ServiceLocator.edit(wakeApi.prefsProvider).putBoolean(CommonUtils.prefKey(wakeApi.prefsPrefix, "in_use"), true).commit();
                        }
                    }
                    // A new session starts with its current, selection, detail, pending, error,
                    // status and result flows at null and its boolean flags at false. The
                    // read-only views of current, active, selection and detail are attached
                    // further down.
                    HatchSession hatchSession = new HatchSession();
                    hatchSession.config = hatchConfig;
                    hatchSession.lock = Factories.create();
                    // The session scope pairs a SupervisorContext with the main context. The five
                    // session tasks launched near the end run here.
                    hatchSession.scope = ComposerStateReader.createQeFromFlow(new SupervisorContext(null, 0), hatchConfig.mainContext);
                    hatchSession.readyFlag = StateFlows.mutableOf(initialFlag);
                    MutableFlow currentFlow = StateFlowFactory.create(null);
                    hatchSession.mutableCurrent = currentFlow;
                    MutableFlow activeFlow = StateFlows.mutableOf(initialFlag);
                    hatchSession.mutableActive = activeFlow;
                    MutableFlow selectionFlow = StateFlowFactory.create(null);
                    hatchSession.mutableSelection = selectionFlow;
                    MutableFlow detailFlow = StateFlowFactory.create(null);
                    hatchSession.mutableDetail = detailFlow;
                    hatchSession.pendingState = StateFlowFactory.create(null);
                    hatchSession.loadingFlag = StateFlows.mutableOf(initialFlag);
                    hatchSession.busyFlag = StateFlows.mutableOf(initialFlag);
                    hatchSession.listeners = LayoutHelpers.newCollection();
                    hatchSession.visibleFlag = StateFlows.mutableOf(initialFlag);
                    hatchSession.errorState = StateFlowFactory.create(null);
                    hatchSession.statusState = StateFlowFactory.create(null);
                    hatchSession.resultState = StateFlowFactory.create(null);
                    HatchVmRepository$Companion vmRepositoryCompanion = HatchVmRepository.Companion;
                    // The VM repository is created from the config and later shared with the
                    // network client, so both work with the same instance.
                    hatchSession.vmRepository = HatchVmRepository$Companion.create(hatchConfig);
                    Context applicationContext = hostContext.getApplicationContext();
                    hatchSession.appContext = applicationContext;
                    NullChecks.checkNotNull(applicationContext);
                    // With a perf logger, network logging gets its own EventTracker and
                    // MetricsCollector; otherwise the shared NetworkLogging.NONE is used. The chat
                    // client, repository bridge and adapters all take this one choice.
                    PerfLogger sessionPerfLogger = hatchConfig.perfLogger;
                    NetworkLogging networkLogging;
                    if (sessionPerfLogger != null) {
                        networkLogging = new NetworkLogging();
                        networkLogging.perfLogger = sessionPerfLogger;
                        networkLogging.tracker = new EventTracker();
                        networkLogging.metrics = new MetricsCollector();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        networkLogging = NetworkLogging.NONE;
                    }
                    String appId = hatchConfig.appId;
                    String appVersion = hatchConfig.appVersion;
                    String networkClientName = hatchConfig.clientName;
                    HatchVmRepository vmRepository = hatchSession.vmRepository;
                    HatchRequestClient sessionRequestClient = hatchConfig.requestClient;
                    HatchHostService wakeHostService = hatchConfig.hostService;
                    // Without a host service from the marker path, the VM repository's default
                    // host service is used, so the wake client always receives one.
                    if (wakeHostService == null) {
                        wakeHostService = HatchVmRepository.DEFAULT_HOST_SERVICE;
                    }
                    CoroutineContext networkBackgroundContext = hatchConfig.backgroundContext;
                    CoroutineContext networkMainContext = hatchConfig.mainContext;
                    ScheduledExecutorService networkExecutor = hatchConfig.executor;
                    HatchLambdas errorCallback = HatchLambdas.create(hatchConfig, 122);
                    Function0 vmWakeTrigger = hatchConfig.vmWakeTrigger;
                    // The strings, the collaborators and the executor are checked before any
                    // network object is created. A missing one fails here rather than inside a
                    // later coroutine.
                    StringChecks.checkAllNotNull(1, appId, appVersion, networkClientName);
                    ArgChecks.checkAllNotNull(vmRepository, sessionRequestClient, wakeHostService, networkBackgroundContext, networkMainContext);
                    NullChecks.assertNotNull(networkExecutor);
                    NullChecks.checkParameterNotNull(vmWakeTrigger, 15);
                    // The wake client shares the request client and host service chosen above, so
                    // VM wake calls follow the same request path as other requests.
                    HatchVmWakeClient wakeClient = new HatchVmWakeClient();
                    wakeClient.requestClient = sessionRequestClient;
                    wakeClient.hostService = wakeHostService;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HatchNoiseNetworkClient networkClient = new HatchNoiseNetworkClient();
                    networkClient.appId = appId;
                    networkClient.appVersion = appVersion;
                    networkClient.clientName = networkClientName;
                    networkClient.vmRepository = vmRepository;
                    networkClient.backgroundContext = networkBackgroundContext;
                    networkClient.mainContext = networkMainContext;
                    // Automatic reconnection is on, and the timeout is 60000 ms, which is 60
                    // seconds.
                    networkClient.autoReconnect = true;
                    networkClient.timeoutMs = 60000L;
                    networkClient.onError = errorCallback;
                    networkClient.wakeClient = wakeClient;
                    networkClient.logging = networkLogging;
                    networkClient.vmWakeTrigger = vmWakeTrigger;
                    networkClient.appContext = applicationContext.getApplicationContext();
                    // The network client gets its own job scope on the background context,
                    // separate from the session and chat scopes.
                    networkClient.scope = JobScopeFactory.create(networkBackgroundContext);
                    networkClient.lock = Factories.create();
                    PerfLogger trackerPerfLogger = networkLogging.perfLogger;
                    HatchLambdas reconnectCallback = HatchLambdas.create(networkClient, 127);
                    // The tracker starts enabled with an empty attempts map and reports changes
                    // back to the network client through reconnectCallback.
                    ReconnectTracker reconnectTracker = new ReconnectTracker();
                    reconnectTracker.perfLogger = trackerPerfLogger;
                    reconnectTracker.onChange = reconnectCallback;
                    reconnectTracker.enabled = MiscUtils.atomicBoolean(true);
                    reconnectTracker.lock = Factories.create();
                    reconnectTracker.attempts = MiscUtils.newHashMap();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    networkClient.reconnectTracker = reconnectTracker;
                    // The bridge copies perfLogger and tracker.sink from networkLogging. With
                    // NetworkLogging.NONE it reads these from that shared object, so NONE must
                    // carry a tracker.
                    LoggingBridge loggingBridge = new LoggingBridge();
                    loggingBridge.logging = networkLogging;
                    loggingBridge.perfLogger = networkLogging.perfLogger;
                    loggingBridge.sink = networkLogging.tracker.sink;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    networkClient.loggingBridge = loggingBridge;
                    networkClient.loggingAdapter = new LoggingAdapter(networkLogging);
                    networkClient.lazyConfig = Lazies.of(new IndexedSupplier(66));
                    // The connector is created lazily on first use and is given the shared
                    // executor and the network client.
                    networkClient.lazyConnector = Lazies.of(new ExecutorLambda(22, networkExecutor, networkExecutor, networkClient));
                    // The ping and timeout tasks are bound to the same single-thread executor, so
                    // they never run at the same time as each other or as session warm-up.
                    networkClient.pingTask = HatchBiLambdas.bind(networkExecutor, networkClient, 44);
                    networkClient.timeoutTask = HatchBiLambdas.bind(networkExecutor, networkClient, 43);
                    ConnectionState initialConnectionState = ConnectionState.INITIAL;
                    // Each state is kept in a private mutable flow with a read-only wrapper
                    // exposed beside it. The connection state starts at INITIAL and the connected
                    // flag at false.
                    networkClient.connectionState = LayoutHelpers.newWithNull(networkClient.mutableConnectionState = StateFlowFactory.create(initialConnectionState));
                    networkClient.connected = LayoutHelpers.newWithNull(networkClient.mutableConnected = StateFlows.mutableOf(initialFlag));
                    Integer defaultStart = StartModes.DEFAULT;
                    // The network event flow is created with 64 where the repository's event and
                    // update flows use 1.
                    EventFlow networkEvents = (EventFlow) (networkClient.mutableEvents = SharedFlows.create(defaultStart, 0, 64));
                    networkClient.events = new ReadOnlyEventFlow(null, networkEvents);
                    networkClient.lastMessage = LayoutHelpers.newWithNull(networkClient.mutableLastMessage = StateFlowFactory.create(null));
                    networkClient.pendingRequest = new AtomicReference<>(null);
                    networkClient.messageBuffer = new MessageBuffer();
                    networkClient.retryEnabled = true;
                    // One prebuilt error with code "hatch.connection_failed" is stored on the
                    // client.
                    networkClient.connectionFailedError = new HatchError(null, null, "hatch.connection_failed", null, null);
                    networkClient.stateLock = Factories.create();
                    networkClient.status = StartModes.IDLE;
                    networkClient.observer = new ClientObserver(networkClient);
                    networkClient.gatewayState = new GatewayState();
                    networkClient.gatewayHost = new HatchNoiseNetworkClient$GatewayConnectionEngineHost(networkClient);
                    networkClient.lazyGateway = Lazies.of(new ClientLambda(networkClient, 4));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HatchChatClient chatClient = new HatchChatClient();
                    chatClient.networkClient = networkClient;
                    chatClient.config = hatchConfig;
                    chatClient.logging = networkLogging;
                    chatClient.sessionKey = hatchConfig.sessionKey;
                    chatClient.context = LayoutHelpers.applicationContextOrThrow(applicationContext);
                    // This null is the fallback used when the config has no theme store.
                    HatchChatClient$themeColorsPersistence$1$1 noThemePersistence = null;
                    ContextScope chatScope = ComposerStateReader.createQeFromFlow(new SupervisorContext(null, 0), ((HatchConfig) chatClient.config).mainContext);
                    chatClient.scope = chatScope;
                    // The same lock object is given to the conversation repository, so both
                    // synchronize on one monitor.
                    Object chatLock = Factories.create();
                    chatClient.lock = chatLock;
                    chatClient.messages = MiscUtils.newArrayList();
                    OptionParser pendingCallback = new OptionParser(chatClient, 32);
                    PendingActions pendingActions = new PendingActions();
                    pendingActions.callback = pendingCallback;
                    pendingActions.lock = Factories.create();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chatClient.pendingActions = pendingActions;
                    chatClient.drafts = MiscUtils.newHashMap();
                    Context uploadContext = chatClient.context;
                    HatchNetworkClient uploadClient = chatClient.networkClient;
                    NullChecks.checkParameterNotNull(uploadContext, 0);
                    NullChecks.checkParameterNotNull(uploadClient, 1);
                    HatchAttachmentUpload upload = new HatchAttachmentUpload();
                    upload.networkClient = uploadClient;
                    upload.context = uploadContext.getApplicationContext();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chatClient.attachmentUpload = upload;
                    // The chat client's agent state is seeded with the config flow's value at this
                    // moment. After that the two flows are separate objects.
                    MutableFlow agentStateFlow = (MutableFlow) (chatClient.mutableAgentState = StateFlowFactory.create(((HatchConfig) chatClient.config).agentState.getValue()));
                    MutableFlow replyFlow = (MutableFlow) (chatClient.mutableReply = StateFlowFactory.create(null));
                    chatClient.agentState = LayoutHelpers.newWithNull(agentStateFlow);
                    chatClient.reply = LayoutHelpers.newWithNull(replyFlow);
                    chatClient.selection = LayoutHelpers.newWithNull(chatClient.mutableSelection = StateFlowFactory.create(null));
                    chatClient.focus = LayoutHelpers.newWithNull(chatClient.mutableFocus = StateFlowFactory.create(null));
                    // Each user action is a lambda bound to the chat client, selected by its
                    // numeric case; onPickFile is the only one that is also bound to the
                    // application context.
                    chatClient.onSend = ChatClientLambdas.create(chatClient, 3);
                    chatClient.onRetry = HatchLambdas.createLazy(chatClient, 158);
                    chatClient.onCancel = HatchLambdas.createLazy(chatClient, 163);
                    chatClient.onEdit = ChatClientLambdas.create(chatClient, 2);
                    chatClient.onDelete = HatchLambdas.createLazy(chatClient, 162);
                    chatClient.onCopy = HatchLambdas.createLazy(chatClient, 165);
                    chatClient.onShare = HatchLambdas.createLazy(chatClient, 167);
                    chatClient.onRename = HatchLambdas.createLazy(chatClient, 166);
                    chatClient.onPin = ChatClientLambdas.create(chatClient, 0);
                    chatClient.onArchive = HatchLambdas.createLazy(chatClient, 169);
                    chatClient.onRestore = HatchLambdas.createLazy(chatClient, 168);
                    chatClient.onAttach = HatchLambdas.createLazy(chatClient, 156);
                    chatClient.onOpenMedia = ChatClientLambdas.create(chatClient, 7);
                    chatClient.onCapture = HatchLambdas.createLazy(chatClient, 157);
                    chatClient.onPickFile = HatchBiLambdas.bind(applicationContext, chatClient, 69);
                    chatClient.onReact = ChatClientLambdas.create(chatClient, 1);
                    chatClient.onFeedback = HatchLambdas.createLazy(chatClient, 164);
                    chatClient.onStop = ChatClientLambdas.create(chatClient, 6);
                    chatClient.onRefresh = HatchLambdas.createLazy(chatClient, 160);
                    chatClient.onLoadMore = HatchLambdas.createLazy(chatClient, 161);
                    ConversationStorage chatStorage;
                    // chatStorage ends up equal to the config's conversationStorage, null or not.
                    // It is later assigned to the chat client and decides whether the storage task
                    // runs.
                    if ((chatStorage = ((HatchConfig) chatClient.config).conversationStorage) == null) {
                        chatStorage = null;
                    }
                    chatClient.conversationStorage = chatStorage;
                    chatClient.attachments = LayoutHelpers.newWithNull(chatClient.mutableAttachments = StateFlowFactory.create(emptyList));
                    chatClient.error = LayoutHelpers.newWithNull(chatClient.mutableError = StateFlowFactory.create(null));
                    chatClient.inputEnabled = LayoutHelpers.newWithNull(chatClient.mutableInputEnabled = ChatClientSupport.mutableFlowOf(true));
                    Context chatMediaContext = chatClient.context;
                    HatchChatConfig chatMediaConfig = chatClient.config;
                    HatchNetworkClient chatMediaClient = chatClient.networkClient;
                    // Two media stores are created with the same context, config and network
                    // client, differing only in their "chat" and "avatar" labels, and each is
                    // registered on the chat client.
                    HatchMediaStore chatMediaStore = new HatchMediaStore(chatMediaContext, chatMediaConfig, chatMediaClient, "chat");
                    chatClient.registerMediaStore(chatMediaStore);
                    chatClient.chatMediaStore = chatMediaStore;
                    Context avatarMediaContext = chatClient.context;
                    HatchChatConfig avatarMediaConfig = chatClient.config;
                    HatchNetworkClient avatarMediaClient = chatClient.networkClient;
                    HatchMediaStore avatarMediaStore = new HatchMediaStore(avatarMediaContext, avatarMediaConfig, avatarMediaClient, "avatar");
                    chatClient.registerMediaStore(avatarMediaStore);
                    chatClient.avatarMediaStore = avatarMediaStore;
                    HatchNetworkClient repositoryClient = chatClient.networkClient;
                    HatchConfig repositoryConfig = (HatchConfig) chatClient.config;
                    CoroutineContext repositoryBackground = repositoryConfig.backgroundContext;
                    CoroutineContext repositoryMain = repositoryConfig.mainContext;
                    ChatClientCallback repositoryCallback = new ChatClientCallback(chatClient, 6);
                    String repositoryUserId = repositoryConfig.userId;
                    ChatClientListener repositoryListener = new ChatClientListener(chatClient);
                    ChatClientLambdas openedCallback = ChatClientLambdas.bind(chatClient, 4);
                    ChatClientLambdas closedCallback = ChatClientLambdas.bind(chatClient, 5);
                    ArgChecks.checkAllNotNull(1, repositoryClient, repositoryBackground, repositoryMain);
                    // The repository shares the network client, the config's two contexts, the
                    // chat client's callbacks and chatLock. Opening and closing a conversation are
                    // reported back to the chat client through the bound lambdas.
                    HatchConversationRepository conversationRepository = new HatchConversationRepository();
                    conversationRepository.networkClient = repositoryClient;
                    conversationRepository.backgroundContext = repositoryBackground;
                    conversationRepository.mainContext = repositoryMain;
                    // autoSync is fixed at true here, so the sync task further down is always
                    // launched.
                    conversationRepository.autoSync = true;
                    conversationRepository.lock = chatLock;
                    conversationRepository.callback = repositoryCallback;
                    conversationRepository.listener = repositoryListener;
                    conversationRepository.userId = repositoryUserId;
                    conversationRepository.onConversationOpened = openedCallback;
                    conversationRepository.onConversationClosed = closedCallback;
                    conversationRepository.scope = JobScopeFactory.create(repositoryMain);
                    LoggingBridge repositoryBridge = new LoggingBridge();
                    repositoryBridge.logging = networkLogging;
                    repositoryBridge.perfLogger = networkLogging.perfLogger;
                    repositoryBridge.sink = networkLogging.tracker.sink;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    conversationRepository.loggingBridge = repositoryBridge;
                    conversationRepository.loggingAdapter = new LoggingAdapter(networkLogging);
                    conversationRepository.pendingIds = LayoutHelpers.newCollection();
                    conversationRepository.loadedIds = LayoutHelpers.newCollection();
                    // The main debouncer calls back into the repository, while the debouncer kept
                    // in debounceHolder is created with no action.
                    RepositoryLambdas debounceAction = RepositoryLambdas.create(conversationRepository, 18);
                    conversationRepository.debouncer = new Debouncer(debounceAction);
                    Debouncer idleDebouncer = new Debouncer(null);
                    DebounceHolder debounceHolder = new DebounceHolder();
                    debounceHolder.debouncer = idleDebouncer;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    conversationRepository.debounceHolder = debounceHolder;
                    conversationRepository.conversationsById = MiscUtils.newHashMap();
                    conversationRepository.orderedIds = MiscUtils.newArrayList();
                    conversationRepository.messagesById = MiscUtils.newHashMap();
                    conversationRepository.pendingMessages = MiscUtils.newArrayList();
                    conversationRepository.draftsById = MiscUtils.newHashMap();
                    conversationRepository.cursorsById = MiscUtils.newHashMap();
                    conversationRepository.metadataById = MiscUtils.newHashMap();
                    conversationRepository.attachmentsById = MiscUtils.newHashMap();
                    conversationRepository.failedMessages = MiscUtils.newArrayList();
                    EmptyList noConversations = EmptyList.INSTANCE;
                    EmptyMapping noMapping = EmptyMapping.INSTANCE;
                    // The conversation list starts with empty lists, an empty mapping and all
                    // flags false except the ninth.
                    MutableFlow listStateFlow = (MutableFlow) (conversationRepository.mutableListState = StateFlows.mutableOf(new ConversationListState(null, null, noConversations, noConversations, noMapping, false, false,
                            false, true, false)));
                    ConversationFilter filter = new ConversationFilter(0);
                    filter.items = emptyList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The filter result starts with a ConversationFilter whose items are the
                    // shared empty list. The chat client's conversationFlow maps this state.
                    conversationRepository.filterResult = LayoutHelpers.newWithNull(conversationRepository.mutableFilterResult = StateFlows.mutableOf(Results.of(null, filter)));
                    MutableFlow composerFlow = (MutableFlow) (conversationRepository.mutableComposerState = StateFlows.mutableOf(new ComposerState(null, "", null, 0, false)));
                    conversationRepository.listState = LayoutHelpers.newWithNull(listStateFlow);
                    conversationRepository.composerState = LayoutHelpers.newWithNull(composerFlow);
                    EventFlow repositoryEvents = (EventFlow) (conversationRepository.mutableEvents = SharedFlows.create(defaultStart, 0, 1));
                    conversationRepository.events = new ReadOnlyEventFlow(null, repositoryEvents);
                    EventFlow repositoryUpdates = (EventFlow) (conversationRepository.mutableUpdates = SharedFlows.create(defaultStart, 0, 1));
                    ReadOnlyEventFlow updatesFlow = (ReadOnlyEventFlow) (conversationRepository.updates = new ReadOnlyEventFlow(null, repositoryUpdates));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chatClient.conversationRepository = conversationRepository;
                    chatClient.conversationList = conversationRepository.listState;
                    ReadOnlyState filterState = conversationRepository.filterResult;
                    chatClient.conversationFlow = new FlowMapper(filterState, 14);
                    chatClient.composerState = conversationRepository.composerState;
                    chatClient.events = conversationRepository.events;
                    chatClient.updates = updatesFlow;
                    ConversationStorage cacheStorage = ((HatchConfig) chatClient.config).conversationStorage;
                    HatchConversationCache cache;
                    // A cache is only built when conversation storage exists, and it wraps that
                    // storage with an empty entry collection.
                    if (cacheStorage != null) {
                        cache = new HatchConversationCache();
                        cache.storage = cacheStorage;
                        cache.entries = LayoutHelpers.newCollection();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        cache = null;
                    }
                    chatClient.conversationCache = cache;
                    HatchAgentPermissionsRepository permissionsRepository = ChatClientSupport.permissionsRepository(chatClient);
                    // A new permissions load is launched only when no load task exists or the
                    // previous one is no longer active, so repeated session creation does not
                    // stack loads. The repository's monitor keeps that check and the assignment
                    // together.
                    synchronized (permissionsRepository) {
                        Task loadTask = permissionsRepository.loadTask;
                        if (loadTask == null || !loadTask.isActive()) {
                            CoroutineScope permissionsScope = permissionsRepository.scope;
                            Integer permissionsStart = StartModes.LAZY;
                            PermissionsTask permissionsTask = new PermissionsTask(permissionsRepository, null, 33);
                            permissionsRepository.loadTask = CoroutineLauncher2.launch(permissionsStart, EmptyCoroutineContext.INSTANCE, permissionsTask, permissionsScope);
                        }
                    }
                    if (conversationRepository.autoSync) {
                        CoroutineScope syncScope = conversationRepository.scope;
                        LayoutHelpers.launch(StartModes.LAZY, SuspendTask.newInstance(conversationRepository, null, 67), syncScope);
                    }
                    // The background tasks are launched in a fixed order: repository, then three
                    // chat tasks, the optional cache pair, the optional storage task, and a final
                    // chat task. All of them run before chatClient.initialized is set.
                    CoroutineScope repositoryScope = conversationRepository.scope;
                    RepositoryTask repositoryTask = new RepositoryTask(conversationRepository, null, 2);
                    EmptyCoroutineContext noContext = EmptyCoroutineContext.INSTANCE;
                    CoroutineLauncher2.launch(defaultStart, noContext, repositoryTask, repositoryScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(chatClient, null, 54), chatScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(chatClient, null, 55), chatScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(chatClient, null, 56), chatScope);
                    if (cache != null) {
                        CoroutineScope cacheScope = chatClient.scope;
                        CoroutineLauncher2.launch(defaultStart, noContext, new CacheTask(cache, chatClient, null, 12), cacheScope);
                        CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(chatClient, null, 60), cacheScope);
                    }
                    if (chatStorage != null) {
                        CoroutineScope storageTaskScope = chatClient.scope;
                        CoroutineLauncher2.launch(defaultStart, noContext, PermissionsTask.create(chatStorage, chatClient, null, 25), storageTaskScope);
                    }
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(chatClient, null, 57), chatScope);
                    chatClient.initialized = true;
                    FbHatchVmWakeJsonApi themeStore = ((HatchConfig) chatClient.config).themeStore;
                    // Theme colors are persisted only when the config holds a theme store, which
                    // is the wake API set earlier; otherwise the null fallback is kept.
                    chatClient.themeColorsPersistence = themeStore != null ? new HatchChatClient$themeColorsPersistence$1$1(themeStore, chatClient) : noThemePersistence;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // start is called only after every field, flow and task of the chat client has
                    // been set up and the client is marked initialized.
                    chatClient.start(false);
                    hatchSession.chatClient = chatClient;
                    HatchUiConfig sessionUiConfig;
                    // A missing UI config is replaced by an all-default one for the session and
                    // the ConfigRegistry entry. kitSession.uiConfig still receives the caller's
                    // value, so it may be null.
                    if (uiConfig == null) {
                        sessionUiConfig = new HatchUiConfig(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, 0.0F, 1073741823, false);
                    } else {
                        sessionUiConfig = uiConfig;
                    }
                    hatchSession.uiConfig = sessionUiConfig;
                    String storeKey = hatchConfig.sessionKey;
                    NullChecks.checkParameterNotNull(storeKey, 0);
                    StoreEntry storeEntry = new StoreEntry();
                    storeEntry.store = scopedStore;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The store entry is registered under the session key; put on a map replaces
                    // any earlier entry stored under an equal key.
                    StoreRegistry.entries.put(new SessionKey(storeKey), storeEntry);
                    hatchSession.storeHandle = new StoreHandle(storeEntry, storeKey);
                    hatchSession.taskHolder = new TaskHolder(null);
                    EligibilitySource sessionEligibility = ((HatchConfig) hatchSession.config).eligibilitySource;
                    HatchMuseEligibilityFetch eligibilityFetch;
                    // The eligibility fetch exists only with an eligibility source. Its eligible
                    // and ineligible tasks act on this session and run in the session scope.
                    if (sessionEligibility == null) {
                        eligibilityFetch = null;
                    } else {
                        CoroutineScope fetchScope = hatchSession.scope;
                        SessionTask onEligible = SessionTask.create(hatchSession, null, 22);
                        EligibilityTask fetchTask = new EligibilityTask(sessionEligibility, hatchSession, null, 9);
                        SessionTask onIneligible = SessionTask.create(hatchSession, null, 24);
                        SessionCallbacks fetchCallbacks = SessionCallbacks.create(hatchSession, 122);
                        DelayProvider delayProvider = DelayProvider.create(120);
                        NullChecks.checkParameterNotNull(fetchScope, 0);
                        eligibilityFetch = new HatchMuseEligibilityFetch();
                        eligibilityFetch.scope = fetchScope;
                        eligibilityFetch.onEligible = onEligible;
                        eligibilityFetch.fetchTask = fetchTask;
                        eligibilityFetch.onIneligible = onIneligible;
                        eligibilityFetch.callbacks = fetchCallbacks;
                        eligibilityFetch.delayProvider = delayProvider;
                        eligibilityFetch.lock = Factories.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    hatchSession.eligibilityFetch = eligibilityFetch;
                    hatchSession.current = LayoutHelpers.newWithNull(currentFlow);
                    hatchSession.active = LayoutHelpers.newWithNull(activeFlow);
                    hatchSession.selection = LayoutHelpers.newWithNull(selectionFlow);
                    hatchSession.detail = LayoutHelpers.newWithNull(detailFlow);
                    String configKey = ((HatchConfig) hatchSession.config).sessionKey;
                    NullChecks.checkParameterNotNull(configKey, 0);
                    AbstractMap configEntries = ConfigRegistry.entries;
                    SessionKey configSessionKey = new SessionKey(configKey);
                    ConfigEntry configEntry = new ConfigEntry();
                    configEntry.uiConfig = sessionUiConfig;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The UI config is published under the same session key as the store entry, so
                    // lookups by session key find both.
                    configEntries.put(configSessionKey, configEntry);
                    HatchNetworkClient sessionNetworkClient = hatchSession.chatClient.networkClient;
                    CoroutineScope sessionScope = hatchSession.scope;
                    // Five session tasks are started. Two of them pair the chat client's network
                    // client with the session; the rest run on the session alone.
                    CoroutineLauncher2.launch(defaultStart, noContext, PairTask.newInstance(sessionNetworkClient, hatchSession, null, 98), sessionScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(hatchSession, null, 21), sessionScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, PairTask.newInstance(sessionNetworkClient, hatchSession, null, 99), sessionScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(hatchSession, null, 22), sessionScope);
                    CoroutineLauncher2.launch(defaultStart, noContext, SuspendTask.newInstance(hatchSession, null, 23), sessionScope);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Publishing the session here makes sessionLookup, which the logger holds,
                    // return the finished session instead of null.
                    sessionReference.set(hatchSession);
                    CoroutineContext kitContext = hatchConfig.mainContext;
                    // The kit session returned to the caller holds the user session, HatchSession,
                    // executor, chat-shown flow, the raw UI config and the optional storage.
                    MessengerHatchKitSession kitSession = new MessengerHatchKitSession();
                    kitSession.session = fbUserSession;
                    kitSession.hatchSession = hatchSession;
                    kitSession.executor = executor;
                    kitSession.mutableChatShown = chatShownFlow;
                    kitSession.uiConfig = uiConfig;
                    kitSession.conversationStorage = conversationStorage;
                    MutableFlow connectionFlow = StateFlowFactory.create(initialConnectionState);
                    ContextScope monitorScope = CoroutineContexts.newMainScope();
                    MonitorErrorHandler errorHandler = MonitorErrorHandler.INSTANCE;
                    ConnectionMonitor connectionMonitor = new ConnectionMonitor();
                    connectionMonitor.errorHandler = errorHandler;
                    connectionMonitor.lock = Factories.create();
                    // The monitor's snapshot comes from a fresh flow at INITIAL. The global count
                    // is incremented for every monitor, but a change is announced only when that
                    // snapshot counts as connected.
                    boolean connected = ConnectionMonitor.isConnected(connectionMonitor.snapshot = (ConnectionSnapshot) connectionFlow.getValue());
                    ActiveConnections.count.incrementAndGet();
                    if (connected) {
                        ActiveConnections.notifyChanged();
                    }
                    OptionParser monitorCallback = new OptionParser(connectionMonitor, 20);
                    CoroutineContext monitorDispatcher = BackgroundDispatchers.DEFAULT;
                    Integer monitorStart = StartModes.LAZY;
                    List initialJobs = Collections.singletonList(CoroutineLauncher2.launch(monitorStart, monitorDispatcher, PairTask.newInstance(connectionFlow, monitorCallback, null, 85), monitorScope));
                    // The source list is the empty list, so the loop adds nothing, and
                    // connectionMonitor.jobs holds only the single job watching connectionFlow.
                    AbstractCollection sourceJobs = ArrayLists.sizedFor(noConversations);
                    for (FlowSource source : (Iterable<FlowSource>) noConversations) {
                        sourceJobs.add(CoroutineLauncher2.launch(monitorStart, monitorDispatcher, PairTask.newInstance(new FlowWrapper(source, 2), SessionCallbacks.create(connectionMonitor, 118), null, 85),
                                monitorScope));
                    }
                    connectionMonitor.jobs = ListUtils.plus(sourceJobs, initialJobs);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    kitSession.connectionMonitor = connectionMonitor;
                    // The kit scope is built on the main context with a SupervisorContext child of
                    // that context's job plus the kit session's exception handler. The labeled
                    // "chat shown" task runs inside it.
                    ContextScope kitBaseScope = Scopes.of(kitContext);
                    Task parentTask = Tasks.fromContext(kitBaseScope.getCoroutineContext());
                    ContextScope supervisedScope = Contexts.plus(new SupervisorContext(parentTask, 0), kitBaseScope);
                    ContextScope kitScope = (ContextScope) (kitSession.scope = Contexts.plus(MessengerHatchKitSession.EXCEPTION_HANDLER, supervisedScope));
                    CoroutineLauncher2.launch(defaultStart, new CoroutineLabel("chat shown"), KitSessionTasks.create(kitSession, null, 79), kitScope);
                    kitSession.chatShown = LayoutHelpers.newWithNull(chatShownFlow);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only kind 0 returns a value; the other branches fall through to Unit.
                    return kitSession;
                }
            case 1:
                {
                    // Runs only when MutableStates.A0Z returns false for the state. After A0P it
                    // launches a ClickTask on the scope held in hostConfig, passing it the other
                    // five slots.
                    MutableState mutableState = (MutableState) this.callback;
                    if (!MutableStates.A0Z(mutableState)) {
                        MutableStates.A0P(mutableState);
                        CoroutineScope clickScope = (CoroutineScope) this.hostConfig;
                        CoroutineLauncher2.launchDefault(new ClickTask(mutableState, this.context, this.session, this.initialState, this.extraOption, this.sessionConfig, null, 7), clickScope);
                    }
                    break;
                }
            case 2:
                {
                    // The action is logged first in every case, before either route is chosen.
                    HatchFileViewerEventHandler hatchFileViewerEventHandler = (HatchFileViewerEventHandler) this.initialState;
                    HatchFileViewerEventHandler.log(HatchEvents.FILE_VIEWER_ACTION, hatchFileViewerEventHandler);
                    ComposeStateHolder stateHolder = (ComposeStateHolder) this.hostConfig;
                    // When review is both enabled and ready, a ReviewTask is launched on the scope
                    // in the session slot and no navigation happens. Otherwise the view model
                    // decides whether to open the review sheet.
                    if (ComposeStateHolder.fileViewerState(stateHolder).reviewEnabled && ComposeStateHolder.fileViewerState(stateHolder).reviewReady) {
                        MutableState mutableState2 = (MutableState) this.callback;
                        MutableStates.A0P(mutableState2);
                        CoroutineScope reviewScope = (CoroutineScope) this.session;
                        CoroutineLauncher2.launchDefault(new ReviewTask(mutableState2, this.sessionConfig, this.context, this.extraOption, null, 42), reviewScope);
                        break;
                    }
                    HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.context;
                    if (hatchFileViewerViewModel.canOpenReview()) {
                        // Navigation goes to a review sheet keyed by the view model's fileId,
                        // which must be non-null.
                        Navigator navigator = (Navigator) this.sessionConfig;
                        String fileId = hatchFileViewerViewModel.fileId;
                        NullChecks.checkParameterNotNull(fileId, 0);
                        HatchFileReviewSheetKey key = new HatchFileReviewSheetKey();
                        key.fileId = fileId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        navigator.navigate(key, false);
                    }
                    break;
                }
            default:
                {
                    // This branch runs whenever kind is not 0, 1 or 2. After passing false to
                    // MutableStates.A0T, it reads the editing flag and takes the save path if it
                    // is set, or the edit path otherwise.
                    MutableStates.A0T((MutableState) this.hostConfig, false);
                    boolean editing = ((CredentialFormState) ComposeStateHolder.credentialState(this.session)).editing;
                    CredentialLogger pwmPerfLoggingHelper = (CredentialLogger) this.context;
                    String credentialId = ((HatchCredentialDetailsKey) this.initialState).credentialId;
                    StateHolder ref;
                    CredentialFormState validatedValue;
                    // Every unlabeled break inside this block leaves the whole switch and skips
                    // the state update after it. Only break update reaches that shared update.
                    update: {
                        if (editing) {
                            NullChecks.checkParameterNotNull(credentialId, 0);
                            pwmPerfLoggingHelper.log(HatchEvents.SAVE_ACTION, credentialId);
                            // Before saving, any pending autofill session is cancelled, if the
                            // service is available, and focus is cleared.
                            AutofillManager systemService = ((Context) this.callback).getSystemService(AutofillManager.class);
                            if (systemService != null) {
                                systemService.cancel();
                            }
                            ((FocusController) this.extraOption).setFocused(false);
                            CredentialDetailsViewModel fji = (CredentialDetailsViewModel) this.sessionConfig;
                            ref = fji.state;
                            CredentialFormState current = (CredentialFormState) ref.getValue();
                            SavedCredential fuw = current.original;
                            // A save proceeds only when the form has an original credential, is
                            // editing and is not already saving. Otherwise the switch is left
                            // without any state change.
                            if (fuw != null) {
                                boolean isEditing = current.editing;
                                if (isEditing) {
                                    boolean isSaving = current.saving;
                                    if (!isSaving) {
                                        String validatedUsername = current.username;
                                        boolean valueChanged;
                                        // A value counts as changed if the username differs from
                                        // the original or any password was entered. For example,
                                        // with original "ann" and form "ann" and "", it is
                                        // unchanged; with "ann" and "x", it is changed.
                                        if (NullChecks.areEqual(validatedUsername, fuw.username)) {
                                            boolean passwordEmpty = StringUtils.isNullOrEmpty(current.password);
                                            valueChanged = false;
                                            if (!passwordEmpty) {
                                                valueChanged = true;
                                            }
                                        } else {
                                            valueChanged = true;
                                        }
                                        CredentialType type = current.type;
                                        boolean typeChanged = CommonUtils.differs(type, fuw.type);
                                        // If neither the value nor the type changed, the form
                                        // simply leaves edit mode with the password cleared. If
                                        // only the type changed, control falls through to the save
                                        // below.
                                        if (!valueChanged) {
                                            // Nothing changed: leave edit mode without saving
                                            if (!typeChanged) {
                                                boolean showPassword = current.showPassword;
                                                NullChecks.checkFirstNotNull(validatedUsername);
                                                NullChecks.checkSecondNotNull("");
                                                validatedValue = new CredentialFormState(type, fuw, null, validatedUsername, "", showPassword, false, isSaving);
                                                break update;
                                            }
                                        } else if (StringUtils.isNullOrEmpty(validatedUsername) || StringUtils.isNullOrEmpty(current.password)) {
                                            fji.logger.logError(fji.screenName, "validation");
                                            CredentialError error = CredentialError.BOTH_FIELDS_REQUIRED;
                                            boolean showPassword = current.showPassword;
                                            String newPassword = current.password;
                                            NullChecks.checkFirstNotNull(validatedUsername);
                                            NullChecks.checkSecondNotNull(newPassword);
                                            validatedValue = new CredentialFormState(type, fuw, error, validatedUsername, newPassword, showPassword, isEditing, isSaving);
                                            break update;
                                        }
                                        boolean showPassword = current.showPassword;
                                        String newPassword = current.password;
                                        NullChecks.checkFirstNotNull(validatedUsername);
                                        NullChecks.checkSecondNotNull(newPassword);
                                        // The form is marked as saving before the save task
                                        // starts. A second tap then fails the not-saving check and
                                        // does nothing.
                                        MutableFlow.update(null, new CredentialFormState(type, fuw, null, validatedUsername, newPassword, showPassword, isEditing, true), (MutableFlow) ref);
                                        CoroutineScope scope4 = ViewModelKt.getViewModelScope(fji);
                                        // The save task gets the view model, the original
                                        // credential, the pre-save form and both change flags. It
                                        // runs in the view model scope.
                                        CoroutineLauncher2.launchDefault(new CredentialSaveTask(fji, fuw, current, null, 1, valueChanged, typeChanged), scope4);
                                    }
                                }
                            }
                            break;
                        }
                        // Entering edit mode requires an original credential and no save in
                        // progress.
                        NullChecks.checkParameterNotNull(credentialId, 0);
                        pwmPerfLoggingHelper.log(HatchEvents.EDIT_ACTION, credentialId);
                        ref = ((CredentialDetailsViewModel) this.sessionConfig).state;
                        CredentialFormState current = (CredentialFormState) ref.getValue();
                        SavedCredential fuw2 = current.original;
                        if (fuw2 == null || current.saving) {
                            break;
                        }
                        // The form starts from the original username, or "" if it has none. The
                        // password field is cleared, editing is true and saving is false.
                        String str5 = fuw2.username;
                        if (str5 == null) {
                            str5 = "";
                        }
                        CredentialType type = fuw2.type;
                        boolean showPassword = current.showPassword;
                        NullChecks.checkFirstNotNull(str5);
                        NullChecks.checkSecondNotNull("");
                        validatedValue = new CredentialFormState(type, fuw2, null, str5, "", showPassword, true, false);
                    }
                    // Reached only through break update, from either the no-change or validation
                    // case of saving or from entering edit mode.
                    MutableFlow.update(null, validatedValue, (MutableFlow) ref);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
