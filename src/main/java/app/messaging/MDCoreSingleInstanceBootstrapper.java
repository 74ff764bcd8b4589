/*
 * As a Function0, invoke builds the SINGLE_COMBINED MDCore instance in a fixed order. It creates
 * the ephemeral and authoritative stores, the delta event flow, network fetchers, an optional E2EE
 * sync callback, sync engines, the core service, an optional trimming service, and then per-group
 * or combined subscription services. Each step takes objects made by earlier ones, so the order
 * cannot change without rewiring their constructors. The result is packed into a
 * SubscriptionBundle, which is stored on the manager, copied into the two Ref.ObjectRef holders
 * shared with the caller, and registered under SubscriptionScope.SINGLE_COMBINED.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.manager.impl.MessengerMsysBasedMDCoreSyncManagerImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceNetworkFetchersCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceStoresCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceSubscriptionServicesCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceCreateSpan;
import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLogger;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.trimmingservice.MDCoreAuthoritativeStoreTrimmingService;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Creates the stores, network fetchers, core service and subscription services of the
 * SINGLE_COMBINED MDCore instance and hands the resulting bundle to the manager.
 * Each creation step is wrapped in a start/end span and a managed task.
 */
public final class MDCoreSingleInstanceBootstrapper extends LambdaBase implements Function0 {
    /**
     * Manager that supplies the assembler, pre-msys components and registries, and receives the
     * finished bundle.
     */
    public final MDCoreManager this$0;
    public final ComponentBundle $combined;
    public final ServiceLocator7 $optimisticStore;
    /**
     * Out-parameter: invoke writes the bundle's perGroupServices here for the caller to read after
     * invoke returns.
     */
    public final Ref.ObjectRef $perGroupSubscriptionServices;
    /**
     * Out-parameter set to the bundle's openAndE2EEAndCMService.
     */
    public final Ref.ObjectRef $openAndE2EEAndCMSubscriptionService;

    public MDCoreSingleInstanceBootstrapper(ServiceLocator7 optimisticStore,
                                             ComponentBundle combined,
                                             MDCoreManager manager,
                                             Ref.ObjectRef perGroupSubscriptionServices,
                                             Ref.ObjectRef openAndE2EEAndCMSubscriptionService) {
        super(0);
        this.this$0 = manager;
        this.$combined = combined;
        this.$optimisticStore = optimisticStore;
        this.$perGroupSubscriptionServices = perGroupSubscriptionServices;
        this.$openAndE2EEAndCMSubscriptionService = openAndE2EEAndCMSubscriptionService;
    }

