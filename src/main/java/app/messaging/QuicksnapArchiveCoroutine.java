/*
 * Runs one of four suspending tasks, chosen by kind, each as a resumable state machine in
 * invokeSuspend: a delayed start of a recording session, a flow that emits a cached and then a
 * fetched Quicksnap archive, a guarded read of a recording clip id, and an image save followed by
 * an upload. create builds a fresh instance of the same kind for each start, and invoke starts
 * that instance with Unit as the first result. Between suspensions, locals live in the saved
 * fields and state records where to resume. Kinds 0, 2 and 3 throw
 * CoroutineErrors.unexpectedState() on a state value they never set.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.app.Application;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class QuicksnapArchiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Subject of the task: a RecordingSession for kind 0, a MsgrQuicksnapArchiveRepositoryImpl for
     * kind 1, a RecordingController for kind 2 and a WriteSuggestionsRepository for kind 3. Each
     * branch casts it unchecked, so a mismatched kind fails with ClassCastException.
     */
    public final Object input;
    /**
     * String paired with input: the session id passed to begin (kind 0), the thread key looked up
     * and fetched (kind 1), the session key the controller must still hold (kind 2), or the image
     * path to save (kind 3).
     */
    public final String argument;
    /** Selects which of the merged suspend lambdas this instance runs. */
    public final int kind;
    /**
     * Holds the first invoke argument for kinds 0 to 2, which for kind 1 is the ValueEmitter
     * receiving results, and the UploadInput for kind 3. It must outlive suspensions because
     * create sets it only once.
     */
    public Object savedArg;
    /**
     * savedRef, savedStr and savedNull keep values across a suspension point, with a meaning per
     * kind, such as the session and its id in kind 0 or the gate, controller and key in kind 2.
     * Branches null them once the values are no longer needed.
     */
    public Object savedRef;
    public Object savedStr;
    public Object savedNull;
    /**
     * Set to 0 before each suspension; only kind 3 reads it back, through its local savedLabel.
     */
    public int label;
    /**
     * Resume point: 0 starts from the top, and each suspension sets the next value before calling
     * the suspending function, so a resumed invokeSuspend continues just after that call.
     */
    public int state;

    /** Generic constructor: {@code input} + {@code argument} + completion + kind. */
    public QuicksnapArchiveCoroutine(Object input, String argument, Continuation completion, int kind) {
        // Arity 2 matches Function2, so invoke receives two arguments and create one plus the
        // completion.
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    /** Upload variant: carries the upload input as the saved argument. */
    public QuicksnapArchiveCoroutine(UploadInput upload, WriteSuggestionsRepository repo, String argument, Continuation completion) {
        super(2, completion);
        // Kind 3 is fixed here; create rebuilds upload tasks only through this constructor,
        // because the generic one cannot take the UploadInput.
        this.kind = 3;
        this.input = repo;
        this.argument = argument;
        this.savedArg = upload;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each start gets its own instance, so state and saved fields of one run never leak into
        // another; kinds 0 to 2 copy input and argument and keep p1 in savedArg.
        switch (kind) {
            case 0: {
                QuicksnapArchiveCoroutine continuation2 = new QuicksnapArchiveCoroutine(this.input, this.argument, completion, 0);
                continuation2.savedArg = p1;
                return continuation2;
            }
            case 1: {
                QuicksnapArchiveCoroutine continuation3 = new QuicksnapArchiveCoroutine(this.input, this.argument, completion, 1);
                continuation3.savedArg = p1;
                return continuation3;
            }
            case 2: {
                QuicksnapArchiveCoroutine continuation4 = new QuicksnapArchiveCoroutine(this.input, this.argument, completion, 2);
                continuation4.savedArg = p1;
                return continuation4;
            }
            // Kind 3 ignores p1 and carries over this instance's UploadInput, so the upload
            // parameters come from the original construction.
            default: {
                WriteSuggestionsRepository wsRepo = (WriteSuggestionsRepository) this.input;
                String imagePath = this.argument;
                UploadInput uploadInput = (UploadInput) this.savedArg;
                return new QuicksnapArchiveCoroutine(uploadInput, wsRepo, imagePath, completion);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The object returned by CoroutineErrors.createContinuation is cast back to this class, so
        // it must be an instance of it. Unit stands for a successful first result and runs from
        // state 0.
        return ((QuicksnapArchiveCoroutine) CoroutineErrors.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = result;
        switch (this.kind) {
            case 0: {
                // Kind 0: waits 30000 ms, then calls begin on the session with the stored id. A
                // Throwable from the wait, the resumed result or begin is caught into e and passed
                // to ResultUtils.rethrow. A failed result at state 0 is thrown before any try and
                // bypasses that path.
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.state;
                Throwable e;
                block7: {
                    String sessionId;
                    RecordingSession recordingSession;
                    if (n != 0) {
                        if (n != 1) {
                            throw CoroutineErrors.unexpectedState();
                        }
                        sessionId = (String) this.savedStr;
                        recordingSession = (RecordingSession) this.savedRef;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable t) {
                            e = t;
                            break block7;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        recordingSession = (RecordingSession) this.input;
                        sessionId = this.argument;
                        try {
                            // The session and id are spilled before delay because locals are lost
                            // when the method returns COROUTINE_SUSPENDED; the state 1 branch
                            // reads them back.
                            this.savedArg = null;
                            this.savedRef = recordingSession;
                            this.savedStr = sessionId;
                            this.savedNull = null;
                            this.label = 0;
                            this.state = 1;
                            if (DelayHelper.delay(this, 30000L) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        } catch (Throwable t) {
                            e = t;
                            break block7;
                        }
                    }
                    // Reached directly when delay completes without suspending, or after resuming
                    // at state 1; break leaves the switch and the task ends with Unit.
                    try {
                        recordingSession.begin(sessionId);
                        break;
                    } catch (Throwable t) {
                        e = t;
                    }
                }
                // Reached only with a caught Throwable; if rethrow returns, the task also ends
                // with Unit.
                ResultUtils.rethrow(e);
                break;
            }
            case 1: {
                // Kind 1: the collector comes from create through savedArg, so it is read before
                // the state switch and is available in every state.
                ValueEmitter collector = (ValueEmitter) this.savedArg;
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.state;
                block3: {
                    // State 1 means the cached emit finished and falls through to the fetch. State
                    // 2 means the fetch finished and result holds its list. States 3 to 5 follow
                    // the final emit, so only the failure check remains before Unit.
                    if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                ResultUtils.throwOnFailure(result);
                                break;
                            }
                            ResultUtils.throwOnFailure(result);
                            break block3;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MsgrQuicksnapArchiveRepositoryImpl archiveRepository = (MsgrQuicksnapArchiveRepositoryImpl) this.input;
                        // The cache is consulted only when the enabled flag is true and
                        // findArchive returns an archive. On a hit the collector sees
                        // ArchiveLoaded first and a fetched outcome later; otherwise it sees only
                        // the fetched one.
                        if (BooleanUtils2.isTrue(archiveRepository.enabled)) {
                            MsgrQuicksnapArchive cachedArchive = MsgrQuicksnapArchiveRepositoryImpl.findArchive(archiveRepository, this.argument);
                            if (cachedArchive != null) {
                                ArchiveLoaded archiveLoaded = new ArchiveLoaded(cachedArchive);
                                this.savedArg = collector;
                                this.savedRef = null;
                                this.label = 0;
                                this.state = 1;
                                if (collector.emit(archiveLoaded, this) == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                            }
                        }
                    }
                    // Input and argument are read from fields again because this code is also
                    // reached after resuming at state 1, when earlier locals are gone.
                    MsgrQuicksnapArchiveRepositoryImpl archiveRepository = (MsgrQuicksnapArchiveRepositoryImpl) this.input;
                    String threadKey = this.argument;
                    List threadKeys = Collections.singletonList(threadKey);
                    boolean hasAudience = MsgrQuicksnapArchiveRepositoryImpl.hasAudience(archiveRepository, threadKey);
                    Set defaultBindings = ArchiveSets.DEFAULT;
                    // Example: a thread with an audience is fetched with DEFAULT plus AUDIENCE,
                    // one without with DEFAULT alone.
                    Set bindings = hasAudience ? SetHelpers.plus(AudienceType2.AUDIENCE, defaultBindings) : defaultBindings;
                    this.savedArg = collector;
                    this.savedRef = null;
                    this.state = 2;
                    // The fetch covers one key, so only the first ArchiveResult of the list is
                    // used below. A call that completes without suspending leaves the list in
                    // object, the same as resuming at state 2.
                    object = MsgrQuicksnapArchiveRepositoryImpl.fetchArchives(archiveRepository, threadKeys, bindings, this, true);
                    if (object == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                ArchiveResult archiveResult = (ArchiveResult) ListUtils2.first((List) object);
                MsgrQuicksnapArchive archive = archiveResult.archive;
                ArchiveResource outcome;
                if (archive != null) {
                    // The result merges its own data into its archive. An empty extras map gives
                    // ArchiveSuccess; a non-empty one gives ArchiveError with the merged archive
                    // and the first stored Throwable.
                    MsgrQuicksnapArchive mergedArchive = archiveResult.mergeInto(archive);
                    Map mergedFrom = archiveResult.extras;
                    if (mergedFrom.isEmpty()) {
                        outcome = new ArchiveSuccess(mergedArchive);
                        this.savedArg = null;
                        this.savedRef = null;
                        this.savedStr = null;
                        this.savedNull = null;
                        this.state = 3;
                    } else {
                        Throwable error = (Throwable) ListUtils2.firstValue(mergedFrom.values());
                        outcome = new ArchiveError(mergedArchive, error);
                        this.savedArg = null;
                        this.savedRef = null;
                        this.savedStr = null;
                        this.savedNull = null;
                        this.state = 4;
                    }
                } else {
                    // A result without an archive still emits an outcome, an ArchiveError with no
                    // archive, so the collector hears back even when no detail exists.
                    IllegalStateException error = CollectionUtils2.newIllegalState("Archive detail unavailable");
                    outcome = new ArchiveError(null, error);
                    this.savedArg = null;
                    this.savedRef = null;
                    this.savedStr = null;
                    this.state = 5;
                }
                // Terminal states 3, 4 and 5 all resume into the same branch that returns Unit.
                if (collector.emit(outcome, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 2: {
                // Kind 2: previousArg is the first invoke argument; it is only kept in savedArg
                // and not otherwise used.
                Object previousArg = this.savedArg;
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.state;
                Object expectedKey;
                RecordingController controller;
                SessionGate job;
                if (n != 0) {
                    if (n != 1) {
                        throw CoroutineErrors.unexpectedState();
                    }
                    expectedKey = this.savedNull;
                    controller = (RecordingController) this.savedStr;
                    job = (SessionGate) this.savedRef;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    controller = (RecordingController) this.input;
                    // The gate is taken from the controller once and spilled, so the gate joined
                    // here is the one released in finally even if controller.job changes
                    // meanwhile.
                    job = controller.job;
                    expectedKey = this.argument;
                    this.savedArg = previousArg;
                    this.savedRef = job;
                    this.savedStr = controller;
                    this.savedNull = expectedKey;
                    this.label = 0;
                    this.state = 1;
                    // The finally below covers only code after join returns or resumes; a failed
                    // resumed result is thrown by throwOnFailure before the try, so release is not
                    // reached then.
                    if (job.join(this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                Integer recordingClipId;
                try {
                    // The session key is compared before and after reading the id, so a key that
                    // changes during the read yields null rather than an id from another session.
                    if (!Preconditions2.areEqual(controller.sessionKey, expectedKey)) {
                        recordingClipId = null;
                    } else {
                        Object sessionIdResult;
                        // Any Throwable from recordingSessionId is boxed as a Kotlin Result
                        // failure, logged as a warning and turned into null; a successful value is
                        // cast to Integer.
                        try {
                            sessionIdResult = controller.session.recordingSessionId();
                        } catch (Throwable throwable) {
                            sessionIdResult = ResultFailures.wrapError(throwable);
                        }
                        Throwable error = ResultUnwrapper.extractError(sessionIdResult);
                        if (error != null) {
                            Logger8.logger.warn(StringTable.getString(178), "Failed to read recording session ID", error);
                        }
                        Object sessionId = sessionIdResult instanceof Result.Failure ? null : sessionIdResult;
                        recordingClipId = (Integer) (!Preconditions2.areEqual(controller.sessionKey, expectedKey) ? null : sessionId);
                    }
                } finally {
                    // Runs on every exit from the try, including a ClassCastException from the
                    // Integer cast, so each completed join is followed by one release.
                    job.release(null);
                }
                return recordingClipId;
            }
            default: {
                // Kind 3: logs upload_begin, saves the image, runs an upload task, awaits its
                // pending result, logs a success event and returns the media. An Exception after
                // the save ends in upload_fail and null; a failed save result is thrown by
                // throwOnFailure at state 1 and propagates.
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.state;
                WriteSuggestionsRepository wsRepo;
                block15: {
                    int savedLabel;
                    block17: {
                        if (n != 0) {
                            if (n != 1) {
                                if (n != 2) {
                                    if (n != 3) {
                                        throw CoroutineErrors.unexpectedState();
                                    }
                                    // State 3: result is the awaited upload result; a failure
                                    // there becomes upload_fail and null.
                                    wsRepo = (WriteSuggestionsRepository) this.savedStr;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break block15;
                                    } catch (Exception exception) {
                                        Analytics2.logEvent(wsRepo.analytics, "upload_fail");
                                        return null;
                                    }
                                }
                                // State 2: result is the value of CoroutineRunner.run, read below
                                // as a PendingResult; the label saved before suspending is
                                // restored.
                                savedLabel = this.label;
                                wsRepo = (WriteSuggestionsRepository) this.savedStr;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break block17;
                                } catch (Exception exception) {
                                    Analytics2.logEvent(wsRepo.analytics, "upload_fail");
                                    return null;
                                }
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            WriteSuggestionsRepository startRepo = (WriteSuggestionsRepository) this.input;
                            Analytics2.logEvent(startRepo.analytics, "upload_begin");
                            Application application = startRepo.application;
                            String imagePath = this.argument;
                            // state becomes 1 before the display metrics are read, so it is set by
                            // the time saveImage can suspend; the screen height in pixels and 100L
                            // go straight to saveImage.
                            this.state = 1;
                            int heightPixels = BooleanUtils2.displayMetrics(application).heightPixels;
                            object = ImageFileSaver.saveImage(application, imagePath, MapFactory2.newMap(), this, heightPixels, 100L, false);
                            if (object == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        }
                        // A null save result ends the task with null and, unlike later failures,
                        // logs no upload_fail.
                        if (object == null) {
                            return null;
                        }
                        wsRepo = (WriteSuggestionsRepository) this.input;
                        Object uploadInput = this.savedArg;
                        try {
                            // The upload task gets the saved image, the repository and the
                            // UploadInput from savedArg; if run suspends, the state 2 branch
                            // resumes with its value.
                            MergedSuspendLambda uploadTask = new MergedSuspendLambda(object, wsRepo, uploadInput, null, 31);
                            this.savedRef = null;
                            this.savedStr = wsRepo;
                            this.savedNull = null;
                            savedLabel = 0;
                            this.label = 0;
                            this.state = 2;
                            object = CoroutineRunner.run(this, uploadTask);
                            if (object == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        } catch (Exception exception) {
                            Analytics2.logEvent(wsRepo.analytics, "upload_fail");
                            return null;
                        }
                    }
                    try {
                        PendingResult pendingResult = (PendingResult) object;
                        this.savedRef = null;
                        this.savedStr = wsRepo;
                        this.savedNull = null;
                        // savedLabel is 0 on the direct path and the stored label after resuming
                        // at state 2, so label carries the same value into state 3.
                        this.label = savedLabel;
                        this.state = 3;
                        object = pendingResult.awaitResult(this);
                        if (object == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    } catch (Exception exception) {
                        Analytics2.logEvent(wsRepo.analytics, "upload_fail");
                        return null;
                    }
                }
                try {
                    UploadResult uploadResult = (UploadResult) object;
                    // On success the event from StringPool entry 46 is logged and media returned;
                    // an Exception from the cast or the logging falls through to upload_fail.
                    Analytics2.logEvent(wsRepo.analytics, StringPool.getString(46));
                    return uploadResult.media;
                } catch (Exception exception) {
                }
                Analytics2.logEvent(wsRepo.analytics, "upload_fail");
                return null;
            }
        }
        // Kinds 0 and 1 finish here with Unit; kinds 2 and 3 return their own values from inside
        // the switch.
        return Unit.INSTANCE;
    }
}
