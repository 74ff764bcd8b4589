/*
 * Runs one of seven suspend bodies inside a single SuspendLambda, picked by the caseIndex fixed at
 * construction: deleting profile photos through a GraphQL mutation, starting video mixing and
 * sending once under a mutex, initializing sync handlers and relaunching a sync job, launching and
 * awaiting four image-generation jobs, preparing prompts before running that generation body,
 * writing a fetched profile photo URL into a state flow, and polling a quota until a toast can be
 * shown. create copies the captured fields into a fresh instance, and invoke builds a fresh
 * instance and runs invokeSuspend on it. The label field records where a body resumes, and the
 * saved fields carry its locals across each suspension, so their meaning differs from case to
 * case.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl.SyncGroupHandler;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.shared.quota.impl.BenefitQuotaFetcher;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;

/**
 * Suspend lambda body shared by several callers; {@code caseIndex} selects which body runs.
 */
public final class MemuPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body: 0 on first entry, set just before each suspending call,
     * and switched on when invokeSuspend is entered again; most cases throw invalidState for a
     * value they never set.
     */
    public int label;
    /**
     * Case 3 reads its scope here, case 1 keeps the host object, case 4 the filtered photo list
     * and case 5 the state snapshot.
     */
    public Object savedValue;
    /**
     * Cases 0 through 5 have their own branches, and any other value, including the 6 set by the
     * quota constructor, runs the default quota body.
     */
    public final int caseIndex;
    /**
     * Holds the maximum attempt count for the quota body, the prompt count for case 3, the photo
     * count while case 4 is suspended, and the lock step for case 1.
     */
    public int savedCount;
    /**
     * The object a body works on: the photo store, plugin, folder state, repository, view model or
     * quota gate, depending on caseIndex.
     */
    public final Object capturedReceiver;
    /**
     * Case 4 keeps its input list here, case 3 its photo, the quota body its fetcher, case 1 the
     * mutex and case 2 the handler iterator.
     */
    public Object savedFirst;
    /**
     * Cases 0 and 1 receive their argument here (photo ids, host object); case 3 keeps its
     * listener, case 4 its photo, the quota body its Context and case 5 the state flow.
     */
    public Object savedSecond;
    /**
     * Case 3 keeps its photo count here, case 4 its prompt count while suspended, the quota body
     * its current attempt and case 1 its sender step.
     */
    public int savedIndex;
    /**
     * Case 3 keeps the photo list here, case 4 the CombinedListener that create stores, case 1 the
     * plugin and case 5 the current state value.
     */
    public Object savedList;

    /**
     * Used for cases 2 and 5 and for any case that needs only a receiver; arity 2 matches the two
     * arguments of invoke.
     */
    public MemuPhotoCoroutine(Object receiver, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedReceiver = receiver;
    }

    /**
     * Builds the quota-polling body; caseIndex 6 has no branch of its own, so invokeSuspend runs
     * the default case.
     */
    public MemuPhotoCoroutine(Context context, BenefitQuotaFetcher fetcher, BenefitQuotaGate gate, Continuation continuation, int maxAttempts) {
        super(2, continuation);
        this.caseIndex = 6;
        this.savedCount = maxAttempts;
        this.capturedReceiver = gate;
        this.savedFirst = fetcher;
        this.savedSecond = context;
    }

    /**
     * Used for cases 0 and 1, which read their argument back from savedSecond when they first run.
     */
    @NeverInline
    public MemuPhotoCoroutine(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedReceiver = receiver;
        this.savedSecond = argument;
    }

    /**
     * Case 4 instance; savedList stays null here and is filled by create with the listener passed
     * as value.
     */
    public MemuPhotoCoroutine(MEmuDataRepository repository, PhotoEntry2 photo, List list, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.savedFirst = list;
        this.capturedReceiver = repository;
        this.savedSecond = photo;
    }

    /**
     * Case 3 instance; the scope is not set here, so savedValue stays null until create stores it.
     */
    public MemuPhotoCoroutine(MEmuDataRepository repository, PhotoEntry2 photo, List list, Continuation continuation, CombinedListener combinedListener, int promptCount, int photoCount) {
        super(2, continuation);
        this.caseIndex = 3;
        this.savedCount = promptCount;
        this.capturedReceiver = repository;
        this.savedIndex = photoCount;
        this.savedList = list;
        this.savedFirst = photo;
        this.savedSecond = combinedListener;
    }

    /** Stores the spilled state before a suspension point. */
    public static void access$saveState(Object value, MemuPhotoCoroutine coroutine, int savedCount, int savedIndex, int label) {
        // Argument order matters: the third parameter lands in savedCount and the fourth in
        // savedIndex, so case 4 passing photoCount then promptCount stores photoCount in
        // savedCount and reads it back from there.
        coroutine.savedValue = value;
        coroutine.savedCount = savedCount;
        coroutine.savedIndex = savedIndex;
        coroutine.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object receiver;
        Object argument;
        int index;
        // Cases 0 and 1 leave this block and take the four-argument constructor at its end, cases
        // 2 and 5 leave the switch and take the three-argument one, and the rest return directly.
        withArgument: {
            Object target;
            int targetIndex;
            switch (caseIndex) {
                // value is ignored for cases 0 and 1; only the captured receiver and argument are
                // carried into the new instance.
                case 0:
                    receiver = capturedReceiver;
                    argument = savedSecond;
                    index = 0;
                    break withArgument;
                case 1:
                    receiver = capturedReceiver;
                    argument = savedSecond;
                    index = 1;
                    break withArgument;
                // Cases 2 and 5 need only the receiver, so value is dropped.
                case 2:
                    target = capturedReceiver;
                    targetIndex = 2;
                    break;
                case 3:
                    {
                        int promptCount = savedCount;
                        MEmuDataRepository repository = (MEmuDataRepository) capturedReceiver;
                        int photoCount = savedIndex;
                        List list = (List) savedList;
                        PhotoEntry2 photo = (PhotoEntry2) savedFirst;
                        CombinedListener combinedListener = (CombinedListener) savedSecond;
                        MemuPhotoCoroutine coroutine = new MemuPhotoCoroutine(repository, photo, list, continuation, combinedListener, promptCount, photoCount);
                        // Case 3 reads its CoroutineScope from savedValue, and only create fills that
                        // field. So a case-3 instance has to be started through create with the
                        // scope as value, and its jobs are launched in that scope.
                        coroutine.savedValue = value;
                        return coroutine;
                    }
                case 4:
                    {
                        List list = (List) savedFirst;
                        MEmuDataRepository repository = (MEmuDataRepository) capturedReceiver;
                        PhotoEntry2 photo = (PhotoEntry2) savedSecond;
                        MemuPhotoCoroutine coroutine = new MemuPhotoCoroutine(repository, photo, list, continuation);
                        // Case 4 reads this field as its CombinedListener, so the value passed to
                        // create must be that listener.
                        coroutine.savedList = value;
                        return coroutine;
                    }
                case 5:
                    target = capturedReceiver;
                    targetIndex = 5;
                    break;
                // Rebuilds the quota instance with the same gate, fetcher, Context and attempt
                // limit; value is ignored and the new instance starts at attempt 0.
                default:
                    {
                        int maxAttempts = savedCount;
                        BenefitQuotaGate gate = (BenefitQuotaGate) capturedReceiver;
                        BenefitQuotaFetcher fetcher = (BenefitQuotaFetcher) savedFirst;
                        Context context = (Context) savedSecond;
                        return new MemuPhotoCoroutine(context, fetcher, gate, continuation, maxAttempts);
                    }
            }
            // Fresh instance starts with label 0, so the body runs from its first step.
            return new MemuPhotoCoroutine(target, continuation, targetIndex);
        }
        return new MemuPhotoCoroutine(receiver, argument, continuation, index);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        MemuPhotoCoroutine coroutine;
        Continuation continuation;
        Object target;
        int index;
        // Cases 2 and 5 ignore the receiver argument and build a fresh instance from
        // capturedReceiver; other cases hand the receiver and this to createContinuation and run
        // what it returns. In every branch a new instance runs, not this one.
        switch (caseIndex) {
            case 2:
                continuation = (Continuation) completion;
                target = capturedReceiver;
                index = 2;
                break;
            case 5:
                continuation = (Continuation) completion;
                target = capturedReceiver;
                index = 5;
                break;
            default:
                coroutine = (MemuPhotoCoroutine) CoroutineUtils.createContinuation(completion, receiver, this);
                return coroutine.invokeSuspend(Unit.INSTANCE);
        }
        coroutine = new MemuPhotoCoroutine(target, continuation, index);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a body leaves through sneakyThrow unchanged, without being wrapped.
        try {
            // Holds the result of the most recent suspending call; on a resume it is the value
            // delivered to invokeSuspend.
            Object outcome = result;
            Object returnValue;
            CoroutineSingletons suspended;
            switch (caseIndex) {
                case 0:
                    {
                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        Outcome deletion;
                        resolved: {
                            // State 2 means the removal on the dispatcher finished, so only
                            // success is left to report; state 1 means the mutation returned and
                            // result holds its Outcome.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw CoroutineUtils.invalidState();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    // Marks the deletion as successful so the final check below
                                    // skips the error log.
                                    deletion = ProviderHelpers.successOf(Unit.INSTANCE);
                                    break resolved;
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // The user session comes from the store's current sessionFlow
                                // value, read once per call.
                                UserSessionHolder sessionHolder = (UserSessionHolder) ((ProfilePhotoStore) capturedReceiver).sessionFlow.getValue();
                                List photoIds = (List) savedSecond;
                                // Set before the request is sent so that a resume from the pending
                                // result enters state 1.
                                label = 1;
                                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                                // The call input carries the user id and the photo id list and is
                                // placed in the parameter set under "data".
                                GraphQlCallInput callInput = ProviderHelpers.newIntHolder(134);
                                FbUserSession session = sessionHolder.userSession;
                                callInput.putString("user_id", ((FbUserSessionImpl) session).userId);
                                // photoIds must be non-null before it goes into the request; the
                                // check uses argument index 0.
                                Preconditions2.checkNotNullAt(photoIds, 0);
                                callInput.putList("photo_ids", photoIds);
                                paramSet.putCallInput(callInput, "data");
                                GraphQlRequest request = GraphQlRequestFactory.createRequest(paramSet,
                                        new GraphQlRequestDescriptor(DeleteMEmuProfilePhotosResponse.class, "DeleteMEmuProfilePhotos", null, null, "fbandroid",
                                        128679080, 0, 3711848541L, 3711848541L, false, true));
                                // The session must be non-null before an executor is built from
                                // it.
                                Preconditions2.checkNotNullAt(session, 0);
                                GraphQlExecutor executor = ConfigResolver.create(session);
                                // The pending result is bound to this continuation; getResult
                                // gives either the mutation's Outcome or the suspended marker.
                                PendingResult pending = ContinuationFactory.createDeferred(this, 1);
                                GraphQlMutationRunner.run(new ResultCallback(pending, 10), executor, request, pending, 5);
                                outcome = pending.getResult();
                                if (outcome == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // Both the first run (when the mutation finished without suspending)
                            // and a state-1 resume reach this point with an Outcome.
                            deletion = (Outcome) outcome;
                            Object store = capturedReceiver;
                            // A success carries the deleted ids; a failure skips the removal and
                            // reaches the error log below, and any other type throws.
                            if (!(deletion instanceof OutcomeSuccess)) {
                                if (!(deletion instanceof OutcomeFailure)) {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                            } else {
                                // Converting to a set collapses duplicate ids before they are
                                // handed to the removal block.
                                java.util.Set deletedIds = ListUtils.toSet((Iterable) ((OutcomeSuccess) deletion).value);
                                CoroutineContext dispatcher = DispatcherProvider.get(false);
                                DeletedPhotosCoroutine block = new DeletedPhotosCoroutine(deletedIds, store, null, 14);
                                // Saved fields are cleared before the next suspension so that the
                                // instance does not keep references it no longer needs.
                                savedFirst = null;
                                savedList = null;
                                savedValue = null;
                                savedCount = 0;
                                savedIndex = 0;
                                label = 2;
                                // Runs the removal block on the chosen dispatcher and resumes here
                                // in state 2 once it finishes.
                                if (CoroutineLauncher2.withContext(this, dispatcher, block) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                                deletion = ProviderHelpers.successOf(Unit.INSTANCE);
                            }
                        }
                        // Only an OutcomeFailure is logged; a success returns Unit with nothing
                        // logged.
                        if (!(deletion instanceof OutcomeSuccess)) {
                            if (!(deletion instanceof OutcomeFailure)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            Logger4.logError(LogTags.get(34), "Failed to delete extended capture images");
                        }
                        break;
                    }
                case 1:
                    {
                        // States: 1 resumes after the lock, 2 after the mixer starts, 3 after the
                        // first sender and 4 after the second sender.
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        Mutex mutex;
                        Throwable failure;
                        failed: {
                            finished: {
                                int senderStep;
                                int lockStep;
                                HeraHostSharedImpl hera;
                                WarpMessengerPluginImplementation plugin;
                                senderStarted: {
                                    mixerStarted: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    if (state != 3) {
                                                        // Any label above 3 ends up here; the lock is still
                                                        // held, so the body only checks the result and then
                                                        // unlocks in the finished path.
                                                        mutex = (Mutex) savedFirst;
                                                        try {
                                                            ResultUtils.throwOnFailure(result);
                                                            break finished;
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    // State 3: the first sender has started, so the body
                                                    // goes on to the optional second sender.
                                                    senderStep = savedIndex;
                                                    lockStep = savedCount;
                                                    hera = (HeraHostSharedImpl) savedValue;
                                                    plugin = (WarpMessengerPluginImplementation) savedList;
                                                    mutex = (Mutex) savedFirst;
                                                    try {
                                                        ResultUtils.throwOnFailure(result);
                                                        break senderStarted;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                }
                                                // State 2: the mixer has started, so the body goes
                                                // on to the first sender.
                                                senderStep = savedIndex;
                                                lockStep = savedCount;
                                                hera = (HeraHostSharedImpl) savedValue;
                                                plugin = (WarpMessengerPluginImplementation) savedList;
                                                mutex = (Mutex) savedFirst;
                                                try {
                                                    ResultUtils.throwOnFailure(result);
                                                    break mixerStarted;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break failed;
                                                }
                                            }
                                            // State 1: the lock has been acquired; this check is
                                            // outside the try, so a failed lock result is rethrown
                                            // without calling unlock.
                                            lockStep = savedCount;
                                            hera = (HeraHostSharedImpl) savedValue;
                                            plugin = (WarpMessengerPluginImplementation) savedList;
                                            mutex = (Mutex) savedFirst;
                                            ResultUtils.throwOnFailure(result);
                                        } else {
                                            ResultUtils.throwOnFailure(result);
                                            // First run: the mutex is taken from the plugin and
                                            // the host object from the argument.
                                            plugin = (WarpMessengerPluginImplementation) capturedReceiver;
                                            java.util.Set sharedSet = WarpMessengerPluginImplementation.SHARED_SET;
                                            mutex = plugin.mutex;
                                            hera = (HeraHostSharedImpl) savedSecond;
                                            // These fields are saved before lock so that the
                                            // mutex, plugin and host are available when the body
                                            // resumes in state 1.
                                            savedFirst = mutex;
                                            savedList = plugin;
                                            savedValue = hera;
                                            savedCount = 0;
                                            label = 1;
                                            // Suspends until the mutex is free; everything below
                                            // runs while holding it.
                                            if (mutex.lock(null, this) == suspended) {
                                                return suspended;
                                            }
                                            lockStep = 0;
                                        }
                                        // From here on each throwable goes to the failed path,
                                        // which unlocks the mutex before rethrowing.
                                        try {
                                            java.util.Set sharedSet = WarpMessengerPluginImplementation.SHARED_SET;
                                            // The flag is read and set while holding the mutex, so
                                            // when two calls race the second finds it true, starts
                                            // nothing and just unlocks.
                                            if (plugin.videoStarted) {
                                                break finished;
                                            }
                                            plugin.videoStarted = true;
                                            savedFirst = mutex;
                                            savedList = plugin;
                                            // Saves host, lock step and sender step 0 and sets
                                            // label 2 before the mixer call can suspend.
                                            access$saveState(hera, this, lockStep, 0, 2);
                                            if (hera.startCaVideoMixer(this) == suspended) {
                                                return suspended;
                                            }
                                            senderStep = 0;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        savedFirst = mutex;
                                        savedList = plugin;
                                        // Label 3 marks the resume point after the first sender
                                        // starts; 50 is passed to it unchanged.
                                        access$saveState(hera, this, lockStep, senderStep, 3);
                                        if (hera.startCaVideoSender(50, this) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // The second sender, started with the MOBILE_C50 capability
                                    // number, runs only when the plugin enables it.
                                    if (WarpMessengerPluginImplementation.isC50SenderEnabled(plugin)) {
                                        int number = GlassesCapabilityKey.MOBILE_C50.getNumber();
                                        savedFirst = mutex;
                                        // The plugin is no longer needed, so it is cleared; label
                                        // 4 resumes straight into the finished path.
                                        savedList = null;
                                        access$saveState(null, this, lockStep, senderStep, 4);
                                        if (hera.startCaVideoSender(number, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // Reached after the senders start or when video was already started;
                            // the mutex is released before Unit is returned.
                            Unit unit = Unit.INSTANCE;
                            mutex.unlock(null);
                            return unit;
                        }
                        // Failure path: the mutex is released first so that other callers are not
                        // blocked, then the throwable is rethrown.
                        mutex.unlock(null);
                        throw failure;
                    }
                case 2:
                    {
                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        String logTag = StringConstants.get(133);
                        int handlerIndex;
                        Iterator handlers;
                        // State 1 resumes after one handler's initialize; the loop continues with
                        // the same iterator saved in savedFirst.
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.invalidState();
                            }
                            handlerIndex = savedCount;
                            handlers = (Iterator) savedFirst;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            ThreadFolderState folderState = (ThreadFolderState) capturedReceiver;
                            folderState.logger.i(logTag, StringUtils.concat("initialization job running for folder: ", folderState.folderName, " and tag: ", folderState.tag));
                            // Handlers are taken from the folder state's syncGroups and
                            // initialized one at a time, in iteration order.
                            handlers = CollectionFactory.iteratorOf(folderState.syncGroups);
                            handlerIndex = 0;
                        }
                        while (handlers.hasNext()) {
                            SyncGroupHandler handler = (SyncGroupHandler) handlers.next();
                            savedSecond = null;
                            // The iterator is saved so that a suspended initialize resumes with
                            // the remaining handlers instead of starting over.
                            savedFirst = handlers;
                            savedList = null;
                            access$saveState(null, this, handlerIndex, 0, 1);
                            // Each handler's initialize may suspend; the next handler starts only
                            // after the previous one finishes.
                            if (handler.initialize(this) == suspendedMarker) {
                                return suspendedMarker;
                            }
                        }
                        ThreadFolderState folderState = (ThreadFolderState) capturedReceiver;
                        // The previous sync job is cancelled, and what cancelJob returns is passed
                        // into the new job launched in the folder's scope.
                        Continuation previousJob = JobUtils.cancelJob(folderState.syncJob);
                        CoroutineScope scope = folderState.scope;
                        // The new job replaces syncJob, so there is one tracked sync job per
                        // folder state after initialization.
                        folderState.syncJob = CoroutineLauncher2.launch(new ZariConsentCoroutine(folderState, previousJob, 30), scope);
                        folderState.logger.i(logTag, StringAppender.append("initial hasMoreThreadsOnServer: ", folderState.hasMoreThreadsOnServer()));
                        break;
                    }
                case 3:
                    {
                        // The scope comes from savedValue, which create fills; jobs below are
                        // launched in it.
                        CoroutineScope scope = (CoroutineScope) savedValue;
                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        // State 1 means awaiting all jobs finished, so only the result check
                        // remains.
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.invalidState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        // IntRange(0, 3) includes both ends, so four jobs are launched with
                        // indices 0, 1, 2 and 3.
                        IntSequence indices = new IntRange(0, 3);
                        int promptCount = savedCount;
                        MEmuDataRepository repository = (MEmuDataRepository) capturedReceiver;
                        int photoCount = savedIndex;
                        List photos = (List) savedList;
                        Object photo = savedFirst;
                        Object combinedListener = savedSecond;
                        // The jobs list collects one launched job per index so that all of them
                        // can be awaited together.
                        ArrayList jobs = ListCopier2.newArrayList(indices);
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            int index = CoroutineUtils.nextIndex(iterator);
                            // Prompts cycle through the pool: with promptCount 3, indices 0 to 3
                            // pick prompts 0, 1, 2, 0. promptCount must be non-zero or the modulo
                            // throws ArithmeticException.
                            int promptIndex = index % promptCount;
                            String prompt = (String) repository.promptPool.get(promptIndex);
                            // The reference carries the photo's own prompt into the launched job;
                            // it stays as created when there are no photos.
                            ObjectRef photoPrompt = DrawableFactory.createRef();
                            // With photoCount 0 the photo prompt is skipped, which also avoids a
                            // modulo by zero.
                            if (photoCount != 0) {
                                // Photos cycle the same way: with photoCount 2, indices 0 to 3
                                // pick photos 0, 1, 0, 1.
                                String photoPromptText = ((PhotoEntry2) photos.get(index % photoCount)).prompt;
                                if (photoPromptText == null) {
                                    // A photo without a prompt contributes an empty string instead
                                    // of null.
                                    photoPromptText = "";
                                }
                                photoPrompt.element = photoPromptText;
                            }
                            SpacingFactory.launchJob(jobs, new ShareMediaCoroutine(combinedListener, photo, photoPrompt, repository, prompt, null, 7), scope);
                        }
                        // The scope is dropped before suspending; the state-1 resume does not need
                        // it.
                        savedValue = null;
                        label = 1;
                        // Suspends until every launched job finishes; this body then ends in state
                        // 1.
                        if (AwaitAllKt.awaitAllCollection(jobs, this) == suspendedMarker) {
                            return suspendedMarker;
                        }
                        break;
                    }
                case 4:
                    {
                        // The listener is read from savedList, which create sets from its value
                        // argument.
                        CombinedListener combinedListener = (CombinedListener) savedList;
                        returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        int promptCount;
                        int photoCount;
                        List photosWithPrompt;
                        // State 2 means the generation body finished; state 1 means combine
                        // returned and the prepared counts are restored.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineUtils.invalidState();
                                }
                                ResultUtils.throwOnFailure(result);
                                break;
                            }
                            // Stored swapped by access$saveState: savedIndex holds the prompt
                            // count and savedCount the photo count.
                            promptCount = savedIndex;
                            photoCount = savedCount;
                            photosWithPrompt = (List) savedValue;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            List photos = (List) savedFirst;
                            ArrayList filtered = CollectionFactory.newArrayList();
                            photosWithPrompt = filtered;
                            for (Object photo : photos) {
                                String prompt = ((PhotoEntry2) photo).prompt;
                                // Only photos with a non-null, non-blank prompt are kept, so the
                                // generation body cycles through prompted photos only.
                                if (prompt != null && !StringUtils.isBlank(prompt)) {
                                    filtered.add(photo);
                                }
                            }
                            photoCount = photosWithPrompt.size();
                            MEmuDataRepository repository = (MEmuDataRepository) capturedReceiver;
                            // The prompt count is the pool size before any generation; a zero here
                            // makes the generation body's modulo throw.
                            promptCount = repository.promptPool.size();
                            // The random prompts are both stored on the repository and passed to
                            // the listener's combine.
                            List randomPrompts = repository.itemList = repository.pickRandomPrompts();
                            savedList = combinedListener;
                            // With, say, 5 prompted photos and a pool of 8, savedCount becomes 5
                            // and savedIndex 8, and label 1 resumes after combine.
                            access$saveState(photosWithPrompt, this, photoCount, promptCount, 1);
                            if (combinedListener.combine(randomPrompts, this) == returnValue) {
                                return returnValue;
                            }
                        }
                        MEmuDataRepository repository = (MEmuDataRepository) capturedReceiver;
                        PhotoEntry2 photo = (PhotoEntry2) savedSecond;
                        // Builds a case-3 generation body with no completion, using the filtered
                        // photos and the counts computed above.
                        MemuPhotoCoroutine generation = new MemuPhotoCoroutine(repository, photo, photosWithPrompt, null, combinedListener, promptCount, photoCount);
                        savedList = null;
                        // Label 2 resumes after ContextRunner finishes running the generation
                        // body.
                        access$saveState(null, this, photoCount, promptCount, 2);
                        if (ContextRunner.run(this, generation) == returnValue) {
                            return returnValue;
                        }
                        break;
                    }
                case 5:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        int stateIndex;
                        ProfileImageState imageState;
                        Object currentValue;
                        ImagineMEmuViewModel viewModel;
                        MutableStateFlow stateFlow;
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.invalidState();
                            }
                            // State 1 restores the snapshot, flow and view model and then retries
                            // the update with the fetched photos.
                            stateIndex = savedCount;
                            imageState = (ProfileImageState) savedValue;
                            currentValue = savedList;
                            viewModel = (ImagineMEmuViewModel) savedFirst;
                            stateFlow = (MutableStateFlow) savedSecond;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            viewModel = (ImagineMEmuViewModel) capturedReceiver;
                            stateFlow = viewModel.stateFlow;
                            stateIndex = 0;
                            // The value read here is the expected value for the compare-and-set
                            // below.
                            currentValue = stateFlow.getValue();
                            imageState = (ProfileImageState) currentValue;
                            MEmuDataRepository repository = viewModel.dataRepository;
                            savedSecond = stateFlow;
                            savedFirst = viewModel;
                            savedList = currentValue;
                            // Saves snapshot, view model and flow and sets label 1 before the
                            // fetch can suspend.
                            access$saveState(imageState, this, stateIndex, 0, 1);
                            outcome = repository.networkService.fetchProfilePhotos(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        // Retry the state update until the compare-and-set succeeds.
                        do {
                            // The fetched list may be null, in which case the url stays null.
                            List profilePhotos = (List) outcome;
                            String url = null;
                            if (profilePhotos != null) {
                                Iterator iterator = profilePhotos.iterator();
                                Object candidate;
                                // Searches for the first photo whose position is CENTER; candidate
                                // becomes null if none matches.
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (((ProfilePhoto) candidate).position != PhotoPosition.CENTER);
                                ProfilePhoto profilePhoto = (ProfilePhoto) candidate;
                                // Without a CENTER photo the first element of the list is used;
                                // the url stays null only if neither yields a photo.
                                if (profilePhoto != null || (profilePhoto = (ProfilePhoto) ListUtils.first(profilePhotos)) != null) {
                                    url = profilePhoto.url;
                                }
                            }
                            // Every field of the current state is copied unchanged except the url,
                            // which is replaced with the chosen one.
                            Bitmap bitmap = imageState.bitmap;
                            String title = imageState.title;
                            boolean flipHorizontal = imageState.flipHorizontal;
                            boolean flipVertical = imageState.flipVertical;
                            boolean isCropping = imageState.isCropping;
                            // Succeeds only if the flow still holds the snapshot; if another
                            // update replaced it meanwhile, the loop reads a new snapshot and
                            // tries again.
                            if (stateFlow.compareAndSet(currentValue, ProfileImageState.copyWith(bitmap, url, title, imageState.rotation, flipHorizontal, flipVertical, isCropping, imageState.zoom))) {
                                return Unit.INSTANCE;
                            }
                            // Each retry takes a fresh snapshot and also issues a new photo fetch,
                            // not only a new compare-and-set.
                            currentValue = stateFlow.getValue();
                            imageState = (ProfileImageState) currentValue;
                            MEmuDataRepository repository = viewModel.dataRepository;
                            savedSecond = stateFlow;
                            savedFirst = viewModel;
                            savedList = currentValue;
                            access$saveState(imageState, this, stateIndex, 0, 1);
                            // When this fetch suspends, the marker is returned and the resume in
                            // state 1 runs the loop body again with the new snapshot.
                            outcome = repository.networkService.fetchProfilePhotos(this);
                        } while (outcome != suspended);
                        return suspended;
                    }
                default:
                    {
                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        // Every exit runs the same cleanup: done returns Unit, released returns
                        // returnValue, failed rethrows, cancellations join the failed path, and
                        // other exceptions are logged and then take done.
                        done: {
                            BenefitQuotaGate gate;
                            released: {
                                Throwable failure;
                                failed: {
                                    CancellationException cancellation;
                                    cancelled: {
                                        Exception error;
                                        errored: {
                                            QuotaToastInfo info;
                                            found: {
                                                suspendedPoint: {
                                                    int attempt;
                                                    // State 2 resumes after the two-second delay and
                                                    // continues the loop; state 1 resumes after
                                                    // awaitQuota with the fetched result.
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            if (state != 2) {
                                                                throw CoroutineUtils.invalidState();
                                                            }
                                                            attempt = savedIndex;
                                                            try {
                                                                try {
                                                                    ResultUtils.throwOnFailure(result);
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                } catch (Exception caught) {
                                                                    error = caught;
                                                                    break errored;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        } else {
                                                            attempt = savedIndex;
                                                            try {
                                                                try {
                                                                    ResultUtils.throwOnFailure(result);
                                                                    // A null fetched result falls back to the current
                                                                    // value of the gate fetcher's scope.
                                                                    QuotaResult quotaResult = (QuotaResult) outcome;
                                                                    if (quotaResult == null) {
                                                                        quotaResult = (QuotaResult) ((BenefitQuotaGate) capturedReceiver).fetcher.scope
                                                                                .getValue();
                                                                    }
                                                                    SuccessResult success;
                                                                    // Only a SuccessResult whose data carries info
                                                                    // counts as found; anything else leads to another
                                                                    // attempt.
                                                                    if (quotaResult instanceof SuccessResult) {
                                                                        success = (SuccessResult) quotaResult;
                                                                    } else {
                                                                        success = null;
                                                                    }
                                                                    QuotaToastBody body;
                                                                    if (success != null && (body = success.data) != null) {
                                                                        info = body.info;
                                                                    } else {
                                                                        info = null;
                                                                    }
                                                                    if (info != null) {
                                                                        break found;
                                                                    }
                                                                    // With an attempt limit of 3, attempts 0, 1 and 2
                                                                    // are made; when the counter reaches 3 the loop
                                                                    // exits through done without a toast.
                                                                    attempt++;
                                                                    if (attempt < savedCount) {
                                                                        savedList = null;
                                                                        savedValue = null;
                                                                        savedIndex = attempt;
                                                                        label = 2;
                                                                        // Waits two seconds before the next attempt; if the
                                                                        // delay does not suspend, the loop continues at
                                                                        // once.
                                                                        if (DelayHelper.delay(this, 2000L) == suspendedMarker) {
                                                                            break suspendedPoint;
                                                                        }
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                } catch (Exception caught) {
                                                                    error = caught;
                                                                    break errored;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        }
                                                    } else {
                                                        // First run starts counting attempts from 0.
                                                        ResultUtils.throwOnFailure(result);
                                                        attempt = 0;
                                                    }
                                                    while (true) {
                                                        Object fetcherValue;
                                                        try {
                                                            try {
                                                                // Checked at the top of each pass, so an attempt
                                                                // limit of 0 or less exits at once with no fetch.
                                                                if (attempt >= savedCount) {
                                                                    break done;
                                                                }
                                                                gate = (BenefitQuotaGate) capturedReceiver;
                                                                // If another call has already shown the toast, this
                                                                // one stops polling and returns through the cleanup.
                                                                if (gate.isStarted.get()) {
                                                                    returnValue = Unit.INSTANCE;
                                                                    break released;
                                                                }
                                                                fetcherValue = savedFirst;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break errored;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                        BenefitQuotaFetcher fetcher = (BenefitQuotaFetcher) fetcherValue;
                                                        try {
                                                            try {
                                                                QuotaResult quotaResult;
                                                                // Without a fetcher, the cached value is read and
                                                                // nothing suspends.
                                                                if (fetcher != null) {
                                                                    savedList = null;
                                                                    savedValue = null;
                                                                    // The attempt is saved with label 1 so that a resume
                                                                    // after awaitQuota continues the same attempt.
                                                                    savedIndex = attempt;
                                                                    label = 1;
                                                                    Object fetched = fetcher.awaitQuota(this);
                                                                    if (fetched == suspendedMarker) {
                                                                        return suspendedMarker;
                                                                    }
                                                                    quotaResult = (QuotaResult) fetched;
                                                                    if (quotaResult == null) {
                                                                        quotaResult = (QuotaResult) ((BenefitQuotaGate) capturedReceiver).fetcher.scope
                                                                                .getValue();
                                                                    }
                                                                } else {
                                                                    quotaResult = (QuotaResult) ((BenefitQuotaGate) capturedReceiver).fetcher.scope
                                                                            .getValue();
                                                                }
                                                                SuccessResult success;
                                                                if (quotaResult instanceof SuccessResult) {
                                                                    success = (SuccessResult) quotaResult;
                                                                } else {
                                                                    success = null;
                                                                }
                                                                QuotaToastBody body;
                                                                if (success != null && (body = success.data) != null) {
                                                                    info = body.info;
                                                                } else {
                                                                    info = null;
                                                                }
                                                                if (info != null) {
                                                                    break found;
                                                                }
                                                                attempt++;
                                                                if (attempt < savedCount) {
                                                                    savedList = null;
                                                                    savedValue = null;
                                                                    savedIndex = attempt;
                                                                    label = 2;
                                                                    if (DelayHelper.delay(this, 2000L) == suspendedMarker) {
                                                                        // Leaves the loop so that the suspended marker is
                                                                        // returned; the resume enters state 2.
                                                                        break;
                                                                    }
                                                                }
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break errored;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    }
                                                }
                                                // Returned when a delay suspends in either the
                                                // first-run or the state-1 path.
                                                return suspendedMarker;
                                            }
                                            try {
                                                try {
                                                    gate = (BenefitQuotaGate) capturedReceiver;
                                                    // The compare-and-set claims the toast: only the
                                                    // call that flips the flag from false to true shows
                                                    // it, and any other call returns Unit.
                                                    if (!gate.isStarted.compareAndSet(false, true)) {
                                                        returnValue = Unit.INSTANCE;
                                                        break released;
                                                    }
                                                    String title = info.title;
                                                    try {
                                                        QuotaToastUiController toastController = gate.quotaConfig;
                                                        String message = info.message;
                                                        ToastContextAction contextAction = ToastContextAction.create((Context) savedSecond, 49);
                                                        ToastEventAction eventAction = ToastEventAction.create(114);
                                                        // Title and message must both be non-null; the
                                                        // checks use argument indexes 0 and 1.
                                                        Preconditions2.checkNotNullAt(title, 0);
                                                        Preconditions2.checkNotNullAt(message, 1);
                                                        QuotaToastUiController.ensureInitialized(toastController);
                                                        Context context = toastController.context;
                                                        // A toast can only be shown when the controller's
                                                        // Context is an Activity; otherwise a warning is
                                                        // logged and the call still counts as handled.
                                                        if (context instanceof Activity) {
                                                            QuotaToastUiController.showToast((Activity) context, toastController, title, message,
                                                                    ToastClickListener.create(contextAction, toastController, eventAction, 62), ToastCloseListener.create(eventAction, 95));
                                                            // The dismiss callback, if set, runs right after the
                                                            // toast is shown.
                                                            Function0 onDismiss = toastController.onDismiss;
                                                            if (onDismiss != null) {
                                                                onDismiss.invoke();
                                                            }
                                                        } else {
                                                            Logger4.logWarning("QuotaToastUiController",
                                                                    "showSubscribedToast: context is not an Activity, cannot show toast");
                                                        }
                                                    } catch (CancellationException showCancelled) {
                                                        // The claim is undone on cancellation so that a
                                                        // later call can try again, and the cancellation
                                                        // still propagates.
                                                        gate.isStarted.set(false);
                                                        throw showCancelled;
                                                    } catch (Exception showFailed) {
                                                        // A failed show undoes the claim and is logged, and
                                                        // the body still returns Unit normally.
                                                        gate.isStarted.set(false);
                                                        Logger4.logErrorWithThrowable("BenefitQuotaGate",
                                                                "maybeShowSubscribedToast: showSubscribedToast failed",
                                                                showFailed);
                                                    }
                                                    returnValue = Unit.INSTANCE;
                                                    break released;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                } catch (Exception caught) {
                                                    // Other exceptions thrown while handling the found
                                                    // info fall through to the error log below.
                                                    error = caught;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        try {
                                            // The error is logged and not rethrown, so the body
                                            // ends through done with Unit.
                                            Logger4.logErrorWithThrowable("BenefitQuotaGate", "maybeShowSubscribedToast: error", error);
                                            break done;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    // A cancellation takes the same path as any other throwable:
                                    // cleanup first, then rethrow.
                                    failure = cancellation;
                                }
                                BenefitQuotaGate failedGate = (BenefitQuotaGate) capturedReceiver;
                                // The start request is cleared before rethrowing so that a new
                                // start can be requested.
                                failedGate.isStartRequested.set(false);
                                // If no toast was shown and a refresh was pending, the pending
                                // flag is consumed and a fresh fetch starts with refresh true
                                // before the failure propagates.
                                if (!failedGate.isStarted.get() && failedGate.isRefreshPending.compareAndSet(true, false)) {
                                    failedGate.startBenefitFetch((Context) savedSecond, true);
                                    throw failure;
                                }
                                throw failure;
                            }
                            // Same cleanup on the released path: clear the request flag and start
                            // a pending refresh if no toast is shown.
                            gate.isStartRequested.set(false);
                            if (!gate.isStarted.get() && gate.isRefreshPending.compareAndSet(true, false)) {
                                gate.startBenefitFetch((Context) savedSecond, true);
                                return returnValue;
                            }
                            return returnValue;
                        }
                        // Reached when attempts run out or an error was logged; the same cleanup
                        // runs and the body returns Unit.
                        BenefitQuotaGate gate = (BenefitQuotaGate) capturedReceiver;
                        gate.isStartRequested.set(false);
                        if (!gate.isStarted.get() && gate.isRefreshPending.compareAndSet(true, false)) {
                            gate.startBenefitFetch((Context) savedSecond, true);
                        }
                        break;
                    }
            }
            // Bodies that break out of the switch finish with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged; the throw keyword only satisfies the compiler,
            // because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
