/*
 * Implements eight single-argument suspend lambdas in one Kotlin SuspendLambda subclass, with
 * caseId choosing the body and captured holding the object that body reads. invoke builds a fresh
 * instance for each call and runs invokeSuspend with Unit, so every body starts at step 0. Body 3
 * is the exception: it returns captured without a new instance. create applies the same id mapping
 * for the coroutine library. Bodies 0 to 3 finish in one step and reject any nonzero label. Bodies
 * 4 to 7 store the next step in label before each suspending call, so a resume continues from
 * there.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambdaCreator extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Step within the body; only bodies 4 to 7 move past 0, and body 6 also uses step 2.
     */
    public int label;
    // Selects which lambda body this shared class runs.
    public final int caseId;
    /**
     * Cast per body: ThreadSource for 0, ThreadRequest for 1, AccountPermissionList for 2, any
     * object for 3, FetchHolder for 4 and 6, CancellableFetch for 5, StatusViewerViewModel for 7.
     */
    public final Object captured;

    public SuspendLambdaCreator(Object cap, Continuation completion, int id) {
        // Arity 1 matches Function1: the lambda takes just its completion.
        super(1, completion);
        this.caseId = id;
        this.captured = cap;
    }

    /**
     * Copies captured and collapses caseId: 0 to 6 stay, anything else becomes 7. A caseId of 9
     * gives 7, which takes the same default body in invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation completion) {
        Object cap = this.captured;
        int id;
        switch (this.caseId) {
            case 0: id = 0; break;
            case 1: id = 1; break;
            case 2: id = 2; break;
            case 3: id = 3; break;
            case 4: id = 4; break;
            case 5: id = 5; break;
            case 6: id = 6; break;
            default: id = 7; break;
        }
        return new SuspendLambdaCreator(cap, completion, id);
    }

    /**
     * Each call gets a new instance with label 0, so earlier runs leave no step behind; Unit is
     * the start value checked by throwIfFailed.
     */
    @Override
    public Object invoke(Object completion) {
        Object cap = this.captured;
        int id;
        switch (this.caseId) {
            case 0: id = 0; break;
            case 1: id = 1; break;
            case 2: id = 2; break;
            case 3:
                // Runs the body directly instead of creating a new instance.
                Continuation continuation = (Continuation) completion;
                if (continuation != null) {
                    continuation.getContext();
                }
                ResultUnwrapper2.throwIfFailed(Unit.INSTANCE);
                return cap;
            case 4: id = 4; break;
            case 5: id = 5; break;
            case 6: id = 6; break;
            default: id = 7; break;
        }
        // Same id mapping as create, then the body starts at once on the fresh instance.
        return new SuspendLambdaCreator(cap, (Continuation) completion, id).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coro;
        Object ret;
        switch (this.caseId) {
            case 0:
                // A single-step body seeing a nonzero label means it was resumed, which it never
                // expects, so it fails.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                ThreadSource rgr = (ThreadSource) this.captured;
                ContextScopeKey key = ThreadSource.KEY;
                ThreadListSink lu = rgr.sink;
                // With no sink the shared ThreadSource.FALLBACK is returned instead of a wrapper.
                if (lu != null) {
                    return ThreadSettingsHelpers.createWrapper(lu.sinkHandle);
                }
                return ThreadSource.FALLBACK;
            case 1:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Unlike body 0, no null check is made on the sink here.
                return ThreadSettingsHelpers.createWrapper(((ThreadRequest) this.captured).sink.sinkHandle);
            case 2:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                AccountPermissionList rf = (AccountPermissionList) this.captured;
                CachedAccounts cached = AccountPermissionList.accountsCache;
                ThreadListSink lu3 = rf.selectedAccount;
                // Falls back to the static accountsCache when no account is selected.
                if (lu3 != null) {
                    return ThreadSettingsHelpers.createWrapper(lu3.sinkHandle);
                }
                return AccountPermissionList.accountsCache;
            case 3:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                return this.captured;
            case 4:
                coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwIfFailed(result);
                        FetchHolder fz = (FetchHolder) this.captured;
                        // A null fetch ends the body at once with Unit. Otherwise step 1 is stored
                        // before startFetch, so a suspension resumes into the label 1 branch,
                        // which also gives Unit.
                        CancellableFetch sz = fz.fetch;
                        if (sz != null) {
                            this.label = 1;
                            ret = sz.startFetch(this);
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    case 1:
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                if (ret == coro) {
                    return coro;
                }
                return Unit.INSTANCE;
            case 5:
                coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwIfFailed(result);
                        // The fetch result is read from captured whether startFetch finishes at
                        // once or after a resume, so both paths return getResult.
                        CancellableFetch sz = (CancellableFetch) this.captured;
                        this.label = 1;
                        ret = sz.startFetch(this);
                        if (ret == coro) {
                            return coro;
                        }
                        return ((CancellableFetch) this.captured).getResult();
                    case 1:
                        ResultUnwrapper2.throwIfFailed(result);
                        return ((CancellableFetch) this.captured).getResult();
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            case 6:
                coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwIfFailed(result);
                        FetchHolder fz = (FetchHolder) this.captured;
                        CancellableFetch sz = fz.fetch;
                        // A null fetch, or one that finishes without suspending, falls through to
                        // the fallback fetch. A resume at step 1 does the same, so the fallback
                        // runs after the fetch in every path that gets this far.
                        if (sz != null) {
                            this.label = 1;
                            ret = sz.startFetch(this);
                            if (ret == coro) {
                                return coro;
                            }
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwIfFailed(result);
                        break;
                    case 2:
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                    default:
                        // Any label above 2 is treated like step 2 and ends with Unit after the
                        // resume value is checked.
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                }
                FetchHolder fz2 = (FetchHolder) this.captured;
                // Step 2 is stored first, so a suspended fallback resumes into the branch that
                // returns Unit.
                this.label = 2;
                ret = fz2.fallback.fetchFallback(this);
                if (ret == coro) {
                    return coro;
                }
                return Unit.INSTANCE;
            default:
                coro = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwIfFailed(result);
                        // A null repository reports the uninitialized property and then throws, so
                        // fetchSelfStatuses is reached only with a set repository.
                        SelfStatusesRepositoryImpl impl = ((StatusViewerViewModel) this.captured).selfStatusesRepository;
                        if (impl == null) {
                            Preconditions2.checkInitialized("selfStatusesRepository");
                            throw ExceptionFactory.createAndThrow();
                        }
                        this.label = 1;
                        ret = impl.fetchSelfStatuses(this);
                        if (ret == coro) {
                            return coro;
                        }
                        return ret;
                    case 1:
                        ResultUnwrapper2.throwIfFailed(result);
                        // On resume the fetched statuses arrive as the resume value and are
                        // returned as is.
                        return result;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
        }
    }

}
