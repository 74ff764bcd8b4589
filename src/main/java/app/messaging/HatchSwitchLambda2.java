/*
 * A single suspend-lambda class carries eighteen unrelated two-argument coroutine bodies, and the
 * final caseIndex set at construction picks which one runs. invoke builds a fresh instance through
 * create, which copies target and amount into it; cases 3, 4, 7 and 8 instead unbox amount from
 * the LongPacked argument. invoke then runs invokeSuspend once with Unit. invokeSuspend is a
 * label-driven state machine: each branch stores its next label before a suspending call and
 * passes the suspension marker straight up, so a later resume re-enters the same branch at the
 * saved step. The bodies cover scrolling and fling on ScrollingLogic, text fetches through a
 * TextActionProvider, animations, timed callbacks, network teardown and view-model reloads.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchSwitchLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Long payload whose meaning depends on caseIndex: a scroll delta, velocity, animation target,
     * delay, connection generation or id passed on to a view model.
     */
    public long amount;
    /**
     * Resume point of the state machine: 0 on first entry, then the step saved just before a
     * suspending call; most cases throw the illegal-state error on a label they do not expect.
     */
    public int label;
    /**
     * Final, so every body needs its own instance; create maps any value above 16 to 17, which
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver the chosen body acts on, cast to a different type in each case; case 0 gets it only
     * from create's value argument.
     */
    public Object target;

    /**
     * Builds a case-0 instance whose target starts null and is filled in only when create copies
     * its value argument into a new instance.
     */
    public HatchSwitchLambda2(Continuation vr, long l) {
        super(2, vr);
        this.caseIndex = 0;
        this.amount = l;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps this caseIndex and takes the new completion, so invoking the same lambda
        // twice never shares label state between runs.
        switch (this.caseIndex) {
            case 0:
                HatchSwitchLambda2 hatchSwitchLambda2 = new HatchSwitchLambda2(completion, this.amount);
                hatchSwitchLambda2.target = value;
                return hatchSwitchLambda2;
            case 1:
                return new HatchSwitchLambda2(this.target, completion, 1, this.amount);
            case 2:
                return new HatchSwitchLambda2(this.target, completion, 2, this.amount);
            case 3:
                HatchSwitchLambda2 hatchSwitchLambda22 = new HatchSwitchLambda2(this.target, completion, 3);
                // The amount comes from the argument, not from this instance: a LongPacked
                // wrapping 1200 yields a child with amount 1200 whatever this.amount holds.
                hatchSwitchLambda22.amount = ((LongPacked) value).value;
                return hatchSwitchLambda22;
            case 4:
                HatchSwitchLambda2 hatchSwitchLambda23 = new HatchSwitchLambda2(this.target, completion, 4);
                hatchSwitchLambda23.amount = ((LongPacked) value).value;
                return hatchSwitchLambda23;
            case 5:
                return new HatchSwitchLambda2(this.target, completion, 5, this.amount);
            case 6:
                return new HatchSwitchLambda2(this.target, completion, 6, this.amount);
            case 7:
                HatchSwitchLambda2 hatchSwitchLambda24 = new HatchSwitchLambda2(this.target, completion, 7);
                hatchSwitchLambda24.amount = ((LongPacked) value).value;
                return hatchSwitchLambda24;
            case 8:
                HatchSwitchLambda2 hatchSwitchLambda25 = new HatchSwitchLambda2(this.target, completion, 8);
                hatchSwitchLambda25.amount = ((LongPacked) value).value;
                return hatchSwitchLambda25;
            case 9:
                return new HatchSwitchLambda2(this.target, completion, 9, this.amount);
            case 10:
                return new HatchSwitchLambda2(this.target, completion, 10, this.amount);
            case 11:
                return new HatchSwitchLambda2(this.target, completion, 11, this.amount);
            case 12:
                return new HatchSwitchLambda2(this.target, completion, 12, this.amount);
            case 13:
                return new HatchSwitchLambda2(this.target, completion, 13, this.amount);
            case 14:
                return new HatchSwitchLambda2(this.target, completion, 14, this.amount);
            case 15:
                return new HatchSwitchLambda2(this.target, completion, 15, this.amount);
            case 16:
                return new HatchSwitchLambda2(this.target, completion, 16, this.amount);
            // Every caseIndex above 16 becomes 17 in the copy, so the default branch stays stable
            // across copies.
            default:
                return new HatchSwitchLambda2(this.target, completion, 17, this.amount);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation create;
        // Cases 3, 4, 7 and 8 unwrap the first argument's long and box it again before calling
        // create directly; all other cases pass both arguments and this to
        // CoroutineErrors.createWith.
        switch (this.caseIndex) {
            case 3:
                create = create(LongPacked.pack(((LongPacked) obj).value), (Continuation) obj2);
                break;
            case 4:
                create = create(LongPacked.pack(((LongPacked) obj).value), (Continuation) obj2);
                break;
            case 7:
                create = create(LongPacked.pack(((LongPacked) obj).value), (Continuation) obj2);
                break;
            case 8:
                create = create(LongPacked.pack(((LongPacked) obj).value), (Continuation) obj2);
                break;
            default:
                create = CoroutineErrors.createContinuation(obj2, obj, this);
                break;
        }
        // Runs the new instance's first step; the return is the body's value, Unit, or the
        // suspension marker if the body paused.
        return ((HatchSwitchLambda2) create).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // xi is compared by identity after each suspending call; getting it back means the body
        // paused and must return it unchanged.
        CoroutineSingletons xi = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0:
                // Case 0 never suspends, so any label other than 0 is illegal; it hands the
                // LogicScrollScope target's scrolling logic and amount straight to
                // ScrollingLogic.A00 and ends.
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ScrollingLogic rawScrollLogic = ((LogicScrollScope) ((ScrollScopeHandle) this.target)).scrollingLogic;
                ScrollingLogic.A00(rawScrollLogic.A05, rawScrollLogic, 1, this.amount);
                break;
            case 1:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ScrollingLogic scrollingLogic = ((ScrollableElementNode) this.target).scrollingLogic;
                    ScrollPriority priority = ScrollPriority.UserInput;
                    // The inner case-0 lambda carries the same amount with no target yet;
                    // scrollingLogic.A05 receives it together with UserInput priority and this as
                    // the continuation.
                    HatchSwitchLambda2 rawScroll = new HatchSwitchLambda2(null, this.amount);
                    // Label is set before the call so that a resume lands in the label-1 path,
                    // which only checks the result and finishes.
                    this.label = 1;
                    Object dragResult = scrollingLogic.A05(priority, this, rawScroll);
                    return dragResult == xi ? xi : Unit.INSTANCE;
                }
            case 2:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ScrollingLogic flingLogic = ((ScrollableElementNode) this.target).scrollingLogic;
                    // Same pattern as case 1: label 1 first, then a fling call with amount and
                    // true, and Unit once it completes without suspending.
                    this.label = 1;
                    Object flingResult = flingLogic.A06(this, this.amount, true);
                    return flingResult == xi ? xi : Unit.INSTANCE;
                }
            case 3:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // Unlike most branches, the resumed result is returned as the lambda's value
                    // rather than Unit, so the caller sees what the fling produced.
                    return result;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    long velocity = this.amount;
                    ScrollingLogic performLogic = ((ScrollableElementNode) this.target).scrollingLogic;
                    this.label = 1;
                    Object performFling = ScrollableKt.A00(performLogic, this, velocity);
                    return performFling == xi ? xi : performFling;
                }
            case 4:
                // Label 1 resumes into the provider fetch below; any other nonzero label, which is
                // 2 after that fetch, just ends the body.
                if (this.label != 0) {
                    if (this.label != 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    this.amount = this.amount;
                    this.label = 1;
                    ((TextFieldSelectionState) this.target).A0K();
                }
                // Reached right after A0K on first entry or on resume at label 1; the provider
                // receives the field's current text and its selection packed into a long.
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.target;
                TextActionProvider provider = textFieldSelectionState.A07;
                // Without a provider the body ends with Unit and no fetch is made.
                if (provider != null) {
                    CharSequence charSequence = textFieldSelectionState.A04.A07().A02;
                    long selection = TextStateUtils.selectionOf(((TextFieldSelectionState) this.target).A04);
                    // Label 2 is stored first so that a resume after the fetch takes the early
                    // exit above instead of fetching again.
                    this.label = 2;
                    Object fetchText = provider.fetchText(charSequence, this, selection);
                    if (fetchText == xi) {
                        return xi;
                    }
                    break;
                }
                break;
            case 5:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Animates the holder's animatable toward amount boxed as a LongPacked with
                    // the default motion spec; case 6 does the same on a target that is itself the
                    // AnimatedValue.
                    AnimatedValue animatedValue = ((AnimatableHolder) this.target).animatable;
                    LongPacked boxedTarget = LongPacked.pack(this.amount);
                    MotionSpec spec = MotionSpecs.DEFAULT;
                    this.label = 1;
                    Object animateTo = AnimatedValue.animateTo(animatedValue, spec, boxedTarget, this);
                    return animateTo == xi ? xi : Unit.INSTANCE;
                }
            case 6:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AnimatedValue animatedValue2 = (AnimatedValue) this.target;
                    LongPacked boxedTarget2 = LongPacked.pack(this.amount);
                    MotionSpec spec2 = MotionSpecs.DEFAULT;
                    this.label = 1;
                    Object animateTo2 = AnimatedValue.animateTo(animatedValue2, spec2, boxedTarget2, this);
                    return animateTo2 == xi ? xi : Unit.INSTANCE;
                }
            case 7:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // A null selection pair or a null provider skips the fetch and finishes at
                    // once; otherwise the pair's first element is the styled text and its second
                    // is the packed range passed as the long.
                    ValuePair selectionPair = ((TextSelectionHandler) this.target).selectionPair();
                    if (selectionPair != null) {
                        TextSelectionHandler handler = (TextSelectionHandler) this.target;
                        StyledText styledText = (StyledText) selectionPair.first;
                        long j = ((PackedRange) selectionPair.second).value;
                        TextActionProvider provider2 = handler.provider;
                        if (provider2 != null) {
                            this.label = 1;
                            Object fetchText2 = provider2.fetchText(styledText, this, j);
                            if (fetchText2 == xi) {
                                return xi;
                            }
                        }
                    }
                    break;
                }
            case 8:
                // Same shape as case 4: label 1 continues into the block below, and any later
                // label ends the body.
                if (this.label != 0) {
                    if (this.label != 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    this.amount = this.amount;
                    this.label = 1;
                    // Unlike A0K in case 4, this first call is checked for suspension; when it
                    // completes at once, control falls through to the text fetch.
                    if (((TextFieldSelectionManager) this.target).A06(this) == xi) {
                        return xi;
                    }
                }
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                StyledText anchor = textFieldSelectionManager.A05();
                // The text-and-selection pair is built only when the anchor, its text and A0B are
                // all non-null; the range value goes through OffsetMappings.map with A0C and is
                // boxed again.
                ValuePair originalSelection = null;
                if (anchor != null) {
                    String anchorText = anchor.text;
                    if (anchorText != null) {
                        PackedRange range = textFieldSelectionManager.A0B;
                        if (range != null) {
                            long rangeValue = range.value;
                            originalSelection = ValuePair.create(anchorText, Boxing.boxRange(OffsetMappings.map(textFieldSelectionManager.A0C, rangeValue)));
                        }
                    }
                }
                // A missing pair or provider ends the body with Unit and makes no fetch.
                if (originalSelection != null) {
                    String str = (String) originalSelection.first;
                    long j2 = ((PackedRange) originalSelection.second).value;
                    TextActionProvider provider3 = textFieldSelectionManager.A05;
                    if (provider3 != null) {
                        this.label = 2;
                        Object fetchText3 = provider3.fetchText(str, this, j2);
                        if (fetchText3 == xi) {
                            return xi;
                        }
                    }
                    break;
                }
                break;
            case 9:
                // Waits the timeout in two steps, then fails the pending pointer continuation
                waiting:
                {
                    if (this.label != 0) {
                        if (this.label != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            break waiting;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The total wait of amount ms is split into amount minus 8 and then 8; for
                        // example, amount 300 waits 292 and then 8. A resume at label 1 goes
                        // straight to the second delay, and a resume at label 2 skips both delays.
                        long firstWait = this.amount - 8L;
                        this.label = 1;
                        if (DelayHelper.delay(this, firstWait) == xi) {
                            return xi;
                        }
                    }
                    this.label = 2;
                    if (DelayHelper.delay(this, 8L) == xi) {
                        return xi;
                    }
                }
                // After both waits, a pending continuation that is still set on the pointer
                // handler is resumed with a PointerTimeoutException; its message joins the prefix,
                // amount and " ms".
                CancellableContinuationImpl continuation = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) this.target).A01;
                if (continuation != null) {
                    String message = StringConcat.join("Timed out waiting for ", this.amount, " ms");
                    ContinuationResumes.resumeWithError(new PointerTimeoutException(message), continuation);
                }
                break;
            case 10:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    NestedScrollDispatcher nestedScrollDispatcher = ((NestedScrollHost) this.target).dispatcher;
                    long j3 = this.amount;
                    this.label = 1;
                    // Dispatches amount through the host's NestedScrollDispatcher; label 1 is
                    // saved first so that a resume just finishes with Unit.
                    Object dispatchResult = nestedScrollDispatcher.A01(this, j3);
                    return dispatchResult == xi ? xi : Unit.INSTANCE;
                }
            case 11:
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                // Never suspends: calls the Function1 target once with amount boxed as a Long.
                ResultUnwrapper2.throwOnFailure(result);
                ((Function1) this.target).invoke(Boxing.boxLong(this.amount));
                break;
            case 12:
                // Label 0 delays amount ms and, if the delay returns without suspending, builds
                // the holder in the same pass; label 1 is the resume after a suspended delay. Both
                // paths store the factory's result for StateToken.state in holder.
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        this.label = 1;
                        if (DelayHelper.delay(this, this.amount) == xi) {
                            return xi;
                        }
                        ((DelayedFactoryHolder) this.target).holder = (HeldValue) ((DelayedFactoryHolder) this.target).factory.invoke(StateToken.state);
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        ((DelayedFactoryHolder) this.target).holder = (HeldValue) ((DelayedFactoryHolder) this.target).factory.invoke(StateToken.state);
                        break;
                    default:
                        throw CoroutineErrors.illegalStateError();
                }
                break;
            case 13:
                // Same two-path delay as case 12, but it runs the Runnable target once the delay
                // is over.
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        this.label = 1;
                        if (DelayHelper.delay(this, this.amount) == xi) {
                            return xi;
                        }
                        ((Runnable) this.target).run();
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        ((Runnable) this.target).run();
                        break;
                    default:
                        throw CoroutineErrors.illegalStateError();
                }
                break;
            case 14:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The wait uses the client's own delayMs, not amount; amount is compared with
                    // the client's generation after the wait.
                    long delayMs = ((HatchNoiseNetworkClient) this.target).delayMs;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMs) == xi) {
                        return xi;
                    }
                }
                HatchNoiseNetworkClient hatchNoiseNetworkClient = (HatchNoiseNetworkClient) this.target;
                long j4 = this.amount;
                Unit unit;
                // The whole check and teardown run under the client's lock, so the flags read in
                // the condition cannot change before the state is cleared. If generation no longer
                // equals amount, for example 6 against an amount of 5, nothing is touched.
                synchronized (hatchNoiseNetworkClient.lock) {
                    // Only tears down the connection if nothing newer or still active took over
                    if (!hatchNoiseNetworkClient.closed && hatchNoiseNetworkClient.generation == j4
                            && !hatchNoiseNetworkClient.connectInProgress
                            && (!hatchNoiseNetworkClient.sessionActive || !hatchNoiseNetworkClient.transportReady
                                    || !hatchNoiseNetworkClient.peerReady || hatchNoiseNetworkClient.disconnected)) {
                        // pendingSession is cleared and disconnected is set before any engine
                        // call, and settings are updated with false.
                        hatchNoiseNetworkClient.pendingSession = null;
                        hatchNoiseNetworkClient.disconnected = true;
                        StateUpdates.applyWithoutValue(false, hatchNoiseNetworkClient.settings.value);
                        // isInitialized is checked before each engine call, so engineOf is reached
                        // only for an engine that is already set up; shutdown always comes before
                        // disconnect.
                        if (hatchNoiseNetworkClient.engine.isInitialized()) {
                            HatchNoiseNetworkClient.getConnectionEngine(hatchNoiseNetworkClient).shutdown();
                        }
                        if (hatchNoiseNetworkClient.engine.isInitialized()) {
                            ConnectionEngine.disconnect(HatchNoiseNetworkClient.getConnectionEngine(hatchNoiseNetworkClient), DisconnectReason.DEFAULT);
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        unit = Unit.INSTANCE;
                    }
                }
                // This case returns from inside the switch rather than breaking, with Unit on both
                // sides of the condition.
                return unit;
            case 15:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AnimatedValue animatedValue3 = ((OffsetAnimationState) this.target).animatable;
                    LongPacked boxedTarget3 = LongPacked.pack(this.amount);
                    // Unlike cases 5 and 6, the spec comes from MotionSpec.of(null) instead of the
                    // default spec; the target is still amount boxed as a LongPacked.
                    MotionSpec spec3 = MotionSpec.of(null);
                    this.label = 1;
                    Object animateTo3 = AnimatedValue.animateTo(animatedValue3, spec3, boxedTarget3, this);
                    return animateTo3 == xi ? xi : Unit.INSTANCE;
                }
            case 16:
                if (this.label != 0) {
                    if (this.label != 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    this.label = 1;
                    // Waits a fixed 300 ms first. Label 1 resumes into the refresh, and label 2 is
                    // the resume after the refresh, which ends with Unit.
                    if (DelayHelper.delay(this, 300L) == xi) {
                        return xi;
                    }
                }
                this.label = 2;
                // Refreshes the connector page with amount, passing null and two false flags.
                Object refreshResult = HatchConnectorPageViewModel.refresh((HatchConnectorPageViewModel) this.target, null, this, this.amount, false, false);
                return refreshResult == xi ? xi : Unit.INSTANCE;
            default:
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The default branch, for caseIndex 17, loads recipient permissions using
                    // amount and saves label 1 first so that a resume only checks the result.
                    HatchRecipientPermissionsViewModel permissionsViewModel = (HatchRecipientPermissionsViewModel) this.target;
                    long j5 = this.amount;
                    this.label = 1;
                    Object load = HatchRecipientPermissionsViewModel.load(permissionsViewModel, this, j5);
                    return load == xi ? xi : Unit.INSTANCE;
                }
        }
        // Every branch that breaks instead of returning ends here with Unit.
        return Unit.INSTANCE;
    }

    /**
     * General constructor used by create for cases 1 to 17; it sets caseIndex, target and amount
     * together.
     */
    @NeverInline
    public HatchSwitchLambda2(Object obj, Continuation vr, int i, long j) {
        super(2, vr);
        this.caseIndex = i;
        this.target = obj;
        this.amount = j;
    }

    /**
     * Leaves amount at 0; create uses this constructor for cases 3, 4, 7 and 8 and then sets
     * amount from the unboxed argument.
     */
    public HatchSwitchLambda2(Object obj, Continuation vr, int i) {
        super(2, vr);
        this.caseIndex = i;
        this.target = obj;
    }
}
