/*
 * Runs one of many small coroutine bodies chosen by a case index. The constructors and create copy
 * the captured receiver and argument into a new task, invoke builds a task for each call and runs
 * its first step, and invokeSuspend switches on the index to run the chosen body. Each body keeps
 * its resume point in label: 0 runs the start path and 1 resumes after a suspension. The largest
 * bodies parse a framed byte stream for a transport session and dispatch its frames, finish
 * creating that transport, load emoji categories for a picker, and drain a connection engine's
 * command channel.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.BlockRunner;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveDataScopeImpl;

import com.facebook.account.login.helper.credentialmanager.SignInWithGoogleFetchHelper;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;
import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.BufferingInterceptor;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.hatchkit.setup.binding.MessengerMuseThreadsImpl;
import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.meta.common.monad.railway.Result;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.wearable.acdc.common.binderclient.BinderClient;
import com.meta.wearable.acdc.sdk.socket.bluetooth.BluetoothSocketWrapper;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import com.google.common.primitives.Bytes;

/**
 * Holds no state besides the four fields below. Which of receiver and argument are meaningful, and
 * their types, depends entirely on $caseIndex, and each body casts them directly, so a task built
 * with the wrong pairing fails with a ClassCastException when it runs.
 */
public final class ContinuationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 until a body reaches its suspending call, which sets it
     * to 1 just before calling so that the next invokeSuspend on the same instance takes the
     * resume branch instead of starting over.
     */
    public int label;
    /**
     * Selects the body that create, invoke and invokeSuspend run; fixed at construction and
     * carried into every copy made by create, except that an index with no case of its own in
     * create becomes 41 there.
     */
    public final int $caseIndex;
    /**
     * First captured value; some bodies also use it as scratch storage across a suspension, as
     * case 32 keeps its channel cursor here and case 13 clears it before suspending.
     */
    public Object argument;
    /**
     * Second captured value, usually the object whose members the body works on; for cases 36 and
     * 40 and the default, create fills it from its value argument, and case 36 sets it to null
     * before suspending.
     */
    public Object receiver;

    /**
     * Copies both captured values; used by create for most indices, by start, and by case 20 to
     * make a task that has no continuation yet.
     */
    public ContinuationTask(Object argument, Object receiver, Continuation continuation, int caseIndex) {
        $caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
        super(2, continuation);
    }

    /**
     * Leaves argument null; create fills it afterwards for indices 2, 5 and 24, while indices 13
     * and 32 run with argument unset.
     */
    public ContinuationTask(Object receiver, Continuation continuation, int caseIndex) {
        $caseIndex = caseIndex;
        this.receiver = receiver;
        super(2, continuation);
    }

    /**
     * Leaves receiver null so that create can set it from the value passed in, for indices 36, 40
     * and the default.
     */
    public ContinuationTask(Continuation continuation, Object argument, int caseIndex) {
        $caseIndex = caseIndex;
        this.argument = argument;
        super(2, continuation);
    }

    /**
     * Creates the task with a null continuation and hands it to launchIn with the default options,
     * so the task runs only through that launch, inside the given scope.
     */
    @NeverInline
    public static void start(Object argument, Object receiver, CoroutineScope scope, int caseIndex) {
        ContinuationTask task = new ContinuationTask(argument, receiver, null, caseIndex);
        Coroutines.launchIn(LaunchOptions.DEFAULT, task, scope);
    }

    /**
     * Tears down a connection engine held in the task's receiver: first the events channel that
     * case 32 reads from is cancelled, then the engine's scope. Case 32 calls this after handling
     * a close command.
     */
    public static void closeEngine(ContinuationTask task) {
        ((ConnectionEngine) task.receiver).events.cancel(null);
        ScopeCancellation.cancel(null, ((ConnectionEngine) task.receiver).scope);
    }

    /**
     * Builds the task that actually runs for one call, where value is the first coroutine argument
     * and continuation the completion. Indices differ only in where value goes; for example index
     * 2 keeps receiver and stores value as argument, while index 36 keeps argument and stores
     * value as receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch ($caseIndex) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
            case 34:
            case 35:
            case 37:
            case 38:
            case 39:
                // These bodies capture everything up front, so value is ignored and both fields
                // are copied.
                return new ContinuationTask(argument, receiver, continuation, $caseIndex);
            case 2:
            case 5:
            // Value becomes argument, for example the CoroutineScope that bodies 5 and 24 read
            // from argument.
            case 24: {
                ContinuationTask task = new ContinuationTask(receiver, continuation, $caseIndex);
                task.argument = value;
                return task;
            }
            // These bodies read only receiver, so value is dropped.
            case 13:
            case 32:
                return new ContinuationTask(receiver, continuation, $caseIndex);
            // Value becomes receiver: the error response for 36 and the error object for 40.
            case 36:
            case 40: {
                ContinuationTask task = new ContinuationTask(continuation, argument, $caseIndex);
                task.receiver = value;
                return task;
            }
            // Any index not listed above, including 41, yields a task with index 41, the default
            // body, whose receiver is the CoroutineScope passed in as value.
            default: {
                ContinuationTask task = new ContinuationTask(continuation, argument, 41);
                task.receiver = value;
                return task;
            }
        }
    }

    /**
     * Entry point used when the task is called as a two-argument function: this instance is never
     * run itself; a new task is made for the given continuation and its first step run, returning
     * either the body's result or the suspension marker.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        switch ($caseIndex) {
            // Built directly, without create, since these bodies take nothing from value.
            case 13:
            case 32:
                return new ContinuationTask(receiver, (Continuation) continuation, $caseIndex)
                        .invokeSuspend(Unit.INSTANCE);
            // The value arrives boxed; it is unboxed to an int and boxed again before being passed
            // to create together with the continuation.
            case 39: {
                int number = Std.unboxInt(value);
                Continuation next = (Continuation) continuation;
                return ((ContinuationTask) create(Integer.valueOf(number), next)).invokeSuspend(Unit.INSTANCE);
            }
            // Other indices build the task through the helper, with this task as the template,
            // then start it.
            default:
                return ((ContinuationTask) KotlinSupport.createFor(continuation, value, this))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs one step of the selected body. On the first call resumeValue carries no data; on a
     * resume it is the outcome of the suspended call, and throwOnFailure turns a failed outcome
     * into a thrown exception before any body reads it.
     */
    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // The whole switch is wrapped so that checked exceptions from file writes, interrupted
        // blocking work and similar calls leave through sneakyThrow without a throws clause.
        try {
            switch ($caseIndex) {
                // Starts a load through the subscription's loader and waits for it; the load's own
                // result is discarded and the body completes with Unit.
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        RequestLoader loader = ((LoadSubscription) receiver).loader;
                        // A zero timeout spec is passed alongside the loader's default options;
                        // what zero means is left to the loader.
                        TimeoutSpec timeout = TimeoutSpec.of(0L);
                        LoadRequest request = (LoadRequest) argument;
                        // Set before calling, not after, because a suspending callee may resume
                        // this task, possibly on another thread, before the call returns; the
                        // resume must then already see label 1.
                        label = 1;
                        // The suspension marker is passed up when the load suspends; otherwise the
                        // load finished synchronously and the body completes at once.
                        if (RequestLoader.load(loader, request, timeout, RequestLoader.defaultOptions(loader), this)
                                == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Drops the subscription from its owner's map once nobody waits on it; removal
                // goes by the subscription's own key, so only that entry is affected, and with
                // waiters still present the entry stays.
                case 1: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    if (((LoadSubscription) receiver).waiters.isEmpty()) {
                        LoadSubscription subscription = (LoadSubscription) receiver;
                        subscription.owner.subscriptions.remove(subscription.key);
                    }
                    return Unit.INSTANCE;
                }
                // Forwards every item of the source flow through a ForwardingCollector built with
                // the value passed to create; the body finishes only when that collection ends.
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        Object value = argument;
                        FlowForwarder forwarder = (FlowForwarder) receiver;
                        ObservableFlow flow = ((FlowSource) forwarder.source).flow;
                        ForwardingCollector collector = new ForwardingCollector(forwarder, value, 1);
                        label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Runs the recomposer on its frame clock, and on every exit, whether normal,
                // failed on start or failed on resume, runs the same tag cleanup so the view is
                // not left pointing at a recomposer that has stopped.
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(resumeValue);
                        } catch (Throwable failure) {
                            // The tag is only cleared while it still points at this recomposer
                            if (ViewCompositionTags.compositionContextOf((View) receiver) == argument) {
                                ((View) receiver).setTag(R.id.id_0x7f0b00fd, null);
                            }
                            throw failure;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        try {
                            Recomposer recomposer = (Recomposer) argument;
                            label = 1;
                            // The clock comes from the recomposer's A0M field; the SuspendBlock
                            // passed with it is what runs under that context.
                            FrameClock clock = recomposer.A0M;
                            Object result = ContextSwitch.runWith(this, new SuspendBlock(5, null), clock);
                            // Any result other than the suspension marker is folded to Unit, so
                            // only the marker makes this body suspend; otherwise the cleanup below
                            // runs immediately.
                            if ((result != suspended ? Unit.INSTANCE : result) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable failure) {
                            if (ViewCompositionTags.compositionContextOf((View) receiver) == argument) {
                                ((View) receiver).setTag(R.id.id_0x7f0b00fd, null);
                            }
                            throw failure;
                        }
                    }
                    // Normal completion path, reached both when the run finished without
                    // suspending and when it resumed successfully.
                    if (ViewCompositionTags.compositionContextOf((View) receiver) == argument) {
                        ((View) receiver).setTag(R.id.id_0x7f0b00fd, null);
                    }
                    return Unit.INSTANCE;
                }
                // Builds an input handler from the captured argument and runs the scope's input
                // processing with it, completing with Unit once processing ends.
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        InputScope scope = (InputScope) receiver;
                        InputHandler handler = InputHandler.create(argument, 25);
                        label = 1;
                        if (InputProcessing.process(scope, this, handler) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Runs a LiveData builder block: the block gets a new scope that writes into the
                // runner's LiveData, and onDone is called only after the block returns, whether at
                // once or after a resume; an exception from the block skips onDone.
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        CoroutineScope scope = (CoroutineScope) argument;
                        CoroutineLiveData liveData = ((BlockRunner) receiver).liveData;
                        TaskContext coroutineContext = scope.getCoroutineContext();
                        // The scope is filled field by field, its context being the caller's
                        // context plus a job from the factory, and the fence write below comes
                        // after both fields are set and before the scope is handed to the block.
                        LiveDataScopeImpl impl = new LiveDataScopeImpl();
                        impl.target = liveData;
                        impl.coroutineContext = coroutineContext.plus(JobFactory.newJob());
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        SuspendFunction2 block = ((BlockRunner) receiver).block;
                        label = 1;
                        if (block.invoke(impl, this) == suspended) {
                            return suspended;
                        }
                    }
                    ((BlockRunner) receiver).onDone.invoke();
                    return Unit.INSTANCE;
                }
                // Emits a value into the LiveData behind a LiveDataScopeImpl: the target's current
                // source is cleared first, then the value is set.
                case 6: {
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        CoroutineLiveData target = ((LiveDataScopeImpl) receiver).target;
                        label = 1;
                        // On the start path the body goes on to setValue right after this call.
                        target.clearSource$lifecycle_livedata_release(this);
                    }
                    ((LiveDataScopeImpl) receiver).target.setValue(argument);
                    return Unit.INSTANCE;
                }
                // Calls the captured block with receiver as its argument and passes the block's
                // return straight back, so a suspension marker from the block becomes this body's
                // suspension and the value delivered on resume becomes its result.
                case 7: {
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        SuspendFunction2 block = (SuspendFunction2) argument;
                        Object value = receiver;
                        label = 1;
                        return block.invoke(value, this);
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                // Same as case 7, except the block's argument is the current element of a Kotlin
                // ObjectRef, read when the body starts, so later changes to the ref are not seen
                // by this call.
                case 8: {
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        SuspendFunction2 block = (SuspendFunction2) argument;
                        Object value = ((kotlin.jvm.internal.Ref.ObjectRef) receiver).element;
                        label = 1;
                        return block.invoke(value, this);
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                // Fetches sign-in credentials through the helper using the captured context; the
                // fetched result is not kept and the body returns Unit.
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        SignInWithGoogleFetchHelper helper = (SignInWithGoogleFetchHelper) receiver;
                        Context context = (Context) argument;
                        label = 1;
                        if (helper.fetchSignInWithGoogleCredentials(context, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Acts as a connect timeout for a stream: it sleeps for the stream's configured
                // connect timeout, then runs the captured action only if the stream is still
                // CONNECTING. A stream that reached another state in the meantime is left alone,
                // and if the job is cancelled during the delay the action never runs.
                case 10: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        // The delay comes from the stream's config when the body starts; for
                        // example 15000 ms means the state check happens 15 s after launch.
                        long timeoutMs = ((GatewayStream) receiver).config.connectTimeoutMs;
                        label = 1;
                        if (DelayHelper.delay(this, timeoutMs) == suspended) {
                            return suspended;
                        }
                    }
                    // Still connecting once the timeout elapsed
                    if (((GatewayStream) receiver).state.isIn(new StreamState[]{StreamState.CONNECTING})) {
                        Lambdas.invokeAction(argument);
                    }
                    return Unit.INSTANCE;
                }
                // Reacts to a network event for a transport session; nothing happens while the
                // session is disconnecting.
                case 11: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    TransportSession session = (TransportSession) receiver;
                    Object event = argument;
                    StateMachine connectionState = session.connectionState;
                    if (!connectionState.isIn(new SessionState[]{SessionState.DISCONNECTING})) {
                        // In a connected state any event counts as activity: the heartbeat timeout
                        // is cancelled and started again, but only once the heartbeat has been set
                        // up, which is when pingAction is non-null.
                        if (connectionState.isIn(new SessionState[]{SessionState.CONNECTED,
                                SessionState.CONNECTED_AND_ACKED})) {
                            Heartbeat heartbeat = session.heartbeat;
                            if (heartbeat.pingAction != null) {
                                // active is set again so that later pongs in case 12 go on
                                // rescheduling pings.
                                heartbeat.active = true;
                                heartbeat.timeoutTask = Tasks.cancel(heartbeat.timeoutTask);
                                Heartbeat.restartTimeout(heartbeat);
                            }
                        }
                        // An interface switch ends the session in any state except disconnecting,
                        // which was excluded above.
                        if (event == NetworkEvent.NETWORK_INTERFACE_SWITCH) {
                            session.shutdown("Network interface switch");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Consumes one chunk of received bytes: appends it to the session's read buffer,
                // splits off every complete frame, keeps any incomplete tail for the next chunk,
                // and then handles the frames in arrival order. Chunks arriving while the session
                // is disconnecting are dropped without being buffered.
                case 12: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    TransportSession session = (TransportSession) receiver;
                    byte[] data = (byte[]) argument;
                    StateMachine connectionState = session.connectionState;
                    SessionState disconnecting = SessionState.DISCONNECTING;
                    if (!connectionState.isIn(new SessionState[]{disconnecting})) {
                        // The first-data-frame trace point is recorded once per session, on the
                        // first chunk that gets past the disconnecting check.
                        if (!session.receivedFirstFrame) {
                            session.receivedFirstFrame = true;
                            session.trace.addPoint("received_first_data_frame");
                        }
                        // Parsing always starts at offset 0 of the combined buffer, so a frame
                        // split across chunks is parsed whole once its last byte arrives.
                        byte[] buffer = ByteArrays.concat(session.readBuffer, data);
                        session.readBuffer = buffer;
                        ArrayList frames = Std.newArrayList();
                        int offset = 0;
                        int length;
                        // Each frame starts with a type byte; lengths are little-endian and an
                        // incomplete trailing frame stays buffered for the next chunk
                        parse:
                        while (true) {
                            // The buffer does not change inside the loop; length is reread each
                            // pass and is the value used after the loop to slice off the leftover
                            // bytes.
                            length = buffer.length;
                            if (offset >= length) {
                                break;
                            }
                            int remaining = length - offset;
                            // Reset to true for every frame; only a type 13 frame with its high
                            // sequence bit clear turns it off.
                            boolean ackRequested = true;
                            if (remaining < 1) {
                                break;
                            }
                            // The type byte is masked to 0..255 so bytes above 127 do not become
                            // negative.
                            int type = buffer[offset] & 0xff;
                            Frame frame;
                            // Types 2, 4, 9 and 10 are one-byte frames with no body; they fall
                            // through to the helper at the loop's end.
                            if (type == 2) {
                                Unit unit = Unit.INSTANCE;
                                AckFrame ack = new AckFrame(0);
                                frame = ack;
                                ack.value = unit;
                            } else if (type == 3) {
                                // Type 3 has a four-byte header, the type followed by a 24-bit
                                // little-endian length; fewer than four remaining bytes means the
                                // header itself is incomplete.
                                if (remaining < 4) {
                                    break;
                                }
                                int lengthStart = offset + 1;
                                int lengthLow = buffer[lengthStart] & 0xff
                                        | (buffer[lengthStart + 1] & 0xff) << 8;
                                // The frame size is the payload length plus the header; for bytes
                                // 03 01 00 00 07 the length is 1, frameLength is 5 and the reason
                                // code read at offset + 4 is 7.
                                int frameLength = ((buffer[lengthStart + 2] & 0xff) << 16 | lengthLow) + 4;
                                if (remaining < frameLength) {
                                    break;
                                }
                                int reasonCode = buffer[offset + 4] & 0xff;
                                DrainFrame drain = new DrainFrame();
                                drain.reasonCode = reasonCode;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                frames.add(drain);
                                offset += frameLength;
                                continue;
                            } else if (type == 4) {
                                Unit unit = Unit.INSTANCE;
                                DeauthFrame deauth = new DeauthFrame(0);
                                frame = deauth;
                                deauth.value = unit;
                            } else if (type == 9) {
                                Unit unit = Unit.INSTANCE;
                                PingFrame ping = new PingFrame(0);
                                frame = ping;
                                ping.value = unit;
                            } else if (type == 10) {
                                Unit unit = Unit.INSTANCE;
                                PongFrame pong = new PongFrame(0);
                                frame = pong;
                                pong.value = unit;
                            } else {
                                switch (type) {
                                    case 12:
                                    case 13:
                                    case 15:
                                    case 16: {
                                        // These four types share a six-byte header: the type, a
                                        // 16-bit little-endian stream id and a 24-bit
                                        // little-endian payload length.
                                        if (remaining < 6) {
                                            break parse;
                                        }
                                        int idStart = offset + 1;
                                        int idLow = buffer[idStart] & 0xff;
                                        // The second id byte is the high byte, so id bytes 05 00
                                        // give stream id 5 and 00 01 give 256.
                                        int streamId = (buffer[idStart + 1] & 0xff) << 8 | idLow;
                                        int lengthStart = offset + 3;
                                        int lengthLow = buffer[lengthStart] & 0xff
                                                | (buffer[lengthStart + 1] & 0xff) << 8;
                                        // Length bytes 06 00 00 give a payload of 6, so
                                        // frameLength is 12, and the frame is taken only once all
                                        // 12 bytes are present.
                                        int payloadLength = (buffer[lengthStart + 2] & 0xff) << 16 | lengthLow;
                                        int frameLength = payloadLength + 6;
                                        if (remaining < frameLength) {
                                            break parse;
                                        }
                                        // body marks the first payload byte, just past the
                                        // six-byte header.
                                        int body = offset + 6;
                                        Frame parsed;
                                        switch (type) {
                                            case 12: {
                                                int low = buffer[body] & 0xff;
                                                // The ack id is the first two payload bytes,
                                                // little-endian, with the top bit dropped, so it
                                                // lies in 0..32767.
                                                int ackId = ((buffer[body + 1] & 0xff) << 8 | low) & 0x7fff;
                                                StreamAckFrame ackFrame = new StreamAckFrame();
                                                parsed = ackFrame;
                                                ackFrame.streamId = streamId;
                                                ackFrame.ackId = ackId;
                                                break;
                                            }
                                            case 13: {
                                                int low = buffer[body] & 0xff;
                                                int sequenceField = (buffer[body + 1] & 0xff) << 8 | low;
                                                // The top bit of the sequence field asks for an
                                                // acknowledgement; for field bytes 01 80 the field
                                                // is 0x8001, so an ack is requested and the sequence
                                                // is 1.
                                                if ((0x8000 & sequenceField) == 0) {
                                                    ackRequested = false;
                                                }
                                                int sequence = sequenceField & 0x7fff;
                                                // The data starts after the two sequence bytes and
                                                // is payloadLength minus 2 bytes long, so a 6-byte
                                                // payload carries 4 data bytes.
                                                int payloadStart = offset + 8;
                                                byte[] payload = ByteArrays.copyOfRange(buffer, payloadStart,
                                                        payloadLength + payloadStart - 2);
                                                StreamDataFrame dataFrame = new StreamDataFrame();
                                                parsed = dataFrame;
                                                dataFrame.streamId = streamId;
                                                dataFrame.ackRequested = ackRequested;
                                                dataFrame.sequence = sequence;
                                                dataFrame.payload = payload;
                                                break;
                                            }
                                            case 15: {
                                                // A response frame keeps its whole payload, which
                                                // the dispatch below reads as a decimal status code.
                                                byte[] payload = ByteArrays.copyOfRange(buffer, body,
                                                        payloadLength + body);
                                                StreamResponseFrame responseFrame = new StreamResponseFrame();
                                                parsed = responseFrame;
                                                responseFrame.streamId = streamId;
                                                responseFrame.payload = payload;
                                                break;
                                            }
                                            default: {
                                                // Type 16 carries only a reason code, the first
                                                // payload byte; any further payload bytes are
                                                // skipped along with the frame.
                                                int reasonCode = buffer[body] & 0xff;
                                                EndOfDataFrame endFrame = new EndOfDataFrame();
                                                parsed = endFrame;
                                                endFrame.streamId = streamId;
                                                endFrame.reasonCode = reasonCode;
                                                break;
                                            }
                                        }
                                        // All fields of the parsed stream frame are set before the
                                        // fence write and before the frame is added to the list.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        frames.add(parsed);
                                        offset += frameLength;
                                        continue parse;
                                    }
                                    case 14: {
                                        // Type 14 is a fixed three-byte frame, the type followed
                                        // by the stream id, with no length field.
                                        if (remaining < 3) {
                                            break parse;
                                        }
                                        int idStart = offset + 1;
                                        int idLow = buffer[idStart] & 0xff;
                                        int streamId = (buffer[idStart + 1] & 0xff) << 8 | idLow;
                                        StreamCloseFrame closeFrame = new StreamCloseFrame();
                                        closeFrame.streamId = streamId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        frames.add(closeFrame);
                                        offset += 3;
                                        continue parse;
                                    }
                                    default:
                                        // An unknown type throws out of the body, so no frame of
                                        // this chunk is dispatched and the read buffer keeps the
                                        // combined bytes stored before parsing.
                                        throw Strings.illegalArgument("Unknown frame type: ", type);
                                }
                            }
                            // Single-byte frames are added by the helper, whose return value
                            // becomes the next offset.
                            offset = FrameList.addAndAdvance(frame, frames, offset);
                        }
                        // Leftover bytes of an incomplete frame are copied into a new buffer, and
                        // an empty array is stored when everything was consumed; for a 12-byte
                        // frame of which 7 bytes have arrived, all 7 are kept.
                        session.readBuffer = offset < length ? ByteArrays.copyOfRange(buffer, offset, length)
                                : new byte[0];
                        // Frames are handled one by one on the thread running this body; work
                        // meant for listeners is handed to the session's callback executor.
                        for (Frame received : (ArrayList<Frame>) frames) {
                            if (received instanceof PingFrame) {
                                Transport transport = session.transport;
                                if (transport != null) {
                                    // A ping is answered with the single byte 10, which this
                                    // parser reads back as a pong frame.
                                    transport.send(new byte[]{10});
                                }
                                continue;
                            }
                            if (received instanceof PongFrame) {
                                Heartbeat heartbeat = session.heartbeat;
                                // Each pong counts toward the threshold; once reached, the pending
                                // ping task is cancelled and a new ping scheduled if the heartbeat
                                // is active. The count is not reset here, so every later pong does
                                // the same.
                                if (++heartbeat.pongCount >= heartbeat.pongThreshold) {
                                    heartbeat.pingTask = Tasks.cancel(heartbeat.pingTask);
                                    if (heartbeat.active) {
                                        Heartbeat.schedulePing(heartbeat);
                                    }
                                }
                                continue;
                            }
                            if (received instanceof DrainFrame) {
                                StateMachine state = session.connectionState;
                                SessionState draining = SessionState.DRAINING;
                                // A drain frame is ignored while the session is already draining
                                // or disconnecting; since the state moves to draining below,
                                // repeated drains notify listeners only once.
                                if (!state.isIn(new SessionState[]{draining, disconnecting})) {
                                    int reasonCode = ((DrainFrame) received).reasonCode;
                                    Iterator iterator = DrainReason.ALL.iterator();
                                    Object candidate;
                                    // Linear search for the DrainReason whose value equals the
                                    // code; no match leaves candidate null and the code is
                                    // rejected with an IllegalArgumentException.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((DrainReason) candidate).value != reasonCode);
                                    DrainReason reason = (DrainReason) candidate;
                                    if (reason == null) {
                                        throw Strings.illegalArgument("Unknown DrainReason value: ", reasonCode);
                                    }
                                    // A drain before the connection is fully up shuts the session
                                    // down instead of draining it, and processing goes on with the
                                    // next frame.
                                    if (!state.isIn(new SessionState[]{SessionState.CONNECTED,
                                            SessionState.CONNECTED_AND_ACKED})) {
                                        session.shutdown("Drain received before fully connected");
                                        continue;
                                    }
                                    DrainReason elb = DrainReason.ELB;
                                    // Only the ELB reason is echoed back over the transport, as a
                                    // five-byte type 3 frame: the type, the length 1 written by
                                    // putLength, and the reason value.
                                    if (reason == elb) {
                                        Transport transport = session.transport;
                                        if (transport != null) {
                                            int value = elb.value;
                                            ByteBuffer reply = Factories.allocate(5);
                                            reply.put((byte) 3);
                                            FrameWriter.putLength(reply, 1);
                                            reply.put((byte) value);
                                            byte[] bytes = reply.array();
                                            transport.send(bytes);
                                        }
                                    }
                                    // The state moves to draining before any callback is queued,
                                    // so the queued callbacks run against a session already marked
                                    // draining.
                                    state.moveTo(draining);
                                    session.trace.annotate(reason.name());
                                    Iterator streams = Std.iteratorOf(session.streams);
                                    while (streams.hasNext()) {
                                        StreamListener listener = ((GatewayStream) Helpers.nextValue(streams)).listener;
                                        // Each stream's listener gets its own DrainNotifier task
                                        // on the callback executor, followed by one notifier for
                                        // the session itself.
                                        session.callbackExecutor.execute(new DrainNotifier(reason, listener));
                                    }
                                    session.callbackExecutor.execute(new SessionDrainNotifier(reason, session));
                                }
                                continue;
                            }
                            if (received instanceof DeauthFrame) {
                                // A deauth frame fails the whole session with the DEAUTH kind and
                                // reason; the remaining frames are still looped over.
                                TransportSession.fail(FailureKind.DEAUTH, CloseReason.DEAUTH, session,
                                        "Deauthenticated by server", "Deauthenticated", false);
                                continue;
                            }
                            // Type 2 ack frames need no handling and are skipped; any frame that
                            // is neither an ack nor a stream frame makes the body throw.
                            if (!(received instanceof AckFrame)) {
                                if (!(received instanceof StreamFrame)) {
                                    throw KotlinSupport.noWhenBranchMatched();
                                }
                                StreamFrame streamFrame = (StreamFrame) received;
                                if (streamFrame instanceof StreamResponseFrame) {
                                    StreamResponseFrame response = (StreamResponseFrame) streamFrame;
                                    // The response payload is decoded to text and parsed as a
                                    // base-10 integer; null means it was not a number.
                                    Number number = Parsing.toIntOrNull(Bytes.decodeToString(response.payload), 10);
                                    FailureKind kind;
                                    String message;
                                    status: {
                                        int intValue;
                                        // Only 0..65535 counts as a status code, anything else
                                        // being treated like an unparsable response. For example
                                        // "200" opens the stream, "429" gives STREAM_REJECTED,
                                        // "503" gives TRANSIENT with the message Unsuccessful
                                        // response 503, and "70000" or "ok" give TRANSIENT with
                                        // the parse error message.
                                        if (number != null
                                                && (intValue = number.intValue()) >= 0
                                                && intValue < 65536) {
                                            if (intValue == 200) {
                                                GatewayStream stream = (GatewayStream) MapAccess.getByInt(session.streams,
                                                        response.streamId);
                                                // compareAndSet makes the 200 handling run once per
                                                // stream, so a repeated 200 response, or one for a
                                                // stream id not in the map, does nothing.
                                                if (stream != null
                                                        && stream.established.compareAndSet(false, true)) {
                                                    stream.state.transition(StreamState.CONNECTING, StreamState.CONNECTED);
                                                    // The stream's pending connect-timeout job is
                                                    // cancelled and dropped once the stream is open.
                                                    kotlinx.coroutines.Job timeoutJob = stream.timeoutJob;
                                                    if (timeoutJob != null) {
                                                        timeoutJob.cancel(null);
                                                    }
                                                    stream.timeoutJob = null;
                                                    session.callbackExecutor.execute(new StreamOpenedNotifier(stream));
                                                }
                                                continue;
                                            }
                                            if (intValue == 429) {
                                                kind = FailureKind.STREAM_REJECTED;
                                                message = Text.concat("Unsuccessful response ", number);
                                                break status;
                                            }
                                        } else {
                                            number = null;
                                        }
                                        kind = FailureKind.TRANSIENT;
                                        if (number == null) {
                                            message = "Error parsing establish stream response";
                                        } else {
                                            message = Text.concat("Unsuccessful response ", number);
                                        }
                                    }
                                    // Every non-200 status ends here, failing only that stream id
                                    // with the chosen kind and message.
                                    TransportSession.failStream(kind, session, message, response.streamId);
                                    continue;
                                }
                                Executor executor;
                                Runnable runnable;
                                if (streamFrame instanceof StreamDataFrame) {
                                    ConcurrentHashMap streams = session.streams;
                                    StreamDataFrame dataFrame = (StreamDataFrame) streamFrame;
                                    int streamId = dataFrame.streamId;
                                    GatewayStream stream = (GatewayStream) MapAccess.getByInt(streams, streamId);
                                    // Data for a stream id no longer in the session's map is
                                    // dropped without an acknowledgement.
                                    if (stream == null) {
                                        continue;
                                    }
                                    // The ack is written only when the frame asked for one and a
                                    // transport exists; it is an eight-byte type 12 frame holding
                                    // the stream id, the length 2 written by putLength, and the
                                    // sequence with its top bit cleared, which is what the type 12
                                    // parser reads back as the ack id.
                                    if (dataFrame.ackRequested) {
                                        Transport transport = session.transport;
                                        if (transport != null) {
                                            int sequence = dataFrame.sequence;
                                            ByteBuffer ack = Factories.allocate(8);
                                            ack.put((byte) 12);
                                            ack.putShort((short) streamId);
                                            FrameWriter.putLength(ack, 2);
                                            ack.putShort((short) (sequence & 0x7fff));
                                            byte[] bytes = ack.array();
                                            transport.send(bytes);
                                        }
                                    }
                                    // The first-payload trace point is recorded once per stream.
                                    if (!stream.receivedFirstPayload) {
                                        stream.receivedFirstPayload = true;
                                        stream.trace.addPoint("first_data_payload");
                                    }
                                    executor = session.callbackExecutor;
                                    // Delivery of the payload runs on the callback executor,
                                    // queued after the ack has been sent.
                                    runnable = new DataDelivery(streamFrame, stream);
                                } else {
                                    if (streamFrame instanceof StreamAckFrame) {
                                        ConcurrentHashMap streams = session.streams;
                                        StreamAckFrame ackFrame = (StreamAckFrame) streamFrame;
                                        GatewayStream stream = (GatewayStream) MapAccess.getByInt(streams,
                                                ackFrame.streamId);
                                        if (stream != null) {
                                            int ackId = ackFrame.ackId;
                                            // Removing by ack id makes each pending ack complete
                                            // at most once: a duplicate or unknown ack id finds
                                            // nothing, so no timeout is cancelled twice and no
                                            // callback is called again.
                                            PendingAck pending = (PendingAck) stream.pendingAcks.byId
                                                    .remove(Integer.valueOf(ackId));
                                            if (pending != null) {
                                                pending.timeoutJob.cancel(null);
                                                pending.callback.onAcked();
                                            }
                                        }
                                        continue;
                                    }
                                    if (streamFrame instanceof StreamCloseFrame) {
                                        GatewayStream stream = (GatewayStream) MapAccess.getByInt(session.streams,
                                                ((StreamCloseFrame) streamFrame).streamId);
                                        // A close frame finishes the stream with the UNKNOWN
                                        // reason; the closed notifier is queued only when finish
                                        // returns true.
                                        if (stream != null && stream.finish(EndOfDataReason.UNKNOWN)) {
                                            session.callbackExecutor.execute(new StreamClosedNotifier(stream));
                                        }
                                        continue;
                                    }
                                    if (!(streamFrame instanceof EndOfDataFrame)) {
                                        throw KotlinSupport.noWhenBranchMatched();
                                    }
                                    ConcurrentHashMap streams = session.streams;
                                    EndOfDataFrame endFrame = (EndOfDataFrame) streamFrame;
                                    GatewayStream stream = (GatewayStream) MapAccess.getByInt(streams, endFrame.streamId);
                                    if (stream == null) {
                                        continue;
                                    }
                                    EndOfDataReason reason;
                                    try {
                                        int reasonCode = endFrame.reasonCode;
                                        // An unknown end-of-data code is not an error here: the
                                        // lookup throws and the catch maps it to UNKNOWN, whereas
                                        // an unknown drain code aborts the body.
                                        Iterator iterator = EndOfDataReason.ALL.iterator();
                                        Object candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                        } while (((EndOfDataReason) candidate).value != reasonCode);
                                        reason = (EndOfDataReason) candidate;
                                        if (reason == null) {
                                            throw Strings.illegalArgument("Unknown EndOfDataReason value: ",
                                                    reasonCode);
                                        }
                                    } catch (IllegalArgumentException e) {
                                        reason = EndOfDataReason.UNKNOWN;
                                    }
                                    // The end notifier is queued only when finish returns true; a
                                    // false return skips it.
                                    if (!stream.finish(reason)) {
                                        continue;
                                    }
                                    executor = session.callbackExecutor;
                                    runnable = new StreamEndNotifier(stream);
                                }
                                // Shared tail for the data and end-of-data branches, each of which
                                // chose the executor and task above.
                                executor.execute(runnable);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Creates the session's transport and finishes connecting. The request bundles the
                // session's service id, credentials, headers, options, trace and four callbacks,
                // and the factory may suspend. Afterwards the outcome is dropped if the session
                // began disconnecting meanwhile; otherwise an error or a missing transport fails
                // the session, while a transport moves it to CONNECTED, starts the heartbeat and
                // flushes queued requests.
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome = resumeValue;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        TransportSession session = (TransportSession) receiver;
                        String serviceId = session.serviceId;
                        AuthCredentials credentials = session.credentials;
                        Map headers = session.headers;
                        RequestOptions options = session.options;
                        SessionTrace trace = session.trace;
                        // All four callbacks are bound to this session, so data, errors, close and
                        // readiness from the transport are routed back to it.
                        DataHandler dataHandler = new DataHandler(session, 6);
                        ErrorHandler errorHandler = ErrorHandler.of(session, 49);
                        CloseHandler closeHandler = new CloseHandler(session, 4);
                        SessionAction readyAction = SessionAction.of(session, 31);
                        TransportCallbacks callbacks = new TransportCallbacks();
                        callbacks.onData = dataHandler;
                        callbacks.onError = errorHandler;
                        callbacks.onClose = closeHandler;
                        callbacks.onReady = readyAction;
                        // The fence writes follow the full setup of the callbacks and then of the
                        // request, before either is handed on.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        TransportRequest request = new TransportRequest();
                        request.serviceId = serviceId;
                        request.credentials = credentials;
                        request.headers = headers;
                        request.options = options;
                        request.trace = trace;
                        request.callbacks = callbacks;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        TransportFactory factory = ((TransportSession) receiver).transportFactory;
                        // argument is cleared before suspending; this body does not read it again.
                        argument = null;
                        label = 1;
                        outcome = factory.create(request, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    TransportResult result = (TransportResult) outcome;
                    TransportSession session = (TransportSession) receiver;
                    // Checked after the suspension because the session may have started
                    // disconnecting while the factory ran; in that case the outcome, success or
                    // failure, is dropped.
                    if (!session.connectionState.isIn(new SessionState[]{SessionState.DISCONNECTING})) {
                        Throwable error = result.error;
                        Executor executor;
                        Runnable runnable;
                        if (error != null) {
                            String message = CoroutineUtils.concatStrings("Failed to create transport: ", error.getMessage());
                            // When markFailed returns false the failure is neither reported nor
                            // passed to listeners.
                            if (!TransportSession.markFailed(session, message)) {
                                return Unit.INSTANCE;
                            }
                            TransportSession.reportFailure(FailureKind.STREAM_INIT_REJECTION, session, message);
                            executor = session.callbackExecutor;
                            runnable = new SessionErrorNotifier(session, message);
                        } else {
                            Transport transport = result.transport;
                            if (transport != null) {
                                session.transport = transport;
                                // Everything that follows, including flushing queued requests,
                                // happens only if the state machine accepted the move to
                                // CONNECTED; if it refused, the transport is stored and nothing
                                // else is done.
                                if (session.connectionState.moveTo(SessionState.CONNECTED)) {
                                    session.callbackExecutor.execute(new SessionConnectedNotifier(session));
                                    HeartbeatConfig config = session.heartbeatConfig;
                                    long intervalMs = config.intervalMs;
                                    // The heartbeat starts only when both interval and timeout are
                                    // positive; for example an interval of 30000 ms with a timeout
                                    // of 0 leaves it off.
                                    if (intervalMs > 0L) {
                                        long timeoutMs = config.timeoutMs;
                                        if (timeoutMs > 0L) {
                                            Heartbeat heartbeat = session.heartbeat;
                                            SessionAction pingAction = SessionAction.of(session, 29);
                                            SessionAction timeoutAction = SessionAction.of(session, 30);
                                            heartbeat.pingAction = pingAction;
                                            heartbeat.timeoutAction = timeoutAction;
                                            heartbeat.pingIntervalMs = intervalMs;
                                            heartbeat.timeoutMs = timeoutMs;
                                            heartbeat.active = true;
                                            Heartbeat.schedulePing(heartbeat);
                                        }
                                    }
                                    // Send the requests queued while the transport was being created
                                    List pending = session.pendingRequests;
                                    List queued;
                                    // The queue is copied and cleared under its lock, and the
                                    // requests are sent after the lock is released, so sending
                                    // never holds that lock.
                                    synchronized (pending) {
                                        queued = Lists.copyOf(pending);
                                        pending.clear();
                                    }
                                    for (QueuedRequest request : (List<QueuedRequest>) queued) {
                                        int id = request.id;
                                        Map headers = request.headers;
                                        StreamListener listener = request.listener;
                                        byte[] body = request.body;
                                        TransportSession.sendRequest(request.options, listener, session, headers, body, id);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // A successful result without a transport is treated as a failure with
                            // its own notifier.
                            if (!TransportSession.markFailed(session, "No transport returned")) {
                                return Unit.INSTANCE;
                            }
                            executor = session.callbackExecutor;
                            runnable = new MissingTransportNotifier(session);
                        }
                        executor.execute(runnable);
                    }
                    return Unit.INSTANCE;
                }
                // Delegates to the interceptor's transport factory with the captured request and
                // returns whatever it returns, including a suspension marker; on resume the
                // delivered result is returned as it is.
                case 14: {
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        TransportFactory factory = ((BufferingInterceptor) receiver).transportFactory;
                        ClientRequest request = (ClientRequest) argument;
                        label = 1;
                        return factory.create(request, this);
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                // Tracks idle state of a monitor from network events, chosen by the event's
                // ordinal.
                case 15: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    IdleMonitor monitor = (IdleMonitor) receiver;
                    int ordinal = ((NetworkEvent) argument).ordinal();
                    // Ordinal 2 cancels any running idle timeout and pauses the monitor; ordinal 1
                    // unpauses it and restarts the idle timeout; ordinal 0 cancels the timeout and
                    // unpauses without starting a new one; any other ordinal changes nothing.
                    if (ordinal != 2) {
                        if (ordinal != 1) {
                            if (ordinal == 0) {
                                kotlinx.coroutines.Job job = monitor.timeoutJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                monitor.timeoutJob = null;
                                if (monitor.paused) {
                                    monitor.paused = false;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        monitor.paused = false;
                        kotlinx.coroutines.Job job = monitor.timeoutJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        monitor.timeoutJob = null;
                        long idleTimeoutMs = monitor.config.idleTimeoutMs;
                        // A non-positive idle timeout disables it: the old job is still cancelled
                        // but no new one is launched.
                        if (idleTimeoutMs > 0L) {
                            CoroutineScope scope = monitor.scope;
                            monitor.timeoutJob = Coroutines.launch(new IdleTimeoutBlock(monitor, null, 0, idleTimeoutMs),
                                    scope);
                        }
                        return Unit.INSTANCE;
                    }
                    kotlinx.coroutines.Job job = monitor.timeoutJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    monitor.timeoutJob = null;
                    monitor.paused = true;
                    return Unit.INSTANCE;
                }
                // Reports an initial page load failure to the picker controller, with a reason
                // made of a fixed prefix, a colon and the error's description.
                case 16: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                    Object error = argument;
                    QuickEmojiPickerController.reportFailure(controller,
                            Strings.concat3("initial_page_load_failed", ":", Std.describe(error)));
                    return Unit.INSTANCE;
                }
                // Builds category content from an already loaded map without suspending; the first
                // argument is derived from the map's key set with 10 as its fallback.
                case 17: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    EmojiLoadRequest request = (EmojiLoadRequest) argument;
                    Map map = (Map) receiver;
                    return CategoryBuilder.build(ListCopier.sizeOrDefault(map.keySet(), 10), request.order,
                            request.limit, map, request.variant);
                }
                // Resolves one drawable per status kind from the icon set's style and tint,
                // storing each at the kind's ordinal and replacing what was there.
                case 18: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    StatusIconSet icons = (StatusIconSet) receiver;
                    Context context = (Context) argument;
                    for (StatusKind kind : (Iterable<StatusKind>) StatusKind.ALL) {
                        Integer tint = icons.tint;
                        int drawableId = StatusIcons.resolve(icons.style, kind, tint);
                        icons.drawables.set(kind.ordinal(), context.getDrawable(drawableId));
                    }
                    return Unit.INSTANCE;
                }
                // Loads the remaining emoji categories and combines them with the request: the
                // repository's load task is wrapped as a flow that runs on the NORMAL priority
                // dispatcher, collected into a list, turned into a map and merged with the
                // request's seed map. It returns the loaded map paired with the categories built
                // from the merged map; case 20 runs it and consumes that pair.
                case 19: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome = resumeValue;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                        List defaults = QuickEmojiPickerController.DEFAULT_ITEMS;
                        EmojiDataRepository repository = controller.emojiDataRepository;
                        // The repository is a late-initialized field; an unset one throws an
                        // uninitialized-property error before anything is loaded.
                        if (repository == null) {
                            Checks.throwUninitialized("emojiDataRepository");
                            throw Throwing.createAndThrow();
                        }
                        FbUserSession session = controller.session;
                        java.util.Set filter = controller.emojiFilter;
                        EmojiLoadTask task = new EmojiLoadTask(session, repository, filter, null);
                        FlowWrapper flow = new FlowWrapper(task);
                        ContextFlow contextFlow = Flows.flowOn(DispatcherPool.forPriority(Priority.NORMAL), flow);
                        label = 1;
                        outcome = FlowCollect.toList(Std.newArrayList(), this, contextFlow);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A linked map keeps the categories in the order the flow emitted them.
                    Map loaded = MapHelpers.linkedMapOf((Iterable) outcome);
                    EmojiLoadRequest request = (EmojiLoadRequest) argument;
                    Map merged = MapHelpers.plus(request.seed, loaded);
                    return ValuePair.of(loaded,
                            CategoryBuilder.build(ListCopier.sizeOrDefault(merged.keySet(), 10), request.order,
                                    request.limit, merged, request.variant));
                }
                // Drives the remaining-categories load for the picker: runs a case 19 task on the
                // NORMAL dispatcher, then applies the result to the controller. Every path except
                // a destroyed controller or a cancellation marks remainingLoaded. A cancellation
                // is rethrown; any other exception from the load or from applying its result is
                // logged and the controller falls back to showing the data it already had.
                case 20: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome = resumeValue;
                    Exception failure;
                    load: {
                        if (label != 0) {
                            // On resume, a failed load reaches the same handler as a failure
                            // raised while starting it.
                            try {
                                ResultUnwrapper2.throwOnFailure(resumeValue);
                            } catch (Exception e) {
                                failure = e;
                                break load;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(resumeValue);
                            try {
                                Dispatcher dispatcher = DispatcherPool.forPriority(Priority.NORMAL);
                                QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                                EmojiLoadRequest request = (EmojiLoadRequest) argument;
                                // The task is built with a null continuation and handed to
                                // withContext together with the dispatcher.
                                ContinuationTask task = new ContinuationTask(request, controller, null, 19);
                                label = 1;
                                outcome = Coroutines.withContext(this, dispatcher, task);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break load;
                            }
                        }
                        try {
                            ValuePair pair = (ValuePair) outcome;
                            Map loaded = (Map) pair.first;
                            List pinned = (List) pair.second;
                            QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                            List defaults = QuickEmojiPickerController.DEFAULT_ITEMS;
                            // A controller destroyed while the load ran takes the result no
                            // further: no field is updated and nothing is submitted.
                            if (controller.destroyed) {
                                return Unit.INSTANCE;
                            }
                            // Nothing new was loaded, so the grid is rebuilt from the existing
                            // category data, or from an empty map when there is none, and
                            // submitted again.
                            if (loaded.isEmpty()) {
                                ((QuickEmojiPickerController) receiver).remainingLoaded = true;
                                QuickEmojiPickerController current = (QuickEmojiPickerController) receiver;
                                Map existing = current.categoryData;
                                QuickEmojiPickerController.submitItems(current,
                                        QuickEmojiPickerController.buildGridItems(current,
                                                existing == null ? MapHelpers.emptyMap() : existing));
                                return Unit.INSTANCE;
                            }
                            // A complete request keeps the pinned list that case 19 built;
                            // otherwise pinned is rebuilt from the merged map of old and new data.
                            boolean complete = ((EmojiLoadRequest) argument).isComplete();
                            Map existing = ((QuickEmojiPickerController) receiver).categoryData;
                            LinkedHashMap merged = MapHelpers.plus(existing == null ? MapHelpers.emptyMap()
                                    : existing, loaded);
                            List items = QuickEmojiPickerController.buildGridItems((QuickEmojiPickerController) receiver,
                                    merged);
                            if (!complete) {
                                pinned = QuickEmojiPickerController.buildPinned((QuickEmojiPickerController) receiver,
                                        merged);
                            }
                            QuickEmojiPickerController updated = (QuickEmojiPickerController) receiver;
                            updated.categoryData = merged;
                            updated.pinnedEmojis = pinned;
                            updated.remainingLoaded = true;
                            EmojiDataRepository repository = ((QuickEmojiPickerController) receiver).emojiDataRepository;
                            if (repository == null) {
                                Checks.throwUninitialized("emojiDataRepository");
                                throw Throwing.createAndThrow();
                            }
                            // The page count is refreshed from the repository; pages are
                            // recomputed, and the view scrolled back to the selected category
                            // during a restore, only when the count changed.
                            int pageCount = repository.pageCount();
                            QuickEmojiPickerController paged = (QuickEmojiPickerController) receiver;
                            if (pageCount != paged.pageCount) {
                                paged.pageCount = pageCount;
                                QuickEmojiPickerController.recomputePages(paged);
                                QuickEmojiPickerController restoring = (QuickEmojiPickerController) receiver;
                                if (QuickEmojiPickerController.isRestoring(restoring)) {
                                    QuickEmojiPickerController.scrollToCategory(restoring,
                                            restoring.selectedCategory);
                                }
                            }
                            QuickEmojiPickerController.refreshHeader((QuickEmojiPickerController) receiver);
                            QuickEmojiPickerController.submitItems((QuickEmojiPickerController) receiver,
                                    items);
                            QuickEmojiPickerController target = (QuickEmojiPickerController) receiver;
                            // Pinned emojis are preloaded only outside a restore.
                            if (!QuickEmojiPickerController.isRestoring(target)) {
                                QuickEmojiPickerController.preload(target,
                                        new PreloadCallback(target), pinned);
                            }
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Cancellation must propagate so the coroutine stops; only other exceptions
                    // take the fallback below.
                    if (failure instanceof CancellationException) {
                        throw failure;
                    }
                    Logging.warn("QuickEmojiPickerCtrl",
                            "Remaining categories load FAILED: %s", Std.arrayOf(failure));
                    QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                    List defaults = QuickEmojiPickerController.DEFAULT_ITEMS;
                    controller.remainingLoaded = true;
                    QuickEmojiPickerController current = (QuickEmojiPickerController) receiver;
                    Map existing = current.categoryData;
                    QuickEmojiPickerController.submitItems(current,
                            QuickEmojiPickerController.buildGridItems(current,
                                    existing == null ? MapHelpers.emptyMap() : existing));
                    return Unit.INSTANCE;
                }
                // Applies a loaded typeface to the picker: fontLoading is cleared first, and the
                // view work is skipped when the controller is destroyed or its views or grid view
                // are not there.
                case 21: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    QuickEmojiPickerController controller = (QuickEmojiPickerController) receiver;
                    List defaults = QuickEmojiPickerController.DEFAULT_ITEMS;
                    controller.fontLoading = false;
                    if (!controller.destroyed) {
                        QuickEmojiPickerController current = (QuickEmojiPickerController) receiver;
                        PickerViews views = current.views;
                        if (views != null) {
                            View view = views.grid;
                            if (view != null) {
                                Typeface typeface = (Typeface) argument;
                                if (typeface != null) {
                                    EmojiAdapter adapter = current.adapter;
                                    // The adapter is notified only when the typeface actually
                                    // changes, with the "typeface" payload over every item, for
                                    // example items 0 through 39 for an adapter holding 40.
                                    if (adapter != null && typeface != adapter.typeface) {
                                        adapter.typeface = typeface;
                                        adapter.notifyItemsChanged("typeface", 0, adapter.getItemCount());
                                    }
                                }
                                // The grid is invalidated even when the typeface is null or
                                // unchanged.
                                view.invalidate();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Passes the captured status to the implementation's status handler and waits for
                // it; the handler's result is discarded.
                case 22: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        MessengerMuseThreadsImpl impl = (MessengerMuseThreadsImpl) receiver;
                        java.util.Set knownStates = MessengerMuseThreadsImpl.KNOWN_STATES;
                        SuspendFunction2 handler = impl.statusHandler;
                        Object status = argument;
                        label = 1;
                        if (handler.invoke(status, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Delivers an event after its own delay: waits delayMs, posts the event to the
                // sink, and for a FinalEvent also posts DoneEvent right after it. Cancelling
                // during the delay posts nothing.
                case 23: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        long delayMs = ((DelayedDelivery) argument).delayMs;
                        label = 1;
                        if (DelayHelper.delay(this, delayMs) == suspended) {
                            return suspended;
                        }
                    }
                    ((EventSink) receiver).post(((DelayedDelivery) argument).event);
                    if (((DelayedDelivery) argument).event instanceof FinalEvent) {
                        ((EventSink) receiver).post(DoneEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                // Launches two SuspendBlock coroutines for the same owner in the scope passed to
                // create and returns at once, waiting for neither.
                case 24: {
                    CoroutineScope scope = (CoroutineScope) argument;
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    Object owner = receiver;
                    SuspendBlock firstBlock = new SuspendBlock(owner, null, 25);
                    LaunchOptions options = LaunchOptions.DEFAULT;
                    Coroutines.launchIn(options, firstBlock, scope);
                    Object sameOwner = receiver;
                    Coroutines.launchIn(options, new SuspendBlock(sameOwner, null, 26), scope);
                    return Unit.INSTANCE;
                }
                // Updates the capture side shown by the activity, posted to the decor view so it
                // runs on that view's thread. The update is dropped when the current capture state
                // requires an active activity and the activity is finishing, destroyed or not in
                // the ACTIVE stage.
                case 25: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    IdCaptureActivity activity = (IdCaptureActivity) argument;
                    if (activity.getCaptureState().requiresActive && (activity.isFinishing()
                            || activity.isDestroyed() || activity.lifecycleStage != ActivityStage.ACTIVE)) {
                        return Unit.INSTANCE;
                    }
                    CaptureSide side = ((CaptureUpdate) receiver).side;
                    IdCaptureActivity target = (IdCaptureActivity) argument;
                    CaptureSideSetter setter = new CaptureSideSetter(side, target);
                    ViewLookup.decorView(target).post(setter);
                    return Unit.INSTANCE;
                }
                // Emits the captured value wrapped in a Result into the emitter's output flow,
                // suspending while emit suspends.
                case 26: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        MutableFlow output = ((ResultEmitter) receiver).output;
                        Result value = Result.of(argument);
                        label = 1;
                        if (output.emit(value, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Same as case 26, except the Result is made by the factory helper with a true
                // flag.
                case 27: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        MutableFlow output = ((ResultEmitter) receiver).output;
                        Result value = Factories.wrapResult(argument, true);
                        label = 1;
                        if (output.emit(value, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Reads through the GATT reader for the captured connection and returns the read's
                // result directly, or the value delivered on resume.
                case 28: {
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        GattReader2 reader = (GattReader2) receiver;
                        BluetoothGatt gatt = (BluetoothGatt) argument;
                        label = 1;
                        return GattReader2.read(gatt, reader, this);
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                // Does nothing and completes with Unit.
                case 29: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return Unit.INSTANCE;
                }
                // Collects the engine's connection states into an EngineCollector for the life of
                // the engine. A failure of the collection, or its completion, is passed to
                // ConnectionEngine.fail and the body ends with Unit; only a CancellationException
                // escapes, so cancelling the engine's scope still stops the coroutine.
                case 30: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(resumeValue);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            ConnectionEngine.fail((ConnectionEngine) receiver, t);
                            return Unit.INSTANCE;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        try {
                            ObservableFlow states = ((ConnectionStateSource) argument).states;
                            ConnectionEngine engine = (ConnectionEngine) receiver;
                            EngineCollector collector = new EngineCollector(engine, 13);
                            label = 1;
                            if (states.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            ConnectionEngine.fail((ConnectionEngine) receiver, t);
                            return Unit.INSTANCE;
                        }
                    }
                    // The state flow is not expected to complete
                    try {
                        // Completion is turned into an exception so it takes the same fail path as
                        // a real error.
                        throw new UnexpectedCompletion(0);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable t) {
                        ConnectionEngine.fail((ConnectionEngine) receiver, t);
                        return Unit.INSTANCE;
                    }
                }
                // Same structure as case 30 but for the radio state flow, with the start branch
                // written first; behavior on failure, cancellation and completion is the same.
                case 31: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        try {
                            ObservableFlow radioStates = ((RadioStateSource) argument).radioStates;
                            ConnectionEngine engine = (ConnectionEngine) receiver;
                            EngineCollector collector = new EngineCollector(engine, 14);
                            label = 1;
                            if (radioStates.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            ConnectionEngine.fail((ConnectionEngine) receiver, t);
                            return Unit.INSTANCE;
                        }
                    } else {
                        try {
                            ResultUnwrapper2.throwOnFailure(resumeValue);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            ConnectionEngine.fail((ConnectionEngine) receiver, t);
                            return Unit.INSTANCE;
                        }
                    }
                    // The radio state flow is not expected to complete
                    try {
                        throw new UnexpectedCompletion(0);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable t) {
                        ConnectionEngine.fail((ConnectionEngine) receiver, t);
                        return Unit.INSTANCE;
                    }
                }
                // Command loop of a connection engine: reads commands from the events channel one
                // at a time, in channel order, and applies each to the engine, suspending whenever
                // the channel has nothing ready. The loop ends with Unit when the channel reports
                // no more elements. A failure while handling a command does not end the loop; it
                // completes the waiters, fails the engine and goes on with the next command.
                case 32: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object hasNext = resumeValue;
                    ChannelCursor cursor;
                    if (label != 0) {
                        // After a suspension the cursor is read back from argument, where it was
                        // saved before suspending.
                        cursor = (ChannelCursor) argument;
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        cursor = ((ConnectionEngine) receiver).events.iterator();
                        argument = cursor;
                        label = 1;
                        hasNext = cursor.hasNext(this);
                        if (hasNext == suspended) {
                            return suspended;
                        }
                    }
                    // Each pass handles the command that hasNext made available, then asks for the
                    // next one; when hasNext suspends the body returns the marker and resumes here
                    // with the delivered boolean.
                    do {
                        if (!Std.unboxBoolean(hasNext)) {
                            return Unit.INSTANCE;
                        }
                        EngineCommand command = (EngineCommand) cursor.next();
                        handled: {
                            Throwable failure;
                            try {
                                // Close dispatches the close event first; the nested finally
                                // blocks make the error tracker reset and closeEngine run even if
                                // dispatch throws, and closeEngine run even if the reset throws.
                                if (Checks.areEqual(command, CloseCommand.INSTANCE)) {
                                    try {
                                        ConnectionEngine.dispatch((ConnectionEngine) receiver, CloseEvent.INSTANCE);
                                    } finally {
                                        try {
                                            ((ConnectionEngine) receiver).errorTracker.reset();
                                        } finally {
                                            closeEngine(this);
                                        }
                                    }
                                    break handled;
                                }
                                if (Checks.areEqual(command, DisconnectCommand.INSTANCE)) {
                                    ConnectionEngine.disconnect((ConnectionEngine) receiver);
                                    break handled;
                                }
                                if (command instanceof EventCommand) {
                                    ConnectionEngine.dispatch((ConnectionEngine) receiver, ((EventCommand) command).event);
                                    break handled;
                                }
                                if (!(command instanceof AwaitCommand)) {
                                    throw KotlinSupport.noWhenBranchMatched();
                                }
                                // A waiter that is no longer active gets no reply and no refresh
                                // is dispatched for it.
                                kotlinx.coroutines.Job waiter = ((AwaitCommand) command).waiter;
                                if (!waiter.isActive()) {
                                    break handled;
                                }
                                ConnectionEngine engine = (ConnectionEngine) receiver;
                                // The generation is read before the refresh so the reply can say
                                // whether the refresh changed it; for example 4 before and 5 after
                                // gives a ConnectedResult with generation 5 and changed true.
                                int generation = engine.state.generation;
                                RefreshEvent refresh = new RefreshEvent();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                Object outcome;
                                ConnectionEngine.dispatch(engine, refresh);
                                // Both the connecting and the connected phase count as connected
                                // for the reply; any other phase answers NotConnectedResult.
                                boolean connecting = Checks.areEqual(((ConnectionEngine) receiver).state.phase,
                                        ConnectingPhase.INSTANCE);
                                boolean changed = false;
                                int active;
                                if (!connecting) {
                                    boolean connected = Checks.areEqual(((ConnectionEngine) receiver).state.phase,
                                            ConnectedPhase.INSTANCE);
                                    active = 0;
                                    if (connected) {
                                        active = 1;
                                    }
                                } else {
                                    active = 1;
                                }
                                if (active == 0) {
                                    outcome = NotConnectedResult.INSTANCE;
                                } else {
                                    int current = ((ConnectionEngine) receiver).state.generation;
                                    if (current != generation) {
                                        changed = true;
                                    }
                                    ConnectedResult connectedResult = new ConnectedResult();
                                    outcome = connectedResult;
                                    connectedResult.generation = current;
                                    connectedResult.changed = changed;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                                ((DeferredJob) waiter).complete(outcome);
                                break handled;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            // After a failure, an await command's waiter is answered with
                            // NotConnectedResult, while a command of an unknown kind throws
                            // instead.
                            if (command instanceof AwaitCommand) {
                                Completable pending = ((AwaitCommand) command).waiter;
                                NotConnectedResult notConnected = NotConnectedResult.INSTANCE;
                                ((CompletableImpl) pending).complete(notConnected);
                            } else if (!(command instanceof EventCommand)
                                    && !Checks.areEqual(command, CloseCommand.INSTANCE)
                                    && !Checks.areEqual(command, DisconnectCommand.INSTANCE)) {
                                throw KotlinSupport.noWhenBranchMatched();
                            }
                            // Every waiter registered on the engine is completed with UNAVAILABLE
                            // and the set emptied before the engine is failed, so none of them is
                            // left waiting.
                            ConnectionEngine engine = (ConnectionEngine) receiver;
                            Availability unavailable = Availability.UNAVAILABLE;
                            java.util.Set waiters = engine.waiters;
                            for (Completable waiting : (java.util.Set<Completable>) waiters) {
                                ((CompletableImpl) waiting).complete(unavailable);
                            }
                            waiters.clear();
                            ConnectionEngine.fail((ConnectionEngine) receiver, failure);
                        }
                        // The cursor is saved in argument and label set before hasNext, since
                        // hasNext may suspend and the resume path reads both.
                        argument = cursor;
                        label = 1;
                        hasNext = cursor.hasNext(this);
                    } while (hasNext != suspended);
                    // Reached only when hasNext suspended.
                    return suspended;
                }
                // Writes the captured PDF document to the file, creating or truncating it, on
                // whatever thread runs this body. On a write failure the stream is closed through
                // closeFinally with that failure and the failure is rethrown; on success it is
                // closed normally.
                case 33:
                case 34: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    File file = (File) receiver;
                    OutputStream stream = new FileOutputStream(file);
                    PdfDocument document = (PdfDocument) argument;
                    try {
                        document.writeTo(stream);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            Closeables.closeFinally(stream, t);
                        }
                    }
                    stream.close();
                    return Std.unit();
                }
                // Runs a removal block for the item with the removal's timeout; a
                // CancellationException propagates, while any other failure is swallowed and the
                // body completes with Unit.
                case 35: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(resumeValue);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            // Other failures are ignored
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        try {
                            ScheduledRemoval removal = (ScheduledRemoval) receiver;
                            long timeoutMs = removal.timeoutMs;
                            ScheduledItem item = (ScheduledItem) argument;
                            RemovalBlock block = new RemovalBlock(item, removal, null);
                            label = 1;
                            if (Timeouts.runWithTimeout(this, block, timeoutMs) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable t) {
                            // Other failures are ignored
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Maps an error response: "NotFoundError" switches to the captured fallback
                // function and returns its result, possibly after a suspension; any other error
                // yields an ErrorResult wrapping the response without suspending.
                case 36: {
                    ErrorResponse response = (ErrorResponse) receiver;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        if ("NotFoundError".equals(response.error)) {
                            Function1 fallback = (Function1) argument;
                            // receiver is cleared before the fallback runs; the resume path only
                            // returns the delivered value and does not use the response.
                            receiver = null;
                            label = 1;
                            return fallback.invoke(this);
                        }
                        return new ErrorResult(response);
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                // Connects the binder client, folds the connection Result into an in-use answer,
                // logs it and passes it to the captured callback. A success is mapped by a
                // LeaseCheck built on the receiver and a failure by the failure mapper, so the
                // callback gets an answer for either outcome.
                case 37: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object outcome = resumeValue;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        BinderClient client = ((LeaseClient) receiver).binderClient;
                        label = 1;
                        outcome = client.connect(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    Result connection = (Result) outcome;
                    Object owner = receiver;
                    Object inUse = connection.fold(new LeaseCheck(owner, 34), FailureMapper.of(6));
                    WearableLog.LOGGER.i("MwaLinkLeaseClient",
                            Text.concat("isBtcInUseByAnotherApp: inUse=", inUse));
                    Lambdas.invokeCallback(argument, inUse);
                    return Unit.INSTANCE;
                }
                // Watchdog for a socket connect: after 10000 ms it logs and closes the captured
                // socket, and closing a BluetoothSocket makes a connect() still blocked on it
                // fail. If the job is cancelled during the delay, the socket is left open.
                case 38: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                    } else {
                        ResultUnwrapper2.throwOnFailure(resumeValue);
                        label = 1;
                        if (DelayHelper.delay(this, 10000L) == suspended) {
                            return suspended;
                        }
                    }
                    WearableLog.LOGGER.d("BluetoothSocketWrapper",
                            Std.finish("] Closing socket after 10000 to time out the connect() call",
                                    Std.builderWith(((BluetoothSocketWrapper) receiver).sessionId, "[session=")));
                    ((BluetoothSocket) argument).close();
                    return Unit.INSTANCE;
                }
                // Logs a successful MTU negotiation for the session held in receiver and returns
                // the captured value wrapped as a successful result.
                case 39: {
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    WearableLog.LOGGER.d("GattHandler",
                            Std.finish("] Negotiating MTU 512: Success",
                                    Std.builderWith(receiver, "LOW: [session=")));
                    return Factories.valueResult(argument);
                }
                // Logs a failed MTU negotiation with the session from argument and the error from
                // receiver, then returns the error as a Result.
                case 40: {
                    Object error = receiver;
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    WearableLog.LOGGER.d("GattHandler",
                            TextBuilders.appendAndFinish(error, "] Negotiating MTU 512: Failed, error(",
                                    Std.builderWith(argument, "LOW: [session=")));
                    return Result.of(error);
                }
                // Runs a blocking block inside the coroutine so that cancelling the parent job can
                // interrupt the thread running it; other failures of the block are rethrown
                // unchanged.
                default: {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    if (label != 0) {
                        throw KotlinSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(resumeValue);
                    TaskContext coroutineContext = scope.getCoroutineContext();
                    Function0 block = (Function0) argument;
                    try {
                        // Runs the block on this thread, interrupting it when the parent job is cancelled
                        InterruptibleWork work = new InterruptibleWork();
                        // The completion handler is registered on the job from the scope's context
                        // before the block starts, so a cancellation during the block reaches this
                        // work object.
                        work.handle = Jobs.onCompletion(Jobs.jobOf(coroutineContext), work, true);
                        AtomicIntegerFieldUpdater updater = InterruptibleWork.STATE;
                        Throwable error;
                        // The state is read first: 0 is confirmed with a compare-and-set, retried
                        // if another thread changed it, and 2 or 3 also let the block run; any
                        // other value becomes an IllegalStateException naming the state, and the
                        // block is not run.
                        while (true) {
                            int state = updater.get(work);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    error = Helpers.illegalState("Illegal state ", state);
                                    break;
                                }
                            } else if (!updater.compareAndSet(work, state, 0)) {
                                continue;
                            }
                            Object value;
                            try {
                                value = block.invoke();
                            } catch (Throwable t) {
                                error = t;
                                work.clear();
                                break;
                            }
                            // clear is called on both the normal and the failing path before the
                            // result or error leaves this body.
                            work.clear();
                            return value;
                        }
                        throw error;
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves invokeSuspend unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is and the caller's
        // throw statement is never reached.
        throw (T) thrown;
    }
}
