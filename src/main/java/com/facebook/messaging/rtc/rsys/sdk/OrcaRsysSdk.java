/*
 * Builds one RsysSdkImpl call engine for a user session and turns outgoing requests and incoming
 * signaling into calls on it. The constructor runs setup in a fixed order: native loading once per
 * process, the user identity, InitParams and a CallManagerSpec, the executor and
 * CallManagerBuilder, the RsysSdkImpl, registration of the user under a (userId, appId) key, then
 * audio device state and a state listener. createOutgoingCallIntent and startCall each build an
 * OutgoingCallConfig, ask the engine's call intent factory for a CallIntent and pass it to
 * initCall. createOutgoingCallIntent goes through handleCallIntent according to callStartMode,
 * while startCall is a suspending method that waits for the initCall future itself.
 * firstCallPending is shared by both: startCall clears it, and start mode 2 reads it to send only
 * the first outgoing call through the shared executor.
 */
package com.facebook.messaging.rtc.rsys.sdk;

import X._1WB;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.ActiveCallInfo;
import app.messaging.ActiveCallStore;
import app.messaging.AnalyticsProvider;
import app.messaging.AnimationUtils2;
import app.messaging.AppContextProvider;
import app.messaging.AudioConfigProvider;
import app.messaging.AudioRouteSession;
import app.messaging.AudioStateHolder;
import app.messaging.BluetoothStateProvider;
import app.messaging.CallContextFactory;
import app.messaging.CallIntentHandler;
import app.messaging.CallIntentRequest;
import app.messaging.CallManagerBuilder;
import app.messaging.CallManagerConfig;
import app.messaging.CallManagerEntry;
import app.messaging.CallManagerSpec;
import app.messaging.CallObject;
import app.messaging.CallResultHandler;
import app.messaging.CallSessionContext;
import app.messaging.CallSettings;
import app.messaging.CallSetup;
import app.messaging.CallStateListener;
import app.messaging.CallbackDefaults;
import app.messaging.CallbackFactory;
import app.messaging.CameraProxyHolder;
import app.messaging.CameraSource;
import app.messaging.CollectionFactory;
import app.messaging.ComponentFactory;
import app.messaging.ConfigContext;
import app.messaging.ConfigHolder;
import app.messaging.CoroutineUtils;
import app.messaging.DeletionSuspendState;
import app.messaging.ErrorLogger6;
import app.messaging.ExecutorBinding;
import app.messaging.FeatureFlagChecker;
import app.messaging.FutureCallbacks;
import app.messaging.HandlerExecutor;
import app.messaging.ImmediateExecutor;
import app.messaging.IndexedAction;
import app.messaging.InitCallRequest;
import app.messaging.InitCallback;
import app.messaging.InitParams;
import app.messaging.InitParamsWrapper;
import app.messaging.IntentLaunchRunnable;
import app.messaging.InternalHelpers;
import app.messaging.IterationGuard;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import app.messaging.ListenerFactory;
import app.messaging.MainThreadRunnable;
import app.messaging.McfTypeProvider;
import app.messaging.MobileConfigProvider;
import app.messaging.MsysInfraBootstrapper;
import app.messaging.NativeLoader;
import app.messaging.NativeTrace;
import app.messaging.Pair2;
import app.messaging.ProcessConfig;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ProxyWrapper;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.RsysEngine;
import app.messaging.RuntimeHelpers;
import app.messaging.SdkHooks;
import app.messaging.SdkListener;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SignalingProxyBase;
import app.messaging.SinkFactory;
import app.messaging.StartCallCallback;
import app.messaging.StartCallRequest;
import app.messaging.StateChangeListener;
import app.messaging.Strings2;
import app.messaging.ThreadPolicy;
import app.messaging.TraceSection;
import app.messaging.UserIdentityFactory;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.AccountSession;
import com.facebook.rsys.appinfo.gen.AppInfo;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceRtcSession;
import com.facebook.rsys.audiomodule.gen.AudioModule;
import com.facebook.rsys.base.gen.FeatureHolder;
import com.facebook.rsys.call.datamessage.gen.DataMessage;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.callintent.gen.CallIntent;
import com.facebook.rsys.callintent.gen.CallIntentCreationResult;
import com.facebook.rsys.callintent.gen.CallIntentFactory;
import com.facebook.rsys.callintent.gen.IncomingCallInfo;
import com.facebook.rsys.callintent.gen.SignalingUserContext;
import com.facebook.rsys.callmanager.callclient.gen.CallManager;
import com.facebook.rsys.camera.gen.CameraProxy;
import com.facebook.rsys.corefeature.gen.CoreFeatureFactory$CProxy;
import com.facebook.rsys.devxcallagent.gen.DevXAgentCallApi;
import com.facebook.rsys.devxcallagent.gen.DevXAgentCallConfig;
import com.facebook.rsys.environmentvariables.gen.EnvironmentVariablesProxy;
import com.facebook.rsys.environmentvariables.gen.EnvironmentVariablesProxy$CProxy;
import com.facebook.rsys.execution.gen.TaskExecutor;
import com.facebook.rsys.groupexpansion.gen.GroupExpansionProxy;
import com.facebook.rsys.groupexpansion.msys.gen.GroupExpansionMsysProxy$CProxy;
import com.facebook.rsys.outgoingcallconfig.gen.OutgoingCallConfig;
import com.facebook.rsys.overlayconfigmanager.OverlayConfigManagerHolder;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils$CProxy;
import com.facebook.rsys.screenshare.gen.ScreenShareProxy;
import com.facebook.rsys.sdk.RsysSdkImpl;
import com.facebook.rsys.transport.gen.SignalingMessage;
import com.facebook.rsys.transport.gen.SignalingProtocolParams;
import com.facebook.rsys.transport.gen.SignalingTransportProxy;
import com.facebook.rsys.transport.gen.SignalingTransportSink;
import com.facebook.rsys.videoscore.gen.VideoScoreProxy;
import com.facebook.rsys.view.gen.ViewFeatureFactory$CProxy;
import com.facebook.rtc.fbwebrtc.overlayconfig.overlayconfiglayer.OverlayConfigLayerInterface;
import com.facebook.rtc.platform.client.androiddevicestats.AndroidDeviceStatsCollector;
import com.facebook.webrtc.config.WebrtcConfigInterface;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcGenericDataMessage;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.webrtc.ContextUtils;

