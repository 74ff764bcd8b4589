/*
 * Runs dozens of unrelated coroutine bodies through one SuspendLambda. caseIndex picks the body,
 * and three untyped slots hold what each body captured. An instance comes from one of the
 * constructors. create copies it for a fresh run and puts the lambda's argument in the slot that
 * body reads; invoke builds such a copy and starts it with invokeSuspend. invokeSuspend runs as a
 * state machine: resumeLabel records which suspension point to continue from, and the slots also
 * keep values that must survive a suspension. Many bodies finish in shared tails reached through
 * labeled breaks.
 */
package app;

import kotlin.coroutines.EmptyCoroutineContext;
import app.messaging.FlowSource;
import app.messaging.HandlerSpec;
import app.messaging.ContextServiceLocator;
import app.messaging.HttpError;
import app.messaging.IntConstants;
import app.messaging.DelayHelper;
import app.messaging.StringPool;
import app.messaging.FlowSink;
import app.messaging.ResultFailure;
import app.messaging.SerialExecutor;
import app.messaging.SessionHolder;
import app.messaging.StartStopCallbacks;
import app.messaging.SuspendFunction2;
import app.messaging.UriParser;
import app.messaging.ValuePair;
import app.messaging.StringTable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ExceptionFactory;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;
import androidx.compose.runtime.ProduceStateScopeImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.brirenex.tigonhttp.TigonHttpClient$TigonHttpClientServiceHolder;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.singlestack.MsgrInstantsReplyTripHold;
import com.facebook.tigon.TigonBodyProvider;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.TigonXplatBodyProvider;
import com.facebook.tigon.iface.TigonPropertyContainer;
import com.facebook.tigon.iface.TigonPropertyContainer$Group;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceStore;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.hatch.transport.tigon.body.LiveDuplexBody;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.HeaderMap;
import app.messaging.HandlerSpec;
import app.messaging.FlowSource;

/**
 * Suspend lambdas of many call sites merged into one class; {@link #caseIndex} selects the body.
 */
