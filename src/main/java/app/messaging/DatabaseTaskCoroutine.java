/*
 * Packs seven two-argument suspend lambdas into one SuspendLambda. lambdaId picks the body that
 * create and invokeSuspend run, and primary and secondary hold that body's captured values. The
 * bodies do the following: run a block only when a context element is present, hand work to
 * CoroutineLauncher2.runInContext, wait on an optional job and then collect a thread-list flow,
 * schedule a pending-send subscription and then collect a combined flow, refresh a notification
 * channel cache, and run a repeating database size report. invoke builds a fresh instance and
 * starts it with Unit. Each body keeps its resume point in label and unwraps the resumed Result
 * before going on.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import android.app.NotificationChannel;

import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.modularsync.plugins.inbox.devitemsupplier.ModularSyncDevThreadListItemSupplierImplementation;
import com.facebook.messaging.modularsync.plugins.inbox.pendingsendmetadataloader.MDCorePendingSendMetadataLoader;
import com.facebook.messaging.modularsync.repository.threadlist.AppThreadListViewModel;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseTaskCoroutine extends SuspendLambda implements TwoArgLambda {
    /**
     * Resume point of the running body: 0 on first entry, then set just before each suspending
     * call so that the next invokeSuspend continues after that call.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int lambdaId;
    /**
     * Their meaning depends on lambdaId: body 0 keeps the scope in primary and the block in
     * secondary, while body 6 keeps the reporter in primary and the scope in secondary.
     */
    public Object primary, secondary;

    /**
     * One-capture form, used for bodies 4 and 6; secondary stays null until create or the body
     * sets it. The arity 2 given to super matches the two arguments of invoke.
     */
    @NeverInline
    public DatabaseTaskCoroutine(Object captured, Continuation continuation, int id) {
        lambdaId = id;
        primary = captured;
        super(2, continuation);
    }

    /**
     * Two-capture form, used by bodies 1, 2, 3 and 5; the parameter order puts the second capture
     * first, so callers pass secondary before primary.
     */
    public DatabaseTaskCoroutine(Object second, Object first, Continuation continuation, int id) {
        lambdaId = id;
        primary = first;
        secondary = second;
        super(2, continuation);
    }

    /**
     * Body 0 form: only the block is captured here, and the scope arrives later as create's value
     * argument.
     */
    public DatabaseTaskCoroutine(Function1 function, Continuation continuation) {
        lambdaId = 0;
        secondary = function;
        super(2, continuation);
    }

    /**
     * Makes a new instance bound to continuation, copying the captured fields for the same
     * lambdaId. Only bodies 0 and 6 use value: body 0 stores it as primary, the scope it checks,
     * and body 6 stores it as secondary, the scope it loops on. The other bodies ignore it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object second;
        Object first;
        int id;
        switch (this.lambdaId) {
            case 0: {
                Function1 function = (Function1) this.secondary;
                DatabaseTaskCoroutine coroutine = new DatabaseTaskCoroutine(function, continuation);
                coroutine.primary = value;
                return coroutine;
            }
            // Bodies 1 to 3 share the constructor call after the switch and differ only by id.
            case 1:
                second = this.secondary;
                first = this.primary;
                id = 1;
                break;
            case 2:
                second = this.secondary;
                first = this.primary;
                id = 2;
                break;
            case 3:
                second = this.secondary;
                first = this.primary;
                id = 3;
                break;
            case 4:
                return new DatabaseTaskCoroutine(this.primary, continuation, 4);
            case 5:
                return new DatabaseTaskCoroutine(this.secondary, this.primary, continuation, 5);
            // Any lambdaId above 5 becomes body 6 here, so an id of 9 also yields a body-6
            // instance.
            default: {
                DatabaseTaskCoroutine coroutine = new DatabaseTaskCoroutine(this.primary, continuation, 6);
                coroutine.secondary = value;
                return coroutine;
            }
        }
        return new DatabaseTaskCoroutine(second, first, continuation, id);
    }

    /**
     * value is the first call argument and continuation the second. Body 4 is built straight from
     * its captured loader and ignores value; every other body goes through
     * CoroutineUtils.createCoroutine. The new instance starts with Unit, so its label 0 branch
     * runs first.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        DatabaseTaskCoroutine coroutine;
        if (this.lambdaId != 4) {
            coroutine = (DatabaseTaskCoroutine) CoroutineUtils.createCoroutine(continuation, value, this);
        } else {
            coroutine = new DatabaseTaskCoroutine(this.primary, (Continuation) continuation, 4);
        }
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs one step of the body chosen by lambdaId. It returns COROUTINE_SUSPENDED when a callee
     * suspends, and otherwise the body's result or Unit. On resume, obj carries the callee's
     * Result, and each branch unwraps it so that a failure is rethrown.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object delay;
        switch (this.lambdaId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Label 1 means the block has already run and suspended; obj is then its outcome
                // and becomes the body's result.
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper.throwOnFailure(obj);
                    return obj;
                }
                if (obj instanceof Result.Failure) {
                    ResultUnwrapper.throwOnFailure(obj);
                }
                ScopeHandle scopeHandle = (ScopeHandle) this.primary;
                // The block may run only when the scope's context has an element under
                // ConnectionContextElement.KEY. Without one, the body fails with
                // IllegalStateException before the block is called.
                if (scopeHandle.getCoroutineContext().get(ConnectionContextElement.KEY) == null) {
                    throw CollectionFactory.newIllegalState("Expected a TransactionElement in the CoroutineContext but none was found.");
                }
                Function1 function1 = (Function1) this.secondary;
                // label is set before the call so that a suspension resumes in the label 1 branch
                // above; a value returned without suspending goes straight out.
                this.label = 1;
                delay = function1.invoke(this);
                if (delay == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return delay;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper.throwOnFailure(obj);
                Object block = this.secondary;
                Object obj3 = this.primary;
                // Bodies 1 and 2 differ only in the last ScopedSuspendWork argument: 62 here and
                // 63 in body 2.
                ScopedSuspendWork suspendWork = new ScopedSuspendWork(obj3, null, block, 62);
                this.label = 1;
                delay = CoroutineLauncher2.runInContext(this, suspendWork);
                if (delay == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return delay;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper.throwOnFailure(obj);
                Object block2 = this.secondary;
                Object obj4 = this.primary;
                ScopedSuspendWork suspendWork2 = new ScopedSuspendWork(obj4, null, block2, 63);
                this.label = 1;
                delay = CoroutineLauncher2.runInContext(this, suspendWork2);
                if (delay == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return delay;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                // Label 0 waits for the optional job in secondary, and a null job goes straight to
                // collecting. Label 1 resumes after the join and falls through to the collect.
                // Labels 2 and above end with Unit after the collect.
                if (i4 == 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                    Job jobHandle = (Job) this.secondary;
                    if (jobHandle != null) {
                        this.label = 1;
                        if (jobHandle.join(this) == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                } else if (i4 == 1) {
                    ResultUnwrapper.throwOnFailure(obj);
                } else if (i4 == 2) {
                    ResultUnwrapper.throwOnFailure(obj);
                    return Unit.INSTANCE;
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ModularSyncDevThreadListItemSupplierImplementation modularSyncDevThreadListItemSupplierImplementation = (ModularSyncDevThreadListItemSupplierImplementation) this.primary;
                StaticUnitConfig unitConfig = ModularSyncDevThreadListItemSupplierImplementation.UNIT_CONFIG;
                // SearchFlow wraps a RetryingFlowCollector, which is built from a ThreadRowMapper
                // and a ThreadListFlow over the view model's snapshotHolder, and adds a
                // RetryPolicy. FlowCollectHelper then collects it under label 2.
                SearchFlow searchFlow = new SearchFlow(new RetryingFlowCollector(new ThreadRowMapper(modularSyncDevThreadListItemSupplierImplementation, 5), new ThreadListFlow(modularSyncDevThreadListItemSupplierImplementation, ((AppThreadListViewModel) modularSyncDevThreadListItemSupplierImplementation.viewModelLazy.getValue()).snapshotHolder, 2), 2), new RetryPolicy(5, null), 3);
                this.label = 2;
                if (FlowCollectHelper.collectFlow(this, searchFlow) == coroutineSingletons4) {
                    return coroutineSingletons4;
                }
                return Unit.INSTANCE;
            case 4:
                final CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 schedules the subscription and awaits it. Label 1 resumes after that
                // await and falls through to the collect step. Labels 2 and above end with Unit
                // once the combined flow's collect has returned.
                switch (this.label) {
                    case 0:
                        ResultUnwrapper.throwOnFailure(obj);
                        MDCorePendingSendMetadataLoader mDCorePendingSendMetadataLoader = (MDCorePendingSendMetadataLoader) this.primary;
                        // label moves to 1 before the scheduling work, so a suspension in
                        // RequestExecutor.await resumes in case 1.
                        this.label = 1;
                        ColorKey colorKey = MDCorePendingSendMetadataLoader.METADATA_KEY;
                        JobBuilder newJobBuilder = JobBuilderFactory.newJobBuilder();
                        Object obj5 = mDCorePendingSendMetadataLoader.fetchPoolProvider.get();
                        NullChecks.checkNotNull(obj5);
                        SubscriptionScheduler subscriptionScheduler = (SubscriptionScheduler) obj5;
                        // The builder's mode is set to PendingSendMode.DEFAULT before build names
                        // the job "MDCorePendingSendSubscription".
                        newJobBuilder.secondary = PendingSendMode.DEFAULT;
                        if (RequestExecutor.await(subscriptionScheduler.schedule(JobBuilder.build(newJobBuilder, "MDCorePendingSendSubscription"), "None"), this) == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                        break;
                    case 1:
                        ResultUnwrapper.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultUnwrapper.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        ResultUnwrapper.throwOnFailure(obj);
                        return Unit.INSTANCE;
                }
                // longRef starts at 0 and is shared with the collector built below, which also
                // receives the loader.
                final BoxRef longRef = new BoxRef(0);
                MDCorePendingSendMetadataLoader mDCorePendingSendMetadataLoader2 = (MDCorePendingSendMetadataLoader) this.primary;
                InvalidationObserver invalidationObserver = mDCorePendingSendMetadataLoader2.invalidationObserver;
                Object obj6 = mDCorePendingSendMetadataLoader2.sourceProvider.get();
                NullChecks.checkNotNull(obj6);
                ActionSource actionSource = ((MessengerSession) obj6).actionFlow;
                // Merges the loader's invalidationObserver with a flow built from the session's
                // actionFlow through ActionMapper, using ActionCombiner.
                final CombinedFlow combine = ChannelFlowBuilder.combine(ActionCombiner.INSTANCE, invalidationObserver, FlowBuilder.buildFlow(new ActionMapper(actionSource, 6)));
                InternalSingleLiveEvent collector = new InternalSingleLiveEvent(this.primary, longRef, 4);
                // secondary is cleared before the collect call; body 4 never reads it.
                this.secondary = null;
                this.label = 2;
                if (combine.collect(collector, this) == coroutineSingletons5) {
                    return coroutineSingletons5;
                }
                return Unit.INSTANCE;
            case 5:
                // Body 5 never suspends, so any label other than 0 is an unexpected state.
                if (this.label != 0) {
                    throw CoroutineUtils.unexpectedState();
                }
                if (obj instanceof Result.Failure) {
                    ResultUnwrapper.throwOnFailure(obj);
                }
                // Exceptions from reading or caching the channels are logged under the given tag
                // and not rethrown, so the body finishes with Unit. A null channel list is
                // reported and then thrown from inside the try.
                try {
                    final List<NotificationChannel> notificationChannels = NotificationChannelHelper.notificationManagerOf((NotificationChannelHelper) this.primary).getNotificationChannels();
                    final NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) this.primary;
                    if (notificationChannels != null) {
                        NotificationChannelHelper.refreshCache(notificationChannelHelper, notificationChannels);
                    } else {
                        NullChecks.reportNull(notificationChannels);
                        throw ExceptionFactory.createAndThrow();
                    }
                } catch (final Exception ex) {
                    LogUtil.logException("MessengerNotificationChannelManager", "Failed to refresh notification channels cache in background", ex);
                }
                return Unit.INSTANCE;
            default:
                // Body 6 waits 60000 ms on first entry. After that, while the scope stays active,
                // it repeats one report followed by a wait of intervalMs. The scope is written
                // back to secondary before each delay so that the resumed instance still holds it.
                ScopeHandle scope = (ScopeHandle) this.secondary;
                final CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resuming from either delay, label 1 or 2, only unwraps the result and re-tests
                // the loop condition.
                if (this.label != 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    this.secondary = scope;
                    this.label = 1;
                    if (DelayHelper.delay(this, 60000L) == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                while (CoroutineLauncher2.isActive(scope)) {
                    DatabaseHealthReporter databaseHealthReporter = (DatabaseHealthReporter) this.primary;
                    ConcurrentHashMap concurrentHashMap = DatabaseHealthReporter.REPORTED;
                    QuickPerformanceLogger quickPerformanceLogger = databaseHealthReporter.logger;
                    // The labeled block lets the recent-report check leave the report step early
                    // while still reaching the delay below. Nothing is reported when the logger is
                    // null.
                    report:
                    if (quickPerformanceLogger != null) {
                        int markerId;
                        String userId;
                        try {
                            final long currentTimeMillis = System.currentTimeMillis();
                            PreferencesManager preferencesManager = databaseHealthReporter.preferencesManager;

                            final long lastReportTime = (preferencesManager != null ? -1L : 0L);
                            final long timeSinceLastReport = currentTimeMillis - lastReportTime;
                            // The report is skipped only when the last-report time is positive and
                            // fewer than intervalMs milliseconds have passed since it.
                            if ((lastReportTime > 0 && timeSinceLastReport < databaseHealthReporter.intervalMs)) {
                                break report;
                            }
                            userId = databaseHealthReporter.userId;
                            // The hash of the user id is the marker instance key, so a given user
                            // maps to the same marker instance each time; the catch block
                            // recomputes it the same way.
                            markerId = userId.hashCode();
                            quickPerformanceLogger.markerStart(333384691, markerId, true);

                            // If the marker is not on after starting, it is ended with code 4 and
                            // no annotations.
                            if (!quickPerformanceLogger.isMarkerOn(333384691, markerId, false)) {
                                quickPerformanceLogger.markerEnd(333384691, markerId, (short) 4);
                            }
                            else {
                                final String dbName = databaseHealthReporter.dbName;
                                String canonicalPath = databaseHealthReporter.context.getDatabasePath(dbName).getCanonicalPath();
                                NullChecks.checkNotNull(canonicalPath);
                                // When the database file is missing, only existence, path and
                                // database type are annotated, and the marker ends with code 3.
                                if (!CollectionFactory.fileExists(canonicalPath)) {
                                    quickPerformanceLogger.markerAnnotate(333384691, markerId, "db_file_exists", false);
                                    quickPerformanceLogger.markerAnnotate(333384691, markerId, "db_file_path", canonicalPath);
                                    quickPerformanceLogger.markerAnnotate(333384691, markerId, "database_type", databaseHealthReporter.databaseType);
                                    quickPerformanceLogger.markerEnd(333384691, markerId, (short) 3);
                                }
                                else {
                                    File file = databaseHealthReporter.context.getDatabasePath(dbName);
                                    // The -wal and -shm siblings are measured along with the main
                                    // file, and a file that does not exist counts as 0 bytes. For
                                    // example, db 4096, wal 1024 and a missing shm give a total of
                                    // 5120.
                                    File file2 = CollectionFactory.newFile(StringUtils.concat(file.getPath(), "-wal"));
                                    File file3 = CollectionFactory.newFile(StringUtils.concat(file.getPath(), "-shm"));
                                    long db = 0;
                                    if (file.exists()) {
                                        db = file.length();
                                    }
                                    long wal = 0;
                                    if (file2.exists()) {
                                        wal = file2.length();
                                    }
                                    long shm = 0;
                                    if (file3.exists()) {
                                        shm = file3.length();
                                    }
                                    // sizes holds total, db, wal and shm in that order; the reads
                                    // below give back the same values computed above.
                                    final long[] sizes = new long[4];
                                    sizes[0] = db + wal + shm;
                                    sizes[1] = db;
                                    sizes[2] = wal;
                                    sizes[3] = shm;
                                    final long total = sizes[0];
                                    db = sizes[1];
                                    wal = sizes[2];
                                    final boolean hasPrefs = CollectionFactory.hasPreferencesManager(preferencesManager);
                                    MarkerEditor markerEditor = quickPerformanceLogger.withMarker(333384691, markerId);
                                    markerEditor.annotate("user_id", userId);
                                    markerEditor.annotate("instance_key", databaseHealthReporter.instanceKey);
                                    markerEditor.annotate("db_name", dbName);
                                    markerEditor.annotate("database_type", databaseHealthReporter.databaseType);
                                    markerEditor.annotate("db_file_exists", true);
                                    markerEditor.annotate("db_file_path", canonicalPath);
                                    markerEditor.annotate("total_size_bytes", total);
                                    markerEditor.annotate("db_size_bytes", db);
                                    markerEditor.annotate("wal_size_bytes", wal);
                                    markerEditor.annotate("shm_size_bytes", shm);
                                    markerEditor.annotate("has_preferences_manager", hasPrefs);
                                    // Reported in whole hours through integer division: 7,200,000
                                    // ms gives 2, and 3,599,999 ms gives 0.
                                    markerEditor.annotate("time_since_last_report", timeSinceLastReport / 3600000L);
                                    markerEditor.markerEditingCompleted();

                                    quickPerformanceLogger.markerEnd(333384691, markerId, (short) 2);
                                }
                            }
                        }
                        catch (final Exception failure) {
                            userId = databaseHealthReporter.userId;
                            markerId = userId.hashCode();
                            MarkerEditor markerEditor = quickPerformanceLogger.withMarker(333384691, markerId);
                            markerEditor.annotate("user_id", userId);
                            markerEditor.annotate("instance_key", databaseHealthReporter.instanceKey);
                            markerEditor.annotate("db_name", databaseHealthReporter.dbName);
                            markerEditor.annotate("database_type", databaseHealthReporter.databaseType);
                            markerEditor.annotate("error_type", CollectionFactory.errorTypeOf(failure));
                            String errorMessage = failure.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "unknown";
                            }
                            markerEditor.annotate("error_message", errorMessage);
                            markerEditor.markerEditingCompleted();

                            quickPerformanceLogger.markerEnd(333384691, markerId, (short) 3);
                        }
                    }

                    // The next wait uses the reporter's intervalMs, read again on each pass.
                    final long intervalMs = ((DatabaseHealthReporter) this.primary).intervalMs;
                    this.secondary = scope;
                    this.label = 2;
                    if (DelayHelper.delay(this, intervalMs) == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