public final class OrcaRsysSdk implements RsysEngine {
   /**
    * Static, so NativeLoader.load runs once per process no matter how many instances are built. It
    * is set right after the load returns, so a load that throws leaves it false.
    */
   public static boolean infraInitialized;
   /**
    * Executor shared by all instances and built in the static block. runOnMainThread uses it, and
    * so does createOutgoingCallIntent for start modes 1 and 2.
    */
   public static final LazyValue4 executorLazy;
   public final ServiceLocator7 featureLazy;
   public final ServiceLocator7 analyticsLazy;
   /**
    * Not final: the constructor assigns it partway through. Until then getAudioModule returns
    * null.
    */
   public LazyValue4 audioModuleLazy;
   public final CallSettings callSettings;
   /**
    * Checked against LazyMode.BACKGROUND in runOnMainThread to decide whether a callback leaves
    * the handler's looper.
    */
   public final Integer threadMode;
   public final ServiceLocator7 tracerLazy;
   public final LazyValue4 screenShareLazy;
   public final ServiceLocator7 pushServiceLazy;
   public final FbUserSession userSession;
   public final WebrtcConfigInterface webrtcConfig;
   public final boolean enableDebug;
   /**
    * Starts true. startCall sets it to false after a successful intent. Start mode 2 in
    * createOutgoingCallIntent clears it atomically and uses the old value to pick its path.
    */
   public final AtomicBoolean firstCallPending;
   public final Map pendingCalls;
   /**
    * Declared as InitCallback, but the constructor stores an RsysSdkImpl here. Every use that
    * needs userEntries, callIntentFactoryLazy, callManagerLazy or stateListeners casts it back.
    */
   public final InitCallback rsysSdk;
   /**
    * Backs the HandlerExecutor unless useSyncExecutor is set. runOnMainThread also checks its
    * looper.
    */
   public final Handler handler;
   /**
    * Synchronized map from call id to the CallObject that startCall returned. Entries are added as
    * soon as initCall resolves to a non-null call.
    */
   public final Map callsById;
   /**
    * Built once in the constructor from the Bluetooth connection state at that moment. Its
    * routeSession creates the audio session for each call.
    */
   public final AudioStateHolder audioDeviceState;
   /**
    * First half of the pair from UserIdentityFactory. It must parse as a long, because the
    * constructor passes Long.parseLong(userId) to createUserFuture, and a non-numeric value throws
    * there.
    */
   public final String userId;
   public final String userKey;
   public final boolean useCustomTransport;
   public final boolean useSyncExecutor;
   public final boolean useDefaultSink;
   /**
    * Unboxed in createOutgoingCallIntent, so null throws there. Only 0, 1 and 2 are accepted; any
    * other value raises the unsupported-mode error.
    */
   public final Integer callStartMode;
   public final boolean useFallbackExecutor;
   /**
    * Passed to the call manager builder. It is also compared with LazyMode.DISABLED: when
    * disabled, handleCallIntent may enable session features, and when not disabled, startCall adds
    * a view proxy.
    */
   public final Integer sessionMode;
   public final Context context;
   public SdkListener listener;
   public final boolean skipContextInit;
   /**
    * Cast to SignalingProxyBase in sendSignalingMessage. Its sink is only present once the user
    * has been registered with the call intent factory.
    */
   public final SignalingTransportProxy transportProxy;
   public final LazyValue4 accountSessionLazy;
   public final LazyValue4 callbackExecutorLazy;
   public final ServiceLocator7 configLazy;
   public final ServiceLocator7 settingsLazy;
   public final ServiceLocator7 sessionLazy;

