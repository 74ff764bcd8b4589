/*
 * Brings up the per-session core sync layer through two entry points: a lighter pre-msys sync
 * step, and a full initialization that repeats that step and then, under the manager's lock,
 * builds and starts the sync services when none exist yet. The full path resolves the manager and
 * its context from the session locator and creates the combined and E2EE_MPS instances serially or
 * in parallel. It then wires their subscription services into the registry and starts them, and
 * finally sets up contact, mutation, database cleanup and cache prewarming work. Each phase emits
 * a start span, opens a trace section, and emits the matching end span in a finally block, so a
 * failing phase still closes its timeline. Both methods do nothing beyond recording or tracing
 * when the session's feature check is off, and any throwable is passed up unchanged.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.bootstrap.impl.MDCoreAuthStoreCachePrewarmer;
import com.facebook.messaging.modularsync.bootstrap.impl.MDCoreDatabaseCleaner$deleteMultiInstanceDatabasesAsync$1;
import com.facebook.messaging.modularsync.manager.impl.MessengerE2eeMpsMDCoreSyncManagerImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupCreatesSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupStartsSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapInitializeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapPreMsysSyncSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreConsistencyLoggerCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerInitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceSetSpan;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLogger;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds no state of its own: all bootstrap state is read from and written to the session's manager
 * and registries resolved per call.
 */
public final class MDCoreBootstrap {
    public MDCoreBootstrap() {
    }

