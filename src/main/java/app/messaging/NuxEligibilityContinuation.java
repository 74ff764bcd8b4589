/*
 * Runs one of five resumable coroutine bodies picked by classId: loading eligibility for the
 * friend-requests or unread-messages mid card and then delivering a callback, starting up Hatch
 * activation state, pushing a card with feedback and two animations, or checking and saving
 * whether the NUX was seen. Each body is a state machine: label records the step reached before a
 * suspension, and I$0, Z$0, L$0 and L$1 carry values across resumptions. create copies the
 * captured fields into a fresh instance for a new completion, and invoke starts that instance at
 * step 0. Any classId other than 0 to 3 runs the NUX body.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.montage.viewer.viewcontroller.FriendRequestsMidCardController;
import com.facebook.messaging.montage.viewer.viewcontroller.UnreadMessagesMidCardController;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda shared by several call sites; {@link #classId} selects which body runs.
 */
public final class NuxEligibilityContinuation extends SuspendLambda implements SuspendBlock {
    /**
     * Index passed at construction for bodies 0, 1 and 3; body 2 overwrites it with the
     * non-blocking flag and the NUX body with 0 before their last suspension.
     */
    public int I$0;
    /**
     * Construction flag for bodies 0, 1 and 3; body 2 and the NUX body reuse it to keep their
     * boolean result across a suspension, because locals are lost when invokeSuspend returns.
     */
    public boolean Z$0;
    /**
     * Holds the EligibilityRequest in bodies 0 and 1, the FeedbackTarget in body 3 and the
     * Function1 in the NUX body.
     */
    public Object L$0;
    /**
     * Callback delivered at the end of bodies 0 and 1, the MidCardGroupScope in body 3, and the
     * NUX callback kept across the save step.
     */
    public Object L$1;
    /**
     * Step to resume at; 0 on first entry, and set before each suspending call so the next
     * invokeSuspend enters the right branch.
     */
    public int label;
    /**
     * Owner object, cast in each body to the type that body works on.
     */
    public final Object this$0;
    public final boolean $keepActive;
    /**
     * Fixed at construction and read by both create and invokeSuspend to pick the body.
     */
    public final int classId;

    /**
     * Used for classIds 0, 1 and 3; the arity of two matches invoke's two arguments.
     */
    public NuxEligibilityContinuation(Object callback, Object request, Object owner, Continuation completion, int index, int classId, boolean flag, boolean keepActive) {
        super(2, completion);
        this.classId = classId;
        this.Z$0 = flag;
        this.I$0 = index;
        this.L$0 = request;
        this.this$0 = owner;
        this.$keepActive = keepActive;
        this.L$1 = callback;
    }

    /**
     * NUX body; I$0, Z$0 and L$1 start at their defaults and are only filled before the save
     * suspension.
     */
    public NuxEligibilityContinuation(NuxState nuxState, Continuation completion, Function1 function1, boolean keepActive) {
        super(2, completion);
        this.classId = 4;
        this.this$0 = nuxState;
        this.$keepActive = keepActive;
        this.L$0 = function1;
    }