   /**
    * Runs all setup on the calling thread. The checked exceptions come from userFuture.get(),
    * which blocks only when the matching config flag is on.
    */
   public OrcaRsysSdk(final Context context, final Handler handler, final FbUserSession userSession, final SignalingTransportProxy transportProxy, final WebrtcConfigInterface webrtcConfig, final Integer threadMode, final Integer callStartMode, final Integer sessionMode, final boolean useCustomTransport, final boolean useDefaultSink, final boolean useSyncExecutor, final boolean skipContextInit, final boolean enableDebug, final boolean useFallbackExecutor) throws InterruptedException, ExecutionException {
      this.context = context;
      this.webrtcConfig = webrtcConfig;
      this.handler = handler;
      this.transportProxy = transportProxy;
      this.userSession = userSession;
      this.useCustomTransport = useCustomTransport;
      this.useDefaultSink = useDefaultSink;
      this.threadMode = threadMode;
      this.useSyncExecutor = useSyncExecutor;
      this.skipContextInit = skipContextInit;
      this.enableDebug = enableDebug;
      this.callStartMode = callStartMode;
      this.useFallbackExecutor = useFallbackExecutor;
      this.sessionMode = sessionMode;
      // These lazy handles and wrappers are only created here. Nothing is resolved until
      // ensureOpen, getInstance or getValue touches them later.
      this.pushServiceLazy = ServiceLocator8.lazyService(65826);
      this.analyticsLazy = ServiceLocator4.lazyProvider(userSession, 180367);
      this.featureLazy = ServiceLocator8.lazyService(229995);
      this.accountSessionLazy = ComponentFactory.wrapLazy(this, 114);
      this.callSettings = (CallSettings) ServiceLocator6.getCachedService(230534);
      this.pendingCalls = Collections.synchronizedMap(CoroutineUtils.newHashMap());
      this.callsById = Collections.synchronizedMap(CoroutineUtils.newHashMap());
      this.firstCallPending = CoroutineUtils.newAtomicBoolean(true);
      this.screenShareLazy = ComponentFactory.wrapLazy(this, 121);
      this.configLazy = ServiceLocator8.lazyService(230073);
      this.sessionLazy = ServiceLocator8.lazyService(65824);
      this.settingsLazy = ServiceLocator8.lazyService(230085);
      this.callbackExecutorLazy = ComponentFactory.wrapLazy(this, 120);
      this.tracerLazy = ProviderFactory2.createProvider(98509);
      TraceSection.begin("OrcaRsysSdk.init", -1493081918);
      // Unless skipContextInit is set, WebRTC's ContextUtils gets the application context before
      // the native libraries load.
      if (!skipContextInit) {
         ContextUtils.initialize(AppContextProvider.get().getApplicationContext());
      }

      if (!OrcaRsysSdk.infraInitialized) {
         NativeLoader.INSTANCE.load();
         OrcaRsysSdk.infraInitialized = true;
      }

      TraceSection.begin("OrcaRsysSdk.initMsysInfra", -1141940219);
      ServiceLocator7.ensureOpen(this.pushServiceLazy);
      MsysInfraBootstrapper.configureAppState(((ProcessConfig) ServiceLocator4.serviceOf(userSession, 180226)).getState());
      TraceSection.end(-1823072851);
      TraceSection.begin("OrcaRsysSdk.createUser", 1338440908);
      ServiceLocator7.ensureOpen(this.pushServiceLazy);
      // The session and the config's user id, as a string, yield the (userId, userKey) pair stored
      // in the two fields below.
      final Pair2 userPair = UserIdentityFactory.createUserPair(userSession, String.valueOf(webrtcConfig.getUserId()));
      this.userId = (String) userPair.first;
      this.userKey = (String) userPair.second;
      final AnalyticsProvider analyticsProvider = (AnalyticsProvider) ServiceLocator6.getCachedService(229963);
      final AudioConfigProvider audioConfigProvider = (AudioConfigProvider) ServiceLocator5.getService(180361);
      final WebrtcConfigInterface config = this.webrtcConfig;
      final String appId = String.valueOf(config.getAppId());
      final AppInfo appInfo = new AppInfo(appId, config.getDeviceId());
      final ConfigHolder configHolder = (ConfigHolder) ServiceLocator5.getService(230137);
      final OverlayConfigLayerInterface overlayConfig = (OverlayConfigLayerInterface) ServiceLocator5.getService(230081);
      final ComponentFactory selfComponent = ComponentFactory.wrapTarget(this, 118);
      final IndexedAction indexedAction = IndexedAction.create(26);
      final CallbackFactory firstCallback = CallbackFactory.createCallback(userSession, this, 39);
      final XAnalyticsHolder analyticsHolder = analyticsProvider.getXAnalytics();
      final byte[] audioConfig = audioConfigProvider.readAudioConfig(userSession);
      final ComponentFactory sessionComponent = ComponentFactory.wrapTarget(userSession, 119);
      final CallbackFactory secondCallback = CallbackFactory.createCallback(userSession, this, 40);
      // The sessionComponent field of these params is overwritten a few lines down, once the user
      // future exists.
      final InitParams initParams = new InitParams(appInfo, configHolder, overlayConfig, analyticsHolder, this.userId, selfComponent, indexedAction, firstCallback, sessionComponent, secondCallback, audioConfig);
      final ConfigContext configContext = MobileConfigProvider.getConfigContext();
      // This is a static on AndroidDeviceStatsCollector, so every instance built in the process
      // writes it, and the last one wins.
      AndroidDeviceStatsCollector.useBatteryManagerApi = CoroutineUtils.isFlagEnabled(MobileConfigProvider.getSessionConfig(), 72343471356327313L);
      final CompletableFuture userFuture = ((UserIdentityFactory) ServiceLocator7.getInstance(this.pushServiceLazy)).createUserFuture(this.userSession, this.accountSessionLazy, Long.parseLong(this.userId));
      // Either waits for the user to be created or hands the pending future on.
      initParams.sessionComponent = CoroutineUtils.isFlagEnabled(configContext, 36318436729500813L)
            ? ComponentFactory.wrapTarget(userFuture.get(), 116)
            : ComponentFactory.wrapTarget(userFuture, 117);

      // The spec copies the user id and app info from initParams. Later, spec.userId and
      // spec.appInfo.appId form the registration key.
      final String paramsUserId = initParams.userId;
      final AppInfo paramsAppInfo = initParams.appInfo;
      final InitParamsWrapper paramsWrapper = new InitParamsWrapper(initParams);
      final CallManagerSpec spec = new CallManagerSpec(paramsAppInfo, paramsWrapper, paramsUserId);
      TraceSection.end(1306983171);
      TraceSection.begin("OrcaRsysSdk.createCallManager", 726182390);
      final InitParamsWrapper specWrapper = spec.wrapper;
      final LazyValue4 configHolderLazy = specWrapper.configHolderLazy;
      // Resolved here so the audio module callback can capture it. The same lazy is read again
      // during user registration.
      final Object configHolderValue = configHolderLazy.getValue();
      final EnvironmentVariablesProxy environmentVariables = EnvironmentVariablesProxy$CProxy.createWithOverrides((EnvironmentVariablesProxy) ServiceLocator5.getService(230084));
      final TaskExecutor taskExecutor;
      // With useSyncExecutor the call manager gets an ImmediateExecutor instead of posting its
      // tasks to the handler.
      if (this.useSyncExecutor) {
         taskExecutor = new ImmediateExecutor(0);
      } else {
         taskExecutor = new HandlerExecutor(this.handler);
      }

      final CallManagerBuilder builder = new CallManagerBuilder(taskExecutor);
      builder.environmentVariables = environmentVariables;
      builder.customTransport = this.useCustomTransport;
      builder.useFallbackExecutor = this.useFallbackExecutor;
      builder.sessionMode = this.sessionMode;
      builder.threadPolicy = ThreadPolicy.DEFAULT;
      builder.tracing = CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36321477565367099L);
      // sinkFactory stays unset unless useDefaultSink is true.
      if (this.useDefaultSink) {
         builder.sinkFactory = new SinkFactory();
      }

