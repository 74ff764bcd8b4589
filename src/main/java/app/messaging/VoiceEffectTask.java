/*
 * Runs one of five suspendable jobs chosen by kind, each as a resumable state machine. The current
 * step is kept in state, and values needed after a suspension are kept in the pending fields. Kind
 * 0 resolves a message id through mailbox queries and a device-key fetch watched for 5000 ms, and
 * it logs each step. Kind 1 runs a launcher invocation and kind 2 produces a voice-effect audio
 * file. Kind 3 merges two concurrent results into a state flow and kind 4 adds map markers once.
 * invoke starts a fresh copy, and every later resumption re-enters invokeSuspend at the step in
 * state.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.util.Base64;

import com.facebook.android.maps.model.LatLng;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.utils.lce.Lce$Loading;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.xapp.applaunch.core.launcher.BrireNexLauncher;
import com.facebook.xapp.messaging.composer.audio.voiceeffects.ServerVoiceEffectProcessor;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A two-argument suspend lambda whose kind is fixed at construction. The kind picks both the copy
 * that create builds and the branch that invokeSuspend runs, and the fields hold different things
 * for each kind.
 */
public final class VoiceEffectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running branch. It is set just before each suspension, so the next
     * invokeSuspend call jumps to the matching step. A value a branch does not expect reaches its
     * default case or an illegal-state error.
     */
    public int state;
    /**
     * Values 0 to 3 select the matching branches. Any other value, which create uses as 4, runs
     * the default branch.
     */
    public final int kind;
    /**
     * The object the branch works on: the SyncController for kind 0, the BrireNexLauncher for 1,
     * the ServerVoiceEffectProcessor for 2 and the MEmuProfileManager for 3.
     */
    public final Object owner;
    /**
     * Fixed argument: the message id for kind 0, a Context for kinds 1 and 4, the parent of the
     * output file for kind 2 and the TitleRequest for kind 3.
     */
    public final Object input;
    /**
     * Holds the LaunchRequest for kind 1, the file to upload for kind 2, the coroutine scope from
     * create for kind 3 and the MapController for kind 4. Kind 0 only clears it.
     */
    public Object pendingFile;
    /**
     * Holds the LaunchDestination for kind 1, the FbUserSession for kind 2, the TitleProvider for
     * kind 3 and the icon list for kind 4.
     */
    public Object pendingSession;
    /**
     * Holds the InvocationSource for kind 1, the EffectSessionHolder for kind 2 and the pin list
     * for kind 4.
     */
    public Object pendingValue;
    /**
     * Holds the LaunchResultSink for kind 1, the second deferred during the first await for kind
     * 3, and the ListSourceState for kind 4.
     */
    public Object pendingItem;
    /**
     * Keeps the KeyFetchHandle during the watchdog wait for kind 0, the sink across suspension for
     * kind 1, and the SectionKind across the second await for kind 3. For kind 4 it holds the
     * scope passed to create.
     */
    public Object pendingResult;

    /**
     * Builds a kind 0 job from a controller and the message id to resolve. The id may be null here
     * and is checked only when the job runs.
     */
    @NeverInline
    public VoiceEffectTask(SyncController controller, Long messageId, Continuation completion) {
        kind = 0;
        owner = controller;
        input = messageId;
        super(2, completion);
    }

    /**
     * Shared by kinds 1 and 4. create passes every field back in, so a copy keeps the same
     * arguments.
     */
    public VoiceEffectTask(Object input, Object file, Object item, Object owner, Object value,
            Object session, Continuation completion, int kind) {
        this.kind = kind;
        pendingItem = item;
        pendingValue = value;
        pendingSession = session;
        pendingFile = file;
        this.owner = owner;
        this.input = input;
        super(2, completion);
    }

    /**
     * Builds a kind 2 job. The session, processor and request drive the effect call, file is the
     * upload, and inputFile is the parent under which the output file is created.
     */
    public VoiceEffectTask(FbUserSession session, ServerVoiceEffectProcessor processor,
            EffectSessionHolder request, File file, File inputFile, Continuation completion) {
        kind = 2;
        owner = processor;
        pendingFile = file;
        pendingValue = request;
        pendingSession = session;
        input = inputFile;
        super(2, completion);
    }

    /**
     * Builds a kind 3 job. The coroutine scope arrives later through create, which stores it in
     * pendingFile.
     */
    @NeverInline
    public VoiceEffectTask(TitleProvider titles, TitleRequest titleRequest,
            MEmuProfileManager profileManager, Continuation completion) {
        kind = 3;
        owner = profileManager;
        input = titleRequest;
        pendingSession = titles;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        switch (kind) {
            case 0:
                return new VoiceEffectTask((SyncController) owner, (Long) input, completion);
            case 1:
                return new VoiceEffectTask(input, pendingFile, pendingItem, owner, pendingValue,
                        pendingSession, completion, 1);
            case 2:
                return new VoiceEffectTask((FbUserSession) pendingSession,
                        (ServerVoiceEffectProcessor) owner, (EffectSessionHolder) pendingValue,
                        (File) pendingFile, (File) input, completion);
            case 3:
                VoiceEffectTask task = new VoiceEffectTask(
                        (TitleProvider) pendingSession, (TitleRequest) input,
                        (MEmuProfileManager) owner, completion);
                task.pendingFile = result;
                return task;
            default:
                VoiceEffectTask taskWithResult = new VoiceEffectTask(input, pendingFile, pendingItem,
                        owner, pendingValue, pendingSession, completion, 4);
                taskWithResult.pendingResult = result;
                return taskWithResult;
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((VoiceEffectTask) CoroutineUtils.createFor(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = state;
                // Only a fresh start checks the result here. A resumed step checks its result in
                // its own case, because that value is the answer to the request the step made.
                if (currentState == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                try {
                switch (currentState) {
                    case 0: {
                        SyncController controller = (SyncController) owner;
                        // Loading is published before the id is checked, so even a null id first
                        // shows a loading state.
                        controller.loadingState.setValue(Lce$Loading.INSTANCE);
                        Number otid = (Number) input;
                        // A null id stops the job before any mailbox query is issued.
                        if (otid == null) {
                            throw CollectionFactory.createException("invalid messageId");
                        }
                        long messageId = otid.longValue();
                        // state becomes 1 before the request starts, so a callback that resumes
                        // this job lands in case 1.
                        state = 1;
                        // This deferred is handed to the MailboxCompletionCallback added below,
                        // which is how the query result reaches the await.
                        CancellableContinuationImpl deferred = ContinuationFactory.createDeferred(this, 1);
                        FetchTracker fetchTracker = (FetchTracker) ServiceLocator7.get(
                                controller.serviceKey);
                        FetchTracker.mark(fetchTracker, "FETCH_OTID_START");
                        MailboxFeature mailboxFeature = controller.feature;
                        MailboxApiHandle handle =
                                mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl cancellable = CancellableTask.create(handle);
                        // The lookup action for messageId is attached to the cancellable future
                        // before the result callback is added.
                        RuntimeHelpers.cancelIfNotDoneWith(cancellable, handle,
                                new MailboxQueryAction(29, messageId, mailboxFeature, cancellable),
                                false);
                        cancellable.addResultCallback(new MailboxCompletionCallback(
                                controller, deferred, 11));
                        // COROUTINE_SUSPENDED means the job parks and later resumes in case 1 with
                        // the query result. Any other value falls straight through into case 1.
                        Object awaited1 = deferred.await();
                        if (awaited1 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = awaited1;
                        // falls through
                    }
                    case 1: {
                        if (currentState == 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        // The lookup answers with one row. Column 0 is the issuing thread id and
                        // column 1 the timestamp, and both are needed for the point query.
                        CqlResultSetWrapper8 result8 = (CqlResultSetWrapper8) result;
                        String issuingThreadId = result8.resultSet.getString(0, 0);
                        String timestamp = result8.resultSet.getString(0, 1);
                        // If either column is missing, ID_NOT_FOUND is recorded on the tracker and
                        // the controller is finished without reaching the later steps.
                        if (timestamp == null || issuingThreadId == null) {
                            SyncController controller4 = (SyncController) owner;
                            ((FetchTracker) ServiceLocator7.get(controller4.serviceKey))
                                    .fail("ID_NOT_FOUND");
                            SyncController.finish(controller4);
                            return Unit.INSTANCE;
                        }
                        SyncController controller2 = (SyncController) owner;
                        FetchTracker fetchTracker =
                                (FetchTracker) ServiceLocator7.get(controller2.serviceKey);
                        FetchTracker.mark(fetchTracker, "FETCH_OTID_SUCCESS");
                        // The pending fields are cleared before suspending, so the parked job
                        // keeps no leftover references.
                        pendingSession = null;
                        pendingFile = null;
                        pendingValue = null;
                        state = 2;
                        CancellableContinuationImpl deferred = ContinuationFactory.createDeferred(this, 1);
                        FetchTracker taskTracker = (FetchTracker) ServiceLocator7.get(
                                controller2.serviceKey);
                        FetchTracker.mark(taskTracker, "ISSUE_POINT_QUERY_TASK_START");
                        MailboxFeatureTwo feature2 = controller2.feature;
                        String activeThreadId = controller2.threadId;
                        MailboxApiHandle taskHandle = CoroutineUtils.handleFor(feature2, 0);
                        MailboxFutureImpl task = CancellableTask.create(taskHandle);
                        // The point query combines the controller's current threadId with the
                        // timestamp and issuing thread id from the lookup.
                        Object pq = new PointQueryAction(feature2, task, activeThreadId, timestamp,
                                issuingThreadId, 1);
                        RuntimeHelpers.attach(task, taskHandle, pq, false);
                        // The CallbackDispatcher6 tied to this deferred delivers the point-query
                        // answer, which case 2 reads as a Long.
                        task.addResultCallback(new CallbackDispatcher6(deferred, 3));
                        Object awaited2 = deferred.await();
                        if (awaited2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = awaited2;
                        // falls through
                    }
                    case 2: {
                        if (currentState == 2) {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        // A null Long means no task was created. The error point and the
                        // TASK_NOT_CREATED reason are logged only when the tracker has a markerId,
                        // and the controller is finished either way.
                        if ((Long) result == null) {
                            SyncController controller4 = (SyncController) owner;
                            FetchTracker fetchTracker2 =
                                    (FetchTracker) ServiceLocator7.get(controller4.serviceKey);
                            Number markerNumber = fetchTracker2.markerId;
                            if (markerNumber != null) {
                                long markerId = markerNumber.longValue();
                                AppointmentEventHelper.flowLoggerFor(fetchTracker2.flowHandle)
                                        .flowMarkPoint(markerId, "ISSUE_POINT_QUERY_TASK_ERROR", "");
                                AppointmentEventHelper.flowLoggerFor(fetchTracker2.flowHandle)
                                        .flowAnnotate(markerId, "FAILURE_REASON",
                                                "TASK_NOT_CREATED");
                            }
                            SyncController.finish(controller4);
                            return Unit.INSTANCE;
                        }
                        SyncController controller3 = (SyncController) owner;
                        FetchTracker fetchTracker3 =
                                (FetchTracker) ServiceLocator7.get(controller3.serviceKey);
                        FetchTracker.mark(fetchTracker3, "ISSUE_POINT_QUERY_TASK_SUCCESS");
                        FetchTracker deviceTracker =
                                (FetchTracker) ServiceLocator7.get(controller3.serviceKey);
                        FetchTracker.mark(deviceTracker, "FETCH_DEVICE_KEYS_START");
                        // Device keys are requested for the controller's threadId. Unlike the
                        // earlier steps, this one waits with CancellableTask.await directly on the
                        // future instead of on a deferred.
                        MailboxFeatureTwo feature3 = controller3.feature;
                        String threadId = controller3.threadId;
                        MailboxApiHandle fetchHandle =
                                feature3.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl fetchTask = CancellableTask.create(fetchHandle);
                        Object keyAction = new DeviceKeyAction(feature3, fetchTask,
                                new MailboxFetchTask(feature3, fetchHandle), threadId, 3);
                        RuntimeHelpers.attach(fetchTask, fetchHandle, keyAction, false);
                        pendingSession = null;
                        pendingFile = null;
                        pendingValue = null;
                        pendingItem = null;
                        // state 3 is set right before the await, so a resumption hands case 3 the
                        // KeyFetchHandle.
                        state = 3;
                        Object awaited3 = CancellableTask.await(fetchTask, this);
                        if (awaited3 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = awaited3;
                        // falls through
                    }
                    case 3: {
                        if (currentState == 3) {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        // The handle is cancelled on both the normal path and the throwing path,
                        // which acts like a finally around the wait.
                        KeyFetchHandle task2 = (KeyFetchHandle) result;
                        try {
                            // The watchdog built from the handle and controller is waited on
                            // through DelayHelper2.delay with 5000 ms. If the job ends in a
                            // SyncCancellationException, the catch below reports it as TIMEOUT.
                            AppWatchdogListener watchdog = AppWatchdogListener.create(
                                    task2, (SyncController) owner, null, 46);
                            pendingSession = null;
                            pendingFile = null;
                            pendingValue = null;
                            pendingItem = null;
                            // pendingResult keeps the handle so that case 4 can still cancel it
                            // after the job resumes.
                            pendingResult = task2;
                            state = 4;
                            if (DelayHelper2.delay(this, watchdog, 5000L)
                                    == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable watchError) {
                            task2.cancel();
                            throw watchError;
                        }
                        task2.cancel();
                        SyncController controller5 = (SyncController) owner;
                        // The job waits for SyncController.awaitResult only when resultFlow
                        // already has a value. Resuming from that wait reaches the default case
                        // with state 5.
                        if (controller5.resultFlow.getValue() != null) {
                            pendingSession = null;
                            pendingFile = null;
                            pendingValue = null;
                            pendingItem = null;
                            pendingResult = null;
                            state = 5;
                            if (SyncController.awaitResult(controller5, this)
                                    == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        break;
                    }
                    case 4: {
                        // This is the resumption after the 5000 ms wait. The saved handle is
                        // cancelled whether the wait failed or not, and then the same resultFlow
                        // check as in case 3 follows.
                        KeyFetchHandle task3 = (KeyFetchHandle) pendingResult;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (Throwable watchError) {
                            task3.cancel();
                            throw watchError;
                        }
                        task3.cancel();
                        SyncController controller5 = (SyncController) owner;
                        if (controller5.resultFlow.getValue() != null) {
                            pendingSession = null;
                            pendingFile = null;
                            pendingValue = null;
                            pendingItem = null;
                            pendingResult = null;
                            state = 5;
                            if (SyncController.awaitResult(controller5, this)
                                    == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        break;
                    }
                    default: {
                        // State 5 lands here. After awaitResult resumes, only its failure is
                        // checked.
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                }
                return Unit.INSTANCE;
                } catch (Exception error) {
                    SyncController controller = (SyncController) owner;
                    if (controller.resultFlow.getValue() != null) {
                        SyncController.finish(controller);
                        String reason;
                        // Example: a SyncCancellationException gives the reason TIMEOUT, an
                        // exception with a null message gives UNKNOWN, and any other exception
                        // gives its own message.
                        if (error instanceof SyncCancellationException) {
                            reason = "TIMEOUT";
                        } else {
                            reason = error.getMessage();
                            if (reason == null) {
                                reason = "UNKNOWN";
                            }
                        }
                        FetchTracker fetchTracker = (FetchTracker) ServiceLocator7.get(
                                controller.serviceKey);
                        Number markerNumber = fetchTracker.markerId;
                        if (markerNumber != null) {
                            long markerId = markerNumber.longValue();
                            AppointmentEventHelper.flowLoggerFor(fetchTracker.flowHandle)
                                    .flowMarkPoint(markerId, "FETCH_DEVICE_KEYS_ERROR", "");
                            AppointmentEventHelper.flowLoggerFor(fetchTracker.flowHandle)
                                    .flowAnnotate(markerId, "FAILURE_REASON", reason);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Has one suspension: runInvocation on the launcher with the context, source,
            // destination and request. Its value, whether returned directly or after resuming,
            // goes to the sink.
            case 1: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = state;
                LaunchResultSink coroutineScope;
                Object launchArgs;
                if (currentState != 0) {
                    if (currentState == 1) {
                        // On resumption the sink comes from pendingResult, where it was saved
                        // before suspending.
                        coroutineScope = (LaunchResultSink) pendingResult;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        // Any state other than 0 or 1 is not a valid resume point for this branch.
                        throw CoroutineUtils.illegalState();
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    coroutineScope = (LaunchResultSink) pendingItem;
                    BrireNexLauncher launcher = (BrireNexLauncher) owner;
                    Context context = (Context) input;
                    LaunchDestination destination = (LaunchDestination) pendingSession;
                    LaunchRequest request = (LaunchRequest) pendingFile;
                    InvocationSource source = (InvocationSource) pendingValue;
                    pendingResult = coroutineScope;
                    state = 1;
                    launchArgs = BrireNexLauncher.runInvocation(
                            context, launcher, source, destination, request, this);
                    if (launchArgs == singletons) {
                        return singletons;
                    }
                    result = launchArgs;
                }
                // Both the direct path and the resumed path deliver the invocation result here.
                ProviderHelpers.completeWith(coroutineScope, result);
                return Unit.INSTANCE;
            }
            // Has three phases: upload pendingFile, apply the server effect to the uploaded media,
            // then decode, check and save the returned audio. The labelled block lets a resume at
            // state 1 skip the upload and a resume at state 2 go straight to saving.
            case 2: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = state;
                String mediaId;
                effectApplied: {
                    if (currentState != 0) {
                        if (currentState != 1) {
                            if (currentState != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break effectApplied;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The upload is tagged audio/mp4 and goes through the uploader of the
                        // AudioServiceClient taken from ServiceLocator6.
                        File compressedFile = (File) pendingFile;
                        state = 1;
                        CancellableContinuationImpl mediaContinuation =
                                ContinuationFactory.createDeferred(this, 1);
                        File audioFile = compressedFile;
                        AudioServiceClient audioServiceClient =
                                (AudioServiceClient) ServiceLocator6.getService(49210);
                        AudioUploader audioUploader = audioServiceClient.uploader;
                        AudioUploadRequest request = new AudioUploadRequest(audioFile, "audio/mp4");
                        UploadPolicy uploadPolicy = UploadPolicy.DEFAULT;
                        ResultConverter converter = new ResultConverter(uploadPolicy);
                        UploadProgressListener listener = new UploadProgressListener(converter);
                        // The wrapped upload handle and the ContinuationCallbacks are both tied to
                        // this deferred. Its awaited value is used as the uploaded media id.
                        mediaContinuation.complete(ButtonGroupModel.wrap(audioServiceClient,
                                audioUploader.upload(listener, request,
                                        new ContinuationCallbacks(mediaContinuation, 6)),
                                52));
                        Object mediaId2 = mediaContinuation.await();
                        if (mediaId2 == singletons) {
                            return singletons;
                        }
                        result = mediaId2;
                    }

                    String opaqueId = Strings2.concatStrings("opaque://", (String) result);
                    ServerVoiceEffectProcessor processor2 = (ServerVoiceEffectProcessor) owner;
                    EffectSessionHolder request3 = (EffectSessionHolder) pendingValue;
                    FbUserSession session4 = (FbUserSession) pendingSession;
                    pendingItem = null;
                    pendingResult = null;
                    // state 2 is set before the effect call, so a resumption takes the effect's
                    // answer as the returned audio.
                    state = 2;
                    Object effectedResult2 = ServerVoiceEffectProcessor.process(
                            session4, processor2, request3, opaqueId, this);
                    if (effectedResult2 == singletons) {
                        return singletons;
                    }
                    result = effectedResult2;
                }
                mediaId = (String) result;

                ServerVoiceEffectProcessor processor = (ServerVoiceEffectProcessor) owner;
                File inputFile = (File) input;
                // The effect answer is Base64 text of the processed audio and is decoded with the
                // default flags.
                byte[] decoded = Base64.decode(mediaId, 0);
                Preconditions2.checkNotNull(decoded);
                int length = decoded.length;
                // Empty output fails here. Output of 1 to 11 bytes skips every header check and is
                // saved with the bin extension.
                if (length == 0) {
                    throw CollectionFactory.createException(
                            "Base64 decoded audio is empty");
                }
                if (length >= 12) {
                    // Streamed WAV output may leave the RIFF and data sizes as 0xFFFFFFFF;
                    // fill them in from the actual length.
                    if (decoded[0] == 82 && decoded[1] == 73
                            && decoded[2] == 70 && decoded[3] == 70) {
                        // Example: a 1000-byte stream with an unset RIFF size gets 992, written
                        // little-endian as E0 03 00 00.
                        if (decoded[4] == -1 && decoded[5] == -1
                                && decoded[6] == -1 && decoded[7] == -1) {
                            int riffSize = length - 8;
                            decoded[4] = (byte) (riffSize & 0xFF);
                            decoded[5] = (byte) ((riffSize >> 8) & 0xFF);
                            decoded[6] = (byte) ((riffSize >> 16) & 0xFF);
                            decoded[7] = (byte) ((riffSize >> 24) & 0xFF);
                        }
                        // Chunks start after the 12-byte header. Each step reads a 4-byte tag and
                        // then a 4-byte little-endian size.
                        int pos = 12;
                        while (pos + 8 <= length) {
                            // Only the data chunk's size is patched, and then the walk stops.
                            // Example: a data tag at 36 in a 1000-byte buffer gives 1000 - 36 - 8
                            // = 956.
                            if (decoded[pos] == 100 && decoded[pos + 1] == 97
                                    && decoded[pos + 2] == 116 && decoded[pos + 3] == 97) {
                                int p = pos + 4;
                                if (p + 4 <= length
                                        && decoded[p] == -1 && decoded[p + 1] == -1
                                        && decoded[p + 2] == -1 && decoded[p + 3] == -1) {
                                    int dataSize = length - pos - 8;
                                    decoded[p] = (byte) (dataSize & 0xFF);
                                    decoded[p + 1] = (byte) ((dataSize >> 8) & 0xFF);
                                    decoded[p + 2] = (byte) ((dataSize >> 16) & 0xFF);
                                    decoded[p + 3] = (byte) ((dataSize >> 24) & 0xFF);
                                }
                                break;
                            }
                            int chunkSize = (decoded[pos + 4] & 0xFF)
                                    | ((decoded[pos + 5] & 0xFF) << 8)
                                    | ((decoded[pos + 6] & 0xFF) << 16)
                                    | ((decoded[pos + 7] & 0xFF) << 24);
                            // A negative or oversized chunk size stops the walk instead of jumping
                            // past the end of the buffer.
                            if (chunkSize < 0 || chunkSize > length) {
                                break;
                            }
                            // Chunk sizes are padded to an even length. From position 12, a size
                            // of 16 moves to 36 and a size of 17 moves to 38.
                            pos += 8 + chunkSize + (chunkSize % 2);
                        }
                    }
                    // Reject WAV output without samples or with only silence in its first 4 MiB.
                    if (length >= 44
                            && Mp4Utils.matchesAt("RIFF", decoded, 0)
                            && Mp4Utils.matchesAt("WAVE", decoded, 8)) {
                        // The scan starts at the offset Mp4Utils.findBoxOffset reports for data.
                        // If no offset is found the check is skipped, and an offset at or past the
                        // end means there are no samples.
                        Number dataOffset = Mp4Utils.findBoxOffset("data", decoded);
                        if (dataOffset != null) {
                            int pos2 = dataOffset.intValue();
                            if (pos2 >= length) {
                                throw CollectionFactory.createException(
                                        "server_audio_no_samples");
                            }
                            // At most 4194304 bytes are scanned. Example: a data offset of 44 in a
                            // 10 MB buffer stops the scan at 4194348.
                            int end = Math.min(length, pos2 + 4194304);
                            boolean allSilent = true;
                            boolean use16 = false;
                            // The little-endian field 14 bytes past the fmt offset selects 16-bit
                            // scanning when it equals 16. Otherwise, or when no fmt offset is
                            // found, every byte must be zero for the audio to count as silent.
                            Number fmtOffset = Mp4Utils.findBoxOffset("fmt ", decoded);
                            if (fmtOffset != null) {
                                int fmtPos = fmtOffset.intValue();
                                use16 = fmtPos + 16 <= length
                                        && ((decoded[fmtPos + 14] & 0xFF)
                                                | ((decoded[fmtPos + 15] & 0xFF) << 8))
                                                == 16;
                            }
                            if (use16) {
                                while (pos2 + 1 < end) {
                                    int v = (short) ((decoded[pos2] & 0xFF)
                                            | ((decoded[pos2 + 1] & 0xFF) << 8));
                                    // A 16-bit sample counts as sound only when its magnitude is
                                    // above 32, so quiet noise still counts as silence. The first
                                    // louder sample ends the scan.
                                    if (Math.abs(v) > 32) {
                                        allSilent = false;
                                        break;
                                    }
                                    pos2 += 2;
                                }
                            } else {
                                while (pos2 < end) {
                                    if (decoded[pos2] != 0) {
                                        allSilent = false;
                                        break;
                                    }
                                    pos2++;
                                }
                            }
                            if (allSilent) {
                                throw CollectionFactory.createException(
                                        "server_audio_silent");
                            }
                        }
                    }
                }
                // The extension comes from the leading bytes. The m4a test reads bytes 4 to 7, the
                // wav test reads the same four bytes the RIFF patch checks, and two header forms
                // map to mp3. Anything else, or output under 12 bytes, becomes bin.
                String extension;
                if (length < 12) {
                    extension = "bin";
                } else if (decoded[4] == 102 && decoded[5] == 116
                        && decoded[6] == 121 && decoded[7] == 112) {
                    extension = "m4a";
                } else if (decoded[0] == 82 && decoded[1] == 73
                        && decoded[2] == 70 && decoded[3] == 70) {
                    extension = "wav";
                } else if (decoded[0] == -1 && (decoded[1] & 0xE0) == 224) {
                    extension = "mp3";
                } else if (decoded[0] == 73 && decoded[1] == 68 && decoded[2] == 51) {
                    extension = "mp3";
                } else if (decoded[0] == 79 && decoded[1] == 103 && decoded[2] == 103
                        && decoded[3] == 83) {
                    extension = "ogg";
                } else {
                    extension = "bin";
                }
                // The name joins server_effect_, the current System.nanoTime() value and the
                // extension, so runs made at different times get different names.
                File outFile = CollectionFactory.childFile(inputFile,
                        Strings2.concatStringLongTwoStrings(
                                "server_effect_", ".", extension, System.nanoTime()));
                FileUtils3.writeBytes(outFile, decoded);
                // The file is added to tempFiles before the output check, so it stays recorded
                // even when that check throws.
                processor.tempFiles.add(outFile);
                // A non-null message from Mp4Utils.getOutputError rejects the written file.
                // Otherwise the File itself is the branch's result.
                String outError = Mp4Utils.getOutputError(outFile);
                if (outError != null) {
                    throw CollectionFactory.createException(outError);
                }
                return outFile;
            }
            // Starts two coroutines on Dispatchers.Default in the scope from create before
            // awaiting either one, so they run concurrently. The first yields a SectionKind and
            // the second a boolean, and both are merged into the profile manager's state flow.
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) pendingFile;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = state;
                SectionKind sectionKind;
                bothAwaited: {
                    PendingResult activityInfoResult;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            if (currentState != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Resuming at state 2 restores the first result from pendingResult and
                            // takes the resumed value as the boolean.
                            sectionKind = (SectionKind) pendingResult;
                            ResultUnwrapper2.throwOnFailure(result);
                            break bothAwaited;
                        }
                        // Resuming at state 1 restores the second deferred from pendingItem, where
                        // it was saved before the first await.
                        activityInfoResult = (PendingResult) pendingItem;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        SuspendTaskBlock titleBlock = new SuspendTaskBlock(input, null, 14);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        PendingResult2 titleReadyResult = CoroutineLauncher2.launch(
                                defaultDispatcher, titleBlock, coroutineScope);
                        activityInfoResult = CoroutineLauncher2.launch(defaultDispatcher,
                                ImagineCoroutineLambda.newInstanceWithArgs(pendingSession, owner,
                                        null, 68),
                                coroutineScope);
                        pendingFile = null;
                        pendingValue = null;
                        pendingItem = activityInfoResult;
                        state = 1;
                        Object awaited = titleReadyResult.await(this);
                        if (awaited == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = awaited;
                    }
                    sectionKind = (SectionKind) result;
                    pendingFile = null;
                    pendingValue = null;
                    pendingItem = null;
                    // The SectionKind is saved in pendingResult because the job may park again
                    // while it waits for the second coroutine.
                    pendingResult = sectionKind;
                    state = 2;
                    Object awaited = activityInfoResult.await(this);
                    if (awaited == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    result = awaited;
                }
                boolean meetsMinAge = CollectionFactory.toBoolean(result);
                // A null SectionKind keeps the current section. items and hasValue are copied
                // unchanged, and the boolean replaces the last field.
                MutableStateFlow stateFlow = ((MEmuProfileManager) owner).stateFlow;
                Object currentState3;
                VoiceEffectState currentValue;
                // Retry until the state update wins the compare-and-set.
                do {
                    currentState3 = stateFlow.getValue();
                    currentValue = (VoiceEffectState) currentState3;
                } while (!stateFlow.compareAndSet(currentState3, VoiceEffectState.copy(
                        sectionKind == null ? currentValue.section : sectionKind,
                        currentValue.items, currentValue.hasValue, meetsMinAge)));
                return Unit.INSTANCE;
            }
            default: {
                // Kind 4 is a single pass with no suspension point, so any state other than 0 is
                // rejected. It first checks that the scope from create is still active.
                CoroutineScope mailboxScope =
                        (CoroutineScope) pendingResult;
                if (state != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ContextRunner.ensureActive(mailboxScope);
                ListSourceState listSourceState = (ListSourceState) pendingItem;
                // Markers are added only while the item list is empty, so running again on the
                // same ListSourceState adds no duplicates.
                if (listSourceState.items.isEmpty()) {
                    List pinItems = (List) pendingValue;
                    List iconList = (List) pendingSession;
                    MapController mapController =
                            (MapController) pendingFile;
                    int iconIndex = 0;
                    for (Object pinItem : pinItems) {
                        int currentIndex = iconIndex + 1;
                        // Guards the running index against int overflow before it is used.
                        if (iconIndex < 0) {
                            IterationGuard.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        PinItem pin = (PinItem) pinItem;
                        Number lat = pin.latitude;
                        // A null coordinate becomes 0.0. A non-null coordinate passes through
                        // floatValue, so it keeps only float precision.
                        double latValue = lat != null ? lat.floatValue() : 0.0;
                        Number lng = pin.longitude;
                        double lngValue = lng != null ? lng.floatValue() : 0.0;
                        MarkerSpec mapMarkerOptionsA =
                                new MarkerSpec();
                        mapMarkerOptionsA.position = new LatLng(latValue, lngValue);
                        mapMarkerOptionsA.title = pin.title;
                        mapMarkerOptionsA.visible = true;
                        // iconList is read at the same index as pinItems, so it needs at least as
                        // many entries. A null entry leaves the marker's default icon in place.
                        BitmapHolder2 iconResult2 =
                                (BitmapHolder2) iconList.get(iconIndex);
                        if (iconResult2 != null) {
                            mapMarkerOptionsA.icon = iconResult2;
                        }
                        MapMarker mapMarkerAddMarker =
                                mapController.addMarker(mapMarkerOptionsA);
                        // Each added marker is kept in the state's item list, and that list is
                        // what the emptiness check above tests.
                        listSourceState.items.add(mapMarkerAddMarker);
                        iconIndex = currentIndex;
                    }
                    // Style binding runs only for a non-empty map, and only after all markers
                    // exist.
                    Map styleData = ((ListSourceState) pendingItem).map;
                    if (styleData != null && !styleData.isEmpty()) {
                        MapMarkerBinder.bind(
                                (Context) input,
                                (ListSourceState) pendingItem,
                                (List) pendingValue,
                                styleData);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