    /**
     * Hatch body; only the view model and keepActive are captured, so create needs nothing else to
     * rebuild it.
     */
    public NuxEligibilityContinuation(HatchActivationViewModel model, Continuation completion, boolean keepActive) {
        super(2, completion);
        this.classId = 2;
        this.this$0 = model;
        this.$keepActive = keepActive;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Unknown ids go through the NuxState constructor, so
        // classId 7 yields a copy whose classId is 4.
        switch (this.classId) {
            case 0:
                return new NuxEligibilityContinuation(this.L$1, this.L$0, this.this$0, completion, this.I$0, 0, this.Z$0, this.$keepActive);
            case 1:
                return new NuxEligibilityContinuation(this.L$1, this.L$0, this.this$0, completion, this.I$0, 1, this.Z$0, this.$keepActive);
            case 2:
                return new NuxEligibilityContinuation((HatchActivationViewModel) this.this$0, completion, this.$keepActive);
            case 3:
                return new NuxEligibilityContinuation(this.L$1, this.L$0, this.this$0, completion, this.I$0, 3, this.Z$0, this.$keepActive);
            default:
                return new NuxEligibilityContinuation((NuxState) this.this$0, completion, (Function1) this.L$0, this.$keepActive);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The object returned by CoroutineUtils.createLambda is cast to this class and started
        // with Unit as the initial result, which step 0 only passes to unwrap.
        return ((NuxEligibilityContinuation) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A callee returning this sentinel has suspended; it is passed straight up, and the
        // runtime later calls invokeSuspend again with the callee's result in $result while label
        // says where to continue.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.classId) {
            case 0: {
                String tag = "FriendRequestsMidCardController";
                int step = this.label;
                // Bodies 0 and 1 have only one suspension point, so any label other than 0 or 1 is
                // rejected.
                if (step != 0 && step != 1) {
                    throw CoroutineUtils.illegalState();
                }
                if (step == 0) {
                    ResultUnwrapper2.unwrap($result);
                }
                // The try covers both the first call and the resumed result, so a failure surfaced
                // on resume is handled the same way as one thrown directly.
                try {
                    if (step == 1) {
                        ResultUnwrapper2.unwrap($result);
                    } else {
                        FriendRequestsMidCardController friendRequestsMidCardController = (FriendRequestsMidCardController) this.this$0;
                        EligibilityRequest eligibilityRequest = (EligibilityRequest) this.L$0;
                        int index = this.I$0;
                        boolean z = this.Z$0;
                        boolean z2 = this.$keepActive;
                        // Set before the call so that, if load suspends, the resumption takes the
                        // step 1 branch instead of loading again.
                        this.label = 1;
                        if (friendRequestsMidCardController.load(eligibilityRequest, this, index, z, z2) == suspended) {
                            return suspended;
                        }
                    }
                } catch (CancellationException e) {
                    // Caught first because CancellationException is a RuntimeException and would
                    // otherwise be swallowed by the Exception handler below, stopping cancellation
                    // from propagating.
                    throw e;
                } catch (Exception e) {
                    ((FriendRequestsMidCardController) this.this$0).pendingResult = null;
                    // After pendingResult is cleared the failure is only logged, and control falls
                    // through so the callback below is delivered on success and on failure alike.
                    Logger4.error("FriendRequestsMidCardController", "Friend requests mid card eligibility funnel failed", e);
                }
                try {
                    // Own try block, so a failing callback is logged rather than thrown out of the
                    // coroutine.
                    ResultWrapper.deliver(this.L$1);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.error(tag, "Friend requests mid card completion callback failed", e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Tag looked up from StringTable5 and used for all three log messages of this
                // body.
                String tag = StringTable5.lookupString(392);
                int step = this.label;
                if (step != 0 && step != 1) {
                    throw CoroutineUtils.illegalState();
                }
                if (step == 0) {
                    ResultUnwrapper2.unwrap($result);
                }
                try {
                    if (step == 1) {
                        ResultUnwrapper2.unwrap($result);
                    } else {
                        UnreadMessagesMidCardController unreadMessagesMidCardController = (UnreadMessagesMidCardController) this.this$0;
                        EligibilityRequest eligibilityRequest2 = (EligibilityRequest) this.L$0;
                        int index = this.I$0;
                        boolean z3 = this.Z$0;
                        boolean z4 = this.$keepActive;
                        this.label = 1;
                        if (unreadMessagesMidCardController.maybeLoadUnread(eligibilityRequest2, this, index, z3, z4) == suspended) {
                            return suspended;
                        }
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // On failure the card is cleared through clearCard before logging; the
                    // callback below still runs.
                    UnreadMessagesMidCardController.clearCard((UnreadMessagesMidCardController) this.this$0);
                    Logger4.error(tag, "Unread mid card eligibility funnel failed", e);
                }
                try {
                    ResultWrapper.deliver(this.L$1);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.error(tag, "Unread mid card completion callback failed", e);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int step = this.label;
                boolean completed;
                int nonBlocking;
                // Steps 0 and 1 share one path: step 0 calls readOnboardingCompleted, and step 1
                // arrives with that call's result in $result.
                if (step == 0 || step == 1) {
                    // Starts as $result so that on step 1 the resumed value is the onboarding
                    // result.
                    Object onboardingResult = $result;
                    ResultUnwrapper2.unwrap($result);
                    if (step == 0) {
                        HatchActivationViewModel model = (HatchActivationViewModel) this.this$0;
                        this.label = 1;
                        onboardingResult = HatchActivationViewModel.readOnboardingCompleted(model, this);
                        if (onboardingResult == suspended) {
                            return suspended;
                        }
                    }
                    completed = CollectionFactory.asBoolean(onboardingResult);
                    HatchActivationViewModel model = (HatchActivationViewModel) this.this$0;
                    MutableStateFlow stateFlow = model.state;
                    // Compare-and-set retry loop: each pass rereads the state and rebuilds it with
                    // completed in the last constructor slot, retrying if another writer changed
                    // the state meanwhile, so no concurrent update is overwritten.
                    while (true) {
                        Object value = stateFlow.getValue();
                        HatchState current = (HatchState) value;
                        ActivationDetail detail = current.detail;
                        ActivationStage stage = current.stage;
                        boolean chatReady = current.chatReady;
                        boolean onboardingDone = current.onboardingDone;
                        int counter = current.counter;
                        ActivationExtra extra = current.extra;
                        boolean pending = current.pending;
                        if (stateFlow.compareAndSet(value, new HatchState(stage, detail, extra, counter, chatReady, onboardingDone, pending, completed))) {
                            break;
                        }
                    }
                    // With keepActive the chat-ready read is skipped and the non-blocking path is
                    // taken; otherwise completed is parked in Z$0 before suspending on
                    // readChatReady.
                    if (this.$keepActive) {
                        nonBlocking = 1;
                    } else {
                        this.Z$0 = completed;
                        this.label = 2;
                        Object chatReadyResult = HatchActivationViewModel.readChatReady(model, this);
                        if (chatReadyResult == suspended) {
                            return suspended;
                        }
                        nonBlocking = CollectionFactory.asBoolean(chatReadyResult) ? 1 : 0;
                    }
                } else if (step == 2) {
                    completed = this.Z$0;
                    ResultUnwrapper2.unwrap($result);
                    nonBlocking = CollectionFactory.asBoolean($result) ? 1 : 0;
                } else {
                    ResultUnwrapper2.unwrap($result);
                    return Unit.INSTANCE;
                }
                HatchActivationViewModel model = (HatchActivationViewModel) this.this$0;
                // On the non-blocking path a ready repository hands off through startVmHandoff;
                // otherwise onReady fires and the state moves to FULLY_ACTIVATED with the fifth
                // slot set to true.
                if (nonBlocking != 0) {
                    if (BrowserHelpers.readBooleanStateValue(model.vmRepository.ready)) {
                        HatchActivationViewModel.startVmHandoff(null, model);
                    } else {
                        // The false-to-true compare-and-set lets only the first caller invoke
                        // onReady, even if this body runs several times.
                        if (model.readyFired.compareAndSet(false, true)) {
                            model.onReady.invoke();
                        }
                        MutableStateFlow stateFlow = model.state;
                        Object value;
                        HatchState current;
                        do {
                            value = stateFlow.getValue();
                            current = (HatchState) value;
                        } while (!stateFlow.compareAndSet(value, new HatchState(ActivationStage.FULLY_ACTIVATED, current.detail, current.extra, current.counter, true, current.onboardingDone, current.pending, current.canRetry)));
                    }
                }
                // Read after the possible update above, so initial_destination is logged as the
                // stage just set, for example FULLY_ACTIVATED on the non-ready path.
                ActivationStage activationStage = ((HatchState) model.state.getValue()).stage;
                model.qplLogger.put("initial_destination", ComposeHelpers.enumToLowerCase(activationStage));
                HatchActivationViewModel.logScreenShown(activationStage, model);
                // The source label passed to ConnectorActionContinuation records which startup
                // path was taken.
                String source = nonBlocking != 0 ? "non_blocking_verification" : "blocking_startup";
                ConnectorActionContinuation functionBase = new ConnectorActionContinuation(model, source, null, 1);
                // Object slots are cleared and the two flags stored before the final suspension;
                // step 3 returns without reading them.
                this.L$0 = null;
                this.L$1 = null;
                this.Z$0 = completed;
                this.I$0 = nonBlocking;
                this.label = 3;
                if (HatchActivationViewModel.readOnboardingStatus(model, this, functionBase) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int step = this.label;
                if (step == 0 || step == 1) {
                    ResultUnwrapper2.unwrap($result);
                    if (step == 0) {
                        // A false construction flag ends the body before any card bookkeeping.
                        if (!this.Z$0) {
                            return Unit.INSTANCE;
                        }
                        int index = this.I$0;
                        MidCardGroupScope scope = (MidCardGroupScope) this.L$1;
                        CardMotionSpec defaultMotion = MoveWaterfallId.DEFAULT_MOTION;
                        // Only a card beyond the last recorded one is pushed.
                        if (index <= scope.getNextCardId()) {
                            // With next card id 3, index 3 returns here, while index 4 records 4
                            // as the next card id and goes on to feedback and animation.
                            return Unit.INSTANCE;
                        }
                        ((MidCardGroupScope) this.L$1).setNextCardId(this.I$0);
                        ((FeedbackTarget) this.L$0).performFeedback(16);
                        // The reset animatable is driven to ComposeHelpers.defaultFloat() first;
                        // the motion animatable is driven only after that finishes.
                        FloatAnimatable resetAnimatable = ((CardMotion) this.this$0).resetAnimatable;
                        Float resetTarget = ComposeHelpers.defaultFloat();
                        this.label = 1;
                        if (resetAnimatable.animateTo(resetTarget, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Step 1 joins here once the reset animation has resumed.
                    CardMotion cardMotion = (CardMotion) this.this$0;
                    FloatAnimatable motionAnimatable = cardMotion.motionAnimatable;
                    // The target comes from the motion that MoveWaterfallId gives for this card's
                    // waterfallId, boxed as a Float for animateTo.
                    Float motionTarget = LayoutHelpers.boxFloat(MoveWaterfallId.cardMotionFor(cardMotion.waterfallId).value);
                    this.label = 2;
                    if (motionAnimatable.animateTo(motionTarget, this) == suspended) {
                        return suspended;
                    }
                } else if (step == 2) {
                    ResultUnwrapper2.unwrap($result);
                } else {
                    ResultUnwrapper2.unwrap($result);
                    return Unit.INSTANCE;
                }
                // Only with keepActive is a DeferredCardAction for the owner run as a further
                // suspending step.
                if (this.$keepActive) {
                    Object owner = this.this$0;
                    DeferredCardAction action = new DeferredCardAction(owner, null, 4, 42);
                    this.label = 3;
                    if (CoroutineLauncher2.run(this, action) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int step = this.label;
                boolean nuxSeen;
                Function1 function1;
                // Only labels 0, 1 and 2 exist; label 2 is a resume after save and restores the
                // flag and callback from Z$0 and L$1.
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    nuxSeen = this.Z$0;
                    function1 = (Function1) this.L$1;
                    ResultUnwrapper2.unwrap($result);
                } else {
                    Object loadResult = $result;
                    ResultUnwrapper2.unwrap($result);
                    // Step 0 loads the seen flag from the repository; step 1 arrives with that
                    // result in $result.
                    if (step == 0) {
                        NuxState nuxState = (NuxState) this.this$0;
                        MetaAINuxRepository metaAINuxRepository = nuxState.nuxRepository;
                        ResponseSource responseSource = nuxState.nuxLogger;
                        this.label = 1;
                        loadResult = metaAINuxRepository.load(responseSource, this);
                        if (loadResult == suspended) {
                            return suspended;
                        }
                    }
                    boolean keepActive = this.$keepActive;
                    NuxState nuxState2 = (NuxState) this.this$0;
                    function1 = (Function1) this.L$0;
                    nuxSeen = CollectionFactory.asBoolean(loadResult);
                    // An unseen NUX is saved only without keepActive; the callback and flag are
                    // parked in fields first so the resume at label 2 can restore them.
                    if (!nuxSeen && !keepActive) {
                        MetaAINuxRepository metaAINuxRepository = nuxState2.nuxRepository;
                        ResponseSource responseSource = nuxState2.nuxLogger;
                        this.L$1 = function1;
                        this.Z$0 = nuxSeen;
                        this.I$0 = 0;
                        this.label = 2;
                        if (MetaAINuxRepository.save(metaAINuxRepository, responseSource, this) == suspended) {
                            return suspended;
                        }
                        // Reached when save completed without suspending; the flag stays false, as
                        // on the label 2 path.
                        nuxSeen = false;
                    }
                }
                // For example, an unseen NUX without keepActive is saved and reaches here with
                // true, a seen NUX with false, and an unseen one with keepActive with true and no
                // save.
                ProviderFactory.checkCondition(!nuxSeen, function1);
                return Unit.INSTANCE;
            }
        }
    }
}