    @Override
    public Object invoke() {
        MDCoreManager manager = this.this$0;
        MDCoreAssembler assembler = manager.assembler;
        // invoke requires manager.assembler and manager.preMsysComponents to be set first; if
        // either is null it throws instead of continuing.
        if (assembler == null) {
            Checks.throwUninitializedProperty("assembler");
            throw ThrowHelper.createAndThrow();
        }
        PreMsysComponents preMsysComponents = manager.preMsysComponents;
        if (preMsysComponents == null) {
            Checks.throwUninitializedProperty("preMsysComponents");
            throw ThrowHelper.createAndThrow();
        }
        String storeName = preMsysComponents.storeName;
        MsgrFOAMessagingReadyLogger messagingReadyLogger = preMsysComponents.messagingReadyLogger;
        ComponentBundle combined = this.$combined;
        MDCoreSubscriptionRegistryHolder registryHolder = manager.mutationSyncHolder;
        // Resolved once here and may be null, which later turns off the optimistic mode of the
        // combined service.
        NetworkCallbacks optimisticStore = (NetworkCallbacks) ServiceLocator7.get(this.$optimisticStore);
        Checks.checkNotNull(combined);

        MessagingLoggingCoordinator loggingCoordinator = combined.loggingCoordinator;
        SubscriptionServices configs = combined.subscriptionServices;
        SubscriptionServices syncManagers = combined.syncServices;

        FbUserSession session = assembler.session;
        SyncContext syncContext = assembler.syncContext;
        ServiceContext serviceContext;
        // Session, sync context and service context must all be non-null; serviceContext is
        // assigned inside the call.
        RuntimeHelpers.checkNotNull3(session, syncContext, serviceContext = assembler.serviceContext);

        /* Log stores creation */
        EventLogger15 spanLogger = syncContext.delegate;
        // The same start marker is used for every start span below, and each start span is matched
        // by an END span.
        Integer startPhase = LazyMode.START;
        spanLogger.post(new MDCoreSingleInstanceStoresCreateSpan(
                "mdcore/bootstrap/single_instance_stores_create", startPhase));
        // Each phase follows one pattern: post a start span, open a named task, and run the step
        // inside try/finally so the end span is posted on success or failure. On failure the task
        // is closed together with the error, which is rethrown; on success the task is closed
        // normally.
        ManagedTask storesTask = ResourceFactory.get().create("MDCore_SingleInstance_stores_create");
        MDCoreInstance singleCombinedType;
        EphemeralStore ephemeralStore;
        MDCoreAuthoritativeStore authoritativeStore;
        try {
            try {
                GranularPoint ephemeralPoint = GranularPoint.EPHEMERAL_STORE_CREATE;
                singleCombinedType = MDCoreInstance.SINGLE_COMBINED;
                // Both stores are made through logCreate, each tagged with its granular point and
                // the SINGLE_COMBINED identifier.
                ephemeralStore = (EphemeralStore) MessagingReadyLoggerCompanion.logCreate(
                        messagingReadyLogger, ephemeralPoint,
                        singleCombinedType.identifier,
                        new ThreadViewDispatcher(loggingCoordinator, 54));
                authoritativeStore = (MDCoreAuthoritativeStore) MessagingReadyLoggerCompanion.logCreate(
                        messagingReadyLogger, GranularPoint.AUTHORITATIVE_STORE_CREATE,
                        singleCombinedType.identifier,
                        new AuthoritativeStoreCreator(session, syncContext, loggingCoordinator,
                                serviceContext, storeName));
            } finally {
                spanLogger.post(new MDCoreSingleInstanceStoresCreateSpan(
                        "mdcore/bootstrap/single_instance_stores_create", LazyMode.END));
            }
        } catch (Throwable storesError) {
            CloseHelper.closeFinally(storesTask, storesError);
            throw storesError;
        }
        storesTask.close();

        // Set to 1 when CollectionFactory.isSame reports the authoritative and ephemeral stores as
        // the same, else 0. The flag goes to the delta flow, the fetcher factory and the trimming
        // service.
        int sharedStoreFlag = CollectionFactory.isSame(authoritativeStore, ephemeralStore) ? 1 : 0;
        MDCoreSubscriptionServiceImpl combinedSubscriptionService = null;
        // Binding of the ephemeral and authoritative stores, shared by the E2EE sync callback and
        // the sync engine initializer.
        SubscriptionBinding subscriptionBinding =
                new SubscriptionBinding(ephemeralStore, null, authoritativeStore, 5);
        // Delta event flow services; within this method they are consumed only by the sync engine
        // initializer.
        SubscriptionServices deltaFlowServices = (SubscriptionServices) MessagingReadyLoggerCompanion.logCreate(
                messagingReadyLogger, GranularPoint.DELTA_EVENT_FLOW_CREATE_AND_INITIALIZE,
                singleCombinedType.identifier,
                new BootstrapInvoker(assembler, syncContext, sharedStoreFlag));

        /* Log NetworkFetchers creation */
        spanLogger.post(new MDCoreSingleInstanceNetworkFetchersCreateSpan(
                "mdcore/bootstrap/single_instance_network_fetchers_create", startPhase));
        ManagedTask fetchersTask = ResourceFactory.get().create("MDCore_SingleInstance_network_fetchers_create");
        SubscriptionServices networkFetchers;
        try {
            try {
                // networkFetchers maps subscription types to fetchers. It feeds the E2EE callback,
                // the sync engines, the trimming page limit and both kinds of subscription
                // service.
                networkFetchers = ((SubscriptionServices) assembler.subscriptionServicesLazy.getValue())
                        .build(new FetcherFactory(sharedStoreFlag, loggingCoordinator, assembler,
                                messagingReadyLogger));
            } finally {
                spanLogger.post(new MDCoreSingleInstanceNetworkFetchersCreateSpan(
                        "mdcore/bootstrap/single_instance_network_fetchers_create", LazyMode.END));
            }
        } catch (Throwable fetchersError) {
            CloseHelper.closeFinally(fetchersTask, fetchersError);
            throw fetchersError;
        }
        fetchersTask.close();

        /* SyncFetchCallback for E2EE in combined mode */
        SyncFetchCallback syncFetchCallback;
        // When the sync flag is off, the sync engines get a null callback. When it is on, the
        // callback is built from the E2EE entries of the fetchers, sync managers and configs.
        if (RuntimeHelpers.isEnabled(MDCoreAssembler.getConfig(assembler).syncFlag)) {
            ThreadSubscriptionType e2eeType = ThreadSubscriptionType.E2EE;
            MessengerMsysDbNetworkFetcher e2eePriorityFetcher =
                    (MessengerMsysDbNetworkFetcher) networkFetchers.get(e2eeType);
            syncFetchCallback = MDCoreAssembler.createSyncFetchCallback(
                    assembler,
                    (MessengerMsysBasedMDCoreSyncManagerImpl) syncManagers.get(e2eeType),
                    e2eePriorityFetcher,
                    (MDCoreConfig) configs.get(e2eeType),
                    assembler.payloadParser, subscriptionBinding);
        } else {
            syncFetchCallback = null;
        }

        /* Create the sync engines */
        List syncEngines = ListUtils.toList(((SubscriptionServices) assembler.subscriptionServicesLazy.getValue())
                .build(new SyncEngineInitializer(
                        syncFetchCallback, assembler,
                        configs, deltaFlowServices,
                        networkFetchers, syncManagers, subscriptionBinding))
                .servicesByType.values());

        /* Create MDCoreService */
        SyncContext coreSyncContext = assembler.syncContext;
        // The core service receives both stores and the sync engines, which are the initializer
        // result's values copied into a list. After creation, the core service is handed to an
        // observer registered on subscriptionServicesLazy.
        MDCoreService coreService = (MDCoreService) MessagingReadyLoggerCompanion.logCreate(
                messagingReadyLogger,
                GranularPoint.INIT_CORE_SERVICE,
                singleCombinedType.identifier,
                new MDCoreServiceInitializer(
                        singleCombinedType,
                        assembler,
                        registryHolder,
                        coreSyncContext, loggingCoordinator,
                        authoritativeStore, ephemeralStore,
                        "MDCore_SingleMDCoreService_create",
                        storeName,
                        syncEngines));
        ((SubscriptionServices) assembler.subscriptionServicesLazy.getValue())
                .observe(new ThreadLambda(coreService, assembler, 7));
        FbUserSession trimmingSession = assembler.session;

        /* Create the MDCoreAuthoritativeStoreTrimmingService when enabled */
        MDCoreAuthoritativeStoreTrimmingService trimmingService;
        // Trimming is skipped, leaving trimmingService null, unless this mobile config flag is on.
        if (!CoroutineUtils.isFlagEnabled(MobileConfigProvider.get(), 36320687303901241L)) {
            trimmingService = null;
        } else {
            Map fetchersByType = networkFetchers.servicesByType;
            Iterator pageLimitIter = ListUtils.iteratorOf(fetchersByType.values());
            int totalPageLimit = 0;
            // Sums pageLimit across all fetchers; for example, fetchers with limits 50 and 30 give
            // 80, which is passed to the trimming service.
            while (pageLimitIter.hasNext()) {
                totalPageLimit += ((MessengerMsysDbNetworkFetcher) pageLimitIter.next()).pageLimit;
            }
            Iterator fetcherIter = ListUtils.iteratorOf(fetchersByType.values());
            // With the flag on and no fetchers, bootstrap fails here with NoSuchElementException.
            if (!fetcherIter.hasNext()) {
                throw new NoSuchElementException();
            }
            fetcherIter.next();
            while (fetcherIter.hasNext()) {
                fetcherIter.next();
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Logger7 tracingLogger = assembler.tracingLogger;
            TraceRequest traceRequest = new TraceRequest();
            ComputeStrategy computeStrategy = DispatcherProvider.get();
            StoreDefaults storeDefaults = StoreDefaults.DEFAULT;
            SwitchFunction0 switchFunction = new SwitchFunction0(1);
            ExecutorService executor = ExecutorProvider.DEFAULT.get(trimmingSession);
            DaoFactoryParams daoParams = new DaoFactoryParams(storeDefaults, executor, switchFunction);
            DatabaseConfig databaseConfig =
                    ((StoreFactory) ServiceLocator4.get(trimmingSession, 196645)).create(singleCombinedType);
            // The shared-store flag is passed as a boolean that is true when the two stores were
            // reported as the same.
            trimmingService = new MDCoreAuthoritativeStoreTrimmingService(
                    traceRequest, coreService,
                    tracingLogger,
                    databaseConfig, daoParams,
                    null,
                    storeName,
                    computeStrategy,
                    20, totalPageLimit,
                    sharedStoreFlag != 0);
        }

        /* Log SubscriptionServices creation */
        spanLogger.post(new MDCoreSingleInstanceSubscriptionServicesCreateSpan(
                "mdcore/bootstrap/single_instance_subscription_services_create", startPhase));
        // Third span and task pair, wrapping the creation of both kinds of subscription service.
        ManagedTask subscriptionsTask =
                ResourceFactory.get().create("MDCore_SingleInstance_subscription_services_create");
        SubscriptionBundle subscriptionBundle;
        try {
            try {
                /* Per-group subscription services, only when the combined service is disabled */
                SubscriptionServices perGroupServices;
                // Per-group services are built only when the combined service is disabled. There
                // is one service per fetcher entry, stored under the same key, and each uses the
                // authoritative, optimistic and ephemeral stores.
                if (!RuntimeHelpers.isEnabled(assembler.combinedEnabled)) {
                    Map fetchersByType = networkFetchers.servicesByType;
                    AbstractMap servicesByType = MapFactory.newHashMap(fetchersByType.size());
                    Iterator entryIter = CollectionFactory.entryIterator(fetchersByType);
                    while (entryIter.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(entryIter);
                        Object key = entry.getKey();
                        ThreadSubscriptionType subscriptionType = (ThreadSubscriptionType) entry.getKey();
                        MessengerMsysDbNetworkFetcher fetcher = (MessengerMsysDbNetworkFetcher) entry.getValue();
                        Checks.checkNotNullParameter(subscriptionType, sharedStoreFlag);
                        // A null fetcher in the map fails the build.
                        Checks.checkNotNullValue(fetcher);
                        servicesByType.put(key,
                                PerGroupSubscriptionServiceFactory.create(assembler.session, assembler.syncContext,
                                        subscriptionType, loggingCoordinator, assembler.serviceContext, fetcher,
                                        authoritativeStore, optimisticStore, ephemeralStore));
                    }
                    perGroupServices = new SubscriptionServices(servicesByType);
                } else {
                    perGroupServices = null;
                }

                /* Combined subscription service, when enabled */
                if (RuntimeHelpers.isEnabled(assembler.combinedEnabled)) {
                    // This is the opposite test of the per-group branch. With the flag on,
                    // combinedSubscriptionService is created and perGroupServices stays null; with
                    // it off, the combined service keeps its initial null.
                    ServiceLocator4.get(session, 116103);
                    boolean isFirstSubscription = CoroutineUtils.isFlagEnabled(
                            MobileConfigProvider.get(), 36320687302066224L);
                    boolean anyLeaseCompleted = CoroutineUtils.isFlagEnabled(
                            MobileConfigProvider.get(), 36320687311306853L);
                    spanLogger.post(new MDCoreSubscriptionServiceCreateSpan("combined", startPhase));
                    ManagedTask combinedTask = ResourceFactory.get().create("MDCore_combined_SubscriptionService_create");
                    try {
                        try {
                            Map fetchersByType = networkFetchers.servicesByType;
                            AbstractMap fetchersByTypeId = MapFactory.newHashMap(fetchersByType.size());
                            Iterator entryIter = CollectionFactory.entryIterator(fetchersByType);
                            while (entryIter.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(entryIter);
                                // Re-keys fetchers by typeId; if two subscription types share a
                                // typeId, the later entry replaces the earlier one.
                                fetchersByTypeId.put(((ThreadSubscriptionType) entry.getKey()).typeId,
                                        entry.getValue());
                            }
                            Logger7 tracing = Logger7.DEFAULT;
                            boolean optimisticEnabled;
                            // Optimistic mode is on only when an optimistic store was resolved and
                            // its mobile config flag is enabled.
                            if (optimisticStore != null) {
                                boolean optimisticFlag = CoroutineUtils.isFlagEnabled(
                                        MobileConfigProvider.get(), 36320687307702348L);
                                optimisticEnabled = true;
                                if (!optimisticFlag) {
                                    optimisticEnabled = false;
                                }
                            } else {
                                optimisticEnabled = false;
                            }
                            StoreDefaults storeDefaults = StoreDefaults.DEFAULT;
                            combinedSubscriptionService = new MDCoreSubscriptionServiceImpl(
                                    serviceContext, tracing,
                                    loggingCoordinator,
                                    authoritativeStore,
                                    optimisticStore,
                                    ephemeralStore,
                                    storeDefaults,
                                    fetchersByTypeId,
                                    isFirstSubscription,
                                    optimisticEnabled,
                                    anyLeaseCompleted);
                        } finally {
                            spanLogger.post(new MDCoreSubscriptionServiceCreateSpan("combined", LazyMode.END));
                        }
                    } catch (Throwable combinedError) {
                        CloseHelper.closeFinally(combinedTask, combinedError);
                        throw combinedError;
                    }
                    combinedTask.close();
                }

                // Either subscription part may be null, as may trimmingService.
                subscriptionBundle = new SubscriptionBundle(
                        perGroupServices, networkFetchers, coreService,
                        authoritativeStore, ephemeralStore,
                        combinedSubscriptionService, trimmingService);
            } finally {
                spanLogger.post(new MDCoreSingleInstanceSubscriptionServicesCreateSpan(
                        "mdcore/bootstrap/single_instance_subscription_services_create", LazyMode.END));
            }
        } catch (Throwable subscriptionsError) {
            CloseHelper.closeFinally(subscriptionsTask, subscriptionsError);
            throw subscriptionsError;
        }
        subscriptionsTask.close();

        /* Store the bundle and its core service on the manager */
        manager.subscriptionBundle = subscriptionBundle;
        // This method assigns the manager's fields only here, after every step has succeeded; an
        // exception in any step leaves them untouched by this call.
        manager.mdCoreService = subscriptionBundle.coreService;
        this.$perGroupSubscriptionServices.element = subscriptionBundle.perGroupServices;
        this.$openAndE2EEAndCMSubscriptionService.element = subscriptionBundle.openAndE2EEAndCMService;

        /* Register the combined stores in the subscription registry */
        SubscriptionRegistry2 registry = (SubscriptionRegistry2) ServiceLocator7.get(manager.subscriptionRegistry);
        // Registers the bundle's authoritative and ephemeral stores under the SINGLE_COMBINED
        // scope in the registry resolved from the manager.
        MDCoreAuthoritativeStore bundleStore = subscriptionBundle.store;
        EphemeralStore bundleEphemeralStore = subscriptionBundle.ephemeralStore;
        SubscriptionRegistry2.registerSubscription(registry, SubscriptionScope.SINGLE_COMBINED, bundleStore,
                bundleEphemeralStore);

        // Unit is the Function0 result; all output goes through the manager and the two refs.
        return Unit.INSTANCE;
    }
}
