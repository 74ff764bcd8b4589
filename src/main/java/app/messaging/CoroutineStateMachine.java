/*
 * Runs one of five suspend lambdas in a single coroutine state machine, chosen by the final kind
 * field. Kind 0 reruns a block inside read-observed snapshots and emits each new result. Kind 1
 * creates a household and then reloads the dashboard. Kind 2 fetches a household id and then
 * finishes or cleans up a pending thread. Kind 3 launches a solo game session and awaits its
 * outcome, and any other kind loads a composer thumbnail into a MutableState. The constructors
 * capture inputs into the generic slots; create copies them into a fresh instance plus the lambda
 * argument, invoke starts that copy, and invokeSuspend branches on kind, then on label, reloading
 * locals it spilled into the slots before its last suspension.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.onboarding.HomebaseCreatedThreadCleanup;
import com.facebook.messaging.homebase.repository.HomebaseNuxConsentSync;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchComposerThumbnailCache;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Extends SuspendLambda with arity 2, so one class serves as a (scope, continuation) suspend
 * function; each instance runs only the branch its kind selects.
 */
public final class CoroutineStateMachine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point within the current kind's body: 0 means not yet started, and each branch sets
     * it just before a suspending call; kinds 1 to 3 and the thumbnail branch throw
     * CoroutineUtils.illegalState() for labels they do not use.
     */
    public int label;
    /**
     * Kind 0 keeps the apply-observer handle here, kind 2 the extracted error, kind 3 the view;
     * the thumbnail branch receives its MutableState here from create and clears it once the state
     * moves to sixth.
     */
    public Object fifth;
    /**
     * Picks the body in create and invokeSuspend: 0 to 3 have their own cases, and any other
     * value, including the 4 set by the thumbnail constructor, takes the default case.
     */
    public final int kind;
    /**
     * Never rewritten: the block in kind 0, the item list in kind 1, the callback in kind 2, the
     * consent request in kind 3 and the thumbnail cache otherwise.
     */
    public final Object seventh;
    /**
     * Kind 0 spills its read set here, kind 1 holds the source, kind 2 the response, kind 3 the
     * argument given to create, and the thumbnail branch the composer request.
     */
    public Object second;
    /**
     * Kind 0 receives the emitter from create here, kind 1 holds the parameters, kind 2 the thread
     * key, kind 3 the view, the thumbnail branch the Context.
     */
    public Object first;
    /**
     * Kind 0 spills its change queue here, kind 1 keeps the createHousehold response across
     * loadDashboard, kind 2 the callback, kind 3 the request, the thumbnail branch the Uri.
     */
    public Object fourth;
    /**
     * In kind 0 it carries the match flag across suspension and is reset to 0 before each wait;
     * the thumbnail branch passes it as the start index to cache.load; other kinds only zero it.
     */
    public int index;
    /**
     * Kind 0 spills its read observer here, kind 1 holds the tag list, kind 2 the provider, kind 3
     * the manager, the thumbnail branch the chat view model.
     */
    public Object third;
    /**
     * Kind 0 keeps the last emitted or kept value here, kind 1 the view model, kinds 2 and 3 the
     * provider and manager, and the thumbnail branch its MutableState while suspended in
     * cache.load.
     */
    public Object sixth;

    /**
     * Captures only the block; the emitter reaches first later through create.
     */
    public CoroutineStateMachine(Continuation continuation, Function0 block) {
        super(2, continuation);
        kind = 0;
        seventh = block;
    }

    /**
     * Captures everything the thumbnail load needs except the target state, which create places in
     * fifth.
     */
    public CoroutineStateMachine(Context context, Uri uri, ComposerRequest request, HatchChatViewModel model,
            HatchComposerThumbnailCache cache, Continuation continuation, int index) {
        super(2, continuation);
        kind = 4;
        second = request;
        seventh = cache;
        first = context;
        fourth = uri;
        this.index = index;
        third = model;
    }

    /**
     * Shared by kinds 2 and 3; both read their inputs from first, seventh and sixth, and create
     * passes the same three back unchanged.
     */
    public CoroutineStateMachine(Object first, Object seventh, Object sixth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
    }

    /**
     * The argument order differs from the slot order: params go to first, source to second, the
     * view model to sixth.
     */
    public CoroutineStateMachine(HomebaseDashboardViewModel model, DashboardParams params, DashboardSource source,
            List items, List tags, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        sixth = model;
        second = source;
        first = params;
        seventh = items;
        third = tags;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Function0 block = (Function0) seventh;
                    CoroutineStateMachine copy = new CoroutineStateMachine(continuation, block);
                    // For kind 0 the lambda argument is the emitter that invokeSuspend reads from
                    // first.
                    copy.first = value;
                    return copy;
                }
            case 1:
                {
                    HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) sixth;
                    DashboardSource source = (DashboardSource) second;
                    DashboardParams params = (DashboardParams) first;
                    List items = (List) seventh;
                    List tags = (List) third;
                    return new CoroutineStateMachine(model, params, source, items, tags, continuation);
                }
            case 2:
                {
                    // Kind 2 drops the lambda argument; its body never needs it.
                    return new CoroutineStateMachine(first, seventh, sixth, continuation, 2);
                }
            case 3:
                {
                    CoroutineStateMachine copy = new CoroutineStateMachine(first, seventh, sixth, continuation, 3);
                    // Kind 3 keeps the argument in second, where invokeSuspend reads it back as
                    // saved.
                    copy.second = value;
                    return copy;
                }
            default:
                {
                    // The default case also serves any kind outside 0 to 3, rebuilding the copy
                    // through the thumbnail constructor.
                    ComposerRequest request = (ComposerRequest) second;
                    HatchComposerThumbnailCache cache = (HatchComposerThumbnailCache) seventh;
                    Context context = (Context) first;
                    Uri uri = (Uri) fourth;
                    int index = this.index;
                    HatchChatViewModel model = (HatchChatViewModel) third;
                    CoroutineStateMachine copy = new CoroutineStateMachine(context, uri, request, model, cache,
                            continuation, index);
                    // The argument is the MutableState that receives the loaded thumbnail.
                    copy.fifth = value;
                    return copy;
                }
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The helper's result is cast to this class, so it must come from create; the copy then
        // runs from label 0 with Unit as its incoming result.
        return ((CoroutineStateMachine) CoroutineUtils.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object input = result;
            Object outcome;
            switch (kind) {
                case 0:
                    {
                        outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        SnapshotHandle handle;
                        Throwable error;
                        // Failure routing: leaving l4 means the block threw and previousSnapshot
                        // was already restored. That error falls into l3, where snapshot.dispose()
                        // runs before rethrowing. Every path then reaches the end of l2, which
                        // disposes handle before the final throw, so handle is disposed on every
                        // failing exit.
                        l2: {
                            Snapshot snapshot;
                            Throwable error1;
                            l3: {
                                Throwable error2;
                                l4: {
                                    // Becomes 1 once any drained change set holds an object from
                                    // the read set; only then is the block run again.
                                    int stage = 0;
                                    // The value last emitted or kept, compared against each new
                                    // result to skip duplicates.
                                    Object previous = null;
                                    ChangeQueue record;
                                    Function1 observer;
                                    ObjectSet objectSet;
                                    FlowEmitter2 emitter;
                                    Object current = null;
                                    // 0 means wait for the next change set; 1 means a change set
                                    // is already in input and must be checked.
                                    int step;
                                    if (currentLabel != 0) {
                                        // Only label 2 takes this path: it resumes from awaitNext
                                        // with a change set, so the kept value in sixth becomes
                                        // previous and step 1 checks the set.
                                        if (currentLabel != 1 && currentLabel == 2) {
                                            stage = index;
                                            previous = sixth;
                                            handle = (SnapshotHandle) fifth;
                                            record = (ChangeQueue) fourth;
                                            observer = (Function1) third;
                                            objectSet = (ObjectSet) second;
                                            emitter = (FlowEmitter2) first;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                step = 1;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break l2;
                                            }
                                        } else {
                                            // Any other nonzero label, as set before emit at
                                            // labels 1 and 3, resumes after an emit; the emitted
                                            // value comes back as current and the loop returns to
                                            // waiting.
                                            current = sixth;
                                            handle = (SnapshotHandle) fifth;
                                            record = (ChangeQueue) fourth;
                                            observer = (Function1) third;
                                            objectSet = (ObjectSet) second;
                                            emitter = (FlowEmitter2) first;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                step = 0;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break l2;
                                            }
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        emitter = (FlowEmitter2) first;
                                        // The read set and observer are made once and reused for
                                        // every rerun; the set is cleared before each later
                                        // snapshot so it reflects only the latest run.
                                        objectSet = new ObjectSet(6);
                                        observer = new ReadSetObserver(objectSet, 26);
                                        record = MutableSnapshotFactory.newRecord();
                                        // The registration stays in place for the whole loop and
                                        // is undone only by handle.dispose() at the end of l2.
                                        handle = Snapshot.Companion.registerApplyObserver(new FutureHandler(record, 1));
                                        Object blockRef;
                                        try {
                                            snapshot = SnapshotSystem.getInstance().takeSnapshot(observer);
                                            blockRef = seventh;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break l2;
                                        }
                                        Function0 block = (Function0) blockRef;
                                        Snapshot previousSnapshot;
                                        try {
                                            // makeCurrent returns the snapshot that was current
                                            // before, which must be restored whether or not the
                                            // block throws.
                                            previousSnapshot = snapshot.makeCurrent();
                                        } catch (Throwable thrown) {
                                            error1 = thrown;
                                            break l3;
                                        }
                                        try {
                                            current = block.invoke();
                                        } catch (Throwable thrown) {
                                            error2 = thrown;
                                            try {
                                                // Restores the outer snapshot before the block's
                                                // error moves on, so the thread is not left inside
                                                // this snapshot.
                                                SnapshotSystem.restorer.restore(previousSnapshot);
                                                break l4;
                                            } catch (Throwable thrownAgain) {
                                                error1 = thrownAgain;
                                                break l3;
                                            }
                                        }
                                        try {
                                            SnapshotSystem.restorer.restore(previousSnapshot);
                                        } catch (Throwable thrown) {
                                            error1 = thrown;
                                            break l3;
                                        }
                                        Object emitted;
                                        try {
                                            // Every live local is spilled and label set to 1
                                            // before emit, because emit may suspend and this
                                            // method is then re-entered from the top.
                                            snapshot.dispose();
                                            first = emitter;
                                            second = objectSet;
                                            third = observer;
                                            fourth = record;
                                            fifth = handle;
                                            sixth = current;
                                            label = 1;
                                            emitted = emitter.emit(current, this);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break l2;
                                        }
                                        if (emitted == outcome) {
                                            return outcome;
                                        }
                                        // emit returned without suspending, so the loop goes
                                        // straight to waiting for changes.
                                        step = 0;
                                    }
                                    while (true) {
                                        l6: {
                                            Object blockRef;
                                            try {
                                                // Waiting stores index 0 so the label 2 resume
                                                // starts with no match recorded.
                                                if (step == 0) {
                                                    first = emitter;
                                                    second = objectSet;
                                                    third = observer;
                                                    fourth = record;
                                                    fifth = handle;
                                                    sixth = current;
                                                    index = 0;
                                                    label = 2;
                                                    input = record.awaitNext(this);
                                                    break l6;
                                                }
                                                // On step 1, input is the first change set, either
                                                // returned by awaitNext at once or delivered on
                                                // resume.
                                                java.util.Set keySet = (java.util.Set) input;
                                                // Drains the queue: the first set comes from input
                                                // and each further one from currentValue until it
                                                // yields null or NullMarker, so a burst of queued
                                                // changes leads to at most one rerun.
                                                do {
                                                    l7: {
                                                        l8: {
                                                            // After a match stage stays 1 and the remaining sets
                                                            // are only drained, not scanned.
                                                            if (stage == 0) {
                                                                // Scans the read set's hash groups for any object in the changed set
                                                                Object[] keys = objectSet.keys;
                                                                long[] metadata;
                                                                // Each long packs one marker byte for each of eight
                                                                // slots; lastGroup is the last index scanned, so
                                                                // with fewer than two longs the scan is skipped and
                                                                // stage stays 0.
                                                                int lastGroup = (metadata = objectSet.metadata).length - 2;
                                                                if (lastGroup >= 0) {
                                                                    int groupIndex = 0;
                                                                    while (true) {
                                                                        long word = metadata[groupIndex];
                                                                        // Skips a whole group when every byte has its top
                                                                        // bit set and bit 0 clear: each byte's top result
                                                                        // bit is its own top bit ANDed with its inverted bit
                                                                        // 0 shifted up by 7, and the right side is
                                                                        // 0x8080808080808080 written as a signed long.
                                                                        if ((~word << 7 & word & 0x8080808080808080L)
                                                                                != -9187201950435737472L) {
                                                                            // Gives 8 for groups before lastGroup, where
                                                                            // groupIndex - lastGroup is negative and its
                                                                            // complement has a clear sign bit, and 7 for the
                                                                            // last group, where ~0 is -1 and the shift yields 1.
                                                                            int slots = 8 - (~(groupIndex - lastGroup) >>> 31);
                                                                            for (int slot = 0; slot < slots; slot++) {
                                                                                // A slot is tested only when its byte is below 128;
                                                                                // its key sits at groupIndex * 8 + slot, so slot 3
                                                                                // of group 2 reads keys[19].
                                                                                if ((0xffL & word) < 128L
                                                                                        && keySet.contains(keys[(groupIndex << 3) + slot])) {
                                                                                    break l8;
                                                                                }
                                                                                // Shifts the next slot's byte into the low position;
                                                                                // the 0xffL mask keeps sign extension out of the
                                                                                // test.
                                                                                word >>= 8;
                                                                            }
                                                                            // Only the last group has 7 slots, so this ends the
                                                                            // scan after it; a skipped last group ends at the
                                                                            // lastGroup check instead.
                                                                            if (slots != 8) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (groupIndex == lastGroup) {
                                                                            break;
                                                                        }
                                                                        groupIndex++;
                                                                    }
                                                                }
                                                                stage = 0;
                                                                break l7;
                                                            }
                                                        }
                                                        stage = 1;
                                                    }
                                                    Object nextValue = record.currentValue();
                                                    if (nextValue instanceof NullMarker) {
                                                        nextValue = null;
                                                    }
                                                    keySet = (java.util.Set) nextValue;
                                                } while (keySet != null);
                                                // No drained set touched the read set, so the kept
                                                // value stands and the loop waits again without
                                                // rerunning the block.
                                                if (stage == 0) {
                                                    current = previous;
                                                    step = 0;
                                                    continue;
                                                }
                                                // A relevant change was seen: the read set is
                                                // emptied and the block runs in a fresh snapshot so
                                                // the next read set matches this run.
                                                objectSet.clear();
                                                snapshot = SnapshotSystem.getInstance().takeSnapshot(observer);
                                                blockRef = seventh;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break l2;
                                            }
                                            Function0 block = (Function0) blockRef;
                                            Snapshot previousSnapshot;
                                            try {
                                                previousSnapshot = snapshot.makeCurrent();
                                            } catch (Throwable thrown) {
                                                error1 = thrown;
                                                break l3;
                                            }
                                            try {
                                                current = block.invoke();
                                            } catch (Throwable thrown) {
                                                error2 = thrown;
                                                try {
                                                    SnapshotSystem.restorer.restore(previousSnapshot);
                                                    // This unlabelled break leaves the while loop, the
                                                    // last statement of l4, so it takes the same route
                                                    // as break l4 in the first run.
                                                    break;
                                                } catch (Throwable thrownAgain) {
                                                    error1 = thrownAgain;
                                                    break l3;
                                                }
                                            }
                                            try {
                                                SnapshotSystem.restorer.restore(previousSnapshot);
                                            } catch (Throwable thrown) {
                                                error1 = thrown;
                                                break l3;
                                            }
                                            Object emitted;
                                            try {
                                                snapshot.dispose();
                                                // A result equal to the kept value is not emitted;
                                                // the loop waits for the next change set instead.
                                                if (Preconditions2.areEqual(current, previous)) {
                                                    current = previous;
                                                    step = 0;
                                                    continue;
                                                }
                                                first = emitter;
                                                second = objectSet;
                                                third = observer;
                                                fourth = record;
                                                fifth = handle;
                                                sixth = current;
                                                // Label 3 marks a suspension in emit after a rerun;
                                                // its resume takes the same path as label 1.
                                                label = 3;
                                                emitted = emitter.emit(current, this);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break l2;
                                            }
                                            if (emitted == outcome) {
                                                return outcome;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        // awaitNext suspended; the change set will arrive as
                                        // result under label 2.
                                        if (input == outcome) {
                                            return outcome;
                                        }
                                        // awaitNext returned a set at once: current is the last
                                        // emitted or kept value, and the set in input is checked
                                        // on the next pass with no match yet.
                                        previous = current;
                                        stage = 0;
                                        step = 1;
                                    }
                                }
                                try {
                                    throw error2;
                                } catch (Throwable thrown) {
                                    error1 = thrown;
                                }
                            }
                            try {
                                snapshot.dispose();
                                throw error1;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        handle.dispose();
                        throw error;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Routes by label: 0 starts createHousehold, 1 resumes after it, 2 resumes
                        // after loadDashboard.
                        int currentLabel = label;
                        CancellationException cancellation;
                        l10: {
                            l11: {
                                Object response;
                                Exception failure;
                                l12: {
                                    if (currentLabel != 0) {
                                        if (currentLabel != 1) {
                                            if (currentLabel != 2) {
                                                throw CoroutineUtils.illegalState();
                                            }
                                            // Resuming after loadDashboard, the createHousehold
                                            // response kept in fourth is what the extractor check
                                            // below inspects.
                                            response = fourth;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break l12;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break l10;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break l11;
                                            }
                                        }
                                        try {
                                            // Label 1 resumes after createHousehold, taking its
                                            // outcome from the resumed result.
                                            response = ComposeHelpers.unwrapValue(result);
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break l10;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break l11;
                                        }
                                    } else {
                                        // Sits outside the try, so a failed start result escapes
                                        // without the REFRESH dispatch.
                                        ResultUnwrapper2.throwOnFailure(result);
                                        try {
                                            HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) sixth;
                                            HomebaseRepository repository = model.repository;
                                            DashboardSource source = (DashboardSource) second;
                                            DashboardParams params = (DashboardParams) first;
                                            String householdId = params.householdId;
                                            long createdAt = params.createdAt;
                                            long updatedAt = params.updatedAt;
                                            boolean enabled = params.enabled;
                                            String title = params.title;
                                            String name = params.name;
                                            String description = params.description;
                                            List items = (List) seventh;
                                            List tags = (List) third;
                                            boolean pinned = params.pinned;
                                            // The session id is read from the view model at call
                                            // time, not captured with the other inputs.
                                            String sessionId = HomebaseDashboardViewModel.currentSessionId(model);
                                            // The label is set before the call, because
                                            // createHousehold may suspend and re-enter this method
                                            // at label 1.
                                            label = 1;
                                            response = repository.createHousehold(source, householdId, title, name,
                                                    description, sessionId, items, tags, this, createdAt, updatedAt,
                                                    enabled, pinned);
                                            if (response == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break l10;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break l11;
                                        }
                                    }
                                    try {
                                        HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) sixth;
                                        // Only a response that is not a Result.Failure reloads the
                                        // dashboard; a failure goes straight to the extractor
                                        // check.
                                        if (!(response instanceof Result.Failure)) {
                                            // The response is spilled because loadDashboard may
                                            // suspend and the final check still needs it.
                                            fourth = response;
                                            fifth = null;
                                            index = 0;
                                            label = 2;
                                            if (HomebaseDashboardViewModel.loadDashboard(model, this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break l10;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break l11;
                                    }
                                }
                                try {
                                    HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) sixth;
                                    // A REFRESH action is dispatched whenever the extractor finds
                                    // something in the response.
                                    if (ErrorExtractor.extract(response) != null) {
                                        HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.REFRESH, model);
                                    }
                                    // This unlabelled break leaves the switch, so the coroutine
                                    // completes with Unit.
                                    break;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break l10;
                                } catch (Exception caught) {
                                    failure = caught;
                                }
                            }
                            // Any other exception from the steps above is absorbed after
                            // dispatching REFRESH, and the coroutine still completes with Unit.
                            HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) sixth;
                            HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.REFRESH, model);
                            break;
                        }
                        // A cancellation caught in any step is rethrown instead of being turned
                        // into a refresh.
                        throw cancellation;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Routes by label: 0 fetches the household id, 1 resumes after the fetch,
                        // 2 resumes after thread cleanup.
                        int currentLabel = label;
                        Throwable error;
                        OnboardingCallback callback;
                        ConfigProvider2 config;
                        l13: {
                            l14: {
                                Object response;
                                if (currentLabel != 0) {
                                    if (currentLabel != 1) {
                                        if (currentLabel != 2) {
                                            throw CoroutineUtils.illegalState();
                                        }
                                        // Label 2 resumes after cleanupThread; the error, callback
                                        // and provider spilled before it are reloaded for the
                                        // final report.
                                        error = (Throwable) fifth;
                                        callback = (OnboardingCallback) fourth;
                                        config = (ConfigProvider2) third;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break l14;
                                    }
                                    // Label 1 resumes after fetchHouseholdId and takes its outcome
                                    // from the resumed result.
                                    response = ComposeHelpers.unwrapSecondValue(result, result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // The repository is chosen from the provider's source, and the
                                    // same lookup is repeated for clearHousehold below.
                                    HomebaseRepository repository = ArgChecker.repositoryFor(((ConfigProvider2) sixth).source);
                                    String threadKeyString = CoroutineUtils.toKeyString((ThreadKey) first);
                                    label = 1;
                                    response = repository.fetchHouseholdId(threadKeyString, this);
                                    if (response == suspended) {
                                        return suspended;
                                    }
                                }
                                ConfigProvider2 provider = (ConfigProvider2) sixth;
                                callback = (OnboardingCallback) seventh;
                                ThreadKey threadKey = (ThreadKey) first;
                                // A successful fetch marks the id synced, clears the pending
                                // thread and consent, notifies the callback, then clears the
                                // household and the pending entry for this key.
                                if (!(response instanceof Result.Failure)) {
                                    String householdId = (String) response;
                                    ((HomebaseNuxConsentSync) ServiceLocator4.getService(provider.context, 115352))
                                            .markSynced(householdId);
                                    provider.pendingThread = null;
                                    ConsentStore.instance.clearConsent(provider.context);
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                    ArgChecker.repositoryFor(provider.source).clearHousehold(householdId);
                                    ConfigProvider2.clearPendingThread(provider, threadKey);
                                }
                                ThreadKey createdKey = (ThreadKey) first;
                                config = (ConfigProvider2) sixth;
                                // The same response is still checked for an error; a null result
                                // ends the coroutine with Unit.
                                error = ErrorExtractor.extract(response);
                                if (error == null) {
                                    break;
                                }
                                // A CancelledFailure is not logged but still goes on to the
                                // cleanup check and the failure report.
                                if (!(error instanceof CancelledFailure)) {
                                    Logger4.logError("HomebaseOnboardingCoordinator", error,
                                            "homebase_household_create failed for thread %d",
                                            LayoutHelpers.boxLong(createdKey.getCanonicalId()));
                                }
                                PendingThread pending = config.pendingThread;
                                // Cleanup runs only when the failed key is still the provider's
                                // pending thread; otherwise the branch goes straight to the
                                // callback and the report.
                                if (!Preconditions2.areEqual(pending != null ? pending.threadKey : null, createdKey)) {
                                    break l13;
                                }
                                HomebaseCreatedThreadCleanup cleanup =
                                        (HomebaseCreatedThreadCleanup) config.cleanupProvider.getValue();
                                long threadId = createdKey.getCanonicalId();
                                // Spills the values the report needs, since cleanupThread may
                                // suspend and resume at label 2.
                                second = response;
                                third = config;
                                fourth = callback;
                                fifth = error;
                                index = 0;
                                label = 2;
                                input = cleanup.cleanupThread(createdKey, error, this, threadId);
                                if (input == suspended) {
                                    return suspended;
                                }
                            }
                            // An empty cleanup result also clears the pending thread.
                            if (CollectionFactory.isEmptyResult(input)) {
                                config.pendingThread = null;
                            }
                        }
                        // The callback runs before the failure is reported, in both the cleanup
                        // and the no-cleanup paths.
                        if (callback != null) {
                            callback.onComplete();
                        }
                        ConfigProvider2.reportFailure(config, error);
                        break;
                    }
                case 3:
                    {
                        // The lambda argument is read here and written back unchanged before
                        // suspending.
                        Object saved = second;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Label 1 resumes after await; the awaited value is returned as this
                            // lambda's result.
                            ResultUnwrapper2.throwOnFailure(result);
                            return result;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        GameConsentManager manager = (GameConsentManager) sixth;
                        ConsentRequest request = (ConsentRequest) seventh;
                        View view = (View) first;
                        second = saved;
                        third = manager;
                        fourth = request;
                        fifth = view;
                        index = 0;
                        label = 1;
                        // Creates the pending result that this coroutine awaits; it is completed
                        // either by the launch callback or directly below.
                        PendingResult completable = ContinuationFactory.createDeferred(this, 1);
                        // With a pending request the game is launched in solo mode and the
                        // dispatch task wraps the view and the pending result for the launcher's
                        // callback.
                        if (manager.pendingRequest != null) {
                            Activity activity = manager.activity;
                            int requestCode = manager.requestCode;
                            DispatchTask dispatchTask = new DispatchTask(view, completable, 96);
                            // Both checks run before the launch, outside the try, so their
                            // failures escape instead of completing the result with false.
                            Preconditions2.checkNotNullAt(activity, 0);
                            Preconditions2.checkNotNullValue(request);
                            try {
                                QuicksilverLauncher.INSTANCE.launch(activity, GameMode2.SOLO,
                                        new FunctionZeroCallback(dispatchTask), NoOpStartListener.INSTANCE, request,
                                        requestCode);
                            } catch (Exception ex) {
                                // A failed launch hides the view (8 is View.GONE) and completes
                                // with false, unless the result was already completed.
                                if (completable.isActive()) {
                                    if (view != null) {
                                        view.setVisibility(8);
                                    }
                                    Boolean flag = false;
                                    completable.complete(ConsentKeys.keyFor(36), flag);
                                }
                            }
                        } else {
                            // Without a pending request no launch happens: the view is hidden and
                            // the result completes with true at once.
                            if (view != null) {
                                view.setVisibility(8);
                            }
                            Boolean flag = true;
                            completable.complete(ConsentKeys.keyFor(37), flag);
                        }
                        // Attached after every path above, so a result completed before this line
                        // is attached too.
                        completable.attach(ViewTagger.tagFor(view, 158));
                        outcome = completable.await();
                        if (outcome == suspended) {
                            return suspended;
                        }
                        // Kind 3 returns the awaited value directly rather than Unit.
                        return outcome;
                    }
                default:
                    {
                        // The state given to create; it is moved into sixth before the load can
                        // suspend.
                        MutableState state = (MutableState) fifth;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Label 1 resumes after cache.load; the state comes back from sixth
                            // and result holds the loaded value.
                            state = (MutableState) sixth;
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            String url = ((ComposerRequest) second).url;
                            String prefix = StringTable11.getString(320);
                            Preconditions2.checkNotNull(url);
                            // A url with this prefix skips the load entirely and leaves the state
                            // untouched.
                            if (url.startsWith(prefix)) {
                                break;
                            }
                            HatchComposerThumbnailCache cache = (HatchComposerThumbnailCache) seventh;
                            Context context = (Context) first;
                            Uri uri = (Uri) fourth;
                            int startIndex = index;
                            // The load runs on the chat client's dispatcher context, taken from
                            // the view model.
                            TaskContext coroutineContext =
                                    ((ChatDispatcherHolder) ((HatchChatViewModel) third).client.dispatcherHolder)
                                            .coroutineContext;
                            // Clearing fifth and spilling the state into sixth lets the label 1
                            // resume find it.
                            fifth = null;
                            sixth = state;
                            label = 1;
                            input = cache.load(context, uri, this, coroutineContext, startIndex);
                            if (input == suspended) {
                                return suspended;
                            }
                        }
                        // Reached both when cache.load returns at once and after resuming, so the
                        // state is set on either path.
                        state.setValue(input);
                        break;
                    }
            }
            // Kinds 1 and 2 and the thumbnail branch finish here; kind 3 returns its own value and
            // kind 0 leaves only by suspending or throwing.
            return Unit.INSTANCE;
        } catch (Throwable failure) {
            // Every throwable, checked ones included, passes through unchanged instead of being
            // wrapped.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is; the method always throws,
        // and its RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
