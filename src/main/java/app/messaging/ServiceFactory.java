/*
 * Builds service objects from numeric ids for a dependency locator. createInstanceForModule keeps
 * the low 14 bits of its key and handles ids 0 to 138. It passes other ids to
 * createInstanceForLowRange (139 to 152), which passes the rest to createInstanceFor (153 to 244),
 * whose default throws. Cases construct an object, fetch one from a ServiceLocator class by id, or
 * cast the argument to a session or title provider and wire it into a holder; a few also run
 * one-time setup. Cases 18 and 19 build GraphQL configs from mobile-config flags, and those
 * builders close a trace section the dispatcher opened. Several cases write static state:
 * TreeUpdaterFlags, DeviceTierRegistry, the ErrorReportingInit flags and
 * GraphQLServiceTokenConfig.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.common.browsermobileconfig.facebook.MsgrBrowserMobileConfig;
import com.facebook.browser.lite.header.messenger.MSGRBrowserLiteChromeControllerFactory;
import com.facebook.graphservice.GraphQLServiceTokenConfig;
import com.facebook.graphservice.config.GraphQLConsistencyConfig;
import com.facebook.graphservice.config.GraphQLServiceConfig;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.aibot.links.AiGroupActivityIntentHandler;
import com.facebook.messaging.aibot.links.MessengerMuseChannelDeeplinkHandler;
import com.facebook.messaging.aibot.links.MessengerMuseDeeplinkHandler;
import com.facebook.messaging.aibot.links.MessengerMuseThreadDeeplinkHandler;
import com.facebook.messaging.aibot.links.MessengerSilverstoneDeeplinkHandler;
import com.facebook.messaging.aibot.links.MetaAiVoiceDeeplinkHandler;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaUnreadSupportThreadProvider;
import com.facebook.messaging.business.messengerextensions.MessengerExtensionsIntentHandler;
import com.facebook.messaging.hatchkit.MuseSignUpArtwork$Companion;
import com.facebook.messaging.hatchkit.setup.entrystatus.MessengerMuseEntryStatusStore$1;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;
import com.facebook.messaging.muteng.appjob.MutationEngineAppStartJob;
import com.facebook.messaging.push.dedup.appjob.cleanup.MuteStatusCleanUpAppJob;
import com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapAppJob;
import com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapNuxPrefetchAppJob;
import com.facebook.messaging.quicksnap.usecase.subscription.MsgrQuicksnapSentSubscriptionController;
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.models.DefaultVoltronModuleLoaderImpl;
import com.facebook.nme.subs.appjob.FBMetaSubsEntrypointExperienceAppJob;
import com.facebook.nme.subs.appjob.MSGRMetaSubsEntrypointExperienceAppJob;
import com.facebook.nme.subs.appjob.SUBSBenefitAppJob;
import com.facebook.phonenumbers.PhoneNumberUtil;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob;
import com.facebook.security.detectkitv2.m4a.DetectController;
import com.facebook.silverstone.deeplink.FbHatchUriHandler;
import com.facebook.silverstone.deeplink.FbSilverstoneUriHandler;
import com.facebook.tigon.appnetsessionid.SessionIdGenerator;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class ServiceFactory {
   /**
    * Reads flags from the config context and the experiment config, then copies them into a new
    * GraphQLServiceConfig alongside fixed values. It ends a trace section it never begins, so the
    * caller must open one first, as case 18 of createInstanceForModule does. Both the success path
    * and the failure path end the section, each with its own section id, and a failure is rethrown
    * unchanged after the section closes.
    */
   public static Object createGraphQLServiceConfig() {
      GraphQLServiceConfig config;
      try {
         ConfigContext configContext = MobileConfigProvider.getConfigContext();
         ExperimentConfig experimentConfig = MobileConfigProvider.getExperimentConfig();
         // The app state is compared by reference with AppState2.DEFAULT_STATE further down. Case
         // 11 of createInstanceForModule makes the same comparison on the same lookup id to pick
         // an error reporter.
         AppState2 appState = (AppState2)ServiceLocator6.getService(131270);
         // Both config sources are cast to MobileConfigUnsafeContext. A provider that returns any
         // other type fails here with ClassCastException, before any flag has been read.
         MobileConfigUnsafeContext context = (MobileConfigUnsafeContext)configContext;
         // This overwrites the global TreeUpdaterFlags.enabled on every call, before any of the later
         // reads can fail, so the change stays even if the build aborts below.
         TreeUpdaterFlags.enabled = context.getBoolean(36313918427634970L);
         boolean publishIncrementalPayloads = context.getBoolean(36312415185474757L);
         boolean bugReportIntegration = context.getBoolean(36313291357690188L);
         long bufferMaxSize = context.getLong(36594766334527771L);
         boolean usageAnalytics = context.getBoolean(36316791756041215L);
         // The flag is inverted when stored. A true reading turns the class-loader trampoline off,
         // and a false reading turns it on.
         boolean classLoaderTrampoline = !context.getBoolean(36321426026283796L);
         boolean disableJavaAppStateProvider = context.getBoolean(36310980667967730L);
         boolean skipQueryParamSerialization = context.getBoolean(36315232683500632L);
         boolean concurrentQueryDedupe = context.getBoolean(36318578462701041L);
         boolean dedupeInlineExecutor = context.getBoolean(36318578463028722L);
         String dedupeOptOutQueryNames = context.getString(36881528417289532L);
         Preconditions2.checkNotNull(dedupeOptOutQueryNames);
         boolean usedFieldTracking = context.getBoolean(36318681541654088L);
         long uftSamplingRate = context.getLong(36600156518421801L);
         long uftDelayInMs = context.getLong(36600156518487338L);
         boolean uftResponseShapeLog = context.getBoolean(36318681541850697L);
         String ohaiAllowedQueries = context.getString(36880622178665686L);
         Preconditions2.checkNotNull(ohaiAllowedQueries);
         String ohaiProxyUrl = context.getString(36880622178206932L);
         Preconditions2.checkNotNull(ohaiProxyUrl);
         String ohaiProxyChunkedUrl = context.getString(36880622178927831L);
         Preconditions2.checkNotNull(ohaiProxyChunkedUrl);
         boolean ohttpTargetNewVip = context.getBoolean(36321327241511602L);
         // The global string-pool flag comes from the experiment config and is read whatever the
         // app state is. Only the reads inside the block below depend on the state.
         MobileConfigUnsafeContext experimentContext = (MobileConfigUnsafeContext)experimentConfig;
         boolean globalRefStringPool = experimentContext.getBoolean(72342758391558002L);
         AppState2 defaultState = AppState2.DEFAULT_STATE;
         // Starts false, so outside the default app state every built config leaves friendly names
         // off cache writes.
         boolean attachFriendlyName = false;
         // these experiment flags are only read in the default app state
         if (appState == defaultState) {
            attachFriendlyName = experimentContext.getBoolean(72343750534379379L);
            experimentContext.getBoolean(72342663903784350L);
            // This sets process-wide static state, not a field of the config being built. This
            // method only ever passes true and never sets it back to false.
            if (experimentContext.getBoolean(72343179299730353L)) {
               GraphQLServiceTokenConfig.setFixUseAfterCancel(true);
            }
         }

         // The mock JSON comes from a lazy holder, so the first call here initialises it and later
         // calls reuse that value.
         String mockData = (String)LazyMockData.instance.getValue();
         String[] excludedQueryNames = QueryNames.excluded;
         config = new GraphQLServiceConfig();
         // These values are fixed regardless of any flag: the sonar client, session scope testing,
         // the Ig4a cache, tree-shape cache warming, placeholder writes for uncached queries,
         // track-field-access ignoring and field names in log keys are always off.
         config.isEnableSonarClient = false;
         config.mockDataJson = mockData;
         config.isEnablePublishIncrementalPayloads = publishIncrementalPayloads;
         config.isEnableBugReportIntegration = bugReportIntegration;
         // The long flag is narrowed to int, so only its low 32 bits reach the config. Values up
         // to 2147483647 pass unchanged, while 2147483648 would arrive as -2147483648.
         config.inMemoryBufferMaxUncompressedSize = (int)bufferMaxSize;
         config.bugReportExcludedQueryNames = excludedQueryNames;
         config.enableSessionScopeTesting = false;
         config.isIg4aCacheEnabled = false;
         config.enableUsageAnalytics = usageAnalytics;
         config.useAppStateClassLoaderTrampoline = classLoaderTrampoline;
         config.disableJavaAppStateProvider = disableJavaAppStateProvider;
         config.skipQueryParamSerialization = skipQueryParamSerialization;
         config.shouldWarmTreeShapeCache = false;
         config.shouldWarmTreeShapeCacheAlwaysTraverse = false;
         config.writePlaceholderForUncachedQueries = false;
         config.attachFriendlyNameToCacheWrites = attachFriendlyName;
         config.enableConcurrentQueryDedupe = concurrentQueryDedupe;
         config.concurrentQueryDedupeUseInlineExecutor = dedupeInlineExecutor;
         config.concurrentQueryDedupeOptOutQueryNames = dedupeOptOutQueryNames;
         config.enableUsedFieldTracking = usedFieldTracking;
         config.uftSamplingRate = uftSamplingRate;
         config.uftDelayInMs = uftDelayInMs;
         config.enableUFTResponseShapeLog = uftResponseShapeLog;
         config.ignoreTrackFieldAccessFlag = false;
         config.addFieldNameInLogKey = false;
         // Unlike the block of fixed false values above, these two settings are always true.
         config.useOriginalUserDefinedFieldOverrides = true;
         config.responseTreeShapeReportIsUsageTracking = true;
         config.ohaiAllowedQueries = ohaiAllowedQueries;
         config.ohaiProxyUrl = ohaiProxyUrl;
         config.ohaiProxyChunkedUrl = ohaiProxyChunkedUrl;
         config.ohttpTargetNewVip = ohttpTargetNewVip;
         config.enableGlobalRefStringPool = globalRefStringPool;
      } catch (Throwable e) {
         TraceSection.endSection(-1198889656);
         throw e;
      }

      // This close sits after the try, so it runs only when no exception escaped. The config
      // variable is definitely assigned by this point.
      TraceSection.endSection(1588851611);
      return config;
   }

   /**
    * Builds the consistency config the same way as createGraphQLServiceConfig. It reads four
    * numeric and two boolean flags from the config context and four booleans from the
    * AppConfigHolder snapshot. It also relies on a trace section already being open, which case 19
    * of createInstanceForModule provides, and it closes that section on both paths.
    */
   public static Object createGraphQLConsistencyConfig() {
      GraphQLConsistencyConfig config;
      try {
         ConfigContext configContext = MobileConfigProvider.getConfigContext();
         AppComponentsSnapshot snapshot = AppConfigHolder.getInstance();
         MobileConfigUnsafeContext context = (MobileConfigUnsafeContext)configContext;
         // Each count, age and interval flag is read as a long and narrowed to int, keeping only
         // its low 32 bits.
         int minFlushesToSkip = (int)context.getLong(36593890161198952L);
         int writeBufferColdAge = (int)context.getLong(36593890161592169L);
         int writeBufferMandatoryFlushAge = (int)context.getLong(36593890161657706L);
         boolean disableQueueHealthCheck = context.getBoolean(36312415185147076L);
         int queueHealthCheckInterval = (int)context.getLong(36593890161919851L);
         boolean disableGBNS = context.getBoolean(36312415185671366L);
         boolean publishAllowlistConsistency = snapshot.publishAllowlistConsistency;
         boolean publishAllowlistFieldFiltering = snapshot.publishAllowlistFieldFiltering;
         boolean partialStoryExpanderDisabled = snapshot.partialStoryExpanderDisabled;
         boolean gsInteropAllowlistFilter = snapshot.gsInteropAllowlistFilter;
         // Created with 0, and the prune strategy below is also fixed at 0. Neither value depends
         // on any flag.
         config = new GraphQLConsistencyConfig(0);
         config.minFlushesToSkip = minFlushesToSkip;
         config.writeBufferColdAge = writeBufferColdAge;
         config.writeBufferMandatoryFlushAge = writeBufferMandatoryFlushAge;
         config.disableQueueHealthCheck = disableQueueHealthCheck;
         config.queueHealthCheckInterval = queueHealthCheckInterval;
         config.disableGBNS = disableGBNS;
         config.prunePersistentStoreStrategy = 0;
         config.enablePublishAllowlistConsistency = publishAllowlistConsistency;
         config.enablePublishAllowlistFieldFiltering = publishAllowlistFieldFiltering;
         config.disablePartialStoryExpander = partialStoryExpanderDisabled;
         config.enableGsInteropAllowlistFilter = gsInteropAllowlistFilter;
      } catch (Throwable e) {
         TraceSection.endSection(977740648);
         throw e;
      }

      TraceSection.endSection(1818677916);
      return config;
   }

   /**
    * Handles ids 153 to 244. The switch uses the masked id, while rawId is used only in the
    * failure message. Worked example: createInstanceForModule(16684, ...) masks to id 300, which
    * no range matches, so this method throws a RuntimeException whose message ends in "16684".
    * Arguments cast to FbUserSession or TitleProvider throw ClassCastException for any other
    * non-null type.
    */
   public static Object createInstanceFor(int id, int rawId, ModuleContext moduleContext, Object argument) {
      switch(id) {
         case 153:
            return new PlaceholderStore(0);
         case 154: {
            // LayoutHelpers.checkedTitleProvider converts the raw argument, and the lookup is
            // scoped to that title provider. Cases 155, 156, 192, 209 and 232 start the same way.
            OptionalValueHolder valueHolder = (OptionalValueHolder)ServiceLocator4.getService(
               LayoutHelpers.checkedTitleProvider(argument), 197124
            );
            return new OptionalValueWrapper(valueHolder);
         }
         case 155: {
            PayloadSource source = (PayloadSource)ServiceLocator4.getService(LayoutHelpers.checkedTitleProvider(argument), 98317);
            Preconditions2.checkNotNullValue(source);
            // The holder is built only after the lookup and its check, so its single field is set
            // before the fence write and the return.
            SourceHolder holder = new SourceHolder();
            holder.source = source;
            // store fence publishes the fields set above
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         case 156: {
            SourceHolder holder = (SourceHolder)ServiceLocator4.getService(LayoutHelpers.checkedTitleProvider(argument), 98459);
            Preconditions2.checkNotNullValue(holder);
            SourceBinder binder = new SourceBinder();
            binder.holder = holder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return binder;
         }
         case 157: {
            // A null argument passes the cast unchanged and goes to checkNotNullIndexed with index
            // 0, before anything is built from it.
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullIndexed(session, 0);
            SessionScopedStore store = new SessionScopedStore(session);
            SessionTracker tracker = new SessionTracker();
            tracker.store = store;
            // Each tracker gets its own counter starting at 0. Counters are never shared between
            // trackers made by this case.
            tracker.counter = new AtomicInteger(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return tracker;
         }
         case 158:
            return new MSGRBrowserLiteChromeControllerFactory(0);
         case 159:
            return new BrowserHelper();
         case 160:
            // The raw argument goes to the factory uncast and unchecked.
            return ContextHolderFactory.create(argument);
         case 161:
            return new BooleanPairA2(0);
         case 162:
            // Cases 162 and 163 pass the cast argument straight to the constructor, with none of
            // the null checks used in case 157.
            return new SessionCache((FbUserSession)argument);
         case 163:
            return new SessionPolicy((FbUserSession)argument);
         case 164:
            // Cases 164, 178 and 219 hand back whatever ServiceLocator6 holds under the given id
            // instead of constructing a new object.
            return ServiceLocator6.getService(98469);
         case 165:
            return new ClickHandlerA();
         case 166:
            return new ClickHandlerB();
         case 167:
            return new ClickHandlerC();
         case 168:
            return new ClickHandlerD();
         case 169:
            return new ClickHandlerE();
         case 170:
            return ZeroInterstitialEligibilityReceiver.create();
         case 171:
            return new ClickHandlerF();
         case 172:
            return new ClickHandlerG();
         case 173: {
            ServiceLocator7 provider = ProviderFactory2.createProvider(197567);
            // The router gets only a provider. Its session, network status and second provider are
            // all null, unlike the fully wired routers of cases 21 and 22 in
            // createInstanceForModule.
            return new SessionRouter(null, null, provider, null);
         }
         case 174:
            return new TaskRunnerA();
         case 175: {
            UploadExecutorHolder executorHolder = new UploadExecutorHolder();
            // A single-thread executor runs submitted tasks one at a time, in submission order, on
            // one worker thread made by the given thread factory.
            ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
            if (executorHolder.uploadExecutor != null) {
               throw CollectionFactory.createIllegalState("Upload Executor has already been set");
            }
            executorHolder.uploadExecutor = executor;
            return executorHolder;
         }
         case 176: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            SessionStateA state = new SessionStateA();
            state.session = session;
            // The state keeps a session-scoped provider for its id rather than a resolved
            // instance. Cases 197, 198 and 202 follow the same pattern with other ids.
            state.provider = ServiceLocator4.getProvider(session, 65630);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 177:
            return new ValueBox(0);
         case 178:
            return ServiceLocator6.getService(98328);
         case 179:
            return new ServiceHelperA();
         case 180:
            return new ClickHandlerH();
         case 181:
            return SharedServiceFactory.create();
         case 182:
            return new CaptivePortalIntentMatcher(0);
         case 183:
            return new ActionUriMatcher(0);
         case 184:
            return new TelUriMatcher(0);
         case 185:
            return new DataUriMatcher(0);
         case 186:
            return new SettingsActionMatcher(0);
         case 187:
            return new FreeBasicsPackageMatcher(0);
         case 188:
            return new IabClickSourceMatcher(0);
         case 189:
            return new SmsUriMatcher(0);
         case 190:
            return new LocationSettingsMatcher(0);
         case 191: {
            FlowBinder binder = new FlowBinder();
            // The flow is created and stored in one expression. This way binder.flow and the
            // collector built next refer to the same flow object.
            SingleValueFlow flow = (SingleValueFlow)(binder.flow = SharedFlowFactory.create(LazyMode.DEFAULT_MODE, 0, 64));
            binder.collector = new FlowCollector4(null, flow);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return binder;
         }
         case 192: {
            TitleProvider titleProvider = LayoutHelpers.checkedTitleProvider(argument);
            ServiceHolder serviceHolder = new ServiceHolder();
            serviceHolder.titleProvider = titleProvider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return serviceHolder;
         }
         case 193:
            return new StartupCacheStore();
         case 194:
            return new ReservedHandlerB(0);
         case 195:
            return new ClickSourceStore();
         case 196:
            return new MsgrQuicksnapSentSubscriptionController((FbUserSession)argument);
         case 197: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            SessionStateB state = new SessionStateB();
            state.session = session;
            state.provider = ServiceLocator4.getProvider(session, 115415);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 198: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            SessionStateC state = new SessionStateC();
            state.session = session;
            state.provider = ServiceLocator4.getProvider(session, 115416);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 199:
            return new ReferenceCounter();
         case 200:
            return new MsgrQuicksnapAppJob();
         case 201:
            return new DetectController();
         case 202: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            SessionStateD state = new SessionStateD();
            state.session = session;
            state.primaryProvider = ServiceLocator4.getProvider(session, 115455);
            // SessionStateD is the only state here holding two providers, both scoped to the same
            // session.
            state.secondaryProvider = ServiceLocator4.getProvider(session, 115895);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 203:
            return new EventRouter(0);
         case 204: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullIndexed(session, 0);
            // Both handlers receive the same session and a null second argument. The continuation
            // and the thread filter are independent of the session.
            OAuthCallbackHandler oauthCallbackHandler = new OAuthCallbackHandler(session, null);
            MessengerAuthHandler messengerAuthHandler = new MessengerAuthHandler(session, null);
            FlagResultContinuation flagContinuation = new FlagResultContinuation(0, null);
            MaisaUnreadSupportThreadProvider provider = new MaisaUnreadSupportThreadProvider();
            provider.oauthCallbackHandler = oauthCallbackHandler;
            provider.messengerAuthHandler = messengerAuthHandler;
            provider.flagContinuation = flagContinuation;
            provider.supportThreadFilter = CoroutineUtils.createThreadFilter(false);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         case 205:
            return new WarpMessengerPluginManager();
         case 206:
            return new EndpointHolder(0);
         case 207:
            return SubsFactory.create();
         case 208:
            return new MetaSubsEntrypointExperienceStore((TitleProvider)argument);
         case 209: {
            TitleProvider titleProvider = LayoutHelpers.checkedTitleProvider(argument);
            List defaultEntrypoints = FBMetaSubsEntrypointExperienceAppJob.DEFAULT_ENTRYPOINTS;
            // Worked example: with a title provider that is an FbUserSession and the experiment
            // flag on, the one-element list holding UpsellEntryPoint.DEFAULT_ENTRY is merged with
            // the defaults. For any other title provider, or with the flag off, EmptyList is
            // merged and only the default entrypoints remain. Because && short-circuits, the flag
            // is read only for session providers.
            ArrayList entrypoints = ListUtils.mergeLists(
               titleProvider instanceof FbUserSession
                     && CoroutineUtils.isFlagEnabled(MobileConfigProvider.getExperimentConfig(), 72342848586133806L)
                  ? Collections.singletonList(UpsellEntryPoint.DEFAULT_ENTRY)
                  : EmptyList.INSTANCE,
               defaultEntrypoints
            );
            // The handler gets the computed entrypoint list and the compute dispatcher from
            // DispatcherProvider.
            return new EntrypointSessionHandler(titleProvider, entrypoints, DispatcherProvider.computeDispatcher());
         }
         case 210:
            return new FBMetaSubsEntrypointExperienceAppJob();
         case 211:
            return new MSGRMetaSubsEntrypointExperienceAppJob();
         case 212:
            return new SUBSBenefitAppJob();
         case 213:
            return new DefaultVoltronModuleLoaderImpl();
         case 214:
            return new ServiceBuilder().build();
         case 215:
            return new ReservedHandlerC(0);
         case 216:
            return new ServiceHelperB();
         case 217:
            return new ServiceHelperC();
         case 218:
            return new ServiceHelperD();
         case 219:
            return ServiceLocator6.getService(98522);
         case 220:
            return new ServiceHelperE();
         case 221:
            return new ServiceHelperF();
         case 222:
            return new CommunitySeenStore();
         case 223:
            return new ServiceHelperG(0);
         case 224: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            SessionSourceHolder sourceHolder = new SessionSourceHolder();
            sourceHolder.sessionSource = new SessionSource(session);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return sourceHolder;
         }
         case 225:
            return new ServiceHelperH();
         case 226:
            return new ServiceHelperI();
         case 227:
            return new ServiceHelperJ();
         case 228:
            return new ServiceHelperK();
         case 229:
            return new ReservedFlagsB(0);
         case 230:
            return new ServiceHelperL();
         case 231:
            return new ServiceHelperM();
         case 232: {
            TitleProvider titleProvider = LayoutHelpers.checkedTitleProvider(argument);
            FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
            // The preference key is made through the config source at 131131 for this title
            // provider, so the stored sign-up show count is scoped by that source.
            PrefKey prefKey = ((ConfigSource)ServiceLocator4.getService(titleProvider, 131131))
               .createKey("muse_fab/sign_up_shows");
            HatchDispatchLambda primaryLauncher = HatchDispatchLambda.create(titleProvider, 95);
            HatchDispatchLambda secondaryLauncher = HatchDispatchLambda.create(titleProvider, 96);
            AppCoroutineContext coroutineContext = DispatcherProvider.mainContext();
            // These checks run only after the key and both launchers have been created, so those
            // lookups have already happened by the time a check is reached.
            Preconditions2.checkNotNullValue(preferences);
            Preconditions2.checkNotNullArgument(coroutineContext);
            MuseSignUpStore store = new MuseSignUpStore();
            store.prefs = preferences;
            store.prefKey = prefKey;
            store.primaryLauncher = primaryLauncher;
            store.secondaryLauncher = secondaryLauncher;
            store.coroutineContext = coroutineContext;
            // The show counter is created last and is built from the store itself, after every
            // other field has been assigned.
            store.showCounter = HatchDispatchLambda.createLazy(store, 97);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return store;
         }
         case 233: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            MuseSignUpArtwork$Companion companion = SignUpArtworkHolder.artworkCompanion;
            // Artwork lives in a per-user folder under the app files directory. For a user id 42
            // this is files/muse_sign_up/42, with the still and idle.mp4 files inside it.
            File directory = CollectionFactory.child(
               CollectionFactory.child(AppContextProvider.get().getFilesDir(), "muse_sign_up"),
               ((FbUserSessionImpl)session).userId
            );
            ShareLauncher shareLauncher = ShareLauncher.create(session, null, 14);
            CallbackAdapterFunction callbackAdapter = new CallbackAdapterFunction(companion, 5);
            HatchDispatchLambda primaryLauncher = HatchDispatchLambda.create(session, 99);
            HatchDispatchLambda secondaryLauncher = HatchDispatchLambda.create(session, 100);
            AppCoroutineContext coroutineContext = DispatcherProvider.mainContext();
            Preconditions2.checkNotNullOwner(coroutineContext);
            SignUpArtworkHolder artworkHolder = new SignUpArtworkHolder();
            artworkHolder.directory = directory;
            artworkHolder.shareLauncher = shareLauncher;
            artworkHolder.callbackAdapter = callbackAdapter;
            artworkHolder.primaryLauncher = primaryLauncher;
            artworkHolder.secondaryLauncher = secondaryLauncher;
            artworkHolder.coroutineContext = coroutineContext;
            artworkHolder.stillFile = CollectionFactory.child(directory, "still");
            artworkHolder.idleFile = CollectionFactory.child(directory, "idle.mp4");
            // The flow starts with a null value and is stored on the holder before the fetch
            // coroutine is built from the holder. This ordering means the coroutine is created
            // from a holder whose flow field is already set.
            ValueFlow valueFlow = (ValueFlow)(artworkHolder.holder = FlowFactory.createFlow(null));
            ArchiveFetchCoroutine fetchCoroutine = ArchiveFetchCoroutine.create(artworkHolder, null, 88);
            // The collecting job is launched on the main context here, inside the factory, rather
            // than when the caller first uses the holder.
            artworkHolder.collector = FlowUtils.launch(coroutineContext, new SearchFlow(valueFlow, fetchCoroutine, 2));
            // Forces the shared lazy artwork value to initialise while the holder is being built.
            SignUpArtworkHolder.artworkLazy.getValue();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return artworkHolder;
         }
         case 234:
            return new ReservedFlagsA(0);
         case 235: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
            // Both keys come from the same session-scoped config source. The entry status and its
            // fetch time in milliseconds are kept under separate preference entries.
            PrefKey statusKey = ((ConfigSource)ServiceLocator4.getService(session, 131131))
               .createKey("muse_setup/entry_status");
            PrefKey timestampKey = ((ConfigSource)ServiceLocator4.getService(session, 131131))
               .createKey("muse_setup/entry_status_fetched_at_ms");
            MessengerMuseEntryStatusStore$1 fetcher = new MessengerMuseEntryStatusStore$1(session, null);
            HatchDispatchLambda staleThresholdProvider = HatchDispatchLambda.create(session, 104);
            WallClock clock = WallClock.INSTANCE;
            // The current time comes from WallClock through this provider, not from direct
            // clock calls inside the store.
            CallbackDispatcher3 nowProvider = new CallbackDispatcher3(clock, 21);
            AppCoroutineContext dispatcher = DispatcherProvider.mainContext();
            Preconditions2.checkNotNullValue(preferences);
            Preconditions2.checkNotNullField(dispatcher);
            MuseEntryStatusStore store = new MuseEntryStatusStoreImpl();
            store.prefs = preferences;
            store.statusKey = statusKey;
            store.timestampKey = timestampKey;
            store.fetcher = fetcher;
            store.staleThresholdProvider = staleThresholdProvider;
            store.nowProvider = nowProvider;
            store.dispatcher = dispatcher;
            // Each store gets its own new mutex, so locking in one store never blocks another
            // store made by this case.
            store.mutex = LayoutHelpers.newMutex();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return store;
         }
         case 236:
            return new AiGroupActivityIntentHandler(0);
         case 237:
            return new MessengerMuseChannelDeeplinkHandler();
         case 238:
            return new MessengerMuseDeeplinkHandler(0);
         case 239:
            return new MessengerMuseThreadDeeplinkHandler(0);
         case 240:
            return new MessengerSilverstoneDeeplinkHandler(0);
         case 241:
            return new MetaAiVoiceDeeplinkHandler(0);
         case 242:
            return new PlaceholderHolder4(0);
         case 243:
            return new FbHatchUriHandler(0);
         case 244:
            return new FbSilverstoneUriHandler(0);
         default: {
            // The message is string-table entry 4 followed by the decimal rawId, which is the full
            // unmasked key when the call came through createInstanceForModule.
            String message = StringTable10.get(4).concat(String.valueOf(rawId));
            throw new RuntimeException(message);
         }
      }
   }

   /**
    * Handles ids 139 to 152 and forwards every other id, with rawId unchanged, to
    * createInstanceFor.
    */
   public static Object createInstanceForLowRange(int id, int rawId, ModuleContext moduleContext, Object argument) {
      switch(id) {
         case 139:
            return new ClickHandlerI();
         case 140:
            return new ClickHandlerJ();
         case 141:
            return new ClickHandlerK();
         case 142:
            // This case calls ErrorReportingInit.create() directly, skipping the directory and
            // reporter setup that case 11 of createInstanceForModule runs first.
            return ErrorReportingInit.create();
         case 143:
            return new ServiceHelperN(0);
         case 144:
            return new SessionHelper((FbUserSession)argument);
         case 145:
            return new ServiceHelperO(0);
         case 146:
            return new MuteStatusCleanUpAppJob();
         case 147:
            return new ServiceHelperP();
         case 148:
            return new ServiceHelperQ();
         case 149:
            return new ServiceHelperR();
         case 150:
            return new CloseBrowserAction();
         case 151:
            return new ServiceHelperS();
         case 152:
            return new ServiceHelperT(0);
         default:
            return createInstanceFor(id, rawId, moduleContext, argument);
      }
   }

   /**
    * The dispatch entry point. Only the low 14 bits of the key select a case: key 16402 masks to
    * 18 and builds the GraphQL service config. The higher bits are dropped for dispatch, but the
    * full key travels down as rawId so a failure message shows what was asked for.
    */
   public static Object createInstanceForModule(int key, ModuleContext moduleContext, Object argument) {
      int id = key & 16383;
      switch(id) {
         case 0:
            // The ConfigFactory cases pass the argument through unchanged, leaving any type check
            // to the factory.
            return ConfigFactoryA.create(argument);
         case 1:
            return new ServiceModule1(0);
         case 2:
            return new ServiceModule2(0);
         case 3: {
            AccountStore accountStore = (AccountStore)ServiceLocator6.getService(229899);
            // This case takes its session from the config holder at 114948 through EventLogger3,
            // not from the argument.
            FbUserSession session = EventLogger3.getSession((ConfigHolder3)ServiceLocator6.getService(114948));
            return new AccountHandler(session, accountStore);
         }
         case 4:
            ServiceLocator6.getService(229899);
            return ServiceLocator6.getService(98309);
         case 5:
            return new ServiceModule5();
         case 6:
            return new ServiceModule6();
         case 7:
            return new ServiceModule7();
         case 8: {
            Application application = AppContextProvider.application;
            // The application field is preferred. AppContextProvider.get() is the fallback when
            // that field is null, and cases 11 and 23 use the same fallback.
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance(
               application == null ? AppContextProvider.get() : application
            );
            Preconditions2.checkNotNull(instance);
            return instance;
         }
         case 9:
            return new ServiceSupplier(10);
         case 10:
            return new ServiceModule10();
         case 11:
            // The flag is set before getDir runs, so the directory lookup happens at most once
            // through this path. Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory
            // if it does not exist.
            if (!ErrorReportingInit.dirInitialized) {
               ErrorReportingInit.dirInitialized = true;
               Context context = AppContextProvider.application;
               ErrorReportingDirHolder.dir = (context == null ? AppContextProvider.get() : context)
                  .getDir("errorreporting", 0);
            }

            // tierChecked becomes true whether or not the state matched, so the comparison runs
            // only on the first call. If the app state is not the default at that moment, this
            // code never assigns the reporter afterwards.
            if (!ErrorReportingInit.tierChecked) {
               if (ServiceLocator6.getService(131270) == AppState2.DEFAULT_STATE) {
                  ErrorReporterHolder.reporter = MapEventReporter.instance;
               }

               ErrorReportingInit.tierChecked = true;
            }

            // The one-time setup above runs in both branches. When ProfilerConfig.enabled is set,
            // the locator's instance at 98446 is returned instead of a new one.
            if (ProfilerConfig.enabled) {
               return ServiceLocator6.getService(98446);
            }
            return ErrorReportingInit.create();
         case 12:
            return new ServiceModule12();
         case 13:
            return ConfigFactoryQ.create(argument);
         case 14:
            return new ServiceModule14();
         case 15:
            return new ServiceModule15();
         case 16:
            return new ServiceModule16(0);
         case 17:
            return new ServiceModule17();
         case 18:
            // Opens the trace section that createGraphQLServiceConfig closes on both its paths.
            // Calling that builder without this begin would leave an end with no matching start.
            TraceSection.beginSection("GraphQLConfigModule.provideGraphQLServiceConfig", -1420047219);
            return createGraphQLServiceConfig();
         case 19:
            // Opens the section that createGraphQLConsistencyConfig closes, following the same
            // pairing as case 18.
            TraceSection.beginSection("GraphQLConfigModule.provideGraphQLConsistencyConfig", -1773142018);
            return createGraphQLConsistencyConfig();
         case 20: {
            // Six suppliers for indices 2 through 7 are built from one snapshot. They are built
            // before the lock is taken, so they exist even if the registry keeps none of them.
            AppComponentsSnapshot snapshot = AppConfigHolder.getInstance();
            DeviceTierRegistry lock = DeviceTierRegistry.lock;
            DeviceTierSupplier supplierTwo = new DeviceTierSupplier(snapshot, 2);
            DeviceTierSupplier supplierThree = new DeviceTierSupplier(snapshot, 3);
            DeviceTierSupplier supplierFour = new DeviceTierSupplier(snapshot, 4);
            DeviceTierSupplier supplierFive = new DeviceTierSupplier(snapshot, 5);
            DeviceTierSupplier supplierSix = new DeviceTierSupplier(snapshot, 6);
            DeviceTierSupplier supplierSeven = new DeviceTierSupplier(snapshot, 7);
            // Under the registry lock each slot is filled only while it is empty. The first call
            // wins, later calls never replace an earlier supplier, and their own freshly built
            // suppliers are dropped.
            synchronized(lock) {
               if (DeviceTierRegistry.supplierTwo == null) {
                  DeviceTierRegistry.supplierTwo = supplierTwo;
               }

               if (DeviceTierRegistry.supplierThree == null) {
                  DeviceTierRegistry.supplierThree = supplierThree;
               }

               if (DeviceTierRegistry.supplierFour == null) {
                  DeviceTierRegistry.supplierFour = supplierFour;
               }

               if (DeviceTierRegistry.supplierFive == null) {
                  DeviceTierRegistry.supplierFive = supplierFive;
               }

               if (DeviceTierRegistry.supplierSix == null) {
                  DeviceTierRegistry.supplierSix = supplierSix;
               }

               if (DeviceTierRegistry.supplierSeven == null) {
                  DeviceTierRegistry.supplierSeven = supplierSeven;
               }
            }

            // These two native settings are applied on every call, unlike the registry slots, so
            // each call re-applies the snapshot's values.
            TreeJNI.setDisableSetFields(snapshot.disableSetFields);
            TreeJNI.setUseShapeAliasIndex(snapshot.useShapeAliasIndex);
            boolean flagOne = snapshot.flagOne;
            boolean flagTwo = snapshot.flagTwo;
            boolean flagThree = snapshot.flagThree;
            boolean flagFour = snapshot.flagFour;
            boolean flagFive = snapshot.flagFive;
            String primaryName = snapshot.primaryName;
            if (primaryName != null) {
               String secondaryName = snapshot.secondaryName;
               if (secondaryName != null) {
                  // flagThree goes in the last parameter slot, after flagFour and flagFive. Case
                  // 53 puts its flagB in that same last slot.
                  return new ConfigBundle(primaryName, secondaryName, flagOne, flagTwo, flagFour, flagFive, flagThree);
               }
               // When either name is null it is passed to requireValue, and control then reaches
               // the throw below. This case never returns a bundle with a null name.
               AppComponentsSnapshot.requireValue(secondaryName);
            } else {
               AppComponentsSnapshot.requireValue(primaryName);
            }
            throw ExceptionFactory.createAndThrow();
         }
         case 21: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            ServiceLocator7 primaryProvider;
            int secondaryId;
            // Worked example: with useSecondaryService true the primary provider is 197570 and the
            // secondary 197569; with it false they are 197568 and 196715. Network status always
            // comes from ServiceLocator5 at 16569.
            if (AppConfigHolder.getInstance().useSecondaryService) {
               primaryProvider = ServiceLocator4.getProvider(session, 197570);
               secondaryId = 197569;
            } else {
               primaryProvider = ServiceLocator4.getProvider(session, 197568);
               secondaryId = 196715;
            }

            ServiceLocator7 secondaryProvider = ServiceLocator4.getProvider(session, secondaryId);
            NetworkStatus networkStatus = (NetworkStatus)ServiceLocator5.getService(16569);
            return new SessionRouter(session, networkStatus, primaryProvider, secondaryProvider);
         }
         case 22: {
            FbUserSession session = (FbUserSession)argument;
            Preconditions2.checkNotNullValue(session);
            // When the flag is true this builds a router from the 197568 and 196715 pair, which is
            // the pair case 21 uses when the flag is false. Otherwise it returns the
            // session-scoped service at 98325.
            if (AppConfigHolder.getInstance().useSecondaryService) {
               ServiceLocator7 primaryProvider = ServiceLocator4.getProvider(session, 197568);
               ServiceLocator7 secondaryProvider = ServiceLocator4.getProvider(session, 196715);
               NetworkStatus networkStatus = (NetworkStatus)ServiceLocator5.getService(16569);
               return new SessionRouter(session, networkStatus, primaryProvider, secondaryProvider);
            }

            return ServiceLocator4.getService(session, 98325);
         }
         case 23: {
            Context context = AppContextProvider.application;
            // getApplicationContext is called on whichever context is available, so the module
            // holds the application-level context either way.
            Context applicationContext = (context == null ? AppContextProvider.get() : context).getApplicationContext();
            return new ServiceModule23(applicationContext);
         }
         case 24: {
            FbSharedPreferences preferences = (FbSharedPreferences)ServiceLocator6.getService(98331);
            ServiceHandle handle = (ServiceHandle)ServiceLocator6.getService(16489);
            // The constructor takes the handle first and the preferences second, the reverse of
            // the order they were looked up.
            return new PreferenceStore(handle, preferences);
         }
         case 25:
            return new ServiceModule25();
         case 26:
            return new ServiceModule26();
         case 27:
            return ServiceLocator6.getService(98332);
         case 28:
            return new ServiceModule28();
         case 29:
            return new ServiceModule29();
         case 30:
            return new KeyValueStore2();
         case 31:
            return new ServiceModule31();
         case 32:
            return new ServiceModule32();
         case 33:
            return ServiceLocator6.getService(98336);
         case 34:
            return new ServiceModule34();
         case 35:
            return new ServiceModule35();
         case 36:
            return new ServiceModule36();
         case 37:
            return new ServiceModule37();
         case 38:
            return new ServiceModule38(0, 0);
         case 39:
            return new ServiceModule39();
         case 40:
         case 41:
         case 56:
            // Ids 40, 41 and 56 all resolve to the same locator entry, 98343.
            return ServiceLocator6.getService(98343);
         case 42:
            return new DefaultGatingConfig();
         case 43:
            return new ServiceModule43(0);
         case 44:
            return new ServiceModule44();
         case 45:
            return new ServiceModule45();
         case 46:
            return new ServiceModule46((FbUserSession)argument);
         case 47:
            return new ServiceModule47(0);
         case 48:
            return new MuseHatchLauncher();
         case 49:
            return new ServiceModule49(0);
         case 50:
            return new ServiceModule50((Context)argument);
         case 51:
            return new ServiceModule51(3);
         case 52:
            return new ServiceModule52();
         case 53: {
            // Unlike case 20, this bundle is built from mobile-config keys read directly rather
            // than from the snapshot, and its three middle flags are always false.
            MobileConfigReader mobileConfig = MobileConfigProvider.getMobileConfig();
            boolean flagA = mobileConfig.getBoolean(MobileConfigKeys.KEY_FLAG_A);
            boolean flagB = mobileConfig.getBoolean(MobileConfigKeys.KEY_FLAG_B);
            String nameA = mobileConfig.getString(MobileConfigKeys.KEY_NAME_A);
            String nameB = mobileConfig.getString(MobileConfigKeys.KEY_NAME_B);
            return new ConfigBundle(nameA, nameB, flagA, false, false, false, flagB);
         }
         case 54:
            return new AdjustExternalValueStorageAppJob(0);
         case 55:
            return new MutationEngineAppStartJob();
         case 57:
            return new ServiceModule57();
         case 58:
            return new ServiceModule58();
         case 59:
            return new ResourceIdMapper(0, 0);
         case 60:
            return new ServiceModule60();
         case 61:
            return new ServiceModule61((TitleProvider)argument);
         case 62:
            return new ServiceModule62(0);
         case 63:
            return new ServiceModule63();
         case 64:
            return new ServiceModule64();
         case 65:
            return new MsgrQuicksnapNuxPrefetchAppJob(0);
         case 66:
            return new ClickIdPoolGate((TitleProvider)argument);
         case 67:
            return ConfigFactoryC.create(argument);
         case 68:
            return new ServiceModule68();
         case 69:
            return new ServiceModule69();
         case 70:
            return new ServiceModule70();
         case 71:
            return new ServiceModule71();
         case 72:
            return new ServiceModule72(0);
         case 73:
            return new ServiceModule73(0);
         case 74:
            // The argument is checked here, but ServiceModule74 is built without it.
            Preconditions2.checkNotNullValue(argument);
            return new ServiceModule74(0);
         case 75:
            return new ServiceModule75(0);
         case 76:
            return new ServiceModule76(0);
         case 77:
            return new ServiceModule77();
         case 78:
            return new ServiceModule78(0);
         case 79:
            return new ServiceModule79();
         case 80:
            return new ServiceModule80(0);
         case 81:
            return ConfigFactoryB.create(argument);
         case 82:
            return new ReservedHandlerA(0);
         case 83:
            return PixelEventConfigFactory.createPixelEventConfig(argument);
         case 84:
            return ConfigFactoryK.create(argument);
         case 85:
            return ConfigFactory13.create(argument);
         case 86:
            return new ServiceModule86();
         case 87:
            return ConfigFactory12.create(argument);
         case 88:
            return ConfigFactoryA2.create(argument);
         case 89:
            return ConfigFactoryJ.create(argument);
         case 90: {
            TitleProvider titleProvider = LayoutHelpers.checkedTitleProvider(argument);
            return new MsgrBrowserMobileConfig(titleProvider);
         }
         case 91:
            return new ReservedFlagsC(0);
         case 92:
            return new IntentUriSanitizer(0, 0);
         case 93:
            return OeFlowFactory.createOeFlow();
         case 94:
            return new SessionIdGenerator();
         case 95:
            return ConfigFactory05.create();
         case 96:
            return ConfigFactory04.create(argument);
         case 97:
            return new ServiceModule97(0);
         case 98:
            return new ServiceModule98(0);
         case 99:
            return new ServiceModule99();
         case 100:
            return new ServiceModule100();
         case 101:
            return new ServiceModule101();
         case 102:
            return new ServiceModule102();
         case 103:
            return new MobileConfigHatchFlags();
         case 104:
            return new DeepLinkKeyBuilder();
         case 105:
            return new ServiceModule105();
         case 106:
            return new ServiceModule106();
         case 107:
            return new ServiceModule107();
         case 108:
            return new ServiceModule108();
         case 109:
            return new ServiceModule109(0);
         case 110:
            return new ServiceModule110(0);
         case 111:
            return new ServiceModule111();
         case 112:
            return new ServiceModule112();
         case 113:
            return new ServiceModule113(0);
         case 114:
            return new ServiceModule114();
         case 115:
            return new ServiceModule115();
         case 116:
            return new ServiceModule116();
         case 117:
            return ConfigFactoryD.create(argument);
         case 118:
            return new ServiceModule118(0);
         case 119:
            return new ServiceModule119(0);
         case 120:
            return new ServiceModule120();
         case 121:
            return new ServiceModule121(0);
         case 122:
            return new ServiceModule122(0);
         case 123:
            return new ServiceModule123(0);
         case 124:
            return new ServiceModule124(0);
         case 125:
            return new ServiceModule125();
         case 126:
            return new MessengerExtensionsIntentHandler();
         case 127:
            return new ServiceModule127(0);
         case 128:
            return new ServiceModule128();
         case 129:
            return new ServiceModule129();
         case 130:
            return new ServiceModule130();
         case 131:
            return new ServiceModule131(0);
         case 132:
            return ServiceLocator6.getService(98435);
         case 133:
            return new ServiceModule133();
         case 134:
            return new ServiceModule134();
         case 135: {
            // Uses AppContextProvider.get() directly, without the application-field fallback that
            // cases 8, 11 and 23 apply.
            Application application = AppContextProvider.get();
            ServiceHandle handle = (ServiceHandle)ServiceLocator6.getService(16489);
            return new ServiceModule135(application, handle);
         }
         case 136:
            return new ServiceModule136();
         case 137:
            return ConfigFactoryO.create(argument);
         case 138:
            return new ServiceModule138();
         default:
            // The full key, not the masked id, is passed as rawId so the eventual failure message
            // carries it.
            return createInstanceForLowRange(id, key, moduleContext, argument);
      }
   }
}
