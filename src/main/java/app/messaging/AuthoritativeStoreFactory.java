/*
 * Builds two parts of the messaging layer: an authoritative store backed by a database DAO, and a
 * subscription service around a given store. Store creation reads boolean and int config values
 * into StoreOptions and wraps them in a StoreConfig, whose combined flag is true when the instance
 * ordinal is zero. It then assembles the store field by field, attaches its coroutine scopes and
 * serial write executor, and may start a prefetch coroutine. Subscription service creation logs
 * start and end spans around construction and holds a named resource handle that is closed on
 * success and on failure. Throwables from that path leave through sneakyThrow unchanged.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceCreateSpan;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl$2;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl$special$$inlined$CoroutineExceptionHandler$1;
import com.meta.mdcore.persistence.impl.SerialCoroutineExecutorWithInitializer;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.util.MDCoreSerialExecutorV1;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public abstract class AuthoritativeStoreFactory {
    /**
     * Requires a non-null store name and serializer. The checkpoint limit, secondary name,
     * snapshot scope and checkpoint set are stored on the store as given. A non-null secondary
     * name selects a different DAO construction path.
     */
    public static final MDCoreAuthoritativeStoreImpl createAuthoritativeStore(FbUserSession fbUserSession, MDCoreInstance mDCoreInstance, MessagingLoggingCoordinator messagingLoggingCoordinator, AppModelSerializer appModelSerializer, MDCoreInboxSnapshotScope mDCoreInboxSnapshotScope, Integer n, String string, String string2, Set<String> set) {
        Preconditions2.checkStringNotNull(string);
        Preconditions2.checkArgumentNotNull(appModelSerializer);
        StoreFactory storeFactory = (StoreFactory)ServiceLocator4.resolve(fbUserSession, 196645);
        FolderTagResolver folderTagResolver = FolderTagResolver.INSTANCE;
        // Ordinal 0 becomes the combined flag in StoreConfig and also decides which config gate
        // controls the prefetch limit below.
        boolean bl = mDCoreInstance.ordinal() == 0;
        MobileConfigContext mobileConfigContext = MobileConfigProvider.getContext();
        long l = 36320687306195015L;
        boolean bl2 = CoroutineUtils.readBooleanConfig(mobileConfigContext, l);
        MobileConfigContext mobileConfigContext2 = MobileConfigProvider.getContext();
        l = 36320687306129478L;
        boolean bl3 = CoroutineUtils.readBooleanConfig(mobileConfigContext2, l);
        MobileConfigContext mobileConfigContext3 = MobileConfigProvider.getContext();
        l = 36320687311175779L;
        boolean bl4 = CoroutineUtils.readBooleanConfig(mobileConfigContext3, l);
        MobileConfigContext mobileConfigContext4 = MobileConfigProvider.getContext();
        l = 36320687313272947L;
        boolean bl5 = CoroutineUtils.readBooleanConfig(mobileConfigContext4, l);
        // Defaults to 0, which means no prefetch coroutine is launched at the end.
        int n2 = 0;
        // For ordinal 0 the limit is read only when its gate flag is on. For any other ordinal it
        // is read only when a different gate flag is off, since ^ true inverts it. Both paths read
        // the same int key.
        if (bl) {
            StoreEligibility storeEligibility = StoreEligibility.INSTANCE;
            MobileConfigContext mobileConfigContext5 = MobileConfigProvider.getContext();
            l = 36320687298068489L;
            if (CoroutineUtils.readBooleanConfig(mobileConfigContext5, l)) {
                MobileConfigContext mobileConfigContext6 = MobileConfigProvider.getContext();
                l = 36602162279094426L;
                n2 = CoroutineUtils.readIntConfig(mobileConfigContext6, l);
            }
        } else {
            MobileConfigContext mobileConfigContext7 = MobileConfigProvider.getContext();
            l = 36320687309340758L;
            n2 = CoroutineUtils.readBooleanConfig(mobileConfigContext7, l) ^ true ? CoroutineUtils.readIntConfig(MobileConfigProvider.getContext(), 36602162279094426L) : 0;
        }
        // The int constructor leaves every field at its default, so each option must be assigned
        // here from the values read above.
        StoreOptions storeOptions = new StoreOptions(0);
        storeOptions.isWarmStartEnabled = bl2;
        storeOptions.prefetchLimit = n2;
        storeOptions.isBatchWriteEnabled = bl3;
        storeOptions.isPersistEnabled = bl4;
        storeOptions.useSerialExecutorV2 = bl5;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StoreConfig storeConfig = new StoreConfig(storeOptions, bl);
        Logger4 logger = Logger4.INSTANCE;
        // The database config is chosen per instance by the store factory resolved from the
        // session.
        DatabaseConfig databaseConfig = storeFactory.getDatabaseConfig(mDCoreInstance);
        ServiceLocator4.resolve(fbUserSession, 116103);
        // The numeric config value is truncated to long and becomes the store's session timeout.
        long l3 = (long)((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).BL0(37165112225890909L);
        StoreDefaults storeDefaults = StoreDefaults.INSTANCE;
        MultiFunction0 multiFunction0 = new MultiFunction0(29);
        ExecutorService executorService = ExecutorProvider.INSTANCE.getExecutor(fbUserSession);
        // The DAO parameters bundle the store defaults, the session's executor and a helper
        // function. Their providers supply the IO and default dispatcher flows used for the scopes
        // below.
        DaoParams daoParams = new DaoParams(storeDefaults, executorService, multiFunction0);
        Long l2 = l3;
        Context context = AppContextProvider.get();
        LazyProvider4 providers = daoParams.providers;
        DaoFactory daoFactory = DaoFactory.INSTANCE;
        MDCoreDao mDCoreDao;
        // With a secondary name, createDao receives both names; otherwise the default builder gets
        // null for it, and its result is converted with asDao.
        if (string2 != null) {
            mDCoreDao = daoFactory.createDao(context, databaseConfig, daoParams, string, string2);
        } else {
            mDCoreDao = DaoFactory.createDefault(context, databaseConfig, daoParams, string, null).asDao();
        }
        // Two root flow contexts are built, one on the IO dispatcher flow and one on the default
        // dispatcher flow; their jobs later parent ioScope and mainScope.
        FlowContext flowContext = CoroutineLauncher2.create(FlowFactory.create(new FlowConfig(null, 0), providers.getIoDispatcherFlow()));
        FlowContext flowContext2 = CoroutineLauncher2.create(FlowFactory.create(new FlowConfig(null, 0), providers.getDefaultDispatcherFlow()));
        // The DAO must be non-null before it is assigned to the store.
        Preconditions2.checkResultNotNull(mDCoreDao);
        // The store's channels, lifecycle flags, state holders and queues are all created before
        // any caller-supplied value is assigned.
        MDCoreAuthoritativeStoreImpl result = new MDCoreAuthoritativeStoreImpl();
        result.writeChannel = CoroutineUtils.newChannel();
        result.readChannel = CoroutineUtils.newChannel();
        // Both lifecycle flags start false.
        result.initialized = CoroutineUtils.newStateFlow(false);
        result.closed = CoroutineUtils.newStateFlow(false);
        result.flushChannel = CoroutineUtils.newChannel();
        result.syncChannel = CoroutineUtils.newChannel();
        result.closeChannel = CoroutineUtils.newChannel();
        // There is one resettable holder per kind of state, and each starts as the empty ordered
        // map.
        result.threadStates = new ResettableStateHolder();
        result.messageStates = new ResettableStateHolder();
        result.folderStates = new ResettableStateHolder();
        result.threadSummaries = new ResettableStateHolder();
        result.tagStates = new ResettableStateHolder();
        result.updateSourceA = new ControllerHelper();
        result.updateSourceB = new ControllerHelper();
        result.updateSourceC = new ControllerHelper();
        result.updateSourceD = new ControllerHelper();
        EmptyValueMap emptyMap = EmptyValueMap.INSTANCE;
        System.currentTimeMillis();
        // The visibility and connectivity holders each wrap a time source built over the same
        // empty value map.
        TimeSourceProvider timeSourceProvider = new TimeSourceProvider(emptyMap);
        result.visibilityHolder = new MutableStateHolder(timeSourceProvider);
        System.currentTimeMillis();
        TimeSourceSupplier timeSourceSupplier = new TimeSourceSupplier(emptyMap);
        result.connectivityHolder = new MutableStateHolder(timeSourceSupplier);
        // The listener reaches the store through a holder, which links the store and its own
        // listener to each other.
        StoreRefHolder storeRefHolder = new StoreRefHolder(result);
        result.storeListener = new StoreListener(storeRefHolder);
        result.queueP = new ConcurrentLinkedQueue<>();
        result.queueT = new ConcurrentLinkedQueue<>();
        result.queueU = new ConcurrentLinkedQueue<>();
        result.queueS = new ConcurrentLinkedQueue<>();
        result.queueR = new ConcurrentLinkedQueue<>();
        result.queueQ = new ConcurrentLinkedQueue<>();
        ExceptionHandlerKey handlerKey = CoroutineExceptionHandler.Key;
        // The handler is kept on the store and is also added to the write scope's context below.
        // As a coroutine exception handler, it receives uncaught failures from coroutines launched
        // in that scope.
        MDCoreAuthoritativeStoreImpl$special$$inlined$CoroutineExceptionHandler$1 exceptionHandler = (MDCoreAuthoritativeStoreImpl$special$$inlined$CoroutineExceptionHandler$1)(result.exceptionHandler = new MDCoreAuthoritativeStoreImpl$special$$inlined$CoroutineExceptionHandler$1(handlerKey, result));
        result.storeName = string;
        result.serializer = appModelSerializer;
        result.defaultConfig = folderTagResolver;
        result.logger = logger;
        result.dao = mDCoreDao;
        result.storeConfig = storeConfig;
        result.secondaryName = string2;
        result.defaultTag = "DEFAULT";
        result.snapshotScope = mDCoreInboxSnapshotScope;
        result.checkpointLimit = n;
        result.sessionTimeout = l2;
        result.resnapshotCheckpoints = set;
        result.coordinator = messagingLoggingCoordinator;
        // Child scopes are parented to the jobs of the dispatcher scopes built above.
        ScopeContext ioContext = flowContext.context;
        ContextKey jobKey = ScopeJob.KEY;
        ScopeJob ioJob = (ScopeJob)ioContext.get(jobKey);
        // ioScope takes the IO context's job as its parent, so it is tied to that root context.
        result.ioScope = CoroutineLauncher2.createScope(new FlowConfig(ioJob, 0), flowContext);
        ScopeJob defaultJob = (ScopeJob)flowContext2.context.get(jobKey);
        FlowContext mainScope = CoroutineLauncher2.createScope(new FlowConfig(defaultJob, 0), flowContext2);
        result.mainScope = mainScope;
        // The write scope is mainScope's context plus the exception handler, so database writes
        // run on the default dispatcher context.
        FlowContext writeScope = CoroutineLauncher2.create(mainScope.context.plus(exceptionHandler));
        StoreOptions options = storeConfig.options;
        // The config-driven option picks V2 or V1; both receive the write scope and the same
        // executor name.
        SerialExecutor serialExecutor = (SerialExecutor)(options.useSerialExecutorV2 ? new MDCoreSerialExecutorV2(writeScope, "mdcore-db-write") : new MDCoreSerialExecutorV1(writeScope, "mdcore-db-write"));
        FunctionAdapter3 initializer = new FunctionAdapter3(result, 8);
        // Pairs the chosen executor with an initializer function bound to this store.
        result.serialExecutor = new SerialCoroutineExecutorWithInitializer(serialExecutor, initializer);
        int prefetchLimit = options.prefetchLimit;
        // A positive limit launches one prefetch coroutine on mainScope with that limit; 0 or a
        // negative value launches nothing.
        if (prefetchLimit > 0) {
            ScopeLauncher.launch(new MDCoreAuthoritativeStoreImpl$2(result, null, prefetchLimit, false), mainScope);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Requires a non-null session, media service, serializer, store and ephemeral store. The
     * fetcher, callbacks and coordinator are passed through as given.
     */
    public static final MDCoreSubscriptionServiceImpl createSubscriptionService(FbUserSession fbUserSession, MediaService mediaService, ThreadSubscriptionType threadSubscriptionType, MessagingLoggingCoordinator messagingLoggingCoordinator, AppModelSerializer appModelSerializer, MDCoreNetworkFetcher mDCoreNetworkFetcher, MDCoreAuthoritativeStore mDCoreAuthoritativeStore, NetworkCallbacks networkCallbacks, EphemeralStore ephemeralStore) {
        try {
            Preconditions2.checkNotNullAt(fbUserSession, 0);
            Preconditions2.checkNotNullAt(mediaService, 1);
            Preconditions2.checkNotNullAt(appModelSerializer, 2);
            Preconditions2.checkNotNullAt(mDCoreAuthoritativeStore, 3);
            Preconditions2.checkNotNullAt(ephemeralStore, 4);
            ServiceLocator4.resolve(fbUserSession, 116103);
            MobileConfigContext mobileConfigContext = MobileConfigProvider.getContext();
            long l = 36320687302066224L;
            // These two flags are read before any span is logged; a third flag, read later, can
            // only be on when callbacks are present.
            boolean bl = ((MobileConfigUnsafeContext)mobileConfigContext).B1R(l);
            MobileConfigContext mobileConfigContext2 = MobileConfigProvider.getContext();
            l = 36320687311306853L;
            boolean bl2 = ((MobileConfigUnsafeContext)mobileConfigContext2).B1R(l);
            String string = threadSubscriptionType.identifier;
            // For a type identifier X this gives "MDCore_X_SubscriptionService_create", which
            // names the acquired resource.
            String string2 = Strings2.concatThreeStrings("MDCore_", string, "_SubscriptionService_create");
            SpanLogger spanLogger = mediaService.eventLogger;
            // The start span carries the type identifier; the matching end span is logged in the
            // inner finally.
            spanLogger.logSpan(new MDCoreSubscriptionServiceCreateSpan(string, LazyMode.START));
            ResourceHandle resourceHandle = ResourceFactory.getDefault().acquire(string2);
            MDCoreSubscriptionServiceImpl object;
            try {
                try {
                    Integer typeId = threadSubscriptionType.typeId;
                    // The fetcher is registered as the only map entry, under the subscription
                    // type's id.
                    Map map = MapFactory.singletonMap(new Pair2(typeId, mDCoreNetworkFetcher));
                    Logger4 logger = Logger4.INSTANCE;
                    boolean bl3 = false;
                    // Without callbacks this flag stays false and its config value is never read.
                    if (networkCallbacks != null) {
                        bl3 = ((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).B1R(36320687307702348L);
                    }
                    StoreDefaults storeDefaults = StoreDefaults.INSTANCE;
                    object = new MDCoreSubscriptionServiceImpl(appModelSerializer, logger, messagingLoggingCoordinator, mDCoreAuthoritativeStore, networkCallbacks, ephemeralStore, storeDefaults, map, bl, bl3, bl2);
                }
                finally {
                    Integer n = LazyMode.END;
                    String string4 = threadSubscriptionType.identifier;
                    spanLogger.logSpan(new MDCoreSubscriptionServiceCreateSpan(string4, n));
                }
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    CloseableHelper.closeAndSuppress(resourceHandle, throwable);
                }
            }
            // On success the handle is closed directly before the service is returned.
            resourceHandle.close();
            return object;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
