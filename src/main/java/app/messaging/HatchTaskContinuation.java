/*
 * Runs one of four suspending tasks as a coroutine state machine. `kind` picks the body, `label`
 * records where a suspended run resumes, and `suspendedState`, `holder`, `pending`, `stepIndex`
 * and `generation` keep the locals a body needs after it resumes. Kinds 0 and 2 take a mutex from
 * their receiver, work while holding it, and unlock it on normal exit and when a guarded step
 * fails. Kind 1 opens an attach stream for a browser task and waits for it to close. Kind 3 finds,
 * downloads or fetches a voice preview file and plays it. Both kinds 1 and 3 drop their work when
 * the receiver's version no longer matches `generation`.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;

import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda whose body is chosen by kind: recap preview build (0), browser stream attach (1),
// connector refresh under its mutex (2) and voice preview playback (3).
public final class HatchTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{

    /**
     * Selects the body in `create` and `invokeSuspend`; `create` maps any value other than 0, 1
     * and 2 to kind 3.
     */
    public final int kind;
    /**
     * The object the body works on (view model, browser controller, connector repository or voice
     * preview controller), cast to the right type for its kind at each use.
     */
    public final Object receiver;
    /**
     * For kinds 1 and 3, this is the version captured at launch and compared with the receiver's
     * `stateVersion` or `previewGeneration` before acting. Kinds 0 and 2 overwrite it with a lock
     * depth of 0 and save that across suspension.
     */
    public int generation;
    /**
     * Input for each kind: a key for the recap build, a `CoroutineJobRef` for the browser stream,
     * a suspending `Function1` for the connector refresh, or the `VoiceOptionData` to preview.
     */
    public final Object payload;

    /**
     * Resume point: 0 on first entry, then the number of the suspension from which the body last
     * returned `COROUTINE_SUSPENDED`.
     */
    public int label;
    /**
     * A saved int local; kind 1 keeps its attached flag here so the exception handler still sees
     * it after a resume.
     */
    public int stepIndex;
    /**
     * A saved object local: the mutex in kinds 0 and 2, the `CoroutineScope` in kind 1 (set by
     * `create`) and the voice id in kind 3.
     */
    public Object suspendedState;
    /**
     * `holder` and `pending` keep further locals across suspensions and are nulled once a body no
     * longer needs them, so a suspended run does not keep them reachable.
     */
    public Object holder;
    public Object pending;

    /**
     * Used for kinds 0 and 2, which start with no generation.
     */
    public HatchTaskContinuation(Object receiver, Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Used for kinds 1 and 3; here `payload` comes before `receiver`, unlike in the other
     * constructor.
     */
    public HatchTaskContinuation(Object payload, Object receiver, Continuation continuation, int generation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.generation = generation;
    }

    /**
     * Builds a fresh instance with the same kind, receiver and payload for one run, so its label
     * and saved locals start clean. `generation` is copied only for kinds 1 and 3, and kind 1
     * keeps `value`, the scope it runs in, as `suspendedState`.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new HatchTaskContinuation(this.receiver, this.payload, continuation, 0);
            }
            case 1: {
                HatchTaskContinuation lambda = new HatchTaskContinuation(this.payload, this.receiver, continuation, this.generation, 1);
                lambda.suspendedState = value;
                return lambda;
            }
            case 2: {
                return new HatchTaskContinuation(this.receiver, this.payload, continuation, 2);
            }
            default: {
                return new HatchTaskContinuation(this.payload, this.receiver, continuation, this.generation, 3);
            }
        }
    }

    /**
     * Starts one run: gets a new instance bound to `completion` and `value`, then drives it from
     * label 0 with `Unit` as the first incoming result.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return ((HatchTaskContinuation) CoroutineUtils.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each case branches on `label`, calls `throwOnFailure` on the incoming result so a failed
     * suspension rethrows at its resume point, and stores the locals it needs before any call that
     * may suspend. When such a call returns `COROUTINE_SUSPENDED`, this method returns it as well
     * and is called again later with the outcome.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Mutex p;
                    Boolean o2;
                    unlockStep: {
                        resultStep: {
                            MsgrQuicksnapRecapPreviewViewModel model;
                            Object key;
                            int lockDepth;
                            int savedStepIndex;
                            buildStep: {
                                // Labels 1, 2 and 3 resume after the lock, the job await and the
                                // dispatcher call; any label above 2 is handled as 3.
                                if (i != 0) {
                                    if (i != 1) {
                                        if (i != 2) {
                                            // Label 3: the build ran on the dispatcher and only
                                            // the mutex is still needed, so a failed result
                                            // unlocks it and rethrows.
                                            p = (Mutex) this.suspendedState;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(obj);
                                            } catch (Throwable exception) {
                                                p.unlock(null);
                                                throw exception;
                                            }
                                            break resultStep;
                                        }
                                        // Label 2: the job await finished; restore the locals and
                                        // go on to check the build result.
                                        savedStepIndex = this.stepIndex;
                                        lockDepth = this.generation;
                                        key = this.pending;
                                        model = (MsgrQuicksnapRecapPreviewViewModel) this.holder;
                                        p = (Mutex) this.suspendedState;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(obj);
                                        } catch (Throwable exception) {
                                            p.unlock(null);
                                            throw exception;
                                        }
                                        break buildStep;
                                    }
                                    // Label 1: the lock was acquired after suspending; restore the
                                    // model and key and go on to start the job.
                                    lockDepth = this.generation;
                                    key = this.pending;
                                    model = (MsgrQuicksnapRecapPreviewViewModel) this.holder;
                                    p = LayoutHelpers.checkedAndNotify(this.suspendedState, obj);
                                } else {
                                    // Label 0 locks the view model's mutex, saving state first
                                    // because `lock` may suspend and resume at label 1. The `lock`
                                    // call sits outside the unlock handlers because the mutex is
                                    // not held yet.
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    model = (MsgrQuicksnapRecapPreviewViewModel) this.receiver;
                                    p = model.mutex;
                                    key = this.payload;
                                    this.suspendedState = p;
                                    this.holder = model;
                                    this.pending = key;
                                    this.generation = 0;
                                    this.label = 1;
                                    if (p.lock(null, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    lockDepth = 0;
                                }
                                try {
                                    // Reuses or starts the build job and awaits it; from here on,
                                    // any throw unlocks the mutex before it propagates.
                                    BrowserLaunchResult job = MsgrQuicksnapRecapPreviewViewModel.getOrStartJob(model);
                                    this.suspendedState = p;
                                    this.holder = model;
                                    this.pending = key;
                                    this.generation = lockDepth;
                                    this.stepIndex = 0;
                                    this.label = 2;
                                    obj = job.await(this);
                                } catch (Throwable exception) {
                                    p.unlock(null);
                                    throw exception;
                                }
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                savedStepIndex = 0;
                            }
                            try {
                                RecapBuildResult build = (RecapBuildResult) obj;
                                // A null build skips the dispatcher step with `o2` set to null,
                                // which later maps to `BUILD_FAILED`.
                                if (build == null) {
                                    o2 = null;
                                    break unlockStep;
                                }
                                // Runs the `RecapSuspendLambda` for this build and key on the view
                                // model's dispatcher while the mutex stays held. `holder` and
                                // `pending` are cleared first because only the mutex is needed
                                // after it.
                                CoroutineContext dispatcher = model.dispatcher;
                                RecapSuspendLambda task = new RecapSuspendLambda(build, key, null, 46);
                                this.suspendedState = p;
                                this.holder = null;
                                this.pending = null;
                                this.generation = lockDepth;
                                this.stepIndex = savedStepIndex;
                                this.label = 3;
                                obj = CoroutineLauncher2.withContext(this, dispatcher, task);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable exception) {
                                p.unlock(null);
                                throw exception;
                            }
                        }
                        try {
                            o2 = (Boolean) obj;
                        } catch (Throwable exception) {
                            p.unlock(null);
                            throw exception;
                        }
                    }
                    // The mutex is released before the state update, so `updateState` runs outside
                    // the lock.
                    p.unlock(null);
                    MsgrQuicksnapRecapPreviewViewModel model;
                    RecapPreviewState state;
                    // Maps the outcome: true gives `DOWNLOADED` and null (no build) gives
                    // `BUILD_FAILED`. False returns without touching the state, and any other
                    // value throws.
                    if (BooleanUtils2.areEqual(o2, true)) {
                        model = (MsgrQuicksnapRecapPreviewViewModel) this.receiver;
                        state = RecapPreviewState.DOWNLOADED;
                    } else {
                        if (o2 != null) {
                            if (!o2.equals(false)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            return o2;
                        }
                        model = (MsgrQuicksnapRecapPreviewViewModel) this.receiver;
                        state = RecapPreviewState.BUILD_FAILED;
                    }
                    MsgrQuicksnapRecapPreviewViewModel.updateState(model, state);
                    return o2;
                }
                case 1: {
                    // The scope stored by `create`; it is saved again before each suspension and
                    // used to launch the reader coroutine.
                    CoroutineScope coroutineScope = (CoroutineScope) this.suspendedState;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    // Non-zero once the presented task was awaited.
                    int attached;
                    if (i != 0) {
                        attached = this.stepIndex;
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        attached = 0;
                    }
                    try {
                        Job job;
                        streamClosed: {
                            sessionOpened: {
                                // Label 0 waits for the presented task and resumes at 1. Label 2
                                // resumes with the opened session. Labels 3 and above resume after
                                // the stream's deferred completes, disposing the reader job if
                                // that failed.
                                if (i == 0) {
                                    HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                                    this.suspendedState = coroutineScope;
                                    this.stepIndex = 0;
                                    this.label = 1;
                                    if (HatchBrowserController.waitForPresentedTask(hatchBrowserController, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } else if (i == 1) {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } else if (i == 2) {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    break sessionOpened;
                                } else {
                                    job = (Job) this.pending;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                    } catch (Throwable throwable) {
                                        job.dispose(null);
                                        throw throwable;
                                    }
                                    break streamClosed;
                                }
                                // From here on, a failure counts as attached, so the handler may
                                // take control when paused instead of signalling resume.
                                attached = 1;
                                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                                // Returns without opening a stream if the controller has closed or
                                // its `stateVersion` no longer equals the generation captured at
                                // launch.
                                if (HatchBrowserController.isClosed(hatchBrowserController)) {
                                    return Unit.INSTANCE;
                                }
                                int version = hatchBrowserController.stateVersion.get();
                                int expected = this.generation;
                                if (version != expected) {
                                    return Unit.INSTANCE;
                                }
                                HatchBrowserRepository repository = hatchBrowserController.repository;
                                BrowserSessionListener listener = new BrowserSessionListener(hatchBrowserController, expected);
                                this.suspendedState = coroutineScope;
                                this.stepIndex = 1;
                                this.label = 2;
                                HatchNetworkClient client = repository.services.networkClient;
                                // `Uri.encode` keeps the task id a single path segment; for an id
                                // `a/b` the path becomes `api/browser-task/a%2Fb/websockify`.
                                String path = StringHelpers.concatAll("api/browser-task/",
                                        Uri.encode(repository.task.taskId), "/", "websockify");
                                RequestChecks.checkPath(path);
                                HttpMethod method = HttpMethod.POST;
                                Map query = MapHelpers.singletonMap("mode", "attach");
                                Map headers = MapHelpers.singletonMap("Accept", "application/octet-stream");
                                // `openStream` may suspend, in which case the session arrives as
                                // the incoming result at label 2.
                                obj = client.openStream(listener,
                                        new HatchRequest(method, null, path, null, query, headers, 4080, 0L, 0L, 0L,
                                                false, false), this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                attached = 1;
                            }
                            BrowserSession session = (BrowserSession) obj;
                            HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                            // The controller may have closed or moved on while the stream opened,
                            // so the session is cancelled rather than kept.
                            if (HatchBrowserController.isClosed(hatchBrowserController) || hatchBrowserController.stateVersion.get() != this.generation) {
                                session.cancel();
                                return Unit.INSTANCE;
                            }
                            // The controller keeps the live session, then a coroutine launched in
                            // the saved scope runs `SuspendLambdaDispatcher2` with the session and
                            // the payload's job ref.
                            hatchBrowserController.pendingJob = session;
                            CoroutineJobRef jobRef = (CoroutineJobRef) this.payload;
                            job = CoroutineLauncher2.launchCoroutine(new SuspendLambdaDispatcher2(session, jobRef, null, 26), coroutineScope);
                            Object closed;
                            try {
                                // Only the job is kept across this wait, since after the close the
                                // job is the one thing that must be disposed.
                                this.suspendedState = null;
                                this.holder = null;
                                this.pending = job;
                                this.stepIndex = attached;
                                this.label = 3;
                                closed = ((BrowserSocketSession) session).deferred.await(this);
                            } catch (Throwable throwable) {
                                job.dispose(null);
                                throw throwable;
                            }
                            if (closed == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The reader job is disposed once the session's deferred completes; if
                        // this attempt is still current, the controller schedules taking control.
                        job.dispose(null);
                        HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                        if (!HatchBrowserController.isClosed(hatchBrowserController) && hatchBrowserController.stateVersion.get() == this.generation) {
                            HatchBrowserController.scheduleTakeControl(hatchBrowserController);
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception exception) {
                        HatchBrowserController hatchBrowserController = (HatchBrowserController) this.receiver;
                        if (!HatchBrowserController.isClosed(hatchBrowserController) && hatchBrowserController.stateVersion.get() == this.generation) {
                            // When the presented task was awaited and the controller is paused, a
                            // failed attach falls back to taking control; otherwise `resumeSignal`
                            // is applied with true.
                            if (attached != 0 && hatchBrowserController.paused) {
                                HatchBrowserController.scheduleTakeControl(hatchBrowserController);
                            } else {
                                BrowserHelpers.applyToTarget(hatchBrowserController.resumeSignal, null, true);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int n = this.label;
                    Mutex p;
                    invoked: {
                        HatchConnectorRepository hatchConnectorRepository;
                        Function1 function1;
                        int lockDepth;
                        // Labels 1 and 2 resume after the lock and after `function1`; any other
                        // non-zero label throws `unexpectedLabel`.
                        if (n != 0) {
                            if (n != 1) {
                                if (n != 2) {
                                    throw CoroutineUtils.unexpectedLabel();
                                }
                                // Label 2: `function1` finished. A failure other than cancellation
                                // is turned into a value by `wrapError` instead of being thrown,
                                // so it reaches `extractError` like a normal result.
                                p = (Mutex) this.suspendedState;
                                try {
                                    try {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                    } catch (CancellationException cancellationException) {
                                        throw cancellationException;
                                    } catch (Exception exception) {
                                        obj = MessagingHelpers2.wrapError(exception);
                                    }
                                } catch (Throwable throwable) {
                                    p.unlock(null);
                                    throw throwable;
                                }
                                break invoked;
                            }
                            lockDepth = this.generation;
                            function1 = (Function1) this.pending;
                            hatchConnectorRepository = (HatchConnectorRepository) this.holder;
                            p = LayoutHelpers.checkedAndNotify(this.suspendedState, obj);
                        } else {
                            // Label 0 locks the repository's mutex, saving the repository and
                            // function first because `lock` may suspend and resume at label 1.
                            ResultUnwrapper2.throwOnFailure(obj);
                            hatchConnectorRepository = (HatchConnectorRepository) this.receiver;
                            p = hatchConnectorRepository.mutex;
                            function1 = (Function1) this.payload;
                            this.suspendedState = p;
                            this.holder = hatchConnectorRepository;
                            this.pending = function1;
                            this.generation = 0;
                            this.label = 1;
                            if (p.lock(null, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            lockDepth = 0;
                        }
                        try {
                            // The repository's monitor is held only around `refreshLocked` and
                            // released before `function1` runs. A monitor cannot stay held across
                            // a suspension that may resume on another thread.
                            synchronized (hatchConnectorRepository.lock) {
                                HatchConnectorRepository.refreshLocked(hatchConnectorRepository);
                            }
                            try {
                                this.suspendedState = p;
                                this.holder = null;
                                this.pending = null;
                                this.generation = lockDepth;
                                this.stepIndex = 0;
                                this.label = 2;
                                // Calls the suspending payload with this continuation; an
                                // exception thrown straight away is wrapped the same way as one
                                // delivered at label 2.
                                obj = function1.invoke(this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (CancellationException cancellationException) {
                                throw cancellationException;
                            } catch (Exception exception) {
                                obj = MessagingHelpers2.wrapError(exception);
                            }
                        } catch (Throwable throwable) {
                            p.unlock(null);
                            throw throwable;
                        }
                    }
                    ResultHolder result;
                    try {
                        // `extractError` turns the plain or wrapped outcome into the returned
                        // `ResultHolder`. The mutex is released after it, and also if it throws.
                        result = ResultWrapper.extractError(obj);
                    } catch (Throwable throwable) {
                        p.unlock(null);
                        throw throwable;
                    }
                    p.unlock(null);
                    return result;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    // Label 0 calls `prepare` and resumes at 1. Label 2 resumes after
                    // `downloadFile` with `voiceId` and `key` restored, and higher labels resume
                    // after `fetchFile` with `key` restored.
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    try {
                        HatchVoicePreviewController controller;
                        File file;
                        playStep: {
                            Pair2 key;
                            publishStep: {
                                fetchResult: {
                                    String voiceId;
                                    fetchStep: {
                                        downloadResult: {
                                            if (i == 0) {
                                                HatchVoicePreviewController previewController = (HatchVoicePreviewController) this.receiver;
                                                this.label = 1;
                                                if (HatchVoicePreviewController.prepare(previewController, this) == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                            } else if (i == 1) {
                                                ResultUnwrapper2.throwOnFailure(obj);
                                            } else {
                                                key = (Pair2) this.holder;
                                                if (i == 2) {
                                                    voiceId = (String) this.suspendedState;
                                                    ResultUnwrapper2.throwOnFailure(obj);
                                                    break downloadResult;
                                                }
                                                ResultUnwrapper2.throwOnFailure(obj);
                                                break fetchResult;
                                            }
                                            controller = (HatchVoicePreviewController) this.receiver;
                                            // The controller's `voiceId` falls back to
                                            // `defaultId`, and the cache key pairs the option id
                                            // with that voice id, so each voice gets its own file
                                            // per option.
                                            voiceId = controller.voiceId;
                                            if (voiceId == null) {
                                                voiceId = controller.defaultId;
                                            }
                                            key = Pair2.of(((VoiceOptionData) this.payload).optionId, voiceId);
                                            // The key is recorded in `pendingKeys` before the
                                            // cache lookup.
                                            controller.pendingKeys.add(key);
                                            file = (File) controller.fileCache.get(key);
                                            // A cached entry is used only if it still exists as a
                                            // regular file; a cache hit goes straight to playback
                                            // and skips `cacheFile`.
                                            if (file != null) {
                                                if (!file.isFile()) {
                                                    file = null;
                                                }
                                                if (file != null) {
                                                    break playStep;
                                                }
                                            }
                                            // An existing loader for this key is awaited through
                                            // `downloadFile`; a null result, like a missing
                                            // loader, falls back to `fetchFile`.
                                            BrowserLaunchResult loader = (BrowserLaunchResult) controller.loaders.get(key);
                                            if (loader == null) {
                                                break fetchStep;
                                            }
                                            this.suspendedState = voiceId;
                                            this.holder = key;
                                            this.pending = null;
                                            this.stepIndex = 0;
                                            this.label = 2;
                                            obj = HatchVoicePreviewController.downloadFile(controller, this, loader);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                        }
                                        file = (File) obj;
                                        if (file != null) {
                                            break publishStep;
                                        }
                                    }
                                    // Fetches by option id and voice id with a false flag; `key`
                                    // is saved in `holder` so `cacheFile` can use it after
                                    // resuming at label 3.
                                    HatchVoicePreviewController previewController = (HatchVoicePreviewController) this.receiver;
                                    String optionId = ((VoiceOptionData) this.payload).optionId;
                                    this.suspendedState = null;
                                    this.holder = key;
                                    this.pending = null;
                                    this.label = 3;
                                    obj = HatchVoicePreviewController.fetchFile(previewController, optionId, voiceId, this, false);
                                    if (obj == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                file = (File) obj;
                            }
                            controller = (HatchVoicePreviewController) this.receiver;
                            // Downloaded and fetched files are stored under the key before
                            // playback.
                            HatchVoicePreviewController.cacheFile(controller, file, key);
                        }
                        // If another preview started while this one loaded, `previewGeneration`
                        // differs: the file stays cached but is not played.
                        if (this.generation != controller.previewGeneration) {
                            return Unit.INSTANCE;
                        }
                        PlayerHolder2 playerHolder2 = controller.audioPlayer;
                        VoiceOptionData option = (VoiceOptionData) this.payload;
                        // The media id is `hatch-voice:` followed by the option id, so option `v1`
                        // gives `hatch-voice:v1`; the option's label becomes the title.
                        String mediaId = StringHelpers.concat("hatch-voice:", option.optionId);
                        String title = option.label;
                        NullChecks.checkNotNull(mediaId);
                        NullChecks.checkNotNullValue(title);
                        MediaItemInfo info = new MediaItemInfo();
                        info.mediaId = mediaId;
                        info.title = title;
                        info.subtitle = null;
                        info.artwork = null;
                        info.looping = false;
                        info.muted = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        playerHolder2.play(Uri.fromFile(file), info);
                        return Unit.INSTANCE;
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception error) {
                        int n = this.generation;
                        HatchVoicePreviewController controller = (HatchVoicePreviewController) this.receiver;
                        if (n == controller.previewGeneration) {
                            VoicePreviewStateFlow stateFlow = controller.stateFlow;
                            VoiceOptionData option = (VoiceOptionData) this.payload;
                            Object previous;
                            String id;
                            boolean selected;
                            List items;
                            String title;
                            String subtitle;
                            boolean visible;
                            Map extras;
                            // Rebuilds the state from the latest value, with this option's id and
                            // two fields set to null. It retries when `compareAndSet` fails
                            // because another writer changed the flow in between, so that writer's
                            // values are not overwritten with stale ones.
                            do {
                                Object value;
                                previous = value = stateFlow.getValue();
                                VoicePreviewState current = (VoicePreviewState) value;
                                id = option.optionId;
                                selected = current.selected;
                                items = current.items;
                                title = current.title;
                                subtitle = current.subtitle;
                                visible = current.visible;
                                extras = current.extras;
                                NullChecks.checkNotNullValue(items);
                                NullChecks.checkNotNullParameter(extras);
                            } while (!stateFlow.compareAndSet(previous,
                                    new VoicePreviewState(title, subtitle, null, null, id, items, extras, selected, visible)));
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Everything is rethrown unchanged; `rethrow` lets checked throwables leave
            // `invokeSuspend` without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so no `ClassCastException` occurs and the original throwable
        // propagates. The `RuntimeException` return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
