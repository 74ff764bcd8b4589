/*
 * Runs one of seven suspend blocks, chosen by caseIndex: an anchored-drag animation update (0), a
 * block run under a timeout with logging (1), loading recent thread messages into a producer (2),
 * timed flash signals (3), audio metadata extraction with a fallback (4), an image download into a
 * shared cache directory (5) and a scheduled-message update (any other index). The constructors
 * set caseIndex and place their arguments in the generic fields, and the meaning of each field
 * differs per case. create copies those fields into a fresh instance for each coroutine start,
 * invoke starts it, and invokeSuspend dispatches on caseIndex. Each block is a state machine on
 * label: it saves its locals into fields and bumps label before each suspending call, so a later
 * invokeSuspend resumes after that call.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.foundation.gestures.UpdatableAnimationState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerScheduleMessageSender;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.smartcapture.config.FlashLightTimingEntry;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.media.HatchMediaStore$downloadCloudflare$2$2;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendingTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 means first entry, and each block sets a higher value
     * just before a call that may suspend. The value picks the branch that runs when the coroutine
     * machinery calls invokeSuspend again with the call's result.
     */
    public int label;
    // Selects which of the suspend blocks this instance runs.
    public final int caseIndex;
    /**
     * Generic slot. It holds the view model in the default case, the media store in case 5, the
     * controller in case 0 and the flash challenge state in case 3. Case 1 reuses it for its saved
     * log prefix, and cases 2 and 4 clear it before suspending.
     */
    public Object receiver;
    /**
     * Generic slot. It holds the request object in cases 5 and default, the Uri in case 4, the
     * session in case 2, the signal collector in case 3, and the value returned on timeout,
     * cancellation or error in case 1.
     */
    public Object input;
    /**
     * Generic slot. Depending on the case it holds the lambda receiver passed to create, the
     * animation state, the Context, the event logger factory or the failure callback. Several
     * blocks null it before suspending.
     */
    public Object scope;
    /**
     * Generic slot. It holds the success callback, log tag, interpolator or Function1 depending on
     * the case. Blocks 3 and 5 also store their live iterator or in-progress key here across a
     * suspension.
     */
    public Object callback;
    /**
     * Despite the name, only case 1 uses this as a timeout. Case 2 uses it as the request time,
     * case 3 as the elapsed milliseconds, case 5 as the account id snapshot, and the default case
     * as the time whose zone offset is sent.
     */
    public long timeoutMs;
    /**
     * Generic slot. It holds the suspend block, the MediaMetadataRetriever, the schedule state, or
     * the lambda receiver in case 0. Case 3 uses it for the signal currently being waited on.
     */
    public Object payload;

    /**
     * Body for case 5. Under the store's lock it checks the store is open, prepares the
     * per-account shared-images directory, picks the target file and registers an in-progress key.
     * It then awaits downloadToFile and returns the resulting File. Every exit path, whether
     * success, synchronous throw or failed resume, removes that key from pendingFiles again.
     */
    public static Object downloadCloudflareImage(Object obj, Object obj2) {
        HatchMediaStore hatchMediaStore;
        HatchMediaStore hatchMediaStore2;
        File file;
        SuspendingTaskRunner suspendingTaskRunner = (SuspendingTaskRunner) obj;
        CoroutineScope coroutineScope2 = (CoroutineScope) suspendingTaskRunner.scope;
        // Marker returned by suspending calls when they did not finish. It is passed straight back
        // up so the caller knows this coroutine is parked.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = suspendingTaskRunner.label;
        Object obj3;
        File file3;
        // Label 1 means we are resuming after downloadToFile, so obj2 holds the download's result.
        // Any other non-zero label is an impossible state.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedCoroutineState();
            }
            // On resume, the in-progress key is read back from callback, where it was saved before
            // suspending, so the cleanup below can remove the right entry.
            obj3 = suspendingTaskRunner.callback;
        } else {
            // On first entry obj2 is the start value. If it carries a failure, this rethrows
            // before any work happens.
            ResultUnwrapper2.throwOnFailure(obj2);
            // This key, derived from the coroutine's context, is what gets added to and later
            // removed from pendingFiles for this download.
            Object newKey = ContextUtils2.newKey(coroutineScope2.getCoroutineContext());
            HatchMediaStore hatchMediaStore3 = (HatchMediaStore) suspendingTaskRunner.receiver;
            Object obj5 = hatchMediaStore3.lock;
            CloudflareRequest cloudflareRequest = (CloudflareRequest) suspendingTaskRunner.input;
            long longValue;
            // The closed check, directory creation, pendingFiles registration and account id read
            // all happen under the store's lock. This keeps them consistent with anything else
            // that holds the lock, such as checkAccountUnchanged.
            synchronized (obj5) {
                if (hatchMediaStore3.closed) {
                    throw CoroutineUtils.storeClosedError();
                }
                File sharedDir = CommonUtils.newFile(hatchMediaStore3.cacheDir, StringUtils2.concatLongString(hatchMediaStore3.accountId, "/shared-images"));
                // mkdirs returns false both on failure and when the directory already exists. Only
                // a path that is still not a directory is treated as an error.
                if (!sharedDir.mkdirs()) {
                    if (!sharedDir.isDirectory()) {
                        throw CoroutineUtils.storeClosedError();
                    }
                }
                // The file name is a hash of the URI with its query and fragment cleared. Two URIs
                // that differ only there, such as the same path with ?a=1 and ?a=2, therefore map
                // to the same cached file.
                file = CommonUtils.newFile(sharedDir, HatchMediaStore.hashName(CoroutineUtils.uriToString(ResultWrapper.buildUri(cloudflareRequest.uri.buildUpon().clearQuery().fragment(null)))));
                // The key is registered before leaving the lock. Each path below removes it, so a
                // failed download does not leave a stale entry.
                hatchMediaStore3.pendingFiles.add(newKey);
                // Snapshot of the account id taken under the lock. It is handed to the download
                // callback object and saved across the suspension, so later checks can compare
                // against the account that started the download.
                longValue = LayoutHelpers.boxLong(hatchMediaStore3.accountId).longValue();
            }
            obj3 = newKey;
            try {
                HatchMediaStore hatchMediaStore4 = (HatchMediaStore) suspendingTaskRunner.receiver;
                CloudflareRequest cloudflareRequest2 = (CloudflareRequest) suspendingTaskRunner.input;
                // State is saved before the suspending call: scope and payload are dropped, the
                // key goes in callback for the resume path, the account snapshot goes in
                // timeoutMs, and label 1 marks the resume point.
                HatchMediaStore$downloadCloudflare$2$2 hatchMediaStore$downloadCloudflare$2$2 = new HatchMediaStore$downloadCloudflare$2$2(cloudflareRequest2, hatchMediaStore4, file, null, longValue);
                suspendingTaskRunner.scope = null;
                suspendingTaskRunner.callback = newKey;
                suspendingTaskRunner.payload = null;
                suspendingTaskRunner.timeoutMs = longValue;
                suspendingTaskRunner.label = 1;
                // This either returns the File directly, which falls through to the cleanup below,
                // or returns the suspension marker, in which case the coroutine parks until label
                // 1 resumes it.
                Object downloadToFile = HatchMediaStore.downloadToFile(hatchMediaStore4, file, suspendingTaskRunner, hatchMediaStore$downloadCloudflare$2$2);
                if (downloadToFile == coroutine_suspended) {
                    return coroutine_suspended;
                }
                obj2 = downloadToFile;
            } catch (Throwable th) {
                hatchMediaStore = (HatchMediaStore) suspendingTaskRunner.receiver;
                Object obj4 = hatchMediaStore.lock;
                synchronized (obj4) {
                    hatchMediaStore.pendingFiles.remove(obj3);
                }
                throw th;
            }
        }
        // On resume, throwOnFailure rethrows a failed download result. The catch then removes the
        // key before propagating, the same as in the synchronous case.
        try {
            if (i != 0) {
                ResultUnwrapper2.throwOnFailure(obj2);
            }
            file3 = (File) obj2;
        } catch (Throwable th) {
            hatchMediaStore = (HatchMediaStore) suspendingTaskRunner.receiver;
            Object obj4 = hatchMediaStore.lock;
            synchronized (obj4) {
                hatchMediaStore.pendingFiles.remove(obj3);
            }
            throw th;
        }
        // Success path: the key is removed under the lock before the downloaded File is returned.
        hatchMediaStore2 = (HatchMediaStore) suspendingTaskRunner.receiver;
        Object obj6 = hatchMediaStore2.lock;
        Object obj7 = obj3;
        synchronized (obj6) {
            hatchMediaStore2.pendingFiles.remove(obj7);
        }
        return file3;
    }

    /**
     * Body for case 4. On first entry it points the MediaMetadataRetriever in payload at the Uri
     * in input, reading through the Context in scope, and extracts one metadata string. It then
     * runs PageLoadCoroutine on the provided dispatcher with the Function1 from callback, that
     * string and the timeoutMs value. If extraction or that first call fails with an Exception, it
     * logs a warning and runs PageFallbackCoroutine instead. The retriever is released on every
     * exit, and release failures are only logged.
     */
    public static Object extractAudioDuration(Object obj, Object obj2) {
        TaskDispatcher dispatcher;
        Function1 function1;
        SuspendingTaskRunner suspendingTaskRunner = (SuspendingTaskRunner) obj;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = suspendingTaskRunner.label;
        // Log text used whenever releasing the retriever fails.
        String releaseFailedMessage = StringTable7.getString(214);
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj2);
        }
        try {
            Exception extractError = null;
            // Label 0 does the extraction. Any Exception thrown while reading metadata or starting
            // the dispatcher call is captured in extractError rather than propagated, so the
            // fallback can run.
            if (i == 0) {
                try {
                    ((MediaMetadataRetriever) suspendingTaskRunner.payload).setDataSource((Context) suspendingTaskRunner.scope, (Uri) suspendingTaskRunner.input);
                    String extractMetadata = ((MediaMetadataRetriever) suspendingTaskRunner.payload).extractMetadata(9);
                    // Both the normal and fallback paths hand their work to the dispatcher
                    // returned here through withContext, suspending this coroutine until it
                    // completes.
                    dispatcher = DispatcherProvider.dispatcher();
                    function1 = (Function1) suspendingTaskRunner.callback;
                    long j = suspendingTaskRunner.timeoutMs;
                    PageLoadCoroutine pageLoadCoroutine = new PageLoadCoroutine(function1, extractMetadata, null, 1, j);
                    // receiver is cleared before suspending. Label 1 marks the resume point after
                    // the first dispatcher call.
                    suspendingTaskRunner.receiver = null;
                    suspendingTaskRunner.label = 1;
                    if (CoroutineLauncher2.withContext(suspendingTaskRunner, dispatcher, pageLoadCoroutine) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    extractError = e;
                }
            } else if (i == 1) {
                try {
                    ResultUnwrapper2.throwOnFailure(obj2);
                } catch (Exception e) {
                    extractError = e;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj2);
            }
            // extractError is non-null only when label 0 or 1 hit an Exception. In that case the
            // fallback block runs under label 2.
            if (extractError != null) {
                LoggerHelper.warnWithCause("AiVoiceNoteHelper", extractError, "Failed to extract audio duration, using fallback");
                dispatcher = DispatcherProvider.dispatcher();
                function1 = (Function1) suspendingTaskRunner.callback;
                long j2 = suspendingTaskRunner.timeoutMs;
                PageFallbackCoroutine pageFallbackCoroutine = new PageFallbackCoroutine(function1, null, 11, j2);
                suspendingTaskRunner.receiver = null;
                suspendingTaskRunner.label = 2;
                if (CoroutineLauncher2.withContext(suspendingTaskRunner, dispatcher, pageFallbackCoroutine) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        } catch (Throwable th) {
            try {
                ((MediaMetadataRetriever) suspendingTaskRunner.payload).release();
            } catch (Exception e) {
                LoggerHelper.warnWithCause("AiVoiceNoteHelper", e, releaseFailedMessage);
                throw th;
            }
            throw th;
        }
        // Normal completion also releases the retriever. A release failure here is logged and
        // swallowed, so the block still returns Unit.
        try {
            ((MediaMetadataRetriever) suspendingTaskRunner.payload).release();
        } catch (Exception e) {
            LoggerHelper.warnWithCause("AiVoiceNoteHelper", e, releaseFailedMessage);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the default case. It sends the scheduled message update through the view model's
     * sender, then updates the view model's state flows from the result. On success it runs the
     * callback stored in callback. On a consent failure it runs the one stored in scope. Any
     * Exception resets the result state to the current time index and hands scope to
     * ResultWrapper.notifyCancelled.
     */
    public static Object sendScheduledMessage(Object obj, Object obj2) {
        Function0 function0;
        SuspendingTaskRunner suspendingTaskRunner = (SuspendingTaskRunner) obj;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = suspendingTaskRunner.label;
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj2);
        } else if (i != 1) {
            throw CoroutineUtils.unexpectedCoroutineState();
        }
        try {
            if (i == 0) {
                ScheduleMessageViewModel scheduleMessageViewModel2 = (ScheduleMessageViewModel) suspendingTaskRunner.receiver;
                MessengerScheduleMessageSender messengerScheduleMessageSender = scheduleMessageViewModel2.messageSender;
                String str = ((ScheduleRequest) suspendingTaskRunner.input).messageId;
                ScheduleMessageState scheduleMessageState = (ScheduleMessageState) suspendingTaskRunner.payload;
                String str2 = scheduleMessageState.threadKey;
                long j = suspendingTaskRunner.timeoutMs;
                String id = scheduleMessageState.timeZone.getID();
                // The zone offset at the scheduled time is converted from milliseconds to whole
                // seconds. For example, a zone two hours ahead of UTC at that instant gives
                // 7200000 / 1000 = 7200.
                Integer boxInt = NumberBoxes.boxInt(((ScheduleMessageState) suspendingTaskRunner.payload).timeZone.getOffset(suspendingTaskRunner.timeoutMs) / 1000);
                // Label 1 is set before the call, so if updateScheduledMessage suspends, the next
                // invokeSuspend takes the resume branch with its result.
                suspendingTaskRunner.label = 1;
                obj2 = messengerScheduleMessageSender.updateScheduledMessage(boxInt, str, str2, id, suspendingTaskRunner, j);
                if (obj2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj2);
            }
            GraphQlResult graphQlResult = (GraphQlResult) obj2;
            ScheduleMessageViewModel scheduleMessageViewModel3 = (ScheduleMessageViewModel) suspendingTaskRunner.receiver;
            Function0 function03 = (Function0) suspendingTaskRunner.callback;
            function0 = (Function0) suspendingTaskRunner.scope;
            // On success the draft state is replaced by a copy carrying a fixed status value, the
            // result state goes to idle, and then the success callback runs.
            if (graphQlResult instanceof GraphQlSuccess) {
                MutableStateFlow stateFlowHolder = scheduleMessageViewModel3.draftState;
                stateFlowHolder.setValue(ScheduleMessageState.withStatus((ScheduleMessageState) stateFlowHolder.getValue(), 516079));
                scheduleMessageViewModel3.resultState.setValue(ScheduleIdleState.IDLE);
                function03.invoke();
            } else if (graphQlResult instanceof ConsentFailure) {
                int timeIndexOf = ScheduleMessageState.timeIndexOf(scheduleMessageViewModel3);
                MutableStateFlow stateFlowHolder2 = scheduleMessageViewModel3.resultState;
                ScheduleTimeState scheduleTimeState = new ScheduleTimeState();
                scheduleTimeState.timeIndex = timeIndexOf;
                MutableStateHolder.dispatch(null, scheduleTimeState, (MutableStateHolder) stateFlowHolder2);
                function0.invoke();
            } else {
                throw CoroutineUtils.unexpectedResultType();
            }
        } catch (Exception unused) {
            ScheduleMessageViewModel scheduleMessageViewModel = (ScheduleMessageViewModel) suspendingTaskRunner.receiver;
            int timeIndexOf2 = ScheduleMessageState.timeIndexOf(scheduleMessageViewModel);
            MutableStateFlow stateFlowHolder3 = scheduleMessageViewModel.resultState;
            ScheduleTimeState scheduleTimeState2 = new ScheduleTimeState();
            scheduleTimeState2.timeIndex = timeIndexOf2;
            MutableStateHolder.dispatch(null, scheduleTimeState2, (MutableStateHolder) stateFlowHolder3);
            ResultWrapper.notifyCancelled(suspendingTaskRunner.scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 0. It first sets the animation state's A00 field from
     * AnchoredDraggableController.computeOffset, using the interpolator, controller and timeoutMs
     * value. It then calls the state's A00 method with a SelectionAction and a SelectionCallback
     * built from the same objects and the lambda receiver saved in payload.
     */
    public static Object updateAnimationState(Object obj, Object obj2) {
        SuspendingTaskRunner suspendingTaskRunner = (SuspendingTaskRunner) obj;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = suspendingTaskRunner.label;
        // Label 0 does the setup and the suspending call. Label 1 only checks the result for
        // failure, and any other label is an impossible state.
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj2);
            Object obj3 = suspendingTaskRunner.payload;
            UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) suspendingTaskRunner.scope;
            AnchoredDraggableController anchoredDraggableController = (AnchoredDraggableController) suspendingTaskRunner.receiver;
            updatableAnimationState.A00 = AnchoredDraggableController.computeOffset((Interpolator2) suspendingTaskRunner.callback, anchoredDraggableController, suspendingTaskRunner.timeoutMs);
            UpdatableAnimationState updatableAnimationState2 = (UpdatableAnimationState) suspendingTaskRunner.scope;
            AnchoredDraggableController anchoredDraggableController2 = (AnchoredDraggableController) suspendingTaskRunner.receiver;
            // The receiver passed to create, held in payload, and the AnimationJob in input are
            // captured by the callback together with the animation state and controller.
            SelectionCallback selectionCallback = new SelectionCallback(2, obj3, suspendingTaskRunner.input, updatableAnimationState2, anchoredDraggableController2);
            SelectionAction selectionAction = new SelectionAction(0, (Interpolator2) suspendingTaskRunner.callback, anchoredDraggableController2, updatableAnimationState2);
            suspendingTaskRunner.label = 1;
            // The coroutine parks here if the animation call suspends. Resuming with label 1 only
            // rethrows a failure.
            if (updatableAnimationState2.A00(suspendingTaskRunner, selectionAction, selectionCallback) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw CoroutineUtils.unexpectedCoroutineState();
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws CancellationException, under the store's lock, when the store is closed, its
     * accountId differs from the given snapshot, or the session state's account key no longer
     * equals the store's accountKey. Using CancellationException lets a coroutine that calls this
     * stop as cancelled rather than failed.
     */
    public static final void checkAccountUnchanged(HatchMediaStore hatchMediaStore, long accountId) {
        synchronized (hatchMediaStore.lock) {
            if (hatchMediaStore.closed || hatchMediaStore.accountId != accountId || !ObjectChecks.areEqual(((MediaSessionState) hatchMediaStore.sessionState).accountKey, hatchMediaStore.accountKey)) {
                throw new CancellationException("Cloudflare image account changed");
            }
        }
    }

    /**
     * General constructor, used by create for cases 1 and 4, with caseIndex taken from the
     * argument. The argument order maps obj to scope and obj2 to payload, which differs from the
     * parameter order.
     */
    @NeverInline
    public SuspendingTaskRunner(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i, long j) {
        // The arity 2 matches the two-argument invoke this lambda implements.
        super(2, continuation);
        this.caseIndex = i;
        this.payload = obj2;
        this.scope = obj;
        this.input = obj3;
        this.callback = obj4;
        this.timeoutMs = j;
    }

    /**
     * Constructor for the scheduled-message update. Any caseIndex outside 0 to 5 falls to the
     * default branches, so 6 selects sendScheduledMessage.
     */
    @NeverInline
    public SuspendingTaskRunner(ScheduleMessageState scheduleMessageState, ScheduleMessageViewModel scheduleMessageViewModel, ScheduleRequest scheduleRequest, Continuation continuation, Function0 function0, Function0 function02, long j) {
        super(2, continuation);
        this.caseIndex = 6;
        this.receiver = scheduleMessageViewModel;
        this.input = scheduleRequest;
        this.payload = scheduleMessageState;
        this.timeoutMs = j;
        this.scope = function0;
        this.callback = function02;
    }

    /**
     * Builds a new instance for each coroutine start, copying the captured fields and placing the
     * lambda receiver obj in a case-specific field. Case 0 puts it in payload, case 3 in input,
     * and cases 2 and 5 in scope, which becomes the producer or the CoroutineScope. Cases 1, 4 and
     * default do not use it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendingTaskRunner suspendingTaskRunner;
        switch (this.caseIndex) {
            case 0:
                UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) this.scope;
                AnchoredDraggableController anchoredDraggableController = (AnchoredDraggableController) this.receiver;
                Interpolator2 interpolator2 = (Interpolator2) this.callback;
                long j = this.timeoutMs;
                // The case 0 constructor takes the interpolator, controller and animation state in
                // that order and stores them in callback, receiver and scope.
                SuspendingTaskRunner suspendingTaskRunner2 = new SuspendingTaskRunner(interpolator2, anchoredDraggableController, updatableAnimationState, continuation, (AnimationJob) this.input, j);
                suspendingTaskRunner2.payload = obj;
                return suspendingTaskRunner2;
            case 1:
                // Cases 1 and 4 copy all four object slots and timeoutMs unchanged. receiver is
                // not copied, because those blocks only use it as scratch space.
                return new SuspendingTaskRunner(this.scope, this.payload, this.input, this.callback, continuation, 1, this.timeoutMs);
            case 2:
                // Case 2 keeps only the session and request time. The receiver assigned to scope
                // after the switch is the message producer.
                suspendingTaskRunner = new SuspendingTaskRunner((FbUserSession) this.input, continuation, this.timeoutMs);
                break;
            case 3:
                // Case 3 keeps only the flash challenge state. The receiver goes to input because
                // that block reads its collector from there.
                SuspendingTaskRunner suspendingTaskRunner3 = new SuspendingTaskRunner((FlashChallengeState) this.receiver, continuation);
                suspendingTaskRunner3.input = obj;
                return suspendingTaskRunner3;
            case 4:
                return new SuspendingTaskRunner(this.scope, this.payload, this.input, this.callback, continuation, 4, this.timeoutMs);
            case 5:
                HatchMediaStore hatchMediaStore = (HatchMediaStore) this.receiver;
                // Case 5 keeps the request and store. The receiver assigned to scope after the
                // switch is the CoroutineScope whose context supplies the in-progress key.
                suspendingTaskRunner = new SuspendingTaskRunner((CloudflareRequest) this.input, hatchMediaStore, continuation);
                break;
            default:
                return new SuspendingTaskRunner((ScheduleMessageState) this.payload, (ScheduleMessageViewModel) this.receiver, (ScheduleRequest) this.input, continuation, (Function0) this.scope, (Function0) this.callback, this.timeoutMs);
        }
        // Only cases 2 and 5 reach here via break. Every other case returns its instance directly.
        suspendingTaskRunner.scope = obj;
        return suspendingTaskRunner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SuspendingTaskRunner) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.caseIndex) {
            case 0:
                return updateAnimationState(this, o);
            case 1: {
                // Runs the payload block with a timeout and logs timeouts, cancellations and failures.
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                String prefix;
                LoggedEvent event;
                // Breaking out of this labeled block jumps to the timeout logging below. Falling
                // off its end reaches the generic error logging instead.
                timedOut:
                {
                    Throwable error;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineUtils.unexpectedCoroutineState();
                        }
                        // Resume after runWithTimeout. The log prefix comes back from receiver,
                        // where it was saved before suspending.
                        prefix = (String) this.receiver;
                        try {
                            // A successful result is returned unchanged. A timeout, cancellation
                            // or other failure is routed the same way as on first entry.
                            ProviderFactory.throwIfFailure(o);
                            return o;
                        } catch (OperationTimeoutException timeout) {
                            break timedOut;
                        } catch (CancellationException cancelled) {
                            LoggerHelper.warn("AVATAR_ARTIFACTO", StringUtils2.concat(prefix, "Operation was cancelled"));
                            return this.input;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        // First entry: the optional tag in callback becomes a bracketed prefix for
                        // every log line of this run. With no tag the prefix is an empty string.
                        ProviderFactory.throwIfFailure(o);
                        Object tag = this.callback;
                        if (tag != null) {
                            prefix = CommonUtils.appendAndBuild("] ", CommonUtils.builderOf(tag, "["));
                        } else {
                            prefix = null;
                        }
                        if (prefix == null) {
                            prefix = "";
                        }
                        try {
                            long timeout = this.timeoutMs;
                            SuspendBlock block = (SuspendBlock) this.payload;
                            TimedBlockRunner blockRunner = new TimedBlockRunner(block, null, 0);
                            // The prefix is saved before suspending so the resume branch can log
                            // with it.
                            this.receiver = prefix;
                            this.label = 1;
                            // runWithTimeout either completes and its value is returned, or parks
                            // the coroutine. A timeout surfaces as OperationTimeoutException, on
                            // this call or on resume.
                            Object result = TimeoutRunner.runWithTimeout(this, blockRunner, timeout);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            return result;
                        } catch (OperationTimeoutException timeout) {
                            break timedOut;
                        } catch (CancellationException cancelled) {
                            LoggerHelper.warn("AVATAR_ARTIFACTO", StringUtils2.concat(prefix, "Operation was cancelled"));
                            return this.input;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Any other failure is logged as an error with its cause, then reported as an
                    // event when the factory returns one.
                    LoggerHelper.errorWithCause("AVATAR_ARTIFACTO", MessageUtils.withThrowable(error, "An error occurred: ", CommonUtils.newBuilder(prefix)), error);
                    event = ((EventLoggerFactory) this.scope).createEvent("artifacto_unknown", 857487229);
                    // createEvent may return null, in which case nothing is reported and only the
                    // log line remains.
                    if (event != null) {
                        event.setThrowable(error);
                        event.report();
                    }
                    // On error, as on timeout and cancellation, the value in input is returned in
                    // place of the block's result.
                    return this.input;
                }
                // Timeout path: the warning includes the configured timeoutMs, and the event, when
                // created, records it as a long before reporting.
                LoggerHelper.warn("AVATAR_ARTIFACTO", StringUtils2.concatAround(prefix, "Operation timed out (", " ms)", this.timeoutMs));
                event = ((EventLoggerFactory) this.scope).createEvent("artifacto_timeout", 857487229);
                if (event != null) {
                    event.addLong("timeout", this.timeoutMs);
                    event.report();
                }
                return this.input;
            }
            case 2: {
                // Loads recent thread messages from the mailbox and offers them to the producer.
                MessageProducer producer = (MessageProducer) this.scope;
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = o;
                // Label 0 loads and offers the messages. Label 1 resumes after the mailbox load.
                // Any other label, reached after awaitClose, only checks for failure and leaves
                // the switch to return Unit.
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        ResultUnwrapper2.throwOnFailure(o);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(o);
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    // The feature gate and config value come from lookups on the session.
                    // requestedAt is the timeoutMs value, which this case uses as a request time.
                    FeatureGate featureGate = (FeatureGate) InjectorLookup.getInstance(this.input, 82010);
                    UserSessionImpl session = (UserSessionImpl) this.input;
                    long requestedAt = this.timeoutMs;
                    int configValue = CoroutineUtils.getIntConfig(ProviderFactory.configFor(session, 0), 72622360764941502L);
                    EntrypointFeature entrypoint = EntrypointFeature.THREAD_DETERMINISTIC_ENTRYPOINT;
                    // State is saved and label 1 is set before the load, so a suspended mailbox
                    // task resumes into the label 1 branch.
                    this.scope = producer;
                    this.callback = null;
                    this.label = 1;
                    // With the entrypoint feature off, no mailbox request is made. result stays
                    // null, which later becomes an empty list.
                    if (!featureGate.isEnabled(entrypoint)) {
                        result = null;
                    } else {
                        // A pending result tied to this continuation is completed by
                        // ResultCallback when the mailbox future finishes. getOrSuspend yields
                        // either the value already available or the suspension marker.
                        ConsumptionRepositoryProvider provider = new ConsumptionRepositoryProvider(session, 115730);
                        PendingResult pending = ContinuationFactory.newPending(this);
                        MailboxFeature mailboxFeature = (MailboxFeature) provider.get();
                        ResultCallback resultCallback = new ResultCallback(pending, 108);
                        MailboxApiHandle task = CoroutineUtils.createMailboxTask(mailboxFeature, 0);
                        MailboxFutureImpl future = CancellableTask.create(task, resultCallback);
                        BooleanUtils2.attach(future, task, new MailboxRequestTask(configValue, 28, requestedAt, mailboxFeature, future), false);
                        result = pending.getOrSuspend();
                    }
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // A null result, whether the gate was off or nothing was loaded, is offered as the
                // shared empty list rather than null.
                List list = (List) result;
                Object messages;
                if (list != null) {
                    ArrayList threadMessages = CommonUtils.newArrayList();
                    messages = threadMessages;
                    for (Object item : list) {
                        // Only HashMap entries that have a message_text string and a timestamp_ms
                        // number become ThreadMessages. For example, a map with text but no
                        // timestamp is skipped.
                        if (item instanceof HashMap) {
                            Map map = (Map) item;
                            String text = MapReader.stringValue("message_text", map);
                            if (text != null) {
                                Number number = CoroutineUtils.getNumber("timestamp_ms", map);
                                if (number != null) {
                                    long timestampMs = number.longValue();
                                    // A missing thread key, sender name or thread name becomes an
                                    // empty string, so every built message has non-null strings.
                                    String threadKey = CommonUtils.getString(KeyStrings.get(2), map);
                                    if (threadKey == null) {
                                        threadKey = "";
                                    }
                                    String senderName = CommonUtils.getString(SharedStrings.get(839), map);
                                    if (senderName == null) {
                                        senderName = "";
                                    }
                                    String threadName = CommonUtils.getString("thread_name", map);
                                    if (threadName == null) {
                                        threadName = "";
                                    }
                                    // oneToOne is the negation of the is_group_thread check on the
                                    // map.
                                    boolean oneToOne = !ObjectChecks.isTrue(map.get("is_group_thread"));
                                    ThreadMessage message = new ThreadMessage();
                                    message.messageText = text;
                                    message.threadKey = threadKey;
                                    message.senderName = senderName;
                                    message.timestampMs = timestampMs;
                                    message.threadName = threadName;
                                    message.oneToOne = oneToOne;
                                    threadMessages.add(message);
                                }
                            }
                        }
                    }
                } else {
                    messages = EmptyLists.EMPTY;
                }
                // The request time and the offered list are stored together in a static cache
                // before the producer sees them.
                RecentMessagesCache.lastResult = Pair2.of(LayoutHelpers.boxLong(this.timeoutMs), messages);
                producer.offer(messages);
                CloseCallback closeCallback = new CloseCallback(134);
                // Fields are cleared before awaitClose so this coroutine no longer holds the
                // producer or other objects while parked. Label 2 makes the resume branch just
                // finish.
                this.scope = null;
                this.callback = null;
                this.payload = null;
                this.receiver = null;
                this.label = 2;
                // This suspends until the producer is closed, keeping the channel open after the
                // single offer.
                if (ChannelUtils.awaitClose(this, closeCallback, producer) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 3: {
                // Emits flash on/off signals at the merged timing boundaries, then the end signal.
                SignalCollector collector = (SignalCollector) this.input;
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 resumes after a delay, label 2 after an emit, and label 0 builds the
                // signal list. After resuming, the loop continues with the saved iterator and
                // elapsed time.
                int i = this.label;
                Iterator iterator;
                long elapsedMs;
                if (i != 0) {
                    TimedSignal current;
                    // Label 2: the emit of the saved signal has finished, so only its failure is
                    // checked before advancing.
                    if (i != 1) {
                        current = (TimedSignal) this.payload;
                        iterator = (Iterator) this.callback;
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        // Label 1: the delay for the saved signal has finished. The same state is
                        // saved again with label 2, and the signal is emitted.
                        long savedElapsedMs = this.timeoutMs;
                        current = (TimedSignal) this.payload;
                        iterator = (Iterator) this.callback;
                        ResultUnwrapper2.throwOnFailure(o);
                        FlashSignal signal = current.signal;
                        this.input = collector;
                        this.scope = null;
                        this.callback = iterator;
                        this.payload = current;
                        this.timeoutMs = savedElapsedMs;
                        this.label = 2;
                        if (collector.emit(signal, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // After a resumed emit, elapsed time moves to that signal's time. Reaching the
                    // end signal breaks out of the switch and finishes.
                    elapsedMs = current.timeMs;
                    if (ObjectChecks.areEqual(current.signal, FlashEndSignal.INSTANCE)) {
                        break;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    // Builds on/off signals from the configured timing entries, adds an end signal
                    // at durationMs, and orders them for emission.
                    ArrayList signals = CommonUtils.newArrayList();
                    List entries = ((FlashChallengeState) this.receiver).timingConfig.entries;
                    ArrayList ranges = ListCopier2.newArrayListSized(entries);
                    // Each entry's seconds become millisecond bounds, with negatives clamped to 0.
                    // For example, start 1.5 s with duration 0.5 s gives 1500 to 2000 ms.
                    for (FlashLightTimingEntry entry : (List<FlashLightTimingEntry>) entries) {
                        double startSeconds = entry.startSeconds;
                        long startMs = (long) (startSeconds * 1000.0);
                        if (startMs < 0L) {
                            startMs = 0L;
                        }
                        long endMs = (long) ((startSeconds + entry.durationSeconds) * 1000.0);
                        if (endMs < 0L) {
                            endMs = 0L;
                        }
                        TimeRange range = new TimeRange();
                        range.startMs = startMs;
                        range.endMs = endMs;
                        ranges.add(range);
                    }
                    // Ranges whose end is not after their start are dropped. A zero duration, or
                    // one clamped so that end equals start, emits nothing.
                    AbstractCollection nonEmptyRanges = CommonUtils.newArrayList();
                    Iterator rangeIterator = ranges.iterator();
                    while (rangeIterator.hasNext()) {
                        Object next = rangeIterator.next();
                        TimeRange range = (TimeRange) next;
                        if (range.endMs > range.startMs) {
                            nonEmptyRanges.add(next);
                        }
                    }
                    // The merge below only compares each range with the last merged one, so it
                    // combines every overlap only when this order is by ascending start.
                    List sortedRanges = ListUtils.sortedWith(nonEmptyRanges, new IndexedComparator(8));
                    // Merge overlapping or touching ranges.
                    ArrayList mergedRanges = CommonUtils.newArrayList();
                    for (TimeRange range : (List<TimeRange>) sortedRanges) {
                        TimeRange last = (TimeRange) ListUtils.lastOrNull(mergedRanges);
                        if (last != null) {
                            long startMs = range.startMs;
                            long lastEndMs = last.endMs;
                            // Overlapping or touching ranges combine. For example, 0 to 1000 and
                            // 800 to 1500 become 0 to 1500, and a following 1500 to 2000 extends
                            // that to 0 to 2000.
                            if (startMs <= lastEndMs) {
                                int lastIndex = mergedRanges.size() - 1;
                                long max = Math.max(lastEndMs, range.endMs);
                                long lastStartMs = last.startMs;
                                TimeRange combined = new TimeRange();
                                combined.startMs = lastStartMs;
                                combined.endMs = max;
                                mergedRanges.set(lastIndex, combined);
                                continue;
                            }
                        }
                        mergedRanges.add(range);
                    }
                    // Each merged range contributes an on signal at its start and an off signal at
                    // its end.
                    for (TimeRange range : (ArrayList<TimeRange>) mergedRanges) {
                        long startMs = range.startMs;
                        FlashToggleSignal onSignal = new FlashToggleSignal();
                        onSignal.on = true;
                        TimedSignal start = new TimedSignal();
                        start.timeMs = startMs;
                        start.signal = onSignal;
                        signals.add(start);
                        long endMs = range.endMs;
                        FlashToggleSignal offSignal = new FlashToggleSignal();
                        offSignal.on = false;
                        TimedSignal end = new TimedSignal();
                        end.timeMs = endMs;
                        end.signal = offSignal;
                        signals.add(end);
                    }
                    // The end signal is placed at the challenge's total duration and is ordered
                    // along with the toggle signals.
                    long durationMs = ((FlashChallengeState) this.receiver).durationMs;
                    FlashEndSignal endSignal = FlashEndSignal.INSTANCE;
                    TimedSignal finish = new TimedSignal();
                    finish.timeMs = durationMs;
                    finish.signal = endSignal;
                    signals.add(finish);
                    if (signals.size() > 1) {
                        ListSorter.sortWith(signals, new IndexedComparator(9));
                    }
                    iterator = signals.iterator();
                    elapsedMs = 0L;
                }
                // Each step waits the gap from the previous signal's time. For signals at 0, 1500
                // and 2000 ms the waits are 0, 1500 and 500 ms.
                while (iterator.hasNext()) {
                    TimedSignal next = (TimedSignal) iterator.next();
                    long waitMs = next.timeMs - elapsedMs;
                    // The iterator, the current signal and the elapsed time are saved in fields
                    // with label 1, so a suspended delay resumes at the right signal.
                    this.input = collector;
                    this.scope = null;
                    this.callback = iterator;
                    this.payload = next;
                    this.timeoutMs = elapsedMs;
                    this.label = 1;
                    if (DelayUtils.delay(this, waitMs) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    FlashSignal signal = next.signal;
                    this.input = collector;
                    this.scope = null;
                    this.callback = iterator;
                    this.payload = next;
                    this.timeoutMs = elapsedMs;
                    this.label = 2;
                    // The emit runs with label 2 and the same saved state, so a suspended emit
                    // resumes in the label 2 branch.
                    if (collector.emit(signal, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    elapsedMs = next.timeMs;
                    // The end signal stops emission, so any signals after it in iteration order
                    // are never sent.
                    if (ObjectChecks.areEqual(next.signal, FlashEndSignal.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 4, 5 and default delegate to static helpers that receive this instance as
            // their state.
            case 4:
                return extractAudioDuration(this, o);
            case 5:
                return downloadCloudflareImage(this, o);
            default:
                return sendScheduledMessage(this, o);
        }
        // Reached only when case 2 finishes after awaitClose or case 3 breaks at the end signal on
        // resume.
        return Unit.INSTANCE;
    }

    /**
     * Constructor for case 2. The long is stored in timeoutMs but serves as the request time
     * recorded with the loaded messages.
     */
    @NeverInline
    public SuspendingTaskRunner(FbUserSession fbUserSession, Continuation continuation, long j) {
        super(2, continuation);
        this.caseIndex = 2;
        this.input = fbUserSession;
        this.timeoutMs = j;
    }

    /**
     * Constructor for case 0. The long goes to timeoutMs and is passed to computeOffset.
     */
    @NeverInline
    public SuspendingTaskRunner(Interpolator2 interpolator2, AnchoredDraggableController anchoredDraggableController, UpdatableAnimationState updatableAnimationState, Continuation continuation, AnimationJob animationJob, long j) {
        super(2, continuation);
        this.caseIndex = 0;
        this.scope = updatableAnimationState;
        this.receiver = anchoredDraggableController;
        this.callback = interpolator2;
        this.timeoutMs = j;
        this.input = animationJob;
    }

    /**
     * Constructor for case 3. Only the flash challenge state is captured, and the collector
     * arrives later through create.
     */
    @NeverInline
    public SuspendingTaskRunner(FlashChallengeState flashChallengeState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.receiver = flashChallengeState;
    }

    /**
     * Constructor for case 5. The CoroutineScope is supplied later through create, which stores it
     * in scope.
     */
    @NeverInline
    public SuspendingTaskRunner(CloudflareRequest cloudflareRequest, HatchMediaStore hatchMediaStore, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 5;
        this.receiver = hatchMediaStore;
        this.input = cloudflareRequest;
    }
}