    /**
     * Runs only the pre-msys sync for the session. When the feature is off it records the flag and
     * returns LazyMode.TWELVE; otherwise it returns whatever the manager's own pre-msys step
     * returns. The trigger labels the recorded key, the trace section and both spans.
     */
    public Integer initializePreMsysSync(final FbUserSession userSession, final String trigger) {
        try {
            Preconditions.checkNotNullParameter(userSession, 0);
            final boolean enabled = MDCoreManager.isEnabled(userSession);
            // Recorded before the early return, so the enabled state is logged for every trigger,
            // disabled ones included; the key is the fixed prefix followed by the trigger, e.g.
            // trigger "cold_start" gives slim_bootstrap_mdcore_enabled_cold_start.
            SlimBootstrapOverrides.record(StringUtils.concat("slim_bootstrap_mdcore_enabled_", trigger), enabled);
            if (!enabled) {
                return LazyMode.TWELVE;
            }
            // Looked up by numeric id from the session locator; only its tracer is used in this
            // method.
            final SyncContext syncContext = (SyncContext) ServiceLocator.getForSession(userSession, 114992);
            final String sectionName = StringUtils.concat3("MDCoreBootstrap_initializePreMsysSync[trigger=", trigger, "]");
            EventTracer tracer = syncContext.tracer;
            // The start span is emitted before the section opens, and the end span sits in the
            // inner finally, so a throwing manager call still yields a closed span pair.
            tracer.emit(new MDCoreBootstrapPreMsysSyncSpan(trigger, LazyMode.ZERO));
            TraceSection scope = ResourceFactory.get().beginSection(sectionName);
            Integer result;
            try {
                try {
                    // The result is captured before the section closes, so a close failure on the
                    // success path still propagates instead of being lost.
                    result = ((MDCoreManager) ServiceLocator.getForSession(userSession, 196644)).initializePreMsysSync(trigger);
                } finally {
                    tracer.emit(new MDCoreBootstrapPreMsysSyncSpan(trigger, LazyMode.ONE));
                }
            } catch (Throwable t) {
                // On failure the section is closed with any close error attached to the original
                // throwable, which is then rethrown; on success it is closed normally below.
                CloseableHelper.closeAndSuppress(scope, t);
                throw t;
            }
            scope.close();
            return result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Full bootstrap entry point. When the feature is enabled it always runs the pre-msys step,
     * but the heavy work inside the lock happens only when neither the combined nor the E2EE_MPS
     * service exists yet. A second call after a successful bootstrap therefore repeats only the
     * pre-msys step and its spans. Failures propagate after the outer end span is emitted.
     */
    public void initialize(final FbUserSession userSession, final String trigger) {
        try {
            Preconditions.checkNotNullParameter(userSession, 0);
            // A disabled session skips everything, including the spans and the trace section.
            if (MDCoreManager.isEnabled(userSession)) {
                final SyncContext syncContext = (SyncContext) ServiceLocator.getForSession(userSession, 114992);
                final String sectionName = StringUtils.concat3("MDCoreBootstrap_initialize[trigger=", trigger, "]");
                EventTracer tracer = syncContext.tracer;
                // phaseStart and phaseEnd are the two phase markers passed to every span pair
                // below; they are also reused as the contact failure reason and as the first
                // launch argument further down.
                Integer phaseStart = LazyMode.ZERO;
                // The outer span name carries the caller's trigger, while the inner bootstrap span
                // below uses the fixed suffix mdcore_bootstrap instead.
                String spanName = StringUtils.concat("mdcore/bootstrap/initialize/", trigger);
                tracer.emit(new MDCoreBootstrapInitializeSpan(spanName, phaseStart));
                TraceSection scope = ResourceFactory.get().beginSection(sectionName);
                try {
                    try {
                        MDCoreManager manager = (MDCoreManager) ServiceLocator.getForSession(userSession, 196644);
                        // The pre-msys span here is labelled from_full_init so it can be told
                        // apart from the one emitted by the standalone pre-msys method.
                        EventTracer preMsysTracer = MDCoreManager.getSyncContext(manager).tracer;
                        preMsysTracer.emit(new MDCoreBootstrapPreMsysSyncSpan("from_full_init", phaseStart));
                        TraceSection scope2 = ResourceFactory.get().beginSection("MDCore_initialize_initializePreMsysSync");
                        try {
                            try {
                                // Runs outside the manager lock taken below; only the
                                // check-then-create sequence is held under the lock.
                                manager.initializePreMsysSync(trigger);
                            } finally {
                                preMsysTracer.emit(new MDCoreBootstrapPreMsysSyncSpan("from_full_init", LazyMode.ONE));
                            }
                        } catch (Throwable t) {
                            // Same close-and-suppress pattern as the outer section: the pre-msys
                            // error wins and any close error is attached to it.
                            CloseableHelper.closeAndSuppress(scope2, t);
                            throw t;
                        }
                        Integer phaseEnd = LazyMode.ONE;
                        scope2.close();
                        // The manager's lock guards the check-then-create sequence, so two callers
                        // cannot both pass the null check and each create the services. It is held
                        // for the whole bootstrap, including the parallel create and start runs,
                        // and released in the outer finally.
                        ReentrantLock reentrantLock = manager.lock;
                        reentrantLock.lock();
                        try {
                            // Services already created: nothing left to bootstrap.
                            if (manager.singleService == null && manager.e2eeMpsService == null) {
                                final SyncContext bootstrapContext = MDCoreManager.getSyncContext(manager);
                                // A04 opens the inner bootstrap span on the manager's context; the
                                // matching A03 end call sits in the finally at the bottom of this
                                // block, so it fires on failure too.
                                PRETracerKt.A04(new MDCoreBootstrapInitializeSpan(StringUtils.concat("mdcore/bootstrap/initialize/", "mdcore_bootstrap"), phaseStart), bootstrapContext, "MessengerMDCoreBootstrap.initialize");
                                try {
                                    // The tracker comes from a shared static field and may be
                                    // null; every use below checks for that, including the final
                                    // endMarker.
                                    MarkerTracker markerTracker = MarkerTracker.instance;
                                    MsgrFOAMessagingReadyLogger msgrFOAMessagingReadyLogger = manager.messagingReadyLogger;
                                    if (msgrFOAMessagingReadyLogger != null) {
                                        // The ready logger is optional; its start, create-start,
                                        // create-end and end callbacks are each skipped when it is
                                        // null.
                                        msgrFOAMessagingReadyLogger.onInitializeStart();
                                    }
                                    if (markerTracker != null) {
                                        // Annotates the startup marker with the mode string
                                        // SINGLE_WITH_MPS when the session flags report MPS and
                                        // SINGLE_NO_MPS otherwise, along with both booleans.
                                        boolean combinedMode = ValueHelpers.getBoolean(manager.combinedModeFlag);
                                        boolean hasMps = ((MessagingSessionFlags) ServiceLocator.getForSession(manager.userSession, 116103)).hasMps();
                                        String mode = hasMps ? "SINGLE_WITH_MPS" : "SINGLE_NO_MPS";
                                        LightweightQuickPerformanceLogger markerQpl = markerTracker.qpl;
                                        int markerInstanceKey = markerTracker.instanceKey;
                                        QplHelper.annotate(markerQpl, new BootstrapMarker(mode, hasMps, combinedMode), 554571703, markerInstanceKey);
                                    }
                                    MsgrFOAMessagingReadyLogger msgrFOAMessagingReadyLogger2 = manager.messagingReadyLogger;
                                    if (msgrFOAMessagingReadyLogger2 != null) {
                                        msgrFOAMessagingReadyLogger2.onCreateMDCoreServiceStart();
                                    }
                                    FbUserSession managerSession = manager.userSession;
                                    // Resolved once here and reused near the end to decide whether
                                    // the mutation manager is set up, so both places see the same
                                    // answer.
                                    final boolean mutationManagerEnabled = FeatureFlags.isEnabled((FeatureFlags) ServiceLocator.getForSession(managerSession, 116104));
                                    // Assigned on every bootstrap, so a disabled flag leaves the
                                    // field null rather than keeping an earlier holder.
                                    manager.mutationSyncHolder = mutationManagerEnabled ? (MutationSyncHolder) ServiceLocator.getForSession(managerSession, 148324) : null;
                                    EventTracer bootstrapTracer = MDCoreManager.getSyncContext(manager).tracer;
                                    // The bootstrap PRE event opens before the module load and
                                    // closes in its finally, so the load is bounded even if it
                                    // throws.
                                    PRELoggingEvent.A03(bootstrapTracer, phaseStart, "bootstrap");
                                    TraceSection scope3 = ResourceFactory.get().beginSection("MDCore_PandoFlatbuffer_init");
                                    try {
                                        try {
                                            // Loads a module by numeric id before any sync group
                                            // is created.
                                            ModuleLoader.load(196712);
                                        } finally {
                                            PRELoggingEvent.A03(bootstrapTracer, phaseEnd, "bootstrap");
                                        }
                                    } catch (Throwable t) {
                                        CloseableHelper.closeAndSuppress(scope3, t);
                                        throw t;
                                    }
                                    scope3.close();
                                    // These holders are handed to the bootstrappers and read back
                                    // after the creates: the first two to the single-instance
                                    // bootstrapper, the third to the E2EE_MPS one. An element left
                                    // unset reads as null, which the subscription wiring below
                                    // treats as an absent service.
                                    final ObjectRef objectRef = new ObjectRef();
                                    final ObjectRef objectRef2 = new ObjectRef();
                                    final ObjectRef objectRef3 = new ObjectRef();
                                    // One factory handle is shared by both bootstrappers.
                                    final LazyService serviceFactory = ServiceLocator.lazyForSession(managerSession, 148321);
                                    final SyncContext runnerContext = MDCoreManager.getSyncContext(manager);
                                    // Carries the shared context, the ready logger, the parallel
                                    // create and start flags and the coroutine context used by
                                    // both the create and the start phases.
                                    final SyncGroupRunner syncGroupRunner = new SyncGroupRunner(managerSession, runnerContext, manager.messagingReadyLogger);
                                    final PreMsysComponents preMsysComponents = manager.preMsysComponents;
                                    // preMsysComponents must already be set on the manager; if
                                    // not, bootstrap aborts with an uninitialized-property error,
                                    // and the second throw only ends the branch for the compiler.
                                    if (preMsysComponents == null) {
                                        Preconditions.throwUninitializedProperty("preMsysComponents");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    final E2eeSyncManager e2eeSyncManager = preMsysComponents.syncManager;
                                    final PreMsysSyncHolder preMsysSyncHolder = preMsysComponents.mpsSyncHolder;
                                    MDCoreInstanceBootstrapStep singleStep = null;
                                    // Each instance step exists only when its prerequisite does:
                                    // the combined instance needs the E2EE sync manager, the
                                    // E2EE_MPS group needs the MPS sync holder.
                                    if (e2eeSyncManager != null) {
                                        singleStep = new MDCoreInstanceBootstrapStep(MDCoreInstance.SINGLE_COMBINED, "SingleMDCoreService", new MDCoreSingleInstanceBootstrapper(serviceFactory, e2eeSyncManager, manager, objectRef, objectRef2));
                                    }
                                    MDCoreInstanceBootstrapStep e2eeMpsStep;
                                    if (preMsysSyncHolder != null) {
                                        e2eeMpsStep = new MDCoreInstanceBootstrapStep(MDCoreInstance.E2EE_MPS, "E2EEMPSSyncGroup", new E2eeSyncGroupBootstrapper(1, objectRef3, manager, serviceFactory, preMsysSyncHolder));
                                    } else {
                                        e2eeMpsStep = null;
                                    }
                                    // listOfNotNull drops the absent steps, so the list holds
                                    // zero, one or two steps, always in the order combined then
                                    // E2EE_MPS.
                                    List createSteps = kotlin.collections.CollectionsKt.listOfNotNull(new MDCoreInstanceBootstrapStep[]{singleStep, e2eeMpsStep});
                                    // With no steps, neither the create spans nor a create section
                                    // is emitted.
                                    if (!createSteps.isEmpty()) {
                                        // Serial when there is only one step or the
                                        // parallel-creates flag is off. For example, two steps
                                        // with the flag on take the parallel branch, while two
                                        // steps with it off run one after another in list order.
                                        if (createSteps.size() <= 1 || !ValueHelpers.getBoolean(syncGroupRunner.parallelCreatesFlag)) {
                                            EventTracer serialTracer = ((SyncContext) syncGroupRunner.syncContext).tracer;
                                            serialTracer.emit(new MDCoreAllSyncGroupCreatesSpan("serial", phaseStart));
                                            TraceSection scope4 = ResourceFactory.get().beginSection("MDCore_serial_sync_group_creates");
                                            try {
                                                try {
                                                    // Each step is created in list order, so the
                                                    // combined instance is created before the E2EE_MPS
                                                    // group.
                                                    AbstractCollection created = ListBuilders.withCapacityOf(createSteps);
                                                    for (MDCoreInstanceBootstrapStep step : (List<MDCoreInstanceBootstrapStep>) createSteps) {
                                                        created.add(SyncGroupRunner.createSyncGroup(step, syncGroupRunner));
                                                    }
                                                } finally {
                                                    // The serial end span is emitted even if a create
                                                    // throws part way through the list.
                                                    serialTracer.emit(new MDCoreAllSyncGroupCreatesSpan("serial", phaseEnd));
                                                }
                                            } catch (Throwable t) {
                                                CloseableHelper.closeAndSuppress(scope4, t);
                                                throw t;
                                            }
                                            scope4.close();
                                        } else {
                                            EventTracer parallelTracer = ((SyncContext) syncGroupRunner.syncContext).tracer;
                                            parallelTracer.emit(new MDCoreAllSyncGroupCreatesSpan("parallel", phaseStart));
                                            TraceSection scope5 = ResourceFactory.get().beginSection("MDCore_parallel_sync_group_creates");
                                            try {
                                                try {
                                                    // Runs the create coroutine through BlockingRunner
                                                    // on the runner's coroutine context while the
                                                    // manager's lock is still held; the same coroutine
                                                    // type is built with 1 here and with 2 for the start
                                                    // phase.
                                                    BlockingRunner.run(syncGroupRunner.coroutineContext, new DatabaseTaskCoroutine(createSteps, syncGroupRunner, null, 1));
                                                } finally {
                                                    parallelTracer.emit(new MDCoreAllSyncGroupCreatesSpan("parallel", phaseEnd));
                                                }
                                            } catch (Throwable t) {
                                                CloseableHelper.closeAndSuppress(scope5, t);
                                                throw t;
                                            }
                                            scope5.close();
                                        }
                                    }
                                    // Resolved from the manager's provider on every bootstrap,
                                    // whether or not contact startup then runs.
                                    ContactServiceBootstrapper contactBootstrapper = (ContactServiceBootstrapper) LazyService.get(manager.contactBootstrapperProvider);
                                    // Contact startup is gated on at least one service existing
                                    // after the creates, not before them.
                                    boolean servicesCreated = false;
                                    if (manager.singleService != null || manager.e2eeMpsService != null) {
                                        servicesCreated = true;
                                    }
                                    String userId = manager.userId;
                                    // userId must already be set on the manager; otherwise
                                    // bootstrap aborts with an uninitialized-property error before
                                    // any contact work starts.
                                    if (userId == null) {
                                        Preconditions.throwUninitializedProperty("userId");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Starts the contact infrastructure and reports the outcome on a QPL marker.
                                    if (servicesCreated && CoroutineUtils.getConfigBoolean(LazyService.configFor(contactBootstrapper.configSource), 36322413868238482L)) {
                                        // The logger comes from the global locator and is
                                        // null-checked; a fresh instance key per run keeps markers
                                        // from separate runs apart.
                                        LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) ServiceLocator4.get(131220);
                                        Preconditions.checkNotNullParameter(qpl, 0);
                                        int instanceKey = InstanceKeys.GENERATOR.next();
                                        qpl.markerStart(554581357, instanceKey);
                                        // Guards the marker so it is annotated and ended once,
                                        // whichever branch reaches it.
                                        AtomicBoolean markerEnded = CoroutineUtils.newAtomicBoolean(false);
                                        ContactServiceManager contactManager = null;
                                        ContactStartResult startResult;
                                        try {
                                            // If the lookup throws, contactManager stays null and
                                            // the failure reason is phaseStart; if initialize
                                            // throws after a successful lookup, the reason is
                                            // phaseEnd. The exception is logged and turned into a
                                            // failed result instead of propagating.
                                            contactManager = (ContactServiceManager) ServiceLocator.getForSession(contactBootstrapper.userSession, 197019);
                                            startResult = contactManager.initialize(userId);
                                        } catch (Exception e) {
                                            Integer failureReason = contactManager != null ? phaseEnd : phaseStart;
                                            Logger4.DEFAULT.e("MDCoreContactServiceBootstrapper", "Contact infrastructure initialization failed", e);
                                            startResult = new ContactStartFailed(failureReason, ExceptionUtil.messageOf(e));
                                        }
                                        // status stays null for failures, which end the marker
                                        // inside their own branch; started and already_started end
                                        // it further below.
                                        String status = null;
                                        if (startResult.equals(ContactStartStarted.INSTANCE)) {
                                            status = "started";
                                        } else if (startResult.equals(ContactStartAlreadyStarted.INSTANCE)) {
                                            status = "already_started";
                                        } else if (startResult instanceof ContactStartFailed) {
                                            ContactStartFailed failed = (ContactStartFailed) startResult;
                                            String reason;
                                            // Reason codes 0 through 5 map to fixed labels; any
                                            // other value throws out of the bootstrap.
                                            switch (failed.reason.intValue()) {
                                                case 0:
                                                    reason = "manager_resolution_failed";
                                                    break;
                                                case 1:
                                                    reason = "manager_initialize_threw";
                                                    break;
                                                case 2:
                                                    reason = "manager_closed";
                                                    break;
                                                case 3:
                                                    reason = "database_open_failed";
                                                    break;
                                                case 4:
                                                    reason = "service_construction_failed";
                                                    break;
                                                case 5:
                                                    reason = "service_start_failed";
                                                    break;
                                                default:
                                                    throw CoroutineUtils.noWhenBranchMatched();
                                            }
                                            String message = failed.message;
                                            // A failed run annotates the marker with the reason,
                                            // success false and the message, then ends it with
                                            // code 3 in a finally, so the marker ends even if
                                            // annotation throws.
                                            if (markerEnded.compareAndSet(false, true)) {
                                                try {
                                                    QplHelper.annotate(qpl, new ContactMarkerAnnotation("failed", reason, false, message), 554581357, instanceKey);
                                                } finally {
                                                    qpl.markerEnd(554581357, instanceKey, (short) 3);
                                                }
                                            }
                                        } else {
                                            throw CoroutineUtils.noWhenBranchMatched();
                                        }
                                        // A successful run ends the marker with code 2 and an
                                        // annotation that carries no reason or message.
                                        if (status != null && markerEnded.compareAndSet(false, true)) {
                                            try {
                                                QplHelper.annotate(qpl, new ContactMarkerAnnotation(status, null, true, null), 554581357, instanceKey);
                                            } finally {
                                                qpl.markerEnd(554581357, instanceKey, (short) 2);
                                            }
                                        }
                                        // The manager is kept only for non-failed results, so a
                                        // failed start leaves the bootstrapper's field unchanged.
                                        if (!(startResult instanceof ContactStartFailed)) {
                                            contactBootstrapper.contactManager = contactManager;
                                        }
                                    }
                                    // Create-end is reported after contact startup, so contact
                                    // time counts toward service creation in the ready logger.
                                    MsgrFOAMessagingReadyLogger msgrFOAMessagingReadyLogger3 = manager.messagingReadyLogger;
                                    if (msgrFOAMessagingReadyLogger3 != null) {
                                        msgrFOAMessagingReadyLogger3.onCreateMDCoreServiceEnd();
                                    }
                                    // Read back after all creates have finished; any element the
                                    // bootstrappers did not set is null here.
                                    SubscriptionServices subscriptionServices = (SubscriptionServices) objectRef.element;
                                    MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl = (MDCoreSubscriptionServiceImpl) objectRef2.element;
                                    MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl2 = (MDCoreSubscriptionServiceImpl) objectRef3.element;
                                    // The subscription wiring sits in one span pair and section;
                                    // the end span fires in the finally even when wiring fails.
                                    EventTracer subscriptionTracer = MDCoreManager.getSyncContext(manager).tracer;
                                    subscriptionTracer.emit(new MDCoreSubscriptionServiceSetSpan("mdcore/bootstrap/subscription_service_set", phaseStart));
                                    TraceSection scope6 = ResourceFactory.get().beginSection("MDCore_initialize_setSubscriptionService");
                                    SyncGroup openGroup;
                                    SyncGroup e2eeGroup;
                                    SyncGroup e2eeMpsGroup;
                                    try {
                                        try {
                                            // The registry receives the assembled bundle and the
                                            // MPS sync manager; its bundle state is updated last,
                                            // after both fields are assigned.
                                            SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) ServiceLocator.getForSession(managerSession, 115917);
                                            SubscriptionEntry openEntry = null;
                                            Map servicesByGroup;
                                            // Per-group services come from the combined
                                            // subscription map, keyed by OPEN, E2EE and CM; a
                                            // missing holder, map or key yields null for that
                                            // group.
                                            MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl3 = (subscriptionServices != null && (servicesByGroup = subscriptionServices.servicesByGroup) != null) ? (MDCoreSubscriptionServiceImpl) servicesByGroup.get(SyncGroup.OPEN) : null;
                                            MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl4 = (subscriptionServices != null && (servicesByGroup = subscriptionServices.servicesByGroup) != null) ? (MDCoreSubscriptionServiceImpl) servicesByGroup.get(SyncGroup.E2EE) : null;
                                            MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl5 = (subscriptionServices != null && (servicesByGroup = subscriptionServices.servicesByGroup) != null) ? (MDCoreSubscriptionServiceImpl) servicesByGroup.get(SyncGroup.CM) : null;
                                            PreMsysComponents preMsysComponents2 = manager.preMsysComponents;
                                            if (preMsysComponents2 == null) {
                                                Preconditions.throwUninitializedProperty("preMsysComponents");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            // The MPS sync manager is null when no MPS sync holder
                                            // exists, and the registry then stores null.
                                            PreMsysSyncHolder preMsysSyncHolder2 = preMsysComponents2.mpsSyncHolder;
                                            MessengerE2eeMpsMDCoreSyncManagerImpl messengerE2eeMpsMDCoreSyncManagerImpl = preMsysSyncHolder2 != null ? preMsysSyncHolder2.syncManager : null;
                                            // The combined service may replace the per-group services.
                                            MDCoreSubscriptionServiceImpl sharedService = null;
                                            // When a combined subscription service exists and the
                                            // share flag is on, OPEN, E2EE and CM all use it. For
                                            // example, with the flag on the three entries hold the
                                            // same service with their own type ids, while with it
                                            // off each group keeps its map entry or null. E2EE_MPS
                                            // never takes the shared service.
                                            if (mDCoreSubscriptionServiceImpl != null && ValueHelpers.getBoolean(subscriptionRegistry.shareCombinedServiceFlag)) {
                                                sharedService = mDCoreSubscriptionServiceImpl;
                                                mDCoreSubscriptionServiceImpl3 = mDCoreSubscriptionServiceImpl;
                                            }
                                            openGroup = SyncGroup.OPEN;
                                            if (mDCoreSubscriptionServiceImpl3 != null) {
                                                // An entry is built only for a non-null service, so
                                                // absent groups are null inside the bundle.
                                                openEntry = new SubscriptionEntry(mDCoreSubscriptionServiceImpl3, openGroup.typeId);
                                            }
                                            if (sharedService != null) {
                                                mDCoreSubscriptionServiceImpl4 = sharedService;
                                            }
                                            e2eeGroup = SyncGroup.E2EE;
                                            SubscriptionEntry e2eeEntry = mDCoreSubscriptionServiceImpl4 == null ? null : new SubscriptionEntry(mDCoreSubscriptionServiceImpl4, e2eeGroup.typeId);
                                            if (sharedService != null) {
                                                mDCoreSubscriptionServiceImpl5 = sharedService;
                                            }
                                            SyncGroup cmGroup = SyncGroup.CM;
                                            SubscriptionEntry cmEntry = mDCoreSubscriptionServiceImpl5 == null ? null : new SubscriptionEntry(mDCoreSubscriptionServiceImpl5, cmGroup.typeId);
                                            e2eeMpsGroup = SyncGroup.E2EE_MPS;
                                            // The E2EE_MPS entry comes only from the service
                                            // handed back by the E2EE_MPS bootstrapper.
                                            SubscriptionEntry e2eeMpsEntry = mDCoreSubscriptionServiceImpl2 == null ? null : new SubscriptionEntry(mDCoreSubscriptionServiceImpl2, e2eeMpsGroup.typeId);
                                            // The bundle also carries the combined service itself
                                            // as its last field, even when sharing is off.
                                            SubscriptionBundle subscriptionBundle = subscriptionRegistry.bundle = new SubscriptionBundle(openEntry, e2eeEntry, cmEntry, e2eeMpsEntry, mDCoreSubscriptionServiceImpl);
                                            subscriptionRegistry.mpsSyncManager = messengerE2eeMpsMDCoreSyncManagerImpl;
                                            ((BooleanSettingAwaiter) subscriptionRegistry.bundleState).update(subscriptionBundle);
                                            QueryParams queryParams = new QueryParams<>();
                                            // Collects every sync group that has a live service on
                                            // the manager; groups without one are simply absent
                                            // from the built parameters.
                                            for (SyncGroup syncGroup : SyncGroup.values()) {
                                                MDCoreService mDCoreService = MDCoreManager.getService(manager, syncGroup);
                                                if (mDCoreService != null) {
                                                    queryParams.put(syncGroup, mDCoreService);
                                                }
                                            }
                                            QueryParams builtQueryParams = queryParams.build();
                                            ServiceRegistry serviceRegistry = (ServiceRegistry) LazyService.get(manager.serviceRegistryProvider);
                                            // The registry's services are replaced on every
                                            // bootstrap, whatever the snapshot decision below.
                                            serviceRegistry.services = builtQueryParams;
                                            Map instances = serviceRegistry.instances;
                                            // A snapshot of services and instances is stored only
                                            // when a combined instance is registered; otherwise
                                            // the registry keeps the services with no new
                                            // snapshot.
                                            if (instances.get(MDCoreInstanceKey.SINGLE_COMBINED) != null) {
                                                Map instancesCopy = MapFactory.copyOf(instances);
                                                serviceRegistry.snapshot = new SubscriptionSnapshot(builtQueryParams, instancesCopy);
                                            }
                                        } finally {
                                            subscriptionTracer.emit(new MDCoreSubscriptionServiceSetSpan("mdcore/bootstrap/subscription_service_set", phaseEnd));
                                        }
                                    } catch (Throwable t) {
                                        CloseableHelper.closeAndSuppress(scope6, t);
                                        throw t;
                                    }
                                    scope6.close();
                                    EventTracer consistencyTracer = MDCoreManager.getSyncContext(manager).tracer;
                                    consistencyTracer.emit(new MDCoreConsistencyLoggerCreateSpan("mdcore/bootstrap/consistency_logger_create", phaseStart));
                                    TraceSection scope7 = ResourceFactory.get().beginSection("MDCore_initialize_consistencyLogger_create");
                                    try {
                                        try {
                                            // The consistency logger is created only when the
                                            // combined service exists and combined mode is on; the
                                            // span pair is emitted either way.
                                            if (MDCoreManager.hasSingleCombinedService(manager) && ValueHelpers.getBoolean(manager.combinedModeFlag)) {
                                                ((MDCoreConsistencyLoggerApi) ServiceLocator.getForSession(managerSession, 196671)).createLogger();
                                            }
                                        } finally {
                                            consistencyTracer.emit(new MDCoreConsistencyLoggerCreateSpan("mdcore/bootstrap/consistency_logger_create", phaseEnd));
                                        }
                                    } catch (Throwable t) {
                                        CloseableHelper.closeAndSuppress(scope7, t);
                                        throw t;
                                    }
                                    scope7.close();
                                    // The mutation subscription set is built at most once per
                                    // manager: an existing set skips this, as does a null combined
                                    // service.
                                    if (MDCoreManager.hasSingleCombinedService(manager) && ValueHelpers.getBoolean(manager.combinedModeFlag) && manager.mutationSubscriptionSet == null) {
                                        MDCoreService mDCoreService = manager.singleService;
                                        if (mDCoreService != null) {
                                            // The account session and the manager's scope are
                                            // required; the null checks fail fast before the set
                                            // is built.
                                            AccountSession accountSession = (AccountSession) manager.accountSession.getValue();
                                            SessionScope coroutineScope = manager.coroutineScope;
                                            Preconditions.checkNotNullParameter(accountSession, 0);
                                            Preconditions.checkNotNullParameter(coroutineScope, 1);
                                            DispatcherOwner dispatcherOwner = new DispatcherOwner(accountSession, 6);
                                            MutationSubscriptionSet mutationSubscriptionSet = new MutationSubscriptionSet(dispatcherOwner, coroutineScope);
                                            // Subscriptions are requested from the combined
                                            // service for the OPEN and E2EE groups only, using
                                            // each group's type id; groups in GROUPS without an
                                            // entry are skipped in the loop below.
                                            KeyValue openSubscription = KeyValue.of(openGroup, mDCoreService.A02(openGroup.typeId));
                                            Map subscriptionsByGroup = MapFactory.mapOf(ValueHelpers.pairsOf(e2eeGroup, mDCoreService.A02(e2eeGroup.typeId), openSubscription));
                                            // Replaces any running subscription job per group, unless the set is closed.
                                            synchronized (mutationSubscriptionSet) {
                                                // The closed check and the job launches happen under
                                                // the set's monitor, so a closed set launches
                                                // nothing.
                                                if (!mutationSubscriptionSet.closed) {
                                                    for (SyncGroup syncGroup : (Set<SyncGroup>) MutationSubscriptionSet.GROUPS) {
                                                        GroupSubscription groupSubscription = (GroupSubscription) subscriptionsByGroup.get(syncGroup);
                                                        if (groupSubscription != null) {
                                                            Map jobs = mutationSubscriptionSet.jobs;
                                                            SessionScope setScope = mutationSubscriptionSet.scope;
                                                            MutationSubscriptionCoroutine subscriptionCoroutine = new MutationSubscriptionCoroutine(mutationSubscriptionSet, syncGroup, groupSubscription, null);
                                                            // Each subscription runs in its own coroutine on the
                                                            // set's scope; put returns the job stored earlier
                                                            // for the group, which is cancelled so one job per
                                                            // group stays in the map.
                                                            Job previousJob = (Job) jobs.put(syncGroup, CoroutineLauncher.launch(phaseStart, EmptyCoroutineContext.INSTANCE, subscriptionCoroutine, setScope));
                                                            if (previousJob != null) {
                                                                previousJob.cancel(null);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Stored after the launches; this is the field the
                                            // null check above tests on later bootstraps.
                                            manager.mutationSubscriptionSet = mutationSubscriptionSet;
                                        }
                                    }
                                    // Start steps mirror the creates: the combined start exists
                                    // only if the combined service was created, and the E2EE_MPS
                                    // start only if its service exists.
                                    SyncGroupStart singleStart;
                                    if (MDCoreManager.hasSingleCombinedService(manager)) {
                                        MDCoreInstance singleInstance = MDCoreInstance.SINGLE_COMBINED;
                                        SingleServiceStarter singleServiceStarter = new SingleServiceStarter(manager, 8);
                                        singleStart = new SyncGroupStart(singleInstance, singleServiceStarter);
                                    } else {
                                        singleStart = null;
                                    }
                                    final MDCoreService mDCoreService2 = manager.e2eeMpsService;
                                    SyncGroupStart e2eeMpsStart;
                                    if (mDCoreService2 == null) {
                                        e2eeMpsStart = null;
                                    } else {
                                        // The E2EE_MPS start targets the sync engine target
                                        // resolved from that group's setting.
                                        SyncTarget syncTarget = SyncTargets.resolve(e2eeMpsGroup.syncEngineTarget);
                                        MDCoreInstance e2eeMpsInstance = MDCoreInstance.E2EE_MPS;
                                        E2EEOpenSystemServiceStarter e2EEOpenSystemServiceStarter = new E2EEOpenSystemServiceStarter(0, mDCoreService2, syncTarget, manager);
                                        e2eeMpsStart = new SyncGroupStart(e2eeMpsInstance, e2EEOpenSystemServiceStarter);
                                    }
                                    // Again at most two steps, ordered combined then E2EE_MPS.
                                    List startSteps = kotlin.collections.CollectionsKt.listOfNotNull(new SyncGroupStart[]{singleStart, e2eeMpsStart});
                                    // Same serial or parallel rule as the creates, but without the
                                    // empty check: with no start steps the serial branch still
                                    // emits its span pair and loops zero times.
                                    if (startSteps.size() <= 1 || !ValueHelpers.getBoolean(syncGroupRunner.parallelStartsFlag)) {
                                        EventTracer serialTracer = ((SyncContext) syncGroupRunner.syncContext).tracer;
                                        serialTracer.emit(new MDCoreAllSyncGroupStartsSpan("serial", phaseStart));
                                        TraceSection scope9 = ResourceFactory.get().beginSection("MDCore_serial_sync_group_starts");
                                        try {
                                            try {
                                                for (SyncGroupStart syncGroupStart : (List<SyncGroupStart>) startSteps) {
                                                    // Starts run in list order, combined before
                                                    // E2EE_MPS, and a throwing start stops the ones
                                                    // after it.
                                                    SyncGroupRunner.startSyncGroup(syncGroupStart, syncGroupRunner);
                                                }
                                            } finally {
                                                serialTracer.emit(new MDCoreAllSyncGroupStartsSpan("serial", phaseEnd));
                                            }
                                        } catch (Throwable t) {
                                            CloseableHelper.closeAndSuppress(scope9, t);
                                            throw t;
                                        }
                                        scope9.close();
                                    } else {
                                        EventTracer parallelTracer = ((SyncContext) syncGroupRunner.syncContext).tracer;
                                        parallelTracer.emit(new MDCoreAllSyncGroupStartsSpan("parallel", phaseStart));
                                        TraceSection scope8 = ResourceFactory.get().beginSection("MDCore_parallel_sync_group_starts");
                                        try {
                                            try {
                                                // Runs the start coroutine through BlockingRunner on
                                                // the runner's coroutine context while the lock is
                                                // still held.
                                                BlockingRunner.run(syncGroupRunner.coroutineContext, new DatabaseTaskCoroutine(startSteps, syncGroupRunner, null, 2));
                                            } finally {
                                                parallelTracer.emit(new MDCoreAllSyncGroupStartsSpan("parallel", phaseEnd));
                                            }
                                        } catch (Throwable t) {
                                            CloseableHelper.closeAndSuppress(scope8, t);
                                            throw t;
                                        }
                                        scope8.close();
                                    }
                                    // Read before the flag check; it is null whenever the flag was
                                    // off for this bootstrap.
                                    MutationSyncHolder mutationSyncHolder = manager.mutationSyncHolder;
                                    // Uses the flag resolved at the start of bootstrap rather than
                                    // a fresh lookup, so it matches the holder assigned then.
                                    if (mutationManagerEnabled) {
                                        final SyncContext mutationContext = MDCoreManager.getSyncContext(manager);
                                        PRETracerKt.A04(new MDCoreMutationManagerInitSpan("mdcore/bootstrap/mutation_manager_init", phaseStart), mutationContext, "MDCore_initialize_mutationManager_init");
                                        try {
                                            AccountSession accountSession = (AccountSession) manager.accountSession.getValue();
                                            SyncContext bootstrapperContext = MDCoreManager.getSyncContext(manager);
                                            Logger4 managerLogger = manager.logger;
                                            MutationManagerBootstrapper mutationManagerBootstrapper = new MutationManagerBootstrapper(managerSession, accountSession, mutationSyncHolder, bootstrapperContext, managerLogger);
                                            // Stored on the manager before the ack tracker starts,
                                            // so it stays reachable even if a later step throws.
                                            manager.mutationManagerBootstrapper = mutationManagerBootstrapper;
                                            ((MutationAckTracker) LazyService.get(mutationManagerBootstrapper.ackTrackerProvider)).start();
                                            TraceUtil.traced("MDCore_mutationResnapshotListener_init", new ResnapshotListenerInit(mutationManagerBootstrapper, 15));
                                            TraceUtil.traced("MDCore_mutationStatusObserver_init", new StatusObserverInit(mutationManagerBootstrapper, 5));
                                            // Hydration runs inline when the config switch is off.
                                            // When it is on, it runs as a job named
                                            // MDCoreMutationHydration on the Default pool, and a
                                            // second switch adds a sync-message condition to that
                                            // job. The job is enqueued with the KeepExisting
                                            // policy string.
                                            if (ValueHelpers.getBoolean(mutationManagerBootstrapper.hydrationFlag)) {
                                                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.get();
                                                if (!mobileConfigUnsafeContext.B1R(2342163696522182738L)) {
                                                    MutationManagerBootstrapper.hydrate(mutationManagerBootstrapper);
                                                } else {
                                                    // Hydrates mutations in a scheduled job instead of inline.
                                                    JobBuilder jobBuilder = ValueHelpers.newJobBuilder();
                                                    jobBuilder.task = new PopulateMutationsTask(mutationManagerBootstrapper);
                                                    jobBuilder.name = "MDCoreMutationHydration";
                                                    jobBuilder.setThreadPool("Default");
                                                    if (mobileConfigUnsafeContext.B1R(2342163696522117201L)) {
                                                        jobBuilder.condition = SyncMessageCodeMatcher.INSTANCE;
                                                    }
                                                    ((JobRunner) ServiceLocator4.get(65656)).enqueue(jobBuilder.build(), "KeepExisting");
                                                }
                                            }
                                        } finally {
                                            // The mutation span end fires in the finally, so a
                                            // failing setup still closes it.
                                            PRETracerKt.A03(new MDCoreMutationManagerInitSpan("mdcore/bootstrap/mutation_manager_init", phaseEnd), mutationContext);
                                        }
                                    }
                                    Logger4 bootstrapLogger = manager.logger;
                                    String finishedUserId = manager.userId;
                                    if (finishedUserId == null) {
                                        Preconditions.throwUninitializedProperty("userId");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Logged only after all starts and mutation setup have
                                    // returned normally.
                                    bootstrapLogger.i("MessengerMDCoreBootstrap", StringUtils.concat("Finished initializing MDCore userId=", finishedUserId));
                                    SyncConfig syncConfig = new SyncConfig(bootstrapLogger);
                                    // userId is checked again here; the same
                                    // uninitialized-property error applies if it is missing.
                                    final String cleanupUserId = manager.userId;
                                    if (cleanupUserId == null) {
                                        Preconditions.throwUninitializedProperty("userId");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    Application application = ValueHelpers.getApplication();
                                    // The cleanup runs on a scope built from its own new job
                                    // rather than on the manager's scope, and is launched without
                                    // waiting for it.
                                    CoroutineScope cleanupScope = JobScopeFactory.create(JobFactory.newJob(true));
                                    MDCoreDatabaseCleaner$deleteMultiInstanceDatabasesAsync$1 mDCoreDatabaseCleaner$deleteMultiInstanceDatabasesAsync$1 = new MDCoreDatabaseCleaner$deleteMultiInstanceDatabasesAsync$1(application, syncConfig, cleanupUserId, null);
                                    CoroutineLauncher.launch(phaseStart, EmptyCoroutineContext.INSTANCE, mDCoreDatabaseCleaner$deleteMultiInstanceDatabasesAsync$1, cleanupScope);
                                    // The authoritative store is optional; without a holder only
                                    // thread prewarming can run.
                                    AuthStoreHolder authStoreHolder = manager.authStoreHolder;
                                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore;
                                    if (authStoreHolder != null) {
                                        mDCoreAuthoritativeStore = authStoreHolder.store;
                                    } else {
                                        mDCoreAuthoritativeStore = null;
                                    }
                                    final ConfigContext configContext = MobileConfigProvider.get();
                                    MessagingSessionFlags messagingSessionFlags = ServiceLocator.getSessionFlags(managerSession);
                                    final boolean hasMps = messagingSessionFlags.hasMps();
                                    final boolean threadPrewarmAllowed = ValueHelpers.getBoolean(messagingSessionFlags.threadPrewarmFlag);
                                    // Thread prewarming needs the session flag and two config
                                    // switches all true, and MPS prewarming needs MPS plus one
                                    // switch. For example, an MPS session with that switch on but
                                    // the thread flag off still schedules a task, passing
                                    // prewarmThreads false and prewarmMpsThreads true.
                                    boolean prewarmThreads = threadPrewarmAllowed
                                            && ((MobileConfigUnsafeContext) configContext).B1R(36320687293939693L)
                                            && ((MobileConfigUnsafeContext) configContext).B1R(36320687304359996L);
                                    boolean prewarmMpsThreads = hasMps && CoroutineUtils.getConfigBoolean(configContext, 36321683727401968L);
                                    if (prewarmThreads || prewarmMpsThreads) {
                                        // A third switch chooses the dedicated executor; when it
                                        // is off, null is passed as the executor.
                                        MDCoreAuthStoreCachePrewarmer.A01(CoroutineUtils.getConfigBoolean(configContext, 36320687304425533L) ? ThreadPrewarmExecutor.INSTANCE : null, "MDCoreAuthStoreThreadCachePrewarm", "Default", new ThreadCachePrewarmTask(managerSession, 1, prewarmThreads, prewarmMpsThreads));
                                    }
                                    if (mDCoreAuthoritativeStore != null) {
                                        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configContext;
                                        if (mobileConfigUnsafeContext.B1R(36320687309340758L)) {
                                            // A count of zero or less disables message prewarming
                                            // even with the switch on; a positive count such as 20
                                            // is passed to the task as is.
                                            final int messageCount = CoroutineUtils.getConfigInt(mobileConfigUnsafeContext, 36602162279094426L);
                                            if (messageCount > 0) {
                                                // A switch picks the normal dispatcher over the
                                                // background one for this task.
                                                final DispatcherKind dispatcherKind3 = mobileConfigUnsafeContext.B1R(36320687310520413L) ? DispatcherKind.NORMAL : DispatcherKind.BACKGROUND;
                                                MDCoreAuthStoreCachePrewarmer.A01(MessagePrewarmExecutor.INSTANCE, "MDCoreAuthStoreMessageCachePrewarm", "Background", new MessageCachePrewarmTask(messageCount, 4, mDCoreAuthoritativeStore, dispatcherKind3));
                                            }
                                        }
                                        if (mobileConfigUnsafeContext.B1R(36320687307833421L)) {
                                            // The cursor prewarm is gated separately from the
                                            // message prewarm, so either can run alone, and it
                                            // picks its dispatcher the same way.
                                            final DispatcherKind dispatcherKind2 = mobileConfigUnsafeContext.B1R(36320687310585950L) ? DispatcherKind.NORMAL : DispatcherKind.BACKGROUND;
                                            MDCoreAuthStoreCachePrewarmer.A01(CursorPrewarmExecutor.INSTANCE, "MDCoreAuthStoreMessageListCursorCachePrewarm", "Background", new CursorCachePrewarmTask(dispatcherKind2, mDCoreAuthoritativeStore, 2));
                                        }
                                    }
                                    // The ready logger and the marker are closed last, after the
                                    // prewarm tasks have been handed off.
                                    MsgrFOAMessagingReadyLogger msgrFOAMessagingReadyLogger4 = manager.messagingReadyLogger;
                                    if (msgrFOAMessagingReadyLogger4 != null) {
                                        msgrFOAMessagingReadyLogger4.onInitializeEnd();
                                    }
                                    if (markerTracker != null) {
                                        // Ends the startup marker with code 2 and true; reached
                                        // only when every earlier step returned normally, since a
                                        // throw goes straight to the finally.
                                        MarkerTracker.endMarker(markerTracker, (short) 2, true);
                                    }
                                } finally {
                                    // Closes the inner bootstrap span opened with A04 on every
                                    // path out of the bootstrap block.
                                    PRETracerKt.A03(new MDCoreBootstrapInitializeSpan(StringUtils.concat("mdcore/bootstrap/initialize/", "mdcore_bootstrap"), phaseEnd), bootstrapContext);
                                }
                            }
                        } finally {
                            // Released on every path, including failures and the skip when
                            // services already exist.
                            reentrantLock.unlock();
                        }
                    } catch (Throwable t) {
                        // The outer trigger span is ended here on failure and just below on
                        // success, so each enabled call emits one end span.
                        tracer.emit(new MDCoreBootstrapInitializeSpan(StringUtils.concat("mdcore/bootstrap/initialize/", trigger), LazyMode.ONE));
                        throw t;
                    }
                    tracer.emit(new MDCoreBootstrapInitializeSpan(StringUtils.concat("mdcore/bootstrap/initialize/", trigger), LazyMode.ONE));
                } catch (Throwable t) {
                    // Any close error on the outer section is attached to the failure being
                    // rethrown.
                    CloseableHelper.closeAndSuppress(scope, t);
                    throw t;
                }
                // Closes the outer section only after the outer end span, keeping the span inside
                // the section.
                scope.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts an int that is ignored and behaves like the no-argument constructor.
     */
    public MDCoreBootstrap(int i) {
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so nothing is checked at runtime
        // and the original throwable propagates as is; the declared RuntimeException return type
        // lets callers write throw rethrow(t), so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
