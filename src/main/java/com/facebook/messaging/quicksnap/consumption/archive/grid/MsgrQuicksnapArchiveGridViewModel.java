/*
 * Backs the archive grid screen. Paged archive data comes from the repository, and the view model
 * keeps month groups and a seven-day recap over that data in sync. gridState holds the visible
 * state: refreshGroups and refreshGroupsState swap a new group list into a LoadedState with
 * compare-and-set loops. updateGroups decides whether month groups can be built from the loaded
 * archives and stores them in the repository under a version. cachedMonths, cachedGroups,
 * groupsVersion and groupsComplete are read and written under stateLock. The suspend helpers
 * (loadNextPage, refreshGroups, loadArchives, traced) are resumable state machines driven by a
 * label stored on their continuation.
 */
package com.facebook.messaging.quicksnap.consumption.archive.grid;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveCache;
import app.messaging.ArchiveContinuation;
import app.messaging.ArchiveGroup;
import app.messaging.ArchiveIterators;
import app.messaging.ArchiveListLambda;
import app.messaging.ArchiveRepositoryAccessor;
import app.messaging.ArchiveRequestDefaults;
import app.messaging.ArchiveStatus;
import app.messaging.ArchiveSuspendLambda;
import app.messaging.BooleanFlowHelpers;
import app.messaging.CachedGroups;
import app.messaging.CachedGroupsResult;
import app.messaging.CalendarUtils;
import app.messaging.Checks;
import app.messaging.CollectionOps;
import app.messaging.CollectionSizing;
import app.messaging.CombineLambda;
import app.messaging.CombinedFlow;
import app.messaging.CommonHelpers;
import app.messaging.ComparatorWrapper;
import app.messaging.CompletionLambda;
import app.messaging.CoroutineBuilders;
import app.messaging.CursorSuspendLambda;
import app.messaging.Dispatcher;
import app.messaging.DispatcherProvider;
import app.messaging.EmptyLists;
import app.messaging.EmptySelection;
import app.messaging.ErrorLoadState;
import app.messaging.ErrorStates;
import app.messaging.FlowHelpers;
import app.messaging.FlowOperators;
import app.messaging.FlowPredicateLambda;
import app.messaging.FlowSource;
import app.messaging.FlowTerminals;
import app.messaging.GridData;
import app.messaging.GridMeta;
import app.messaging.GridSettings;
import app.messaging.GridState;
import app.messaging.GroupInitializer;
import app.messaging.IdCollectors;
import app.messaging.Injected;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue;
import app.messaging.ListBuilders;
import app.messaging.LoadUiLambda;
import app.messaging.LoadedState;
import app.messaging.MapCollectors;
import app.messaging.MonthRanges;
import app.messaging.MutableState;
import app.messaging.ObserverRegistry;
import app.messaging.PageResult;
import app.messaging.PerfLogger;
import app.messaging.ReadableState;
import app.messaging.ReadySuspendLambda;
import app.messaging.RecapSelection;
import app.messaging.RefreshContinuation;
import app.messaging.RefreshUiLambda;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import app.messaging.Scope;
import app.messaging.ScopeBuilders;
import app.messaging.StateBase;
import app.messaging.StringChecks;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendLambdaFactory;
import kotlinx.coroutines.Job;
import app.messaging.TimeoutError;
import app.messaging.TimestampIterators;
import app.messaging.TracedContinuation;
import app.messaging.ViewModelLambdas;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapArchiveGridViewModel extends AndroidViewModel {
    /**
     * Ordering shared by buildRecap and recentArchives, so the recap cover and the recap list are
     * picked in the same order.
     */
    public static final Comparator ARCHIVE_ORDER;
    public long loadStartMillis;
    public long loadEndMillis;
    public long groupsVersion;
    public FbUserSession userSession;
    public Injected perfLogger;
    public Injected clock;
    public Injected archiveSettings;
    public Injected archiveTracker;
    public Injected navigation;
    public Injected prefs;
    public Injected repositoryProvider;
    public Injected analytics;
    public GridSettings gridConfig;
    /**
     * Lock guarding cachedMonths, cachedGroups, groupsVersion and groupsComplete, which
     * updateGroups, refreshGroups and refreshGroupsState read and write together.
     */
    public Object stateLock;
    public String selectedArchiveId;
    public List cachedMonths;
    public List cachedGroups;
    public AtomicBoolean loadFinished;
    public LazyValue lazyGroup;
    public MutableState gridState;
    public MutableState cursor;
    public MutableState loadCompleted;
    public MutableState refreshPending;
    public MutableState selectionMode;
    public MutableState scrollState;
    public MutableState selectedIds;
    public MutableState activeRecap;
    /**
     * Boolean flag that runExclusive flips from false to true, letting only one exclusive
     * operation start at a time.
     */
    public MutableState operationInFlight;
    public MutableState highlightState;
    public ReadableState archivesView;
    public ReadableState groupsView;
    public ReadableState selectionView;
    public ReadableState modeView;
    public ReadableState cursorView;
    public ReadableState loadStateView;
    public ReadableState progressView;
    public ReadableState errorView;
    public boolean groupsComplete;
    /**
     * Job from the last startLoading call, kept so a second call while it is active launches
     * nothing.
     */
    public Job loadJob;

    static {
        ArchiveListLambda baseOrder = new ArchiveListLambda(21);
        ComparatorWrapper innerOrder = new ComparatorWrapper(baseOrder, 7);
        ARCHIVE_ORDER = new ComparatorWrapper(innerOrder, 6);
    }

    /**
     * Returns null when fewer than five recent archives qualify, or when none of them has a
     * non-empty media url.
     */
    public static final RecapSelection buildRecap(MsgrQuicksnapArchiveGridViewModel model, List archives) {
        List recent = recentArchives(model, archives);
        boolean empty = recent.isEmpty();
        RecapSelection selection = null;
        if (!empty) {
            // Walks the recent archives in ARCHIVE_ORDER and stops at the first one whose media
            // url is non-empty; that archive becomes the cover.
            Iterator iterator = CollectionOps.sortedWith(recent, ARCHIVE_ORDER).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (StringChecks.isNullOrEmpty(((MsgrQuicksnapArchive) candidate).quicksnapMedia.url));
            MsgrQuicksnapArchive cover = (MsgrQuicksnapArchive) candidate;
            if (cover != null) {
                selection = new RecapSelection();
                selection.archives = recent;
                selection.cover = cover;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            return selection;
        }
        return selection;
    }

    @NeverInline
    public static final ArchiveRepositoryAccessor repository(MsgrQuicksnapArchiveGridViewModel model) {
        Injected.ensure(model.repositoryProvider);
        FbUserSession session = model.userSession;
        return new ArchiveRepositoryAccessor(session);
    }

    /**
     * Fetches the next page and reports FAILED, EXHAUSTED or ADVANCED. State 0 checks
     * preconditions, state 1 resumes after waiting for a pending refresh, and state 2 resumes
     * after the page wait.
     */
    public static final Enum loadNextPage(MsgrQuicksnapArchiveGridViewModel model, SuspendContinuation completion) {
        ArchiveContinuation continuation;
        int pendingLabel;
        // A continuation of kind 5 with the sign bit set on its label is a resume of this same
        // call: the bit is cleared to recover the saved state, and any other completion gets a new
        // continuation.
        if (completion instanceof ArchiveContinuation && (continuation = (ArchiveContinuation) completion).kind == 5
                && ((pendingLabel = continuation.label) & 0x80000000) != 0) {
            continuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            continuation = ArchiveContinuation.create(model, completion, 5);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        TimeoutError timeoutError;
        resumed: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw RuntimeHelpers.createIllegalState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        break resumed;
                    } catch (TimeoutError caught) {
                        timeoutError = caught;
                        return PageResult.FAILED;
                    }
                }
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (TimeoutError caught) {
                    timeoutError = caught;
                    return PageResult.FAILED;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // An error load state stops paging at once, before any fetch is started.
                if (model.loadStateView.getValue() instanceof ErrorLoadState) {
                    return PageResult.FAILED;
                }
                if (BooleanFlowHelpers.isTrue(model.refreshPending)) {
                    try {
                        ArchiveSuspendLambda waitForRefresh = new ArchiveSuspendLambda(model, null, 101);
                        continuation.label = 1;
                        // Label 1 is set before the wait, so a resume lands in the state-1 branch;
                        // a timeout during the wait yields FAILED rather than propagating.
                        if (ScopeBuilders.withTimeout(continuation, waitForRefresh, 10000L) == suspended) {
                            return suspended;
                        }
                    } catch (TimeoutError caught) {
                        timeoutError = caught;
                        return PageResult.FAILED;
                    }
                }
            }
            String nextCursor = (String) model.cursor.getValue();
            // A null cursor means no further page exists, so nothing is fetched.
            if (nextCursor == null) {
                return PageResult.EXHAUSTED;
            }
            // The fetch is only started here, and completion is awaited below with a timeout of
            // 10000 on the repository's progress for this cursor.
            repository(model).fetchPage(nextCursor);
            try {
                CursorSuspendLambda waitForPage = new CursorSuspendLambda(model, nextCursor, null, 10);
                continuation.savedValue = null;
                continuation.label = 2;
                if (ScopeBuilders.withTimeout(continuation, waitForPage, 10000L) == suspended) {
                    return suspended;
                }
            } catch (TimeoutError caught) {
                timeoutError = caught;
                return PageResult.FAILED;
            }
        }
        try {
            return PageResult.ADVANCED;
        } catch (TimeoutError caught) {
            timeoutError = caught;
        }
        return PageResult.FAILED;
    }

    /**
     * Runs block between a PerfLogger start and a succeed, cancel or fail mark. A
     * CancellationException records cancel, other exceptions record fail with
     * "preparation_exception", and both rethrow to the caller.
     */
    public static final Object traced(MsgrQuicksnapArchiveGridViewModel model, String name, SuspendContinuation completion,
            Function1 block) {
        try {
            int matches;
            if (completion instanceof TracedContinuation) {
                int kind = ((TracedContinuation) completion).kind;
                matches = 1;
                if (kind != 0) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            TracedContinuation continuation;
            reuse: {
                if (matches != 0) {
                    continuation = (TracedContinuation) completion;
                    int pendingLabel = continuation.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new TracedContinuation(model, completion, 0);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            long marker;
            CancellationException cancellation;
            Exception failure;
            if (state == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                PerfLogger logger = (PerfLogger) Injected.get(model.perfLogger);
                // The marker is started under the logger's monitor, and name must be non-null or
                // checkNotNull throws.
                synchronized (logger) {
                    Checks.checkNotNull(name);
                    marker = PerfLogger.start(logger, name, 720048578);
                }
                try {
                    continuation.savedBlock = null;
                    // markerId is kept on the continuation so that, after a suspension, state 1
                    // can close the same marker.
                    continuation.markerId = marker;
                    continuation.label = 1;
                    result = block.invoke(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException caught) {
                    cancellation = caught;
                    ((PerfLogger) Injected.get(model.perfLogger)).cancel(marker);
                    throw cancellation;
                } catch (Exception caught) {
                    failure = caught;
                    ((PerfLogger) Injected.get(model.perfLogger)).fail(marker, "preparation_exception");
                    throw failure;
                }
            } else {
                if (state != 1) {
                    throw RuntimeHelpers.createIllegalState();
                }
                marker = continuation.markerId;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (CancellationException caught) {
                    cancellation = caught;
                    ((PerfLogger) Injected.get(model.perfLogger)).cancel(marker);
                    throw cancellation;
                } catch (Exception caught) {
                    failure = caught;
                    ((PerfLogger) Injected.get(model.perfLogger)).fail(marker, "preparation_exception");
                    throw failure;
                }
            }
            try {
                ((PerfLogger) Injected.get(model.perfLogger)).succeed(marker);
                return result;
            } catch (CancellationException caught) {
                cancellation = caught;
                ((PerfLogger) Injected.get(model.perfLogger)).cancel(marker);
                throw cancellation;
            } catch (Exception caught) {
                failure = caught;
            }
            ((PerfLogger) Injected.get(model.perfLogger)).fail(marker, "preparation_exception");
            throw failure;
        } catch (Throwable thrown) {
            // Checked throwables pass through rethrow unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Puts the cached month groups into the grid. When they are missing or incomplete it waits on
     * the repository's syncing and loading flows and then runs RefreshUiLambda on the main
     * dispatcher. Label 1 resumes after the flow wait and label 2 after the UI step.
     */
    public static final Object refreshGroups(MsgrQuicksnapArchiveGridViewModel model, TimeZone zone, SuspendContinuation completion) {
        int matches;
        if (completion instanceof RefreshContinuation) {
            int kind = ((RefreshContinuation) completion).kind;
            matches = 1;
            if (kind != 3) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        RefreshContinuation continuation;
        reuse: {
            if (matches != 0) {
                continuation = (RefreshContinuation) completion;
                int pendingLabel = continuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new RefreshContinuation(model, completion, 3);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        List months;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            months = (List) continuation.savedMonths;
            zone = (TimeZone) continuation.savedZone;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Months run up to the clock's current time in the given zone, and the repository
            // looks up groups cached for exactly that month list.
            months = MonthRanges.INSTANCE.monthsUpTo(zone, Injected.currentTimeMillis(model.clock));
            CachedGroupsResult cachedResult = repository(model).cachedGroups(months);
            CachedGroups cached = cachedResult.cached;
            if (cached != null) {
                List groups = cached.groups;
                long version = cachedResult.version;
                boolean complete = cached.complete;
                int stored;
                synchronized (model.stateLock) {
                    // Only take the cached groups if no newer version was stored meanwhile
                    if (repository(model).cachedGroups(months).version != version) {
                        stored = 0;
                    } else {
                        model.cachedMonths = months;
                        model.cachedGroups = groups;
                        model.groupsVersion = version;
                        model.groupsComplete = complete;
                        stored = 1;
                    }
                }
                int published;
                if (stored == 0) {
                    published = 0;
                } else {
                    // The grid state is rebuilt only when it is a LoadedState, keeping its
                    // archives and meta and replacing groups. Other states are written back
                    // unchanged, and the loop retries until no concurrent writer has slipped in
                    // between.
                    MutableState stateFlow = model.gridState;
                    Object expected;
                    GridState updated;
                    do {
                        Object current;
                        expected = current = stateFlow.getValue();
                        updated = (GridState) current;
                        if (updated instanceof LoadedState) {
                            GridData data = (GridData) ((LoadedState) updated).data;
                            List archives = data.archives;
                            GridMeta meta = data.meta;
                            Checks.checkNotNull(archives);
                            Checks.checkParameter(groups, 1);
                            GridData newData = new GridData();
                            newData.archives = archives;
                            newData.groups = groups;
                            newData.meta = meta;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            updated = new LoadedState(newData);
                        }
                    } while (!stateFlow.compareAndSet(expected, updated));
                    published = 1;
                }
                // Stored, complete groups need no further work. Incomplete or missing groups fall
                // through to wait for the repository.
                if (published != 0 && complete) {
                    return Unit.INSTANCE;
                }
            }
            FlowSource syncing = repository(model).syncingFlow();
            FlowSource loading = repository(model).loadingFlow();
            CombinedFlow combined = FlowOperators.combine(new CombineLambda(0, null), syncing, loading);
            FlowPredicateLambda idle = new FlowPredicateLambda(5, null);
            // zone and months are saved on the continuation because the state-1 branch restores
            // them after the flow wait.
            continuation.savedZone = zone;
            continuation.savedMonths = months;
            continuation.savedGroups = null;
            continuation.savedVersion = null;
            continuation.label = 1;
            // Suspends until the first combined syncing/loading value accepted by the predicate
            // arrives.
            if (FlowTerminals.first(continuation, idle, combined) == suspended) {
                return suspended;
            }
        }
        Dispatcher mainDispatcher = DispatcherProvider.main();
        RefreshUiLambda applyRefresh = new RefreshUiLambda(model, months, zone, null);
        RefreshContinuation.setLabel(continuation, 2);
        if (CoroutineBuilders.withContext(continuation, mainDispatcher, applyRefresh) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits for ReadySuspendLambda inside a coroutine scope. On Boolean true it runs LoadUiLambda
     * on the main dispatcher and returns that result.
     */
    public static final Object loadArchives(MsgrQuicksnapArchiveGridViewModel model, SuspendContinuation completion) {
        ArchiveContinuation continuation;
        int pendingLabel;
        if (completion instanceof ArchiveContinuation && (continuation = (ArchiveContinuation) completion).kind == 6
                && ((pendingLabel = continuation.label) & 0x80000000) != 0) {
            continuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            continuation = ArchiveContinuation.create(model, completion, 6);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ReadySuspendLambda awaitReady = new ReadySuspendLambda(model, null, 0);
            continuation.label = 1;
            result = ScopeBuilders.coroutineScope(continuation, awaitReady);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean ready = true;
        // A non-true readiness result ends the load early: the recap is cleared, loadFinished is
        // set, true is emitted into loadCompleted and an empty list is returned.
        if (!Checks.areEqual(result, ready)) {
            model.activeRecap.setValue(null);
            model.loadFinished.set(true);
            FlowHelpers.emit(model.loadCompleted, null, ready);
            return EmptyLists.INSTANCE;
        }
        Dispatcher mainDispatcher = DispatcherProvider.main();
        LoadUiLambda applyLoad = new LoadUiLambda(model, null);
        continuation.savedValue = null;
        continuation.label = 2;
        result = CoroutineBuilders.withContext(continuation, mainDispatcher, applyLoad);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    public static final Object syncInBackground(MsgrQuicksnapArchiveGridViewModel model, SuspendContinuation completion) {
        // Runs the work on the background dispatcher and hides its result: callers get Unit, or
        // the suspended marker if it suspended.
        Object result = CoroutineBuilders.withContext(completion, DispatcherProvider.background(), ViewModelLambdas.create(model, null, 59));
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Returns the empty list for any state other than a LoadedState with non-null data and
     * archives.
     */
    public static final List currentArchives(MsgrQuicksnapArchiveGridViewModel model) {
        Object value = model.gridState.getValue();
        List archives;
        if (value instanceof LoadedState) {
            LoadedState loaded = (LoadedState) value;
            if (loaded != null) {
                GridData data = (GridData) loaded.data;
                if (data != null) {
                    archives = data.archives;
                    if (archives != null) {
                        return archives;
                    }
                }
            }
        }
        archives = EmptyLists.INSTANCE;
        return archives;
    }

    /**
     * Keeps published archives created within the last seven days. Fewer than five matches gives
     * an empty list; otherwise the top seven by ARCHIVE_ORDER are taken. For example, six matches
     * yield all six, and four yield none.
     */
    public static final List recentArchives(MsgrQuicksnapArchiveGridViewModel model, List archives) {
        // Only archives published within the last seven days
        long cutoff = Injected.currentTimeMillis(model.clock) - 604800000L;
        ArrayList published = CommonHelpers.newArrayList();
        for (Object item : archives) {
            MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) item;
            if (archive.publishedStatus == ArchiveStatus.PUBLISHED && archive.creationTimeMs >= cutoff) {
                published.add(item);
            }
        }
        if (published.size() < 5) {
            return EmptyLists.INSTANCE;
        }
        return ArchiveListLambda.transform(CollectionOps.take(CollectionOps.sortedWith(published, ARCHIVE_ORDER), 7), 20);
    }

    public static final void startLoading(MsgrQuicksnapArchiveGridViewModel model) {
        Job job = model.loadJob;
        // An active job means loading is already running, so a second call does not launch a
        // duplicate.
        if (job != null && job.isActive()) {
            return;
        }
        Scope viewModelScope = ViewModelKt.getViewModelScope(model);
        model.loadJob = CoroutineBuilders.launch(DispatcherProvider.main(), ViewModelLambdas.create(model, null, 55), viewModelScope);
    }

    /**
     * Must run with the grid's current archives. It adopts cached groups for the current months,
     * or, when allowFetch is true, loading is false and neither the view model nor the repository
     * is complete, builds groups from the loaded archives and stores them under the current
     * version.
     */
    public static final void updateGroups(MsgrQuicksnapArchiveGridViewModel model, String cursor, List archives, TimeZone zone,
            boolean allowFetch, boolean loading) {
        synchronized (model.stateLock) {
            long now = Injected.currentTimeMillis(model.clock);
            List months = MonthRanges.INSTANCE.monthsUpTo(zone, now);
            CachedGroupsResult cachedResult = repository(model).cachedGroups(months);
            boolean sameMonths = Checks.areEqual(model.cachedMonths, months);
            int olderThanLastMonth = 0;
            long version;
            // A new month list invalidates the old groups entirely, while a changed version on the
            // same months only resets completeness.
            if (!sameMonths) {
                model.cachedMonths = months;
                model.cachedGroups = EmptyLists.INSTANCE;
                model.groupsComplete = false;
                version = cachedResult.version;
                model.groupsVersion = version;
            } else {
                long previousVersion = model.groupsVersion;
                version = cachedResult.version;
                if (previousVersion != version) {
                    model.groupsComplete = false;
                    model.groupsVersion = version;
                }
            }
            CachedGroups cached = cachedResult.cached;
            done: {
                if (cached != null) {
                    model.cachedGroups = cached.groups;
                    // A complete cached entry ends the work, and an incomplete one is adopted but
                    // may still be rebuilt below.
                    if (model.groupsComplete = cached.complete) {
                        break done;
                    }
                }
                if (allowFetch && !loading && !model.groupsComplete && !repository(model).isComplete()) {
                    // Archives with a creationTimeMs of zero or less are ignored when finding the
                    // oldest loaded timestamp.
                    ArrayList dated = CommonHelpers.newArrayList();
                    for (Object item : archives) {
                        if (((MsgrQuicksnapArchive) item).creationTimeMs > 0L) {
                            dated.add(item);
                        }
                    }
                    Iterator iterator = dated.iterator();
                    Long oldest;
                    if (!iterator.hasNext()) {
                        oldest = null;
                    } else {
                        oldest = TimestampIterators.nextTimestamp(iterator);
                        while (iterator.hasNext()) {
                            Long next = TimestampIterators.nextTimestamp(iterator);
                            if (((Comparable) oldest).compareTo((Object) next) > 0) {
                                oldest = next;
                            }
                        }
                    }
                    Calendar lastMonthCalendar = Calendar.getInstance(zone);
                    lastMonthCalendar.setTimeInMillis(now);
                    // Field 5 is Calendar.DAY_OF_MONTH, so the calendar moves to the first of the
                    // current month before startOfDay; shifting by -1 and -2 gives the starts of
                    // the two previous months.
                    lastMonthCalendar.set(5, 1);
                    long lastMonthStart = MonthRanges.shiftMonths(zone, -1, CalendarUtils.startOfDay(lastMonthCalendar));
                    Calendar twoMonthsCalendar = Calendar.getInstance(zone);
                    twoMonthsCalendar.setTimeInMillis(now);
                    twoMonthsCalendar.set(5, 1);
                    long twoMonthsAgoStart = MonthRanges.shiftMonths(zone, -2, CalendarUtils.startOfDay(twoMonthsCalendar));
                    boolean complete = true;
                    commit: {
                        reload: {
                            // While more pages exist (non-null cursor), only partial work is done
                            // unless the loaded archives already reach back past the start of two
                            // months ago. For example, if now is in month M and the oldest archive
                            // lies in M-1, nothing is stored. If it lies in M-2, M-1 is fully
                            // loaded, and with no cached groups an incomplete M-1 group is stored.
                            if (cursor != null) {
                                if (oldest == null) {
                                    break done;
                                }
                                long oldestTime = oldest.longValue();
                                if (oldestTime < lastMonthStart) {
                                    olderThanLastMonth = 1;
                                }
                                if (oldestTime >= twoMonthsAgoStart) {
                                    if (olderThanLastMonth != 0 && model.cachedGroups.isEmpty()) {
                                        Calendar monthCalendar = Calendar.getInstance(zone);
                                        monthCalendar.setTimeInMillis(now);
                                        monthCalendar.set(5, 1);
                                        long monthStart = CalendarUtils.startOfDay(monthCalendar);
                                        ArchiveGroup lastMonth = MonthRanges.groupBetween(archives, MonthRanges.shiftMonths(zone, -1, monthStart), monthStart, true);
                                        if (lastMonth != null) {
                                            List groups = Collections.singletonList(lastMonth);
                                            // Storing with complete=false can fail when the
                                            // repository's version has moved on, in which case the
                                            // cached state is reloaded instead.
                                            if (!repository(model).storeGroups(months, groups, version, false)) {
                                                break reload;
                                            }
                                            model.cachedGroups = groups;
                                        }
                                    }
                                    break done;
                                }
                            }
                            // Reached when no cursor remains or the oldest archive predates two
                            // months ago, so the last two months are fully covered and final
                            // groups can be built.
                            Calendar monthCalendar = Calendar.getInstance(zone);
                            monthCalendar.setTimeInMillis(now);
                            monthCalendar.set(5, 1);
                            long monthStart = CalendarUtils.startOfDay(monthCalendar);
                            long nextMonthStart = MonthRanges.shiftMonths(zone, 1, monthStart);
                            long previousMonthStart = MonthRanges.shiftMonths(zone, -1, monthStart);
                            long earlierMonthStart = MonthRanges.shiftMonths(zone, -2, monthStart);
                            ArchiveGroup lastMonth = MonthRanges.groupBetween(archives, previousMonthStart, monthStart, true);
                            ArchiveGroup twoMonthsAgo = MonthRanges.groupBetween(archives, earlierMonthStart, previousMonthStart, true);
                            // The current-month group is built lazily, only when one of the
                            // previous two months is empty and a substitute is needed.
                            LazyValue currentMonth = LazyFactory.lazy(LazyMode.NONE, new GroupInitializer(archives, 2, monthStart, nextMonthStart));
                            ArchiveGroup[] candidates = new ArchiveGroup[2];
                            // Preference is last month plus two months ago, with the current month
                            // filling the first empty slot; listOfNotNull then drops any remaining
                            // null slot, so zero to two groups are stored.
                            if (lastMonth != null) {
                                candidates[0] = lastMonth;
                                if (twoMonthsAgo == null) {
                                    twoMonthsAgo = (ArchiveGroup) currentMonth.getValue();
                                }
                            } else {
                                candidates[0] = (ArchiveGroup) currentMonth.getValue();
                            }
                            candidates[1] = twoMonthsAgo;
                            List groups = ListBuilders.listOfNotNull(candidates);
                            if (repository(model).storeGroups(months, groups, version, true)) {
                                model.cachedGroups = groups;
                                break commit;
                            }
                        }
                        // After a rejected store, the repository's own groups, version and
                        // completeness replace the local ones.
                        CachedGroupsResult reloaded = repository(model).cachedGroups(months);
                        model.groupsVersion = reloaded.version;
                        CachedGroups reloadedGroups = reloaded.cached;
                        if (reloadedGroups != null) {
                            model.cachedGroups = reloadedGroups.groups;
                            complete = reloadedGroups.complete;
                        } else {
                            complete = false;
                        }
                    }
                    model.groupsComplete = complete;
                }
            }
        }
    }

    /**
     * Does nothing unless the grid is a LoadedState. Otherwise it reruns updateGroups with
     * fetching allowed and the repository's current loading flag, then swaps the resulting groups
     * into the state.
     */
    public static final void refreshGroupsState(MsgrQuicksnapArchiveGridViewModel model, TimeZone zone) {
        MutableState stateFlow = model.gridState;
        Object value = stateFlow.getValue();
        if (value instanceof LoadedState) {
            LoadedState loaded = (LoadedState) value;
            if (loaded != null) {
                List archives = ((GridData) loaded.data).archives;
                boolean loading = CommonHelpers.unboxBoolean(repository(model).loadingFlow().getValue());
                updateGroups(model, (String) model.cursor.getValue(), archives, zone, true, loading);
                Object expected;
                GridState updated;
                do {
                    Object current;
                    expected = current = stateFlow.getValue();
                    updated = (GridState) current;
                    List groups;
                    synchronized (model.stateLock) {
                        groups = model.cachedGroups;
                    }
                    if (updated instanceof LoadedState) {
                        GridData data = (GridData) ((LoadedState) updated).data;
                        // A new state is built only when the group list actually changed, so an
                        // unchanged list leaves the same object in place.
                        if (!Checks.areEqual(data.groups, groups)) {
                            List currentArchives = data.archives;
                            GridMeta meta = data.meta;
                            Checks.checkNotNull(currentArchives);
                            Checks.checkParameter(groups, 1);
                            GridData newData = new GridData();
                            newData.archives = currentArchives;
                            newData.groups = groups;
                            newData.meta = meta;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            updated = new LoadedState(newData);
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
                return;
            }
        }
    }

    public static final void runCatchingState(MsgrQuicksnapArchiveGridViewModel model, Function0 block) {
        try {
            block.invoke();
            return;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            MutableState stateFlow = model.gridState;
            Object current;
            Object updated;
            do {
                current = stateFlow.getValue();
                updated = current;
                // Other failures turn a non-loaded grid into an error state, but already loaded
                // content stays visible.
                if (!(current instanceof LoadedState)) {
                    updated = ErrorStates.fromException(e);
                }
            } while (!stateFlow.compareAndSet(current, updated));
            return;
        }
    }

    /**
     * False when the repository is complete or the archive list is empty. Otherwise it is true
     * with a null cursor, or when the oldest loaded archive is older than seven days.
     */
    public static final boolean shouldFetchMore(MsgrQuicksnapArchiveGridViewModel model, String cursor, List archives) {
        if (!repository(model).isComplete()) {
            if (cursor != null) {
                Iterator iterator = archives.iterator();
                if (!iterator.hasNext()) {
                    return false;
                }
                Long oldest = TimestampIterators.nextTimestamp(iterator);
                while (iterator.hasNext()) {
                    Long next = TimestampIterators.nextTimestamp(iterator);
                    if (((Comparable) oldest).compareTo((Object) next) > 0) {
                        oldest = next;
                    }
                }
                if (oldest.longValue() >= Injected.currentTimeMillis(model.clock) - 604800000L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final List selectedArchives(List archives) {
        Checks.checkNotNull(archives);
        // Archives are keyed by clientMutationId, so a later archive with the same id replaces an
        // earlier one; the result follows the order of selectedIds.
        AbstractMap byId = CollectionFactory.newLinkedHashMap(CollectionSizing.mapCapacity(archives));
        for (Object archive : archives) {
            byId.put(((MsgrQuicksnapArchive) archive).clientMutationId, archive);
        }
        Iterable selected = MutableState.iterableValue(selectedIds);
        ArrayList result = CommonHelpers.newArrayList();
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            MapCollectors.addMapped(result, byId, iterator);
        }
        return result;
    }

    @NeverInline
    public final void clearSelection() {
        selectedIds.setValue(EmptySelection.INSTANCE);
        BooleanFlowHelpers.setBoolean(false, selectionMode);
    }

    public final void clearSelectionIfMatches(List ids) {
        // The comparison is of ordered lists, so the same ids in a different order do not clear
        // the selection.
        if (Checks.areEqual(CollectionOps.toList(MutableState.iterableValue(selectedIds)), ids)) {
            clearSelection();
        }
    }

    public final void runExclusive(Function0 action, Function1 onResult, Scope scope) {
        MutableState inFlight = operationInFlight;
        // The compare-and-set lets only one caller start while operationInFlight is true; other
        // calls are dropped, not queued.
        if (StateBase.compareAndSetBoolean(false, true, (StateBase) inFlight)) {
            CoroutineBuilders.launchDefault(SuspendLambdaFactory.create(action, onResult, null, 42), scope).invokeOnCompletion(CompletionLambda.of(this, 30));
        }
    }

    public final boolean isSelection(List archives) {
        Checks.checkNotNull(archives);
        List selected = CollectionOps.toList(MutableState.iterableValue(selectedIds));
        ArrayList ids = CollectionSizing.arrayListFor(archives);
        Iterator iterator = archives.iterator();
        while (iterator.hasNext()) {
            IdCollectors.addNextId(ids, iterator);
        }
        // Order-sensitive: true only if the selected ids equal the archives' ids in the same
        // order.
        return Checks.areEqual(selected, ids);
    }

    @Override
    public void onCleared() {
        MsgrQuicksnapArchiveRepositoryImpl impl = ArchiveRepositoryAccessor.repositoryImpl(this);
        MutableState archivesState;
        Object snapshotValue;
        Number generation;
        synchronized (impl) {
            Job fetchJob = impl.fetchJob;
            if (fetchJob != null) {
                fetchJob.cancel(null);
            }
            ArchiveCache cache = (ArchiveCache) Injected.get(impl.archiveCache);
            synchronized (cache) {
                cache.archivesByKey.keySet().retainAll(cache.retainedKeys);
                cache.pendingIds.clear();
                cache.loadedIds.clear();
                cache.active = false;
            }
            impl.pendingRequest.setValue(null);
            archivesState = impl.archivesState;
            snapshotValue = archivesState.getValue();
            generation = impl.generation;
        }
        // The copy is built outside the lock; for every archive other than EMPTY the session must
        // be non-null.
        long generationValue = generation.longValue();
        List cachedArchives = ((ArchiveCache) Injected.get(impl.archiveCache)).snapshot();
        AbstractCollection collection = CollectionSizing.arrayListFor(cachedArchives);
        Iterator iterator = cachedArchives.iterator();
        while (iterator.hasNext()) {
            MsgrQuicksnapArchive archive = ArchiveIterators.nextArchive(iterator);
            if (!Checks.areEqual(archive, MsgrQuicksnapArchive.EMPTY)) {
                Injected.ensure(impl.sessionProvider);
                FbUserSession session = impl.userSession;
                List defaults = ArchiveRequestDefaults.ITEMS;
                Checks.checkNotNull(session);
            }
            collection.add(archive);
        }
        // Publish only if nothing changed the archives since the snapshot above
        synchronized (impl) {
            // The copy is published only when the repository is not cleared and both generation
            // and archivesState still match the snapshot, so a concurrent update is never
            // overwritten.
            if (!impl.cleared && generationValue == impl.generation && archivesState.getValue() == snapshotValue) {
                FlowHelpers.emit(archivesState, null, collection);
            }
        }
        // The compare-and-set ensures the observer is unregistered at most once, even if onCleared
        // runs again.
        if (impl.registered.compareAndSet(true, false)) {
            ((ObserverRegistry) Injected.get(impl.observerRegistry)).unregister(impl.observer);
        }
    }

    public MsgrQuicksnapArchiveGridViewModel(Application application) {
        super(application);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
