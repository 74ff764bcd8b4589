/*
 * Runs one of three suspendable tasks, chosen by the kind each constructor sets, as a state
 * machine that saves its locals into fields before each suspension and restores them by label when
 * resumed. Kind 0 refreshes an archive grid's month groups and loads further pages. It stops when
 * the cached months equal the given list and the groups are complete, when a page result says to
 * stop, or when a page cap is hit. Kind 1 adds two deferred steps to a ParallelJob and waits for
 * it to join. Kind 2 awaits a repository's dispatcher job, reconciles audience lists when a flag
 * is on, cancels the job and logs failures that are not cancellations.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.repository.audience.MsgrQuicksnapAudienceRepositoryImpl;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * create returns a new instance carrying the same captured values, so each start begins with label
 * 0 and cleared saved fields.
 */
public final class QuicksnapRecapWalkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Meaning depends on kind: the time zone in kind 0, the first captured value in kind 1, and in
     * kind 2 the repository saved across the first suspension, cleared before reconciling.
     */
    public Object arg1;
    /**
     * Meaning depends on kind: the month list compared with the cache in kind 0, the second
     * captured value in kind 1, and the dispatcher job saved across suspensions in kind 2.
     */
    public Object arg2;
    /**
     * The view model in kind 0 and the repository in kind 2; kind 1 sets it to null before
     * joining.
     */
    public Object receiver;
    /**
     * Resume point: 0 on the first pass, 1 after the first suspending call, and 2 in kind 2 after
     * reconcile; kinds 0 and 1 throw on any label they do not handle.
     */
    public int label;
    /**
     * Fixed per constructor; it selects which captured values create copies and which branch of
     * invokeSuspend runs.
     */
    public final int kind;
    /**
     * In kind 0 it holds the page cap so the limit chosen on the first pass survives suspension;
     * the other kinds only ever store 0 in it.
     */
    public int pageCap;
    /**
     * In kind 0 it holds the count of page loads that asked to continue; restored into page on
     * resume.
     */
    public int pageIndex;

    /**
     * Parameter order differs from field order: the time zone goes to arg1 and the list to arg2,
     * and create passes them back in parameter order.
     */
    public QuicksnapRecapWalkCoroutine(MsgrQuicksnapArchiveGridViewModel model, List list, TimeZone timeZone, Continuation completion) {
        super(2, completion);
        kind = 0;
        this.receiver = model;
        this.arg1 = timeZone;
        this.arg2 = list;
    }

    /**
     * Leaves receiver null; only the two captured values are kept.
     */
    public QuicksnapRecapWalkCoroutine(Continuation completion, ChangeSource changeSource, AiThreadLoader aiThreadLoader) {
        super(2, completion);
        kind = 1;
        this.arg1 = changeSource;
        this.arg2 = aiThreadLoader;
    }

    /**
     * Only the repository is captured; the job and saved fields are filled in during the run.
     */
    public QuicksnapRecapWalkCoroutine(MsgrQuicksnapAudienceRepositoryImpl repo, Continuation completion) {
        super(2, completion);
        kind = 2;
        this.receiver = repo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) receiver;
                TimeZone tz = (TimeZone) arg1;
                List cachedArchives = (List) arg2;
                return new QuicksnapRecapWalkCoroutine(model, cachedArchives, tz, completion);
            }
            case 1: {
                ChangeSource source = (ChangeSource) arg1;
                AiThreadLoader callback = (AiThreadLoader) arg2;
                return new QuicksnapRecapWalkCoroutine(completion, source, callback);
            }
            default: {
                MsgrQuicksnapAudienceRepositoryImpl repo = (MsgrQuicksnapAudienceRepositoryImpl) receiver;
                return new QuicksnapRecapWalkCoroutine(repo, completion);
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        QuicksnapRecapWalkCoroutine coroutine;
        if (kind != 2) {
            coroutine = (QuicksnapRecapWalkCoroutine) CoroutineErrors.createContinuation(completion, scope, this);
        } else {
            Continuation cont = (Continuation) completion;
            MsgrQuicksnapAudienceRepositoryImpl repo = (MsgrQuicksnapAudienceRepositoryImpl) receiver;
            coroutine = new QuicksnapRecapWalkCoroutine(repo, cont);
        }
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Loads recap pages until the archive cache matches the list or the page cap is hit
                Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int maxPages;
                int page;
                boolean resumed;
                switch (label) {
                    case 0: {
                        // Rethrows if started with a failed result, before any state is touched.
                        ResultUtils.throwOnFailure(result);
                        // Groups are refreshed before the first check so an already-complete cache
                        // skips loading entirely.
                        MsgrQuicksnapArchiveGridViewModel.refreshGroupsState((MsgrQuicksnapArchiveGridViewModel) receiver, (TimeZone) arg1);
                        MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) receiver;
                        boolean cacheValidBefore;
                        // Both fields are read under the same lock so cachedMonths and
                        // groupsComplete are seen as one consistent pair.
                        synchronized (model.stateLock) {
                            cacheValidBefore = Intrinsics.areEqual(model.cachedMonths, arg2) && model.groupsComplete;
                        }
                        if (cacheValidBefore) {
                            return Unit.INSTANCE;
                        }
                        // The cap is 3 when the archive cache's recap mode is 1 and 5 otherwise,
                        // because min(5, Integer.MAX_VALUE) is 5; for example, mode 2 allows five
                        // loads.
                        maxPages = Math.min(5, ((RecapState) LazyProvider4.get(((MsgrQuicksnapArchiveGridViewModel) receiver).archiveCache)).mode.intValue() != 1 ? Integer.MAX_VALUE : 3);
                        page = 0;
                        resumed = false;
                        break;
                    }
                    case 1:
                        // Resuming after loadNextPage suspended: the saved counters come back and
                        // the result is treated as a PageResult.
                        page = pageIndex;
                        maxPages = pageCap;
                        ResultUtils.throwOnFailure(result);
                        resumed = true;
                        break;
                    default:
                        throw CoroutineErrors.illegalState();
                }
                while (true) {
                    if (resumed) {
                        // Ordinal 0 keeps walking, 1 refreshes the groups once more and stops, 2
                        // stops without refreshing; any other ordinal throws.
                        int ordinal = ((PageResult) result).ordinal();
                        if (ordinal == 1) {
                            MsgrQuicksnapArchiveGridViewModel.refreshGroupsState((MsgrQuicksnapArchiveGridViewModel) receiver, (TimeZone) arg1);
                            return Unit.INSTANCE;
                        }
                        if (ordinal == 2) {
                            return Unit.INSTANCE;
                        }
                        if (ordinal != 0) {
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        // A page is counted only when its result asks to continue; with a cap of
                        // 3, three such results in a row bring page to 3 and end the walk at the
                        // cap check.
                        page++;
                        MsgrQuicksnapArchiveGridViewModel.refreshGroupsState((MsgrQuicksnapArchiveGridViewModel) receiver, (TimeZone) arg1);
                        MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) receiver;
                        boolean cacheValidAfter;
                        synchronized (model.stateLock) {
                            cacheValidAfter = Intrinsics.areEqual(model.cachedMonths, arg2) && model.groupsComplete;
                        }
                        if (cacheValidAfter) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The cap is checked before every load, including the first, so
                    // loadNextPage runs at most maxPages times. With a cap of 3, the fourth
                    // attempt logs a warning and returns.
                    if (page >= maxPages) {
                        Logger4.warn("MsgrQuicksnapArchiveGridViewModel", "Monthly recap page walk hit the %d page cap", IteratorUtil.boxInt(maxPages));
                        return Unit.INSTANCE;
                    }
                    MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) receiver;
                    // Counters and label are stored before the call because a suspension returns
                    // out of this method and the next entry restarts at label 1.
                    pageCap = maxPages;
                    pageIndex = page;
                    label = 1;
                    result = MsgrQuicksnapArchiveGridViewModel.loadNextPage(model, this);
                    // On suspension control goes back to the caller; the page result arrives later
                    // through case 1.
                    if (result == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    // loadNextPage returned without suspending, so its result is handled in
                    // this same pass of the loop.
                    resumed = true;
                }
            }

            case 1: {
                Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        // Rethrows a failed start result before any step is added.
                        ResultUtils.throwOnFailure(result);
                        AiThreadLoader loader = (AiThreadLoader) arg1;
                        AiThreadLoader otherHandle = (AiThreadLoader) arg2;
                        AtomicReferenceFieldUpdater updater = ParallelJob.fieldUpdater;
                        ParallelJob job = new ParallelJob(getContext());
                        // Each captured value is turned into a deferred and added to the job as
                        // its own step.
                        job.add(new Step(5, null), loader.toDeferred());
                        job.add(new Step(6, null), otherHandle.toDeferred());
                        // Nothing needs to survive this suspension, so the saved fields are
                        // cleared before joining.
                        receiver = null;
                        pageCap = 0;
                        pageIndex = 0;
                        label = 1;
                        if (ParallelJob.join(this, job) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        // After the join resumes, a failure from it is rethrown; otherwise the
                        // result is Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CoroutineErrors.illegalState();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Writes the server's audience lists to the caches while holding the dispatcher
                Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only the first pass checks the start result here; later labels check theirs
                // inside the try so their failures reach the handlers below.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    MsgrQuicksnapAudienceRepositoryImpl repo;
                    Job job;
                    int cap;
                    switch (label) {
                        case 0: {
                            repo = (MsgrQuicksnapAudienceRepositoryImpl) receiver;
                            job = repo.dispatcher;
                            // The job and repository go into arg2 and arg1 so case 1 can restore
                            // them after awaitCompletion suspends.
                            arg2 = job;
                            arg1 = repo;
                            pageCap = 0;
                            label = 1;
                            if (job.awaitCompletion(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                            // cap only carries the saved pageCap through and is always 0 in this
                            // branch.
                            cap = 0;
                            break;
                        }
                        case 1: {
                            cap = pageCap;
                            repo = (MsgrQuicksnapAudienceRepositoryImpl) arg1;
                            job = (Job) arg2;
                            ResultUtils.throwOnFailure(result);
                            break;
                        }
                        default: {
                            // Resume after reconcile: the job is cancelled whether or not the
                            // result is a failure, and a failure is then rethrown to the outer
                            // handlers.
                            job = (Job) arg2;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable failure) {
                                job.cancel(null);
                                throw failure;
                            }
                            job.cancel(null);
                            return Unit.INSTANCE;
                        }
                    }
                    try {
                        // Reconcile runs only while the flag store is enabled; when it is off, the
                        // job is cancelled straight away.
                        if (repo.flagStore.isEnabled()) {
                            // The repository is dropped from arg1 before reconcile since the final
                            // resume needs only the job.
                            arg2 = job; arg1 = null;
                            pageCap = cap; pageIndex = 0; label = 2;
                            if (MsgrQuicksnapAudienceRepositoryImpl.reconcileAudienceLists(repo, this)
                                    == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                        }
                    } catch (Throwable failure) {
                        // A failure from the flag check or from reconcile still cancels the job
                        // before propagating.
                        job.cancel(null);
                        throw failure;
                    }
                    job.cancel(null);
                } catch (CancellationException e) {
                    // Cancellation is rethrown unchanged so it is not logged as a failure.
                    throw e;
                } catch (Exception ex) {
                    // Any other Exception, including a reconcile failure rethrown after cancelling
                    // the job, is logged and the coroutine completes with Unit; Errors are not
                    // caught here.
                    Logger4.error("MsgrQuicksnapAudienceRepository", ex,
                            "Failed to write the server's audience lists to master's caches");
                }
                break;
            }
        }
        // Only kind 2 reaches this point, through its break after the try finishes or a failure is
        // logged.
        return Unit.INSTANCE;
    }
}
