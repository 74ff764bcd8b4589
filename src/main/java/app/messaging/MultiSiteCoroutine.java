/*
 * Runs many unrelated suspend bodies in one SuspendLambda type: the final caseIndex picks the
 * body, and two untyped slots, capturedFirst and capturedSecond, hold what that body works on. A
 * caller builds an instance through a constructor or launch. create copies it for each invocation
 * and puts the lambda argument in the slot its body expects, and invoke starts that copy with Unit
 * as the first result. invokeSuspend switches on caseIndex and uses label to tell a first entry
 * (0) from a resume after a suspending call (1, or 2 in case 34). Before suspending, a body saves
 * in the slots anything it needs after the resume. Bodies finish through labeled blocks that
 * return Unit, return a value, pass on the suspended marker, rethrow a cancellation or log a
 * shared warning, and every other throwable is rethrown unchanged.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.graphql.executor.GraphQLResult;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.os.SystemClock;
import android.text.BidiFormatter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetSnapshot;
import com.facebook.messaging.gadget.engine.PetSimulation;
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.contacts.darktest.MDCoreContactInboxTrayDarkTestCoordinator;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadProvider;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapContentEmojiResolver;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.snapshot.MsgrQuicksnapListExistenceChecks;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapSavedPageFirstFrame;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapMarkDeletedUsecase;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda shared by many call sites; {@code caseIndex} selects which body runs.
 */