      // Wraps the audio module creation in a lazy value. It only runs on first getValue, or right
      // away below when the eager-audio flag is on.
      this.audioModuleLazy = LazyFactory2.create(CallbackFactory.createCallback(ServiceLocator8.lazyService(230103), configHolderValue, 38));
      builder.sinkSource = ComponentFactory.wrapTarget(this, 115);
      final Application application = RuntimeHelpers.applicationOrDefault();
      final CallManagerConfig managerConfig = builder.build();
      final ExecutorBinding binding = new ExecutorBinding(managerConfig);
      final TaskExecutor primaryExecutor = managerConfig.primaryExecutor;
      final TaskExecutor secondaryExecutor = managerConfig.secondaryExecutor;
      // When the built config has no secondary executor, callbacks use the primary one.
      final TaskExecutor callbackExecutor = secondaryExecutor == null ? primaryExecutor : secondaryExecutor;
      final ThreadPolicy policy = managerConfig.threadPolicy;
      // The RsysSdkImpl takes enableDebug, skipInit, threadMode and useDefaultSink from the built
      // managerConfig, not straight from the constructor arguments.
      final boolean configEnableDebug = managerConfig.enableDebug;
      final boolean configSkipInit = managerConfig.skipInit;
      final Integer configThreadMode = managerConfig.threadMode;
      final boolean configUseDefaultSink = managerConfig.useDefaultSink;
      final ListenerFactory configListener = ListenerFactory.createListener(managerConfig, 68);
      final Function1 startCallback = CallbackDefaults.DEFAULT_START;
      final Function1 endCallback = CallbackDefaults.DEFAULT_END;
      final RsysSdkImpl sdkImpl = new RsysSdkImpl(application, policy, binding, primaryExecutor, callbackExecutor, configThreadMode, configListener, startCallback, endCallback, configEnableDebug, configSkipInit, configUseDefaultSink);
      // Creates the audio module during construction rather than at the first call.
      if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36318436730549397L)) {
         TraceSection.begin("OrcaRsysSdk.eagerAudioModule", -1836232702);
         ErrorLogger6.logError("OrcaRsysSdk", "Eagerly creating audio module");
         this.audioModuleLazy.getValue();
         TraceSection.end(1125772815);
      }

      // rsysSdk is assigned only after the engine and the optional eager audio module exist, so
      // later steps in the constructor can cast it.
      this.rsysSdk = sdkImpl;
      TraceSection.end(-1079141783);
      // A static hook: each new instance replaces the listener of the one built before it.
      SdkHooks.listener = ListenerFactory.createListener(this, 47);
      TraceSection.begin("OrcaRsysSdk.registerUser", 148181818);
      // The matching NativeTrace.end sits in the finally block, so the native trace section closes
      // even if registration throws.
      NativeTrace.begin("RsysSdkImpl::registerUser");
      final Map userEntries;
      try {
         userEntries = ((RsysSdkImpl) this.rsysSdk).userEntries;
         // Locking userEntries makes the containsKey check and the put one step against other
         // registrations on the same map. Example: two instances with the same user id and app id
         // register the user only once.
         synchronized (userEntries) {
            final String specUserId = spec.userId;
            final AppInfo specAppInfo = spec.appInfo;
            final Pair2 entryKey = Pair2.create(specUserId, specAppInfo.appId);
            if (!userEntries.containsKey(entryKey)) {
               final CallIntentFactory callIntentFactory = (CallIntentFactory) CoroutineUtils.unwrapLazy(((RsysSdkImpl) this.rsysSdk).callIntentFactoryLazy);
               final McfTypeProvider converter = SignalingUserContext.CONVERTER;
               final String specAppId = specAppInfo.appId;
               final String specDeviceId = specAppInfo.deviceId;
               // The signaling proxy comes from the spec wrapper's lazy value, which is resolved
               // here for the first time.
               final SignalingTransportProxy signalingProxy = (SignalingTransportProxy) specWrapper.proxyLazy.getValue();
               final OverlayConfigManagerHolder overlayHolder = (OverlayConfigManagerHolder) configHolderLazy.getValue();
               final EnvironmentVariablesProxy sdkEnvironment = ((RsysSdkImpl) this.rsysSdk).environmentVariablesProxy;
               callIntentFactory.registerUser(new SignalingUserContext(specUserId, specAppId, specDeviceId, signalingProxy, overlayHolder, sdkEnvironment));
               // The entry is stored only after registerUser returns. If registerUser throws, no
               // entry is recorded for this key.
               userEntries.put(entryKey, new CallManagerEntry(spec));
            }
         }
      } finally {
         NativeTrace.end();
      }

      TraceSection.end(-1393006120);
      // The lookup key is rebuilt from this.userId and the config app id. These are the same
      // values the spec was built from, so it matches the entry registered above.
      if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36318436731008153L)) {
         TraceSection.begin("OrcaRsysSdk.prewarmCallManager", -1515750973);
         final CallManagerEntry entry = (CallManagerEntry) userEntries.get(Pair2.create(this.userId, String.valueOf(webrtcConfig.getAppId())));
         if (entry != null) {
            RsysSdkImpl.prewarmCallManager(entry, (RsysSdkImpl) this.rsysSdk);
         }

         TraceSection.end(428596914);
      }

      final BluetoothStateProvider bluetoothState = (BluetoothStateProvider) ServiceLocator5.getService(65722);
      ServiceLocator5.getService(230141);
      // This reads the Bluetooth state once. Later changes do not rebuild audioDeviceState.
      final boolean connected = bluetoothState.isConnected();
      this.audioDeviceState = new AudioStateHolder(connected);
      ServiceLocator7.ensureOpen(this.tracerLazy);
      // The state listener is added last, after the engine, registration and audio state are all
      // in place.
      final boolean featureEnabled = FeatureFlagChecker.isEnabled(RuntimeHelpers.applicationOrDefault());
      final StateChangeListener stateListener = new StateChangeListener(this, featureEnabled);
      ((RsysSdkImpl) this.rsysSdk).stateListeners.add(stateListener);
   }

   /**
    * Only an empty list is replaced. For thread type 1 or 3 (the two one-to-one types), the context's thread
    * id becomes a one-element list, or a new empty list if that id is null. A non-empty input, or
    * any other thread type, is returned as the same instance. Example: an empty list with type 1
    * and thread id "42" gives ["42"].
    */
   public static ArrayList resolveThreadIds(final CallContext callContext, ArrayList threadIds) {
      if (threadIds.isEmpty()) {
         final List threadTypes = Arrays.asList(new Integer[]{1, ResultWrapper.getIntegerThree()});
         if (InternalHelpers.listContainsInt(CallingAppContextUtils$CProxy.getThreadType(callContext), threadTypes)) {
            final String threadId = CallingAppContextUtils$CProxy.getThreadId(callContext);
            if (threadId != null) {
               return IterationGuard.listOf(new String[]{threadId});
            }
            threadIds = CollectionFactory.newArrayList();
         }
      }

      return threadIds;
   }

   /**
    * Collects the per-call dependencies for an existing CallIntent and hands them to initCall. The
    * outcome reaches callback through a CallResultHandler run on the callback executor.
    * createOutgoingCallIntent calls this with isIncoming false.
    */
   public static final void handleCallIntent(final OrcaRsysSdk sdk, final CallIntent intent, final Function1 callback, final boolean isIncoming) {
      DevXAgentCallConfig agentConfig = null;
      final Object[] args = new Object[2];
      args[0] = intent.localCallId;
      final Boolean isIncomingBoxed = isIncoming;
      args[1] = isIncomingBoxed;
      ErrorLogger6.logFormatted("OrcaRsysSdk", "handleCallIntent for localCallId=%s, isIncoming=%s", args);
      boolean sessionFeatures = false;
      // Session features are on only when sessionMode is DISABLED and the flag is set. The same
      // value goes to createListeners and to the result handler.
      if (sdk.sessionMode == LazyMode.DISABLED && CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36318436729959568L)) {
         sessionFeatures = true;
      }

      final FbUserSession session = sdk.userSession;
      final boolean resultFlag = CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36318436730942616L);
      ServiceLocator7.ensureOpen(sdk.sessionLazy);
      final String localCallId = intent.localCallId;
      final ScreenShareProxy screenShare = (ScreenShareProxy) sdk.screenShareLazy.getValue();
      final AudioModule audioModule = (AudioModule) sdk.audioModuleLazy.getValue();
      final VideoScoreProxy videoScore;
      // A video score proxy is fetched only when this flag is on for the push service's config;
      // otherwise CallSetup gets null.
      if (CoroutineUtils.isFlagEnabled(ServiceLocator7.peekValue(sdk.pushServiceLazy), 36316684381858667L)) {
         videoScore = (VideoScoreProxy) ServiceLocator5.getService(133286);
      } else {
         videoScore = null;
      }

      final CallSetup callSetup = new CallSetup(session, audioModule, screenShare, videoScore, localCallId, false);
      final InitCallback rsysSdk = sdk.rsysSdk;
      // Asking for the agent API resolves callManagerLazy if it was not resolved yet. With no
      // agent API, agentConfig stays null.
      final DevXAgentCallApi agentCallApi = ((CallManager) ((RsysSdkImpl) rsysSdk).callManagerLazy.getValue()).getDevXAgentCallApi();
      if (agentCallApi != null) {
         agentConfig = agentCallApi.copyCallConfig(null);
      }

      final CallSessionContext sessionContext = (CallSessionContext) ServiceLocator5.getService(230102);
      final CameraProxy cameraProxy;
      final CameraSource cameraSource;
      // A camera proxy supplied by the agent config takes priority. Without one, the shared camera
      // source service is used.
      if (agentConfig != null && (cameraProxy = agentConfig.cameraProxy) != null) {
         cameraSource = new CameraProxyHolder(cameraProxy);
      } else {
         cameraSource = (CameraSource) ServiceLocator5.getService(65784);
      }

      final GroupExpansionProxy groupExpansion = GroupExpansionMsysProxy$CProxy.createWithAccountSession((AccountSession) sdk.accountSessionLazy.getValue());
      final boolean isOutgoing = !isIncoming;
      final ArrayList features = CollectionFactory.newArrayList();
      final AudioRouteSession routeSession = sdk.audioDeviceState.routeSession;
      final String sessionCallId = intent.localCallId;
      boolean startWithVideo = false;
      final OutgoingCallConfig outgoingCallConfig = intent.outgoingCallConfig;
      final IncomingCallInfo incomingCallInfo = intent.incomingCallInfo;
      // The outgoing config wins over incoming info. Example: an intent carrying both, with
      // startWithVideo false and isVideo true, starts without video. An intent with neither also
      // starts without video.
      if (outgoingCallConfig != null) {
         startWithVideo = outgoingCallConfig.startWithVideo;
      } else if (incomingCallInfo != null) {
         startWithVideo = incomingCallInfo.isVideo;
      }

      // The last argument is false here, while startCall passes true for its session.
      final AudioDeviceRtcSession audioSession = routeSession.createSession(sessionContext, sessionCallId, startWithVideo, false);
      // The core feature is always first in the list, followed by the listeners from callSetup in
      // iteration order.
      final FeatureHolder coreFeature = CoreFeatureFactory$CProxy.create(sessionContext, cameraSource, new ProxyWrapper(groupExpansion));
      features.add(coreFeature);
      final Iterator iterator = ProviderFactory.iteratorOf(callSetup.createListeners(sessionFeatures));
      while (iterator.hasNext()) {
         features.add(iterator.next());
      }

      final InitCallRequest initRequest = new InitCallRequest(sessionContext, audioSession, intent, cameraSource, features, isOutgoing);
      final CallResultHandler resultHandler = new CallResultHandler(callSetup, intent, sdk, agentConfig, callback, 0, resultFlag, isIncoming, sessionFeatures);
      ErrorLogger6.logFormatted("OrcaRsysSdk", "Invoking RsysSdk.initCall for localCallId=%s, isIncoming=%s", intent.localCallId, isIncomingBoxed);
      // initCall only returns a future here. The CallIntentHandler runs when it completes, on the
      // callback executor rather than on this thread.
      final ListenableFuture future = rsysSdk.initCall(initRequest);
      FutureCallbacks.addCallback(new CallIntentHandler(resultHandler, sdk, 1), future, (Executor) sdk.callbackExecutorLazy.getValue());
   }

   // Moves the callback off the handler's looper when the thread mode asks for it.
   @NeverInline
   public static final void runOnMainThread(final OrcaRsysSdk sdk, final CallObject call, final Function1 callback) {
      // The callback is posted to the shared executor only when the handler runs on the main
      // looper and threadMode is BACKGROUND. In every other case it runs at once on the caller's
      // thread.
      if (AnimationUtils2.isMainLooper(sdk.handler.getLooper()) && sdk.threadMode == LazyMode.BACKGROUND) {
         ((Executor) executorLazy.getValue()).execute(new MainThreadRunnable(call, callback));
         return;
      }
      callback.invoke(call);
   }

   @Override
   public AudioModule getAudioModule() {
      // Null before the constructor assigns the lazy. After that, the first call creates the
      // module and later calls return the same lazy value.
      final LazyValue4 lazy = this.audioModuleLazy;
      return lazy != null ? (AudioModule) lazy.getValue() : null;
   }

   @Override
   public void sendSignalingMessage(final SignalingMessage message) {
      // The sink only exists after the user has been registered, so calling this earlier throws
      // IllegalStateException.
      final SignalingTransportSink sink = ((SignalingProxyBase) this.transportProxy).sink;
      if (sink == null) {
         throw CollectionFactory.createIllegalState("Proxy hasn't registered (registerUser wasn't called)");
      }
      sink.signalingMessageReceived(message, null);
   }

   @Override
   public void setListener(final SdkListener listener) {
      this.listener = listener;
   }

   @Override
   public String createOutgoingCallIntent(final CallIntentRequest request) {
      final String selfId = this.userId;
      final ThreadKey threadKey = request.threadKey;
      final String displayName = request.displayName;
      final String sessionTag = request.sessionTag;
      final String avatarUrl = request.avatarUrl;
      final String selfKey = this.userKey;
      String localCallId = null;
      // The call context comes from the thread key, the request's display fields and this user's
      // id and key.
      final CallContext callContext = CallContextFactory.create(threadKey, selfId, displayName, sessionTag, avatarUrl, selfKey, false);
      final String appId = String.valueOf(this.webrtcConfig.getAppId());
      final String extraData = request.extraData;
      ArrayList dataMessages = null;
      final String callType = request.callType;
      final ImmutableList participants = request.participants;
      // The participants list doubles as the thread id list given to resolveThreadIds. An empty
      // list with thread type 1 or 3 is replaced by the context's thread id.
      final ArrayList participantList = (Object) participants instanceof ArrayList ? (ArrayList) (Object) participants : CollectionFactory.newArrayListFrom(participants);
      final boolean isVideo = request.isVideo;
      final Number maxCount = request.maxCount;
      // A missing maxCount means a limit of 1.
      final int maxParticipants = maxCount != null ? maxCount.intValue() : 1;
      final Collection requestMessages = request.dataMessages;
      // Null dataMessages and null recipients both fall back to EmptyList.INSTANCE. The resulting list stays
      // null when there are no messages.
      for (Object item : requestMessages == null ? EmptyList.INSTANCE : requestMessages) {
         final FbWebrtcDataMessage message = (FbWebrtcDataMessage) item;
         Collection recipients = message.metadata.recipients;
         if (recipients == null) {
            recipients = EmptyList.INSTANCE;
         }

         // Each message's recipients are copied into a fresh ArrayList for its DataMessage.
         final ArrayList recipientList = new ArrayList<>(recipients);
         final FbWebrtcGenericDataMessage genericMessage = message.genericMessage;
         final String topic = genericMessage.topic;
         final byte[] payload = genericMessage.payload;
         final DataMessage dataMessage = new DataMessage(recipientList, topic, payload);
         // The first message creates the list and later ones are appended. Example: two request
         // messages give a two-element list, and none leaves it null.
         if (dataMessages != null) {
            dataMessages.add(dataMessage);
            continue;
         }
         dataMessages = IterationGuard.listOf(new DataMessage[]{dataMessage});
      }

      final ArrayList threadIds = resolveThreadIds(callContext, participantList);
      // Positional flags: the fifth and seventh are true, and the count and the two numbers after
      // it are maxParticipants, 0 and 0.
      final OutgoingCallConfig outgoingConfig = new OutgoingCallConfig(callType, appId, callContext, threadIds, true, isVideo, true, extraData, dataMessages, maxParticipants, 0, 0, null, null, null);
      final CallIntentCreationResult result = ((CallIntentFactory) CoroutineUtils.unwrapLazy(((RsysSdkImpl) this.rsysSdk).callIntentFactoryLazy)).createCallIntent(outgoingConfig);
      // Status 0 builds the call, status 1 is handled below, and any other status throws with the
      // code appended. Example: status 3 gives "Failed to create outgoing call intent. status=3".
      final int statusCode = result.statusCode;
      if (statusCode != 0) {
         if (statusCode != 1) {
            throw RuntimeHelpers.illegalStateInt("Failed to create outgoing call intent. status=", statusCode);
         }

         // On status 1 the collided local call id is returned only when this flag is on, and a
         // null id then throws. With the flag off the method returns null.
         if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfigContext(), 36318436730746007L)) {
            localCallId = result.collidedLocalCallId;
            if (localCallId == null) {
               throw CollectionFactory.createIllegalState("Required value was null.");
            }
         }
      } else {
         final CallIntent intent = result.callIntent;
         if (intent == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
         }

         final ListenerFactory onStarted = ListenerFactory.createListener(request, 50);
         // Mode 0 calls handleCallIntent on this thread. Mode 1 always launches through the shared
         // executor. Mode 2 uses the executor only while firstCallPending is still true, and
         // getAndSet lets just one caller take that path.
         final int startMode = this.callStartMode.intValue();
         launch: {
            if (startMode != 1) {
               if (startMode != 2) {
                  if (startMode != 0) {
                     throw CoroutineUtils.unsupportedModeError();
                  }
                  handleCallIntent(this, intent, onStarted, false);
                  break launch;
               }

               if (!this.firstCallPending.getAndSet(false)) {
                  handleCallIntent(this, intent, onStarted, false);
                  break launch;
               }
            }

            ((Executor) executorLazy.getValue()).execute(new IntentLaunchRunnable(this, intent, onStarted));
         }
         // The local call id is returned without waiting for initCall. The start result reaches
         // the request's listener later.
         localCallId = intent.localCallId;
      }

      return localCallId;
   }

   @Override
   public Object startCall(final StartCallRequest request, final Continuation continuation) {
      DeletionSuspendState state;
      int previousLabel;
      // A continuation of this method's own state type with the sign bit of resumeFlags set is a
      // resumption, so the bit is cleared and the stored label is reused. Anything else gets a
      // fresh state that wraps the caller's continuation.
      if (continuation instanceof DeletionSuspendState && (state = (DeletionSuspendState) continuation).tag == 1 && ((previousLabel = state.resumeFlags) & 0x80000000) != 0) {
         // Subtracting Integer.MIN_VALUE clears only the sign bit. Example: 0x80000001 becomes 1,
         // which resumes at label 1.
         state.resumeFlags = previousLabel - Integer.MIN_VALUE;
      } else {
         state = new DeletionSuspendState(this, continuation, 1);
      }

      Object result = state.resumeValue;
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      final int label = state.resumeFlags;
      // Label 0 is the first entry and label 1 is the resumption after initCall completes. Any
      // other label throws.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalCoroutineState();
         }
         ResultUnwrapper2.unwrapResult(result);
      } else {
         ResultUnwrapper2.unwrapResult(result);
         final String appId = String.valueOf(this.webrtcConfig.getAppId());
         final CallContext callContext = (CallContext) request.contextProvider.invoke();
         final String callId = request.callId;
         ArrayList dataMessages = null;
         final String localCallId = request.localCallId;
         // This list always holds one entry, even when extraId is null, so resolveThreadIds
         // returns it unchanged.
         final ArrayList threadIds = IterationGuard.listOf(new String[]{request.extraId});
         final boolean notAudioOnly = !request.audioOnly;
         final boolean startWithVideo = request.startWithVideo;
         final OverlayConfigLayerInterface overlayConfig = request.overlayConfig;
         final List requestMessages = request.dataMessages;
         // Request messages are copied into a new list. A null or empty input leaves dataMessages
         // null.
         if (requestMessages != null) {
            for (Object item : requestMessages) {
               if (dataMessages != null) {
                  dataMessages.add(item);
                  continue;
               }
               dataMessages = IterationGuard.listOf(new DataMessage[]{(DataMessage) item});
            }
         }

         final SignalingProtocolParams signalingParams = request.signalingParams;
         final ArrayList resolvedThreadIds = resolveThreadIds(callContext, threadIds);
         // The local call id goes where createOutgoingCallIntent passes the call type, callId goes
         // where it passes extraData, and the limit is fixed at 1.
         final OutgoingCallConfig outgoingConfig = new OutgoingCallConfig(localCallId, appId, callContext, resolvedThreadIds, notAudioOnly, startWithVideo, true, callId, dataMessages, 1, 0, 1, overlayConfig, null, signalingParams);
         final InitCallback rsysSdk = this.rsysSdk;
         final RsysSdkImpl sdkImpl = (RsysSdkImpl) rsysSdk;
         final CallIntentCreationResult creationResult = ((CallIntentFactory) CoroutineUtils.unwrapLazy(sdkImpl.callIntentFactoryLazy)).createCallIntent(outgoingConfig);
         final int statusCode = creationResult.statusCode;
         // Any non-zero status, including 1, is logged and returns null. Unlike
         // createOutgoingCallIntent, there is no collided-id path here.
         if (statusCode != 0) {
            ErrorLogger6.logError("OrcaRsysSdk", Strings2.concatStringInt("Failed to create session: ", statusCode));
            return null;
         }

         // The flag is cleared only after a successful intent, so a later mode-2 outgoing request
         // goes straight to handleCallIntent.
         this.firstCallPending.set(false);
         final CallIntent callIntent = creationResult.callIntent;
         if (callIntent == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         final DevXAgentCallApi agentCallApi = ((CallManager) sdkImpl.callManagerLazy.getValue()).getDevXAgentCallApi();
         final DevXAgentCallConfig agentConfig = agentCallApi != null ? agentCallApi.copyCallConfig(null) : null;
         // cameraFactory takes the agent config, which may be null, and its result is used as the
         // call session context.
         final CallSessionContext sessionContext = (CallSessionContext) request.cameraFactory.invoke(agentConfig);
         final CameraSource cameraSource = (CameraSource) request.sourceFactory.invoke();
         final Integer mode = this.sessionMode;
         final OrcaRsysSdkSessionViewProxy viewProxy;
         // A view proxy exists only when sessionMode is not DISABLED. It is seeded with the stored
         // active call info for this local call id and an empty view list.
         if (mode != LazyMode.DISABLED) {
            final ActiveCallInfo callInfo = ActiveCallStore.getCallInfo(this.userSession, localCallId, false);
            viewProxy = new OrcaRsysSdkSessionViewProxy();
            viewProxy.activeCallInfo = callInfo;
            viewProxy.mode = mode;
            viewProxy.views = CollectionFactory.newEmptyList();
         } else {
            viewProxy = null;
         }

         final ArrayList features = CollectionFactory.newArrayList();
         // The last argument is true here, where handleCallIntent passes false.
         final AudioDeviceRtcSession audioSession = this.audioDeviceState.routeSession.createSession(sessionContext, localCallId, startWithVideo, true);
         // Unlike handleCallIntent, no group expansion proxy is passed to the core feature.
         final FeatureHolder coreFeature = CoreFeatureFactory$CProxy.create(sessionContext, cameraSource, null);
         features.add(coreFeature);
         final Iterator iterator = ResultWrapper.toIterator(request.featuresProvider.invoke());
         while (iterator.hasNext()) {
            features.add(iterator.next());
         }

         // The view feature, when present, is appended after the core feature and all request
         // features.
         if (viewProxy != null) {
            final FeatureHolder viewFeature = ViewFeatureFactory$CProxy.create(viewProxy);
            features.add(viewFeature);
         }

         final InitCallRequest initRequest = new InitCallRequest(sessionContext, audioSession, callIntent, cameraSource, features, false);
         // The saved slots are cleared before suspending. Apart from the label, nothing from this
         // pass is read after resumption.
         state.L$0 = null;
         state.L$1 = null;
         state.L$2 = null;
         state.L$3 = null;
         state.L$4 = null;
         state.L$5 = null;
         state.L$6 = null;
         state.L$7 = null;
         state.L$8 = null;
         // The label is set before suspending, so a resumption takes the label-1 branch and then
         // falls through to the code that records the call.
         state.resumeFlags = 1;
         // Suspends until the init call future completes.
         final CancellableContinuationImpl cancellable = _1WB.A04(state, 1);
         final ListenableFuture future = rsysSdk.initCall(initRequest);
         // StartCallCallback completes the cancellable continuation with the initCall result, on
         // the callback executor.
         FutureCallbacks.addCallback(new StartCallCallback(1, cancellable, this, viewProxy), future, (Executor) this.callbackExecutorLazy.getValue());
         result = cancellable.getResult();
         // Returning the suspended marker hands control back to the caller. The resumed call
         // re-enters startCall with the result in resumeValue.
         if (result == suspended) {
            return suspended;
         }
      }

      // The immediate path and the resumed path both end here. A non-null call is recorded under
      // its id and gets a state listener, while null is passed through unchanged.
      final CallObject call = (CallObject) result;
      if (call != null) {
         this.callsById.put(call.getCallId(), call);
         call.addListener(new CallStateListener(this, 1));
      }
      return call;
   }

   static {
      // The shared executor lazy is built once when the class loads, before any instance exists.
      executorLazy = LazyFactory2.create(new LazyValueFactory2(168));
   }
}
