/*
 * Runs seven coroutine bodies from one suspend lambda. caseIndex, from 0 to 6, picks the body and
 * is fixed at construction. Constructors park their arguments in generic Object fields. create
 * copies them into a fresh instance of the same case; for cases 0, 1 and 6 it also stores the
 * invocation value, which those cases read as their CoroutineScope. invokeSuspend is a resumable
 * state machine: resumeLabel records the suspension point, and before each suspending call the
 * locals needed afterwards are written into the same fields while the others are set to null. Case
 * 0 runs a block under a lock, 1 merges two parallel fetches, 2 to 4 collect tab state streams, 5
 * loads audience members in rounds and 6 publishes profile data.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSourceKt;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuicksnapAudienceSyncJob extends SuspendLambda implements SuspendBlock {
    /**
     * Suspension point within the current case, where 0 means not started. An unexpected value
     * ends in resumeError, except in cases 1 and 6, which treat every label above 2 as their last
     * step.
     */
    public int resumeLabel;
    /**
     * Picks both the body that invokeSuspend runs and the constructor that create uses. Any value
     * outside 0 to 5 takes the profile path of case 6.
     */
    public final int caseIndex;
    /**
     * owner and request are final and carried into every copy that create makes. owner is the
     * object a case works on, such as the scroll position, screen, host, fragment, loader or
     * profile manager.
     */
    public final Object owner;
    public final Object request;
    /**
     * These seven mutable fields hold constructor arguments and, between suspensions, saved
     * locals, so one field can change meaning from label to label. In case 0 the ScrollPosition
     * sits in pendingState at label 1 but in pendingJob at label 2, so saves and restores must be
     * changed together.
     */
    public Object fragmentRef;
    public Object dataSource;
    public Object pendingItems;
    public Object pendingState;
    public Object lifecycleRef;
    public Object secondaryState;
    public Object pendingJob;

    public QuicksnapAudienceSyncJob(Object fragmentValue, Object ownerValue, Object dataValue, Object requestValue,
            Continuation continuation, int caseIndex) {
        // Arity 2 covers the value and the continuation. This constructor serves cases 0 and 1;
        // create later puts the invocation value into lifecycleRef.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.fragmentRef = fragmentValue;
        this.owner = ownerValue;
        this.request = requestValue;
        this.dataSource = dataValue;
    }

    public QuicksnapAudienceSyncJob(Object itemsValue, Object secondaryValue, Object requestValue, Object ownerValue,
            Object dataValue, Object stateValue, Object jobValue, Object fragmentValue, Object lifecycleValue,
            Continuation continuation, int caseIndex) {
        // Serves cases 2 to 4. The parameter order differs from the field order, so callers must
        // follow this list; create and case 4 both pass the fields in this order.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = ownerValue;
        this.pendingItems = itemsValue;
        this.pendingState = stateValue;
        this.lifecycleRef = lifecycleValue;
        this.secondaryState = secondaryValue;
        this.pendingJob = jobValue;
        this.dataSource = dataValue;
        this.fragmentRef = fragmentValue;
        this.request = requestValue;
    }

    public QuicksnapAudienceSyncJob(ProfileLoadParams params, ProfileDataSource source, MEmuProfileManager manager,
            Continuation continuation) {
        // Case 6 puts the manager in owner, the data source in request and the parameters in
        // fragmentRef. The scope arrives later through create, in dataSource.
        super(2, continuation);
        this.caseIndex = 6;
        this.owner = manager;
        this.request = source;
        this.fragmentRef = params;
    }

    public QuicksnapAudienceSyncJob(AudienceKey audienceKey, QuicksnapAudienceLoader loader,
            Continuation continuation) {
        // Case 5 needs only the loader, as owner, and the key, as request, at start.
        super(2, continuation);
        this.caseIndex = 5;
        this.owner = loader;
        this.request = audienceKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object fragmentValue;
        Object ownerValue;
        Object requestValue;
        Object dataValue;
        int index;
        fourArguments: {
            Object ownerArg;
            Object itemsArg;
            Object stateArg;
            Object lifecycleArg;
            Object secondaryArg;
            Object jobArg;
            Object dataArg;
            Object fragmentArg;
            Object requestArg;
            int nineIndex;
            switch (caseIndex) {
                case 0:
                    fragmentValue = fragmentRef;
                    ownerValue = owner;
                    requestValue = request;
                    dataValue = dataSource;
                    index = 0;
                    break fourArguments;
                case 1:
                    fragmentValue = fragmentRef;
                    ownerValue = owner;
                    requestValue = request;
                    dataValue = dataSource;
                    index = 1;
                    break fourArguments;
                case 2:
                    ownerArg = owner;
                    itemsArg = pendingItems;
                    stateArg = pendingState;
                    lifecycleArg = lifecycleRef;
                    secondaryArg = secondaryState;
                    jobArg = pendingJob;
                    dataArg = dataSource;
                    fragmentArg = fragmentRef;
                    requestArg = request;
                    nineIndex = 2;
                    break;
                case 3:
                    ownerArg = owner;
                    itemsArg = pendingItems;
                    stateArg = pendingState;
                    lifecycleArg = lifecycleRef;
                    secondaryArg = secondaryState;
                    jobArg = pendingJob;
                    dataArg = dataSource;
                    fragmentArg = fragmentRef;
                    requestArg = request;
                    nineIndex = 3;
                    break;
                case 4:
                    ownerArg = owner;
                    itemsArg = pendingItems;
                    stateArg = pendingState;
                    lifecycleArg = lifecycleRef;
                    secondaryArg = secondaryState;
                    jobArg = pendingJob;
                    dataArg = dataSource;
                    fragmentArg = fragmentRef;
                    requestArg = request;
                    nineIndex = 4;
                    break;
                case 5:
                    {
                        QuicksnapAudienceLoader loader = (QuicksnapAudienceLoader) owner;
                        AudienceKey key = (AudienceKey) request;
                        return new QuicksnapAudienceSyncJob(key, loader, continuation);
                    }
                default:
                    {
                        MEmuProfileManager manager = (MEmuProfileManager) owner;
                        ProfileDataSource source = (ProfileDataSource) request;
                        ProfileLoadParams params = (ProfileLoadParams) fragmentRef;
                        QuicksnapAudienceSyncJob job = new QuicksnapAudienceSyncJob(params, source, manager, continuation);
                        job.dataSource = value;
                        return job;
                    }
            }
            return new QuicksnapAudienceSyncJob(itemsArg, secondaryArg, requestArg, ownerArg, dataArg, stateArg, jobArg,
                    fragmentArg, lifecycleArg, continuation, nineIndex);
        }
        QuicksnapAudienceSyncJob job = new QuicksnapAudienceSyncJob(fragmentValue, ownerValue, dataValue, requestValue,
                continuation, index);
        job.lifecycleRef = value;
        return job;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Gets an instance from CoroutineUtils.createFor with the continuation, the value and this
        // lambda, then starts it with Unit as the first result.
        return ((QuicksnapAudienceSyncJob) CoroutineUtils.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            Object saved;
            switch (caseIndex) {
                case 0:
                    {
                        // Runs the block while holding the lock, then clears the registered entry and releases the lock.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Label 0 sets up the entry and requests the lock. Label 1 resumes once
                        // the lock is held, and label 2 resumes after the block has finished.
                        int label = resumeLabel;
                        ScrollPosition position;
                        SuspendLock lock;
                        Object entry;
                        Throwable failure;
                        completed: {
                            Throwable blockFailure;
                            failed: {
                                Object argument;
                                SuspendBlock block;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            throw CoroutineUtils.resumeError();
                                        }
                                        position = (ScrollPosition) pendingJob;
                                        lock = (SuspendLock) pendingItems;
                                        entry = lifecycleRef;
                                        // A failed result from the block is routed to the failure
                                        // path, so the entry is still cleared and the lock
                                        // released before the failure is rethrown.
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break completed;
                                        } catch (Throwable e) {
                                            blockFailure = e;
                                            break failed;
                                        }
                                    }
                                    position = (ScrollPosition) pendingState;
                                    argument = secondaryState;
                                    block = (SuspendBlock) pendingJob;
                                    lock = (SuspendLock) pendingItems;
                                    entry = lifecycleRef;
                                    ResultUnwrapper2.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    CoroutineScope scope = (CoroutineScope) lifecycleRef;
                                    Excuse source = (Excuse) fragmentRef;
                                    // The scope must carry a Job element. That Job and fragmentRef
                                    // go into a new entry, which is registered on the owning
                                    // ScrollPosition before the lock is requested.
                                    ContextElement element = AudienceStoreAccessor.getContextElement(scope);
                                    Preconditions2.checkNotNull(element);
                                    Job job = (Job) element;
                                    LockEntry lockEntry = new LockEntry();
                                    entry = lockEntry;
                                    lockEntry.source = source;
                                    lockEntry.job = job;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    position = (ScrollPosition) owner;
                                    ScrollPosition.register(lockEntry, position);
                                    lock = position.lock;
                                    block = (SuspendBlock) request;
                                    argument = dataSource;
                                    // Everything needed after acquire is saved first, because a
                                    // suspended acquire resumes this method at label 1 with only
                                    // these fields to go on.
                                    lifecycleRef = entry;
                                    pendingItems = lock;
                                    pendingJob = block;
                                    secondaryState = argument;
                                    pendingState = position;
                                    resumeLabel = 1;
                                    if (lock.acquire(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    // Before the block runs, the saved set shrinks to entry, lock
                                    // and position. argument and block are cleared because nothing
                                    // after the block uses them.
                                    lifecycleRef = entry;
                                    pendingItems = lock;
                                    pendingJob = position;
                                    secondaryState = null;
                                    pendingState = null;
                                    resumeLabel = 2;
                                    // The block's own result becomes outcome and is returned after
                                    // cleanup.
                                    outcome = block.invoke(argument, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                    break completed;
                                } catch (Throwable e) {
                                    blockFailure = e;
                                }
                            }
                            try {
                                // Clears currentEntry only if it still holds this run's entry, so
                                // an entry registered later is left alone. The lock is released,
                                // then the block's failure is rethrown, or the clear's own failure
                                // if that threw first.
                                AtomicRefUtils.compareAndSet(position.currentEntry, entry, null);
                                throw blockFailure;
                            } catch (Throwable e) {
                                failure = e;
                                lock.release(null);
                                throw failure;
                            }
                        }
                        try {
                            // On success the same conditional clear runs. The lock is released
                            // exactly once on either branch before outcome is returned.
                            AtomicRefUtils.compareAndSet(position.currentEntry, entry, null);
                        } catch (Throwable e) {
                            failure = e;
                            lock.release(null);
                            throw failure;
                        }
                        lock.release(null);
                        return outcome;
                    }
                case 1:
                    {
                        // Awaits both fetches; when both give a value, the callback decides which one is returned.
                        CoroutineScope scope = (CoroutineScope) lifecycleRef;
                        // marker starts as the suspension sentinel, but in the last step it is
                        // reused to hold the second fetch's value.
                        Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = resumeLabel;
                        bothAvailable: {
                            bothAwaited: {
                                AwaitableResult second;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            // On the final label, the second value comes back from
                                            // pendingState and the first from secondaryState, and
                                            // the resumed result is the callback's decision.
                                            marker = pendingState;
                                            saved = secondaryState;
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break bothAvailable;
                                        }
                                        saved = secondaryState;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break bothAwaited;
                                    }
                                    second = (AwaitableResult) pendingJob;
                                    ResultUnwrapper2.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    Object ownerValue = owner;
                                    Object requestValue = request;
                                    // Both tasks are launched with async in the same scope before
                                    // either is awaited, so they run concurrently. The first is
                                    // built from request and the second from dataSource, each with
                                    // owner.
                                    FetchPairLambda firstTask = new FetchPairLambda(requestValue, ownerValue, null, 61);
                                    DefaultLaunchContext context = DefaultLaunchContext.INSTANCE;
                                    DeferredJob first = CoroutineLauncher2.async(context, firstTask, scope);
                                    Object dataValue = dataSource;
                                    second = CoroutineLauncher2.async(context, new FetchPairLambda(dataValue, ownerValue, null, 62), scope);
                                    // The scope is used only at label 0, so its field is cleared.
                                    // The second task is kept in pendingJob across the first
                                    // await.
                                    lifecycleRef = null;
                                    pendingItems = null;
                                    pendingJob = second;
                                    resumeLabel = 1;
                                    outcome = first.await(this);
                                    if (outcome == marker) {
                                        return marker;
                                    }
                                }
                                lifecycleRef = null;
                                pendingItems = null;
                                pendingJob = null;
                                // The first value is saved in secondaryState while the second task
                                // is awaited.
                                secondaryState = outcome;
                                resumeLabel = 2;
                                Object secondResult = second.await(this);
                                if (secondResult == marker) {
                                    return marker;
                                }
                                saved = outcome;
                                outcome = secondResult;
                            }
                            // Example: first A and second null returns A; first null and second B
                            // returns B; both null returns EmptyResult.INSTANCE. The callback in
                            // fragmentRef is consulted only when both values are non-null.
                            if (saved == null) {
                                if (outcome != null) {
                                    return outcome;
                                }
                                return EmptyResult.INSTANCE;
                            }
                            if (outcome == null) {
                                return saved;
                            }
                            Function1 function = (Function1) fragmentRef;
                            lifecycleRef = null;
                            pendingItems = null;
                            pendingJob = null;
                            secondaryState = saved;
                            pendingState = outcome;
                            resumeLabel = 3;
                            // The callback is invoked with only the continuation. Both values are
                            // saved first, because a suspension here resumes at label 3 with only
                            // the fields.
                            Object decision = function.invoke(this);
                            if (decision == marker) {
                                return marker;
                            }
                            marker = outcome;
                            outcome = decision;
                        }
                        // A true decision returns the first value; anything else returns the
                        // second, which marker holds at this point.
                        if (CommonUtils.isTrue(outcome)) {
                            return saved;
                        }
                        return marker;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = resumeLabel;
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineUtils.resumeError();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // Collects the people tab view model's state stream with collector
                            // variant 0, passing all eight mutable fields through unchanged.
                            PeopleTabScreen screen = (PeopleTabScreen) owner;
                            StateStream stream = (StateStream) PeopleTabScreen.getViewModel(screen).stateFlow.getValue();
                            Object itemsValue = pendingItems;
                            Object stateValue = pendingState;
                            Object lifecycleValue = lifecycleRef;
                            Object secondaryValue = secondaryState;
                            Object jobValue = pendingJob;
                            Object dataValue = dataSource;
                            Object fragmentValue = fragmentRef;
                            Object requestValue = request;
                            TabStateCollector collector = new TabStateCollector(0, itemsValue, secondaryValue, requestValue,
                                    screen, dataValue, stateValue, jobValue, fragmentValue, lifecycleValue);
                            resumeLabel = 1;
                            if (stream.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        // A normal return from collect, whether direct or after resuming, is
                        // treated as an error, since the stream is expected never to complete.
                        throw FlowErrors.unexpectedCompletion();
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = resumeLabel;
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineUtils.resumeError();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // Works like case 2 but reads the push-view view model's state and
                            // uses collector variant 1.
                            PushViewHost host = (PushViewHost) owner;
                            StateStream stream = (StateStream) ((PeopleTabPushViewViewModel) host.viewModelLazy.getValue()).stateLazy.getValue();
                            Object itemsValue = pendingItems;
                            Object stateValue = pendingState;
                            Object lifecycleValue = lifecycleRef;
                            Object secondaryValue = secondaryState;
                            Object jobValue = pendingJob;
                            Object dataValue = dataSource;
                            Object fragmentValue = fragmentRef;
                            Object requestValue = request;
                            TabStateCollector collector = new TabStateCollector(1, itemsValue, secondaryValue, requestValue,
                                    host, dataValue, stateValue, jobValue, fragmentValue, lifecycleValue);
                            resumeLabel = 1;
                            if (stream.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        throw FlowErrors.unexpectedCompletion();
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = resumeLabel;
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineUtils.resumeError();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        // The case-3 job built here gets the fragment as owner and a null
                        // continuation. repeatOnLifecycle runs it each time the fragment reaches
                        // STARTED and cancels it when the lifecycle drops below that. It returns
                        // once the lifecycle is destroyed, after which Unit is returned.
                        Fragment fragment = (Fragment) owner;
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        Object itemsValue = pendingItems;
                        Object stateValue = pendingState;
                        Object lifecycleValue = lifecycleRef;
                        Object secondaryValue = secondaryState;
                        Object jobValue = pendingJob;
                        Object dataValue = dataSource;
                        Object fragmentValue = fragmentRef;
                        Object requestValue = request;
                        QuicksnapAudienceSyncJob job = new QuicksnapAudienceSyncJob(itemsValue, secondaryValue, requestValue,
                                fragment, dataValue, stateValue, jobValue, fragmentValue, lifecycleValue, null, 3);
                        resumeLabel = 1;
                        if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, job, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                case 5:
                    {
                        // Keeps fetching while the loader has pending members and its key is unchanged.
                        saved = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Here saved holds the suspension sentinel for the whole case, not a saved
                        // value.
                        int label = resumeLabel;
                        List members;
                        Object value;
                        fetched: {
                            QuicksnapAudienceLoader loader;
                            if (label != 0) {
                                if (label == 1) {
                                    // Label 1 resumes after fetchMembers. The members that were
                                    // sent come back from fragmentRef, and the fetched value is
                                    // unwrapped from the ResultBox; it may be a ResultFailure.
                                    members = (List) fragmentRef;
                                    ResultUnwrapper2.throwOnFailure(result);
                                    value = ((ResultBox) result).value;
                                    break fetched;
                                }
                                if (label != 2) {
                                    throw CoroutineUtils.resumeError();
                                }
                                // Label 2 resumes after the list-member fetch. The selection is
                                // applied to the loader saved before suspending, and the next
                                // batch of pending members is read from owner.
                                AudienceSelection selection = (AudienceSelection) pendingState;
                                QuicksnapAudienceLoader previousLoader = (QuicksnapAudienceLoader) secondaryState;
                                ResultUnwrapper2.throwOnFailure(result);
                                previousLoader.applySelection(selection, (List) outcome);
                                loader = (QuicksnapAudienceLoader) owner;
                                members = QuicksnapAudienceLoader.pendingMembers(loader);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                loader = (QuicksnapAudienceLoader) owner;
                                members = QuicksnapAudienceLoader.pendingMembers(loader);
                            }
                            // An empty batch ends the job with Unit.
                            if (members.isEmpty()) {
                                break;
                            }
                            MsgrQuicksnapAudienceMemberRepository repository = (MsgrQuicksnapAudienceMemberRepository) LazyProvider4.get(loader.repositoryLazy);
                            AudienceKey key = (AudienceKey) request;
                            // Only the sent members are kept across the suspension; loader and key
                            // are read again from the final fields.
                            fragmentRef = members;
                            dataSource = null;
                            lifecycleRef = null;
                            pendingItems = null;
                            pendingJob = null;
                            secondaryState = null;
                            pendingState = null;
                            resumeLabel = 1;
                            value = repository.fetchMembers(key, members, this);
                            if (value == saved) {
                                return saved;
                            }
                        }
                        do {
                            QuicksnapAudienceLoader loader = (QuicksnapAudienceLoader) owner;
                            // Stops silently once the loader's current key no longer equals this
                            // job's key, so results for an older key never touch the loader.
                            if (!Preconditions2.areEqual(loader.currentKey, request)) {
                                return Unit.INSTANCE;
                            }
                            // A failed fetch becomes a null response and marks the screen as
                            // failed. A null response that is not a failure ends the job without
                            // changing the status.
                            boolean failed = value instanceof ResultFailure;
                            if (failed) {
                                value = null;
                            }
                            AudienceMembersResponse response = (AudienceMembersResponse) value;
                            if (response == null) {
                                if (failed) {
                                    StateUpdates.setValue(loader.viewState.screenStatus, ScreenStatus.SCREEN_FAILED);
                                }
                                return Unit.INSTANCE;
                            }
                            // Keeps, in request order, the members the response reports as
                            // available. Example: members [a, b, c] with a and c available gives
                            // [a, c], while memberSet stays {a, b, c}.
                            ArrayList available = CommonUtils.newArrayList();
                            for (Object member : members) {
                                if (response.availableMembers.contains(member)) {
                                    available.add(member);
                                }
                            }
                            List memberLists = response.memberLists;
                            Set memberSet = CollectionConversions.toSet(members);
                            AudienceSelection selection = new AudienceSelection(available, memberLists, memberSet, false);
                            SuspendBlock fetcher = loader.listMemberFetcher;
                            fragmentRef = null;
                            dataSource = null;
                            lifecycleRef = null;
                            pendingItems = null;
                            pendingJob = null;
                            // The loader and selection are saved because, if the fetch suspends,
                            // label 2 applies the selection to the fetched lists on resume.
                            secondaryState = loader;
                            pendingState = selection;
                            resumeLabel = 2;
                            Object listMembers = MsgrQuicksnapListMemberRemoteDataSourceKt.fetchListMembers(available, memberLists, this, fetcher);
                            if (listMembers == saved) {
                                return saved;
                            }
                            // Without suspension the same apply and refetch happen inline. The
                            // loop repeats while fetchMembers returns a value directly, and
                            // returns the sentinel once it suspends.
                            loader.applySelection(selection, (List) listMembers);
                            QuicksnapAudienceLoader currentLoader = (QuicksnapAudienceLoader) owner;
                            members = QuicksnapAudienceLoader.pendingMembers(currentLoader);
                            if (members.isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            MsgrQuicksnapAudienceMemberRepository repository = (MsgrQuicksnapAudienceMemberRepository) LazyProvider4.get(currentLoader.repositoryLazy);
                            AudienceKey key = (AudienceKey) request;
                            fragmentRef = members;
                            dataSource = null;
                            lifecycleRef = null;
                            pendingItems = null;
                            pendingJob = null;
                            secondaryState = null;
                            pendingState = null;
                            resumeLabel = 1;
                            value = repository.fetchMembers(key, members, this);
                        } while (value != saved);
                        return saved;
                    }
                default:
                    {
                        // Fetches items, profile and flag in parallel, then publishes them to the profile state.
                        CoroutineScope scope = (CoroutineScope) dataSource;
                        // Label 1 resumes after the items task, label 2 after the profile task,
                        // and any later label after the check task.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = resumeLabel;
                        ProfileInfo profile;
                        List items;
                        allFetched: {
                            AwaitableResult checkTask;
                            profileAwaited: {
                                AwaitableResult profileTask;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            profile = (ProfileInfo) pendingState;
                                            items = (List) secondaryState;
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break allFetched;
                                        }
                                        items = (List) secondaryState;
                                        checkTask = (AwaitableResult) pendingJob;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break profileAwaited;
                                    }
                                    checkTask = (AwaitableResult) pendingJob;
                                    profileTask = (AwaitableResult) pendingItems;
                                    ResultUnwrapper2.throwOnFailure(result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    Object sourceValue = request;
                                    ProfileFetchLambda itemsLambda = new ProfileFetchLambda(sourceValue, null, 13);
                                    DefaultLaunchContext context = DefaultLaunchContext.INSTANCE;
                                    DeferredJob itemsTask = CoroutineLauncher2.async(context, itemsLambda, scope);
                                    // All three tasks are launched before any await, so the items
                                    // fetch, profile fetch and check run concurrently. They are
                                    // then awaited in that fixed order.
                                    profileTask = CoroutineLauncher2.async(context, new ProfileFetchLambda(sourceValue, null, 12), scope);
                                    Object managerValue = owner;
                                    Object paramsValue = fragmentRef;
                                    checkTask = CoroutineLauncher2.async(context, new ProfileCheckLambda(paramsValue, managerValue, null, 67), scope);
                                    dataSource = null;
                                    lifecycleRef = null;
                                    // The tasks still to be awaited are kept in pendingItems and
                                    // pendingJob across the first suspension. Each field is
                                    // cleared once its task has been awaited.
                                    pendingItems = profileTask;
                                    pendingJob = checkTask;
                                    resumeLabel = 1;
                                    outcome = itemsTask.await(this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                items = (List) outcome;
                                dataSource = null;
                                lifecycleRef = null;
                                pendingItems = null;
                                pendingJob = checkTask;
                                secondaryState = items;
                                resumeLabel = 2;
                                outcome = profileTask.await(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            profile = (ProfileInfo) outcome;
                            dataSource = null;
                            lifecycleRef = null;
                            pendingItems = null;
                            pendingJob = null;
                            // items and profile are both saved because the check await may suspend
                            // and resume at the last label.
                            secondaryState = items;
                            pendingState = profile;
                            resumeLabel = 3;
                            outcome = checkTask.await(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        boolean flag = CommonUtils.isTrue(outcome);
                        StateHolder state = ((MEmuProfileManager) owner).profileState;
                        Object current;
                        ProfileUiState uiState;
                        do {
                            Object latest;
                            current = latest = state.getValue();
                            uiState = (ProfileUiState) latest;
                        } while (!state.compareAndSet(current, ProfileUiState.copy(profile == null ? uiState.profile : profile, items, false, flag)));
                        break;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, is rethrown unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