public final class MergedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * First slot; what it holds depends on caseIndex. It is a flow source in case 0, a transition
     * state in case 1, a nullable distance in case 3 and a channel in case 39. Some bodies also
     * reuse it to keep a value across a suspension, as case 3 does with the target and later the
     * caught error. Others set it to null once nothing reads it, as case 52 does before
     * collecting. Every read is a cast, so a slot layout that disagrees with the body's cast fails
     * at run time with ClassCastException.
     */
    public Object capturedA;
    /**
     * Second slot. For cases 6, 7, 8, 10, 12, 13, 15, 20, 25, 26, 27, 31, 32, 48, 58, 59, 61, 62,
     * 63, 68, 72, 76, 77 and the default body, create writes the lambda's argument here, so those
     * bodies read their parameter from capturedB. Some bodies also keep state here across a
     * suspension, such as the mutex in case 1, the pending error in case 23 and the channel in
     * case 39.
     */
    public Object capturedB;
    /**
     * Third slot. For cases 0, 5, 14, 19, 22, 28, 30, 33 to 37, 44, 46 and 73, create writes the
     * argument here. Case 1 keeps the transition state here while it waits on the lock, case 19
     * keeps the argument here across join, case 39 keeps the iterator, and case 72 keeps the
     * launched job across its delay.
     */
    public Object capturedC;
    /**
     * Chooses the body in create, invoke and invokeSuspend. It is fixed for the life of an
     * instance, and every copy made by create gets the same value. Any index outside 0 to 77 falls
     * into the default branches, and create rebuilds such an instance with 78.
     */
    public final int caseIndex;
    /**
     * The value is 0 on first entry. Each body sets it just before a suspending call, so a later
     * invokeSuspend with the resumed value skips the steps already done. In case 19, for example,
     * 1 means the join has finished and 2 means the block has finished. A value the body never
     * records reaches RuntimeOps.resumeError() and throws, so no step is run twice.
     */
    public int resumeLabel;

    /**
     * Builds the two scrolling bodies, 14 and 15. Both capture a ScrollingLogic and a block, but
     * in different slots, because each body reads a different layout. Case 14 passes capturedB to
     * CallbackBridge.of and gets its argument in capturedC. Case 15 reads the logic from capturedC
     * and gets its argument, an outer dragging scope, in capturedB.
     */
    public MergedSuspendLambda(ScrollingLogic logic, Continuation continuation, SuspendFunction2 block, int i) {
        // Arity 2 counts the one value parameter plus the continuation, which matches the
        // Function2 this class implements. Cases 9, 11, 45, 59, 65 and 67 build instances with a
        // null continuation and pass them to other calls instead of running them in place.
        super(2, continuation);
        this.caseIndex = i;
        // For 14 the block goes to capturedA and the logic to capturedB, which leaves capturedC
        // for the argument. Any other index, here 15, puts the logic in capturedC and leaves
        // capturedB for the argument. The early return stops the second layout from overwriting
        // the first.
        if (14 != i) {
            this.capturedC = logic;
            this.capturedA = block;
            return;
        }
        this.capturedA = block;
        this.capturedB = logic;
    }

    /**
     * Three-slot layout used by newInstance: first goes to capturedC, second to capturedA and
     * third to capturedB. For cases that capture three values and take no argument, create calls
     * newInstance(capturedC, capturedA, capturedB, ...), so this order copies the source
     * instance's slots exactly. Changing the order here would scramble every such case.
     */
    public MergedSuspendLambda(Object first, Object second, Object third, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedC = first;
        this.capturedA = second;
        this.capturedB = third;
    }

    /**
     * Layout for cases 64 and 65: the two flows go in capturedA and capturedB and the fragment in
     * capturedC. Case 65 uses this constructor to build a case-64 instance for repeatOnLifecycle.
     * create rebuilds both cases with it and does not use the argument.
     */
    public MergedSuspendLambda(ViewerFragment fragment, Continuation continuation, SharedStateFlow firstFlow,
            SharedStateFlow secondFlow, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedA = firstFlow;
        this.capturedB = secondFlow;
        this.capturedC = fragment;
    }

    /**
     * Two-value layout that leaves capturedB free: first goes to capturedC and second to
     * capturedA, and create then puts the argument in capturedB. Cases 9 and 11 use it to build
     * bodies 8 and 10, passing the drag or scroll state as first and the user block as second.
     */
    public MergedSuspendLambda(Object first, Continuation continuation, Object second, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedA = second;
        this.capturedC = first;
    }

    /**
     * Two-value layout that leaves capturedC free for the argument: first goes to capturedA and
     * second to capturedB. Case 45 uses it to build a case-46 handler whose capturedA is the
     * freshly computed value and whose capturedB is the handler function. Case 54 uses it and
     * takes no argument at all.
     */
    public MergedSuspendLambda(Object first, Object second, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedB = second;
        this.capturedA = first;
    }

    /**
     * Single-value layout in capturedA. Cases 1 and 39 take no argument. Cases 58, 59 and 72 get
     * theirs in capturedB through create.
     */
    public MergedSuspendLambda(Object first, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedA = first;
    }

    /**
     * Single-value layout in capturedC. The trailing int only gives this constructor a different
     * signature from the (Object, Continuation, int) one; its value is never read. Cases 3, 38, 52
     * and 60 use it, and create puts their argument in capturedA.
     */
    public MergedSuspendLambda(Object first, Continuation continuation, int i, int unused) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedC = first;
    }

    /**
     * Layout for the press bodies 16, 17 and 18, which each hold a press handler, a press scope
     * and a press node. Cases 16 and 17 end in the pressFromFields tail, which reads the handler
     * from capturedB, the scope from capturedC and the node from capturedA. Case 18 reads them
     * from capturedA, capturedB and capturedC. The switch stores each layout so that it matches
     * the body's reads.
     */
    public MergedSuspendLambda(PressGestureScopeImpl scope, PressNode node, Continuation continuation,
            Function3 handler, int i) {
        super(2, continuation);
        this.caseIndex = i;
        switch (i) {
            case 16:
            case 17:
                this.capturedB = handler;
                this.capturedC = scope;
                this.capturedA = node;
                break;
            // Any index other than 16 or 17 gets the case-18 layout: handler in capturedA, scope
            // in capturedB, node in capturedC.
            default:
                this.capturedA = handler;
                this.capturedB = scope;
                this.capturedC = node;
                break;
        }
    }

    /**
     * Layout for cases 66 and 67: the flow goes in capturedA, the hold object in capturedB and the
     * fragment in capturedC. The hold may be null; case 66 then skips waiting on it.
     */
    public MergedSuspendLambda(MsgrInstantsReplyTripHold hold, ViewerFragment fragment, Continuation continuation,
            SharedStateFlow flow, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capturedC = fragment;
        this.capturedB = hold;
        this.capturedA = flow;
    }

    /**
     * Makes a fresh instance for one run. The copy has the same caseIndex, the same captured
     * values in the same slots and the given continuation. For cases with a parameter, the
     * argument goes into the slot that body reads. The copy's resumeLabel starts at 0, so the run
     * begins at its first step even if this instance has already run or is suspended. Cases
     * without a parameter ignore argument.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        MergedSuspendLambda lambda;
        switch (this.caseIndex) {
            // Case 0 keeps capturedA and capturedB and takes its argument as capturedC, which the
            // body passes to StateCollector as the owner. Cases 5, 19, 22, 28, 30, 33 to 37, 44,
            // 46 and 73 use the same form: A and B kept, argument into C.
            case 0:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 0);
                lambda.capturedC = argument;
                return lambda;
            // Case 1 takes no argument. Only the transition state in capturedA is carried over,
            // because the body itself fills capturedB and capturedC while it waits for the lock.
            case 1:
                return new MergedSuspendLambda(this.capturedA, continuation, 1);
            // newInstance with the slots passed in C, A, B order copies all three captured values
            // unchanged and drops the argument. Every case that captures three values and ignores
            // its parameter uses this same call.
            case 2:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 2);
            // Case 3 keeps the node in capturedC and takes the distance argument into capturedA;
            // the trailing 42 only selects the capturedC-only constructor. Cases 38, 52 and 60 use
            // the same form.
            case 3:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, 3, 42);
                lambda.capturedA = argument;
                return lambda;
            case 4:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 4);
            case 5:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 5);
                lambda.capturedC = argument;
                return lambda;
            // Case 6 keeps the draggable state in capturedC and the block in capturedA, and puts
            // the argument in capturedB, where the body reads it. Most cases with two captures and
            // a parameter use this form.
            case 6:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 6);
                lambda.capturedB = argument;
                return lambda;
            case 7:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 7);
                lambda.capturedB = argument;
                return lambda;
            case 8:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 8);
                lambda.capturedB = argument;
                return lambda;
            case 9:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 9);
            case 10:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 10);
                lambda.capturedB = argument;
                return lambda;
            case 11:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 11);
            case 12:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 12);
                lambda.capturedB = argument;
                return lambda;
            case 13:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 13);
                lambda.capturedB = argument;
                return lambda;
            // Case 14 reads its logic from capturedB and its block from capturedA. The scrolling
            // constructor called with index 14 restores that layout, and the argument then goes
            // into capturedC.
            case 14:
                lambda = new MergedSuspendLambda((ScrollingLogic) this.capturedB, continuation,
                        (SuspendFunction2) this.capturedA, 14);
                lambda.capturedC = argument;
                return lambda;
            // Case 15 keeps the logic in capturedC. The argument goes into capturedB, where the
            // body reads it as the outer dragging scope to store into the logic.
            case 15:
                lambda = new MergedSuspendLambda((ScrollingLogic) this.capturedC, continuation,
                        (SuspendFunction2) this.capturedA, 15);
                lambda.capturedB = argument;
                return lambda;
            // The press cases are rebuilt from typed slots and take no argument. Cases 16 and 17
            // get the scope from capturedC, the node from capturedA and the handler from
            // capturedB. The constructor's switch puts each value back where the body expects it.
            case 16:
                return new MergedSuspendLambda((PressGestureScopeImpl) this.capturedC, (PressNode) this.capturedA,
                        continuation, (Function3) this.capturedB, 16);
            case 17:
                return new MergedSuspendLambda((PressGestureScopeImpl) this.capturedC, (PressNode) this.capturedA,
                        continuation, (Function3) this.capturedB, 17);
            // Case 18 reads the scope from capturedB, the node from capturedC and the handler from
            // capturedA; the constructor's default layout stores them back in the same slots.
            case 18:
                return new MergedSuspendLambda((PressGestureScopeImpl) this.capturedB, (PressNode) this.capturedC,
                        continuation, (Function3) this.capturedA, 18);
            case 19:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 19);
                lambda.capturedC = argument;
                return lambda;
            case 20:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 20);
                lambda.capturedB = argument;
                return lambda;
            case 21:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 21);
            case 22:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 22);
                lambda.capturedC = argument;
                return lambda;
            // Case 23 copies the runner and the callbacks but not capturedB. The body uses
            // capturedB only to hold a pending error, so each run starts with it empty.
            case 23:
                return new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 23);
            case 24:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 24);
            case 25:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 25);
                lambda.capturedB = argument;
                return lambda;
            case 26:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 26);
                lambda.capturedB = argument;
                return lambda;
            case 27:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 27);
                lambda.capturedB = argument;
                return lambda;
            case 28:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 28);
                lambda.capturedC = argument;
                return lambda;
            case 29:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 29);
            case 30:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 30);
                lambda.capturedC = argument;
                return lambda;
            case 31:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 31);
                lambda.capturedB = argument;
                return lambda;
            case 32:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 32);
                lambda.capturedB = argument;
                return lambda;
            case 33:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 33);
                lambda.capturedC = argument;
                return lambda;
            case 34:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 34);
                lambda.capturedC = argument;
                return lambda;
            case 35:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 35);
                lambda.capturedC = argument;
                return lambda;
            case 36:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 36);
                lambda.capturedC = argument;
                return lambda;
            case 37:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 37);
                lambda.capturedC = argument;
                return lambda;
            case 38:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, 38, 42);
                lambda.capturedA = argument;
                return lambda;
            // Case 39 keeps only the channel in capturedA. During a run the body fills capturedB
            // and capturedC with the channel and its iterator.
            case 39:
                return new MergedSuspendLambda(this.capturedA, continuation, 39);
            case 40:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 40);
            case 41:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 41);
            case 42:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 42);
            case 43:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 43);
            case 44:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 44);
                lambda.capturedC = argument;
                return lambda;
            case 45:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 45);
            case 46:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 46);
                lambda.capturedC = argument;
                return lambda;
            case 47:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 47);
            case 48:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 48);
                lambda.capturedB = argument;
                return lambda;
            case 49:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 49);
            case 50:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 50);
            case 51:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 51);
            case 52:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, 52, 42);
                lambda.capturedA = argument;
                return lambda;
            case 53:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 53);
            // Case 54 copies capturedA and capturedB and takes no argument; the body calls the
            // block in capturedA with the value in capturedB.
            case 54:
                return new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 54);
            case 55:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 55);
            case 56:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 56);
            case 57:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 57);
            case 58:
                lambda = new MergedSuspendLambda(this.capturedA, continuation, 58);
                lambda.capturedB = argument;
                return lambda;
            case 59:
                lambda = new MergedSuspendLambda(this.capturedA, continuation, 59);
                lambda.capturedB = argument;
                return lambda;
            case 60:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, 60, 42);
                lambda.capturedA = argument;
                return lambda;
            case 61:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 61);
                lambda.capturedB = argument;
                return lambda;
            case 62:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 62);
                lambda.capturedB = argument;
                return lambda;
            case 63:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 63);
                lambda.capturedB = argument;
                return lambda;
            // Cases 64 to 67 are rebuilt through their typed constructors, which cast each slot
            // back to its type; a slot holding the wrong type fails here with ClassCastException.
            // The argument is not used.
            case 64:
                return new MergedSuspendLambda((ViewerFragment) this.capturedC, continuation,
                        (SharedStateFlow) this.capturedA, (SharedStateFlow) this.capturedB, 64);
            case 65:
                return new MergedSuspendLambda((ViewerFragment) this.capturedC, continuation,
                        (SharedStateFlow) this.capturedA, (SharedStateFlow) this.capturedB, 65);
            case 66:
                return new MergedSuspendLambda((MsgrInstantsReplyTripHold) this.capturedB,
                        (ViewerFragment) this.capturedC, continuation, (SharedStateFlow) this.capturedA, 66);
            case 67:
                return new MergedSuspendLambda((MsgrInstantsReplyTripHold) this.capturedB,
                        (ViewerFragment) this.capturedC, continuation, (SharedStateFlow) this.capturedA, 67);
            case 68:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 68);
                lambda.capturedB = argument;
                return lambda;
            case 69:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 69);
            case 70:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 70);
            case 71:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 71);
            case 72:
                lambda = new MergedSuspendLambda(this.capturedA, continuation, 72);
                lambda.capturedB = argument;
                return lambda;
            case 73:
                lambda = new MergedSuspendLambda(this.capturedA, this.capturedB, continuation, 73);
                lambda.capturedC = argument;
                return lambda;
            case 74:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 74);
            case 75:
                return newInstance(this.capturedC, this.capturedA, this.capturedB, continuation, 75);
            case 76:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 76);
                lambda.capturedB = argument;
                return lambda;
            case 77:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 77);
                lambda.capturedB = argument;
                return lambda;
            // Case 78, and any index that matches no case, is rebuilt as 78. capturedC and
            // capturedA are kept, and the argument becomes the share content in capturedB.
            default:
                lambda = new MergedSuspendLambda(this.capturedC, continuation, this.capturedA, 78);
                lambda.capturedB = argument;
                return lambda;
        }
    }

    /**
     * Starts one run. It gets a fresh instance for the argument and continuation and drives it
     * with Unit as the first resume value. The result is either the body's own value or
     * COROUTINE_SUSPENDED. Every case except 1 and 39 gets its instance from RuntimeOps.createFor,
     * given the continuation, the argument and this instance.
     */
    @Override
    public Object invoke(Object argument, Object continuationArg) {
        MergedSuspendLambda lambda;
        switch (this.caseIndex) {
            case 0:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            // Cases 1 and 39 take no parameter. They are built directly from capturedA with the
            // continuation cast to Continuation, and the argument is ignored.
            case 1:
                lambda = new MergedSuspendLambda(this.capturedA, (Continuation) continuationArg, 1);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 2:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 3:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 4:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 5:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 6:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 7:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 8:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 9:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 10:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 11:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 12:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 13:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 14:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 15:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 16:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 17:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 18:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 19:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 20:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 21:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 22:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 23:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 24:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 25:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 26:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 27:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 28:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 29:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 30:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 31:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 32:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 33:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 34:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 35:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 36:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 37:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 38:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 39:
                lambda = new MergedSuspendLambda(this.capturedA, (Continuation) continuationArg, 39);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 40:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 41:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 42:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 43:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 44:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 45:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 46:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 47:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 48:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 49:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 50:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 51:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 52:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 53:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 54:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 55:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 56:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 57:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 58:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 59:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 60:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 61:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 62:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 63:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 64:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 65:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 66:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 67:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 68:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 69:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 70:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 71:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 72:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 73:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 74:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 75:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 76:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 77:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                lambda = (MergedSuspendLambda) RuntimeOps.createFor(continuationArg, argument, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Wraps the three-slot constructor; create and case 25 use it. first goes to capturedC, second
     * to capturedA and third to capturedB. Case 25 relies on this to give its case-24 body the
     * selection state, callback and pointer scope in the slots case 24 reads.
     */
    public static MergedSuspendLambda newInstance(Object first, Object second, Object third,
            Continuation continuation, int i) {
        return new MergedSuspendLambda(first, second, third, continuation, i);
    }

    /**
     * Starts or resumes the body chosen by caseIndex. resumeValue is Unit on the first call and
     * the outcome of the awaited call on later ones. Bodies pass it to
     * ResultChecks.throwOnFailure, so a failed call resurfaces as an exception at the right step.
     * A body returns directly, returns COROUTINE_SUSPENDED after recording resumeLabel, or breaks
     * to a shared tail; the nesting order of the labeled blocks decides which tail runs.
     */
    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // The catch at the end rethrows every Throwable unchanged through rethrowUnchecked. A
        // checked exception, such as an IOException from the stream copy in case 75, therefore
        // leaves this method as the same object.
        try {
            // value starts as the resumed value and is overwritten by results that a body returns
            // or hands to a tail: the hasNext Boolean in case 39, the block result in cases 45 and
            // 54, and the pending result in cases 62, 63, 69 and 71.
            Object value = resumeValue;
            // Breaking out of finish reaches the final return Unit.INSTANCE. Bodies that complete
            // without a value of their own use it.
            finish: {
                Object suspended;
                Object outcome;
                // Breaking out of checkSuspended reaches the test after the block. If outcome is
                // COROUTINE_SUSPENDED the marker is returned; otherwise the last call finished at
                // once and the method returns Unit. Every path that breaks here has already
                // assigned both suspended and outcome.
                checkSuspended: {
                    // Breaking out of resumedDone is the resume path of a body whose last step has
                    // already run. It only checks resumeValue for failure and then returns Unit,
                    // so a failed final call throws here instead of being ignored.
                    resumedDone: {
                        Function3 pressHandler;
                        Object pressScope;
                        Object pressNode;
                        // invokePress expects pressHandler, pressScope and pressNode to be set by
                        // the branch that breaks into it. Case 18 sets them from its own slot
                        // layout and breaks here directly, skipping the field-loading tail.
                        invokePress: {
                            // Breaking out of pressFromFields runs the field-loading tail used by
                            // cases 16 and 17. It then falls into the invokePress tail, which
                            // calls the handler.
                            pressFromFields: {
                                // Breaking out of produceState runs the shared first step of cases
                                // 33 to 37.
                                produceState: {
                                    // Breaking out of closeIfIdle runs the shared step of cases 56
                                    // and 57. That step may call the callback in capturedA,
                                    // depending on capturedB and the flags in capturedC, and never
                                    // suspends.
                                    closeIfIdle: {
                                        CoroutineSingletons pendingMarker;
                                        // Breaking out of returnResult returns value. If value is
                                        // the suspension marker, that marker itself is returned,
                                        // so the caller sees a suspension. Cases 69 and 71 break
                                        // here directly; cases 62 and 63 reach it after awaitAll.
                                        returnResult: {
                                            ArrayList deferreds;
                                            // Breaking out of awaitDeferreds leaves deferreds with
                                            // one Deferred per item. The tail clears capturedB,
                                            // sets label 1 and calls AwaitAll.awaitAll, and its
                                            // result or marker then goes through the returnResult
                                            // check.
                                            awaitDeferreds: {
                                                ShareContent shareContent;
                                                // Breaking out of shareFallback shows the fallback
                                                // share UI when the chosen route is not available. A
                                                // plain break from the switch first goes to the test
                                                // on shared and falls back only when shared is
                                                // false.
                                                shareFallback: {
                                                    boolean shared;
                                                    MutableState activeState;
                                                    Throwable failure;
                                                    MutableState failedState;
                                                    // dispatch labels the switch, so code inside the
                                                    // default case's while loop can leave the whole
                                                    // switch with shared set. An unlabeled break there
                                                    // would only end the loop.
                                                    dispatch: switch (caseIndex) {
                                                        // Collects a snapshot flow built from capturedA. A
                                                        // StateCollector in mode 0 receives the owner from
                                                        // the argument plus both captured values. Label 1 is
                                                        // the only resume point; it is reached after collect
                                                        // suspends and goes straight to resumedDone.
                                                        case 0:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        // Any label other than 0 or 1 means the instance was
                                                                        // resumed in a state this body never records.
                                                                        // Throwing here keeps it from replaying steps that
                                                                        // already ran.
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                // On first entry resumeValue is normally Unit. The
                                                                // check still rethrows when the run was started with
                                                                // a failed result.
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object owner = capturedC;
                                                                // The flow is built by SnapshotFlows.snapshotFlow
                                                                // from a ReaderLambdas reader of kind 0 over
                                                                // capturedA, and the same capturedA also goes to the
                                                                // collector.
                                                                FlowSource flow = SnapshotFlows.snapshotFlow(ReaderLambdas.of(capturedA, 0));
                                                                Object first = capturedA;
                                                                Object second = capturedB;
                                                                StateCollector collector = new StateCollector(0, owner, first, second);
                                                                // The label is set before collect, so a collect that
                                                                // suspends resumes at label 1. Setting it after the
                                                                // call would make the resume run the collect again.
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Under the transition state's mutex, this body
                                                        // stores seekable.A0B() into seekable.A0A, resumes
                                                        // the continuation in seekable.A0E with that value
                                                        // when one is present, clears A0E and unlocks.
                                                        // Before taking the lock it passes the state,
                                                        // seekable.A0B and SeekableObserver.onChange to the
                                                        // shared snapshot observer's observeReads. Label 1
                                                        // resumes after the lock is granted.
                                                        case 1:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                TransitionStateRef transitionState;
                                                                MutexRef mutex;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    transitionState = (TransitionStateRef) capturedC;
                                                                    // On resume the lock is already held. The transition
                                                                    // state comes back from capturedC, and
                                                                    // KotlinOps.mutexAfterResume receives the mutex kept
                                                                    // in capturedB together with resumeValue.
                                                                    mutex = KotlinOps.mutexAfterResume(capturedB, resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    SeekableTransitionState seekable = (SeekableTransitionState) (TransitionStateRef) capturedA;
                                                                    // The observer is the value held by
                                                                    // SeekableObserver.observer. observeReads runs on
                                                                    // every first entry, before the lock is requested.
                                                                    SnapshotObserver observer = (SnapshotObserver) SeekableObserver.observer.getValue();
                                                                    Function1 onChange = SeekableObserver.onChange;
                                                                    observer.observeReads(seekable, seekable.A0B, onChange);
                                                                    transitionState = (TransitionStateRef) capturedA;
                                                                    mutex = ((SeekableTransitionState) transitionState).A0F;
                                                                    // The mutex and the state are kept in capturedB and
                                                                    // capturedC because locals do not survive a
                                                                    // suspension inside lock; the resume branch reads
                                                                    // them back from there.
                                                                    capturedB = mutex;
                                                                    capturedC = transitionState;
                                                                    resumeLabel = 1;
                                                                    // If lock suspends, the marker is returned and the
                                                                    // protected block runs at label 1 on resume. If the
                                                                    // lock is granted at once, execution goes straight
                                                                    // into the try block.
                                                                    if (mutex.lock(this) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                // Everything after the lock runs inside try, so
                                                                // unlock runs even when resuming the stored
                                                                // continuation throws.
                                                                try {
                                                                    SeekableTransitionState seekable = (SeekableTransitionState) transitionState;
                                                                    seekable.A0A = seekable.A0B();
                                                                    Continuation continuation = seekable.A0E;
                                                                    if (continuation != null) {
                                                                        continuation.resumeWith(seekable.A0B());
                                                                    }
                                                                    // A0E is set to null after the resume, so a later
                                                                    // pass through this body finds no continuation and
                                                                    // does not resume it a second time.
                                                                    seekable.A0E = null;
                                                                    return Unit.INSTANCE;
                                                                } finally {
                                                                    mutex.unlock(null);
                                                                }
                                                            }
                                                        // Waits on the target in capturedA through the
                                                        // awaiter in capturedC, then disposes the handle in
                                                        // capturedB when one was captured; a null handle is
                                                        // skipped. The dispose runs only on the normal path,
                                                        // because a failed await throws from throwOnFailure
                                                        // first.
                                                        case 2:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    Awaiter awaiter = (Awaiter) capturedC;
                                                                    AwaitTarget target = (AwaitTarget) capturedA;
                                                                    resumeLabel = 1;
                                                                    if (awaiter.await(target, this) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                // The handle is read after the await, so it is
                                                                // disposed only once the await has finished, whether
                                                                // it finished at once or on resume at label 1.
                                                                DisposableHandleRef handle = (DisposableHandleRef) capturedB;
                                                                if (handle != null) {
                                                                    handle.dispose();
                                                                }
                                                                break finish;
                                                            }
                                                        // Animates a node's offset toward a distance: snap
                                                        // to the resting value, animate with a repeated
                                                        // tween, then snap back to rest. Labels: 1 after the
                                                        // first snap, 2 after the animation, 3 after the
                                                        // final snap, and 4 after the snap that follows a
                                                        // failed animation. A null distance ends the run
                                                        // with Unit before anything moves.
                                                        case 3:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                snapAfterAnimation: {
                                                                    Throwable error;
                                                                    animationFailed: {
                                                                        AnimationSpecRef spec;
                                                                        Object target;
                                                                        if (label != 0) {
                                                                            if (label != 1) {
                                                                                if (label != 2) {
                                                                                    if (label != 3) {
                                                                                        // Any label above 3 is the resume after the failure
                                                                                        // snap, and the original error was kept in
                                                                                        // capturedA. If that snap itself failed,
                                                                                        // throwOnFailure throws its failure first; otherwise
                                                                                        // the original error is rethrown.
                                                                                        error = (Throwable) capturedA;
                                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                                        throw error;
                                                                                    }
                                                                                    break resumedDone;
                                                                                }
                                                                                // Label 2 resumes after animateTo. Success leads to
                                                                                // the final snap, and a failed animation takes the
                                                                                // same error path as one thrown synchronously.
                                                                                try {
                                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                                    break snapAfterAnimation;
                                                                                } catch (Throwable caught) {
                                                                                    error = caught;
                                                                                    break animationFailed;
                                                                                }
                                                                            }
                                                                            // Label 1 resumes after the first snap. The spec and
                                                                            // target saved before suspending are read back from
                                                                            // capturedB and capturedA.
                                                                            spec = (AnimationSpecRef) capturedB;
                                                                            target = capturedA;
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                        } else {
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                            Number distance = (Number) capturedA;
                                                                            target = distance;
                                                                            if (target == null) {
                                                                                break finish;
                                                                            }
                                                                            MarqueeNode node = (MarqueeNode) capturedC;
                                                                            // Iteration count, initial delay, per-iteration
                                                                            // delay and velocity all come from the node as it is
                                                                            // when the run starts; later changes to the node do
                                                                            // not reach an animation that is already running.
                                                                            int iterations = node.iterations;
                                                                            float distanceValue = distance.floatValue();
                                                                            int initialDelay = node.initialDelayMillis;
                                                                            int delay = node.delayMillis;
                                                                            float velocity = node.velocity;
                                                                            // The tween duration in milliseconds is the distance
                                                                            // divided by the speed in pixels per millisecond.
                                                                            // The velocity is converted to pixels with the
                                                                            // node's density, made positive and divided by 1000.
                                                                            // For 300 px at 60 px per second the speed is 0.06
                                                                            // px per ms, and the duration rounds to 5000.
                                                                            int duration = CommonOps.roundToInt(distanceValue
                                                                                    / (Math.abs(NodeUtils.requireLayoutNode(node).density.toPx(velocity))
                                                                                    / 1000.0F));
                                                                            // The tween uses the default easing, the computed
                                                                            // duration and the node's per-iteration delay, so
                                                                            // each repetition waits that delay before moving.
                                                                            TweenSpec tween = TweenSpec.of(Easings.DEFAULT_EASING, duration, delay);
                                                                            // startOffset simplifies to delay - initialDelay.
                                                                            // With delay 1200 and initialDelay 200 it is 1000,
                                                                            // and it is 0 when the two are equal.
                                                                            long startOffset = -(-delay + initialDelay);
                                                                            Object animationSpec;
                                                                            // Integer.MAX_VALUE iterations selects an infinite
                                                                            // repeat. Any other count builds a RepeatSpec with
                                                                            // that count, the tween, the repeat mode and the
                                                                            // offset.
                                                                            if (iterations == Integer.MAX_VALUE) {
                                                                                Integer repeatMode = IntConstants.REPEAT_MODE;
                                                                                animationSpec = new InfiniteRepeatSpec(tween, repeatMode, startOffset);
                                                                            } else {
                                                                                Integer repeatMode = IntConstants.REPEAT_MODE;
                                                                                RepeatSpec repeat = new RepeatSpec();
                                                                                animationSpec = repeat;
                                                                                repeat.iterations = iterations;
                                                                                repeat.animation = tween;
                                                                                repeat.repeatMode = repeatMode;
                                                                                repeat.startOffset = startOffset;
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                            }
                                                                            spec = (AnimationSpecRef) animationSpec;
                                                                            AnimatableRef offset = ((MarqueeNode) capturedC).offset;
                                                                            Float resting = CommonOps.restingFloat();
                                                                            // The target and spec are saved before the
                                                                            // suspending snap, because the label-1 resume path
                                                                            // reloads them from these slots.
                                                                            capturedA = target;
                                                                            capturedB = spec;
                                                                            resumeLabel = 1;
                                                                            // Snapping to the resting value resets the offset
                                                                            // before the animation begins, so each run starts
                                                                            // from the same position.
                                                                            if (offset.snapTo(resting, this) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        }
                                                                        // animateTo runs inside try, so a synchronous
                                                                        // failure and a failed resume at label 2 both lead
                                                                        // to the recovery snap.
                                                                        try {
                                                                            AnimatableRef offset = ((MarqueeNode) capturedC).offset;
                                                                            // Both slots are cleared before animating because
                                                                            // nothing after this point reads them, so the
                                                                            // coroutine stops holding the target and spec while
                                                                            // the animation runs.
                                                                            capturedA = null;
                                                                            capturedB = null;
                                                                            resumeLabel = 2;
                                                                            if (AnimatableRef.animateTo(offset, spec, target, this) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                            break snapAfterAnimation;
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                        }
                                                                    }
                                                                    // Failure path: the offset snaps back to rest, and
                                                                    // the error is kept in capturedA for the label-4
                                                                    // resume. If the snap finishes without suspending,
                                                                    // the error is thrown at once; otherwise the marker
                                                                    // is returned and the error is thrown when the run
                                                                    // resumes.
                                                                    AnimatableRef offset = ((MarqueeNode) capturedC).offset;
                                                                    Float resting = CommonOps.restingFloat();
                                                                    capturedA = error;
                                                                    capturedB = null;
                                                                    resumeLabel = 4;
                                                                    if (offset.snapTo(resting, this) != suspended) {
                                                                        throw error;
                                                                    }
                                                                    return suspended;
                                                                }
                                                                // Success path: a final snap to rest at label 3. Its
                                                                // resume goes to resumedDone, and its immediate
                                                                // outcome goes through checkSuspended.
                                                                AnimatableRef offset = ((MarqueeNode) capturedC).offset;
                                                                Float resting = CommonOps.restingFloat();
                                                                resumeLabel = 3;
                                                                outcome = offset.snapTo(resting, this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the block in capturedB with the value in
                                                        // capturedC, then cancels the scope in capturedA
                                                        // with a new CollectionAbort. The cancel runs only
                                                        // after the block completes normally; a failure in
                                                        // the block throws first, and this body does not
                                                        // cancel the scope.
                                                        case 4:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    SuspendFunction2 block = (SuspendFunction2) capturedB;
                                                                    Object argument = capturedC;
                                                                    resumeLabel = 1;
                                                                    // The label is set to 1 before the call, so a
                                                                    // suspended block resumes into the cancel step and
                                                                    // does not run again.
                                                                    if (block.invoke(argument, this) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                ScopeRef scope = (ScopeRef) capturedA;
                                                                // The cancel happens on both the immediate path and
                                                                // the label-1 resume path, because both branches of
                                                                // the if join here.
                                                                ScopeOps.cancel(new CollectionAbort(), scope);
                                                                return Unit.INSTANCE;
                                                            }
                                                        // Collects a snapshot flow of the Function0 in
                                                        // capturedB. A StateCollector in mode 1 receives the
                                                        // owner from the argument, capturedA and an
                                                        // ObjectRef.
                                                        case 5:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object owner = capturedC;
                                                                // A new ObjectRef is made on each first entry, so
                                                                // every run passes its own ref to the collector.
                                                                ObjectRef ref = RefFactory.newObjectRef();
                                                                FlowSource flow = SnapshotFlows.snapshotFlow((Function0) capturedB);
                                                                Object first = capturedA;
                                                                StateCollector collector = new StateCollector(1, owner, first, ref);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the three-argument block in capturedA with
                                                        // the anchored draggable state's A06 and the
                                                        // argument from capturedB; the block's result
                                                        // decides whether the method suspends.
                                                        case 6:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object argument = capturedB;
                                                                Function3 block = (Function3) capturedA;
                                                                AnchoredDragScopeImpl dragScope = ((AnchoredDraggableState) capturedC).A06;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(dragScope, argument, this);
                                                                break checkSuspended;
                                                            }
                                                        // Like case 6, except that the argument is a
                                                        // ValuePair whose two halves are passed as separate
                                                        // arguments to a four-argument block.
                                                        case 7:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ValuePair pair = (ValuePair) capturedB;
                                                                Object first = pair.first;
                                                                Object second = pair.second;
                                                                SuspendFunction4 block = (SuspendFunction4) capturedA;
                                                                AnchoredDragScopeImpl dragScope = ((AnchoredDraggableState) capturedC).A06;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(dragScope, first, second, this);
                                                                break checkSuspended;
                                                            }
                                                        // Runs the block in capturedA with the argument.
                                                        // Before it, the drag state's isDragging is passed
                                                        // with true to MutableStates.A0T; after it, on
                                                        // success and failure alike, isDragging is passed
                                                        // with false. Label 1 is the resume after the block.
                                                        case 8:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                dragFinished: {
                                                                    if (label != 0) {
                                                                        if (label != 1) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        // A failure delivered on resume is caught here, so
                                                                        // the false update still runs before the failure is
                                                                        // rethrown.
                                                                        try {
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                            break dragFinished;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                        }
                                                                    } else {
                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                        Object argument = capturedB;
                                                                        // The true update comes before the try, so an
                                                                        // exception thrown by the update itself skips the
                                                                        // false update.
                                                                        MutableStates.A0T(((DragStateImpl) capturedC).isDragging, true);
                                                                        try {
                                                                            SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                            resumeLabel = 1;
                                                                            // If the block suspends, the marker is returned and
                                                                            // the false update waits until the label-1 resume.
                                                                            if (block.invoke(argument, this) == marker) {
                                                                                return marker;
                                                                            }
                                                                            break dragFinished;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                        }
                                                                    }
                                                                    // Failure tail: isDragging is passed with false to
                                                                    // A0T, then the caught exception is rethrown
                                                                    // unchanged.
                                                                    failedState = ((DragStateImpl) capturedC).isDragging;
                                                                    MutableStates.A0T(failedState, false);
                                                                    throw failure;
                                                                }
                                                                // Success tail: isDragging is passed with false, and
                                                                // the run returns Unit.
                                                                activeState = ((DragStateImpl) capturedC).isDragging;
                                                                MutableStates.A0T(activeState, false);
                                                                break finish;
                                                            }
                                                        // Builds a case-8 body around the drag state and the
                                                        // block, then runs it inside ScopeOps.coroutineScope
                                                        // through a MutateLambda. The MutateLambda also gets
                                                        // the argument, the state's mutex and its drag
                                                        // scope. Label 1 resumes after the scope finishes.
                                                        case 9:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                DragStateImpl dragState = (DragStateImpl) capturedC;
                                                                MutatorLock mutex = dragState.mutex;
                                                                DraggingScope dragScope = dragState.dragScope;
                                                                Object argument = capturedB;
                                                                Object block = capturedA;
                                                                // The case-8 instance gets a null continuation and
                                                                // is passed to MutateLambda instead of being run
                                                                // here. The constructor puts the state in capturedC
                                                                // and the block in capturedA, which is what case 8
                                                                // reads.
                                                                MergedSuspendLambda body = new MergedSuspendLambda(dragState, null, block, 8);
                                                                resumeLabel = 1;
                                                                outcome = ScopeOps.coroutineScope(this,
                                                                        new MutateLambda(argument, mutex, dragScope, body, null, 0));
                                                                break checkSuspended;
                                                            }
                                                        // Scrolling counterpart of case 8: isScrolling is
                                                        // passed with true to MutableStates.A0T before the
                                                        // block and with false after it, on both the success
                                                        // and the failure path.
                                                        case 10:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                scrollFinished: {
                                                                    if (label != 0) {
                                                                        if (label != 1) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        try {
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                            break scrollFinished;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                        }
                                                                    } else {
                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                        Object argument = capturedB;
                                                                        MutableStates.A0T(((ScrollStateImpl) capturedC).isScrolling, true);
                                                                        try {
                                                                            SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                            resumeLabel = 1;
                                                                            if (block.invoke(argument, this) == marker) {
                                                                                return marker;
                                                                            }
                                                                            break scrollFinished;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                        }
                                                                    }
                                                                    // Failure tail for scrolling: isScrolling is passed
                                                                    // with false, then the caught exception is rethrown.
                                                                    failedState = ((ScrollStateImpl) capturedC).isScrolling;
                                                                    MutableStates.A0T(failedState, false);
                                                                    throw failure;
                                                                }
                                                                activeState = ((ScrollStateImpl) capturedC).isScrolling;
                                                                MutableStates.A0T(activeState, false);
                                                                break finish;
                                                            }
                                                        // Scrolling counterpart of case 9: a case-10 body
                                                        // built around the scroll state runs through
                                                        // MutateLambda inside coroutineScope, with the
                                                        // state's mutex, scrolling scope and the argument.
                                                        case 11:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ScrollStateImpl scrollState = (ScrollStateImpl) capturedC;
                                                                MutatorLock mutex = scrollState.mutex;
                                                                ScrollingScope scrollScope = scrollState.scrollScope;
                                                                Object argument = capturedB;
                                                                Object block = capturedA;
                                                                MergedSuspendLambda body = new MergedSuspendLambda(scrollState, null, block, 10);
                                                                resumeLabel = 1;
                                                                outcome = ScopeOps.coroutineScope(this,
                                                                        new MutateLambda(argument, mutex, scrollScope, body, null, 0));
                                                                break checkSuspended;
                                                            }
                                                        // Wraps capturedC and the argument in a
                                                        // CallbackBridge of kind 11 and calls the block in
                                                        // capturedA with that bridge.
                                                        case 12:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object argument = capturedB;
                                                                SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                CallbackBridge bridge = CallbackBridge.of(capturedC, argument, 11);
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(bridge, this);
                                                                break checkSuspended;
                                                            }
                                                        // Reports the end of a drag. The velocity from
                                                        // capturedA is negated on both components when the
                                                        // node reverses direction, reduced to one axis by
                                                        // the node's orientation, boxed, and passed with the
                                                        // argument to the node's onStopped callback.
                                                        case 13:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object argument = capturedB;
                                                                DragNode node = (DragNode) capturedC;
                                                                Function3 onStopped = node.onStopped;
                                                                long velocity = ((DragVelocity) capturedA).velocity;
                                                                boolean reverse = node.reverseDirection;
                                                                // sign is 1 normally and -1 when reverseDirection is
                                                                // set. A component of 3 becomes -3 on a reversed
                                                                // node, and -4 becomes 4.
                                                                float sign = 1.0F;
                                                                if (reverse) {
                                                                    sign = -1.0F;
                                                                }
                                                                // CommonOps.unpackHigh and unpackLow split the
                                                                // packed velocity into two floats, each is
                                                                // multiplied by sign, and PlatformOps.pack joins
                                                                // them again in the same order.
                                                                long adjusted = PlatformOps.pack(CommonOps.unpackHigh(velocity) * sign,
                                                                        CommonOps.unpackLow(velocity, 4294967295L) * sign);
                                                                DragOrientation orientation = node.orientation;
                                                                Function3 defaultCallback = DragDefaults.onStopped;
                                                                // Vertical orientation reports the component from
                                                                // ValueOps.yOf, and any other orientation the one
                                                                // from xOf, after reversal.
                                                                Float axisVelocity = KotlinOps.boxFloat(orientation == DragOrientation.Vertical
                                                                        ? ValueOps.yOf(adjusted)
                                                                        : ValueOps.xOf(adjusted));
                                                                resumeLabel = 1;
                                                                outcome = onStopped.invoke(argument, axisVelocity, this);
                                                                break checkSuspended;
                                                            }
                                                        // Wraps capturedB and the argument in a
                                                        // CallbackBridge of kind 12 and calls the block in
                                                        // capturedA with it; the scrolling constructor put
                                                        // the logic in capturedB for this case.
                                                        case 14:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object argument = capturedC;
                                                                SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                CallbackBridge bridge = CallbackBridge.of(capturedB, argument, 12);
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(bridge, this);
                                                                break checkSuspended;
                                                            }
                                                        // Stores the argument, an outer dragging scope, into
                                                        // logic.A05, then calls the block in capturedA with
                                                        // logic.A07. The assignment comes first, so the
                                                        // block starts only after A05 holds the new scope.
                                                        case 15:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                DraggingScope outerScope = (DraggingScope) capturedB;
                                                                ScrollingLogic logic = (ScrollingLogic) capturedC;
                                                                logic.A05 = outerScope;
                                                                SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                NestedScrollScopeImpl scrollScope = logic.A07;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(scrollScope, this);
                                                                break checkSuspended;
                                                            }
                                                        // Cases 16 and 17 share the pressFromFields tail on
                                                        // first entry. Label 1, the resume after the
                                                        // handler, goes to resumedDone.
                                                        case 16:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break pressFromFields;
                                                            }
                                                        case 17:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break pressFromFields;
                                                            }
                                                        // Like 16 and 17, but this body holds the handler,
                                                        // scope and node in capturedA, capturedB and
                                                        // capturedC. It sets the press variables itself and
                                                        // breaks past the field-loading step.
                                                        case 18:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                pressHandler = (Function3) capturedA;
                                                                pressScope = capturedB;
                                                                pressNode = capturedC;
                                                                break invokePress;
                                                            }
                                                        // Waits for the job in capturedB to finish, then
                                                        // calls the block in capturedA with the argument.
                                                        // Label 1 resumes after join and label 2 after the
                                                        // block. The argument is kept in capturedC across
                                                        // the join.
                                                        case 19:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                Object argument;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        if (label != 2) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        break resumedDone;
                                                                    }
                                                                    argument = capturedC;
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    argument = capturedC;
                                                                    JobRef job = (JobRef) capturedB;
                                                                    capturedC = argument;
                                                                    resumeLabel = 1;
                                                                    // If join suspends, the marker is returned and the
                                                                    // label-1 resume reads the argument back from
                                                                    // capturedC.
                                                                    if (job.join(this) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                }
                                                                SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                // capturedC is cleared before the block call, since
                                                                // the argument is already in a local and the label-2
                                                                // resume does not read it.
                                                                capturedC = null;
                                                                resumeLabel = 2;
                                                                outcome = block.invoke(argument, this);
                                                                break checkSuspended;
                                                            }
                                                        // Launches a ScopedLambda of kind 5 for capturedC on
                                                        // the scope from the argument, without waiting for
                                                        // it. It then passes the pointer scope in capturedA,
                                                        // this continuation and a GestureLambda built around
                                                        // the same target and scope to ForEachGestureKt.A01,
                                                        // and uses that call's outcome.
                                                        case 20:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                Integer start = IntConstants.START_MODE;
                                                                Object target = capturedC;
                                                                // The launch uses IntConstants.START_MODE and
                                                                // returns before the launched coroutine finishes, so
                                                                // the call after it starts at once.
                                                                KotlinOps.launch(start, new ScopedLambda(target, null, 5), scope);
                                                                PointerScope pointerScope = (PointerScope) capturedA;
                                                                Object gestureTarget = capturedC;
                                                                GestureLambda gesture = new GestureLambda(gestureTarget, scope, null, 3, 42);
                                                                resumeLabel = 1;
                                                                outcome = ForEachGestureKt.A01(pointerScope, this, gesture);
                                                                break checkSuspended;
                                                            }
                                                        // Asks the container to bring a rectangle into view.
                                                        // If the bounds from RectProvider are null, or
                                                        // already visible in the container's viewport, the
                                                        // run ends with Unit at once. Otherwise a request
                                                        // with a cancellable continuation joins the
                                                        // container's queue, and the run suspends until that
                                                        // continuation is resumed or cancelled.
                                                        case 21:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                BringIntoViewNode node = (BringIntoViewNode) capturedC;
                                                                ViewResponder responder = node.responder;
                                                                CoordinatesRef coordinates = (CoordinatesRef) capturedB;
                                                                Function0 boundsProvider = (Function0) capturedA;
                                                                // RectProvider wraps the node, the coordinates and
                                                                // the bounds function, and is called again each time
                                                                // current bounds are needed, so each call gives the
                                                                // bounds as they are at that moment.
                                                                RectProvider rectProvider = new RectProvider(node, coordinates, boundsProvider);
                                                                // The label is set before the visibility check, so
                                                                // if the request suspends, the resume goes to
                                                                // resumedDone.
                                                                resumeLabel = 1;
                                                                ContentInViewNode container = (ContentInViewNode) responder;
                                                                BoundsRect bounds = (BoundsRect) rectProvider.invoke();
                                                                if (bounds != null && !ContentInViewNode.isVisible(container, bounds,
                                                                        container.viewportSize, 0L)) {
                                                                    // The continuation is tied to this coroutine.
                                                                    // getResult at the end returns the marker while the
                                                                    // request is still pending.
                                                                    CancellableContinuationRef continuation = ContinuationOps.cancellable(this, 1);
                                                                    BringRequest request = new BringRequest();
                                                                    request.bounds = rectProvider;
                                                                    request.continuation = continuation;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    RequestQueue queue = container.queue;
                                                                    BoundsRect requestBounds = (BoundsRect) rectProvider.invoke();
                                                                    // The bounds are read again here. If they have
                                                                    // become null, the request completes at once and is
                                                                    // never queued, and getResult then returns Unit
                                                                    // instead of suspending.
                                                                    if (requestBounds == null) {
                                                                        request.continuation.resumeWith(Unit.INSTANCE);
                                                                    } else {
                                                                        // If the coroutine is cancelled, the CallbackBridge
                                                                        // of kind 10 built from the request and the queue is
                                                                        // called.
                                                                        request.continuation.invokeOnCancellation(CallbackBridge.of(request, queue, 10));
                                                                        ObjectVector requests = queue.requests;
                                                                        // The scan runs from the last queued request back to
                                                                        // the first. The first one whose bounds contain the
                                                                        // new bounds, meaning their intersection equals the
                                                                        // new bounds, gets the new request inserted right
                                                                        // after it. With [A 0..100] queued and a new R at
                                                                        // 10..20, the queue becomes [A, R].
                                                                        IntRangeRef range = RangeOps.until(0, requests.size);
                                                                        int first = range.first;
                                                                        int index = range.last;
                                                                        enqueued: {
                                                                            if (first <= index) {
                                                                                while (true) {
                                                                                    // Each queued request's bounds are recomputed
                                                                                    // through its provider during the scan; a request
                                                                                    // whose bounds are now null is passed over.
                                                                                    BoundsRect otherBounds = (BoundsRect) ((BringRequest) requests.content[index]).bounds
                                                                                            .invoke();
                                                                                    if (otherBounds != null) {
                                                                                        BoundsRect intersection = requestBounds.intersect(otherBounds);
                                                                                        if (intersection.equals(requestBounds)) {
                                                                                            requests.add(index + 1, request);
                                                                                            break enqueued;
                                                                                        }
                                                                                        // When the queued bounds do not lie inside the new
                                                                                        // bounds either, the two only partly overlap or are
                                                                                        // disjoint. An interruption CancellationException is
                                                                                        // then built for the inner loop to cancel queued
                                                                                        // continuations, and the scan moves on toward the
                                                                                        // front.
                                                                                        if (!intersection.equals(otherBounds)) {
                                                                                            CancellationException cancellation = new CancellationException("bringIntoView call interrupted by a newer, non-overlapping call");
                                                                                            int last = requests.size - 1;
                                                                                            if (last <= index) {
                                                                                                while (true) {
                                                                                                    ((BringRequest) requests.content[index]).continuation
                                                                                                            .cancel(cancellation);
                                                                                                    if (last == index) {
                                                                                                        break;
                                                                                                    }
                                                                                                    last++;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    if (index == first) {
                                                                                        break;
                                                                                    }
                                                                                    index--;
                                                                                }
                                                                            }
                                                                            // When no queued request contains the new bounds, or
                                                                            // the queue is empty, the request goes to the front
                                                                            // at index 0.
                                                                            requests.add(0, request);
                                                                        }
                                                                        // A new animation starts only when the container is
                                                                        // not animating, so a later request does not start a
                                                                        // second animation while one is already active.
                                                                        if (!container.isAnimating) {
                                                                            ContentInViewNode.launchAnimation(container, 0L);
                                                                        }
                                                                    }
                                                                    // getResult gives the marker while the request
                                                                    // waits, or Unit when the request was resumed above;
                                                                    // checkSuspended handles both.
                                                                    outcome = continuation.getResult();
                                                                    break checkSuspended;
                                                                }
                                                                break finish;
                                                            }
                                                        // Launches two LaunchLambda coroutines, kinds 22 and
                                                        // 23, on the scope from the argument, both with the
                                                        // same captured pair. It returns the second launch's
                                                        // result. The first launch is not awaited, and no
                                                        // label beyond 0 is used.
                                                        case 22:
                                                            {
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ScopeRef scope = (ScopeRef) capturedC;
                                                                Integer start = IntConstants.START_MODE;
                                                                Object target = capturedB;
                                                                LaunchLambda first = LaunchLambda.of(capturedA, target, null, 22);
                                                                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                                                                Launcher.launch(start, context, first, scope);
                                                                Object secondTarget = capturedB;
                                                                // The first launch's result is dropped; only the
                                                                // second is returned to the caller.
                                                                return Launcher.launch(start, context,
                                                                        LaunchLambda.of(capturedA, secondTarget, null, 23), scope);
                                                            }
                                                        // Calls the runner in capturedA with the callbacks
                                                        // in capturedC, between the optional onStart and
                                                        // onStop suspend callbacks. onStop runs after
                                                        // success and after any failure of onStart or the
                                                        // runner; after a failure, the original error is
                                                        // rethrown once onStop is done. Labels: 1 after
                                                        // onStart, 2 after the runner, 3 after onStop on
                                                        // success, 4 after onStop on failure.
                                                        case 23:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                callbacksDone: {
                                                                    Throwable error;
                                                                    callbackFailed: {
                                                                        if (label != 0) {
                                                                            if (label != 1) {
                                                                                if (label != 2) {
                                                                                    if (label != 3) {
                                                                                        // Labels above 3 resume after the failure-path
                                                                                        // onStop, and the original error was kept in
                                                                                        // capturedB. If onStop itself failed, throwOnFailure
                                                                                        // throws its failure first.
                                                                                        error = (Throwable) capturedB;
                                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                                        throw error;
                                                                                    }
                                                                                    break resumedDone;
                                                                                }
                                                                                try {
                                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                                    break callbacksDone;
                                                                                } catch (Throwable caught) {
                                                                                    error = caught;
                                                                                    break callbackFailed;
                                                                                }
                                                                            }
                                                                            // Label 1 resumes after onStart. A failure goes to
                                                                            // the onStop path; success continues to the runner.
                                                                            try {
                                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break callbackFailed;
                                                                            }
                                                                        } else {
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                            try {
                                                                                Function1 onStart = ((StartStopCallbacks) capturedC).onStart;
                                                                                // A null onStart is skipped, and the runner starts
                                                                                // right away at label 2.
                                                                                if (onStart != null) {
                                                                                    resumeLabel = 1;
                                                                                    if (onStart.invoke(this) == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break callbackFailed;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // The runner gets the same callbacks object, which
                                                                            // the tail reads again for onStop.
                                                                            CallbackRunner runner = (CallbackRunner) capturedA;
                                                                            StartStopCallbacks callbacks = (StartStopCallbacks) capturedC;
                                                                            resumeLabel = 2;
                                                                            if (runner.run(callbacks, this) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                            break callbacksDone;
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                        }
                                                                    }
                                                                    // Failure tail: onStop is read from the callbacks
                                                                    // again; when present it runs before the error is
                                                                    // rethrown.
                                                                    Function1 onStop = ((StartStopCallbacks) capturedC).onStop;
                                                                    if (onStop != null) {
                                                                        // The error is kept in capturedB before onStop can
                                                                        // suspend, so the label-4 resume can rethrow it.
                                                                        capturedB = error;
                                                                        resumeLabel = 4;
                                                                        if (onStop.invoke(this) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    }
                                                                    // When onStop is null or completes without
                                                                    // suspending, the original error is thrown here.
                                                                    throw error;
                                                                }
                                                                // Success tail: onStop runs at label 3, and a null
                                                                // onStop ends the run with Unit.
                                                                Function1 onStop = ((StartStopCallbacks) capturedC).onStop;
                                                                if (onStop != null) {
                                                                    resumeLabel = 3;
                                                                    outcome = onStop.invoke(this);
                                                                    break checkSuspended;
                                                                }
                                                                break finish;
                                                            }
                                                        // Passes a TextDragObserver and a
                                                        // MouseSelectionObserver, both built from the
                                                        // selection state and the callback, to
                                                        // SelectionGesturesKt.A00 with the pointer scope,
                                                        // and uses its outcome.
                                                        case 24:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                TextFieldSelectionState selectionState = (TextFieldSelectionState) capturedC;
                                                                PointerScope pointerScope = (PointerScope) capturedB;
                                                                Function0 callback = (Function0) capturedA;
                                                                resumeLabel = 1;
                                                                MouseSelectionObserver mouseObserver = new MouseSelectionObserver(selectionState, callback);
                                                                outcome = SelectionGesturesKt.A00(new TextDragObserver(selectionState, callback),
                                                                        mouseObserver, pointerScope, this);
                                                                break checkSuspended;
                                                            }
                                                        // Starts three coroutines on the scope from the
                                                        // argument and returns Unit without waiting for
                                                        // them: a LaunchLambda of kind 31, a ScopedLambda of
                                                        // kind 8 with the SelectionCallback and the node,
                                                        // and a case-24 body.
                                                        case 25:
                                                            {
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                TextFieldDecoratorNode node = (TextFieldDecoratorNode) capturedC;
                                                                TextFieldSelectionState selectionState = node.selectionState;
                                                                PointerScope pointerScope = (PointerScope) capturedA;
                                                                // The SelectionCallback of kind 13 wraps the
                                                                // selection state and the node. The same callback
                                                                // object goes to the second launch and to the
                                                                // case-24 body.
                                                                SelectionCallback callback = new SelectionCallback(selectionState, node, 13);
                                                                Integer start = IntConstants.START_MODE;
                                                                LaunchLambda first = new LaunchLambda(selectionState, pointerScope, null, 31);
                                                                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                                                                Launcher.launch(start, context, first, scope);
                                                                Launcher.launch(start, context,
                                                                        new ScopedLambda(callback, node, selectionState, pointerScope, null, 8), scope);
                                                                // newInstance puts the selection state in capturedC,
                                                                // the callback in capturedA and the pointer scope in
                                                                // capturedB, which is the layout case 24 reads. The
                                                                // continuation is null because Launcher.launch
                                                                // receives the instance instead of running it here.
                                                                Launcher.launch(start, context,
                                                                        newInstance(selectionState, callback, pointerScope, null, 24), scope);
                                                                return Unit.INSTANCE;
                                                            }
                                                        // Starts the platform text input session for the
                                                        // decorator node. It collects the field state, IME
                                                        // options, resolved keyboard options, the layout,
                                                        // two callbacks, a state reader, the node's signals
                                                        // and a composition-local value. It passes them,
                                                        // with an input method manager for the session's
                                                        // view, to AndroidTextInputSession_androidKt.A00. If
                                                        // that call returns or resumes normally,
                                                        // KotlinOps.unreachable() is thrown.
                                                        case 26:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    throw KotlinOps.unreachable();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                TextInputSessionRef session = (TextInputSessionRef) capturedB;
                                                                TextFieldDecoratorNode node = (TextFieldDecoratorNode) capturedC;
                                                                TransformedTextFieldState fieldState = node.fieldState;
                                                                ImeOptionsRef imeOptions = node.imeOptions;
                                                                // Keyboard options are resolved against
                                                                // node.resolveInput when the session starts; later
                                                                // changes need a new session.
                                                                ResolvedOptions resolved = node.keyboardOptions.resolve(node.resolveInput);
                                                                TextLayoutRef layout = (TextLayoutRef) capturedA;
                                                                TextFieldCallback fieldCallback = new TextFieldCallback(node, 0);
                                                                StateReadLambda reader = StateReadLambda.of(node, 74);
                                                                SignalFlow signals = node.signals;
                                                                // The composition-local value is read from the node
                                                                // with the INPUT_LOCAL key when this body starts.
                                                                LocalValueRef localValue = (LocalValueRef) CompositionLocalReader.read(CompositionLocalKeys.INPUT_LOCAL, node);
                                                                NodeCallback nodeCallback = NodeCallback.of(capturedC, 74);
                                                                resumeLabel = 1;
                                                                // A TextInputContinuation wrapping this instance is
                                                                // created with 1. This body reads its label and
                                                                // result, and at inner label 0 makes the session
                                                                // call with the wrapper as continuation.
                                                                TextInputContinuation inputContinuation = new TextInputContinuation(1, this);
                                                                Object pendingResult = inputContinuation.result;
                                                                int innerLabel = inputContinuation.label;
                                                                if (innerLabel != 0) {
                                                                    if (innerLabel != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(pendingResult);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(pendingResult);
                                                                    View view = ((AndroidPlatformTextInputSession) session).A00;
                                                                    // The input method manager comes from
                                                                    // InputMethodManagers.factory applied to the
                                                                    // session's view.
                                                                    InputMethodManagerRef inputMethodManager = (InputMethodManagerRef) InputMethodManagers.factory.invoke(view);
                                                                    inputContinuation.label = 1;
                                                                    if (AndroidTextInputSession_androidKt.A00(layout, inputMethodManager,
                                                                            imeOptions, fieldState, session, localValue, resolved,
                                                                            inputContinuation, reader, fieldCallback, nodeCallback,
                                                                            signals) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                // Either label path that gets past the session call
                                                                // ends here; the session call gives no normal result
                                                                // to continue with.
                                                                throw KotlinOps.unreachable();
                                                            }
                                                        // Launches three LaunchLambda coroutines of kinds
                                                        // 34, 35 and 36 on the scope from the argument, each
                                                        // with the selection state from capturedC and the
                                                        // pointer scope from capturedA. It returns the third
                                                        // launch's result and does not wait for any of them.
                                                        case 27:
                                                            {
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                Integer start = IntConstants.START_MODE;
                                                                TextFieldSelectionState selectionState = (TextFieldSelectionState) capturedC;
                                                                PointerScope pointerScope = (PointerScope) capturedA;
                                                                LaunchLambda first = new LaunchLambda(selectionState, pointerScope, null, 34);
                                                                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                                                                Launcher.launch(start, context, first, scope);
                                                                TextFieldSelectionState secondState = (TextFieldSelectionState) capturedC;
                                                                PointerScope secondScope = (PointerScope) capturedA;
                                                                Launcher.launch(start, context, new LaunchLambda(secondState, secondScope, null, 35),
                                                                        scope);
                                                                PointerScope thirdScope = (PointerScope) capturedA;
                                                                TextFieldSelectionState thirdState = (TextFieldSelectionState) capturedC;
                                                                return Launcher.launch(start, context,
                                                                        new LaunchLambda(thirdState, thirdScope, null, 36), scope);
                                                            }
                                                        // Collects the flow from
                                                        // SnapshotFlows.snapshotFlowOf for capturedB, kind
                                                        // 94, into a ValueCollector of kind 5 that holds
                                                        // capturedA and the argument.
                                                        case 28:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object second = capturedC;
                                                                FlowSource flow = SnapshotFlows.snapshotFlowOf(capturedB, 94);
                                                                Object first = capturedA;
                                                                ValueCollector collector = new ValueCollector(first, second, 5);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Same shape as case 4: the block in capturedB runs
                                                        // with capturedC, then the scope in capturedA is
                                                        // cancelled, here with a CollectionStop of 0. The
                                                        // scope is cancelled only when the block completes
                                                        // normally.
                                                        case 29:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    SuspendFunction2 block = (SuspendFunction2) capturedB;
                                                                    Object argument = capturedC;
                                                                    resumeLabel = 1;
                                                                    if (block.invoke(argument, this) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                ScopeRef scope = (ScopeRef) capturedA;
                                                                ScopeOps.cancel(new CollectionStop(0), scope);
                                                                return Unit.INSTANCE;
                                                            }
                                                        // Same as case 5, with the StateCollector in mode 2;
                                                        // each run still gets its own ObjectRef.
                                                        case 30:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object owner = capturedC;
                                                                ObjectRef ref = RefFactory.newObjectRef();
                                                                FlowSource flow = SnapshotFlows.snapshotFlow((Function0) capturedB);
                                                                Object first = capturedA;
                                                                StateCollector collector = new StateCollector(2, owner, first, ref);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Counterpart of case 6 for the material3
                                                        // AnchoredDraggableState; its A02 goes to the block
                                                        // instead of A06.
                                                        case 31:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object argument = capturedB;
                                                                Function3 block = (Function3) capturedA;
                                                                AnchoredDragScope dragScope = ((androidx.compose.material3.internal.AnchoredDraggableState) capturedC).A02;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(dragScope, argument, this);
                                                                break checkSuspended;
                                                            }
                                                        // Counterpart of case 7 for the material3 state: the
                                                        // pair's halves and A02 go to the four-argument
                                                        // block.
                                                        case 32:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ValuePair pair = (ValuePair) capturedB;
                                                                Object first = pair.first;
                                                                Object second = pair.second;
                                                                SuspendFunction4 block = (SuspendFunction4) capturedA;
                                                                AnchoredDragScope dragScope = ((androidx.compose.material3.internal.AnchoredDraggableState) capturedC).A02;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(dragScope, first, second, this);
                                                                break checkSuspended;
                                                            }
                                                        // Cases 33 to 37 all run the produceState tail on
                                                        // first entry, and label 1 goes to resumedDone. The
                                                        // producer, state and scope come from capturedA,
                                                        // capturedB and the argument in capturedC.
                                                        case 33:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break produceState;
                                                            }
                                                        case 34:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break produceState;
                                                            }
                                                        case 35:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break produceState;
                                                            }
                                                        case 36:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break produceState;
                                                            }
                                                        case 37:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                break produceState;
                                                            }
                                                        // Begins the input service for the session. The
                                                        // session state's service gets begin(), a new
                                                        // ActiveInputSession holding the state and service
                                                        // is stored in the state's activeSession reference,
                                                        // and a SessionCancelHandler for the request and
                                                        // session is attached to a cancellable continuation.
                                                        // Nothing here resumes that continuation; a normal
                                                        // resume throws KotlinOps.unreachable().
                                                        case 38:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    Object request = capturedA;
                                                                    AndroidPlatformTextInputSession session = (AndroidPlatformTextInputSession) capturedC;
                                                                    capturedA = request;
                                                                    capturedB = session;
                                                                    resumeLabel = 1;
                                                                    // The continuation is created after the label is set
                                                                    // to 1, so any resume of it enters the label-1
                                                                    // branch.
                                                                    CancellableContinuationRef continuation = ContinuationOps.cancellable(this, 1);
                                                                    InputSessionState sessionState = session.A01;
                                                                    InputServiceRef service = sessionState.service;
                                                                    service.begin();
                                                                    ActiveInputSession active = new ActiveInputSession();
                                                                    active.state = sessionState;
                                                                    active.service = service;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    // The ActiveInputSession is fully filled in before
                                                                    // it is stored in activeSession, so readers of that
                                                                    // reference see its state and service set.
                                                                    sessionState.activeSession.set(active);
                                                                    // Cancelling the coroutine calls
                                                                    // SessionCancelHandler of kind 14 with the request
                                                                    // and the session.
                                                                    continuation.invokeOnCancellation(SessionCancelHandler.of(request, session, 14));
                                                                    if (continuation.getResult() == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                throw KotlinOps.unreachable();
                                                            }
                                                        // Drains the channel in capturedA one element at a
                                                        // time, suspending in hasNext between elements. When
                                                        // hasNext reports false, the channel is cancelled
                                                        // with null and Unit is returned. Any failure
                                                        // cancels the channel with a CancellationException
                                                        // and is rethrown. The channel and iterator stay in
                                                        // capturedB and capturedC across each hasNext
                                                        // suspension.
                                                        case 39:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                ReceiveChannelRef channel;
                                                                Throwable error;
                                                                iterationFailed: {
                                                                    suspendNow: {
                                                                        ChannelIteratorRef iterator;
                                                                        if (label != 0) {
                                                                            if (label != 1) {
                                                                                throw RuntimeOps.resumeError();
                                                                            }
                                                                            iterator = (ChannelIteratorRef) capturedC;
                                                                            channel = (ReceiveChannelRef) capturedB;
                                                                            try {
                                                                                // On resume, only a Result failure is rethrown.
                                                                                // Otherwise value, already set to resumeValue, holds
                                                                                // the Boolean from hasNext, and the loop continues
                                                                                // from it.
                                                                                if (resumeValue instanceof ResultFailure) {
                                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break iterationFailed;
                                                                            }
                                                                        } else {
                                                                            ResultChecks.throwOnFailure(resumeValue);
                                                                            channel = (ReceiveChannelRef) capturedA;
                                                                            try {
                                                                                // The iterator is created once per run and kept in
                                                                                // capturedC, so each resume continues with the same
                                                                                // iterator.
                                                                                iterator = channel.iterator();
                                                                                capturedB = channel;
                                                                                capturedC = iterator;
                                                                                resumeLabel = 1;
                                                                                // If hasNext suspends, the run leaves through
                                                                                // suspendNow and returns the marker; on resume,
                                                                                // value holds the answer.
                                                                                value = iterator.hasNext(this);
                                                                                if (value == marker) {
                                                                                    break suspendNow;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break iterationFailed;
                                                                            }
                                                                        }
                                                                        Unit unit;
                                                                        channelDrained: {
                                                                            try {
                                                                                do {
                                                                                    // false from hasNext ends the loop, and the drained
                                                                                    // path cancels the channel with null and returns
                                                                                    // Unit.
                                                                                    if (!(Boolean) value) {
                                                                                        unit = Unit.INSTANCE;
                                                                                        break channelDrained;
                                                                                    }
                                                                                    // Each received element is discarded. For every
                                                                                    // element, applyScheduled is reset to false before
                                                                                    // Snapshot.Companion.sendApplyNotifications() runs, and that order is kept per
                                                                                    // element.
                                                                                    iterator.next();
                                                                                    SnapshotFlags.applyScheduled.set(false);
                                                                                    Snapshot.Companion.sendApplyNotifications();
                                                                                    capturedB = channel;
                                                                                    capturedC = iterator;
                                                                                    resumeLabel = 1;
                                                                                    value = iterator.hasNext(this);
                                                                                } while (value != marker);
                                                                                break suspendNow;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break iterationFailed;
                                                                            }
                                                                        }
                                                                        // The channel is cancelled with null even after a
                                                                        // normal drain; this is the only cancel on the
                                                                        // success path.
                                                                        channel.cancel(null);
                                                                        return unit;
                                                                    }
                                                                    try {
                                                                        return marker;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                    }
                                                                }
                                                                // Failure tail: the error is thrown, and the finally
                                                                // block cancels the channel first. A
                                                                // CancellationException is passed to cancel
                                                                // unchanged; any other error is wrapped in a new
                                                                // CancellationException whose cause is the error and
                                                                // whose message comes from StringPool.
                                                                try {
                                                                    throw error;
                                                                } finally {
                                                                    CancellationException cancellation;
                                                                    if (error instanceof CancellationException) {
                                                                        cancellation = (CancellationException) error;
                                                                    } else {
                                                                        String message = StringPool.get(980);
                                                                        cancellation = new CancellationException(message);
                                                                        cancellation.initCause(error);
                                                                    }
                                                                    channel.cancel(cancellation);
                                                                }
                                                            }
                                                        case 40:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1 && label != 2) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                // An EmptyCoroutineContext in capturedB means no context
                                                                // switch, so the flow is collected right here at
                                                                // label 1. Any other context runs a launch lambda
                                                                // through withContext at label 2. Both labels end at
                                                                // resumedDone.
                                                                if (KtIntrinsics.areEqual(capturedB, EmptyCoroutineContext.INSTANCE)) {
                                                                    FlowStream flow = (FlowStream) capturedC;
                                                                    // CollectorAdapter of kind 9 wraps capturedA, and
                                                                    // the flow in capturedC is collected into it.
                                                                    CollectorAdapter collector = CollectorAdapter.of(capturedA, 9);
                                                                    resumeLabel = 1;
                                                                    outcome = flow.collect(collector, this);
                                                                    break checkSuspended;
                                                                }
                                                                ContextRef context = (ContextRef) capturedB;
                                                                Object source = capturedC;
                                                                // A LaunchLambda of kind 49 is built from the same
                                                                // two values and run by Launcher.withContext in the
                                                                // context from capturedB.
                                                                LaunchLambda block = LaunchLambda.of(capturedA, source, null, 49);
                                                                resumeLabel = 2;
                                                                outcome = Launcher.withContext(this, context, block);
                                                                break checkSuspended;
                                                            }
                                                        // Collects a snapshot flow that reads the model in
                                                        // capturedB through a StateReadLambda of kind 108.
                                                        // Emissions pass through a CollectorAdapter of kind
                                                        // 11 into a StateCollector in mode 3 that holds all
                                                        // three captured values.
                                                        case 41:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ObservedModel model = (ObservedModel) capturedB;
                                                                FlowSource flow = SnapshotFlows.snapshotFlow(new StateReadLambda(model, 108));
                                                                Object second = capturedB;
                                                                Object first = capturedA;
                                                                Object third = capturedC;
                                                                StateCollector collector = new StateCollector(3, first, second, third);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(CollectorAdapter.of(collector, 11), this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the block in capturedC with capturedA and a
                                                        // CancelledResult whose cause is the
                                                        // CancellationException in capturedB.
                                                        case 42:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Function3 block = (Function3) capturedC;
                                                                Object argument = capturedA;
                                                                CancellationException cancellation = (CancellationException) capturedB;
                                                                // The result object's cause is set before the object
                                                                // goes to the block, so the block never sees a
                                                                // result without a cause.
                                                                CancelledResult cancelled = new CancelledResult();
                                                                cancelled.cause = cancellation;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(argument, cancelled, this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the block in capturedB with capturedA and a
                                                        // FailedResult around the Throwable in capturedC,
                                                        // after ThrowableChecks.check has been called on
                                                        // that Throwable.
                                                        case 43:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Function3 block = (Function3) capturedB;
                                                                Object argument = capturedA;
                                                                Throwable error = (Throwable) capturedC;
                                                                ThrowableChecks.check(error);
                                                                FailedResult failed = new FailedResult();
                                                                failed.cause = error;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                resumeLabel = 1;
                                                                outcome = block.invoke(argument, failed, this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the handler of the HandlerSpecImpl in
                                                        // capturedB with capturedA and the argument from
                                                        // capturedC.
                                                        case 44:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object second = capturedC;
                                                                Function3 handler = ((HandlerSpecImpl) (HandlerSpec) capturedB).handler;
                                                                Object first = capturedA;
                                                                resumeLabel = 1;
                                                                outcome = handler.invoke(first, second, this);
                                                                break checkSuspended;
                                                            }
                                                        // Computes a value by calling the block in capturedA
                                                        // with InitialValue.INSTANCE. It then registers a
                                                        // case-46 handler built from that value and the
                                                        // handler in capturedB, and returns the value. Label
                                                        // 1 resumes after the block, and value is then the
                                                        // resumed result.
                                                        case 45:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                    InitialValue initial = InitialValue.INSTANCE;
                                                                    resumeLabel = 1;
                                                                    // If the block suspends, the marker is returned, and
                                                                    // registration waits for the label-1 resume.
                                                                    value = block.invoke(initial, this);
                                                                    if (value == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                Object handler = capturedB;
                                                                // The registered instance has capturedA set to the
                                                                // value and capturedB set to the handler, so a run
                                                                // of it calls handler(value, argument) with the
                                                                // argument that create puts in capturedC.
                                                                MergedSuspendLambda registered = new MergedSuspendLambda(value, handler, null, 46);
                                                                AtomicReference reference = ((HandlerRegistry) capturedC).handlers;
                                                                Object current;
                                                                Iterable handlers;
                                                                // Lock-free append: read the current list, build a
                                                                // new list with the registered lambda at the end,
                                                                // and retry compareAndSet until the reference has
                                                                // not changed in between. With [h1] the result is
                                                                // [h1, registered]. If another thread swapped in
                                                                // [h1, h2] first, the retry yields [h1, h2,
                                                                // registered].
                                                                do {
                                                                    Object snapshot;
                                                                    current = snapshot = reference.get();
                                                                    handlers = (Iterable) snapshot;
                                                                    List defaults = ListDefaults.EMPTY;
                                                                } while (!AtomicOps.compareAndSet(reference, current,
                                                                        CollectionOps.plus(handlers,
                                                                        Collections.singletonList(registered))));
                                                                // The value is returned after registration, so the
                                                                // caller gets the block's result and the handler is
                                                                // already in the list.
                                                                return value;
                                                            }
                                                        // Calls the handler in capturedB with the value from
                                                        // capturedA and the argument from capturedC, which
                                                        // is the layout case 45 builds.
                                                        case 46:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object second = capturedC;
                                                                Function3 handler = (Function3) capturedB;
                                                                Object first = capturedA;
                                                                resumeLabel = 1;
                                                                outcome = handler.invoke(first, second, this);
                                                                break checkSuspended;
                                                            }
                                                        // Collects the flow from DerivedFlows.of(capturedB,
                                                        // 2) into a ValueCollector of kind 6 that holds
                                                        // capturedA and capturedC.
                                                        case 47:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                FlowStream flow = DerivedFlows.of(capturedB, 2);
                                                                Object first = capturedA;
                                                                Object second = capturedC;
                                                                ValueCollector collector = new ValueCollector(first, second, 6);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Launches LaunchLambda kinds 61 and 62, with the
                                                        // same captured pair, on the scope from the argument
                                                        // through launchDefault, and returns Unit at once.
                                                        case 48:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LaunchLambda first = LaunchLambda.of(capturedA, capturedC, null, 61);
                                                                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                                                                Launcher.launchDefault(context, first, scope);
                                                                Launcher.launchDefault(context, LaunchLambda.of(capturedA, capturedC, null, 62), scope);
                                                                return Unit.INSTANCE;
                                                            }
                                                        // Runs a LaunchLambda of kind 64 each time the owner
                                                        // in capturedA reaches RESUMED, through
                                                        // repeatOnLifecycle. repeatOnLifecycle suspends
                                                        // until the lifecycle is destroyed, so label 1 is
                                                        // reached only then. Cases 50 and 51 differ only in
                                                        // the LaunchLambda kind, 65 and 66.
                                                        case 49:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner owner = (LifecycleOwner) capturedA;
                                                                Lifecycle.State state = Lifecycle.State.RESUMED;
                                                                Object target = capturedC;
                                                                LaunchLambda block = LaunchLambda.of(capturedB, target, null, 64);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        case 50:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner owner = (LifecycleOwner) capturedA;
                                                                Lifecycle.State state = Lifecycle.State.RESUMED;
                                                                Object target = capturedC;
                                                                LaunchLambda block = LaunchLambda.of(capturedB, target, null, 65);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        case 51:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner owner = (LifecycleOwner) capturedA;
                                                                Lifecycle.State state = Lifecycle.State.RESUMED;
                                                                Object target = capturedC;
                                                                LaunchLambda block = LaunchLambda.of(capturedB, target, null, 66);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        // Collects the events of the session held by
                                                        // capturedC into a StateCollector in mode 4 that
                                                        // holds the argument, an ObjectRef and the holder.
                                                        // capturedA and capturedB are cleared before
                                                        // collecting. If collect returns normally, at once
                                                        // or on resume, KotlinOps.unreachable() is thrown.
                                                        case 52:
                                                            {
                                                                Object argument = capturedA;
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    // On first entry the ObjectRef comes from
                                                                    // CommonOps.newRefAfterResume applied to
                                                                    // resumeValue; this branch does not call
                                                                    // throwOnFailure itself.
                                                                    ObjectRef ref = CommonOps.newRefAfterResume(resumeValue);
                                                                    SessionHolder holder = (SessionHolder) capturedC;
                                                                    // The events are read from holder.session each time
                                                                    // the body starts, so a run collects from the
                                                                    // session present at that moment.
                                                                    SharedFlowRef events = holder.session.events;
                                                                    StateCollector collector = new StateCollector(4, argument, ref, holder);
                                                                    capturedA = null;
                                                                    capturedB = null;
                                                                    resumeLabel = 1;
                                                                    if (events.collect(collector, this) == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                throw KotlinOps.unreachable();
                                                            }
                                                        // Runs a LaunchLambda of kind 71 each time the owner
                                                        // in capturedB is at least STARTED, using
                                                        // repeatOnLifecycle. Label 1 resumes after
                                                        // repeatOnLifecycle returns.
                                                        case 53:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner owner = (LifecycleOwner) capturedB;
                                                                Lifecycle.State state = Lifecycle.State.STARTED;
                                                                LaunchLambda block = LaunchLambda.of(capturedA, capturedC, null, 71);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        // Calls the block in capturedA with the value in
                                                        // capturedB and returns a ValuePair of that value
                                                        // and the block's result. The value is kept in
                                                        // capturedC so the label-1 resume can build the
                                                        // pair. For a value "k" and a result 7 the return is
                                                        // the pair ("k", 7).
                                                        case 54:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                Object argument;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    argument = capturedC;
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    argument = capturedB;
                                                                    SuspendFunction2 block = (SuspendFunction2) capturedA;
                                                                    capturedC = argument;
                                                                    resumeLabel = 1;
                                                                    value = block.invoke(argument, this);
                                                                    if (value == marker) {
                                                                        return marker;
                                                                    }
                                                                }
                                                                return ValuePair.of(argument, value);
                                                            }
                                                        // Schedules a LaunchLambda of kind 76 with
                                                        // LifecycleLaunch.launchWhen for STARTED on the
                                                        // owner in capturedB, and returns Unit without
                                                        // suspending. resumeLabel is set to 1 beforehand, so
                                                        // a later resume would only check for failure.
                                                        case 55:
                                                            {
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object target = capturedC;
                                                                LifecycleOwner owner = (LifecycleOwner) capturedB;
                                                                Object source = capturedA;
                                                                resumeLabel = 1;
                                                                Lifecycle.State state = Lifecycle.State.STARTED;
                                                                LaunchLambda block = LaunchLambda.of(source, target, null, 76);
                                                                LifecycleLaunch.launchWhen(state, owner, EmptyCoroutineContext.INSTANCE, block);
                                                                break finish;
                                                            }
                                                        // Cases 56 and 57 never suspend; they go straight to
                                                        // the closeIfIdle tail, and only label 0 is
                                                        // accepted.
                                                        case 56:
                                                            if (resumeLabel != 0) {
                                                                throw RuntimeOps.resumeError();
                                                            }
                                                            break closeIfIdle;
                                                        case 57:
                                                            if (resumeLabel != 0) {
                                                                throw RuntimeOps.resumeError();
                                                            }
                                                            break closeIfIdle;
                                                        // Connects a listener to a producer scope. A
                                                        // listener built from the user session in capturedA
                                                        // and the producer is added to the shared listener
                                                        // list, one Unit is sent right after registering,
                                                        // and awaitClose then suspends until the channel
                                                        // closes and runs a ListenerRemoval of kind 98 for
                                                        // the listener. Labels: 1 after send, 2 after
                                                        // awaitClose.
                                                        case 58:
                                                            {
                                                                ProducerScopeRef producer = (ProducerScopeRef) capturedB;
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                Object listener;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        if (label != 2) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        break resumedDone;
                                                                    }
                                                                    listener = capturedC;
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    FbUserSession session = (FbUserSession) capturedA;
                                                                    listener = new HatchKitListener(session, producer);
                                                                    MessengerHatchKitSession.listeners.add(listener);
                                                                    Unit unit = Unit.INSTANCE;
                                                                    // The producer and the listener are kept in
                                                                    // capturedB and capturedC across send. The label-1
                                                                    // resume reads the listener back, and the producer
                                                                    // is read from capturedB on every entry.
                                                                    capturedB = producer;
                                                                    capturedC = listener;
                                                                    resumeLabel = 1;
                                                                    // If send suspends, the marker is returned with the
                                                                    // listener already registered; the removal is only
                                                                    // set up on resume.
                                                                    if (producer.send(unit, this) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                }
                                                                ListenerRemoval removal = ListenerRemoval.of(listener, 98);
                                                                // Both slots are cleared before awaitClose; the
                                                                // removal action holds the listener, and the local
                                                                // holds the producer.
                                                                capturedB = null;
                                                                capturedC = null;
                                                                resumeLabel = 2;
                                                                outcome = ChannelOps.awaitClose(this, removal, producer);
                                                                break checkSuspended;
                                                            }
                                                        // Picks a flow and emits all of its values into the
                                                        // sink from the argument. When LookupOps.lookup(554)
                                                        // is non-null and FeatureGate allows the user
                                                        // session in capturedA, the flow is a
                                                        // LazyServiceFlow over a located service and a lazy
                                                        // case-60 lambda. Otherwise it is a WrappedFlow
                                                        // around null. Label 1 resumes after emitAll.
                                                        case 59:
                                                            {
                                                                FlowSink sink = (FlowSink) capturedB;
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                FlowStream flow;
                                                                resolved: {
                                                                    if (LookupOps.lookup(554) != null) {
                                                                        FbUserSession session = (FbUserSession) capturedA;
                                                                        if (FeatureGate.isEnabled(session)) {
                                                                            // The service comes from ContextServiceLocator for
                                                                            // the user session and is shared by the lazy lambda
                                                                            // and the LazyServiceFlow.
                                                                            Object service = ContextServiceLocator.get(session, 116164);
                                                                            // The lambda is built with the capturedC-only
                                                                            // constructor, so case 60 later casts this service
                                                                            // to its repository type from capturedC.
                                                                            // LazyOps.lazy wraps it.
                                                                            LazyRef lazyValue = LazyOps.lazy(new MergedSuspendLambda(service, null, 60, 42));
                                                                            flow = FlowOps.adapt(new LazyServiceFlow(service, lazyValue, 7));
                                                                        } else {
                                                                            // With the feature disabled, the sink still gets a
                                                                            // flow, a WrappedFlow around null, instead of
                                                                            // nothing.
                                                                            flow = new WrappedFlow(null);
                                                                        }
                                                                        if (flow != null) {
                                                                            break resolved;
                                                                        }
                                                                    }
                                                                    flow = new WrappedFlow(null);
                                                                }
                                                                // Both slots are cleared before emitAll; the sink is
                                                                // held in a local and the flow has been chosen.
                                                                capturedB = null;
                                                                capturedC = null;
                                                                resumeLabel = 1;
                                                                outcome = FlowEmit.emitAll(this, flow, sink);
                                                                break checkSuspended;
                                                            }
                                                        // Same connection as case 58, for the repository in
                                                        // capturedC. An InboxRowListener around the producer
                                                        // from the argument is added to the repository's
                                                        // listeners and Unit is sent. awaitClose then runs a
                                                        // RepositoryListenerRemoval of kind 35 with the
                                                        // listener and the repository when the channel
                                                        // closes.
                                                        case 60:
                                                            {
                                                                ProducerScopeRef producer = (ProducerScopeRef) capturedA;
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                Object listener;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        if (label != 2) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        break resumedDone;
                                                                    }
                                                                    listener = capturedB;
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    listener = new InboxRowListener(producer);
                                                                    ((HatchInboxRowRepository) capturedC).listeners.add(listener);
                                                                    Unit unit = Unit.INSTANCE;
                                                                    // The producer and the listener are kept in
                                                                    // capturedA and capturedB across send. capturedC
                                                                    // keeps the repository, which the removal needs on
                                                                    // both paths.
                                                                    capturedA = producer;
                                                                    capturedB = listener;
                                                                    resumeLabel = 1;
                                                                    if (producer.send(unit, this) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                }
                                                                RepositoryListenerRemoval removal = RepositoryListenerRemoval.of(listener, capturedC, 35);
                                                                capturedA = null;
                                                                capturedB = null;
                                                                resumeLabel = 2;
                                                                outcome = ChannelOps.awaitClose(this, removal, producer);
                                                                break checkSuspended;
                                                            }
                                                        // Posts a SheetRunnable for the fragment in
                                                        // capturedC to the view in capturedA when the
                                                        // argument is non-null; a null argument does
                                                        // nothing. Either way the run returns Unit without
                                                        // suspending.
                                                        case 61:
                                                            {
                                                                Object item = capturedB;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                if (item != null) {
                                                                    View view = (View) capturedA;
                                                                    HomebaseChangeListBottomSheetFragment fragment = (HomebaseChangeListBottomSheetFragment) capturedC;
                                                                    // view.post queues the runnable on the view's
                                                                    // message queue, so the fragment work runs later on
                                                                    // the UI thread and not inside this coroutine.
                                                                    view.post(new SheetRunnable(fragment));
                                                                }
                                                                break finish;
                                                            }
                                                        // Starts one async child per item in capturedA, on
                                                        // the scope from the argument. Each child is a
                                                        // LaunchLambda of kind 88 with the item and
                                                        // capturedC. The list of children goes through the
                                                        // awaitAll tail. For items [x, y], two deferreds are
                                                        // created and the tail awaits both.
                                                        case 62:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    // Label 1 resumes after awaitAll and returns its
                                                                    // resumed result as it is.
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    return resumeValue;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                List items = (List) capturedA;
                                                                Object target = capturedC;
                                                                // The list is sized from the items, so for an empty
                                                                // item list awaitAll gets an empty list of
                                                                // deferreds.
                                                                deferreds = ListOps.sized(items);
                                                                for (Object item : items) {
                                                                    AsyncOps.addAsync(deferreds, LaunchLambda.of(item, target, null, 88), scope);
                                                                }
                                                                break awaitDeferreds;
                                                            }
                                                        // Same as case 62, with LaunchLambda kind 89 for
                                                        // each item.
                                                        case 63:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    return resumeValue;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                List items = (List) capturedA;
                                                                Object target = capturedC;
                                                                deferreds = ListOps.sized(items);
                                                                for (Object item : items) {
                                                                    AsyncOps.addAsync(deferreds, LaunchLambda.of(item, target, null, 89), scope);
                                                                }
                                                                break awaitDeferreds;
                                                            }
                                                        // Combines the two flows in capturedA and capturedB
                                                        // with a CombineLambda of kind 10, adapts and wraps
                                                        // the result, and collects it into a
                                                        // UiStateCollector of kind 42 for the fragment in
                                                        // capturedC.
                                                        case 64:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                FlowStream first = (FlowStream) capturedA;
                                                                FlowStream second = (FlowStream) capturedB;
                                                                WrappedFlow combined = CommonOps.wrapFlow(FlowOps.adapt(FlowCombine.combine(new CombineLambda(10, null),
                                                                        first, second)));
                                                                Object fragment = capturedC;
                                                                UiStateCollector collector = new UiStateCollector(fragment, 42);
                                                                resumeLabel = 1;
                                                                outcome = combined.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Runs a case-64 body, built from the fragment and
                                                        // both flows, each time the fragment's view
                                                        // lifecycle is at least STARTED.
                                                        // getViewLifecycleOwner throws IllegalStateException
                                                        // when the fragment has no view, so this body has to
                                                        // start while the view exists.
                                                        case 65:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner viewLifecycleOwner = ((Fragment) capturedC)
                                                                        .getViewLifecycleOwner();
                                                                Lifecycle.State state = Lifecycle.State.STARTED;
                                                                SharedStateFlow first = (SharedStateFlow) capturedA;
                                                                SharedStateFlow second = (SharedStateFlow) capturedB;
                                                                ViewerFragment fragment = (ViewerFragment) capturedC;
                                                                // The case-64 instance gets a null continuation and
                                                                // is passed to repeatOnLifecycle instead of being
                                                                // run here.
                                                                MergedSuspendLambda block = new MergedSuspendLambda(fragment, null, first, second, 64);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        // Waits for the hold in capturedB to be released
                                                        // when one is present, then collects the events in
                                                        // capturedA into a UiStateCollector of kind 43 for
                                                        // the fragment. Label 1 resumes after awaitRelease
                                                        // and label 2 after collect. A collect that
                                                        // finishes, at once or on resume, throws
                                                        // KotlinOps.unreachable().
                                                        case 66:
                                                            {
                                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        if (label != 2) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                        throw KotlinOps.unreachable();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    MsgrInstantsReplyTripHold hold = (MsgrInstantsReplyTripHold) capturedB;
                                                                    // A null hold skips the wait, and collection starts
                                                                    // at once.
                                                                    if (hold != null) {
                                                                        resumeLabel = 1;
                                                                        if (hold.awaitRelease(this) == marker) {
                                                                            return marker;
                                                                        }
                                                                    }
                                                                }
                                                                SharedFlowRef events = (SharedFlowRef) capturedA;
                                                                Object fragment = capturedC;
                                                                UiStateCollector collector = new UiStateCollector(fragment, 43);
                                                                resumeLabel = 2;
                                                                if (events.collect(collector, this) != marker) {
                                                                    throw KotlinOps.unreachable();
                                                                }
                                                                return marker;
                                                            }
                                                        // Runs a case-66 body with the hold, fragment and
                                                        // flow whenever the view lifecycle is at least
                                                        // STARTED; the same view-lifecycle condition as in
                                                        // case 65 applies.
                                                        case 67:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                LifecycleOwner viewLifecycleOwner = ((Fragment) capturedC)
                                                                        .getViewLifecycleOwner();
                                                                Lifecycle.State state = Lifecycle.State.STARTED;
                                                                MsgrInstantsReplyTripHold hold = (MsgrInstantsReplyTripHold) capturedB;
                                                                SharedStateFlow flow = (SharedStateFlow) capturedA;
                                                                ViewerFragment fragment = (ViewerFragment) capturedC;
                                                                MergedSuspendLambda block = new MergedSuspendLambda(hold, fragment, null, flow, 66);
                                                                resumeLabel = 1;
                                                                outcome = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner,
                                                                        state, block, this);
                                                                break checkSuspended;
                                                            }
                                                        // Refreshes one entrypoint's eligibility in the
                                                        // store from capturedC when it needs a refresh.
                                                        // ensureActive throws first when the scope from the
                                                        // argument is no longer active. If needsRefresh
                                                        // reports false, the run returns Unit. Otherwise
                                                        // refresh runs with a one-key list and the scope's
                                                        // job. A CancellationException is rethrown; any
                                                        // other Exception is logged as a warning and the run
                                                        // returns Unit.
                                                        case 68:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                Exception error;
                                                                CancellationException cancellation;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    // The label-1 resume sorts outcomes the same way as
                                                                    // the first entry: a cancellation is rethrown and
                                                                    // any other failure is logged.
                                                                    try {
                                                                        ResultChecks.throwOnFailure(resumeValue);
                                                                        break finish;
                                                                    } catch (CancellationException caught) {
                                                                        cancellation = caught;
                                                                        throw cancellation;
                                                                    } catch (Exception caught) {
                                                                        error = caught;
                                                                    }
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    try {
                                                                        ScopeOps.ensureActive(scope);
                                                                        if (!((MetaSubsEntrypointExperienceStore) capturedC).eligibility
                                                                                .needsRefresh((EntrypointKey) capturedA)) {
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                        MetaSubsEntrypointExperienceStore store = (MetaSubsEntrypointExperienceStore) capturedC;
                                                                        List keys = Collections.singletonList((EntrypointKey) capturedA);
                                                                        // The job passed to refresh is the scope's own job,
                                                                        // taken from its coroutine context.
                                                                        JobRef job = JobLookup.jobOf(scope.getCoroutineContext());
                                                                        // capturedB is cleared before the suspending
                                                                        // refresh; the resume path does not read the scope.
                                                                        capturedB = null;
                                                                        resumeLabel = 1;
                                                                        outcome = MetaSubsEntrypointExperienceStore.refresh(store,
                                                                                keys, this, job);
                                                                        break checkSuspended;
                                                                    } catch (CancellationException caught) {
                                                                        cancellation = caught;
                                                                        throw cancellation;
                                                                    } catch (Exception caught) {
                                                                        error = caught;
                                                                    }
                                                                }
                                                                // The failure is logged instead of rethrown, so a
                                                                // failed background refresh ends this coroutine
                                                                // normally.
                                                                Logger.warn("MetaSubsEntrypointExperienceStore",
                                                                        "Background eligibility refresh failed", error);
                                                                break finish;
                                                            }
                                                        // Runs the request in capturedB on the connection in
                                                        // capturedA through the client from
                                                        // vmHttpClient.getValue() of the network client in
                                                        // capturedC. The result goes through returnResult.
                                                        // Label 1 resumes with that result and returns it as
                                                        // it is.
                                                        case 69:
                                                            {
                                                                pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    return resumeValue;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                HatchVmHttpClient client = (HatchVmHttpClient) ((HatchNoiseNetworkClient) capturedC).vmHttpClient
                                                                        .getValue();
                                                                HatchConnection connection = (HatchConnection) capturedA;
                                                                HatchRequest request = (HatchRequest) capturedB;
                                                                resumeLabel = 1;
                                                                value = client.execute(connection, request, this);
                                                                break returnResult;
                                                            }
                                                        // Builds and submits a duplex HTTP call without
                                                        // suspending, and returns the DuplexCall handle. The
                                                        // request body must be a DuplexBodySpec; otherwise
                                                        // JavaOps.unsupported() is thrown. If setting up the
                                                        // executor or submitting fails, the listener gets a
                                                        // response with empty headers, an empty body and
                                                        // status -1, and the call is still returned.
                                                        case 70:
                                                            {
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                DuplexHttpClient client = (DuplexHttpClient) ((HatchNoiseNetworkClient) capturedC).duplexClient
                                                                        .getValue();
                                                                // The connection comes from the network client
                                                                // itself, not from a slot, so it is the client's
                                                                // current connection.
                                                                HatchConnection connection = HatchNoiseNetworkClient.connectionOf((HatchNoiseNetworkClient) capturedC);
                                                                HatchRequest request = (HatchRequest) capturedA;
                                                                DuplexListener listener = (DuplexListener) capturedB;
                                                                // flag comes from LookupOps.bothPresent on the
                                                                // request and the listener. It is sent as the duplex
                                                                // request property and as the primary option of the
                                                                // duplex property group.
                                                                boolean flag = LookupOps.bothPresent(request, listener);
                                                                if (!(request.body instanceof DuplexBodySpec)) {
                                                                    throw JavaOps.unsupported();
                                                                }
                                                                JobRef job = connection.job;
                                                                // A connection job that has already completed fails
                                                                // the call with a "hatch.disconnected"
                                                                // HttpError before anything is built.
                                                                if (job.isCompleted()) {
                                                                    throw new HttpError(null, null, "hatch.disconnected",
                                                                            null, null);
                                                                }
                                                                EndpointConfig endpoint = connection.endpoint;
                                                                String url = UrlBuilder.build(endpoint, request.path);
                                                                Uri uri = null;
                                                                // A SecurityException or
                                                                // UnsupportedOperationException during parsing
                                                                // leaves uri null, which then fails through
                                                                // ExceptionFactory.missingValue().
                                                                try {
                                                                    uri = UriParser.parse(url);
                                                                } catch (SecurityException | UnsupportedOperationException ignored) {}
                                                                if (uri == null) {
                                                                    throw ExceptionFactory.missingValue();
                                                                }
                                                                Uri.Builder builder = uri.buildUpon();
                                                                // Query parameters are appended in two passes,
                                                                // entries of queryParams first and then the pairs in
                                                                // extraParams. With queryParams {a=1} and
                                                                // extraParams [(b, 2)], the appended query has a=1
                                                                // followed by b=2.
                                                                Iterator iterator = JavaOps.entryIterator(request.queryParams);
                                                                while (iterator.hasNext()) {
                                                                    Map.Entry entry = JavaOps.nextEntry(iterator);
                                                                    builder.appendQueryParameter(JavaOps.keyOf(entry),
                                                                            JavaOps.valueOf(entry));
                                                                }
                                                                Iterator extraIterator = request.extraParams.iterator();
                                                                while (extraIterator.hasNext()) {
                                                                    ValuePair pair = RuntimeOps.nextPair(extraIterator);
                                                                    builder.appendQueryParameter((String) pair.first,
                                                                            (String) pair.second);
                                                                }
                                                                // The headers come from EndpointConfig.headersFor
                                                                // for the endpoint and the request, and are kept in
                                                                // a TreeMap, so they are added in key order.
                                                                TreeMap headers = EndpointConfig.headersFor(endpoint, request);
                                                                String method = request.method.name();
                                                                String target = ValueOps.buildString(builder);
                                                                TigonRequestBuilder requestBuilder = new TigonRequestBuilder(method,
                                                                        target);
                                                                requestBuilder.requestCategory = TigonCategories.API;
                                                                requestBuilder.setFriendlyNameAndTags("hatch_api", "",
                                                                        "HatchDuplexTransport");
                                                                // The request is marked not retryable, and both the
                                                                // request and idle timeouts are set to 0.
                                                                requestBuilder.retryable = false;
                                                                requestBuilder.requestTimeoutMS = 0L;
                                                                requestBuilder.idleTimeoutMS = 0L;
                                                                requestBuilder.addHeaders(headers);
                                                                requestBuilder.setProperty(TigonProperties.DUPLEX, flag);
                                                                TigonRequest tigonRequest = requestBuilder.build();
                                                                // The callback executor is used both by the body
                                                                // provider and by the dispatcher in the provider's
                                                                // coroutine context.
                                                                Executor executor = client.callbackExecutor;
                                                                TigonXplatBodyProvider provider = TigonXplatBodyProvider.$redex_init_class;
                                                                DuplexBodyProvider bodyProvider = new DuplexBodyProvider();
                                                                bodyProvider.executor = executor;
                                                                // The body provider holds a LiveDuplexBody, and its
                                                                // context is a new job plus a dispatcher over the
                                                                // client's callback executor.
                                                                bodyProvider.body = new LiveDuplexBody(64);
                                                                bodyProvider.context = CommonOps.plus(new JobImpl(null, 0), DispatcherOps.fromExecutor(executor));
                                                                TigonPropertyContainer mProperties = bodyProvider.mProperties;
                                                                TigonGroupKey groupKey = TigonProperties.DUPLEX_GROUP;
                                                                // The duplex property group sets PRIMARY to flag and
                                                                // SECONDARY to false on the body provider's
                                                                // properties.
                                                                TigonPropertyContainer$Group group = new TigonPropertyContainer$Group();
                                                                group.setProperty(DuplexOptions.PRIMARY, flag);
                                                                group.setProperty(DuplexOptions.SECONDARY, false);
                                                                mProperties.setPropertyGroup(groupKey, group);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                // Per-call state shared with the callbacks: callJob
                                                                // tracks the call's completion, tokenRef will hold
                                                                // the submit token, status starts at -1, headersRef
                                                                // starts as an empty header map, and the stream is
                                                                // handed to the callbacks.
                                                                CompletableJobRef callJob = new CompletableJobRef(null);
                                                                AtomicReference tokenRef = new AtomicReference<>(null);
                                                                IntRef status = new IntRef();
                                                                status.element = -1;
                                                                ObjectRef headersRef = RefFactory.newObjectRef();
                                                                HeaderMap emptyHeaders = HeaderMaps.empty();
                                                                headersRef.element = emptyHeaders;
                                                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                                DuplexCall call = new DuplexCall(connection, bodyProvider, tokenRef, callJob);
                                                                // Two completion handlers link the jobs. A handler
                                                                // of kind 127 built around the call is registered on
                                                                // the connection job, and the handle it returns goes
                                                                // into a kind-126 handler registered on callJob.
                                                                callJob.invokeOnCompletion(CompletionHandlers.of(job.invokeOnCompletion(CompletionHandlers.of(call, 127)), 126));
                                                                // The callbacks receive the listener, the call, the
                                                                // client, the connection, the body provider, the
                                                                // stream and all shared state, so they can update
                                                                // the same token, status and headers that the call
                                                                // sees.
                                                                DuplexCallbacks callbacks = new DuplexCallbacks(listener, call, client, connection, bodyProvider, stream,
                                                                        tokenRef, status, headersRef, callJob);
                                                                submitFailed: {
                                                                    TigonClientRef tigonClient;
                                                                    SerialCallbackExecutor callbackExecutor;
                                                                    Exception error;
                                                                    // Only building the serial callback executor is
                                                                    // guarded here; a failure skips the submit and goes
                                                                    // to the failure report.
                                                                    try {
                                                                        tigonClient = client.tigonClient;
                                                                        Executor requestExecutor = client.requestExecutor;
                                                                        callbackExecutor = new SerialCallbackExecutor();
                                                                        callbackExecutor.executor = requestExecutor;
                                                                        callbackExecutor.queue = new ConcurrentQueueRef<>();
                                                                    } catch (Exception caught) {
                                                                        error = caught;
                                                                        break submitFailed;
                                                                    }
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    try {
                                                                        // After a successful submit, the token is stored and
                                                                        // tracked in connection.activeTokens. If callJob or
                                                                        // the connection job has completed in the meantime,
                                                                        // the call is cancelled at once; the call is
                                                                        // returned either way.
                                                                        TigonRequestToken token = TigonSubmit.submit(tigonClient, bodyProvider, callbacks,
                                                                                tigonRequest, callbackExecutor);
                                                                        tokenRef.set(token);
                                                                        connection.activeTokens.add(token);
                                                                        if (!callJob.isCompleted() && !job.isCompleted()) {
                                                                            return call;
                                                                        }
                                                                        call.cancel();
                                                                        return call;
                                                                    } catch (Exception caught) {
                                                                        error = caught;
                                                                    }
                                                                }
                                                                // Failure report: empty headers, a zero-length body
                                                                // and status -1 go to deliverFailure, with the
                                                                // provider, token reference and callJob, before the
                                                                // call is returned.
                                                                byte[] emptyBody = new byte[0];
                                                                DuplexHttpClient.deliverFailure(listener, connection, new DuplexResponse(emptyHeaders, emptyBody, -1),
                                                                        bodyProvider, tokenRef, callJob);
                                                                return call;
                                                            }
                                                        // Suspending counterpart of case 70 for a plain
                                                        // request. It builds the request with buildRequest,
                                                        // submits it, and suspends on a cancellable
                                                        // continuation that is passed to the VmCallbacks. A
                                                        // completed connection job throws the disconnected
                                                        // HttpError before anything is built or submitted.
                                                        case 71:
                                                            {
                                                                pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    return resumeValue;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                HatchVmHttpClient client = (HatchVmHttpClient) ((HatchNoiseNetworkClient) capturedC).vmHttpClient
                                                                        .getValue();
                                                                HatchConnection connection = (HatchConnection) capturedA;
                                                                HatchRequest request = (HatchRequest) capturedB;
                                                                resumeLabel = 1;
                                                                // resumeLabel is already 1 here, so a result later
                                                                // delivered through the continuation goes to the
                                                                // label-1 path, which returns it.
                                                                JobRef job = connection.job;
                                                                if (job.isCompleted()) {
                                                                    throw new HttpError(null, null, "hatch.disconnected",
                                                                            null, null);
                                                                }
                                                                // buildRequest returns a pair: the first half is the
                                                                // request to submit and the second the body spec
                                                                // whose provider supplies the body.
                                                                ValuePair built = HatchVmHttpClient.buildRequest(connection, client, request);
                                                                TigonRequest tigonRequest = (TigonRequest) built.first;
                                                                BodySpec bodySpec = (BodySpec) built.second;
                                                                TigonClientRef tigonClient = client.tigonClient;
                                                                TigonHttpClient$TigonHttpClientServiceHolder holder = tigonClient.serviceHolder;
                                                                CancellableContinuationRef continuation = ContinuationOps.cancellable(this, 1);
                                                                AtomicReference tokenRef = AtomicFactory.newReference();
                                                                // resumed and cancelled are shared flags. resumed is
                                                                // given to the callbacks and checked with
                                                                // MiscUtils.claim before this body resumes with an
                                                                // error; cancelled is given to the cancel action and
                                                                // checked after submit.
                                                                AtomicBoolean resumed = RuntimeOps.newAtomicBoolean(false);
                                                                AtomicBoolean cancelled = RuntimeOps.newAtomicBoolean(false);
                                                                TigonServiceRef service = new TigonServiceRef(holder);
                                                                // The cancel action of kind 10 gets the cancelled
                                                                // flag, the service, the connection and tokenRef, so
                                                                // it can act on the token once one is set.
                                                                RequestCancelAction cancelAction = RequestCancelAction.of(cancelled, service, connection, tokenRef, 10);
                                                                VmCallbacks callbacks = new VmCallbacks(service, holder, connection, request, resumed, cancelled,
                                                                        tokenRef, cancelAction, continuation);
                                                                // Cancelling the continuation runs the cancel action
                                                                // through a handler of kind 129.
                                                                continuation.invokeOnCancellation(CompletionHandlers.of(cancelAction, 129));
                                                                submitted: {
                                                                    Exception error;
                                                                    submitFailed: {
                                                                        TigonBodyProvider provider;
                                                                        SerialExecutor serialExecutor;
                                                                        try {
                                                                            provider = bodySpec.provider;
                                                                            // The callback executor is wrapped by
                                                                            // DispatcherOps.wrap and put behind a SerialExecutor
                                                                            // with an ArrayDeque queue.
                                                                            Executor executor = DispatcherOps.wrap(client.callbackExecutor);
                                                                            serialExecutor = new SerialExecutor();
                                                                            serialExecutor.executor = executor;
                                                                            serialExecutor.queue = new ArrayDeque<>();
                                                                        } catch (Exception caught) {
                                                                            error = caught;
                                                                            break submitFailed;
                                                                        }
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        try {
                                                                            TigonRequestToken token = TigonSubmit.submit(tigonClient, provider,
                                                                                    callbacks, tigonRequest, serialExecutor);
                                                                            tokenRef.set(token);
                                                                            java.util.Set set = connection.activeTokens;
                                                                            set.add(token);
                                                                            // If the connection job has completed or
                                                                            // cancellation was flagged by the time the submit
                                                                            // returns, the token is removed from the active set
                                                                            // and cancelled.
                                                                            if (!job.isCompleted() && !cancelled.get()) {
                                                                                break submitted;
                                                                            }
                                                                            set.remove(token);
                                                                            token.cancel();
                                                                            break submitted;
                                                                        } catch (Exception caught) {
                                                                            error = caught;
                                                                        }
                                                                    }
                                                                    // A setup or submit failure resumes the continuation
                                                                    // with the error only when MiscUtils.claim(resumed)
                                                                    // returns true.
                                                                    if (MiscUtils.claim(resumed)) {
                                                                        CommonOps.resumeWithError(error, continuation);
                                                                    }
                                                                }
                                                                // getResult gives the marker while the call is
                                                                // outstanding, or the outcome if the continuation
                                                                // was already resumed; returnResult passes either
                                                                // one on.
                                                                value = continuation.getResult();
                                                                break returnResult;
                                                            }
                                                        // Launches an animation job of kind 36 from the
                                                        // pulse state in capturedA on the scope from the
                                                        // argument, waits 180 ms, cancels that job, then
                                                        // runs a spring on the state's scale toward a target
                                                        // value. Label 1 resumes after the delay, with the
                                                        // job read back from capturedC. Label 2 resumes
                                                        // after animateTo.
                                                        case 72:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedB;
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                JobRef job;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        if (label != 2) {
                                                                            throw RuntimeOps.resumeError();
                                                                        }
                                                                        break resumedDone;
                                                                    }
                                                                    job = (JobRef) capturedC;
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                } else {
                                                                    ResultChecks.throwOnFailure(resumeValue);
                                                                    job = Launcher.launchJob(AnimationLambda.of(capturedA, null, 36), scope);
                                                                    // The scope is cleared and the job kept in capturedC
                                                                    // before the delay, because the label-1 resume needs
                                                                    // the job and not the scope.
                                                                    capturedB = null;
                                                                    capturedC = job;
                                                                    resumeLabel = 1;
                                                                    if (DelayHelper.delay(this, 180L) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                }
                                                                // The job is cancelled with null before the spring
                                                                // animation starts.
                                                                job.cancel(null);
                                                                AnimatableRef scale = ((PulseState) capturedA).scale;
                                                                Float target = CommonOps.targetFloat();
                                                                // The spring is built by SpringSpec.of with null and
                                                                // the fixed values 0.72 and 1500.
                                                                SpringSpec spring = SpringSpec.of(null, 0.72F, 1500.0F);
                                                                capturedB = null;
                                                                capturedC = null;
                                                                resumeLabel = 2;
                                                                outcome = AnimatableRef.animateTo(scale, spring, target, this);
                                                                break checkSuspended;
                                                            }
                                                        // Launches two AnimationLambda coroutines, kinds 37
                                                        // and 38, from capturedA and capturedB on the scope
                                                        // from the argument, and returns Unit at once.
                                                        case 73:
                                                            {
                                                                ScopeRef scope = (ScopeRef) capturedC;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                AnimationLambda first = AnimationLambda.of(capturedA, null, 37);
                                                                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                                                                Launcher.launchDefault(context, first, scope);
                                                                Launcher.launchDefault(context, AnimationLambda.of(capturedB, null, 38), scope);
                                                                return Unit.INSTANCE;
                                                            }
                                                        // Collects an adapted, wrapped snapshot flow that
                                                        // reads capturedC through a ValueReadLambda of kind
                                                        // 7. The values go into a ValueCollector of kind 14
                                                        // that holds capturedA and capturedB.
                                                        case 74:
                                                            {
                                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                int label = resumeLabel;
                                                                if (label != 0) {
                                                                    if (label != 1) {
                                                                        throw RuntimeOps.resumeError();
                                                                    }
                                                                    break resumedDone;
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                Object source = capturedC;
                                                                FlowStream flow = FlowOps.adapt(CommonOps.wrapFlow(SnapshotFlows.snapshotFlow(new ValueReadLambda(source, 7))));
                                                                Object second = capturedB;
                                                                Object first = capturedA;
                                                                ValueCollector collector = new ValueCollector(first, second, 14);
                                                                resumeLabel = 1;
                                                                outcome = flow.collect(collector, this);
                                                                break checkSuspended;
                                                            }
                                                        // Copies the export file from capturedB into the
                                                        // output stream opened through the ContentResolver
                                                        // in capturedC for the Uri in capturedA, and returns
                                                        // the byte count as a Long; a 4096-byte file returns
                                                        // 4096. A null output stream throws
                                                        // ExceptionFactory.missingValue(). Both streams are
                                                        // closed on success; on failure the output is closed
                                                        // through Closeables.closeFinally with the error,
                                                        // and the error is rethrown.
                                                        case 75:
                                                            {
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                OutputStream output = ((ContentResolver) capturedC)
                                                                        .openOutputStream((Uri) capturedA);
                                                                if (output == null) {
                                                                    throw ExceptionFactory.missingValue();
                                                                }
                                                                ExportFile export = (ExportFile) capturedB;
                                                                Throwable error;
                                                                copyFailed: {
                                                                    InputStream input;
                                                                    try {
                                                                        File file = export.file;
                                                                        // If the file cannot be opened, no input exists, so
                                                                        // only the output is closed on the failure path.
                                                                        input = new FileInputStream(file);
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break copyFailed;
                                                                    }
                                                                    long copied;
                                                                    try {
                                                                        // A failure during the copy closes the input through
                                                                        // Closeables.closeFinally with that failure, then
                                                                        // reaches the copyFailed path, where the output is
                                                                        // closed too.
                                                                        copied = StreamOps.copy(input, output);
                                                                    } catch (Throwable caught) {
                                                                        try {
                                                                            throw caught;
                                                                        } catch (Throwable rethrown) {
                                                                            try {
                                                                                Closeables.closeFinally(input, caught);
                                                                                throw rethrown;
                                                                            } catch (Throwable closeError) {
                                                                                error = closeError;
                                                                                break copyFailed;
                                                                            }
                                                                        }
                                                                    }
                                                                    Long boxed;
                                                                    try {
                                                                        // The input is closed before the count is boxed, so
                                                                        // a close failure takes the failure path and the
                                                                        // output is still closed.
                                                                        input.close();
                                                                        boxed = KotlinOps.boxLong(copied);
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break copyFailed;
                                                                    }
                                                                    // The output is closed last, after the input has
                                                                    // closed without error.
                                                                    output.close();
                                                                    return boxed;
                                                                }
                                                                // Failure tail: the error is thrown, and the finally
                                                                // block closes the output stream, passing the error
                                                                // to closeFinally.
                                                                try {
                                                                    throw error;
                                                                } finally {
                                                                    Closeables.closeFinally(output, error);
                                                                }
                                                            }
                                                        // Shares to a fixed package. Media content gets an
                                                        // intent with a fixed share action, the Uri as data
                                                        // and stream, its MIME type, and, when text is
                                                        // present, the text plus two composer flags; after a
                                                        // Uri grant it is launched with the label "Direct".
                                                        // Text-only content is shared as text to the same
                                                        // package. Content with neither, or a launch that
                                                        // reports false, goes to the fallback.
                                                        case 76:
                                                            {
                                                                shareContent = (ShareContent) capturedB;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ((Context) capturedA).getPackageName();
                                                                SharedMedia media = shareContent.media;
                                                                if (media != null) {
                                                                    Context context = (Context) capturedA;
                                                                    Uri uri = media.uri;
                                                                    String mimeType = media.mimeType;
                                                                    String text = shareContent.text;
                                                                    // checkShareUri runs with the context, the Uri and
                                                                    // the MIME type before the intent is built.
                                                                    MiscUtils.checkShareUri(context, uri, mimeType);
                                                                    Intent intent = JavaOps.newIntent("com.dalnera.share.ADD_TO_DIRECT_MESSAGING");
                                                                    intent.setPackage("com.dalnera.android");
                                                                    intent.setDataAndType(uri, mimeType);
                                                                    intent.putExtra("android.intent.extra.STREAM", uri);
                                                                    if (text != null) {
                                                                        intent.putExtra("android.intent.extra.TEXT", text);
                                                                        intent.putExtra("DirectPrivateStoryRecipientFragment.DIRECT_SHOULD_SHOW_MESSAGE_COMPOSER",
                                                                                true);
                                                                        intent.putExtra("DirectPrivateStoryRecipientFragment.SHOW_TEXT_IN_COMPOSER",
                                                                                true);
                                                                    }
                                                                    // The read grant for the Uri is attached to the
                                                                    // intent before launching, with 1 passed as the
                                                                    // grant argument.
                                                                    PlatformOps.grantUriAccess(context, intent, uri, 1);
                                                                    shared = ShareIntents.launchWithLabel(context, intent,
                                                                            "com.dalnera.android", "Direct");
                                                                    break;
                                                                }
                                                                String text = shareContent.text;
                                                                if (text != null) {
                                                                    Context context = (Context) capturedA;
                                                                    shared = ShareIntents.shareText(context, text, "com.dalnera.android",
                                                                            null);
                                                                    break;
                                                                }
                                                                // With no media and no text there is nothing to
                                                                // send, so the fallback UI is shown.
                                                                break shareFallback;
                                                            }
                                                        // Shares through the default SMS app. Media content
                                                        // gets an ACTION_SEND intent with the MIME type and
                                                        // the Uri as stream, and, when text is present, the
                                                        // text as both EXTRA_TEXT and sms_body. Text-only
                                                        // content gets an intent whose action comes from
                                                        // StringTable, an smsto Uri and sms_body. With no
                                                        // default SMS package, or with no media and no text,
                                                        // the fallback is shown.
                                                        case 77:
                                                            {
                                                                shareContent = (ShareContent) capturedB;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                SharedMedia media = shareContent.media;
                                                                Context context;
                                                                String defaultSmsPackage;
                                                                Intent intent;
                                                                if (media != null) {
                                                                    context = (Context) capturedA;
                                                                    Uri uri = media.uri;
                                                                    String mimeType = media.mimeType;
                                                                    String text = shareContent.text;
                                                                    // grantFlag is 1 when needsUriGrant reports that the
                                                                    // Uri needs a grant and 0 otherwise; it is passed to
                                                                    // grantUriAccess.
                                                                    int grantFlag = MiscUtils.needsUriGrant(context, uri) ? 1 : 0;
                                                                    // getDefaultSmsPackage returns null when no default
                                                                    // SMS app is set, and both branches then go to the
                                                                    // fallback.
                                                                    defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                                                                    if (defaultSmsPackage == null) {
                                                                        break shareFallback;
                                                                    }
                                                                    intent = JavaOps.newIntent("android.intent.action.SEND");
                                                                    intent.setType(mimeType);
                                                                    intent.putExtra("android.intent.extra.STREAM", uri);
                                                                    if (text != null) {
                                                                        intent.putExtra("android.intent.extra.TEXT", text);
                                                                        intent.putExtra("sms_body", text);
                                                                    }
                                                                    // The package is set on the intent, so only the
                                                                    // default SMS app receives it.
                                                                    intent.setPackage(defaultSmsPackage);
                                                                    PlatformOps.grantUriAccess(context, intent, uri, grantFlag);
                                                                } else {
                                                                    String text = shareContent.text;
                                                                    if (text == null) {
                                                                        break shareFallback;
                                                                    }
                                                                    context = (Context) capturedA;
                                                                    defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                                                                    if (defaultSmsPackage == null) {
                                                                        break shareFallback;
                                                                    }
                                                                    intent = JavaOps.newIntent(StringTable.get(20));
                                                                    // The smsto Uri has only its scheme; no recipient is
                                                                    // filled in.
                                                                    intent.setData(new Uri.Builder().scheme("smsto")
                                                                            .build());
                                                                    intent.putExtra("sms_body", text);
                                                                    intent.setPackage(defaultSmsPackage);
                                                                }
                                                                // launchSms receives the context, the built intent
                                                                // and the default SMS package; its result decides
                                                                // between ending the run and the fallback.
                                                                shared = ShareIntents.launchSms(context, intent, defaultSmsPackage);
                                                                break;
                                                            }
                                                        // Default share path, case 78. It first asks the
                                                        // view model in capturedC to share through tryShare;
                                                        // success ends the run with Unit. Otherwise media
                                                        // goes to a fixed package, images through an
                                                        // Activity launch and other media through
                                                        // ShareIntents.launch, and text-only content goes
                                                        // through shareText. Anything else, or any attempt
                                                        // that reports false, shows the fallback.
                                                        default:
                                                            {
                                                                shareContent = (ShareContent) capturedB;
                                                                if (resumeLabel != 0) {
                                                                    throw RuntimeOps.resumeError();
                                                                }
                                                                ResultChecks.throwOnFailure(resumeValue);
                                                                ((Context) capturedA).getPackageName();
                                                                HatchShareSheetViewModel model = (HatchShareSheetViewModel) capturedC;
                                                                if (!HatchShareSheetViewModel.tryShare((Context) capturedA, null,
                                                                        shareContent, model)) {
                                                                    SharedMedia media = shareContent.media;
                                                                    if (media != null) {
                                                                        Context context = (Context) capturedA;
                                                                        Uri uri = media.uri;
                                                                        String mimeType = media.mimeType;
                                                                        String text = shareContent.text;
                                                                        MiscUtils.checkShareUri(context, uri, mimeType);
                                                                        // For images, the context chain is walked through
                                                                        // ContextWrapper.getBaseContext until an Activity is
                                                                        // found. A chain with no Activity sets shared to
                                                                        // false.
                                                                        if (mimeType.startsWith("image/")) {
                                                                            Context current = context;
                                                                            while (true) {
                                                                                if (current instanceof Activity) {
                                                                                    Activity activity = (Activity) current;
                                                                                    Intent intent = ShareIntents.buildIntent(context, uri, mimeType, text,
                                                                                            "com.facebook.orca", null);
                                                                                    // When checkPackage returns true, the launch block
                                                                                    // is skipped and shared becomes true. Otherwise the
                                                                                    // intent has to resolve to an activity and be
                                                                                    // accepted by the internal or the external launcher;
                                                                                    // if not, the loop ends and shared becomes false.
                                                                                    if (!ShareIntents.checkPackage(context, "com.facebook.orca")) {
                                                                                        if (intent.resolveActivity(context.getPackageManager())
                                                                                                == null) {
                                                                                            break;
                                                                                        }
                                                                                        try {
                                                                                            IntentLaunchers launchers = IntentLaunchers.get();
                                                                                            // The external launcher is tried only when the
                                                                                            // internal one returns false; both get the same
                                                                                            // activity, intent and request code.
                                                                                            if (!launchers.internal().launch(activity, intent, 19795)
                                                                                                    && !launchers.external().launch(activity, intent, 19795)) {
                                                                                                break;
                                                                                            }
                                                                                        } catch (Exception caught) {
                                                                                            // A launch that throws is logged and counted as not
                                                                                            // shared, which leads to the fallback through the
                                                                                            // labeled break.
                                                                                            Logger.error("HatchShare", caught,
                                                                                                    "Messenger image share failed");
                                                                                            shared = false;
                                                                                            break dispatch;
                                                                                        }
                                                                                    }
                                                                                    shared = true;
                                                                                    break dispatch;
                                                                                }
                                                                                if (!(current instanceof ContextWrapper)) {
                                                                                    break;
                                                                                }
                                                                                // Each step unwraps one ContextWrapper layer. A
                                                                                // context that is neither an Activity nor a wrapper
                                                                                // ends the walk.
                                                                                current = ((ContextWrapper) current)
                                                                                        .getBaseContext();
                                                                            }
                                                                            shared = false;
                                                                            break;
                                                                        }
                                                                        // Media that is not an image is launched through
                                                                        // ShareIntents.launch with an intent built for the
                                                                        // same fixed package.
                                                                        shared = ShareIntents.launch(context,
                                                                                ShareIntents.buildIntent(context, uri, mimeType, text,
                                                                                "com.facebook.orca", null),
                                                                                "com.facebook.orca");
                                                                        break;
                                                                    }
                                                                    String text = shareContent.text;
                                                                    if (text != null) {
                                                                        Context context = (Context) capturedA;
                                                                        shared = ShareIntents.shareText(context, text, "com.facebook.orca",
                                                                                null);
                                                                        break;
                                                                    }
                                                                    break shareFallback;
                                                                }
                                                                // tryShare reported success, so nothing else is
                                                                // tried.
                                                                break finish;
                                                            }
                                                    }
                                                    // Reached when a share branch leaves the switch with
                                                    // shared set. true ends the run; false falls through
                                                    // to the fallback.
                                                    if (shared) {
                                                        break finish;
                                                    }
                                                }
                                                HatchShareSheetViewModel.showFallback((Context) capturedA, shareContent);
                                                break finish;
                                            }
                                            // capturedB held the scope and is cleared before the
                                            // suspending awaitAll, because the resume path returns
                                            // the result without reading it.
                                            capturedB = null;
                                            resumeLabel = 1;
                                            value = AwaitAll.awaitAll(deferreds, this);
                                        }
                                        if (value == pendingMarker) {
                                            return pendingMarker;
                                        }
                                        return value;
                                    }
                                    ResultChecks.throwOnFailure(resumeValue);
                                    // ValueChecks.isTrue decides on capturedB. With flags
                                    // active=true, blocked=false and suppressed=false,
                                    // CallbackOps.invoke calls capturedA; setting blocked or
                                    // suppressed skips the call. The run ends with Unit either
                                    // way.
                                    if (ValueChecks.isTrue(capturedB)) {
                                        PlaybackFlags flags = (PlaybackFlags) capturedC;
                                        if (flags.active && !flags.blocked && !flags.suppressed) {
                                            CallbackOps.invoke(capturedA);
                                        }
                                    }
                                    break finish;
                                }
                                ResultChecks.throwOnFailure(resumeValue);
                                // The producer in capturedA runs with a ProduceStateScopeImpl that
                                // pairs the state in capturedB with the coroutine context of the
                                // scope in capturedC. Label 1 resumes after the producer and goes
                                // to resumedDone.
                                ScopeRef scope = (ScopeRef) capturedC;
                                SuspendFunction2 producer = (SuspendFunction2) capturedA;
                                MutableState state = (MutableState) capturedB;
                                ContextRef coroutineContext = scope.getCoroutineContext();
                                ProduceStateScopeImpl impl = new ProduceStateScopeImpl(state, coroutineContext);
                                resumeLabel = 1;
                                outcome = producer.invoke(impl, this);
                                break checkSuspended;
                            }
                            ResultChecks.throwOnFailure(resumeValue);
                            // Cases 16 and 17 store the handler in capturedB, the scope in
                            // capturedC and the node in capturedA, which is the layout their
                            // constructor branch writes.
                            pressHandler = (Function3) capturedB;
                            pressScope = capturedC;
                            pressNode = capturedA;
                        }
                        // The node's press position is boxed into an OffsetBox and passed with the
                        // scope to the handler. Label 1 is the only resume point, and it leads to
                        // resumedDone.
                        OffsetBox position = OffsetBox.box(((PressNode) pressNode).pressPosition);
                        resumeLabel = 1;
                        outcome = pressHandler.invoke(pressScope, position, this);
                        break checkSuspended;
                    }
                    ResultChecks.throwOnFailure(resumeValue);
                    break finish;
                }
                // This is the single place where a tail's suspending call returns the marker; any
                // other outcome falls through to return Unit.
                if (outcome == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every Throwable, including those raised by throwOnFailure, is rethrown unchanged;
            // wrapping it would change the exception type that callers and cancellation handling
            // see.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Lets checked exceptions from the suspend bodies pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable object is thrown as it
        // is. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
