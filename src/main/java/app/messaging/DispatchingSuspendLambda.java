package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.foundation.gestures.AnchoredDraggableNode;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.messaging.aibot.links.MessengerMuseChannelDeeplinkHandler;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.activation.HatchVmRepository$Companion;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that runs one of several bodies, chosen by variant.
public final class DispatchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 before the first run, otherwise the step whose
     * suspending call is pending. Bodies store it before calling a suspending function, so the
     * label read at entry tells invokeSuspend which step already ran; a label that a body never
     * sets makes that body throw CoroutineErrors.illegalState.
     */
    public int label;
    /**
     * Selects the body in create, invoke and invokeSuspend and is copied unchanged into every
     * instance create builds. create maps any value outside 0 to 99 to 100, and invokeSuspend runs
     * its default body for any value it does not list.
     */
    public final int variant;
    /**
     * Untyped capture slot whose type depends on variant. Some bodies reuse it across suspension,
     * for example the channel reader in variants 56 and 57 or the scope in variant 11, and several
     * set it to null before a long collection so this instance stops referencing the captured
     * object.
     */
    public Object first;
    /**
     * Second capture slot, typed per variant like first. Variant 10 swaps its scope for the
     * launched Job and variant 46 keeps its scope here between frames, so resume branches read
     * state from this slot as well as inputs.
     */
    public Object second;

    /**
     * Fills only second; first stays null until create or the body stores into it. create uses
     * this form for variants that keep second and take the call argument into first, such as 11 or
     * 28, and for 56 and 57, which take no argument at all.
     */
    @NeverInline
    public DispatchingSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.second = obj;
    }

    /**
     * Used by variants 2 and 3. Both branches store the same values, only in a different order, so
     * first always holds the AnchorAnimator and second the DraftState whatever the variant.
     */
    public DispatchingSuspendLambda(AnchorAnimator anchorAnimator, DraftState draftState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        if (i != 2) {
            this.first = anchorAnimator;
            this.second = draftState;
        } else {
            this.second = draftState;
            this.first = anchorAnimator;
        }
    }

    /**
     * Used by variants 31 and 34 to 37. Both branches end with the PointerScope in first and the
     * TextFieldSelectionState in second; create re-reads them from those slots and ignores its own
     * argument for these variants.
     */
    public DispatchingSuspendLambda(TextFieldSelectionState textFieldSelectionState, PointerScope pointerScope, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        if (i == 31 || i == 34 || i == 35 || i == 37) {
            this.second = textFieldSelectionState;
            this.first = pointerScope;
        } else {
            this.first = pointerScope;
            this.second = textFieldSelectionState;
        }
    }

    /**
     * General form that fills both slots; newInstance and launchNew go through it, and most create
     * branches copy both slots of the prototype into it unchanged.
     */
    @NeverInline
    public DispatchingSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fills only first; create sets second right after construction to the call argument, as in
     * variants 10, 43, 46, 75 and 94.
     */
    public DispatchingSuspendLambda(Continuation continuation, Object obj, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
    }

    /**
     * Shared body of variants 31, 34 and 37. The label is set to 1 before the pointer scope's
     * awaitPointerEventScope so a resume lands on the finishing branch. It hands back the
     * suspended sentinel untouched when the call parks and Unit for any other result, so the
     * callee's own return value is dropped.
     */
    public static Object runPointerBlock(Object obj, Object suspended, DispatchingSuspendLambda lambda) {
        ResultUtils.throwOnFailure(obj);
        Object target = lambda.second;
        PointerScope pointerScope = (PointerScope) lambda.first;
        lambda.label = 1;
        Object result = pointerScope.awaitPointerEventScope(lambda, new PointerEventLambda(target, null, 2));
        return result != suspended ? Unit.INSTANCE : result;
    }

    /**
     * Entry guard used at label 0: throwOnFailure rethrows if the value passed into invokeSuspend
     * carries a failure, so a body never reads its captures after a failed start. On success it
     * just returns first.
     */
    public static Object checkedFirst(Object obj, DispatchingSuspendLambda lambda) {
        ResultUtils.throwOnFailure(obj);
        return lambda.first;
    }

    /**
     * Same guard as checkedFirst, but returns second.
     */
    public static Object checkedSecond(Object obj, DispatchingSuspendLambda lambda) {
        ResultUtils.throwOnFailure(obj);
        return lambda.second;
    }

    /**
     * Wraps target in a ForwardingCollector of the given kind and collects flowSource into it. The
     * label is written before collect so a suspension resumes at nextLabel; variant 24 passes 2
     * because label 1 already marks its frame wait. The raw result of collect, possibly the
     * suspended sentinel, is returned for the caller to test.
     */
    public static Object collectInto(Object target, DispatchingSuspendLambda lambda, FlowSource flowSource, int kind, int nextLabel) {
        ForwardingCollector collector = new ForwardingCollector(target, kind);
        lambda.label = nextLabel;
        return flowSource.collect(collector, lambda);
    }

    /**
     * Factory used by create for the variants that copy both slots of the prototype unchanged.
     */
    public static DispatchingSuspendLambda newInstance(Object obj, Object obj2, Continuation continuation, int i) {
        return new DispatchingSuspendLambda(obj, obj2, continuation, i);
    }

    /**
     * Builds a prototype with a null continuation and starts it in coroutineScope through
     * CoroutineLauncher2.launch with DispatcherHolder2.INSTANCE; nothing is returned, so callers
     * keep no handle to the launched work.
     */
    public static void launchNew(Object obj, Object obj2, CoroutineScope coroutineScope, int i) {
        DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(obj, obj2, null, i);
        CoroutineLauncher2.launch(DispatcherHolder2.INSTANCE, lambda, coroutineScope);
    }

    /**
     * Returns a fresh instance with the same variant bound to continuation, leaving this prototype
     * unchanged so it can be started again. Most variants copy both slots. Variants 10, 43, 46, 75
     * and 94 keep first and store the argument in second; 11, 28, 33, 38, 60, 63, 67, 72, 74, 83
     * and 84 keep second and store it in first; 56 and 57 keep second only and drop the argument.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: return newInstance(this.first, this.second, continuation, 0);
            case 1: return newInstance(this.first, this.second, continuation, 1);
            // Variants 2 and 3 go through the typed constructor, which keeps the animator in first
            // and the draft state in second.
            case 2: return new DispatchingSuspendLambda((AnchorAnimator) this.first, (DraftState) this.second, continuation, 2);
            case 3: return new DispatchingSuspendLambda((AnchorAnimator) this.first, (DraftState) this.second, continuation, 3);
            case 4: return newInstance(this.first, this.second, continuation, 4);
            case 5: return newInstance(this.first, this.second, continuation, 5);
            case 6: return newInstance(this.first, this.second, continuation, 6);
            case 7: return newInstance(this.first, this.second, continuation, 7);
            case 8: return newInstance(this.first, this.second, continuation, 8);
            case 9: return newInstance(this.first, this.second, continuation, 9);
            // The argument becomes second, which the body reads as the CoroutineScope to launch
            // into; the channel captured in first is kept.
            case 10: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(continuation, this.first, 10); lambda.second = obj; return lambda; }
            // The argument becomes first, read by the body as the CoroutineScope whose activity
            // ends its receive loop; second keeps the MouseWheelScrollingLogic.
            case 11: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 11); lambda.first = obj; return lambda; }
            case 12: return newInstance(this.first, this.second, continuation, 12);
            case 13: return newInstance(this.first, this.second, continuation, 13);
            case 14: return newInstance(this.first, this.second, continuation, 14);
            case 15: return newInstance(this.first, this.second, continuation, 15);
            case 16: return newInstance(this.first, this.second, continuation, 16);
            case 17: return newInstance(this.first, this.second, continuation, 17);
            case 18: return newInstance(this.first, this.second, continuation, 18);
            case 19: return newInstance(this.first, this.second, continuation, 19);
            case 20: return newInstance(this.first, this.second, continuation, 20);
            case 21: return newInstance(this.first, this.second, continuation, 21);
            case 22: return newInstance(this.first, this.second, continuation, 22);
            case 23: return newInstance(this.first, this.second, continuation, 23);
            case 24: return newInstance(this.first, this.second, continuation, 24);
            case 25: return newInstance(this.first, this.second, continuation, 25);
            case 26: return newInstance(this.first, this.second, continuation, 26);
            case 27: return newInstance(this.first, this.second, continuation, 27);
            // The argument becomes first and is the scope that launches a fresh variant 27 blink
            // coroutine; second keeps the ProgressAnimator.
            case 28: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 28); lambda.first = obj; return lambda; }
            case 29: return newInstance(this.first, this.second, continuation, 29);
            case 30: return newInstance(this.first, this.second, continuation, 30);
            // Pointer variants reuse the scope already in first and ignore the argument, so the
            // prototype must have been built with a PointerScope.
            case 31: return new DispatchingSuspendLambda((TextFieldSelectionState) this.second, (PointerScope) this.first, continuation, 31);
            case 32: return newInstance(this.first, this.second, continuation, 32);
            // The argument becomes first, the receiver paired in the collector; second keeps the
            // object the derived flow is built from.
            case 33: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 33); lambda.first = obj; return lambda; }
            case 34: return new DispatchingSuspendLambda((TextFieldSelectionState) this.second, (PointerScope) this.first, continuation, 34);
            case 35: return new DispatchingSuspendLambda((TextFieldSelectionState) this.second, (PointerScope) this.first, continuation, 35);
            case 36: return new DispatchingSuspendLambda((TextFieldSelectionState) this.second, (PointerScope) this.first, continuation, 36);
            case 37: return new DispatchingSuspendLambda((TextFieldSelectionState) this.second, (PointerScope) this.first, continuation, 37);
            // The argument becomes first and is the scope both of the started jobs run in.
            case 38: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 38); lambda.first = obj; return lambda; }
            case 39: return newInstance(this.first, this.second, continuation, 39);
            case 40: return newInstance(this.first, this.second, continuation, 40);
            case 41: return newInstance(this.first, this.second, continuation, 41);
            case 42: return newInstance(this.first, this.second, continuation, 42);
            // The argument becomes second, the PointerScope the tap detector runs on.
            case 43: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(continuation, this.first, 43); lambda.second = obj; return lambda; }
            case 44: return newInstance(this.first, this.second, continuation, 44);
            case 45: return newInstance(this.first, this.second, continuation, 45);
            // The argument becomes second, the scope whose activity keeps the frame loop going.
            case 46: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(continuation, this.first, 46); lambda.second = obj; return lambda; }
            case 47: return newInstance(this.first, this.second, continuation, 47);
            case 48: return newInstance(this.first, this.second, continuation, 48);
            case 49: return newInstance(this.first, this.second, continuation, 49);
            case 50: return newInstance(this.first, this.second, continuation, 50);
            case 51: return newInstance(this.first, this.second, continuation, 51);
            case 52: return newInstance(this.first, this.second, continuation, 52);
            case 53: return newInstance(this.first, this.second, continuation, 53);
            case 54: return newInstance(this.first, this.second, continuation, 54);
            case 55: return newInstance(this.first, this.second, continuation, 55);
            // Variants 56 and 57 carry only the SignalLogger in second; first starts null and
            // later holds the channel reader.
            case 56: return new DispatchingSuspendLambda(this.second, continuation, 56);
            case 57: return new DispatchingSuspendLambda(this.second, continuation, 57);
            case 58: return newInstance(this.first, this.second, continuation, 58);
            case 59: return newInstance(this.first, this.second, continuation, 59);
            // The argument becomes first, read by the body as the ChatController whose messageFlow
            // is collected.
            case 60: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 60); lambda.first = obj; return lambda; }
            case 61: return newInstance(this.first, this.second, continuation, 61);
            case 62: return newInstance(this.first, this.second, continuation, 62);
            // The argument becomes first, the target handed to the scoped work.
            case 63: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 63); lambda.first = obj; return lambda; }
            case 64: return newInstance(this.first, this.second, continuation, 64);
            case 65: return newInstance(this.first, this.second, continuation, 65);
            case 66: return newInstance(this.first, this.second, continuation, 66);
            case 67: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 67); lambda.first = obj; return lambda; }
            case 68: return newInstance(this.first, this.second, continuation, 68);
            case 69: return newInstance(this.first, this.second, continuation, 69);
            case 70: return newInstance(this.first, this.second, continuation, 70);
            case 71: return newInstance(this.first, this.second, continuation, 71);
            // The argument becomes first, read as the CacheIdTag whose three values are passed to
            // the callback held in second.
            case 72: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 72); lambda.first = obj; return lambda; }
            case 73: return newInstance(this.first, this.second, continuation, 73);
            case 74: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 74); lambda.first = obj; return lambda; }
            // The argument becomes second and serves as the scope for one async job per Category;
            // first keeps the owner passed to each job.
            case 75: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(continuation, this.first, 75); lambda.second = obj; return lambda; }
            case 76: return newInstance(this.first, this.second, continuation, 76);
            case 77: return newInstance(this.first, this.second, continuation, 77);
            case 78: return newInstance(this.first, this.second, continuation, 78);
            case 79: return newInstance(this.first, this.second, continuation, 79);
            case 80: return newInstance(this.first, this.second, continuation, 80);
            case 81: return newInstance(this.first, this.second, continuation, 81);
            case 82: return newInstance(this.first, this.second, continuation, 82);
            case 83: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 83); lambda.first = obj; return lambda; }
            case 84: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, continuation, 84); lambda.first = obj; return lambda; }
            case 85: return newInstance(this.first, this.second, continuation, 85);
            case 86: return newInstance(this.first, this.second, continuation, 86);
            case 87: return newInstance(this.first, this.second, continuation, 87);
            case 88: return newInstance(this.first, this.second, continuation, 88);
            case 89: return newInstance(this.first, this.second, continuation, 89);
            case 90: return newInstance(this.first, this.second, continuation, 90);
            case 91: return newInstance(this.first, this.second, continuation, 91);
            case 92: return newInstance(this.first, this.second, continuation, 92);
            case 93: return newInstance(this.first, this.second, continuation, 93);
            // Here the argument becomes second and is applied as a Function1 to every element of
            // the source captured in first.
            case 94: { DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(continuation, this.first, 94); lambda.second = obj; return lambda; }
            case 95: return newInstance(this.first, this.second, continuation, 95);
            case 96: return newInstance(this.first, this.second, continuation, 96);
            case 97: return newInstance(this.first, this.second, continuation, 97);
            case 98: return newInstance(this.first, this.second, continuation, 98);
            case 99: return newInstance(this.first, this.second, continuation, 99);
            // Anything not listed, including 100, becomes variant 100, which invokeSuspend serves
            // with its default body.
            default: return newInstance(this.first, this.second, continuation, 100);
        }
    }

    /**
     * Starts one run with obj as the argument and obj2 as the continuation. Variants 56 and 57
     * build their copy directly from second and ignore obj; all others go through
     * CoroutineErrors.createContinuation. Each path calls invokeSuspend with Unit, which the entry
     * checks accept as a non-failure start value, and returns its result, including the suspended
     * sentinel.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 56: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, (Continuation) obj2, 56);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 57: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(this.second, (Continuation) obj2, 57);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                DispatchingSuspendLambda lambda = (DispatchingSuspendLambda) CoroutineErrors.createContinuation(obj2, obj, this);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs or resumes the body for variant, with obj as the value the pending call produced, or
     * Unit on the first run. Every body follows one pattern: unknown labels throw, resume branches
     * first rethrow a failed obj, and any suspending call is preceded by a label write. Anything
     * thrown leaves through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                // Emits the DraftInput held in first to the AnchorAnimator in second and finishes
                // with Unit.
                case 0: {
                    // Sentinel a suspending callee returns when it has parked; the body must hand
                    // it back unchanged so its caller knows to wait for a resume.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    // Label 1 means the emit already finished, so only its failure is checked; any
                    // other nonzero label cannot come from this body and throws.
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = (AnchorAnimator) checkedSecond(obj, this);
                    DraftInput draftInput = (DraftInput) this.first;
                    // Set before emit so that a resume after suspension ends at the label 1 branch
                    // instead of emitting the same input twice.
                    this.label = 1;
                    return anchorAnimator.emit(draftInput, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Same shape as variant 0, emitting the DraftEvent held in first instead.
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = (AnchorAnimator) checkedSecond(obj, this);
                    AnchorEvent draftEvent = (DraftEvent) this.first;
                    this.label = 1;
                    return anchorAnimator.emit(draftEvent, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Slots are reversed from variant 0: the DraftState comes from second, is wrapped
                // in a new TouchUpEvent, and goes to the animator in first.
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    DraftState draftState = (DraftState) checkedSecond(obj, this);
                    TouchUpEvent touchUpEvent = new TouchUpEvent(draftState);
                    AnchorAnimator anchorAnimator = (AnchorAnimator) this.first;
                    this.label = 1;
                    return anchorAnimator.emit(touchUpEvent, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Emits the DraftState in second unchanged to the animator in first.
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = (AnchorAnimator) checkedFirst(obj, this);
                    AnchorEvent draftState = (DraftState) this.second;
                    this.label = 1;
                    return anchorAnimator.emit(draftState, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Variants 4 and 5 share one body. The animator is taken from the
                // InterstitialState in second, and a DraftSnapshot2 of the draft state in first is
                // emitted to it.
                case 4:
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = ((InterstitialState) checkedSecond(obj, this)).anchorAnimator;
                    // No animator means nothing to notify: the body ends with Unit while the label
                    // is still 0, without ever suspending.
                    if (anchorAnimator == null) {
                        return Unit.INSTANCE;
                    }
                    AnchorEvent snapshot = new DraftSnapshot2((DraftState) this.first);
                    this.label = 1;
                    return anchorAnimator.emit(snapshot, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Like variant 4, but the DraftState in first is emitted directly rather than as a
                // snapshot; a null animator again ends the run at once.
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = ((InterstitialState) checkedSecond(obj, this)).anchorAnimator;
                    if (anchorAnimator == null) {
                        return Unit.INSTANCE;
                    }
                    AnchorEvent draftState = (DraftState) this.first;
                    this.label = 1;
                    return anchorAnimator.emit(draftState, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Like variant 4, but the draft state is wrapped in a TouchUpEvent before it is
                // emitted.
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchorAnimator anchorAnimator = ((InterstitialState) checkedSecond(obj, this)).anchorAnimator;
                    if (anchorAnimator == null) {
                        return Unit.INSTANCE;
                    }
                    AnchorEvent touchUpEvent = new TouchUpEvent((DraftState) this.first);
                    this.label = 1;
                    return anchorAnimator.emit(touchUpEvent, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Two steps: wait for the Job in first, if any, then, when the DraggableConfig in
                // second has pendingCount above 0, run ArchiveFetchCoroutine kind 7 on it through
                // withContext on ContextHolder.INSTANCE. Label 1 resumes between the steps, label
                // 2 after the second.
                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw CoroutineErrors.illegalState();
                            }
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        // The join is done; control falls through to the second step without
                        // changing the label.
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Job jobHandle = (Job) checkedFirst(obj, this);
                        // A null Job skips the wait, so the second step starts at once from label
                        // 0.
                        if (jobHandle != null) {
                            this.label = 1;
                            if (jobHandle.join(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    DraggableConfig draggableConfig = (DraggableConfig) this.second;
                    // Written before the pendingCount test; with a count of 0 or below the body
                    // returns without suspending, so the unused label does no harm.
                    this.label = 2;
                    if (draggableConfig.pendingCount > 0) {
                        Object result = CoroutineLauncher2.withContext(this, ContextHolder.INSTANCE, ArchiveFetchCoroutine.create(draggableConfig, null, 7));
                        return result == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // Turns the packed velocity in first into a signed scalar delta for the
                // AnchoredDraggableNode in second and passes it on through
                // AnchoredDraggableNode.A00. The resume branch accepts labels 1 and 2, though this
                // body sets only 1.
                case 9: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1 && i != 2) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnchoredDraggableNode anchoredDraggableNode = (AnchoredDraggableNode) checkedSecond(obj, this);
                    long j = ((VelocityHolder) this.first).packedValue;
                    // When A04 is null the sign flips only for a horizontal A02 under a
                    // right-to-left layout; otherwise A04's own boolean decides, true meaning -1.
                    // With A04 null, a left-to-right layout or a vertical A02 keeps the factor at
                    // 1.
                    Boolean reverse = anchoredDraggableNode.A04;
                    float f;
                    if (reverse == null
                            ? NodeHelpers.requireLayoutNode(anchoredDraggableNode).layoutDirection == LayoutDirection.Rtl
                            && anchoredDraggableNode.A02 == Orientation.Horizontal : reverse.booleanValue()) {
                        f = -1.0f;
                    } else {
                        f = 1.0f;
                    }
                    // Both 32-bit halves are scaled by the factor and repacked: one half comes
                    // from the top bits, the other from the bottom 32 bits kept by the 4294967295L
                    // mask. With halves (120, -30) and a factor of -1 the result holds (-120, 30).
                    long packed = UiHelpers2.packFloatsHigh(ComposeHelpers.longHighBitsToFloat(j) * f,
                            ComposeHelpers.floatFromLongMask(j, 4294967295L) * f);
                    // Only one axis is passed on: the low half for a vertical A02, the high half
                    // otherwise, so the example above gives -120 for a horizontal node.
                    float delta = anchoredDraggableNode.A02 == Orientation.Vertical ? BrowserHelpers.floatFromLowBits(packed)
                            : BrowserHelpers.floatFromHighBits(packed);
                    this.label = 1;
                    return AnchoredDraggableNode.A00(anchoredDraggableNode, this, delta) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Launches ArchiveFetchCoroutine kind 8 in the scope from second, then waits for
                // one ScrollDelta on the channel in first and returns it. The launched job is
                // cancelled on every exit that returns a value or throws, so it lives only while
                // the receive is pending.
                case 10: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Job jobHandle;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        jobHandle = (Job) this.second;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable th) {
                            jobHandle.cancel(null);
                            throw th;
                        }
                    } else {
                        CoroutineScope coroutineScope = (CoroutineScope) checkedSecond(obj, this);
                        jobHandle = CoroutineLauncher2.launchIn(new ArchiveFetchCoroutine(8, null), coroutineScope);
                        try {
                            Channel channel = (ScrollEventQueue) this.first;
                            // The scope in second is no longer needed, so the job takes its place;
                            // the label 1 branch reads it from there to cancel it after resuming.
                            this.second = jobHandle;
                            this.label = 1;
                            result = channel.receive(this);
                            // On suspension the job keeps running; it is cancelled once the
                            // resumed run gets past the receive.
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            jobHandle.cancel(null);
                            throw th;
                        }
                    }
                    ScrollDelta scrollDelta;
                    // A value that is not a ScrollDelta fails the cast, and the job is still
                    // cancelled before the error propagates.
                    try {
                        scrollDelta = (ScrollDelta) result;
                    } catch (Throwable th) {
                        jobHandle.cancel(null);
                        throw th;
                    }
                    jobHandle.cancel(null);
                    return scrollDelta;
                }
                // Receive loop: while the scope's Job stays active, takes a ScrollDelta from
                // channel A06 of the MouseWheelScrollingLogic in second and hands it to
                // MouseWheelScrollingLogic.A02 with the ScrollingLogic A02 and the results of
                // A03.FFR for 6 and 1. Every exit, normal or by exception, sets A05 to null first.
                case 11: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    CoroutineScope coroutineScope;
                    // On resume from label 1 the received event is processed first.
                    boolean receiveFirst;
                    if (i != 0) {
                        if (i != 1 && i != 2) {
                            throw CoroutineErrors.illegalState();
                        }
                        coroutineScope = (CoroutineScope) this.first;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable th) {
                            ((MouseWheelScrollingLogic) this.second).A05 = null;
                            throw th;
                        }
                        // Label 2 means the previous delta was fully handled, so the loop must
                        // receive again; label 1 carries a freshly received delta in obj.
                        receiveFirst = i == 2;
                    } else {
                        coroutineScope = (CoroutineScope) checkedFirst(obj, this);
                        receiveFirst = true;
                    }
                    try {
                        while (true) {
                            if (receiveFirst) {
                                // An inactive Job ends the loop normally; the code after the loop
                                // clears A05 and returns Unit.
                                if (!kotlinx.coroutines.JobKt.isActive(coroutineScope.getCoroutineContext())) {
                                    break;
                                }
                                Channel channel = ((MouseWheelScrollingLogic) this.second).A06;
                                // The scope is saved before each suspension because the resume
                                // branch restores it from first.
                                this.first = coroutineScope;
                                this.label = 1;
                                result = channel.receive(this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Set back to true so every later pass receives before processing.
                            receiveFirst = true;
                            ScrollDelta scrollDelta = (ScrollDelta) result;
                            float f = ((MouseWheelScrollingLogic) this.second).A03.FFR(6.0f);
                            float f1 = ((MouseWheelScrollingLogic) this.second).A03.FFR(1.0f);
                            MouseWheelScrollingLogic logic = (MouseWheelScrollingLogic) this.second;
                            ScrollingLogic scrollingLogic = logic.A02;
                            this.first = coroutineScope;
                            this.label = 2;
                            if (MouseWheelScrollingLogic.A02(scrollDelta, logic, scrollingLogic, this, f, f1) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Throwable th) {
                        ((MouseWheelScrollingLogic) this.second).A05 = null;
                        throw th;
                    }
                    ((MouseWheelScrollingLogic) this.second).A05 = null;
                    return Unit.INSTANCE;
                }
                // Runs the SuspendFunction2 in first through A05 of the ScrollingLogic in second
                // with MutatePriority.UserInput and ends with Unit.
                case 12: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ScrollingLogic scrollingLogic = (ScrollingLogic) checkedSecond(obj, this);
                    MutatePriority b = MutatePriority.UserInput;
                    SuspendFunction2 block = (SuspendFunction2) this.first;
                    this.label = 1;
                    return scrollingLogic.A05(b, this, block) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Scales both halves of the packed value in the VelocityHolder by -1 when reversed
                // is set, or leaves them as they are, then passes it with false to A06 of the
                // ScrollingLogic held in second. Halves (3, -4) with reversed set become (-3, 4).
                case 13: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    VelocityHolder feh = (VelocityHolder) checkedFirst(obj, this);
                    boolean z = feh.reversed;
                    float f = 1.0f;
                    if (z) {
                        f = -1.0f;
                    }
                    ScrollingLogic scrollingLogic = ((ScrollLogicHolder) this.second).scrollingLogic;
                    long j = feh.packedValue;
                    long packed = UiHelpers2.packFloatsHigh(ComposeHelpers.longHighBitsToFloat(j) * f,
                            ComposeHelpers.floatFromLongMask(j, 4294967295L) * f);
                    this.label = 1;
                    return scrollingLogic.A06(this, packed, false) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Waits for the Job in first, which must not be null here, then calls A00 on the
                // PressGestureScopeImpl in second. Label 1 resumes between the two steps and label
                // 2 after the last.
                case 14: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw CoroutineErrors.illegalState();
                            }
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Job jobHandle = (Job) checkedFirst(obj, this);
                        this.label = 1;
                        if (jobHandle.join(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    PressGestureScopeImpl pressGestureScope = (PressGestureScopeImpl) this.second;
                    this.label = 2;
                    return pressGestureScope.A00(this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Variants 15 to 17 differ only in the PairCollector kind, variant minus 15, so 0,
                // 1 or 2. Each run collects the flow of the EventSource in second with a new empty
                // list and the MutableState in first.
                case 15:
                case 16:
                case 17: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // No checked helper is used on this path, so the start value is checked for
                    // failure here.
                    ResultUtils.throwOnFailure(obj);
                    ArrayList list = CollectionUtils2.newArrayList();
                    FlowSource flowSource = ((EventSource) (EventStream) this.second).flow;
                    MutableState mutableState = (MutableState) this.first;
                    PairCollector collector = new PairCollector(mutableState, list, this.variant - 15);
                    this.label = 1;
                    return flowSource.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs ForEachGestureKt.A01 on the PointerScope in second with a
                // PagerGestureLambda for the PagerState in first.
                case 18: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedSecond(obj, this);
                    PagerState pagerState = (PagerState) this.first;
                    PagerGestureLambda gestureLambda = new PagerGestureLambda(pagerState, null);
                    this.label = 1;
                    return ForEachGestureKt.A01(pointerScope, this, gestureLambda) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Passes the Node2 in second and the Function0 in first to NodeActions.run and
                // ends with Unit.
                case 19: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Node2 node = (Node2) checkedSecond(obj, this);
                    Function0 function = (Function0) this.first;
                    this.label = 1;
                    return NodeActions.run(node, this, function) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Opens a child coroutineScope running ScopedSuspendWork kind 22 with the owner
                // from first and the item from second; the scope's own result is discarded in
                // favour of Unit.
                case 20: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Object item = checkedSecond(obj, this);
                    Object owner = this.first;
                    this.label = 1;
                    return CoroutineRunner.coroutineScope(this, new ScopedSuspendWork(owner, item, null, 22)) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs TapGestureDetectorKt.A07 on the PointerScope in second with a
                // PlacementBlock of kind 39 built from first and TapGestureDetectorKt.A00.
                case 21: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedSecond(obj, this);
                    PlacementBlock h = PlacementBlock.of(this.first, 39);
                    this.label = 1;
                    return TapGestureDetectorKt.A07(pointerScope, this, h, TapGestureDetectorKt.A00) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs ForEachGestureKt.A01 on the PointerScope in second with a GestureLambda of
                // kind 4 built from first.
                case 22: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedSecond(obj, this);
                    Object target = this.first;
                    this.label = 1;
                    return ForEachGestureKt.A01(pointerScope, this, new GestureLambda(target, null, 4)) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs DragGestureDetectorKt.A08 on the PointerScope in second with four callbacks
                // built from the same target in first: SelectionAnchor kinds 38 and 39, a
                // PlacementBlock of kind 43 and SelectionOps kind 9.
                case 23: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedSecond(obj, this);
                    Object target = this.first;
                    this.label = 1;
                    PlacementBlock h2 = PlacementBlock.of(target, 43);
                    Object result = DragGestureDetectorKt.A08(pointerScope, this, SelectionAnchor.of(target, 38),
                            SelectionAnchor.of(target, 39), h2, SelectionOps.of(target, 9));
                    return result == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Waits one frame, then collects the HotFlowSource held weakly in second into
                // first with kind 0. Label 1 resumes after the frame, label 2 after collection. If
                // the weak reference has been cleared, the body ends with Unit and collects
                // nothing.
                case 24: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw CoroutineErrors.illegalState();
                            }
                            ResultUtils.throwOnFailure(obj);
                            throw LayoutHelpers.newZeroU3();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        TypedConverter converter = TypedConverter.of(67);
                        this.label = 1;
                        if (FrameClock.withFrameNanos(converter, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    HotFlowSource flowSource = WeakRefHolder.get((WeakRefHolder) this.second);
                    if (flowSource == null) {
                        return Unit.INSTANCE;
                    }
                    // Collection is not meant to finish; if collect returns a value rather than
                    // the sentinel, the body throws the error from LayoutHelpers.newZeroU3, as the
                    // label 2 branch does.
                    if (collectInto(this.first, this, flowSource, 0, 2) != coroutineSingletons) {
                        throw LayoutHelpers.newZeroU3();
                    }
                    return coroutineSingletons;
                }
                // Collects the TransformedTextFieldState in second through A08 into a
                // TextFieldCollector wrapping the controller in first; a run that returns from
                // A08, directly or after a resume, ends in the throw below.
                case 25: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        TransformedTextFieldState textFieldState = (TransformedTextFieldState) checkedSecond(obj, this);
                        TextFieldController controller = (TextFieldController) this.first;
                        TextFieldCollector collector = new TextFieldCollector(controller);
                        this.label = 1;
                        if (textFieldState.A08(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Same shape as variant 24 with converter kind 68 and collector kind 1, but the
                // flow is taken directly from second rather than through a weak reference, so it
                // cannot be missing.
                case 26: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw CoroutineErrors.illegalState();
                            }
                            ResultUtils.throwOnFailure(obj);
                            throw LayoutHelpers.newZeroU3();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        TypedConverter converter = TypedConverter.of(68);
                        this.label = 1;
                        if (FrameClock.withFrameNanos(converter, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    FlowSource flowSource = (FlowSource) this.second;
                    if (collectInto(this.first, this, flowSource, 1, 2) != coroutineSingletons) {
                        throw LayoutHelpers.newZeroU3();
                    }
                    return coroutineSingletons;
                }
                // Blink loop for the ProgressAnimator in second. It first cancels and joins the
                // earlier Job in first, if any, then shows the alpha at 1. A non-blinking animator
                // stays visible until cancellation; a blinking one toggles alpha every 500 ms. Any
                // exit, cancellation included, leaves alpha at 0.
                case 27: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        Job jobHandle = (Job) checkedFirst(obj, this);
                        if (jobHandle != null) {
                            this.label = 1;
                            if (kotlinx.coroutines.JobKt.cancelAndJoin(jobHandle, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } else if (i == 1) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    // Labels 2 to 4 skip the join step and arrive here directly; the catch below
                    // hides the indicator before any failure or cancellation propagates.
                    try {
                        // Whether to wait before the first hide of the blink loop.
                        boolean delayFirst;
                        // i is the label at entry, so these branches choose where to re-enter:
                        // after the join, while waiting forever, or after a show or hide delay.
                        if (i == 0 || i == 1) {
                            ((ProgressAnimator) this.second).alpha.setFloatValue(1.0f);
                            if (!((ProgressAnimator) this.second).blinking) {
                                this.label = 2;
                                if (DelayHelper.awaitCancellation(this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // awaitCancellation only ends by throwing; a normal return is
                                // treated as impossible and throws.
                                throw LayoutHelpers.newZeroU3();
                            }
                            delayFirst = true;
                        } else if (i == 2) {
                            ResultUtils.throwOnFailure(obj);
                            throw LayoutHelpers.newZeroU3();
                        } else if (i == 3) {
                            // Label 3 follows a visible delay, so the next step is hiding and no
                            // extra delay is needed.
                            ResultUtils.throwOnFailure(obj);
                            delayFirst = false;
                        } else {
                            // Label 4 follows a hidden delay: the alpha goes back to 1 and the
                            // visible delay runs next. Starting with blinking on, the indicator is
                            // visible from 0 to 500 ms, hidden from 500 to 1000 ms, visible from
                            // 1000 to 1500 ms, and so on.
                            ResultUtils.throwOnFailure(obj);
                            ((ProgressAnimator) this.second).alpha.setFloatValue(1.0f);
                            delayFirst = true;
                        }
                        if (delayFirst) {
                            this.label = 3;
                            if (DelayHelper.delay(this, 500L) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Each pass hides, waits 500 ms at label 4, shows, then waits 500 ms at
                        // label 3; the loop goes round again here only when a delay completes
                        // without suspending.
                        do {
                            ((ProgressAnimator) this.second).alpha.setFloatValue(0.0f);
                            this.label = 4;
                            if (DelayHelper.delay(this, 500L) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            ((ProgressAnimator) this.second).alpha.setFloatValue(1.0f);
                            this.label = 3;
                        } while (DelayHelper.delay(this, 500L) != coroutineSingletons);
                        return coroutineSingletons;
                    } catch (Throwable th) {
                        ((ProgressAnimator) this.second).alpha.setFloatValue(0.0f);
                        throw th;
                    }
                }
                // Replaces the running blink coroutine without suspending: the old job is taken
                // out of the ProgressAnimator's job reference, a new variant 27 coroutine
                // capturing that old job is launched in the scope from first, and the new job is
                // then offered back to the reference. The new coroutine cancels and joins the old
                // one before showing anything, so the new loop starts toggling only after the old
                // one has finished.
                case 28: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) checkedFirst(obj, this);
                    Object andSet = ((ProgressAnimator) this.second).job.getAndSet(null);
                    ProgressAnimator progressAnimator = (ProgressAnimator) this.second;
                    // The compare-and-set expects null, the value getAndSet left behind, and its
                    // outcome is returned as the body's result.
                    return AtomicStateUtil.compareAndSet(progressAnimator.job, null,
                            CoroutineLauncher2.launchIn(newInstance(andSet, progressAnimator, null, 27), coroutineScope));
                }
                // Hands the TextInputSession in second and the block in first to
                // PlatformTextInputModifierNodeKt.A01; if that call ever returns, the throw below
                // runs.
                case 29: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        TextInputSession textInputSession = (TextInputSession) checkedSecond(obj, this);
                        SuspendFunction2 block = (SuspendFunction2) this.first;
                        this.label = 1;
                        if (PlatformTextInputModifierNodeKt.A01(textInputSession, this, block) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Dispatches on the ordinal of the SelectionAction in first: 17 calls A0H(false),
                // 19 calls A0G() and 18 calls A0E with this continuation, each on the selection
                // state of the ActionRunner2 in second. Any other ordinal ends with Unit without
                // calling anything. Each branch has its own label, and the resume branch accepts
                // all three.
                case 30: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1 && i != 2 && i != 3) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    int ordinal = ((SelectionAction) checkedFirst(obj, this)).ordinal();
                    Object result;
                    if (ordinal == 17) {
                        TextFieldSelectionState selectionState = ((ActionRunner2) this.second).selectionState;
                        this.label = 1;
                        result = selectionState.A0H(false);
                    } else if (ordinal == 19) {
                        TextFieldSelectionState selectionState = ((ActionRunner2) this.second).selectionState;
                        this.label = 2;
                        result = selectionState.A0G();
                    } else if (ordinal == 18) {
                        TextFieldSelectionState selectionState = ((ActionRunner2) this.second).selectionState;
                        this.label = 3;
                        result = selectionState.A0E(this);
                    } else {
                        return Unit.INSTANCE;
                    }
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                // Variants 31, 34 and 37 share runPointerBlock, which awaits a pointer event scope
                // on the PointerScope in first for the selection state in second.
                case 31:
                case 34:
                case 37: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    return runPointerBlock(obj, coroutineSingletons, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs PlatformTextInputModifierNodeKt.A01 on the ActionRunner2 in second with
                // ScopedSuspendWork kind 26 holding the runner and the target from first;
                // returning from that call leads to the throw below.
                case 32: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ActionRunner2 actionRunner = (ActionRunner2) checkedSecond(obj, this);
                        Object target = this.first;
                        ScopedSuspendWork work = new ScopedSuspendWork(actionRunner, null, target, 26);
                        this.label = 1;
                        if (PlatformTextInputModifierNodeKt.A01(actionRunner, this, work) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Collects a SnapshotFlows kind 76 flow derived from second into a PairCollector
                // of kind 4 pairing the receiver in first with that same object from second.
                case 33: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Object receiver = checkedFirst(obj, this);
                    DerivedFlow derivedFlow = SnapshotFlows.of(this.second, 76);
                    Object target = this.second;
                    PairCollector collector = new PairCollector(receiver, target, 4);
                    this.label = 1;
                    return derivedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Calls TextFieldSelectionState.A04 with the selection state in second and the
                // PointerScope in first.
                case 35: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    TextFieldSelectionState selectionState = (TextFieldSelectionState) checkedSecond(obj, this);
                    PointerScope pointerScope = (PointerScope) this.first;
                    this.label = 1;
                    return TextFieldSelectionState.A04(selectionState, pointerScope, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs TapGestureDetectorKt.A07 on the PointerScope in first with a PlacementBlock
                // of kind 79 built from the selection state in second.
                case 36: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedFirst(obj, this);
                    PlacementBlock h = PlacementBlock.of(this.second, 79);
                    this.label = 1;
                    return TapGestureDetectorKt.A07(pointerScope, this, h, TapGestureDetectorKt.A00) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Starts two jobs in the scope from first without suspending, both on
                // DispatcherHolder2.INSTANCE: a launch of ArchiveFetchCoroutine kind 32 whose
                // handle is dropped, and an async of kind 33 whose handle is the body's result.
                case 38: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) checkedFirst(obj, this);
                    ArchiveFetchCoroutine work = ArchiveFetchCoroutine.create(this.second, null, 32);
                    DispatcherHolder2 dispatcher = DispatcherHolder2.INSTANCE;
                    CoroutineLauncher2.launch(dispatcher, work, coroutineScope);
                    return CoroutineLauncher2.async(dispatcher, ArchiveFetchCoroutine.create(this.second, null, 33), coroutineScope);
                }
                // Calls the block in first on the value in second unless that value is null, in
                // which case it returns null without calling. Otherwise the block's result is
                // returned, or, after a suspension, the value the resume delivers.
                case 39: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    Object value = checkedSecond(obj, this);
                    if (value != null) {
                        SuspendFunction2 block = (SuspendFunction2) this.first;
                        this.label = 1;
                        Object result = block.invoke(value, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return result;
                    }
                    return null;
                }
                // Converts the ClipContent in second with ClipboardMapper.toClipEntry and passes
                // it to Ew7 of the Clipboard in first; the body returns Unit without suspending.
                case 40: {
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Clipboard clipboard = (Clipboard) checkedFirst(obj, this);
                    ClipEntry2 clipEntry = ClipboardMapper.toClipEntry((ClipContent) this.second);
                    this.label = 1;
                    clipboard.Ew7(clipEntry);
                    return Unit.INSTANCE;
                }
                // Animates the AnimatableValue of the EventRouter in second to 0 with the
                // MotionSpec in first as the spec.
                case 41: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnimatableValue animatable = ((EventRouter) checkedSecond(obj, this)).animatable;
                    Float targetValue = ComposeHelpers.zeroFloatObject();
                    MotionSpec motionSpec = (MotionSpec) this.first;
                    this.label = 1;
                    return AnimatableValue.animateTo(animatable, motionSpec, targetValue, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the flow of the EventSource in first into second through a
                // ForwardingCollector of kind 6.
                case 42: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    HotFlowSource flowSource = ((EventSource) (EventStream) checkedFirst(obj, this)).flow;
                    return collectInto(this.second, this, flowSource, 6, 1) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs TapGestureDetectorKt.A07 on the PointerScope in second, supplied as the
                // create argument, with a TapHandler of kind 21 built from first.
                case 43: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    PointerScope pointerScope = (PointerScope) checkedSecond(obj, this);
                    TapHandler tapHandler = TapHandler.of(this.first, 21);
                    this.label = 1;
                    return TapGestureDetectorKt.A07(pointerScope, this, tapHandler, TapGestureDetectorKt.A00) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Waits for a timeout chosen from the DurationKey of the pair in second, then
                // resumes the pair's continuation with DismissReason.Dismissed if it is still
                // active. A null pair ends the run with Unit and no wait.
                case 44: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        PairHolder pairHolder = (PairHolder) checkedSecond(obj, this);
                        if (pairHolder == null) {
                            return Unit.INSTANCE;
                        }
                        DurationKey durationKey = (DurationKey) ((ValuePair) pairHolder).key;
                        Number number = durationKey.durationType;
                        boolean z = CollectionUtils2.isTruthy(durationKey.name);
                        DurationSource durationSource = (DurationSource) this.first;
                        int intValue = number.intValue();
                        long duration;
                        // durationType 0 gives 4000 ms, 1 gives 10000 ms and 2 gives
                        // Long.MAX_VALUE; any other value throws
                        // CoroutineErrors.noWhenBranchMatched.
                        if (intValue != 2) {
                            if (intValue != 1) {
                                if (intValue != 0) {
                                    throw CoroutineErrors.noWhenBranchMatched();
                                }
                                duration = 4000L;
                            } else {
                                duration = 10000L;
                            }
                        } else {
                            duration = Long.MAX_VALUE;
                        }
                        // A DurationSource in first may change the value through adjustTimeout,
                        // given true and whether the key's name is truthy. Without one, a
                        // durationType of 1 waits 10000 ms before dismissing.
                        long timeout = durationSource != null ? durationSource.adjustTimeout(duration, true, z) : duration;
                        this.label = 1;
                        if (DelayHelper.delay(this, timeout) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The pair is read again from second after the delay, since the local from the
                    // start branch does not survive a resume.
                    CancellableContinuation continuation3 = ((ValuePair) (PairHolder) this.second).value;
                    // The check keeps a continuation that was already resumed or cancelled from
                    // being resumed a second time, which CancellableContinuation rejects.
                    if (continuation3.isActive()) {
                        continuation3.resumeWith(DismissReason.Dismissed);
                    }
                    return Unit.INSTANCE;
                }
                // Collects the flow in first into second through a ForwardingCollector of kind 7;
                // a return from collect ends in the throw below.
                case 45: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        FlowSource flowSource = (FlowSource) checkedFirst(obj, this);
                        if (collectInto(this.second, this, flowSource, 7, 1) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Per-frame position watcher for the FormFieldView in first. While the scope,
                // taken as the create argument and kept in second, stays active, it waits for a
                // frame through FrameClock.withFrameMillis and then checks whether the view's
                // anchor moved on screen.
                case 46: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    CoroutineScope coroutineScope;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        coroutineScope = (CoroutineScope) this.second;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        coroutineScope = (CoroutineScope) checkedSecond(obj, this);
                        // A scope that is already inactive ends the run before any frame is
                        // requested.
                        if (!CoroutineRunner.isActive(coroutineScope)) {
                            return Unit.INSTANCE;
                        }
                        FrameRequest frameRequest = FrameRequest.of(35);
                        this.second = coroutineScope;
                        this.label = 1;
                        getContext().get(FrameClockKey.INSTANCE);
                        if (FrameClock.withFrameMillis(frameRequest, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    FrameRequest frameRequest;
                    do {
                        FormFieldView formFieldView = (FormFieldView) this.first;
                        // A detached view is skipped, but the loop keeps waiting for frames as
                        // long as the scope is active.
                        if (formFieldView.isAttachedToWindow()) {
                            // getLocationOnScreen writes into the same lastLocation array, so the
                            // old coordinates are copied out first and the array ends up holding
                            // the new ones for the next frame. Moving from (10, 200) to (10, 240),
                            // y differs and updatePosition runs; the next frame compares against
                            // (10, 240).
                            int[] location = formFieldView.lastLocation;
                            int x = location[0];
                            int y = location[1];
                            formFieldView.anchorView.getLocationOnScreen(location);
                            if (x != location[0] || y != location[1]) {
                                FormFieldView.updatePosition(formFieldView);
                            }
                        }
                        if (!CoroutineRunner.isActive(coroutineScope)) {
                            return Unit.INSTANCE;
                        }
                        frameRequest = FrameRequest.of(35);
                        // The scope is put back in second before each suspension because the
                        // resume branch reads it from there.
                        this.second = coroutineScope;
                        this.label = 1;
                        getContext().get(FrameClockKey.INSTANCE);
                    } while (FrameClock.withFrameMillis(frameRequest, this) != coroutineSingletons);
                    return coroutineSingletons;
                }
                // Registers the Observer in first on the LiveData in second without suspending;
                // LiveData requires observeForever to be called on the main thread.
                case 47: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ((LiveData) checkedSecond(obj, this)).observeForever((Observer) this.first);
                    return Unit.INSTANCE;
                }
                // Counterpart of variant 47: removes the Observer in first from the LiveData in
                // second, which LiveData also requires on the main thread.
                case 48: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ((LiveData) checkedSecond(obj, this)).removeObserver((Observer) this.first);
                    return Unit.INSTANCE;
                }
                // Collects the SharedFlow2 in second into a ForwardingCollector of kind 10 built
                // from first.
                case 49: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    SharedFlow2 sharedFlow = (SharedFlow2) checkedSecond(obj, this);
                    ForwardingCollector collector = ForwardingCollector.of(this.first, 10);
                    this.label = 1;
                    return sharedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Stores the Lifecycle.State from second into the LifecycleBinding in first after
                // a null check, and only then calls LifecycleBinding.update; nothing suspends.
                case 50: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    LifecycleBinding binding = (LifecycleBinding) checkedFirst(obj, this);
                    Lifecycle.State state = (Lifecycle.State) this.second;
                    Checks.checkNotNull(state);
                    binding.state = state;
                    LifecycleBinding.update(binding);
                    return Unit.INSTANCE;
                }
                // Appends each element of the list in second to the SnapshotStateList in first
                // unless it is already there, keeping list order. Duplicates inside the list are
                // added once, since contains sees the earlier add: a state of [a] and a list of
                // [b, a, b] give [a, b]. Each contains scans the whole state list.
                case 51: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    List list = (List) checkedSecond(obj, this);
                    SnapshotStateList stateList = (SnapshotStateList) this.first;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Object item = list.get(i2);
                        if (!stateList.contains(item)) {
                            stateList.add(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Awaits the AwaitableItem in second, then removes it from the SnapshotStateList
                // in first. If the await fails, the resume branch throws before the removal, so
                // the item stays in the list.
                case 52: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        AwaitableItem item = (AwaitableItem) checkedSecond(obj, this);
                        this.label = 1;
                        if (item.await(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ((SnapshotStateList) this.first).remove(this.second);
                    return Unit.INSTANCE;
                }
                // Invokes the Function3 in second with the receiver from first and NoArgs.INSTANCE
                // as its second argument.
                case 53: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Function3 function = (Function3) checkedSecond(obj, this);
                    Object receiver = this.first;
                    NoArgs noArgs = NoArgs.INSTANCE;
                    this.label = 1;
                    return function.invoke(receiver, noArgs, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Wraps the Throwable in first into a failure event and hands it, with the
                // throwable and the handler list of the registry in second, to
                // FailureHandlers.dispatch. The dispatch result is returned, or the original
                // throwable when that result is null.
                case 54: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        // The handler list is read once from the AtomicReference, so handlers
                        // appended by variant 55 while dispatch runs are not seen by this run.
                        Object handlers = ((HandlerRegistry) checkedSecond(obj, this)).handlers.get();
                        Checks.checkNotNullValue(handlers);
                        List list = (List) handlers;
                        Throwable th = (Throwable) this.first;
                        Checks.checkNotNull(th);
                        FailureEvent failureEvent;
                        // A CancellationException becomes a CancellationFailure and anything else
                        // an ErrorFailure; in both, the cause field holds the throwable.
                        if (th instanceof CancellationException) {
                            CancellationException cancellation = (CancellationException) th;
                            CancellationFailure cancellationFailure = new CancellationFailure();
                            failureEvent = cancellationFailure;
                            cancellationFailure.cause = cancellation;
                        } else {
                            ErrorFailure errorFailure = new ErrorFailure();
                            failureEvent = errorFailure;
                            errorFailure.cause = th;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Throwable th2 = (Throwable) this.first;
                        this.label = 1;
                        result = FailureHandlers.dispatch(failureEvent, th2, list, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A null result, whether immediate or resumed, falls back to the throwable
                    // itself.
                    if (result == null) {
                        return this.first;
                    }
                    return result;
                }
                // Runs the block of the Transform in first, then appends a ScopedSuspendWork of
                // kind 44 holding the block's result and that Transform to the handler list in
                // second, and returns the block's result.
                case 55: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Function1 function = ((TransformHolder) (Transform) checkedFirst(obj, this)).block;
                        this.label = 1;
                        result = function.invoke(this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Object owner = this.first;
                    ScopedSuspendWork work = new ScopedSuspendWork(result, owner, null, 44);
                    AtomicReference reference = ((HandlerRegistry) this.second).handlers;
                    Object current;
                    Iterable iterable;
                    // Copy-on-write append: each try builds a new list from the current one plus
                    // the work item and retries until AtomicStateUtil.compareAndSet accepts the
                    // swap from the list it read. When two callers race, the loser retries on the
                    // newer list, so neither append is lost.
                    do {
                        current = reference.get();
                        iterable = (Iterable) current;
                        List defaults = HandlerDefaults.DEFAULT_HANDLERS;
                        Checks.checkNotNullParameter(iterable, 1);
                    } while (!AtomicStateUtil.compareAndSet(reference, current,
                            ListUtils.plus(iterable, Collections.singletonList(work))));
                    return result;
                }
                // Drains the event channel of the SignalLogger in second: logs a start marker,
                // then for each received IabEvent logs its receipt, passes it to handleEvent and,
                // when there are no event listeners, reports EVENT_SIGNAL_PUBLISH_FAILED with a
                // description of its type. When the channel reports no more elements, an end
                // marker is logged and Unit returned.
                case 56: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    FrameReader reader;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        reader = (FrameReader) this.first;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        SignalLogger.log((SignalLogger) checkedSecond(obj, this), "event_signal_coroutine_start");
                        // The reader is kept in first so that a resumed run continues the same
                        // iteration instead of opening a new one.
                        reader = ((SignalLogger) this.second).eventChannel.iterator();
                        this.first = reader;
                        this.label = 1;
                        result = reader.hasNext(this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    do {
                        // result is the answer of hasNext, given directly or as the resume value;
                        // false means the channel has no more elements.
                        if (!CollectionUtils2.booleanValue(result)) {
                            SignalLogger.log((SignalLogger) this.second, "event_signal_coroutine_end");
                            return Unit.INSTANCE;
                        }
                        IabEvent event = (IabEvent) reader.next();
                        SignalLogger.log((SignalLogger) this.second, "event_signal_receive");
                        SignalLogger.handleEvent((SignalLogger) this.second, event);
                        if (((SignalLogger) this.second).eventListeners.isEmpty()) {
                            SignalLogger.reportFailure((SignalLogger) this.second, "EVENT_SIGNAL_PUBLISH_FAILED",
                                    ErrorCodes.describe(event.getType()), false);
                        }
                        this.first = reader;
                        this.label = 1;
                        result = reader.hasNext(this);
                    } while (result != coroutineSingletons);
                    return coroutineSingletons;
                }
                // Drains the performance channel of the SignalLogger in second with the same
                // reader pattern as variant 56, passing each PerfSignal to handlePerfSignal, but
                // without start or end markers.
                case 57: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    FrameReader reader;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        reader = (FrameReader) this.first;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        reader = ((SignalLogger) checkedSecond(obj, this)).perfChannel.iterator();
                        this.first = reader;
                        this.label = 1;
                        result = reader.hasNext(this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    do {
                        if (!CollectionUtils2.booleanValue(result)) {
                            return Unit.INSTANCE;
                        }
                        PerfSignal signal = (PerfSignal) reader.next();
                        SignalLogger.handlePerfSignal((SignalLogger) this.second, signal);
                        if (((SignalLogger) this.second).perfListeners.isEmpty() && !(signal instanceof PerfSignalError)) {
                            SignalLogger.reportFailure((SignalLogger) this.second,
                                    "PERFORMANCE_SIGNAL_PUBLISH_FAILED",
                                    String.valueOf(((PerfSignalError) signal).value), false);
                        }
                        this.first = reader;
                        this.label = 1;
                        result = reader.hasNext(this);
                    } while (result != coroutineSingletons);
                    return coroutineSingletons;
                }
                // Runs ArchiveFetchCoroutine on second through repeatOnLifecycle for the
                // LifecycleOwner in first at RESUMED, with kind 50 for variant 58 and 51 for 59.
                // repeatOnLifecycle starts the block whenever the lifecycle reaches RESUMED,
                // cancels it when the lifecycle falls below, and returns once the lifecycle is
                // destroyed.
                case 58:
                case 59: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    LifecycleOwner owner = (LifecycleOwner) checkedFirst(obj, this);
                    Lifecycle.State lifecycle$State = Lifecycle.State.RESUMED;
                    ArchiveFetchCoroutine work = ArchiveFetchCoroutine.create(this.second, null, this.variant == 58 ? 50 : 51);
                    this.label = 1;
                    return RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycle$State, work, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the messageFlow of the ChatController into a ForwardingCollector of
                // kind 17 built from second; first, the controller, is cleared before collecting.
                case 60: {
                    // Read at every entry; on a resume first is already null, which the cast
                    // allows and which that branch does not use.
                    ChatController chatController = (ChatController) this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        FlowSource flowSource = chatController.messageFlow;
                        ForwardingCollector collector = ForwardingCollector.of(this.second, 17);
                        this.first = null;
                        this.label = 1;
                        if (flowSource.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Variant 61 collects stateFlow, while 62 and 69 collect messageFlow, each into a
                // PairCollector pairing the controller with second, of kind 7, 8 or 10
                // respectively; a return from collect ends in the throw below.
                case 61:
                case 62:
                case 69: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ChatController chatController = (ChatController) checkedFirst(obj, this);
                        FlowSource flowSource = this.variant == 61 ? chatController.stateFlow : chatController.messageFlow;
                        Object target = this.second;
                        PairCollector collector = new PairCollector(chatController, target, this.variant == 61 ? 7 : this.variant == 62 ? 8 : 10);
                        this.label = 1;
                        if (flowSource.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Opens a child coroutineScope running ScopedSuspendWork kind 48 with the owner
                // from second and the target from first, clearing first before suspending.
                case 63: {
                    Object target = this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Object owner = checkedSecond(obj, this);
                    ScopedSuspendWork work = new ScopedSuspendWork(owner, null, target, 48);
                    this.first = null;
                    this.label = 1;
                    return CoroutineRunner.coroutineScope(this, work) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the threadFlow of the host's view model, mapped through
                // FlowTransformLambda kind 2 for variant 64 or 3 for 65, into a
                // ForwardingCollector of kind 20 or 21 built from first.
                case 64:
                case 65: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    StateFlow2 threadFlow = ((ConversationHost) checkedSecond(obj, this)).viewModel.threadFlow;
                    MappedFlow mappedFlow = DispatchersHelper.transform(new FlowTransformLambda(this.variant == 64 ? 2 : 3, null), threadFlow);
                    ForwardingCollector collector = ForwardingCollector.of(this.first, this.variant == 64 ? 20 : 21);
                    this.label = 1;
                    return mappedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects additionalMessagesFlow of the host's view model into first with
                // collector kind 22; a return from collect ends in the throw below.
                case 66: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        StateFlow2 additionalMessagesFlow = ((ConversationHost) checkedSecond(obj, this)).viewModel.additionalMessagesFlow;
                        if (collectInto(this.first, this, additionalMessagesFlow, 22, 1) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Collects the controller's updateFlow through a FilteringCollector of kind 2
                // wrapping a PairCollector of kind 9 for the controller and second; first is
                // cleared before suspending.
                case 67: {
                    ChatController chatController = (ChatController) this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    SharedFlow2 updateFlow = chatController.updateFlow;
                    Object target = this.second;
                    PairCollector collector = new PairCollector(chatController, target, 9);
                    this.first = null;
                    this.label = 1;
                    return updateFlow.collect(new FilteringCollector(collector, 2), this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the store's accountFlow of the AccountHolder in first into second with
                // collector kind 24; a return from collect ends in the throw below.
                case 68: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        StateFlow2 accountFlow = ((AccountHolder) checkedFirst(obj, this)).store.accountFlow;
                        if (collectInto(this.second, this, accountFlow, 24, 1) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Looks up a FeatureFlowProvider for the non-null value in first through
                // ServiceLocator.get and collects its flow into second through a
                // FilteringCollector of kind 3 wrapping a ForwardingCollector of kind 26.
                case 70: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    FlowSource flowSource = ((FeatureFlowProvider) ServiceLocator.get(CoroutineErrors.requireNotNull(checkedFirst(obj, this)), 98495)).flow;
                    ForwardingCollector collector = ForwardingCollector.of(this.second, 26);
                    this.label = 1;
                    return flowSource.collect(new FilteringCollector(collector, 3), this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the SharedFlow2 in first into second with collector kind 27 for variant
                // 71 or 34 for variant 85.
                case 71:
                case 85: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    SharedFlow2 sharedFlow = (SharedFlow2) checkedFirst(obj, this);
                    ForwardingCollector collector = ForwardingCollector.of(this.second, this.variant == 71 ? 27 : 34);
                    this.label = 1;
                    return sharedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Unpacks the CacheIdTag in first, supplied as the create argument, into a
                // boolean, an object and an int and passes them to the callback of the holder in
                // second; the int is boxed again for the call. Nothing suspends.
                case 72: {
                    CacheIdTag tag = (CacheIdTag) this.first;
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    boolean z = CollectionUtils2.booleanValue(tag.first);
                    Object second = tag.second;
                    int third = CollectionUtils2.intValue(tag.third);
                    ((ResultCallbackHolder) this.second).callback.invoke(z, second, Boxing.boxInt(third));
                    return Unit.INSTANCE;
                }
                // Invokes the channel handler of the deeplink handler in second with first and
                // returns its result; after a suspension the resume value is returned as the
                // result.
                case 73: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    SuspendFunction2 channelHandler = ((MessengerMuseChannelDeeplinkHandler) checkedSecond(obj, this)).channelHandler;
                    Object target = this.first;
                    this.label = 1;
                    Object result = channelHandler.invoke(target, this);
                    if (result != coroutineSingletons) {
                        return result;
                    }
                    return coroutineSingletons;
                }
                // Collects the state of the ChannelConfig reached through the host's injector,
                // filtered by a ChannelFilterLambda of kind 0 in a FilteredFlow of kind 3, into a
                // ChannelCollector pairing the host in second with the target from first, which is
                // cleared before collecting.
                case 74: {
                    Object target = this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    FlowView flowView = ComposeHelpers.asFlowView(((ChannelConfig) LazyProvider4.get(((ChannelHost) checkedSecond(obj, this)).injector)).state);
                    ChannelFilterLambda filterLambda = new ChannelFilterLambda(0, null);
                    FilteredFlow filteredFlow = new FilteredFlow(flowView, filterLambda, 3);
                    Object host = this.second;
                    ChannelCollector collector = new ChannelCollector(host, target, 0);
                    this.first = null;
                    this.label = 1;
                    return filteredFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Starts one async ScopedSuspendWork of kind 54 per Category value in the scope
                // from second, each with the owner in first, awaits them all and returns their
                // results flattened into one list. The jobs are added in Category declaration
                // order; with no Category values the awaited list is empty.
                case 75: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        Category[] categories = Category.values();
                        Object owner = this.first;
                        int length = categories.length;
                        ArrayList list = CollectionUtils2.newArrayListWithCapacity(length);
                        for (int i1 = 0; i1 < length; i1++) {
                            Category category = categories[i1];
                            AsyncHelpers.addAsync(list, new ScopedSuspendWork(owner, category, null, 54), coroutineScope);
                        }
                        // The scope is cleared before suspending; the resume branch uses only the
                        // awaited result.
                        this.second = null;
                        this.label = 1;
                        result = Awaiter.awaitAll(list, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return IterableUtils.flatten((Iterable) result);
                }
                // Launches the auth flow through the state's authFlowLauncher with first as input,
                // unless the AuthFlowState in second is destroyed. A null launcher is only logged
                // as a warning, and an IllegalStateException from launch is soft-reported; any
                // other exception propagates. The log tag comes from StringTable.
                case 76: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    String tag = StringTable.get(297);
                    AuthFlowState authFlowState = (AuthFlowState) this.second;
                    if (!authFlowState.destroyed) {
                        try {
                            ActivityLauncher authFlowLauncher = authFlowState.authFlowLauncher;
                            if (authFlowLauncher != null) {
                                authFlowLauncher.launch(null, this.first);
                            } else {
                                Logger4.warn(tag, "authFlowLauncher is null");
                            }
                        } catch (IllegalStateException e) {
                            Logger4.softReport(tag, e,
                                    "authFlowLauncher is no longer registered");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Emits the event in first into the events sink of the AuthFlowState in second;
                // variants 77 and 78 run the same code.
                case 77:
                case 78: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    EventSink events = ((AuthFlowState) checkedSecond(obj, this)).events;
                    Object event = this.first;
                    this.label = 1;
                    return events.emit(event, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Animates the AnimatableValue in first to 1 with the Dimension2 in second as the
                // spec.
                case 79: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    AnimatableValue animatable = (AnimatableValue) checkedFirst(obj, this);
                    Float targetValue = ComposeHelpers.oneFloatObject();
                    Dimension2 dimension = (Dimension2) this.second;
                    this.label = 1;
                    return AnimatableValue.animateTo(animatable, dimension, targetValue, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Fills the FloatSink in first with items built from the list in second, but only
                // when the sink is empty and the list is not; a sink that already has 3 items is
                // left alone.
                case 80: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    if (((FloatSink) checkedFirst(obj, this)).getItemCount() == 0 && !((List) this.second).isEmpty()) {
                        ((FloatSink) this.first).setItems(DrawableFactory.build(this.second));
                    }
                    return Unit.INSTANCE;
                }
                // Gets a Closeable from first through LayoutHelpers.getValue and keeps it only if
                // the Function0 in second returns true. When the check returns false the Closeable
                // is closed and null is returned; a missing Closeable also gives null.
                case 81: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    Closeable closeable = (Closeable) LayoutHelpers.getValue(checkedFirst(obj, this));
                    if (closeable != null) {
                        if (!FunctionUtils.invokeBoolean((Function0) this.second)) {
                            closeable.close();
                            return null;
                        }
                        return closeable;
                    }
                    return null;
                }
                // Forwards the request id from first to the session in second unless it is closed.
                // The closed flag is checked once without the lock and again under the inner
                // session's lock, so a close that happens between the two checks is still seen.
                case 82: {
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    if (!BrowserHelpers.readBooleanState(((MessengerHatchKitSession) checkedSecond(obj, this)).closed)) {
                        MessengerHatchKitSession kitSession = (MessengerHatchKitSession) this.second;
                        Object requestId = this.first;
                        this.label = 1;
                        HatchSession hatchSession = kitSession.session;
                        synchronized (hatchSession.lock) {
                            if (!BrowserHelpers.readBooleanState(hatchSession.closed)) {
                                SessionFlags flags = ComposeHelpers.getSessionFlags(hatchSession.client);
                                int blocked;
                                // Only a session whose flags are both ready and blocked refuses
                                // the request: ready and not blocked, or not ready at all, both
                                // leave blocked at 0 and the request proceeds.
                                if (flags.ready) {
                                    boolean z = flags.blocked;
                                    blocked = 1;
                                    if (!z) {
                                        blocked = 0;
                                    }
                                } else {
                                    blocked = 0;
                                }
                                if (blocked == 0) {
                                    // Still under the lock, the active count rises, the state
                                    // stored for the default key in requestIds is applied to
                                    // pendingStates, and the id is emitted with tryEmit.
                                    hatchSession.activeCount++;
                                    Object state = ComposeHelpers.getObjectFromState(hatchSession.requestIds, CollectionUtils2.defaultKey());
                                    BrowserHelpers.applyToTarget(hatchSession.pendingStates, state, true);
                                    hatchSession.requestEvents.tryEmit(requestId);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Collects the events flow of the ClipPreviewState in second into a PairCollector
                // of kind 12 pairing the target from first with that state; first is cleared
                // before collecting.
                case 83: {
                    Object target = this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ClipPreviewState previewState = (ClipPreviewState) checkedSecond(obj, this);
                    FlowSource flowSource = ((EventSource) previewState.events).flow;
                    PairCollector collector = new PairCollector(target, previewState, 12);
                    this.first = null;
                    this.label = 1;
                    return flowSource.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Collects the RecapController's stateFlow, transformed by a CombineLambda over
                // two dispatch lambdas of kinds 93 and 94 built from the controller and shifted
                // with FlowContexts.flowOn onto DispatcherProvider.io(), into a
                // ForwardingCollector of kind 32 built from first, which is cleared before
                // collecting.
                case 84: {
                    Object target = this.first;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    RecapController recapController = (RecapController) checkedSecond(obj, this);
                    StateFlow2 stateFlow = recapController.stateFlow;
                    HatchDispatchLambda hmy = HatchDispatchLambda.of(recapController, 93);
                    HatchDispatchLambda hmy2 = HatchDispatchLambda.of(recapController, 94);
                    Checks.checkNotNull(stateFlow);
                    TransformedFlow transformedFlow = DispatchersHelper.transform(new CombineLambda(null, hmy, hmy2), stateFlow);
                    SharedFlow2 sharedFlow = FlowContexts.flowOn(DispatcherProvider.io(), transformedFlow);
                    ForwardingCollector collector = ForwardingCollector.of(target, 32);
                    this.first = null;
                    this.label = 1;
                    return sharedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Repeats a coroutine of kind 3 for variant 86 or 4 for 87, built from the target
                // in first and the Fragment in second, whenever the fragment's view lifecycle is
                // at least STARTED. getViewLifecycleOwner throws when the fragment has no view, so
                // this must start while its view exists.
                case 86:
                case 87: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    LifecycleOwner viewLifecycleOwner = ((Fragment) checkedSecond(obj, this)).getViewLifecycleOwner();
                    Lifecycle.State lifecycle$State = Lifecycle.State.STARTED;
                    Object fragment = this.second;
                    Object target = this.first;
                    HatchActionCoroutine action = new HatchActionCoroutine(target, fragment, null, this.variant == 86 ? 3 : 4);
                    this.label = 1;
                    return RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, lifecycle$State, action, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Runs the BootstrapStep in first on the SyncGroupRunner in second and returns
                // that call's result directly; nothing suspends.
                case 88: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    SyncGroupRunner runner = (SyncGroupRunner) checkedSecond(obj, this);
                    return SyncGroupRunner.run((BootstrapStep) this.first, runner);
                }
                // Starts the SyncGroupStart in first on the SyncGroupRunner in second and ends
                // with Unit.
                case 89: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    SyncGroupRunner runner = (SyncGroupRunner) checkedSecond(obj, this);
                    SyncGroupRunner.start((SyncGroupStart) this.first, runner);
                    return Unit.INSTANCE;
                }
                // Renames the File in first to the File in second; renameTo reports failure as
                // false rather than throwing, and that boolean, boxed, is the body's result.
                case 90: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    return ((File) checkedFirst(obj, this)).renameTo((File) this.second);
                }
                // Runs suspend work of kind 4 on first with a 30000 ms limit through
                // DelayHelper2.withTimeout. A null result marks the view model in second with
                // NO_ELIGIBLE_MEDIA; the result is returned either way.
                case 91: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        HatchSuspendWork work = HatchSuspendWork.of(checkedFirst(obj, this), null, 4);
                        this.label = 1;
                        result = DelayHelper2.withTimeout(this, work, 30000L);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    MsgrQuicksnapRecapPreviewViewModel viewModel = (MsgrQuicksnapRecapPreviewViewModel) this.second;
                    if (result == null) {
                        MsgrQuicksnapRecapPreviewViewModel.setStatus(viewModel, RecapPreviewStatus.NO_ELIGIBLE_MEDIA);
                        return result;
                    }
                    return result;
                }
                // Invokes the block in first with second and returns its result, or after a
                // suspension the value the resume delivers.
                case 92: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    SuspendFunction2 block = (SuspendFunction2) checkedFirst(obj, this);
                    Object target = this.second;
                    this.label = 1;
                    Object result = block.invoke(target, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                // Extracts a frame from the video Uri in first and returns it as a Bitmap, or null
                // when no Context is available or extraction fails. Exceptions are soft-reported,
                // and the retriever is released in the finally block on every path.
                case 93: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    Bitmap bitmap;
                    try {
                        bitmap = null;
                        try {
                            Context context = (Context) ((ComposerVideoHandler) this.second).contextProvider.invoke();
                            if (context != null) {
                                mediaMetadataRetriever.setDataSource(context, (Uri) this.first);
                                String metadata = mediaMetadataRetriever.extractMetadata(9);
                                long longValue;
                                Number duration;
                                // A missing or unparseable metadata value falls back to 0, so the
                                // frame at the start of the video is requested.
                                if (metadata != null && (duration = StringSplitter2.toLongOrNull(metadata)) != null) {
                                    longValue = duration.longValue();
                                } else {
                                    longValue = 0L;
                                }
                                // The parsed value is multiplied by 1000 because getFrameAtTime
                                // takes microseconds: a metadata value of 5230 asks for the frame
                                // at 5230000.
                                bitmap = mediaMetadataRetriever.getFrameAtTime(longValue * 1000L, 0);
                            }
                        } catch (Exception e) {
                            Logger4.softReport("MsgrComposerVideoHandler", e, "Failed to extract last frame");
                        }
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                    return bitmap;
                }
                // Applies the Function1 in second, given as the create argument, to every element
                // of the object in first in iterator order, and ends with Unit.
                case 94: {
                    Function1 fun = (Function1) this.second;
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    Iterator it = ObjectIterators.iteratorOf(checkedFirst(obj, this));
                    while (it.hasNext()) {
                        fun.invoke(it.next());
                    }
                    return Unit.INSTANCE;
                }
                // Opens a native session and returns its handle's result, or null for a null
                // handle. On failure NativeSession.close is attempted and the original error
                // rethrown, with any error from close attached as suppressed. The BooleanRef in
                // first is set to true only after a successful open.
                case 95: {
                    if (this.label != 0) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    SessionHandle handle;
                    try {
                        handle = NativeSession.open();
                    } catch (Throwable th) {
                        try {
                            NativeSession.close();
                        } catch (Throwable th2) {
                            ExceptionUtils.addSuppressed(th, th2);
                            throw th;
                        }
                        throw th;
                    }
                    ((BooleanRef) this.first).element = true;
                    if (handle != null) {
                        return handle.getResult();
                    }
                    return null;
                }
                // Runs a PropertyFetchLambda of kind 4 over a one-element list holding first
                // against the source in second inside a child coroutineScope, then looks up
                // first's name in the returned Map; a missing key gives null.
                case 96: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object result = obj;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Object source = checkedSecond(obj, this);
                        List list = Collections.singletonList(this.first);
                        this.label = 1;
                        result = CoroutineRunner.coroutineScope(this, new PropertyFetchLambda(list, source, null, 4, false));
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return ((Map) result).get(((CollectorHolderRoot) this.first).name());
                }
                // Runs the repository companion's cleanUp for the account in second with a cleanup
                // lambda of kind 42 built from the handle in first. A CancellationException
                // propagates, while other exceptions are only logged.
                case 97: {
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                    }
                    try {
                        try {
                            if (i != 0) {
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                HatchVmRepository$Companion companion = HatchVmRepository.Companion;
                                HatchAccount account = (HatchAccount) this.second;
                                HatchCleanupLambda cleanup = HatchCleanupLambda.of((CleanupHandle) this.first, account, 42);
                                this.label = 1;
                                companion.cleanUp(account, this, cleanup);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger4.error("HatchVmRepository",
                                    "Hatch sign-out cleanup failed", e);
                        }
                    } finally {
                        // The finally block removes this account's entry from activeCleanups only
                        // if it still maps to the handle in first; ConcurrentHashMap.remove with a
                        // value leaves an entry put there by a newer cleanup untouched.
                        ConcurrentHashMap map = HatchVmRepository.activeCleanups;
                        String accountId = ((HatchAccountImpl) (HatchAccount) this.second).accountId;
                        map.remove(new AccountKey(accountId), this.first);
                    }
                    return Unit.INSTANCE;
                }
                // Collects the noiseEvents of the network client in first into second with
                // collector kind 43; a return from collect ends in the throw below.
                case 98: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        StateFlow2 noiseEvents = ((HatchNoiseNetworkClient) (HatchNetworkClient) checkedFirst(obj,
                                this)).noiseEvents;
                        if (collectInto(this.second, this, noiseEvents, 43, 1) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    throw LayoutHelpers.newZeroU3();
                }
                // Combines the client's statusEvents with the eventFlow of the session in second
                // through a FlowTransformLambda built from that session, and collects the combined
                // flow into a ForwardingCollector of kind 44 built from the session.
                case 99: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    StateFlow2 statusEvents = ((HatchNoiseNetworkClient) (HatchNetworkClient) checkedFirst(obj,
                            this)).statusEvents;
                    HatchSession session = (HatchSession) this.second;
                    StateFlow2 eventFlow = session.client.eventFlow;
                    CombinedFlow combinedFlow = FlowCombine.combine(new FlowTransformLambda(session, null, 9, 42), statusEvents, eventFlow);
                    ForwardingCollector collector = ForwardingCollector.of(this.second, 44);
                    this.label = 1;
                    return combinedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                // Variant 100: gets the avatar clip posters service from the session's client,
                // registered with a dispatch lambda of kind 123, emits the clip's string form into
                // its requests with tryEmit, then loads the clip into the client's media store.
                // The request is emitted before load starts.
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    HatchSession session = (HatchSession) checkedSecond(obj, this);
                    HatchAvatarClipPosters posters = (HatchAvatarClipPosters) session.client.getService(HatchAvatarClipPosters.class,
                            HatchDispatchLambda.of(session, 123));
                    Object clip = this.first;
                    HatchMediaStore store = ((HatchSession) this.second).client.mediaStore;
                    this.label = 1;
                    posters.requests.tryEmit(clip.toString());
                    return posters.load(store, CoroutineErrors.checkedValue(clip), this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow passes the throwable on unchanged, checked exceptions included, so no body's
            // failure is wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Because T is erased, the cast never fails and any throwable, checked or not, leaves without
     * a throws clause; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