public final class MultiSiteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body. It is 0 on the first entry and 1 after the body's one
     * suspending call, or 2 for the loadDefault branch of case 34. Each body sets it just before
     * the call that may suspend, so the next invokeSuspend on the same instance takes the resume
     * branch. Any value a body does not handle makes KotlinSupport.illegalResumeState throw.
     */
    public int label;
    /**
     * Chooses the body that create, invoke and invokeSuspend run. create passes it unchanged to
     * the new instance for every listed index, so a copy runs the same body as its source; only an
     * unlisted index becomes 63.
     */
    public final int caseIndex;
    /**
     * Per-body slot. Depending on caseIndex it holds the argument given to create (an emitted
     * item, a scope, a collector target), a captured helper such as a loader or flow, or a value
     * saved before a suspension so the resumed call can read it again. Cases 5, 8, 35, 51 and 52
     * set the slot they do not need after the suspension to null before suspending.
     */
    public Object capturedFirst;
    /**
     * Per-body slot that mostly holds the object the body acts on; targetAfter returns it after
     * checking the result. Case 8 keeps its collector target here instead, and case 49 keeps a
     * Ref.LongRef here.
     */
    public Object capturedSecond;

    /**
     * Within this class it is called only for cases 31 and 32, which capture a lifecycle and a
     * history fragment; create and case 32 both rebuild through it.
     */
    public MultiSiteCoroutine(Lifecycle2 lifecycle, MaisaHistoryFragment fragment, Continuation completion, int caseIndex) {
        // Arity 2 matches Function2. completion is the continuation resumed when the body
        // finishes. It is null when the instance is only a block handed to launch or
        // repeatOnLifecycle.
        super(2, completion);
        this.caseIndex = caseIndex;
        // Whichever branch runs, capturedFirst ends up holding the lifecycle and capturedSecond
        // the fragment; the test on 31 - caseIndex only changes the order of the two stores.
        if (31 - caseIndex != 0) {
            capturedSecond = fragment;
            capturedFirst = lifecycle;
        } else {
            capturedFirst = lifecycle;
            capturedSecond = fragment;
        }
    }

    /**
     * Leaves capturedFirst null. create fills it afterwards for the bodies that take an argument,
     * while case 52 uses only capturedSecond and case 63 writes capturedFirst itself before its
     * suspension.
     */
    @NeverInline
    public MultiSiteCoroutine(Object target, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        capturedSecond = target;
    }

    /**
     * General form: target becomes capturedSecond and argument capturedFirst. newInstance and
     * launch build through it, so both slots are set at construction and no later assignment is
     * needed.
     */
    public MultiSiteCoroutine(Object target, Object argument, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        capturedFirst = argument;
        capturedSecond = target;
    }

    /**
     * Only for case 8: the flow to collect is fixed in capturedFirst, and create later puts the
     * invocation argument into capturedSecond, the reverse of the other argument-taking bodies.
     */
    public MultiSiteCoroutine(Continuation completion, FlowSource source) {
        super(2, completion);
        caseIndex = 8;
        // caseIndex is fixed to 8 rather than passed in, so this constructor can only make the
        // case 8 body.
        capturedFirst = source;
    }

    /**
     * Rebuilds ProfileContent with new list, suggestions and profile states and copies details,
     * activities, extra and meta from content. Cases 13, 14 and 16 pass back the two slots they
     * are not changing, read from the same content, so exactly one of the three slots differs from
     * the old value. Case 15 changes detailsState, which this helper always copies, so it calls
     * ProfileContent.create directly.
     */
    public static ProfileContent copyContent(LoadState listState, LoadState suggestionsState, LoadState profileState, ProfileContent content) {
        return ProfileContent.create(listState, suggestionsState, profileState, content.detailsState, content.activitiesState,
                content.extraState, content.metaState);
    }

    /**
     * Rethrows a failed result through ResultUnwrapper2.throwOnFailure and only then returns
     * capturedSecond, so a body that opens with it never reaches its target after a failure. Every
     * body that calls it does so on the first entry, after its label check.
     */
    public static Object targetAfter(Object result, MultiSiteCoroutine coroutine) {
        ResultUnwrapper2.throwOnFailure(result);
        return coroutine.capturedSecond;
    }

    /**
     * Factory that create uses for the bodies that keep both captures; it passes them back in
     * constructor order, so target stays in capturedSecond and argument in capturedFirst.
     */
    public static MultiSiteCoroutine newInstance(Object target, Object argument, Continuation completion, int caseIndex) {
        return new MultiSiteCoroutine(target, argument, completion, caseIndex);
    }

    /**
     * Builds the second input of the flows in cases 31 and 33. The model's primary and secondary
     * states are combined with CombineBlock(2), mapped through StateMapper index 1 and passed
     * through FlowDedup.deduplicate. It reads the SheetModel from the coroutine's capturedFirst,
     * so the caller must be a body whose first slot holds one.
     */
    public static FlowSource combinedStateFlow(MultiSiteCoroutine coroutine) {
        SheetModel model = (SheetModel) coroutine.capturedFirst;
        MutableStateHolder primary = model.primaryState;
        MutableStateHolder secondary = model.secondaryState;
        // Both holders feed one combined flow, so a change in either one produces a new combined
        // value for the mapper.
        CombinedFlow combined = FlowCombiners.combine(new CombineBlock(2, null), primary, secondary);
        return FlowDedup.deduplicate(FlowMapping.transform(new StateMapper(model, null, 1), combined));
    }

    /**
     * Starts a body at once. It builds an instance around target and argument with no completion
     * and hands it to ContextSwitch.launch with LaunchContexts.primary in the given scope. It
     * returns nothing, so this method gives the caller no handle to the started coroutine.
     */
    @NeverInline
    public static void launch(Object target, Object argument, CoroutineScope scope, int caseIndex) {
        MultiSiteCoroutine coroutine = new MultiSiteCoroutine(target, argument, null, caseIndex);
        ContextSwitch.launch(LaunchContexts.primary, coroutine, scope);
    }

    /**
     * Makes the per-run copy for a new invocation. value is the lambda's argument and completion
     * the continuation to resume when the body ends. The switch decides where value goes: bodies
     * that consume an item store it in capturedFirst, case 8 stores it in capturedSecond, and the
     * other bodies drop it and copy their captures. A new instance always starts with label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            // These bodies take their input from value. The target is carried over, and the
            // argument becomes capturedFirst in place of whatever the source instance held there.
            case 2: case 3: case 5: case 6: case 7: case 9: case 10: case 22:
            case 35: case 36: case 37: case 41: case 50: case 51: {
                MultiSiteCoroutine coroutine = new MultiSiteCoroutine(capturedSecond, completion, caseIndex);
                // Set after construction because the two-argument constructor leaves capturedFirst
                // empty.
                coroutine.capturedFirst = value;
                return coroutine;
            }
            // Case 8 already keeps its flow in capturedFirst, so the argument, the object the
            // collector is built for, goes into capturedSecond.
            case 8: {
                FlowSource source = (FlowSource) capturedFirst;
                MultiSiteCoroutine coroutine = new MultiSiteCoroutine(completion, source);
                coroutine.capturedSecond = value;
                return coroutine;
            }
            // Cases 31 and 32 rebuild from their two captures through the lifecycle constructor;
            // value is not used.
            case 31: {
                Lifecycle2 lifecycle = (Lifecycle2) capturedFirst;
                MaisaHistoryFragment fragment = (MaisaHistoryFragment) capturedSecond;
                return new MultiSiteCoroutine(lifecycle, fragment, completion, 31);
            }
            // Same rebuild as case 31; only the order of the reads differs, and the constructor
            // stores both slots the same way.
            case 32: {
                MaisaHistoryFragment fragment = (MaisaHistoryFragment) capturedSecond;
                Lifecycle2 lifecycle = (Lifecycle2) capturedFirst;
                return new MultiSiteCoroutine(lifecycle, fragment, completion, 32);
            }
            // Case 52 needs only its fetcher, so value is dropped and capturedFirst stays empty.
            case 52:
                return new MultiSiteCoroutine(capturedSecond, completion, 52);
            // These bodies read both captures and ignore value. newInstance keeps each slot where
            // it was, so each run sees the same target and argument.
            case 0: case 1: case 4: case 11: case 12: case 13: case 14: case 15: case 16: case 17:
            case 18: case 19: case 20: case 21: case 23: case 24: case 25: case 26: case 27: case 28:
            case 29: case 30: case 33: case 34: case 38: case 39: case 40: case 42: case 43: case 44:
            case 45: case 46: case 47: case 48: case 49: case 53: case 54: case 55: case 56: case 57:
            case 58: case 59: case 60: case 61: case 62:
                return newInstance(capturedSecond, capturedFirst, completion, caseIndex);
            // Any caseIndex not listed, 63 included, becomes case 63 with only capturedSecond
            // copied, so an unknown index runs the saved-page frame body and is not rejected here.
            default:
                return new MultiSiteCoroutine(capturedSecond, completion, 63);
        }
    }

    /**
     * Entry used when the lambda is called as a Function2: value is its argument and continuation
     * is the caller's continuation. It makes a fresh copy and starts it. Whatever invokeSuspend
     * returns, including the suspended marker, goes back to the caller unchanged.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        MultiSiteCoroutine coroutine;
        switch (caseIndex) {
            // Cases 52 and 63 ignore the argument, so they build the copy directly instead of
            // going through KotlinSupport.create, which agrees with what create does for them.
            case 52:
                coroutine = new MultiSiteCoroutine(capturedSecond, (Continuation) continuation, 52);
                break;
            case 63:
                coroutine = new MultiSiteCoroutine(capturedSecond, (Continuation) continuation, 63);
                break;
            default:
                // Every other body is copied through KotlinSupport.create, given the argument and
                // this instance; the cast expects the copy to be a MultiSiteCoroutine.
                coroutine = (MultiSiteCoroutine) KotlinSupport.create(continuation, value, this);
                break;
        }
        // Starting with Unit.INSTANCE gives the body a success result at label 0, so the
        // throwOnFailure calls at the top of the bodies pass on the first entry.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the chosen body from its current label. A body either returns directly or breaks out of
     * one of the labeled blocks, and the code after each block decides the exit. Cases 17, 29 and
     * 30 instead leave the switch with logTag, logMessage and failure set, and the shared warning
     * after the switch is logged. Every throwable that escapes is rethrown unchanged by the outer
     * catch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // outcome starts as the delivered result. After a resume, the bodies that cast outcome
            // therefore read the value that the suspended call produced, and on the first entry
            // they overwrite it with the call's direct return.
            Object outcome = result;
            CoroutineSingletons suspendedForValue;
            Object valueResult;
            // Leaving this block goes to the check on valueResult: the suspended marker is passed
            // back as is, and anything else is returned as the body's value. Cases 1 and 45 exit
            // this way after a call whose value becomes the result.
            returnValue: {
                // Leaving this block returns Unit. Bodies use it both when they finish normally
                // and after a failure they have logged.
                returnUnit: {
                    CoroutineSingletons suspendedForUnit;
                    Object unitResult;
                    // Leaving this block compares unitResult with suspendedForUnit. The marker is
                    // returned so the caller waits for a later resume; any other value means the
                    // call finished without suspending, and Unit is returned at once.
                    checkUnitResult: {
                        CancellationException cancellation;
                        // Leaving this block throws the saved cancellation. Bodies that catch
                        // broad exceptions catch CancellationException first and route it here, so
                        // for those bodies a cancellation propagates instead of being logged or
                        // turned into a result.
                        rethrowCancellation: {
                            // failure, logTag and logMessage are filled only by cases 17, 29 and
                            // 30, just before they leave the switch for the shared warning.
                            Throwable failure;
                            String logTag;
                            String logMessage;
                            // Each case first checks label. A body with no suspension point
                            // accepts only 0, and one with a suspension point accepts 0 or 1.
                            switch (caseIndex) {
                                // Calls the Function1 held as the target with the stored argument
                                // and returns Unit. Nothing here suspends, so only label 0 is
                                // valid.
                                case 0: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ((Function1) targetAfter(result, this)).invoke(capturedFirst);
                                    return Unit.INSTANCE;
                                }
                                // Passes the argument to the target's suspend handler and returns
                                // that handler's value. If the handler suspends, the resumed call
                                // takes the label 1 branch and returns the delivered result as the
                                // body's value.
                                case 1: {
                                    suspendedForValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        // The delivered result is the handler's value itself, so
                                        // after the failure check it is returned unchanged.
                                        ResultUnwrapper2.throwOnFailure(result);
                                        return result;
                                    }
                                    SuspendFunction2 handler = ((ActionHolder) targetAfter(result, this)).handler;
                                    Object argument = capturedFirst;
                                    // label is set before the call, so that a resume after a
                                    // suspension takes the branch above instead of calling the
                                    // handler again.
                                    label = 1;
                                    valueResult = handler.invoke(argument, this);
                                    break returnValue;
                                }
                                // Copies the update's value into the target SheetModel's
                                // eventState and returns Unit without suspending.
                                case 2: {
                                    StateUpdate update = (StateUpdate) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ((SheetModel) targetAfter(result, this)).eventState.setValue(update.value);
                                    return Unit.INSTANCE;
                                }
                                // Computes the next state from the event with StateReducer.reduce
                                // and hands it to apply on the same reducer, so both steps see one
                                // reducer instance.
                                case 3: {
                                    StateEvent event = (StateEvent) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    StateReducer reducer = (StateReducer) targetAfter(result, this);
                                    reducer.apply(StateReducer.reduce(reducer, event));
                                    return Unit.INSTANCE;
                                }
                                // Runs RepeatBlock 3, built from capturedSecond, through androidx
                                // repeatOnLifecycle at STARTED on the lifecycle of the owner in
                                // capturedFirst. That call suspends until the lifecycle is
                                // destroyed or the coroutine is cancelled, and resuming here only
                                // returns Unit.
                                case 4: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    // The result is checked directly because this body reads the
                                    // owner from capturedFirst and never calls targetAfter.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    Lifecycle lifecycle = ((LifecycleOwner) capturedFirst).getLifecycle();
                                    Lifecycle.State started = Lifecycle.State.STARTED;
                                    RepeatBlock block = RepeatBlock.create(capturedSecond, null, 3);
                                    label = 1;
                                    // repeatOnLifecycle starts the block each time the lifecycle
                                    // reaches STARTED and cancels it when the lifecycle drops
                                    // below, so work in the block stops while the owner is in the
                                    // background.
                                    unitResult = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, started, block, this);
                                    break checkUnitResult;
                                }
                                // Collects the target's shared event flow into an IndexedCollector
                                // with index 3, built for the argument that create placed in
                                // capturedFirst.
                                case 5: {
                                    Object collectorTarget = capturedFirst;
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        // targetAfter both checks the first-entry result and
                                        // supplies the owner whose source flow is collected.
                                        SharedEventFlow events = ((EventSourceOwner) targetAfter(result, this)).source.flow;
                                        IndexedCollector collector = IndexedCollector.of(collectorTarget, 3);
                                        // The field is cleared before suspending; the collector
                                        // keeps its own reference to the argument while collection
                                        // runs.
                                        capturedFirst = null;
                                        label = 1;
                                        // A return of the suspended marker means collection is
                                        // still running; this call ends, and a later resume lands
                                        // in the branch above.
                                        if (events.collect(collector, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Collecting this flow is not expected to return. A normal
                                    // return turns into the error from nothingValue
                                    // instead of a silent finish.
                                    throw RuntimeHelpers.nothingValue();
                                }
                                // Shows a snackbar for the event on the view of the fragment held
                                // by the target's navigation. Nothing is shown when the fragment
                                // has no view, and the body returns Unit either way without
                                // suspending.
                                case 6: {
                                    SnackbarEvent event = (SnackbarEvent) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    // FeedAccess.navigationOf supplies the navigation, whose
                                    // fragment gives both the view and the strings for the
                                    // message.
                                    CloseFriendsFeedFragmentNavigation navigation = FeedAccess.navigationOf((FeedViewController) targetAfter(result, this));
                                    String name = event.name;
                                    Fragment fragment = navigation.fragment;
                                    // A fragment whose view is gone, for example after its view
                                    // was destroyed, gets no snackbar, so the show call never
                                    // receives a null view.
                                    View mView = fragment.getView();
                                    if (mView != null) {
                                        String message;
                                        // A non-null, non-blank name goes into the formatted
                                        // message. A null or blank name uses the plain string
                                        // resource instead.
                                        if (name != null && !StringUtils.isBlank(name)) {
                                            // BidiFormatter.unicodeWrap isolates the text
                                            // direction of the name, so a right-to-left name does
                                            // not reorder the text around it in the message.
                                            message = ResourceStrings.getString(fragment, BidiFormatter.getInstance().unicodeWrap(name),
                                                    2132030713);
                                        } else {
                                            message = fragment.getString(2132020892);
                                        }
                                        // The snackbar is anchored to the view returned by
                                        // CloseFriendsFeedFragmentNavigation.snackbarAnchor for
                                        // this navigation.
                                        SnackbarHub.get().show(mView, CloseFriendsFeedFragmentNavigation.snackbarAnchor(navigation), message);
                                    }
                                    break returnUnit;
                                }
                                // Applies a feed event to the controller's pager and then passes
                                // every matched event to FeedViewController.onEvent. Reset resets
                                // the pager. A scroll with no target goes to the top, and one with
                                // a target scrolls there with offset 0. Idle and passive events
                                // leave the pager alone.
                                case 7: {
                                    FeedEvent event = (FeedEvent) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // Singleton events are compared with ObjectEquality.areEqual,
                                    // while ScrollEvent and PassiveEvent are matched by type.
                                    if (ObjectEquality.areEqual(event, ResetEvent.INSTANCE)) {
                                        ((FeedViewController) capturedSecond).pager.reset();
                                    } else if (event instanceof ScrollEvent) {
                                        FeedViewController controller = (FeedViewController) capturedSecond;
                                        // A null target means the scroll has no position of its
                                        // own and goes to the top.
                                        FeedPosition position = ((ScrollEvent) event).target;
                                        if (position == null) {
                                            controller.pager.scrollToTop();
                                        } else {
                                            controller.pager.scrollTo(position, 0);
                                        }
                                    } else if (!ObjectEquality.areEqual(event, IdleEvent.INSTANCE) && !(event instanceof PassiveEvent)) {
                                        // Any other event type throws here, before onEvent, so an
                                        // unknown event reaches neither the pager nor the
                                        // controller.
                                        throw KotlinSupport.noWhenBranchMatched();
                                    }
                                    FeedViewController.onEvent((FeedViewController) capturedSecond, event);
                                    return Unit.INSTANCE;
                                }
                                // Collects the flow fixed at construction into an IndexedCollector
                                // with index 9, built for the argument that create put in
                                // capturedSecond.
                                case 8: {
                                    Object collectorTarget = capturedSecond;
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // The source comes from capturedFirst because the case 8
                                    // constructor stores it there.
                                    FlowSource source = (FlowSource) capturedFirst;
                                    IndexedCollector collector = IndexedCollector.of(collectorTarget, 9);
                                    // capturedSecond is cleared before suspending; the collector
                                    // already holds the argument.
                                    capturedSecond = null;
                                    label = 1;
                                    unitResult = source.collect(collector, this);
                                    break checkUnitResult;
                                }
                                // Decides whether a reply is available. When the host has replies
                                // disabled, the body returns without calling the reply target at
                                // all. Otherwise it resolves the reply thread for the snap's owner
                                // and reports true only when a ThreadKey comes back. Any other
                                // exception, including a failed cast of the result, is logged and
                                // counts as no key.
                                case 9: {
                                    ReplyTarget target = (ReplyTarget) capturedFirst;
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    // available never changes, so the value given to
                                    // setReplyAvailable is simply whether key is non-null.
                                    boolean available = true;
                                    ThreadKey key;
                                    resolved: {
                                        Exception error;
                                        resolveFailed: {
                                            // The nested try blocks catch CancellationException
                                            // first and send it to rethrowCancellation. Without
                                            // that order the broader Exception catch would log a
                                            // cancellation as a resolve failure.
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw KotlinSupport.illegalResumeState();
                                                }
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break resolveFailed;
                                                }
                                            } else {
                                                ReplyThreadHost host = (ReplyThreadHost) targetAfter(result, this);
                                                // With replies disabled the target is left as it
                                                // was; setReplyAvailable is not called with false.
                                                if (!host.replyEnabled) {
                                                    break returnUnit;
                                                }
                                                try {
                                                    try {
                                                        ThreadResolver resolver = host.threadResolver;
                                                        String ownerId = host.snap.ownerId;
                                                        // The target is stored again before suspending,
                                                        // because the resumed call reads it from
                                                        // capturedFirst at the top of the case.
                                                        capturedFirst = target;
                                                        label = 1;
                                                        // On a direct return, outcome is already the key.
                                                        // After a suspension, outcome is the delivered
                                                        // result taken at the top of invokeSuspend.
                                                        outcome = resolver.resolveThread(ownerId, this);
                                                        if (outcome == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break resolveFailed;
                                                }
                                            }
                                            // The cast is inside the try, so a result of the wrong
                                            // type is logged as a resolve failure rather than
                                            // thrown.
                                            try {
                                                try {
                                                    key = (ThreadKey) outcome;
                                                    break resolved;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        }
                                        // The first argument, from TagStrings.get, is the log tag.
                                        // After logging, the body continues with key set to null,
                                        // so the target still receives false.
                                        Logger4.error(TagStrings.get(317), "Failed to resolve quicksnap reply thread", error);
                                        key = null;
                                    }
                                    // QueryHelpers.checkActive runs on both the resolved and the
                                    // failed path, before the target is updated.
                                    QueryHelpers.checkActive(this);
                                    target.setReplyAvailable(key == null ? false : available);
                                    break returnUnit;
                                }
                                // Same shape as case 5 for the target's comment events, with
                                // collector index 11; a normal return from collect also ends in
                                // RuntimeHelpers.nothingValue.
                                case 10: {
                                    Object collectorTarget = capturedFirst;
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        SharedEventFlow events = ((CommentEventsOwner) targetAfter(result, this)).events;
                                        IndexedCollector collector = IndexedCollector.of(collectorTarget, 11);
                                        capturedFirst = null;
                                        label = 1;
                                        if (events.collect(collector, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    throw RuntimeHelpers.nothingValue();
                                }
                                // Deletes a comment through the coordinator's deleteCall and turns
                                // the outcome into a state that is both passed to onResult and
                                // returned. Success gives CommentDeleted with the activity and
                                // comment ids, and DeleteFailure gives CommentDeleteRequest.failed
                                // for the request. Any throwable in the call or in reading its
                                // result is logged and also gives failed. A cancellation is
                                // rethrown and onResult is not called.
                                case 11: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    DataClassSuper deleteState;
                                    finished: {
                                        Throwable error;
                                        deleteFailed: {
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw KotlinSupport.illegalResumeState();
                                                }
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break deleteFailed;
                                                }
                                            } else {
                                                // A failed first-entry result is thrown outside the
                                                // try, so it propagates and is not logged as a
                                                // delete failure.
                                                ResultUnwrapper2.throwOnFailure(result);
                                                try {
                                                    try {
                                                        DeleteCommentCall call = ((CommentDeleteCoordinator) capturedSecond).deleteCall;
                                                        CommentDeleteRequest request = (CommentDeleteRequest) capturedFirst;
                                                        String commentId = request.commentId;
                                                        String ownerId = request.ownerId;
                                                        String feedbackId = request.feedbackId;
                                                        label = 1;
                                                        // The request's comment, owner and feedback ids are
                                                        // passed in that order. The body reads the request
                                                        // again after the call, so capturedFirst must still
                                                        // hold it on resume.
                                                        outcome = call.invoke(commentId, ownerId, feedbackId, this);
                                                        if (outcome == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break deleteFailed;
                                                }
                                            }
                                            try {
                                                try {
                                                    DeleteResult deleteResult = (DeleteResult) outcome;
                                                    // The success result is a singleton compared by
                                                    // equality, while failures are matched by type.
                                                    if (ObjectEquality.areEqual(deleteResult, DeleteSuccess.INSTANCE)) {
                                                        CommentDeleteRequest request = (CommentDeleteRequest) capturedFirst;
                                                        String activityId = request.activityId;
                                                        String commentId = request.commentId;
                                                        deleteState = new CommentDeleted(activityId, commentId);
                                                        break finished;
                                                    }
                                                    if (!(deleteResult instanceof DeleteFailure)) {
                                                        // Thrown inside the try, so an unknown result type
                                                        // is logged and reported as failed, like any other
                                                        // error.
                                                        throw KotlinSupport.noWhenBranchMatched();
                                                    }
                                                    deleteState = CommentDeleteRequest.failed(capturedFirst);
                                                    break finished;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                            }
                                        }
                                        // Shared failure path for throwables from the call, its
                                        // resume result or the result handling; the fallback state
                                        // is the same failed value as for DeleteFailure.
                                        Logger4.warn("CFFCommentDeleteCoordinator",
                                                "Comment delete failed unexpectedly", error);
                                        deleteState = CommentDeleteRequest.failed(capturedFirst);
                                    }
                                    ((CommentDeleteCoordinator) capturedSecond).onResult.invoke(deleteState);
                                    return deleteState;
                                }
                                // Deletes an activity comment through the model's comments source.
                                // On success it rewrites the matching activity in uiState and
                                // returns CommentDeleted. On DeleteFailure it returns failed for
                                // the request. A throwable from the call or its result is logged
                                // and becomes a DeleteFailure carrying it, so it also takes the
                                // failed path; a cancellation is rethrown.
                                case 12: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    DeleteResult deleteResult;
                                    resultKnown: {
                                        Throwable error;
                                        deleteFailed: {
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw KotlinSupport.illegalResumeState();
                                                }
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break deleteFailed;
                                                }
                                            } else {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                try {
                                                    try {
                                                        ImmersiveProfileModel model = (ImmersiveProfileModel) capturedSecond;
                                                        CloseFriendsFeedCommentsDataSource source = model.commentsSource;
                                                        FbUserSession session = model.session;
                                                        CommentDeleteRequest request = (CommentDeleteRequest) capturedFirst;
                                                        String commentId = request.commentId;
                                                        String ownerId = request.ownerId;
                                                        String feedbackId = request.feedbackId;
                                                        label = 1;
                                                        // The session and the three request ids are passed
                                                        // to deleteComment; the request is read again after
                                                        // the call for the state update.
                                                        outcome = source.deleteComment(session, commentId, ownerId, feedbackId, this);
                                                        if (outcome == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break rethrowCancellation;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break deleteFailed;
                                                }
                                            }
                                            try {
                                                try {
                                                    deleteResult = (DeleteResult) outcome;
                                                    break resultKnown;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                            }
                                        }
                                        Logger4.warn("ImmersiveProfileV2ViewModel",
                                                "Activity comment delete failed unexpectedly", error);
                                        // The caught throwable is attached to the new
                                        // DeleteFailure, which then flows into the same check as a
                                        // DeleteFailure returned by the source.
                                        DeleteFailure failed = new DeleteFailure();
                                        deleteResult = failed;
                                        failed.error = error;
                                    }
                                    if (ObjectEquality.areEqual(deleteResult, DeleteSuccess.INSTANCE)) {
                                        ImmersiveProfileModel model = (ImmersiveProfileModel) capturedSecond;
                                        CommentDeleteRequest request = (CommentDeleteRequest) capturedFirst;
                                        String activityId = request.activityId;
                                        String commentId = request.commentId;
                                        String parentCommentId = request.parentCommentId;
                                        // minimum is 1 or 0, depending on SharedHelpers.checkAll
                                        // over the two ids. It bounds the new count and is also
                                        // passed as the last two flags of ActivityItem.copy.
                                        int minimum = SharedHelpers.checkAll(1, activityId, commentId) ? 1 : 0;
                                        MutableStateHolder uiState = model.uiState;
                                        Object expected;
                                        ProfileUiState uiValue;
                                        // Compare-and-set loop. Each pass rereads uiState and
                                        // rebuilds from that value, so an update made by another
                                        // writer between the read and the write is not lost, and
                                        // it retries until compareAndSet sees the value it read.
                                        // If activities are not loaded or no item has activityId,
                                        // uiValue is the unchanged read and the write stores the
                                        // same value.
                                        do {
                                            Object value;
                                            expected = value = uiState.getValue();
                                            uiValue = (ProfileUiState) value;
                                            ProfileContent content = uiValue.content;
                                            LoadState activities = content.activitiesState;
                                            boolean loaded = activities instanceof LoadedState;
                                            Integer remaining = null;
                                            if (loaded) {
                                                LoadedState loadedState = (LoadedState) activities;
                                                if (loadedState != null) {
                                                    List items = (List) loadedState.data;
                                                    if (items != null) {
                                                        int index = 0;
                                                        // Linear search for the first item whose id equals
                                                        // activityId; index counts the items passed so far
                                                        // and is the item's position. The search stops at
                                                        // the first match, so a later item with the same id
                                                        // is untouched.
                                                        for (ActivityItem item : (List<ActivityItem>) items) {
                                                            if (activityId.equals(item.id)) {
                                                                if (index >= 0) {
                                                                    ActivityItem current = (ActivityItem) items.get(index);
                                                                    Number count = current.commentCount;
                                                                    if (count != null) {
                                                                        // The count drops by one and never goes below zero,
                                                                        // because any negative result is below minimum (0 or
                                                                        // 1) and becomes 0. For example, 3 becomes 2, while
                                                                        // 0 would become -1 and is stored as 0. A null count
                                                                        // stays null.
                                                                        int updated = count.intValue() - 1;
                                                                        if (updated < minimum) {
                                                                            updated = 0;
                                                                        }
                                                                        remaining = updated;
                                                                    }
                                                                    List comments;
                                                                    // For a top-level comment, a new list is built by
                                                                    // passing each existing comment, its id and the
                                                                    // deleted id to ListFilters.addIfNotEqual. For a
                                                                    // reply the existing list is reused and only the
                                                                    // count changes.
                                                                    if (parentCommentId == null) {
                                                                        List existing = current.comments;
                                                                        ArrayList kept = CommonFactory.newArrayList();
                                                                        comments = kept;
                                                                        for (Object comment : existing) {
                                                                            ListFilters.addIfNotEqual(((Comment) comment).commentId, comment, commentId, kept);
                                                                        }
                                                                    } else {
                                                                        comments = current.comments;
                                                                    }
                                                                    ActivityItem replaced = ActivityItem.copy(null, current, null, remaining,
                                                                            comments, -147457, minimum != 0, minimum != 0);
                                                                    // The replacement item goes into the list from
                                                                    // CommonFactory.mutableCopy at the same index, and
                                                                    // the header is carried into the new state through
                                                                    // ProfileUiState.copy.
                                                                    AbstractList copy = CommonFactory.mutableCopy(items);
                                                                    copy.set(index, replaced);
                                                                    ProfileContent newContent = ProfileContent.withActivities(content, copy);
                                                                    uiValue = ProfileUiState.copy(uiValue, uiValue.header, newContent);
                                                                }
                                                                break;
                                                            }
                                                            index++;
                                                        }
                                                    }
                                                }
                                            }
                                        } while (!uiState.compareAndSet(expected, uiValue));
                                        // The returned ids come from the request, not from the
                                        // state, so the result is the same whether or not a
                                        // matching activity was found.
                                        CommentDeleteRequest deleted = (CommentDeleteRequest) capturedFirst;
                                        String deletedActivityId = deleted.activityId;
                                        String deletedCommentId = deleted.commentId;
                                        return new CommentDeleted(deletedActivityId, deletedCommentId);
                                    }
                                    // A result that is neither success nor DeleteFailure throws
                                    // here, outside any try, so it propagates unlogged.
                                    if (!(deleteResult instanceof DeleteFailure)) {
                                        throw KotlinSupport.noWhenBranchMatched();
                                    }
                                    return CommentDeleteRequest.failed(capturedFirst);
                                }
                                // Loads the activity list through the SuspendLoader in
                                // capturedFirst and writes the outcome to the list slot of the
                                // profile content: LoadedState with the items on success,
                                // FailedState with the throwable otherwise. A cancellation is
                                // rethrown without touching the state.
                                case 13: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Throwable error;
                                    loadFailed: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw KotlinSupport.illegalResumeState();
                                            }
                                            try {
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        } else {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            try {
                                                try {
                                                    // The loader is read on the first entry only; after
                                                    // a resume its value arrives as the delivered
                                                    // result.
                                                    SuspendLoader loader = (SuspendLoader) capturedFirst;
                                                    label = 1;
                                                    outcome = loader.load(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        }
                                        // A throwable while casting the result or writing the
                                        // loaded state also lands in the failure write below, so
                                        // the slot ends as FailedState.
                                        try {
                                            try {
                                                List items = (List) outcome;
                                                MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                                Object expected;
                                                ProfileUiState uiValue;
                                                ProfileContent content;
                                                // Each pass rereads the state and rebuilds the
                                                // content from it, keeping the current suggestions
                                                // and profile states; compareAndSetContent reports
                                                // whether uiState still held the value read, and the
                                                // loop repeats while it does not.
                                                do {
                                                    Object value;
                                                    expected = value = uiState.getValue();
                                                    uiValue = (ProfileUiState) value;
                                                    content = uiValue.content;
                                                } while (!ProfileUiState.compareAndSetContent(uiValue,
                                                        copyContent(new LoadedState(items), content.suggestionsState, content.profileState, content),
                                                        expected, uiState));
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                    // Failure write: the same loop, with FailedState(error) in the
                                    // list slot and the other slots taken from the content read in
                                    // this pass.
                                    MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                    Object expected;
                                    ProfileUiState uiValue;
                                    ProfileContent content;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        uiValue = (ProfileUiState) value;
                                        content = uiValue.content;
                                    } while (!ProfileUiState.compareAndSetContent(uiValue,
                                            copyContent(new FailedState(error), content.suggestionsState, content.profileState, content),
                                            expected, uiState));
                                    break returnUnit;
                                }
                                // Same load-and-store shape as case 13, but with the profile
                                // loader of the initial fetch in capturedFirst, writing the
                                // profileState slot; the list and suggestions states are carried
                                // over.
                                case 14: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Throwable error;
                                    loadFailed: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw KotlinSupport.illegalResumeState();
                                            }
                                            try {
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        } else {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            try {
                                                try {
                                                    // Only profileLoader is taken from the initial
                                                    // fetch; the fetch object itself is not kept across
                                                    // the suspension except in capturedFirst.
                                                    SuspendLoader loader = ((ImmersiveProfileV2InitialFetch) capturedFirst).profileLoader;
                                                    label = 1;
                                                    outcome = loader.load(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        }
                                        try {
                                            try {
                                                // The cast is inside the try, so a result of another
                                                // type is written as FailedState rather than thrown.
                                                ProfileResult profile = (ProfileResult) outcome;
                                                MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                                Object expected;
                                                ProfileUiState uiValue;
                                                ProfileContent content;
                                                LoadedState loaded;
                                                do {
                                                    Object value;
                                                    expected = value = uiState.getValue();
                                                    uiValue = (ProfileUiState) value;
                                                    content = uiValue.content;
                                                    // A new LoadedState is built on every pass; only the
                                                    // one from the successful pass is stored.
                                                    loaded = new LoadedState(profile);
                                                } while (!ProfileUiState.compareAndSetContent(uiValue,
                                                        copyContent(content.listState, content.suggestionsState, loaded, content), expected, uiState));
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                    // Failure write for the profile slot, built the same way as
                                    // the success write.
                                    MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                    Object expected;
                                    ProfileUiState uiValue;
                                    ProfileContent content;
                                    FailedState failed;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        uiValue = (ProfileUiState) value;
                                        content = uiValue.content;
                                        failed = new FailedState(error);
                                    } while (!ProfileUiState.compareAndSetContent(uiValue,
                                            copyContent(content.listState, content.suggestionsState, failed, content), expected, uiState));
                                    break returnUnit;
                                }
                                // Loads details and writes them to detailsState. copyContent
                                // cannot be used because it always copies detailsState, so
                                // ProfileContent.create is called with every other slot taken from
                                // the current content.
                                case 15: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Throwable error;
                                    loadFailed: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw KotlinSupport.illegalResumeState();
                                            }
                                            try {
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        } else {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            try {
                                                try {
                                                    SuspendLoader loader = (SuspendLoader) capturedFirst;
                                                    label = 1;
                                                    outcome = loader.load(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        }
                                        try {
                                            try {
                                                DetailsResult details = (DetailsResult) outcome;
                                                MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                                Object expected;
                                                ProfileUiState uiValue;
                                                ProfileContent content;
                                                LoadedState loaded;
                                                do {
                                                    Object value;
                                                    expected = value = uiState.getValue();
                                                    uiValue = (ProfileUiState) value;
                                                    content = uiValue.content;
                                                    // Each pass wraps the same details result; the other
                                                    // six slots come from the content read in that pass.
                                                    loaded = new LoadedState(details);
                                                } while (!ProfileUiState.compareAndSetContent(uiValue,
                                                        ProfileContent.create(content.listState, content.suggestionsState, content.profileState, loaded,
                                                        content.activitiesState, content.extraState, content.metaState), expected, uiState));
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                    MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                    Object expected;
                                    ProfileUiState uiValue;
                                    ProfileContent content;
                                    FailedState failed;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        uiValue = (ProfileUiState) value;
                                        content = uiValue.content;
                                        failed = new FailedState(error);
                                    } while (!ProfileUiState.compareAndSetContent(uiValue,
                                            ProfileContent.create(content.listState, content.suggestionsState, content.profileState, failed,
                                            content.activitiesState, content.extraState, content.metaState), expected, uiState));
                                    break returnUnit;
                                }
                                // Loads suggestions, keeps the whole result on the model and
                                // writes its items to suggestionsState. On failure
                                // suggestionsState becomes FailedState.
                                case 16: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Throwable error;
                                    loadFailed: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw KotlinSupport.illegalResumeState();
                                            }
                                            try {
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        } else {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            try {
                                                try {
                                                    SuspendLoader loader = (SuspendLoader) capturedFirst;
                                                    label = 1;
                                                    outcome = loader.load(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break loadFailed;
                                            }
                                        }
                                        try {
                                            try {
                                                SuggestionsResult suggestions = (SuggestionsResult) outcome;
                                                ((ImmersiveProfileModel) capturedSecond).suggestions = suggestions;
                                                MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                                Object expected;
                                                ProfileUiState uiValue;
                                                ProfileContent content;
                                                LoadedState loaded;
                                                do {
                                                    Object value;
                                                    expected = value = uiState.getValue();
                                                    uiValue = (ProfileUiState) value;
                                                    content = uiValue.content;
                                                    // Only the items list goes into the state; the rest
                                                    // of the result is reachable only through the model
                                                    // field.
                                                    List items = suggestions.items;
                                                    loaded = new LoadedState(items);
                                                } while (!ProfileUiState.compareAndSetContent(uiValue,
                                                        copyContent(content.listState, loaded, content.profileState, content), expected, uiState));
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                    MutableStateHolder uiState = ((ImmersiveProfileModel) capturedSecond).uiState;
                                    Object expected;
                                    ProfileUiState uiValue;
                                    ProfileContent content;
                                    FailedState failed;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        uiValue = (ProfileUiState) value;
                                        content = uiValue.content;
                                        failed = new FailedState(error);
                                    } while (!ProfileUiState.compareAndSetContent(uiValue,
                                            copyContent(content.listState, failed, content.profileState, content), expected, uiState));
                                    break returnUnit;
                                }
                                // Dismisses the suggestion's user through the repository for the
                                // surface named by the string literal. Failures from the call or
                                // its resume result go to the shared warning after the switch,
                                // with the tag and message set below; a cancellation is rethrown.
                                case 17: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        try {
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    } else {
                                        // A failed first-entry result is thrown outside the try
                                        // and is therefore not logged as a dismiss failure.
                                        ResultUnwrapper2.throwOnFailure(result);
                                        try {
                                            try {
                                                // The repository is obtained through
                                                // LazyProvider4.get on each run; the session and
                                                // user id are read just before the call.
                                                ImmersiveProfileV2Repository repository = (ImmersiveProfileV2Repository) LazyProvider4.get(((ImmersiveProfileModel) capturedSecond).repository);
                                                FbUserSession session = ((ImmersiveProfileModel) capturedSecond).session;
                                                String userId = ((SuggestionItem) capturedFirst).userId;
                                                label = 1;
                                                // Nothing is stored before suspending because the
                                                // resumed body only checks the result; the call's
                                                // value is not used.
                                                if (ImmersiveProfileV2Repository.dismissSuggestion(session, repository, userId,
                                                        "PYMK_MESSENGER_PEOPLE_TAB_ALL", this) == suspended) {
                                                    return suspended;
                                                }
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    }
                                    // Reached only from the two catch blocks; a success breaks out
                                    // to returnUnit before these assignments.
                                    logTag = "ImmersiveProfileV2ViewModel";
                                    logMessage = "Failed to dismiss a PYMK suggestion";
                                    break;
                                }
                                // Collects the initial fetch's action flow through FilteredFlow
                                // with index 3, into nested IndexedCollectors: index 20 around
                                // capturedSecond, and index 21 around that collector.
                                case 18: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    EventStream actions = ((ImmersiveProfileV2InitialFetch) capturedFirst).actionFlow;
                                    FilteredFlow filtered = new FilteredFlow(actions, 3);
                                    IndexedCollector collector = IndexedCollector.of(capturedSecond, 20);
                                    label = 1;
                                    // The collector passed to collect is the outer one, so each
                                    // value reaches the index 21 collector before the index 20 one
                                    // it wraps.
                                    unitResult = filtered.collect(IndexedCollector.of(collector, 21), this);
                                    break checkUnitResult;
                                }
                                // Logs to the sink held in capturedFirst only when the tab and the
                                // request direction agree. Event 0 is logged when the target is
                                // not the incoming tab and the direction is not INCOMING, and
                                // event 1 when it is the incoming tab and the direction is
                                // INCOMING. Mixed pairs, such as the incoming tab with an outgoing
                                // request, log nothing. The same object serves as the sink and as
                                // the value whose direction is read.
                                case 19: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    LoggingSink sink;
                                    int event;
                                    // targetAfter runs as the first operand, so the result check
                                    // happens before either direction test.
                                    if (!((RequestRowModel) targetAfter(result, this)).incomingTab && ValueAccess.directionOf(capturedFirst) != RequestDirection.INCOMING) {
                                        sink = (LoggingSink) capturedFirst;
                                        event = 0;
                                    } else {
                                        // Reached when the first test fails. This check lets
                                        // through only the incoming tab with an INCOMING direction
                                        // and breaks out for every other pair.
                                        if (!((RequestRowModel) capturedSecond).incomingTab || ValueAccess.directionOf(capturedFirst) != RequestDirection.INCOMING) {
                                            break returnUnit;
                                        }
                                        sink = (LoggingSink) capturedFirst;
                                        event = 1;
                                    }
                                    EventLogger.log(sink, event);
                                    break returnUnit;
                                }
                                // Applies the pet action in capturedFirst to the simulation and
                                // waits for it when it suspends; the body returns Unit either way.
                                case 20: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    PetSimulation simulation = (PetSimulation) targetAfter(result, this);
                                    PetAction action = (PetAction) capturedFirst;
                                    label = 1;
                                    unitResult = simulation.apply(action, this);
                                    break checkUnitResult;
                                }
                                // Collects the pet sheet's events into an IndexedCollector with
                                // index 23 for the argument. Unlike case 5, the field is not
                                // cleared; a normal return ends in nothingValue.
                                case 21: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        SharedEventFlow events = ((PetSheetModel) targetAfter(result, this)).events;
                                        IndexedCollector collector = IndexedCollector.of(capturedFirst, 23);
                                        label = 1;
                                        if (events.collect(collector, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    throw RuntimeHelpers.nothingValue();
                                }
                                // Loads more items through the data provider, using the
                                // CoroutineScope passed in as the argument. Every Exception along
                                // the way cancels that scope, sets loadMoreFailed, logs and
                                // returns Unit; because CancellationException is an Exception, a
                                // cancelled load takes this path too. On success loadMoreFailed is
                                // cleared and the provider is refreshed.
                                case 22: {
                                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Exception error;
                                    // After a resume, only the delivered result can fail, so one
                                    // catch around throwOnFailure covers the whole call.
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                        } catch (Exception caught) {
                                            error = caught;
                                            Scopes.cancel(scope);
                                            ((JewelListModel) capturedSecond).loadMoreFailed = true;
                                            Logger4.error("JewelListViewModel", "[jewel] Failed to load more jewels", error);
                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        JewelDataProvider provider;
                                        LoadMoreParams params;
                                        try {
                                            // Building the request is wrapped separately, so a
                                            // failure getting the provider also cancels the scope
                                            // and sets the flag.
                                            provider = (JewelDataProvider) LazyProvider4.get(((JewelListModel) capturedSecond).dataProvider);
                                            // The params carry StatusValues.RESOLVED as their
                                            // priority, passed as it stands.
                                            Integer priority = StatusValues.RESOLVED;
                                            params = new LoadMoreParams();
                                            params.priority = priority;
                                        } catch (Exception caught) {
                                            error = caught;
                                            Scopes.cancel(scope);
                                            ((JewelListModel) capturedSecond).loadMoreFailed = true;
                                            Logger4.error("JewelListViewModel", "[jewel] Failed to load more jewels", error);
                                            return Unit.INSTANCE;
                                        }
                                        try {
                                            // The scope is stored again before suspending so that
                                            // the resumed call, which reads it from capturedFirst,
                                            // can still cancel it.
                                            capturedFirst = scope;
                                            label = 1;
                                            // The last argument true is passed to loadMore as it
                                            // stands.
                                            if (provider.loadMore(params, this, true) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            Scopes.cancel(scope);
                                            ((JewelListModel) capturedSecond).loadMoreFailed = true;
                                            Logger4.error("JewelListViewModel", "[jewel] Failed to load more jewels", error);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Success path. The flag is cleared inside a try, but the
                                    // refresh below is outside it, so an exception from refresh
                                    // propagates instead of setting loadMoreFailed.
                                    JewelListModel model;
                                    try {
                                        model = (JewelListModel) capturedSecond;
                                        model.loadMoreFailed = false;
                                    } catch (Exception caught) {
                                        error = caught;
                                        Scopes.cancel(scope);
                                        ((JewelListModel) capturedSecond).loadMoreFailed = true;
                                        Logger4.error("JewelListViewModel", "[jewel] Failed to load more jewels", error);
                                        return Unit.INSTANCE;
                                    }
                                    ((JewelDataProvider) LazyProvider4.get(model.dataProvider)).refresh();
                                    break returnUnit;
                                }
                                // Waits for a delay read from mobile config. If the UI state is
                                // then still awaitingPymk, it ends the startup tracker and marks
                                // the state done through JewelUiState.compareAndSetDone, keeping
                                // its current items. If the flag has already cleared during the
                                // wait, nothing is changed.
                                case 23: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        Lazies.ensure(((JewelListModel) targetAfter(result, this)).configProvider);
                                        // The long literal is passed to
                                        // KotlinSupport.mobileConfigLong as it stands, and its
                                        // result is the delay in milliseconds.
                                        long delayMillis = KotlinSupport.mobileConfigLong(SupportCalls.mobileConfig(((JewelListModel) capturedSecond).config), 72623864001136379L);
                                        label = 1;
                                        // The body suspends here and resumes only after the delay,
                                        // with the tracker still in capturedFirst.
                                        if (DelayHelper.delay(this, delayMillis) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // awaitingPymk is read after the delay, so a state that has
                                    // moved on in the meantime is left alone.
                                    if (((JewelUiState) ((JewelListModel) capturedSecond).uiState.getValue()).awaitingPymk) {
                                        // The tracker may be null, in which case only the state is
                                        // updated.
                                        StartupTracker tracker = (StartupTracker) capturedFirst;
                                        if (tracker != null) {
                                            // The time is read once before locking, so the marked
                                            // point and the finish carry the same value.
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            synchronized (tracker) {
                                                // Under the tracker's lock it finishes only a
                                                // tracker that has an active session, is not
                                                // finished and has no end reason, so a tracker that
                                                // has already ended is not ended again.
                                                if (tracker.activeSession != null && !tracker.finished && tracker.endReason == null) {
                                                    StartupTracker.markPoint(tracker, "pymk_fetch_end", uptimeMillis);
                                                    StartupTracker.finish(tracker, LogStrings.get(279), 0, uptimeMillis, false);
                                                }
                                            }
                                        }
                                        // Compare-and-set loop that rereads the state and retries
                                        // until compareAndSetDone reports that uiState still held
                                        // the value read.
                                        MutableStateHolder uiState = ((JewelListModel) capturedSecond).uiState;
                                        Object expected;
                                        JewelUiState uiValue;
                                        do {
                                            Object value;
                                            expected = value = uiState.getValue();
                                            uiValue = (JewelUiState) value;
                                        } while (!JewelUiState.compareAndSetDone(uiValue, uiValue.items, expected, uiState));
                                    }
                                    break returnUnit;
                                }
                                // Passes the tray update to the coordinator's process and waits
                                // for it; the delivered result is only checked.
                                case 24: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    MDCoreContactInboxTrayDarkTestCoordinator coordinator = (MDCoreContactInboxTrayDarkTestCoordinator) targetAfter(result,
                                            this);
                                    TrayUpdate update = (TrayUpdate) capturedFirst;
                                    label = 1;
                                    unitResult = MDCoreContactInboxTrayDarkTestCoordinator.process(update, coordinator, this);
                                    break checkUnitResult;
                                }
                                // Reports the exception in capturedFirst to the coordinator's
                                // onError without suspending.
                                case 25: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    MDCoreContactInboxTrayDarkTestCoordinator.onError((MDCoreContactInboxTrayDarkTestCoordinator) targetAfter(result,
                                            this), (Exception) capturedFirst);
                                    break returnUnit;
                                }
                                // Same body as case 25.
                                case 26: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    MDCoreContactInboxTrayDarkTestCoordinator.onError((MDCoreContactInboxTrayDarkTestCoordinator) targetAfter(result,
                                            this), (Exception) capturedFirst);
                                    break returnUnit;
                                }
                                // Runs a ScopeBlock built from the argument and the target inside
                                // Scopes.coroutineScope and waits for it to return.
                                case 27: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    Object target = targetAfter(result, this);
                                    Object argument = capturedFirst;
                                    label = 1;
                                    // The block is given the argument first and the target second,
                                    // the reverse of the slot order.
                                    unitResult = Scopes.coroutineScope(this, new ScopeBlock(argument, target, null, 2));
                                    break checkUnitResult;
                                }
                                // Looks up the effect resolver from the host's injector with the
                                // id passed as it stands, and returns whatever its cache resolves
                                // for the effect item, without suspending.
                                case 28: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    EffectResolver resolver = (EffectResolver) InjectorAccess.getInstance(((EffectHost) capturedSecond).injector, 66355);
                                    EffectItem item = (EffectItem) capturedFirst;
                                    return resolver.cache.resolve(item);
                                }
                                // Observes the pet sheet. The pet's stored state (a PetStateFlow
                                // over the store's states for petId), the sheet's events and the
                                // sheetVisible holder are combined by SheetCombiner and collected
                                // into an IndexedCollector with index 28 for the creator. Any
                                // failure goes to the shared warning; a cancellation is rethrown.
                                case 29: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        try {
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        try {
                                            try {
                                                PetStateStore store = (PetStateStore) LazyProvider4.get(((GadgetPetOverlayViewCreator) capturedSecond).petStateStore);
                                                String petId = ((GadgetPetOverlayViewCreator) capturedSecond).petId;
                                                MutableStateHolder states = store.states;
                                                // The pet state flow is built over the whole states
                                                // holder and given petId, so it reads that pet's
                                                // entry.
                                                PetStateFlow petState = new PetStateFlow(petId, states, 3);
                                                EventStream events = ((PetSheetState) capturedFirst).events;
                                                GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) capturedSecond;
                                                MutableStateHolder sheetVisible = creator.sheetVisible;
                                                // Any of the three inputs changing produces a new
                                                // combined value for the collector.
                                                CombinedFlow3 combined = FlowCombiners.combine3(new SheetCombiner(creator), petState, events, sheetVisible);
                                                IndexedCollector collector = IndexedCollector.of(creator, 28);
                                                label = 1;
                                                if (combined.collect(collector, this) == suspended) {
                                                    return suspended;
                                                }
                                                break returnUnit;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break rethrowCancellation;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    }
                                    logTag = "GadgetPetOverlayViewCreator";
                                    logMessage = "Gadget pet sheet state observation failed";
                                    break;
                                }
                                // Saves the pet snapshot when the mobile config flag is on. Under
                                // the repository lock it looks up the pet and saves a copy that
                                // carries the snapshot. A pet that is not found is left alone.
                                case 30: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // The tag and message are set before the try, so any throwable
                                    // below falls through to the shared warning with them.
                                    logTag = "GadgetPetOverlayViewCreator";
                                    logMessage = "Failed to persist Gadget Pet snapshot on close";
                                    try {
                                        try {
                                            Lazies.ensure(((GadgetPetOverlayViewCreator) capturedSecond).configProvider);
                                            // With the flag off, the snapshot is dropped and the
                                            // body returns Unit.
                                            if (KotlinSupport.mobileConfigBoolean(SupportCalls.mobileConfig(((GadgetPetOverlayViewCreator) capturedSecond).config),
                                                    72344102716586499L)) {
                                                PetRepository repository = (PetRepository) LazyProvider4.get(((GadgetPetOverlayViewCreator) capturedSecond).petRepository);
                                                String petId = ((GadgetPetOverlayViewCreator) capturedSecond).petId;
                                                PetSnapshot snapshot = (PetSnapshot) capturedFirst;
                                                // The flag from ArgumentChecks.pairFlag over the pet
                                                // id and snapshot is passed to GadgetPet.copy
                                                // together with the mask 507, as they stand.
                                                boolean flag = ArgumentChecks.pairFlag(petId, snapshot);
                                                // Find and save happen under one lock, so no other
                                                // holder of repository.lock can change the pet
                                                // between them.
                                                synchronized (repository.lock) {
                                                    GadgetPet pet = repository.find(petId);
                                                    if (pet != null) {
                                                        PetRepository.save(repository, GadgetPet.copy(pet, snapshot, null, 507, flag), petId);
                                                    }
                                                }
                                            }
                                            break returnUnit;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break rethrowCancellation;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        // Leaves the switch for the shared warning, with the tag
                                        // and message set above.
                                        break;
                                    }
                                }
                                // Collects two combined views of the SheetModel into an
                                // IndexedCollector with index 29 for the fragment. The first is
                                // the primary and secondary states combined with CombineBlock(1)
                                // and mapped by StateMapper index 0. The second is the
                                // deduplicated flow from combinedStateFlow. Both are joined with
                                // CombineBlock(3), and case 32 runs this body as its lifecycle
                                // block.
                                case 31: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    SheetModel model = (SheetModel) capturedFirst;
                                    MutableStateHolder primary = model.primaryState;
                                    MutableStateHolder secondary = model.secondaryState;
                                    CombinedFlow combined = FlowCombiners.combine(new CombineBlock(1, null), primary, secondary);
                                    MappedFlow mapped = FlowMapping.transform(new StateMapper(model, null, 0), combined);
                                    // combinedStateFlow reads the same SheetModel from
                                    // capturedFirst, so both inputs watch one model.
                                    FlowSource stateFlow = combinedStateFlow(this);
                                    CombinedFlow both = FlowCombiners.combine(new CombineBlock(3, null), mapped, stateFlow);
                                    // The collector is built for the fragment in capturedSecond.
                                    IndexedCollector collector = IndexedCollector.of(capturedSecond, 29);
                                    label = 1;
                                    unitResult = both.collect(collector, this);
                                    break checkUnitResult;
                                }
                                // Runs case 31 through repeatOnLifecycle at STARTED on the
                                // fragment's view lifecycle. The block is a new case 31 instance
                                // with no completion, carrying the same lifecycle and fragment.
                                // This body resumes only when repeatOnLifecycle returns.
                                case 32: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    // The fragment comes from targetAfter, so the view lifecycle
                                    // is that of the same fragment the block will collect for.
                                    LifecycleOwner viewLifecycleOwner = ((Fragment) targetAfter(result, this))
                                            .getViewLifecycleOwner();
                                    Lifecycle.State started = Lifecycle.State.STARTED;
                                    Lifecycle2 lifecycle = (Lifecycle2) capturedFirst;
                                    MaisaHistoryFragment fragment = (MaisaHistoryFragment) capturedSecond;
                                    // repeatOnLifecycle calls the block each time the view reaches
                                    // STARTED, and case 31's create makes a fresh copy for each of
                                    // those runs.
                                    MultiSiteCoroutine block = new MultiSiteCoroutine(lifecycle, fragment, null, 31);
                                    label = 1;
                                    unitResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, started, block, this);
                                    break checkUnitResult;
                                }
                                // Builds the same two flows as case 31, joins them with MatchBlock
                                // for capturedSecond and suspends in FlowTerminal.first until a
                                // value passes IndexedBlock 99. The body's result is the first
                                // element of that ValuePair.
                                case 33: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        SheetModel model = (SheetModel) capturedFirst;
                                        MutableStateHolder primary = model.primaryState;
                                        MutableStateHolder secondary = model.secondaryState;
                                        CombinedFlow combined = FlowCombiners.combine(new CombineBlock(1, null), primary, secondary);
                                        MappedFlow mapped = FlowMapping.transform(new StateMapper(model, null, 0), combined);
                                        FlowSource stateFlow = combinedStateFlow(this);
                                        Object target = capturedSecond;
                                        CombinedFlow matched = FlowCombiners.combine(new MatchBlock(target, null, 1), mapped, stateFlow);
                                        IndexedBlock predicate = new IndexedBlock(99, null);
                                        label = 1;
                                        // first returns as soon as one value passes, so the
                                        // combined flows are not collected beyond that point.
                                        outcome = FlowTerminal.first(this, predicate, matched);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    return ((ValuePair) outcome).first;
                                }
                                // Loads data from the empty-thread provider's cache. With the
                                // config flag on it loads for the request in capturedFirst (label
                                // 1); otherwise it calls loadDefault (label 2).
                                case 34: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label != 0) {
                                        // There is no check on the exact label here: labels 1 and
                                        // 2 are both handled by returning the delivered value, and
                                        // throwOnFailure rethrows a failure from either.
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        // The flag literal is passed as it stands; targetAfter
                                        // runs first, so a failed result throws before the config
                                        // is read.
                                        boolean useRequest = KotlinSupport.mobileConfigBoolean(SupportCalls.mobileConfig(((EmptyMaisaThreadProvider) targetAfter(result, this)).config),
                                                72343840726202352L);
                                        EmptyMaisaThreadDataCache cache = (EmptyMaisaThreadDataCache) LazyProvider4.get(((EmptyMaisaThreadProvider) capturedSecond).cacheProvider);
                                        if (useRequest) {
                                            ThreadRequest request = (ThreadRequest) capturedFirst;
                                            label = 1;
                                            outcome = cache.load(request, this);
                                        } else {
                                            label = 2;
                                            outcome = cache.loadDefault(this);
                                        }
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    if (outcome == null) {
                                        return null;
                                    }
                                    return outcome;
                                }
                                // Collects the updates that the watcher's source observes for its
                                // thread key into an IndexedCollector with index 30, built for the
                                // argument, and clears capturedFirst before suspending.
                                case 35: {
                                    Object collectorTarget = capturedFirst;
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ThreadWatcher watcher = (ThreadWatcher) targetAfter(result, this);
                                    FlowSource updates = watcher.source.observe(watcher.threadKey);
                                    IndexedCollector collector = IndexedCollector.of(collectorTarget, 30);
                                    capturedFirst = null;
                                    label = 1;
                                    unitResult = updates.collect(collector, this);
                                    break checkUnitResult;
                                }
                                // Rebuilds the store's member map from a snapshot. A null snapshot
                                // changes nothing. Otherwise the map is cleared, each UserMember
                                // is put under its userKey id and listeners are notified.
                                case 36: {
                                    MemberSnapshot snapshot = (MemberSnapshot) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    if (snapshot != null) {
                                        ((ReactionStore) capturedSecond).membersById.clear();
                                        // A snapshot with a null member list therefore empties the
                                        // map and still notifies.
                                        List members = snapshot.members;
                                        if (members != null) {
                                            ReactionStore store = (ReactionStore) capturedSecond;
                                            for (Member member : (List<Member>) members) {
                                                // Non-user members are skipped; with duplicate user
                                                // ids, the later member wins.
                                                if (member instanceof UserMember) {
                                                    store.membersById.put(((UserMember) member).userKey.id, member);
                                                }
                                            }
                                        }
                                        ReactionStore.notifyChanged(null, (ReactionStore) capturedSecond);
                                    }
                                    break returnUnit;
                                }
                                // When the gate is on, replaces the member keys in uiState with
                                // the user keys of the snapshot in order, keeping the header and
                                // the loading, editing and visible flags. With the gate off
                                // nothing changes.
                                case 37: {
                                    MemberSnapshot snapshot = (MemberSnapshot) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    if (SharedHelpers.gateOf(((MsgrCloseFriendsMemberStore) targetAfter(result, this)).gate).isEnabled()) {
                                        ImmutableList keys;
                                        List members;
                                        // A null snapshot or member list stores an empty list, so
                                        // the UI shows no members instead of keeping the old ones.
                                        if (snapshot != null && (members = snapshot.members) != null) {
                                            ArrayList userMembers = CommonFactory.newArrayList();
                                            for (Object member : members) {
                                                if (member instanceof UserMember) {
                                                    userMembers.add(member);
                                                }
                                            }
                                            ImmutableList.Builder builder = ImmutableList.builder();
                                            Iterator iterator = userMembers.iterator();
                                            while (iterator.hasNext()) {
                                                UserKey key = ((UserMember) iterator.next()).userKey;
                                                builder.add(key);
                                            }
                                            keys = ListBuilding.build(builder);
                                        } else {
                                            keys = ImmutableList.of();
                                        }
                                        MutableStateHolder uiState = ((MsgrCloseFriendsMemberStore) capturedSecond).uiState;
                                        Object expected;
                                        MembersUiState uiValue;
                                        boolean loading;
                                        boolean editing;
                                        boolean visible;
                                        // keys was built once before the loop and is reused on
                                        // every retry; only the header and flags are reread.
                                        do {
                                            Object value;
                                            expected = value = uiState.getValue();
                                            uiValue = (MembersUiState) value;
                                            loading = uiValue.loading;
                                            editing = uiValue.editing;
                                            visible = uiValue.visible;
                                        } while (!uiState.compareAndSet(expected, MembersUiState.create(uiValue.header, keys, loading, editing, visible)));
                                    }
                                    break returnUnit;
                                }
                                // Collects the card fragment's card flow through a
                                // MappingCollector with index 13, built from the argument and the
                                // target; a normal return ends in nothingValue.
                                case 38: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        SharedEventFlow cards = MsgrQuicksnapArchiveCardLazyListFragment.viewModelOf((MsgrQuicksnapArchiveCardLazyListFragment) targetAfter(result,
                                                this)).cardFlow;
                                        Object target = capturedSecond;
                                        Object argument = capturedFirst;
                                        MappingCollector collector = new MappingCollector(argument, target, 13);
                                        label = 1;
                                        if (cards.collect(collector, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    throw RuntimeHelpers.nothingValue();
                                }
                                // Marks the listed items deleted through a new
                                // MsgrQuicksnapMarkDeletedUsecase for the target's session, and
                                // waits for it.
                                case 39: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    Lazies.ensure(((ArchiveModel) targetAfter(result, this)).configProvider);
                                    FbUserSession session = ((ArchiveModel) capturedSecond).session;
                                    // A new use case is built on every run; it holds only the
                                    // session.
                                    MsgrQuicksnapMarkDeletedUsecase usecase = new MsgrQuicksnapMarkDeletedUsecase(session);
                                    List items = (List) capturedFirst;
                                    label = 1;
                                    unitResult = usecase.invoke(items, this);
                                    break checkUnitResult;
                                }
                                // Opens a monthly recap for the card in capturedFirst from the
                                // grid fragment. Every exit resets launchingRecap to false: after
                                // success, after a logged Exception, when the fragment is not
                                // added, and before rethrowing any other throwable.
                                case 40: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    finished: {
                                        Exception error;
                                        Throwable thrown;
                                        launchFailed: {
                                            awaitLaunch: {
                                                // The first entry does the logging and starts the
                                                // launch. A resume with label 1 only checks the
                                                // delivered launch result before handling it below.
                                                if (state == 0) {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    MsgrQuicksnapArchiveGridFragment fragment;
                                                    Unit unit;
                                                    try {
                                                        try {
                                                            fragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                                            // A fragment that is no longer added skips logging
                                                            // and launching, and the flag is still cleared.
                                                            if (fragment.isAdded()) {
                                                                Lazies.ensure(fragment.loggerProvider);
                                                                FbUserSession session = ((MsgrQuicksnapArchiveGridFragment) capturedSecond).session;
                                                                String ownerId = ((MonthCard) capturedFirst).cover.media.ownerId;
                                                                // ownerIdValue is null when the cover has no owner
                                                                // id, and otherwise whatever LongParser.toLongOrNull
                                                                // gives for it.
                                                                Long ownerIdValue = ownerId != null ? LongParser.toLongOrNull(ownerId) : null;
                                                                String sessionId = MsgrQuicksnapArchiveGridFragment.viewModelOf((MsgrQuicksnapArchiveGridFragment) capturedSecond).sessionId;
                                                                ArchiveLogContext logContext = ArchiveLogContext.create(((MsgrQuicksnapArchiveGridFragment) capturedSecond).entryPoint,
                                                                        ownerIdValue, session, sessionId);
                                                                // The archive body event is logged before the
                                                                // launch, so it is recorded even if the launch then
                                                                // fails.
                                                                QuicksnapLogger.log(null, LogAction.QUICKSNAP_ARCHIVE_BODY, session,
                                                                        logContext);
                                                                InjectorScope.ensure(131269);
                                                                // With this flag on, the navigator opens the recap
                                                                // at once and nothing suspends; otherwise the story
                                                                // launcher below is awaited.
                                                                if (KotlinSupport.mobileConfigBoolean(SessionConfig.current(), 72341435562664403L)) {
                                                                    RecapNavigator navigator = (RecapNavigator) ((MsgrQuicksnapArchiveGridFragment) capturedSecond).recapNavigator
                                                                            .getValue();
                                                                    MonthCard card = (MonthCard) capturedFirst;
                                                                    List items = card.items;
                                                                    String title = MsgrQuicksnapArchiveGridFragment.recapTitle((MsgrQuicksnapArchiveGridFragment) capturedSecond,
                                                                            card);
                                                                    RecapPeriod period = RecapPeriod.MONTHLY;
                                                                    // Items are ordered with RecapSorting.BY_DATE before
                                                                    // this request is built, while the launcher path
                                                                    // passes them as they are.
                                                                    List sorted = ListUtils.sortedWith(items, RecapSorting.BY_DATE);
                                                                    RecapNavigator.open(navigator, new RecapRequest(period, title, sorted), null);
                                                                    break finished;
                                                                }
                                                                MsgrQuicksnapRecapStoryLauncher launcher = MsgrQuicksnapRecapStoryLauncher.INSTANCE;
                                                                MsgrQuicksnapArchiveGridFragment gridFragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                                                FbUserSession launchSession = gridFragment.session;
                                                                MonthCard card = (MonthCard) capturedFirst;
                                                                List items = card.items;
                                                                RecapPeriod period = RecapPeriod.MONTHLY;
                                                                String title = MsgrQuicksnapArchiveGridFragment.recapTitle(gridFragment,
                                                                        card);
                                                                // label 1 makes a resume skip back to the result
                                                                // check below instead of launching again.
                                                                label = 1;
                                                                outcome = launcher.launch(gridFragment, launchSession, period, title,
                                                                        items, this);
                                                                if (outcome == suspended) {
                                                                    return suspended;
                                                                }
                                                                break awaitLaunch;
                                                            }
                                                            unit = Unit.INSTANCE;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break launchFailed;
                                                        }
                                                    } catch (Throwable caught) {
                                                        // Non-Exception throwables are not logged; the flag
                                                        // is reset and the throwable rethrown.
                                                        thrown = caught;
                                                        ((MsgrQuicksnapArchiveGridFragment) capturedSecond).launchingRecap = false;
                                                        throw thrown;
                                                    }
                                                    // Reached only when the fragment was not added.
                                                    fragment.launchingRecap = false;
                                                    return unit;
                                                }
                                                if (state != 1) {
                                                    throw KotlinSupport.illegalResumeState();
                                                }
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break launchFailed;
                                                    }
                                                } catch (Throwable caught) {
                                                    thrown = caught;
                                                    ((MsgrQuicksnapArchiveGridFragment) capturedSecond).launchingRecap = false;
                                                    throw thrown;
                                                }
                                            }
                                            try {
                                                try {
                                                    // The launch result goes to onRecapLaunched; an
                                                    // Exception there is logged like a launch failure.
                                                    LaunchResult launchResult = (LaunchResult) outcome;
                                                    MsgrQuicksnapArchiveGridFragment.onRecapLaunched((MsgrQuicksnapArchiveGridFragment) capturedSecond,
                                                            launchResult);
                                                    break finished;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                            } catch (Throwable caught) {
                                                thrown = caught;
                                                ((MsgrQuicksnapArchiveGridFragment) capturedSecond).launchingRecap = false;
                                                throw thrown;
                                            }
                                        }
                                        // An Exception from logging, launching or handling the
                                        // result is logged here, and the flag is reset on leaving
                                        // the finished block. Because CancellationException is an
                                        // Exception, a cancelled launch is logged the same way.
                                        try {
                                            Logger4.warn("MsgrQuicksnapArchiveFragment",
                                                    "Failed to launch monthly memory recap", error);
                                            break finished;
                                        } catch (Throwable caught) {
                                            thrown = caught;
                                        }
                                        ((MsgrQuicksnapArchiveGridFragment) capturedSecond).launchingRecap = false;
                                        throw thrown;
                                    }
                                    ((MsgrQuicksnapArchiveGridFragment) capturedSecond).launchingRecap = false;
                                    break returnUnit;
                                }
                                // Applies one archive update to the grid fragment's perf logging
                                // and scroll tracking. A loaded page updates perf annotations, the
                                // recap tracker count, the end-of-logging markers and the scroll
                                // session. A failed load ends perf logging with a failure and logs
                                // an error event. Loading does nothing, and any other state
                                // throws.
                                case 41: {
                                    ArchiveUpdate update = (ArchiveUpdate) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    ArchiveState archiveState = update.state;
                                    if (archiveState instanceof ArchiveLoaded) {
                                        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                        // Recaps count only when the fragment shows them, and the
                                        // highlight only when it shows highlights; both feed
                                        // hasContent below.
                                        List recaps = fragment.showRecaps ? ((ArchivePage) ((ArchiveLoaded) archiveState).data).recaps : EmptyLists.EMPTY;
                                        Highlight highlight = update.highlight;
                                        if (!fragment.showHighlight) {
                                            highlight = null;
                                        }
                                        ArchiveLoaded loaded = (ArchiveLoaded) archiveState;
                                        // The item count is annotated as text on every loaded
                                        // update, even when it has not changed.
                                        int size = ((ArchivePage) loaded.data).items.size();
                                        PerfMarker marker = (PerfMarker) LazyProvider4.get(fragment.perfMarker);
                                        String sizeText = String.valueOf(size);
                                        marker.annotate("archive_item_count", sizeText);
                                        // first_page_published is marked once per fragment, on the
                                        // first loaded page with at least one item.
                                        if (!fragment.firstPagePublished && size > 0) {
                                            fragment.firstPagePublished = true;
                                            ((PerfMarker) LazyProvider4.get(fragment.perfMarker)).point("first_page_published", sizeText);
                                        }
                                        RecapTracker tracker = (RecapTracker) LazyProvider4.get(((MsgrQuicksnapArchiveGridFragment) capturedSecond).recapTracker);
                                        ArchivePage page = (ArchivePage) loaded.data;
                                        List items = page.items;
                                        int itemCount = items.size();
                                        synchronized (tracker) {
                                            // The tracker count is updated and pushed only for a
                                            // grid surface and only when the item count changed,
                                            // under the tracker's lock.
                                            if (tracker.surfaces.contains(RecapSurface.GRID) && itemCount != tracker.count) {
                                                tracker.count = itemCount;
                                                RecapTracker.update(tracker);
                                            }
                                        }
                                        EmptyReason emptyReason = page.emptyReason;
                                        // An empty page with a reason ends perf logging once and
                                        // records the reason; loggingEnded stops later updates
                                        // from ending it again.
                                        if (emptyReason != null) {
                                            MsgrQuicksnapArchiveGridFragment gridFragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                            if (!gridFragment.loggingEnded) {
                                                gridFragment.loggingEnded = true;
                                                ((PerfMarker) LazyProvider4.get(gridFragment.perfMarker))
                                                        .annotate("end_reason_detail", "empty_archive");
                                                ((PerfMarker) LazyProvider4.get(gridFragment.perfMarker))
                                                        .annotate("empty_reason", emptyReason.loggingValue);
                                                ((PerfMarker) LazyProvider4.get(gridFragment.perfMarker)).end();
                                            }
                                        }
                                        MsgrQuicksnapArchiveGridFragment gridFragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                        processingCheck: {
                                            // If logging is still open and the page has items, it
                                            // ends with processing_only when every item's media
                                            // uri is blank. The loop stops at the first non-blank
                                            // uri and leaves logging open. For example, [blank,
                                            // blank] ends it and [blank, "a"] does not.
                                            if (!gridFragment.loggingEnded && !items.isEmpty()) {
                                                allProcessing: {
                                                    if (!(items instanceof Collection) || !items.isEmpty()) {
                                                        Iterator iterator = items.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break allProcessing;
                                                            }
                                                        } while (StringUtils.isBlank(ItemAccess.nextArchiveItem(iterator).media.uri));
                                                        break processingCheck;
                                                    }
                                                }
                                                gridFragment.loggingEnded = true;
                                                ((PerfMarker) LazyProvider4.get(gridFragment.perfMarker))
                                                        .annotate("end_reason_detail", "processing_only");
                                                ((PerfMarker) LazyProvider4.get(gridFragment.perfMarker)).end();
                                            }
                                        }
                                        ScrollTracker scrollTracker = ((MsgrQuicksnapArchiveGridFragment) capturedSecond).scrollTracker;
                                        boolean empty = recaps.isEmpty();
                                        // hasContent is 1 when there are recaps or a highlight,
                                        // and 0 only when both are absent.
                                        int hasContent;
                                        if (empty) {
                                            hasContent = 0;
                                            if (highlight != null) {
                                                hasContent = 1;
                                            }
                                        } else {
                                            hasContent = 1;
                                        }
                                        RecyclerView view = ((MsgrQuicksnapArchiveGridFragment) capturedSecond).recyclerHolder.get();
                                        // atTop is 1 when there is no view or ViewChecks.canScroll
                                        // is false for it, and 0 otherwise.
                                        int atTop = (view != null && ViewChecks.canScroll(view) ? 1 : 0) ^ 1;
                                        // Without recaps or a highlight, the scroll tracker is
                                        // reset to inactive with no sessions, so the next content
                                        // starts fresh.
                                        if (hasContent == 0) {
                                            scrollTracker.active = false;
                                            scrollTracker.lastSession = null;
                                            scrollTracker.pending = null;
                                            break returnUnit;
                                        }
                                        // A new session starts only on the step from inactive to
                                        // active while atTop is 1: counter goes up by one and
                                        // becomes lastSession, for example from 4 to 5. While the
                                        // tracker is already active, no new session is counted.
                                        if (!scrollTracker.active && atTop != 0) {
                                            scrollTracker.lastSession = scrollTracker.counter += 1L;
                                        }
                                        scrollTracker.active = true;
                                        break returnUnit;
                                    }
                                    // A failed load ends perf logging once with a failure tag,
                                    // then logs the error state event with no owner id.
                                    if (archiveState instanceof ArchiveFailed) {
                                        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                        if (!fragment.loggingEnded) {
                                            fragment.loggingEnded = true;
                                            ((PerfMarker) LazyProvider4.get(fragment.perfMarker)).fail("archive_first_load_failed");
                                        }
                                        Lazies.ensure(((MsgrQuicksnapArchiveGridFragment) capturedSecond).loggerProvider);
                                        MsgrQuicksnapArchiveGridFragment gridFragment = (MsgrQuicksnapArchiveGridFragment) capturedSecond;
                                        FbUserSession session = gridFragment.session;
                                        String sessionId = MsgrQuicksnapArchiveGridFragment.viewModelOf(gridFragment).sessionId;
                                        ArchiveLogContext logContext = ArchiveLogContext.create(((MsgrQuicksnapArchiveGridFragment) capturedSecond).entryPoint, null,
                                                session, sessionId);
                                        QuicksnapLogger.logEvent(null, null, LogSurface.QUICKSNAP_ARCHIVE,
                                                LogAction.QUICKSNAP_ARCHIVE_ERROR_STATE, LogContainer.QUICKSNAP_ARCHIVE, session,
                                                logContext);
                                        break returnUnit;
                                    }
                                    // Loading needs no work; any other state type throws.
                                    if (!(archiveState instanceof ArchiveLoading)) {
                                        throw KotlinSupport.noWhenBranchMatched();
                                    }
                                    break returnUnit;
                                }
                                // Runs the archive action in capturedFirst under
                                // DelayHelper2.withTimeout with 60000 ms (60 s). A timeout calls
                                // ResultOps.onActionFinished without logging. Any other Exception
                                // is first logged with its message and then also calls it. A
                                // cancellation is rethrown.
                                case 42: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    timedOut: {
                                        Exception error;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw KotlinSupport.illegalResumeState();
                                            }
                                            try {
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                        break returnUnit;
                                                    } catch (ActionTimeout caught) {
                                                        break timedOut;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        } else {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            try {
                                                try {
                                                    try {
                                                        Function1 action = (Function1) capturedFirst;
                                                        IndexedBlock block = new IndexedBlock(action, null, 102);
                                                        label = 1;
                                                        // On success neither finishing branch runs, so
                                                        // onActionFinished is called only after a timeout or
                                                        // a failure.
                                                        if (DelayHelper2.withTimeout(this, block, 60000L) == suspended) {
                                                            return suspended;
                                                        }
                                                        break returnUnit;
                                                    } catch (ActionTimeout caught) {
                                                        break timedOut;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break rethrowCancellation;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        }
                                        // Only the message of the error is logged, through
                                        // CommonFactory.messageOf, and not the throwable itself.
                                        Logger4.warnFormat("MsgrQuicksnapArchiveGridViewModel", "Archive action failed: %s",
                                                CommonFactory.messageOf(error));
                                        ResultOps.onActionFinished(capturedSecond);
                                        break returnUnit;
                                    }
                                    ResultOps.onActionFinished(capturedSecond);
                                    break returnUnit;
                                }
                                // Same as case 39, with the session taken from the grid view
                                // model's userSession.
                                case 43: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    Lazies.ensure(((MsgrQuicksnapArchiveGridViewModel) targetAfter(result, this)).configProvider);
                                    FbUserSession session = ((MsgrQuicksnapArchiveGridViewModel) capturedSecond).userSession;
                                    MsgrQuicksnapMarkDeletedUsecase usecase = new MsgrQuicksnapMarkDeletedUsecase(session);
                                    List items = (List) capturedFirst;
                                    label = 1;
                                    unitResult = usecase.invoke(items, this);
                                    break checkUnitResult;
                                }
                                // Prepares the recap video's file through the preview view model
                                // and waits for it.
                                case 44: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    MsgrQuicksnapRecapPreviewViewModel model = (MsgrQuicksnapRecapPreviewViewModel) targetAfter(result,
                                            this);
                                    File file = ((RecapVideo) capturedFirst).file;
                                    label = 1;
                                    unitResult = MsgrQuicksnapRecapPreviewViewModel.prepare(model, file, this);
                                    break checkUnitResult;
                                }
                                // Runs IndexedAction 124 for the argument and model, wrapped in
                                // WrappedBlock 41, on the model's ioContext through
                                // ContextSwitch.withContext, and returns that block's value.
                                case 45: {
                                    suspendedForValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        return result;
                                    }
                                    MsgrQuicksnapRecapPreviewViewModel model = (MsgrQuicksnapRecapPreviewViewModel) targetAfter(result,
                                            this);
                                    DispatcherRef ioContext = model.ioContext;
                                    IndexedAction action = IndexedAction.create(capturedFirst, model, 124);
                                    label = 1;
                                    // The block runs on the IO context while this body waits; its
                                    // value, or the suspended marker, goes out through
                                    // returnValue.
                                    valueResult = ContextSwitch.withContext(this, ioContext, new WrappedBlock(null, action, 41));
                                    break returnValue;
                                }
                                // Applies the Function1 in capturedFirst to the recap video file
                                // held in capturedSecond and returns its result, without
                                // suspending.
                                case 46: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return ((Function1) capturedFirst).invoke(((RecapVideo) capturedSecond).file);
                                }
                                // Preloads the listed emojis through the viewer fragment's
                                // resolver for its user session. An Exception from the call or its
                                // result is logged as a warning and the body still returns Unit,
                                // so a failed preload does not reach the caller. Because
                                // CancellationException is an Exception, a cancellation is logged
                                // the same way.
                                case 47: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Exception error;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break returnUnit;
                                        } catch (Exception caught) {
                                            error = caught;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        try {
                                            MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) capturedSecond;
                                            MsgrQuicksnapContentEmojiResolver resolver = fragment.emojiResolver;
                                            List emojis = (List) capturedFirst;
                                            FbUserSession session = fragment.userSession;
                                            label = 1;
                                            if (resolver.preload(session, emojis, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        } catch (Exception caught) {
                                            error = caught;
                                        }
                                    }
                                    Logger4.warn("MsgrQuicksnapViewerFragment", "content emoji preload failed", error);
                                    break returnUnit;
                                }
                                // Binds the viewer state to the host while the fragment's view is
                                // at least STARTED, by running StateBinder through
                                // repeatOnLifecycle on the view lifecycle.
                                case 48: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    LifecycleOwner viewLifecycleOwner = ((Fragment) targetAfter(result, this))
                                            .getViewLifecycleOwner();
                                    Lifecycle.State started = Lifecycle.State.STARTED;
                                    ViewerState viewerState = (ViewerState) capturedFirst;
                                    ViewerHost host = (ViewerHost) capturedSecond;
                                    StateBinder binder = new StateBinder(viewerState, host, null);
                                    label = 1;
                                    unitResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, started, binder, this);
                                    break checkUnitResult;
                                }
                                // After 8000 ms (8 s), logs event 138 only if the playback
                                // position still equals the value recorded in the LongRef,
                                // meaning playback did not move during the wait.
                                case 49: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        label = 1;
                                        // The tracker and the Ref.LongRef come from construction;
                                        // this body takes no argument, so only the delay separates
                                        // the recording from the comparison.
                                        if (DelayHelper.delay(this, 8000L) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // element is read only after the delay, so the comparison uses
                                    // whatever the box holds when the wait ends.
                                    if (ValueAccess.longValueOf(((PlaybackTracker) capturedFirst).position) == ((Ref.LongRef) capturedSecond).element) {
                                        EventLogger.log(((PlaybackTracker) capturedFirst).sink, 138);
                                    }
                                    break returnUnit;
                                }
                                // Renders the archive state passed as the argument with the target
                                // renderer; the false is passed as it stands.
                                case 50: {
                                    ArchiveState archiveState = (ArchiveState) capturedFirst;
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    ArchiveRenderer.render(archiveState, (ArchiveRenderer) targetAfter(result, this), false);
                                    break returnUnit;
                                }
                                // Forwards the flow held by the target's registry to the collector
                                // passed as the argument, through FlowForwarding.forward.
                                case 51: {
                                    ValueCollector collector = (ValueCollector) capturedFirst;
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    FlowSource source = (FlowSource) ((FlowRegistry) targetAfter(result, this)).holder.lazyFlow.getValue();
                                    // capturedFirst is cleared before suspending; the collector is
                                    // already held in the local and passed to forward.
                                    capturedFirst = null;
                                    label = 1;
                                    unitResult = FlowForwarding.forward(this, source, collector);
                                    break checkUnitResult;
                                }
                                // Fetches the audience lists: it builds the query request, fetches
                                // it through the reader on the fetcher's executor, then walks the
                                // response to an AudienceOptionPage. A failure result or missing
                                // data, viewer, quicksnap root or connection yields null, while
                                // missing edges or nodes yield a page with no options.
                                case 52: {
                                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Object response;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        // On resume the delivered result goes through
                                        // ResultUnwrap.unwrap, not throwOnFailure, and the
                                        // ResultFailure check below decides what counts as no
                                        // result.
                                        response = ResultUnwrap.unwrap(result, result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        GraphQlQueryParamSet params = QueryHelpers.newParamSet();
                                        Class<AudienceListQueryModel> modelClass = AudienceListQueryModel.class;
                                        AudienceListQueryShape shape = AudienceListQueryShape.INSTANCE;
                                        QueryRequest request = QueryHelpers.newRequest(params,
                                                new QueryDescriptor(modelClass, "FBQuicksnapAudienceListConsumptionQuery", null,
                                                "fbandroid", shape, 1747621512, 0, 4292526782L, 4292526782L, false,
                                                true));
                                        // Cache time and maximum staleness are set to
                                        // Long.MAX_VALUE and the retry count to 0 before the
                                        // fetch; requestType 2 is passed as it stands.
                                        request.cacheTtl = Long.MAX_VALUE;
                                        request.setMaxStaleness(Long.MAX_VALUE);
                                        request.setRetryCount(0);
                                        request.requestType = 2;
                                        MsgrQuicksnapGraphQLReader reader = (MsgrQuicksnapGraphQLReader) LazyProvider4.get(((AudienceListFetcher) capturedSecond).readerProvider);
                                        AudienceListFetcher fetcher = (AudienceListFetcher) capturedSecond;
                                        FbUserSession session = fetcher.session;
                                        Executor executor = fetcher.executor;
                                        // Nothing else is needed after the resume except the
                                        // fetcher in capturedSecond, so the first slot is cleared.
                                        capturedFirst = null;
                                        label = 1;
                                        response = reader.fetch(session, request, null, executor, this);
                                        if (response == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // A ResultFailure response is treated as no result, so the
                                    // body returns null.
                                    GraphQLResult graphResult = (GraphQLResult) (response instanceof ResultFailure ? null : response);
                                    if (graphResult != null) {
                                        AudienceListRoot root = (AudienceListRoot) graphResult.data;
                                        if (root != null) {
                                            AudienceViewer viewer = root.viewer();
                                            if (viewer != null) {
                                                QuicksnapRoot quicksnap = viewer.quicksnap();
                                                if (quicksnap != null) {
                                                    AudienceListConnection connection = quicksnap.audienceLists();
                                                    if (connection != null) {
                                                        AudienceListFetcher fetcher = (AudienceListFetcher) capturedSecond;
                                                        AudienceEdges edges = connection.edges();
                                                        List nodes;
                                                        // Missing edges or a null node list both become an
                                                        // empty list, which yields a page with no options
                                                        // and the connection's hasMore flag.
                                                        if (edges == null || (nodes = edges.nodes()) == null) {
                                                            nodes = EmptyLists.EMPTY;
                                                        }
                                                        ArrayList options = CommonFactory.newArrayList();
                                                        // Nodes whose list fragment maps to null are
                                                        // skipped, so the page can hold fewer options than
                                                        // there are nodes; three nodes with one unmapped
                                                        // give two options.
                                                        for (AudienceNode node : (List<AudienceNode>) nodes) {
                                                            // Lazies.ensure runs for each node, before that
                                                            // node's mapping.
                                                            Lazies.ensure(fetcher.mapperProvider);
                                                            MsgrQuicksnapAudienceList audienceList = AudienceListMapper.map(node.listFragment());
                                                            if (audienceList != null) {
                                                                options.add(AudienceOptions.fromList(audienceList));
                                                            }
                                                        }
                                                        boolean hasMore = connection.hasMore();
                                                        return new AudienceOptionPage(options, hasMore, false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any link from the result to the connection is
                                    // missing.
                                    return null;
                                }
                                // Fetches members for the ids in capturedFirst and returns them
                                // through ResultOps.toResult. Users from the page are indexed by
                                // id, and the output follows the requested id order. Ids with no
                                // user are left out.
                                case 53: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    Object response;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        response = ResultUnwrap.unwrap(result, result);
                                    } else {
                                        MsgrQuicksnapAudienceMemberRepository repository = (MsgrQuicksnapAudienceMemberRepository) targetAfter(result,
                                                this);
                                        GraphQlQueryParamSet params = QueryHelpers.newParamSet();
                                        List memberIds = (List) capturedFirst;
                                        // The requested ids go into the query as member_ids; the
                                        // same list orders the output below.
                                        params.putList("member_ids", memberIds);
                                        AudienceHelpers.applyConfig(params,
                                                MsgrQuicksnapAudienceMemberRepository.graphQlConfig((MsgrQuicksnapAudienceMemberRepository) capturedSecond));
                                        Class<MemberPageQueryModel> modelClass = MemberPageQueryModel.class;
                                        MemberPageShape shape = MemberPageShape.INSTANCE;
                                        PagedRequest request = QueryHelpers.newRequest(params,
                                                new QueryDescriptor(modelClass, "FBQuicksnapAudienceMemberPageQuery", null, "fbandroid",
                                                shape, -951140489, 0, 615950669L, 615950669L, false, true));
                                        AudienceSection section = AudienceSection.MEMBERS;
                                        label = 1;
                                        // The page is fetched for the MEMBERS section; on resume
                                        // the delivered result goes through ResultUnwrap.unwrap.
                                        response = repository.fetchPage(request, section, this);
                                        if (response == suspended) {
                                            return suspended;
                                        }
                                    }
                                    List memberIds = (List) capturedFirst;
                                    // A ResultFailure response skips the mapping and is passed to
                                    // toResult as it is.
                                    if (!(response instanceof ResultFailure)) {
                                        MemberPage page = (MemberPage) response;
                                        AbstractCollection edges = page.members();
                                        // Edges without a user are skipped before indexing.
                                        ArrayList users = CommonFactory.newArrayList();
                                        for (MemberEdge edge : (AbstractCollection<MemberEdge>) edges) {
                                            AudienceUser user = edge.user();
                                            if (user != null) {
                                                users.add(user);
                                            }
                                        }
                                        AbstractMap usersById = KotlinSupport.newHashMapWithCapacity(ListCopier2.mapCapacity(users));
                                        Iterator iterator = users.iterator();
                                        while (iterator.hasNext()) {
                                            Object user = iterator.next();
                                            // When two users share an id, the later one replaces
                                            // the earlier in the map.
                                            usersById.put(((AudienceUser) user).getId(), user);
                                        }
                                        ArrayList members = CommonFactory.newArrayList();
                                        // From here the returned value is the members list rather
                                        // than the page.
                                        response = members;
                                        // Order and duplicates follow memberIds. For ids [b, a]
                                        // with only a returned, the list holds just a, and an id
                                        // listed twice is added twice.
                                        for (String memberId : (List<String>) memberIds) {
                                            AudienceUser user = (AudienceUser) usersById.get(memberId);
                                            String pictureUri = null;
                                            if (user != null) {
                                                String name = user.getName();
                                                ProfilePicture picture = user.profilePicture();
                                                // pictureUri stays null when the user has no profile
                                                // picture.
                                                if (picture != null) {
                                                    pictureUri = picture.getUri();
                                                }
                                                AudienceHelpers.addMember(memberId, name, pictureUri, user.isVerified(), members);
                                            }
                                        }
                                    }
                                    return ResultOps.toResult(response);
                                }
                                // Records an audience selection as pending unless it is already in
                                // effect. Otherwise the pending entry for its key is replaced by
                                // one with the next sequence number and the current time, a
                                // refresh is requested, and a loaded options state is set again
                                // through SelectionStore.withPage.
                                case 54: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    MsgrQuicksnapAudienceOptionRepository repository = (MsgrQuicksnapAudienceOptionRepository) targetAfter(result,
                                            this);
                                    SelectionStore store = repository.selectionStore;
                                    AudienceSelection selection = (AudienceSelection) capturedFirst;
                                    // The sequence is one above the counter's current value; the
                                    // counter itself is not advanced here.
                                    int sequence = repository.counters.selectionCounter.get() + 1;
                                    boolean isOption = selection instanceof OptionSelection;
                                    Object match = null;
                                    if (isOption) {
                                        MsgrQuicksnapAudienceOption option = ((OptionSelection) selection).option;
                                        if (option != null) {
                                            PendingSelections pendingSelections = store.pending;
                                            String optionId = option.id;
                                            // An option that already has a pending entry skips the
                                            // check and is recorded again, replacing that entry.
                                            if (!pendingSelections.byKey.containsKey(optionId)) {
                                                Object current = store.state.getValue();
                                                if (current instanceof OptionsLoaded) {
                                                    OptionsLoaded loaded = (OptionsLoaded) current;
                                                    if (loaded != null) {
                                                        AudienceOptionPage page = loaded.page;
                                                        if (page != null) {
                                                            List options = page.options;
                                                            if (options != null) {
                                                                // Takes the first loaded option with the same id;
                                                                // later duplicates are ignored.
                                                                for (Object candidate : options) {
                                                                    if (optionId.equals(((MsgrQuicksnapAudienceOption) candidate).id)) {
                                                                        match = candidate;
                                                                        break;
                                                                    }
                                                                }
                                                                MsgrQuicksnapAudienceOption matched = (MsgrQuicksnapAudienceOption) match;
                                                                // Local options, and options missing from the loaded
                                                                // page, skip the check and are recorded.
                                                                if (matched != null && !OptionChecks.isLocal(matched)) {
                                                                    OptionState optionState = (OptionState) MutableStateHolder.snapshotOf(((AudienceSnapshotStore) LazyProvider4.get(store.snapshotProvider)).optionStates)
                                                                            .get(ItemAccess.keyOf(matched));
                                                                    // Only an existing, non-pending option state counts
                                                                    // as settled; a pending or missing state means the
                                                                    // selection is recorded.
                                                                    if (optionState != null && !optionState.pending) {
                                                                        MsgrQuicksnapAudienceOption applied = OptionStates.apply(matched,
                                                                                optionState, null);
                                                                        // The selection is treated as already applied when
                                                                        // the settled option equals it directly or after
                                                                        // OptionChecks.normalized on both, and the body then
                                                                        // returns without recording.
                                                                        if (applied.equals(option) || OptionChecks.normalized(applied)
                                                                                .equals(OptionChecks.normalized(option))) {
                                                                            break returnUnit;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    PendingSelections pending = store.pending;
                                    // The pending entry takes its time from the store's clock
                                    // through DeviceClock.now.
                                    long now = DeviceClock.now(store.clock).timestamp;
                                    AbstractMap byKey = pending.byKey;
                                    String key = selection.key();
                                    // Removing the key before putting it leaves one entry per key,
                                    // holding the newest selection.
                                    byKey.remove(key);
                                    PendingSelection entry = new PendingSelection();
                                    entry.selection = selection;
                                    entry.sequence = sequence;
                                    entry.time = now;
                                    byKey.put(key, entry);
                                    ((Refresher) LazyProvider4.get(store.refresherProvider)).refresh();
                                    // After the refresh request, only a loaded options state is
                                    // rebuilt; other states are left as they are.
                                    MutableStateHolder optionsState = store.state;
                                    Object value = optionsState.getValue();
                                    if (value instanceof OptionsLoaded) {
                                        OptionsLoaded loaded = (OptionsLoaded) value;
                                        if (loaded != null) {
                                            optionsState.setValue(SelectionStore.withPage(loaded, loaded.page, store));
                                        }
                                    }
                                    break returnUnit;
                                }
                                // Adds the item to the displayed set. Only when the item was new
                                // and is now the only one does the batcher reset pendingCount and
                                // schedule. For example, adding A to an empty set schedules, while
                                // adding B next, or A again, does not.
                                case 55: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    DisplayBatcher batcher = ((MsgrQuicksnapAudienceOptionRepository) targetAfter(result, this)).displayBatcher;
                                    Object item = capturedFirst;
                                    AbstractCollection displayed = batcher.displayed;
                                    if (displayed.add(item) && displayed.size() <= 1) {
                                        batcher.pendingCount = 0;
                                        DisplayBatcher.schedule(batcher);
                                    }
                                    break returnUnit;
                                }
                                // Removes the item from the displayed set and flushes once the set
                                // has just become empty; removing an item that was not there does
                                // nothing.
                                case 56: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    DisplayBatcher batcher = ((MsgrQuicksnapAudienceOptionRepository) targetAfter(result, this)).displayBatcher;
                                    Object item = capturedFirst;
                                    AbstractCollection displayed = batcher.displayed;
                                    if (displayed.remove(item) && displayed.isEmpty()) {
                                        batcher.flush();
                                    }
                                    break returnUnit;
                                }
                                // Requests an existence check for the list unless it is already
                                // confirmed.
                                case 57: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    MsgrQuicksnapListExistenceChecks checks = AudienceSnapshotStore.existenceChecks((AudienceSnapshotStore) targetAfter(result, this));
                                    ListRef list = (ListRef) capturedFirst;
                                    AbstractMap confirmed = checks.confirmed;
                                    String listId = list.id;
                                    if (!confirmed.containsKey(listId)) {
                                        AbstractMap pending = checks.pending;
                                        Object entry = pending.get(listId);
                                        // A pending entry is created the first time a list id is
                                        // seen and reused afterwards.
                                        if (entry == null) {
                                            entry = new PendingCheck(list, null);
                                            pending.put(listId, entry);
                                        }
                                        PendingCheck check = (PendingCheck) entry;
                                        int now = AudienceHelpers.currentTime(checks.clock);
                                        int status = check.status.intValue();
                                        // An entry with status 3, or with status 2 once the
                                        // current time is past checkedAt, is reset to PENDING; any
                                        // other status is left as it is.
                                        if (status == 3 || status == 2 && now > check.checkedAt) {
                                            check.status = StatusValues.PENDING;
                                        }
                                        // check() runs for every list that is not confirmed,
                                        // whatever its status.
                                        checks.check();
                                    }
                                    break returnUnit;
                                }
                                // Applies one audience option change to the snapshot store. It
                                // builds a new OptionState and ChangeInfo, merges members when
                                // there is a member list to work from, records them under the
                                // change id, stores the new option state, persists it when asked,
                                // and syncs when the gate is on.
                                case 58: {
                                    if (label != 0) {
                                        throw KotlinSupport.illegalResumeState();
                                    }
                                    Object optionsValue = ((AudienceSnapshotStore) targetAfter(result, this)).optionsState.getValue();
                                    boolean ready = optionsValue instanceof OptionsReady;
                                    List members = null;
                                    OptionsReady readyState;
                                    if (ready) {
                                        readyState = (OptionsReady) optionsValue;
                                        if (readyState != null) {
                                            AudienceOptionPage page = readyState.page;
                                            if (page != null) {
                                                List options = page.options;
                                                if (options != null) {
                                                    OptionChange change = (OptionChange) capturedFirst;
                                                    Iterator iterator = options.iterator();
                                                    Object found;
                                                    // Finds the first option in a ready page whose key
                                                    // equals the change key. members is that option's
                                                    // audiences, and stays null when options are not
                                                    // ready or no option matches.
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            found = null;
                                                            break;
                                                        }
                                                        found = iterator.next();
                                                    } while (!ItemAccess.keyOf((MsgrQuicksnapAudienceOption) found)
                                                            .equals(change.key));
                                                    MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption) found;
                                                    if (option != null) {
                                                        members = option.audiences;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        readyState = null;
                                    }
                                    boolean cleared = ((OptionChange) capturedFirst).clearAll;
                                    int hadOptions = 0;
                                    boolean enabled;
                                    // enabled is true for a clear-all change; otherwise it copies
                                    // the previous state's flag, and is false when there was no
                                    // previous state.
                                    if (!cleared) {
                                        OptionState previous = (OptionState) MutableStateHolder.snapshotOf(((AudienceSnapshotStore) capturedSecond).optionStates).get(((OptionChange) capturedFirst).key);
                                        if (previous == null || !previous.enabled) {
                                            enabled = false;
                                        } else {
                                            enabled = true;
                                        }
                                    } else {
                                        enabled = true;
                                    }
                                    OptionChange change = (OptionChange) capturedFirst;
                                    MsgrQuicksnapAudienceKey key = change.key;
                                    boolean persisted = change.persist;
                                    boolean pending = change.pendingFlag;
                                    AudienceSnapshotStore store = (AudienceSnapshotStore) capturedSecond;
                                    // Each change gets the next id from the store's counter; that
                                    // id is the key under which its members are recorded.
                                    long changeId = store.changeCounter += 1L;
                                    MsgrQuicksnapDeviceTime time = DeviceClock.now(store.clock);
                                    OptionChange current = (OptionChange) capturedFirst;
                                    Integer position = current.position;
                                    String source = current.source;
                                    String origin = current.origin;
                                    ChangeInfo info = new ChangeInfo();
                                    info.id = changeId;
                                    info.time = time;
                                    info.position = position;
                                    info.source = source;
                                    info.origin = origin;
                                    // The new OptionState carries the change's key, persist and
                                    // pending flags, the enabled value worked out above, and the
                                    // ChangeInfo.
                                    OptionState optionState = new OptionState();
                                    optionState.key = key;
                                    optionState.persisted = persisted;
                                    optionState.enabled = enabled;
                                    optionState.pending = pending;
                                    optionState.change = info;
                                    AudienceState audienceState = (AudienceState) ((AudienceSnapshotStore) capturedSecond).audienceState.getValue();
                                    OptionChange latest = (OptionChange) capturedFirst;
                                    // A clear-all change starts from an empty member list, so the
                                    // merge below runs even when no option matched.
                                    if (latest.clearAll) {
                                        members = EmptyLists.EMPTY;
                                    }
                                    // hadOptions records only whether the options state was ready,
                                    // not whether an option matched.
                                    if (readyState != null) {
                                        hadOptions = 1;
                                    }
                                    // The merge runs when there is a member list or resetMembers
                                    // is set. resetMembers starts from an empty base even when
                                    // members exist.
                                    if (members != null || latest.resetMembers) {
                                        List baseMembers;
                                        if (!latest.resetMembers && members != null) {
                                            baseMembers = members;
                                        } else {
                                            baseMembers = EmptyLists.EMPTY;
                                        }
                                        long[] added = latest.addedIds;
                                        int addedCount = added.length;
                                        int capacity = HashSizing.capacityFor(addedCount);
                                        AbstractCollection addedSet = new HashSet<>(capacity);
                                        for (int index = 0; index < addedCount; index++) {
                                            SupportCalls.addLong(addedSet, added[index]);
                                        }
                                        long[] removedCandidates = latest.removedIds;
                                        ArrayList removedList = CommonFactory.newArrayList();
                                        // Ids that are both added and removed count as added: for
                                        // added [3] and removed [3, 4], removed ends as [4].
                                        for (long id : removedCandidates) {
                                            if (!addedSet.contains(id)) {
                                                SupportCalls.addLong(removedList, id);
                                            }
                                        }
                                        long[] removed = ListUtils.toLongArray(removedList);
                                        long[] existing = latest.existingIds;
                                        int existingCount = existing.length;
                                        // allIds is the existing ids followed by the added ones:
                                        // existing [1, 2] and added [3] give [1, 2, 3].
                                        long[] allIds = Arrays.copyOf(existing, existingCount + addedCount);
                                        System.arraycopy(added, 0, allIds, existingCount, addedCount);
                                        MemberStates memberStates = audienceState.memberStates;
                                        ConcurrentHashMap states = memberStates.states;
                                        // The members previously recorded under the change key are
                                        // the source of carried below; none recorded means an
                                        // empty list.
                                        List previousMembers = (List) memberStates.membersByKey.get(latest.key);
                                        if (previousMembers == null) {
                                            previousMembers = EmptyLists.EMPTY;
                                        }
                                        AbstractCollection selectedIds = CommonFactory.newHashSet();
                                        int allCount = allIds.length;
                                        int overlap = 0;
                                        // selectedIds is passed to AudienceHelpers.addAt together
                                        // with allIds and the index, and the call's return value
                                        // is the next index, so all of the loop's work is in that
                                        // call.
                                        for (int index = 0; index < allCount; index = AudienceHelpers.addAt(selectedIds, allIds, index)) {}
                                        // baseById indexes the base members through
                                        // AudienceHelpers.putNext, and is used below both for
                                        // newMembers and to test which previous members are still
                                        // in the base.
                                        AbstractMap baseById = KotlinSupport.newHashMapWithCapacity(ListCopier2.mapCapacity(baseMembers));
                                        Iterator iterator = baseMembers.iterator();
                                        while (iterator.hasNext()) {
                                            AudienceHelpers.putNext(baseById, iterator);
                                        }
                                        // newMembers comes from the removed ids, filtered by
                                        // NotNullPredicate and mapped by IndexedMapper 25 over the
                                        // member states and baseById.
                                        SequenceSource removedSequence = SequenceOps.create(ListUtils.asIterable(LongArrays.asList(removed)), 3);
                                        TransformedSequence nonNull = SequenceOps.filter(NotNullPredicate.INSTANCE, removedSequence);
                                        IndexedMapper mapper = IndexedMapper.create(states, baseById, 25);
                                        List newMembers = SequenceOps.toList(new TransformedSequence(mapper, nonNull));
                                        ArrayList kept = CommonFactory.newArrayList();
                                        // kept holds the base members that are not in selectedIds
                                        // and whose numeric id is not among removed; an id for
                                        // which LongParser.toLongOrNull gives null is kept.
                                        for (Object member : baseMembers) {
                                            String memberId = ((MsgrQuicksnapAudience) member).id;
                                            if (!selectedIds.contains(memberId)) {
                                                Number numericId = LongParser.toLongOrNull(memberId);
                                                if (numericId != null && LongArrays.contains(removed, numericId.longValue())) {
                                                    continue;
                                                }
                                                kept.add(member);
                                            }
                                        }
                                        // Each kept member is passed through
                                        // OptionStates.withState with the member states map, in
                                        // kept order.
                                        AbstractCollection keptWithState = ListCopier2.arrayListFor(kept);
                                        Iterator keptIterator = kept.iterator();
                                        while (keptIterator.hasNext()) {
                                            keptWithState.add(OptionStates.withState(ItemAccess.nextAudience(keptIterator), states));
                                        }
                                        // carried holds the previous members that are neither in
                                        // the base, nor selected, nor removed, in their previous
                                        // order.
                                        AbstractCollection carried = CommonFactory.newArrayList();
                                        for (Object member : previousMembers) {
                                            String memberId = ((MsgrQuicksnapAudience) member).id;
                                            if (!baseById.containsKey(memberId) && !selectedIds.contains(memberId)) {
                                                Number numericId = LongParser.toLongOrNull(memberId);
                                                if (numericId != null && LongArrays.contains(removed, numericId.longValue())) {
                                                    continue;
                                                }
                                                carried.add(member);
                                            }
                                        }
                                        if (!(baseMembers instanceof Collection) || !baseMembers.isEmpty()) {
                                            Iterator baseIterator = baseMembers.iterator();
                                            while (baseIterator.hasNext()) {
                                                // overlap counts the base members whose id is
                                                // selected; if the counter wraps below zero, the
                                                // check throws through Overflow.throwCountOverflow.
                                                if (selectedIds.contains(ItemAccess.nextAudience(baseIterator).id) && ++overlap < 0) {
                                                    Overflow.throwCountOverflow();
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                            }
                                        }
                                        // The merged list is carried cut by ListUtils.take to
                                        // overlap entries, then keptWithState, then newMembers,
                                        // and the whole is passed to ListUtils.take with 3 before
                                        // being stored under the change id.
                                        List merged = ListUtils.take(ListUtils.plus(ListUtils.take(carried, overlap),
                                                ListUtils.plus(keptWithState, newMembers)), 3);
                                        Map membersByChange = audienceState.membersByChange;
                                        audienceState.membersByChange = MapOps.plus(optionState.change.id, merged, membersByChange);
                                    }
                                    // With options ready, a refresh is scheduled at the current
                                    // time when no member list was found or when
                                    // AudienceState.needsRefresh says one is needed.
                                    if (hadOptions != 0 && (members == null || AudienceState.needsRefresh(audienceState, optionState))) {
                                        audienceState.refreshAt(DeviceClock.now(audienceState.clock).timestamp);
                                    }
                                    // The new option state is added to a fresh map from
                                    // MapOps.plus over the current snapshot, which is then set as
                                    // the value.
                                    MutableStateHolder optionStates = ((AudienceSnapshotStore) capturedSecond).optionStates;
                                    Map stateMap = MutableStateHolder.snapshotOf(optionStates);
                                    optionStates.setValue(MapOps.plus(((OptionChange) capturedFirst).key, optionState, stateMap));
                                    ChangeStore changeStore = (ChangeStore) ((AudienceSnapshotStore) capturedSecond).changeStore.getValue();
                                    // changeMembers is null when no members were recorded for this
                                    // change id, which happens when the merge did not run.
                                    List changeMembers = (List) ((AudienceState) ((AudienceSnapshotStore) capturedSecond).audienceState.getValue()).membersByChange
                                            .get(CollectionFactory.boxLong(optionState.change.id));
                                    // Persisting requires a server key: optionState.key is cast to
                                    // MsgrQuicksnapAudienceKey.Server, and any other key type
                                    // fails the cast.
                                    if (optionState.persisted) {
                                        ChangeInfo changeInfo = optionState.change;
                                        SerializerRef[] serializers = StoredChange.SERIALIZERS;
                                        // savedAt is wall-clock time from
                                        // System.currentTimeMillis, while deviceTime keeps the
                                        // change's own time from the store's clock.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        String serverId = ((MsgrQuicksnapAudienceKey.Server) optionState.key).id;
                                        MsgrQuicksnapDeviceTime deviceTime = changeInfo.time;
                                        Integer changePosition = changeInfo.position;
                                        String changeSource = changeInfo.source;
                                        String changeOrigin = changeInfo.origin;
                                        StoredChange stored = new StoredChange();
                                        stored.savedAt = currentTimeMillis;
                                        stored.key = serverId;
                                        stored.deviceTime = deviceTime;
                                        stored.position = changePosition;
                                        stored.source = changeSource;
                                        stored.origin = changeOrigin;
                                        stored.members = changeMembers;
                                        PrefsEditor2 editor = changeStore.prefs.edit();
                                        // The stored change is encoded with StoredChangeSerializer
                                        // through JsonCodec.DEFAULT and written under the change
                                        // store's key.
                                        editor.putString(changeStore.key, JsonCodec.DEFAULT.encode(stored, StoredChangeSerializer.INSTANCE));
                                        editor.commitImmediately();
                                        // lastTime is set to the change's device time only after
                                        // the commit call.
                                        changeStore.lastTime = deviceTime;
                                    }
                                    // With the gate on, the store syncs in its own scope after
                                    // every change, persisted or not.
                                    if (((AudienceSnapshotStore) capturedSecond).gate.isEnabled()) {
                                        AudienceSnapshotStore snapshotStore = (AudienceSnapshotStore) capturedSecond;
                                        AudienceSnapshotStore.sync(snapshotStore.scope, snapshotStore);
                                    }
                                    break returnUnit;
                                }
                                // Runs the existence fetch for a batch of pending checks and
                                // applies the statuses it returns. onChanged fires if any entry
                                // was applied.
                                case 59: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        MsgrQuicksnapListExistenceChecks checks = (MsgrQuicksnapListExistenceChecks) targetAfter(result,
                                                this);
                                        // The entries are read again after the resume from
                                        // capturedFirst, so the same list is used for the fetch
                                        // and for applying the results.
                                        List entries = (List) capturedFirst;
                                        ArrayList lists = ListCopier2.arrayListFor(entries);
                                        for (PendingCheck entry : (List<PendingCheck>) entries) {
                                            lists.add(entry.list);
                                        }
                                        label = 1;
                                        outcome = MsgrQuicksnapListExistenceChecks.fetch(checks, lists, this);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    Map statuses = (Map) outcome;
                                    List entries = (List) capturedFirst;
                                    MsgrQuicksnapListExistenceChecks checks = (MsgrQuicksnapListExistenceChecks) capturedSecond;
                                    ArrayList stillPending = CommonFactory.newArrayList();
                                    for (Object entry : entries) {
                                        PendingCheck check = (PendingCheck) entry;
                                        // The comparison is identity (==), not equals, so this
                                        // entry is skipped as stale if a different PendingCheck is
                                        // now stored for its list id.
                                        if (checks.pending.get(check.list.id) == check) {
                                            stillPending.add(entry);
                                        }
                                    }
                                    MsgrQuicksnapListExistenceChecks owner = (MsgrQuicksnapListExistenceChecks) capturedSecond;
                                    for (PendingCheck check : (ArrayList<PendingCheck>) stillPending) {
                                        ListStatus status;
                                        // A null statuses map gives every entry a null status.
                                        if (statuses != null) {
                                            status = (ListStatus) statuses.get(check.list.id);
                                        } else {
                                            status = null;
                                        }
                                        ListRef list = check.list;
                                        String listId = list.id;
                                        // A missing status, or an ordinal of -1, marks the check
                                        // ERRORED; ordinal 0 marks it RESOLVED with checkedAt set
                                        // to the current time.
                                        if (status != null) {
                                            int ordinal = status.ordinal();
                                            if (ordinal != -1) {
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        if (ordinal != 2) {
                                                            throw KotlinSupport.noWhenBranchMatched();
                                                        }
                                                        // Ordinals 1 and 2 remove the list from pending.
                                                        // Ordinal 2 then records lastStatus.
                                                        owner.pending.remove(listId);
                                                    } else {
                                                        owner.pending.remove(listId);
                                                        ListType type = list.type;
                                                        // After ordinal 1, a close friends list records
                                                        // lastStatus. A custom list is added to confirmed,
                                                        // and customListCount rises only when the list was
                                                        // not confirmed before. Other list types just leave
                                                        // pending.
                                                        if (type != ListType.CLOSE_FRIENDS) {
                                                            if (type == ListType.CUSTOM_LIST && owner.confirmed.put(listId,
                                                                    owner.clock.invoke()) == null) {
                                                                owner.customListCount++;
                                                            }
                                                            continue;
                                                        }
                                                    }
                                                    owner.lastStatus = status;
                                                    continue;
                                                }
                                                check.status = StatusValues.RESOLVED;
                                                check.checkedAt = AudienceHelpers.currentTime(owner.clock);
                                                continue;
                                            }
                                        }
                                        check.status = StatusValues.ERRORED;
                                    }
                                    // onChanged runs once per batch, and only when at least one
                                    // entry was still current.
                                    if (!stillPending.isEmpty()) {
                                        ((MsgrQuicksnapListExistenceChecks) capturedSecond).onChanged.invoke();
                                    }
                                    break returnUnit;
                                }
                                // Runs IndexedLaunchBlock 4 for capturedSecond through
                                // repeatOnLifecycle at STARTED on the owner in capturedFirst.
                                case 60: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    LifecycleOwner owner = (LifecycleOwner) capturedFirst;
                                    Lifecycle.State started = Lifecycle.State.STARTED;
                                    IndexedLaunchBlock block = IndexedLaunchBlock.create(capturedSecond, null, 4);
                                    label = 1;
                                    unitResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, started, block, this);
                                    break checkUnitResult;
                                }
                                // Collects the flow in capturedFirst into an IndexedCollector with
                                // index 53 for capturedSecond. Unlike cases 5 and 8, the field is
                                // not cleared.
                                case 61: {
                                    suspendedForUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break returnUnit;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    FlowSource source = (FlowSource) capturedFirst;
                                    IndexedCollector collector = IndexedCollector.of(capturedSecond, 53);
                                    label = 1;
                                    unitResult = source.collect(collector, this);
                                    break checkUnitResult;
                                }
                                // Loads a list title on the repository's ioContext through
                                // RepositoryBlock 17 and stores it in the model's titles under the
                                // list id.
                                case 62: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        MsgrQuicksnapAudienceOptionRepository repository = ((AudienceDialModel) targetAfter(result, this)).repository;
                                        String listId = ((ListRef) capturedFirst).id;
                                        label = 1;
                                        // The block runs on the repository's IO context while this
                                        // body waits for the title.
                                        outcome = ContextSwitch.withContext(this, repository.ioContext, new RepositoryBlock(repository, listId, null, 17));
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    String title = (String) outcome;
                                    // A null title leaves the map unchanged, so an earlier title
                                    // for the list stays.
                                    if (title != null) {
                                        ((AudienceDialModel) capturedSecond).titles.put(((ListRef) capturedFirst).id, title);
                                    }
                                    break returnUnit;
                                }
                                // Case 63 and any unlisted index: runs IndexedLaunchBlock 10 for
                                // the frame on the frame's context, then applies the FrameResult
                                // back to the same frame.
                                default: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = label;
                                    MsgrQuicksnapSavedPageFirstFrame frame;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw KotlinSupport.illegalResumeState();
                                        }
                                        // On resume the frame comes from capturedFirst, where it
                                        // was saved before the suspension.
                                        frame = (MsgrQuicksnapSavedPageFirstFrame) capturedFirst;
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        frame = (MsgrQuicksnapSavedPageFirstFrame) targetAfter(result, this);
                                        ContextRef context = frame.context;
                                        IndexedLaunchBlock block = IndexedLaunchBlock.create(frame, null, 10);
                                        // The frame is saved in capturedFirst before suspending
                                        // because the resumed call reads it from there, not
                                        // through targetAfter.
                                        capturedFirst = frame;
                                        label = 1;
                                        outcome = ContextSwitch.withContext(this, context, block);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    MsgrQuicksnapSavedPageFirstFrame.apply((FrameResult) outcome, frame);
                                    return Unit.INSTANCE;
                                }
                            }
                            // Shared failure path for cases 17, 29 and 30: their failure is logged
                            // with the tag and message they set, and the body then returns Unit.
                            Logger4.warn(logTag, logMessage, failure);
                            break returnUnit;
                        }
                        // Reached only from a body that caught a CancellationException and routed
                        // it here. Rethrowing keeps the cancellation in effect instead of ending
                        // the body normally.
                        throw cancellation;
                    }
                    if (unitResult == suspendedForUnit) {
                        return suspendedForUnit;
                    }
                }
                return Unit.INSTANCE;
            }
            if (valueResult == suspendedForValue) {
                return suspendedForValue;
            }
            return valueResult;
        } catch (Throwable thrown) {
            // The outer catch rethrows every throwable unchanged through sneakyThrow, so checked
            // exceptions from the calls above leave invokeSuspend without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
