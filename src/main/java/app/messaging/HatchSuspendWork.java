/*
 * Runs many unrelated suspend blocks through one coroutine class: the int kind picks the branch of
 * invokeSuspend that executes, and capture holds the object that branch works on. A caller can
 * start a block with launch, which pairs it with the main dispatcher. It can also hand an instance
 * to a flow, fetch or lifecycle helper that calls invoke, which runs a fresh copy from create
 * starting at label 0. Each branch is a small state machine: it sets label before a call that may
 * return COROUTINE_SUSPENDED, and on resumption reads label to skip finished steps and check the
 * resumed result. Some kinds are value tests used by other kinds, and some start further instances
 * of this class, so kind numbers must stay consistent across the whole switch.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapUploadStep;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;
import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HatchSuspendWork extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running block. It is 0 on first entry; each branch sets it to a step
     * number just before a call that may suspend. A value the branch does not expect ends in
     * StateErrors.resumeBeforeInvoke.
     */
    public int label;
    /**
     * Selects the branch of invokeSuspend and, in create, whether the invoke argument replaces
     * capture. It is fixed at construction and copied into every instance that create and
     * newInstance make.
     */
    public final int kind;
    /** Object the work operates on; some kinds receive it as the invoke argument instead. */
    public Object capture;

    /**
     * Builds an instance with no capture. Kinds 24, 53 and 59 are built this way inside
     * invokeSuspend; as value-test kinds they get their subject from the value passed to create.
     */
    public HatchSuspendWork(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    /**
     * Builds an instance bound to capture. Its argument order (capture, completion, kind) differs
     * from the other constructor. newInstance, launch, create and the kinds that start nested work
     * all go through it.
     */
    @NeverInline
    public HatchSuspendWork(Object capture, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Passes result to ResultUnwrapper2.throwOnFailure before handing back capture. A first-entry
     * branch can therefore check the incoming result and fetch its target in one call, and a
     * failed start never reaches the casts that follow.
     */
    public static Object unwrapResult(Object result, HatchSuspendWork work) {
        ResultUnwrapper2.throwOnFailure(result);
        return work.capture;
    }

    /**
     * Wraps target and id in a FlowCollectorWrapper and collects flow into it. label is set to 1
     * before collect, so a suspended collection resumes in the caller's label-1 branch. The
     * collect result is returned unchanged, and callers compare it with COROUTINE_SUSPENDED.
     */
    public static Object collectInto(Object target, HatchSuspendWork work, FlowSource flow, int id) {
        FlowCollectorWrapper wrapped = new FlowCollectorWrapper(target, id);
        work.label = 1;
        return flow.collect(wrapped, work);
    }

    /**
     * Factory used by create's default branch and by kinds 6 and 86 to start nested work on the
     * same capture with a different kind.
     */
    public static HatchSuspendWork newInstance(Object capture, Continuation creationContext, int kind) {
        return new HatchSuspendWork(capture, creationContext, kind);
    }

    /**
     * Starts a new block of the given kind in scope. The work is built with a null completion and
     * passed to CoroutineLauncher2.launch together with the main dispatcher, so its first steps
     * are meant to run on the main thread.
     */
    @NeverInline
    public static void launch(Object capture, CoroutineScope scope, int kind) {
        HatchSuspendWork work = new HatchSuspendWork(capture, null, kind);
        CoroutineLauncher2.launch(Dispatchers.getMain(), work, scope);
    }

    /**
     * Makes the copy that actually runs, so the instance handed out keeps label 0 and can be
     * invoked again. Example: invoking a kind-53 instance with ClosedStatus.INSTANCE yields a copy
     * whose capture is that status, and running it returns true. For any kind outside the six
     * listed below, value is ignored and this instance's capture is carried over.
     */
    @Override
    public final Continuation create(Object value, Continuation resultContinuation) {
        switch (kind) {
            case 19:
            case 20:
            case 24:
            case 50:
            case 53:
            case 59: {
                // these kinds take the emitted value as their captured object
                HatchSuspendWork work = new HatchSuspendWork(kind, resultContinuation);
                work.capture = value;
                return work;
            }
            default:
                return newInstance(capture, resultContinuation, kind);
        }
    }

    /**
     * Runs a fresh copy from create with Unit as its first result. p2 becomes the copy's
     * completion, so it must be a Continuation or the cast throws. The return is either the
     * block's value or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HatchSuspendWork) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Entry point for both the first run and every resumption. result is Unit on the first run;
     * after a suspension it is the value or failure of the call that suspended. Everything is
     * wrapped so that any Throwable leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Kotlin callees may throw checked exceptions that Java cannot declare here
        try {
            // Sentinel a suspending call returns when it has not finished. Each branch passes it
            // straight up so that its own caller suspends as well.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Most branches share one shape: on label 0 they take capture, set label, and make one
            // suspending call; on a later label they check the resumed result and finish. Branches
            // that collect a flow and then throw RuntimeHelpers.nothingValue treat a normal end of
            // that collection as impossible.
            switch (kind) {
                // Combines two sources of the archive grid view model's archive source using a
                // PagingParams combiner. It then returns what AsyncValueFetcher.fetch produces
                // from the combined flow with a kind-6 PagingCoroutine, and on resumption that
                // fetched value becomes the block's result.
                case 0: {
                    if (label != 0) {
                        if (label != 1) {
                            // A label this branch never sets means the work was resumed in a state
                            // it cannot be in. Every multi-step branch throws this same error for
                            // such labels.
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        // The resumed value is the finished call's result; it is checked for
                        // failure and then returned as the block's value.
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    CallbackWrapper ca = MsgrQuicksnapArchiveGridViewModel.getArchiveSource((MsgrQuicksnapArchiveGridViewModel) unwrapResult(result, this)).flowA();
                    // capture is read directly here because the call on the line above already
                    // checked the start result.
                    CallbackWrapper cb = MsgrQuicksnapArchiveGridViewModel.getArchiveSource((MsgrQuicksnapArchiveGridViewModel) capture).flowB();
                    CombinedFlow2 combined = ChannelFlowBuilder.combine(new PagingParams(1, null), ca, cb);
                    PagingCoroutine fetchTask = new PagingCoroutine(6, null);
                    label = 1;
                    return AsyncValueFetcher.fetch(this, fetchTask, combined);
                }
                // Collects the archive source's pendingState into a wrapper with id 38 around
                // capture. The throw after the branch runs if the collection returns normally,
                // either at once or after a resume.
                case 1: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        MutableStateFlow holder = ArchiveSourceFactory.sourceOf(MsgrQuicksnapArchiveGridViewModel.getArchiveSource((MsgrQuicksnapArchiveGridViewModel) unwrapResult(result, this))).pendingState;
                        if (collectInto(capture, this, holder, 38) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached only after the collection ended without an error, which the code
                    // treats as impossible for this flow.
                    throw RuntimeHelpers.nothingValue();
                }
                // Same as kind 1 but collects archiveFlow into a wrapper with id 39.
                case 2: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        MutableStateFlow holder2 = ArchiveSourceFactory.sourceOf(MsgrQuicksnapArchiveGridViewModel.getArchiveSource((MsgrQuicksnapArchiveGridViewModel) unwrapResult(result, this))).archiveFlow;
                        if (collectInto(capture, this, holder2, 39) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Deletes the captured file and returns File.delete's boolean, which is false when
                // nothing was deleted. Nothing suspends, so any label other than 0 is an error.
                case 3:
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    return ((File) unwrapResult(result, this)).delete();
                // Runs the captured suspend block with this as its continuation and passes its
                // value through unchanged. If the block suspends, the value arrives later as
                // result on the label-1 path.
                case 4: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    Function1 block = (Function1) unwrapResult(result, this);
                    label = 1;
                    return block.invoke(this);
                }
                // Collects the viewer view model's eventFlow into a ViewStateCollector with id 37
                // around capture. Kind 6 runs it inside repeatOnLifecycle, so this collection is
                // cancelled and restarted with the view lifecycle.
                case 5: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        FlowSource events = ((MsgrQuicksnapViewerFragment) unwrapResult(result, this)).getViewerViewModel().eventFlow;
                        ViewStateCollector collectorA = new ViewStateCollector(capture, 37);
                        label = 1;
                        // label is set before collect, so a suspended collection resumes in the
                        // label-1 branch above.
                        if (events.collect(collectorA, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Ties kind 5 to the fragment's view lifecycle. repeatOnLifecycle runs it each
                // time the view lifecycle reaches STARTED, cancels it when the lifecycle falls
                // below STARTED, and returns only once the lifecycle is destroyed.
                case 6: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // getViewLifecycleOwner throws when the fragment has no view, so this block
                    // must start while the view exists.
                    Lifecycle lifecycle = ((Fragment) unwrapResult(result, this)).getViewLifecycleOwner().getLifecycle();
                    // The nested kind-5 work shares this block's capture, and the lifecycle helper
                    // invokes it for each STARTED period.
                    HatchSuspendWork viewerWork = newInstance(capture, null, 5);
                    label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, viewerWork, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Like kind 4, but the block's value is discarded and the branch ends with Unit on
                // both the immediate and the resumed path.
                case 7: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    Function1 block2 = (Function1) unwrapResult(result, this);
                    label = 1;
                    if (block2.invoke(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Combines the viewer state's primaryFlow and secondaryFlow with a kind-8
                // PairCombiner. The combined values are collected into a ViewStateCollector with
                // id 38 around capture.
                case 8: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ViewerStateHolder viewerState = (ViewerStateHolder) unwrapResult(result, this);
                    MutableStateFlow prov1 = viewerState.primaryFlow;
                    MutableStateFlow prov2 = viewerState.secondaryFlow;
                    CombinedFlow2 combinedAB = ChannelFlowBuilder.combine(new PairCombiner(8, null), prov1, prov2);
                    ViewStateCollector wrapperAB = new ViewStateCollector(capture, 38);
                    label = 1;
                    if (combinedAB.collect(wrapperAB, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Like kind 6, but runs a kind-11 LifecycleWork through the LifecycleOwner
                // overload of repeatOnLifecycle, bound to the fragment's view lifecycle owner.
                case 9: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    LifecycleOwner viewLifecycleOwner = ((Fragment) unwrapResult(result, this)).getViewLifecycleOwner();
                    LifecycleWork lifecycleWork = new LifecycleWork(capture, null, 11);
                    label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, lifecycleWork, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Adds one to the captured counter flow without suspending. Only label 0 is valid
                // because nothing here can suspend.
                case 10: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    MutableStateFlow holderB = ((CounterState) unwrapResult(result, this)).counter;
                    Object old;
                    // compareAndSet loop. Example: the counter holds 3, but another writer stores
                    // 4 between the read and the swap. The swap then fails, the loop rereads 4 and
                    // stores 5, so no increment is lost.
                    do {
                        old = holderB.getValue();
                    } while (!holderB.compareAndSet(old, Boxes.boxInt(CollectionFactory.unboxInt(old) + 1)));
                    return Unit.INSTANCE;
                }
                // Looks up the launcher's config service, which must be non-null. It then returns
                // what AsyncValueFetcher.fetch yields from that service's cache flow with a
                // kind-13 PagingCoroutine.
                case 11: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    MutableStateFlow cache = ((ReferenceCounter) ServiceLocator7.getNonNullService(((MsgrQuicksnapStepLauncher) unwrapResult(result, this)).configLazy)).cache;
                    PagingCoroutine fetchTask = new PagingCoroutine(13, null);
                    label = 1;
                    return AsyncValueFetcher.fetch(this, fetchTask, cache);
                }
                // Runs loadThread on the captured loader and ends with Unit; kind 26 makes the
                // same call but returns loadThread's value.
                case 12: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    AiThreadLoader flow = (AiThreadLoader) unwrapResult(result, this);
                    label = 1;
                    if (flow.loadThread(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the upload step's progressFlow into a wrapper with id 40 whose target
                // is the step itself, not capture.
                case 13: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    MsgrQuicksnapUploadStep step = (MsgrQuicksnapUploadStep) unwrapResult(result, this);
                    FlowCollector4 progress = step.progressFlow;
                    FlowCollectorWrapper stepCollector = FlowCollectorWrapper.of(step, 40);
                    label = 1;
                    if (progress.collect(stepCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Builds a list of the strings for the resource ids in StringResourceList.IDS, in
                // that order. Any id that resolves to an empty string is skipped. Example: ids
                // resolving to "A", "" and "B" give the list [A, B]. Nothing suspends, so the list
                // is the block's direct result.
                case 14: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    List ids = StringResourceList.IDS;
                    StringResourceList strings = (StringResourceList) capture;
                    ArrayList names = CollectionFactory.newArrayList();
                    Iterator iterator = ids.iterator();
                    while (iterator.hasNext()) {
                        int id = CollectionFactory.nextInt(iterator);
                        String str = strings.resources.getString(id);
                        if (!StringUtils.isEmptyString(str)) {
                            names.add(str);
                        }
                    }
                    return names;
                }
                // Waits on the ranked conversation flow through AsyncValueFetcher.fetch with a
                // kind-14 PagingCoroutine. Afterwards it records a conversations_ranked marker
                // point keyed by the tracker's instanceKey.
                case 15: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        MutableStateFlow flow2 = ((RankingPerfTracker) unwrapResult(result, this)).conversationSource.rankedFlow;
                        PagingCoroutine fetchTask = new PagingCoroutine(14, null);
                        label = 1;
                        if (AsyncValueFetcher.fetch(this, fetchTask, flow2) == suspended) {
                            return suspended;
                        }
                    }
                    // Both the immediate-return path and the resumed path fall through to this
                    // marker, so it is logged once the fetch has finished either way.
                    RankingPerfTracker.getPerfLogger((RankingPerfTracker) capture)
                            .markerPoint(544418043, ((RankingPerfTracker) capture).instanceKey, "conversations_ranked");
                    return Unit.INSTANCE;
                }
                // Turns the current search query into a flow and passes it through a kind-7
                // FilterWork inside a SearchFlow. The result is collected into a kind-3
                // CollectorSink around capture.
                case 16: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // The query object is taken from the state value current at start; a later
                    // replacement of state.getValue() does not switch this collection over.
                    StateFlowView f1 = ComposeHelpers.asFlow(((SearchState) ((SearchStateOwner) unwrapResult(result, this)).state.getValue()).query);
                    FilterWork h1 = new FilterWork(7, null);
                    SearchFlow c = new SearchFlow(f1, h1, 3);
                    CollectorSink sink = new CollectorSink(capture, 3);
                    label = 1;
                    if (c.collect(sink, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the relay's source flow, whose source must be a FlowBox, into a wrapper
                // with id 42 around the relay. The default branch does the same for
                // SecondaryFlowRelay with id 75.
                case 17: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    PrimaryFlowRelay relay = (PrimaryFlowRelay) unwrapResult(result, this);
                    if (collectInto(relay, this, ((FlowBox) relay.source).flow, 42) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Ends the animator held in the captured reference, if there is one, and clears
                // the reference. A later run then finds null and ends nothing twice. Nothing
                // suspends.
                case 18: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    Animator anim = (Animator) ((ObjectRef) unwrapResult(result, this)).element;
                    if (anim != null) {
                        anim.end();
                    }
                    ((ObjectRef) capture).element = null;
                    return Unit.INSTANCE;
                }
                // Value test: true only when the subject, placed in capture by create, is
                // ConnectedStatus.INSTANCE.
                case 19: {
                    Object stage = capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return StateHelpers.boxedEquals(stage, ConnectedStatus.INSTANCE);
                }
                // Value test: true when the status is connected, closed, disconnected or any
                // FailedStatus, and false for every other value. Example: a FailedStatus with any
                // code passes.
                case 20: {
                    Object stage2 = capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    if (!Preconditions2.areEqual(stage2, ConnectedStatus.INSTANCE)
                            && !Preconditions2.areEqual(stage2, ClosedStatus.INSTANCE)
                            && !Preconditions2.areEqual(stage2, DisconnectedStatus.INSTANCE)) {
                        return stage2 instanceof FailedStatus;
                    }
                    return true;
                }
                // Connects the captured session through HatchSession.connect and ends with Unit
                // once the connection call finishes.
                case 21: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchSession session = (HatchSession) unwrapResult(result, this);
                    label = 1;
                    if (HatchSession.connect(session, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the process-wide lifecycle's current state, wrapped by a kind-7
                // SuspendFlow, into a wrapper with id 45 around capture. ProcessLifecycleOwner
                // covers the whole app, so this follows the app moving to and from the foreground
                // rather than any single screen.
                case 22: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    FlowCollector4 collectorB = SuspendFlow.of(ProcessLifecycleOwner.get().getLifecycle().getCurrentStateFlow(), 7);
                    FlowCollectorWrapper wrapperB = FlowCollectorWrapper.of(capture, 45);
                    label = 1;
                    if (collectorB.collect(wrapperB, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the session core's statusFlow into a wrapper with id 46 around the
                // session. A normal end of that collection is treated as impossible.
                case 23: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchSession session2 = (HatchSession) unwrapResult(result, this);
                        if (collectInto(session2, this, session2.core.statusFlow, 46) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Value test accepting the same four statuses as kind 20: connected, any
                // FailedStatus, closed and disconnected. Kind 25 waits on connectionState with it.
                case 24: {
                    Object stage3 = capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    if (!Preconditions2.areEqual(stage3, ConnectedStatus.INSTANCE) && !(stage3 instanceof FailedStatus)
                            && !Preconditions2.areEqual(stage3, ClosedStatus.INSTANCE)) {
                        return Preconditions2.areEqual(stage3, DisconnectedStatus.INSTANCE);
                    }
                    return true;
                }
                // First awaits the captured client's connection engine (label 1). It then waits on
                // connectionState through AsyncValueFetcher.fetch with value-test kind 24 (label
                // 2), and finally turns the outcome into Unit or an HttpError.
                case 25: {
                    // outcome starts as result, so on the label-2 resume the value delivered by
                    // fetch is used directly without calling fetch again.
                    Object outcome = result;
                    if (label == 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (label != 0) {
                            if (label != 1) {
                                throw StateErrors.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ConnectionEngine ceA02 = HatchNoiseNetworkClient.getConnectionEngine((HatchNoiseNetworkClient) unwrapResult(result, this));
                            label = 1;
                            if (ceA02.awaitConnected(this) == suspended) {
                                return suspended;
                            }
                        }
                        // Both the immediate return from awaitConnected and its resume reach this
                        // step, so the state wait always follows the engine wait.
                        MutableStateFlow attempted = ((HatchNoiseNetworkClient) capture).connectionState;
                        HatchSuspendWork work = new HatchSuspendWork(24, null);
                        label = 2;
                        outcome = AsyncValueFetcher.fetch(this, work, attempted);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Only ConnectedStatus finishes normally. A FailedStatus becomes an HttpError
                    // carrying its code and message, ClosedStatus becomes code hatch.closed, and
                    // any other status, DisconnectedStatus included, becomes hatch.disconnected.
                    ConnectionStatus status = (ConnectionStatus) outcome;
                    if (!Preconditions2.areEqual(status, ConnectedStatus.INSTANCE)) {
                        if (status instanceof FailedStatus) {
                            FailedStatus failed = (FailedStatus) status;
                            throw new HttpError(null, null, failed.code, failed.message, null);
                        }
                        if (Preconditions2.areEqual(status, ClosedStatus.INSTANCE)) {
                            throw new HttpError(null, null, "hatch.closed", null, null);
                        }
                        throw new HttpError(null, null, "hatch.disconnected", null, null);
                    }
                    return Unit.INSTANCE;
                }
                // Like kind 12, but the value loadThread produces is returned as the block's
                // result, including a value delivered on resume.
                case 26: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    AiThreadLoader flow4 = (AiThreadLoader) unwrapResult(result, this);
                    label = 1;
                    return flow4.loadThread(this);
                }
                // Awaits the captured network client's connection engine and ends with Unit; kind
                // 25 performs the same wait as its first step.
                case 27: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ConnectionEngine ceA03 = HatchNoiseNetworkClient.getConnectionEngine((HatchNoiseNetworkClient) unwrapResult(result, this));
                    label = 1;
                    if (ceA03.awaitConnected(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Loads a preview through the HatchPreviewStore singleton, passing the captured
                // request and a kind-26 PreviewWork built for it. The loaded value is returned as
                // the block's result.
                case 28: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    HatchPreviewStore store = HatchPreviewStore.INSTANCE;
                    PreviewRequest preview = (PreviewRequest) capture;
                    PreviewWork work4 = PreviewWork.create(preview, null, 26);
                    label = 1;
                    return HatchPreviewStore.load(preview, store, this, work4);
                }
                // Collects the activation view model's repository stateFlow into a wrapper with id
                // 48 around the view model. A normal end is treated as impossible.
                case 29: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchActivationViewModel vm = (HatchActivationViewModel) unwrapResult(result, this);
                        if (collectInto(vm, this, vm.vmRepository.stateFlow, 48) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Returns the value of fetchActivationStatus for the captured view model, whether
                // it arrives at once or on resume.
                case 30: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    HatchActivationViewModel vm2 = (HatchActivationViewModel) unwrapResult(result, this);
                    label = 1;
                    return HatchActivationViewModel.fetchActivationStatus(vm2, this);
                }
                // Calls writeChatReady with false for the captured view model; kind 32 passes true
                // and kind 34 passes false again.
                case 31: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchActivationViewModel vm3 = (HatchActivationViewModel) unwrapResult(result, this);
                    label = 1;
                    if (HatchActivationViewModel.writeChatReady(vm3, this, false) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 32: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchActivationViewModel vm4 = (HatchActivationViewModel) unwrapResult(result, this);
                    label = 1;
                    if (HatchActivationViewModel.writeChatReady(vm4, this, true) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Rechecks the captured view model's VM repository. A failure in the start result
                // propagates. A failure from the recheck itself, thrown at once or delivered on
                // resume, is logged and swallowed. CancellationException is rethrown so
                // cancellation still stops the coroutine.
                case 33: {
                    if (label != 0 && label != 1) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        HatchVmRepository vmRepo = ((HatchActivationViewModel) capture).vmRepository;
                        label = 1;
                        if (vmRepo.recheck(this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ex) {
                        HatchLog.warn("HatchActivationViewModel", "Confidential VM re-check failed", ex);
                    }
                    return Unit.INSTANCE;
                }
                case 34: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchActivationViewModel vm6 = (HatchActivationViewModel) unwrapResult(result, this);
                    label = 1;
                    if (HatchActivationViewModel.writeChatReady(vm6, this, false) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Snaps the scale animatable to zero (label 1), then tweens it with
                // Easings.STANDARD over the timing source's durationMillis (label 2). Both paths
                // out of the snap reach the tween, so it always starts after the value is at zero.
                case 35: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw StateErrors.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        AnimatableValue anim2 = ((PulseAnimationState) unwrapResult(result, this)).scale;
                        Float zero = ComposeHelpers.zeroFloatObject();
                        label = 1;
                        if (anim2.snapTo(zero, this) == suspended) {
                            return suspended;
                        }
                    }
                    PulseAnimationState pulseState = (PulseAnimationState) capture;
                    AnimatableValue anim3 = pulseState.scale;
                    Float peak = Float.valueOf(PulseTiming.from(pulseState.timingSource).durationMillis);
                    // The tween length is read from the timing source again here through the
                    // captured state, separately from the target value read just above.
                    int dur2 = PulseTiming.from(((PulseAnimationState) capture).timingSource).durationMillis;
                    TweenSpec enter = TweenSpec.create(Easings.STANDARD, dur2);
                    label = 2;
                    if (AnimatableValue.animateTo(anim3, enter, peak, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Animates the bounce animatable toward 1.045 with a SpringSpec built from 0.58
                // and 400 and ends with Unit once the animation call finishes.
                case 36: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    AnimatableValue anim4 = ((PulseAnimationState) unwrapResult(result, this)).bounce;
                    Float peak2 = Float.valueOf(1.045F);
                    SpringSpec settle = SpringSpec.create(null, 0.58F, 400.0F);
                    label = 1;
                    if (AnimatableValue.animateTo(anim4, settle, peak2, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Calls SuspendAnimationKt.A03 with the shared default spring, a kind-16
                // AnimationUpdate for capture, and 0, 1, 0. Kind 38 makes the same call with kind
                // 17 and 36, 0, 0.
                case 37: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    SpringSpec spring = SpringDefaults.instance;
                    AnimationUpdate target = AnimationUpdate.create(capture, 16);
                    label = 1;
                    if (SuspendAnimationKt.A03(spring, this, target, 0.0F, 1.0F, 0.0F) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 38: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    SpringSpec spring2 = SpringDefaults.instance;
                    AnimationUpdate target2 = AnimationUpdate.create(capture, 17);
                    label = 1;
                    if (SuspendAnimationKt.A03(spring2, this, target2, 36.0F, 0.0F, 0.0F) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the action repository's cacheDir through FileCopier.delete without
                // suspending; only label 0 is valid.
                case 39: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    FileCopier.delete(((HatchActionRepository) unwrapResult(result, this)).cacheDir);
                    return Unit.INSTANCE;
                }
                // Collects the browser controller's network messages into a wrapper with id 49.
                // The chat client's networkClient must be a HatchNoiseNetworkClient, or the cast
                // throws before collection starts.
                case 40: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchBrowserController browserController = (HatchBrowserController) unwrapResult(result, this);
                        if (collectInto(browserController, this,
                                ((HatchNoiseNetworkClient) browserController.chatClient.networkClient).messages,
                                49) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Waits one retry delay, then increments retryCount and posts a ControllerRunnable
                // to the controller's handler. The delay index is retryCount capped at 4, so
                // RETRY_DELAYS_MS needs at least five entries. Example: retryCount 2 uses entry 2,
                // while retryCount 9 uses entry 4.
                case 41: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        long[] intervals = HatchBrowserController.RETRY_DELAYS_MS;
                        int failures = ((HatchBrowserController) capture).retryCount;
                        // retryCount is read before the delay and incremented only after it, so
                        // the next run of this block uses the next table entry until it reaches
                        // the cap.
                        long delayMillis = intervals[failures > 4 ? 4 : failures];
                        label = 1;
                        if (DelayHelper.delay(this, delayMillis) == suspended) {
                            return suspended;
                        }
                    }
                    // The increment and post run on both paths out of the delay: an immediate
                    // return and a resume.
                    HatchBrowserController controller2 = (HatchBrowserController) capture;
                    controller2.retryCount++;
                    controller2.handler.post(new ControllerRunnable(controller2));
                    return Unit.INSTANCE;
                }
                // POSTs an empty JSON object to heartbeat through the controller's browser
                // repository. The response is returned as the block's value, and on resume the
                // delivered value is returned the same way.
                case 42: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    HatchBrowserController browserController2 = (HatchBrowserController) unwrapResult(result, this);
                    label = 1;
                    JsonObject emptyBody = ComposeHelpers.createEmptyJsonObject();
                    HatchBrowserRepository repository = browserController2.repository;
                    return HatchBrowserRepository.request(HttpMethod.POST, repository, "heartbeat", this, emptyBody);
                }
                // Combines the network client's connectionEvents with the chat client's stateFlow
                // using a kind-12 PairCombiner. The combined values are collected into a wrapper
                // with id 51 around capture.
                case 43: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient client = ((ChatClientOwner) unwrapResult(result, this)).client;
                    MutableStateFlow connectionEvents = ((HatchNoiseNetworkClient) client.networkClient).connectionEvents;
                    MutableStateFlow clientState = client.stateFlow;
                    CombinedFlow2 combinedBD = ChannelFlowBuilder.combine(new PairCombiner(12, null), connectionEvents, clientState);
                    FlowCollectorWrapper fcOpen = FlowCollectorWrapper.of(capture, 51);
                    label = 1;
                    if (combinedBD.collect(fcOpen, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects destination events through a kind-8 KeyFilteringCollector. That
                // collector receives the credential sheet key, the destination repository and a
                // wrapper with id 53 around capture.
                case 44: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    CredentialSheetState state2 = (CredentialSheetState) unwrapResult(result, this);
                    HatchWidgetDestinationRepository destRepo = state2.destinations;
                    HatchCredentialSheetKey key = state2.key;
                    // The key must be set before collection starts; checkNotNull stops the block
                    // here otherwise.
                    Preconditions2.checkNotNull(key);
                    FlowSource destinationEvents = destRepo.events;
                    FlowCollectorWrapper fcBasicAuth = FlowCollectorWrapper.of(capture, 53);
                    label = 1;
                    if (destinationEvents.collect(new KeyFilteringCollector(8, key, fcBasicAuth, destRepo), this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Loads the product on the loader runtime's ioContext (label 1) and publishes it.
                // It then refreshes the selection and may refresh the details (label 2). A failed
                // details refresh is swallowed at either step; only CancellationException escapes.
                case 45: {
                    // fetched starts as result, so on the label-1 resume the product delivered by
                    // the load is used directly.
                    Object fetched = result;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw StateErrors.resumeBeforeInvoke();
                            }
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                // a failed detail refresh keeps the details already shown
                            }
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ProductDetailsController fjm = (ProductDetailsController) unwrapResult(result, this);
                        ProductLoader loader = fjm.productLoader;
                        HatchProductDetailsKey key2 = fjm.detailsKey;
                        label = 1;
                        // ProductFetchWork kind 6 runs with the runtime's ioContext, which must
                        // belong to a ClientRuntime or the cast throws.
                        fetched = CoroutineLauncher2.withContext(this, ((ClientRuntime) loader.owner.runtime).ioContext,
                                new ProductFetchWork(key2, loader, null, 6));
                        if (fetched == suspended) {
                            return suspended;
                        }
                    }
                    // A null product leaves product, presentation and uiState as they were.
                    // refreshSelection and the details check below still run, using the previously
                    // stored product.
                    ShoppingResultProduct product = (ShoppingResultProduct) fetched;
                    if (product != null) {
                        ProductDetailsController fjm2 = (ProductDetailsController) capture;
                        fjm2.product = product;
                        fjm2.presentation = PresentationMapper.fromProduct(product);
                        MutableStateFlow posterB = fjm2.uiState;
                        Object old;
                        SelectionState2 updated;
                        ProductDetailsPresentation details;
                        // compareAndSet loop. The presentation is re-read and decorated on each
                        // attempt, but only when loadState is not HYDRATING. The loop repeats
                        // until no other writer has replaced uiState between getValue and
                        // compareAndSet.
                        do {
                            old = posterB.getValue();
                            updated = (SelectionState2) old;
                            details = fjm2.presentation;
                            if (updated.loadState != HydrationState.HYDRATING) {
                                details = ProductDetailsController.decorate(details, fjm2);
                            }
                        } while (!posterB.compareAndSet(old, SelectionState2.withPresentation(details, updated, 1022)));
                    }
                    ((ProductDetailsController) capture).refreshSelection();
                    // The details refresh runs only for products that
                    // ShoppingCartRepository.supportsDetails accepts, and it needs a non-null
                    // itemId; a null one aborts the refresh through the throw below.
                    if (ShoppingCartRepository.supportsDetails(((ProductDetailsController) capture).product)) {
                        try {
                            ProductDetailsController fjm8 = (ProductDetailsController) capture;
                            ShoppingCartRepository repository2 = fjm8.detailsRepository;
                            ShoppingResultProduct product3 = fjm8.product;
                            String variantId = product3.itemId;
                            if (variantId == null) {
                                throw CollectionFactory.newNullValueException();
                            }
                            label = 2;
                            if (repository2.fetchDetails(product3, variantId, this, true) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // a failed detail refresh keeps the details already shown
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Fetches fresh details (label 1), merges them into the current presentation and
                // publishes a LOADED state. If that fails, uiState moves to UNAVAILABLE, to LOADED
                // with the previous details, or to FAILED. A failure in the start result (label 0)
                // propagates instead of reaching that handling.
                case 46: {
                    if (label != 0 && label != 1) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    Exception failure;
                    try {
                        Object enriched;
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                            // On resume, the details delivered by fetchDetails are taken from
                            // result after the failure check; a delivered failure goes to the
                            // error path below.
                            enriched = result;
                        } else {
                            ProductDetailsController fjmEnrich = (ProductDetailsController) capture;
                            ShoppingCartRepository repoEnrich = fjmEnrich.detailsRepository;
                            ShoppingResultProduct productEnrich = fjmEnrich.product;
                            String pid = productEnrich.itemId;
                            if (pid == null) {
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                            label = 1;
                            enriched = repoEnrich.fetchDetails(productEnrich, pid, this, false);
                            if (enriched == suspended) {
                                return suspended;
                            }
                        }
                        // A null details value is handled like a failed fetch: the thrown
                        // IllegalState goes to the error path.
                        if (enriched == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        ProductDetailsPresentation fresh = (ProductDetailsPresentation) enriched;
                        ProductDetailsController fjm = (ProductDetailsController) capture;
                        MutableStateFlow uiState = fjm.uiState;
                        Object old;
                        SelectionState2 merged;
                        // The whole merge runs inside the compareAndSet loop, so a retry
                        // recomputes it against the newest uiState and the current
                        // fjm.presentation.
                        do {
                            old = uiState.getValue();
                            SelectionState2 current = (SelectionState2) old;
                            ProductDetailsPresentation base = fjm.presentation;
                            // The stored presentation must be non-null for the merge; the check
                            // throws otherwise.
                            Preconditions2.checkParameterNotNull(base, 1);
                            // fields missing from the fresh details fall back to the current ones
                            String productId = fresh.productId;
                            // productId falls back when empty, not only when null, so an empty
                            // fresh id never replaces a known one.
                            if (StringUtils.isEmptyString(productId)) {
                                productId = base.productId;
                            }
                            // Header fields fall back one at a time. Example: fresh title null,
                            // fresh subtitle "x" and base title "T" give a merged header with
                            // title T and subtitle x.
                            PdpHeader header = fresh.header;
                            PdpHeader baseHeader = base.header;
                            String title = header.title;
                            if (title == null) {
                                title = baseHeader.title;
                            }
                            String subtitle = header.subtitle;
                            if (subtitle == null) {
                                subtitle = baseHeader.subtitle;
                            }
                            String imageUrl = header.imageUrl;
                            if (imageUrl == null) {
                                imageUrl = baseHeader.imageUrl;
                            }
                            PdpHeader mergedHeader = new PdpHeader();
                            mergedHeader.title = title;
                            mergedHeader.subtitle = subtitle;
                            mergedHeader.imageUrl = imageUrl;
                            PdpProductInfo info = fresh.productInfo;
                            PdpProductInfo baseInfo = base.productInfo;
                            // The price counts as present only when its amountText is non-empty.
                            // Example: a fresh price with amountText "" makes the merge use the
                            // base price, list price and discount together.
                            PdpPrice price = info.price;
                            boolean hasPrice = false;
                            if (price != null) {
                                String amount = price.amountText;
                                if (amount != null && !StringUtils.isEmptyString(amount)) {
                                    hasPrice = true;
                                }
                            }
                            // name, like productId, falls back when empty; brand, url and
                            // description fall back only when null.
                            String name = info.name;
                            if (StringUtils.isEmptyString(name)) {
                                name = baseInfo.name;
                            }
                            String brand = info.brand;
                            if (brand == null) {
                                brand = baseInfo.brand;
                            }
                            String url = info.url;
                            if (url == null) {
                                url = baseInfo.url;
                            }
                            String description = info.description;
                            if (description == null) {
                                description = baseInfo.description;
                            }
                            if (!hasPrice) {
                                price = baseInfo.price;
                            }
                            // listPrice and discountPercent come from the same source as price, so
                            // the three never mix fresh and base values.
                            PdpPrice listPrice = hasPrice ? info.listPrice : baseInfo.listPrice;
                            Integer discountPercent = hasPrice ? info.discountPercent : baseInfo.discountPercent;
                            // Lists and sets fall back when empty, so an empty fresh collection
                            // can never clear content the current details already show.
                            List infoHighlights = info.highlights;
                            if (infoHighlights.isEmpty()) {
                                infoHighlights = baseInfo.highlights;
                            }
                            PdpProductInfo mergedInfo = new PdpProductInfo(price, listPrice, discountPercent, name, brand, url,
                                    description, infoHighlights);
                            PdpRating rating = fresh.rating;
                            if (rating == null) {
                                rating = base.rating;
                            }
                            List highlights = fresh.highlights;
                            if (highlights.isEmpty()) {
                                highlights = base.highlights;
                            }
                            List badges = fresh.badges;
                            if (badges.isEmpty()) {
                                badges = base.badges;
                            }
                            List variantGroupList = fresh.variantGroupList;
                            if (variantGroupList.isEmpty()) {
                                variantGroupList = base.variantGroupList;
                            }
                            List categories = fresh.categories;
                            if (categories.isEmpty()) {
                                categories = base.categories;
                            }
                            Set availableOptions = fresh.availableOptions;
                            if (availableOptions.isEmpty()) {
                                availableOptions = base.availableOptions;
                            }
                            List mediaUrls = fresh.mediaUrls;
                            if (mediaUrls.isEmpty()) {
                                mediaUrls = base.mediaUrls;
                            }
                            List reviews = fresh.reviews;
                            if (reviews.isEmpty()) {
                                reviews = base.reviews;
                            }
                            ShoppingProductType productType = fresh.productType;
                            // UNKNOWN is treated like a missing type, so only a known fresh type
                            // replaces the base one.
                            if (productType == ShoppingProductType.UNKNOWN || productType == null) {
                                productType = base.productType;
                            }
                            // Cart membership and both actions always come from the current
                            // details; fresh details never change them.
                            boolean inCart = base.inCart;
                            ShoppingPrimaryAction primaryAction = base.primaryAction;
                            ShoppingSecondaryAction secondaryAction = base.secondaryAction;
                            PdpSeller seller = fresh.seller;
                            if (seller == null) {
                                seller = base.seller;
                            }
                            List specifications = fresh.specifications;
                            if (specifications.isEmpty()) {
                                specifications = base.specifications;
                            }
                            List policies = fresh.policies;
                            if (policies.isEmpty()) {
                                policies = base.policies;
                            }
                            PdpLocation location = fresh.location;
                            if (location == null) {
                                location = base.location;
                            }
                            ProductShippingReturns shippingReturns = fresh.shippingReturns;
                            if (shippingReturns == null) {
                                shippingReturns = base.shippingReturns;
                            }
                            String currency = fresh.currency;
                            if (currency == null) {
                                currency = base.currency;
                            }
                            String merchantUrl = fresh.merchantUrl;
                            if (merchantUrl == null) {
                                merchantUrl = base.merchantUrl;
                            }
                            Integer stockCount = fresh.stockCount;
                            if (stockCount == null) {
                                stockCount = base.stockCount;
                            }
                            List offers = fresh.offers;
                            if (offers.isEmpty()) {
                                offers = base.offers;
                            }
                            // The empty map is passed into the new presentation and also serves as
                            // the default selection when no product id is available.
                            Map map = MapFactory2.emptyMap();
                            // copyWith carries the current presentation's selectionContext into
                            // the merged details before decorate is applied.
                            ProductDetailsPresentation decorated = ProductDetailsController.decorate(ProductDetailsPresentation.copyWith(
                                    new ProductDetailsPresentation(mergedHeader, location, mergedInfo, rating, seller,
                                            shippingReturns, primaryAction, productType, secondaryAction, stockCount, productId,
                                            currency, merchantUrl, highlights, badges, variantGroupList, categories, mediaUrls,
                                            reviews, specifications, policies, offers, map, availableOptions, inCart, false),
                                    current.presentation.selectionContext), fjm);
                            // Existing selections are kept; only an empty selection map is seeded
                            // from the variant groups.
                            Map selections = current.selections;
                            if (selections.isEmpty()) {
                                String selectedId = decorated.productId;
                                // The product id must be non-null here; an empty id leaves
                                // selections as the empty map.
                                Preconditions2.checkParameterNotNull(selectedId, 0);
                                if (!StringUtils.isEmptyString(selectedId)) {
                                    List groups = decorated.getVariantGroups();
                                    ArrayList pairs = CollectionFactory.newArrayList();
                                    // Example: product id p2, with group Size holding option S for
                                    // p1 and option M for p2 and p3, gives Size -> M. A group with
                                    // no option listing p2 adds nothing, and only the first
                                    // matching option in a group counts.
                                    for (PdpVariantGroup group : (List<PdpVariantGroup>) groups) {
                                        Iterator options = group.options.iterator();
                                        Object match;
                                        do {
                                            boolean hasNext = options.hasNext();
                                            match = null;
                                            // match is reset to null before each hasNext check, so
                                            // an exhausted group leaves null, which the check
                                            // below skips.
                                            if (!hasNext) {
                                                break;
                                            }
                                            match = options.next();
                                        } while (!((PdpVariantOption) match).productIds.contains(selectedId));
                                        PdpVariantOption option = (PdpVariantOption) match;
                                        if (option != null) {
                                            PairLists.addPair(group.name, option.value, pairs);
                                        }
                                    }
                                    // Pairs are turned into a map; if two groups shared a name,
                                    // toMap's handling of duplicate keys decides which value
                                    // remains.
                                    map = MapFactory2.toMap(pairs);
                                }
                                selections = map;
                            }
                            boolean showVariants = current.showVariants;
                            boolean expanded = current.expanded;
                            boolean showReviews = current.showReviews;
                            boolean shareBusy = current.shareBusy;
                            boolean cartBusy = current.cartBusy;
                            boolean favoriteBusy = current.favoriteBusy;
                            Preconditions2.checkNotNullValue(selections);
                            // The UI flags are copied from the current state, so only details,
                            // load state and selections change.
                            merged = new SelectionState2(decorated, HydrationState.LOADED, selections, showVariants, expanded,
                                    showReviews, shareBusy, cartBusy, favoriteBusy, false);
                        } while (!uiState.compareAndSet(old, merged));
                        // onStateUpdated receives the state that won the compareAndSet, not a
                        // value from a failed attempt.
                        ProductDetailsController.onStateUpdated(merged, (ProductDetailsController) capture);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                    // Error path. It is reached after any non-cancellation failure in the try,
                    // including the null checks above.
                    ProductDetailsController fjm = (ProductDetailsController) capture;
                    MutableStateFlow uiState = fjm.uiState;
                    Object old;
                    SelectionState2 next;
                    do {
                        old = uiState.getValue();
                        SelectionState2 current = (SelectionState2) old;
                        // ProductUnavailableException takes precedence. Otherwise a MARKETPLACE
                        // product with a non-empty listingUrl keeps its decorated previous details
                        // as LOADED, and any other product becomes FAILED.
                        if (failure instanceof ProductUnavailableException) {
                            next = SelectionState2.copy(null, current, HydrationState.UNAVAILABLE, null, 509, false);
                        } else {
                            ShoppingResultProduct productFailed = fjm.product;
                            next = productFailed.type == ShoppingProductType.MARKETPLACE
                                    && !StringUtils.isEmptyString(productFailed.listingUrl)
                                    ? SelectionState2.copy(ProductDetailsController.decorate(fjm.presentation, fjm), current,
                                    HydrationState.LOADED, null, 508, true)
                                    : SelectionState2.copy(null, current, HydrationState.FAILED, null, 509, true);
                        }
                    } while (!uiState.compareAndSet(old, next));
                    return Unit.INSTANCE;
                }
                // Prepares a PNG share icon under the cache directory and returns a FileProvider
                // content Uri for it. The result is null when the drawable is missing or when any
                // non-cancellation failure occurs, which is logged. An existing icon file is
                // reused without redrawing, and nothing suspends.
                case 47: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        File shareDir = CollectionFactory.newFile(((Context) capture).getCacheDir(), "hatch_actions/share");
                        // mkdirs returns false when the directory already exists, so only a false
                        // result for a path that is also not a directory counts as an error.
                        if (!shareDir.mkdirs() && !shareDir.isDirectory()) {
                            throw CollectionFactory.newIllegalState("Check failed.");
                        }
                        File file = CollectionFactory.newFile(shareDir, "instagram-link-sticker-icon-v5.png");
                        if (!file.isFile()) {
                            Drawable icon = ((Context) capture).getDrawable(2132542198);
                            if (icon == null) {
                                return null;
                            }
                            // The drawable's bounds are set to the full 1024 by 1024 bitmap, so it
                            // is scaled to fill the icon.
                            Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                            Preconditions2.checkExpressionNotNull(bitmap);
                            try {
                                icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                icon.draw(new Canvas(bitmap));
                                // write to a pending file first so a partial icon is never picked up
                                File pending = CollectionFactory.newFile(shareDir, "instagram-link-sticker-icon-v5.png.pending");
                                OutputStream stream = new FileOutputStream(pending);
                                try {
                                    // PNG is lossless and ignores the quality argument; a false
                                    // return from compress means encoding failed, and the failure
                                    // is raised.
                                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                        throw CollectionFactory.newFailure("Failed to encode link sticker icon");
                                    }
                                } catch (Throwable t) {
                                    // On any failure the stream is closed with a close error
                                    // suppressed into t, and t is rethrown; the success path
                                    // closes the stream normally before the rename.
                                    CloseableHelper.closeAndSuppress(stream, t);
                                    throw t;
                                }
                                stream.close();
                                // The icon only appears under its final name once the rename
                                // succeeds; a failed rename raises the check failure, which the
                                // outer catch turns into null.
                                if (!pending.renameTo(file)) {
                                    throw CollectionFactory.newIllegalState("Check failed.");
                                }
                            } finally {
                                // The bitmap is recycled on both success and failure, after the
                                // file has been written or abandoned.
                                bitmap.recycle();
                            }
                        }
                        Context context = (Context) capture;
                        // The authority is the package name followed by .hatch.files. It must
                        // match a FileProvider declared in the manifest, or getUriForFile throws
                        // IllegalArgumentException, which the catch below turns into null.
                        return FileProvider.getUriForFile(context,
                                StringUtils2.concatStrings(context.getPackageName(), ".hatch.files"), file);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        HatchLog.error("HatchShareSheetViewModel", e, "Failed to prepare Instagram link sticker icon");
                        return null;
                    }
                }
                // Loads the shopping cart for the captured view model and ends with Unit once the
                // load call finishes.
                case 48: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchShoppingCartViewModel cartVm = (HatchShoppingCartViewModel) unwrapResult(result, this);
                    label = 1;
                    if (HatchShoppingCartViewModel.loadCart(cartVm, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Loads credentials only when the repository currently holds none; when
                // credentials are already present, the block ends at once without suspending.
                case 49: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (((HatchCredentialsRepository) ((CredentialsCoordinator) unwrapResult(result, this)).services.credentialsRepository
                            .getValue()).credentials.getValue() == null) {
                        HatchCredentialsRepository credRepo2 = (HatchCredentialsRepository) ((CredentialsCoordinator) capture).services.credentialsRepository
                                .getValue();
                        label = 1;
                        if (credRepo2.load(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Value test: true for any status except SendStatus.SENDING, null included, since
                // the comparison is by reference.
                case 50: {
                    Object statusInner = capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return statusInner != SendStatus.SENDING;
                }
                // Observes the account for accountKey through the connector repository, filtered
                // by FlowOps.distinct, and collects the result into a wrapper with id 58 around
                // capture.
                case 51: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ConnectorAccountBinder binder = (ConnectorAccountBinder) unwrapResult(result, this);
                    FlowCollector4 showAccount = FlowOps.distinct(binder.repository.observe(binder.accountKey));
                    FlowCollectorWrapper collectorA = FlowCollectorWrapper.of(capture, 58);
                    label = 1;
                    if (showAccount.collect(collectorA, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the feed's network messages into a wrapper with id 59 around the feed.
                // The feed's networkClient must be a HatchNoiseNetworkClient.
                case 52: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        MessageFeed feed = (MessageFeed) unwrapResult(result, this);
                        if (collectInto(feed, this, ((HatchNoiseNetworkClient) feed.networkClient).messages, 59) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Value test: true only when the subject is ClosedStatus.INSTANCE; kind 54 waits
                // on connectionState with it.
                case 53: {
                    Object stage4 = capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return StateHelpers.boxedEquals(stage4, ClosedStatus.INSTANCE);
                }
                // Waits through AsyncValueFetcher.fetch until connectionState passes value-test
                // kind 53, then closes the captured client. close runs on both the immediate and
                // the resumed path.
                case 54: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        MutableStateFlow stageFlow = ((HatchNoiseNetworkClient) ((HatchChatClient) unwrapResult(result, this)).networkClient).connectionState;
                        HatchSuspendWork closedCheck = new HatchSuspendWork(53, null);
                        label = 1;
                        if (AsyncValueFetcher.fetch(this, closedCheck, stageFlow) == suspended) {
                            return suspended;
                        }
                    }
                    ((HatchChatClient) capture).close();
                    return Unit.INSTANCE;
                }
                // Collects the network client's connectionEvents, wrapped by a kind-12
                // SuspendFlow, into a wrapper with id 60 whose target is the chat client.
                case 55: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient chatClient4 = (HatchChatClient) unwrapResult(result, this);
                    FlowCollector4 connectionEvents = SuspendFlow.of(((HatchNoiseNetworkClient) chatClient4.networkClient).connectionEvents, 12);
                    FlowCollectorWrapper wrapperClose = FlowCollectorWrapper.of(chatClient4, 60);
                    label = 1;
                    if (connectionEvents.collect(wrapperClose, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the network client's connectionState into a wrapper with id 61 around
                // the chat client; a normal end is treated as impossible.
                case 56: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchChatClient chatClient5 = (HatchChatClient) unwrapResult(result, this);
                        if (collectInto(chatClient5, this, ((HatchNoiseNetworkClient) chatClient5.networkClient).connectionState,
                                61) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Collects the client runtime's messageFetchState into a wrapper with id 62. The
                // runtime must be a ClientRuntime or the cast throws.
                case 57: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchChatClient chatClient6 = (HatchChatClient) unwrapResult(result, this);
                        if (collectInto(chatClient6, this, ((ClientRuntime) chatClient6.runtime).messageFetchState, 62) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Connects the captured client. A failure in the start result propagates. A
                // failure from connect, thrown at once or delivered on resume, is handled below:
                // CancellationException is rethrown, a RuntimeException is logged and swallowed,
                // and a checked exception other than IOException is rethrown.
                case 58: {
                    if (label != 0 && label != 1) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            HatchChatClient client1 = (HatchChatClient) capture;
                            label = 1;
                            if (client1.connect(this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        HatchLog.warn("HatchChatClient", "Unexpected Hatch connection failure", e);
                    } catch (Exception e) {
                        // I/O failures are expected while connecting and are not logged
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Value test: true only when the conversation has loaded and holds no messages. An
                // empty conversation that is not yet loaded gives false.
                case 59: {
                    ConversationState conversation = (ConversationState) capture;
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    if (conversation.loaded) {
                        return conversation.messages.isEmpty();
                    }
                    return false;
                }
                // Waits until the conversation is loaded and empty (label 1) and refreshes the
                // client (label 2). It then collects state changes through a kind-13 SuspendFlow
                // limited to 4000 ms by TimeoutFlows into a wrapper with id 63 (label 3).
                case 60: {
                    if (label != 0 && label != 1 && label != 2) {
                        // Label 3 is the only higher label this branch sets; resuming there means
                        // the timed collection finished, so the result is checked and the branch
                        // ends.
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (label != 2) {
                        if (label == 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            MutableStateFlow clientState = ((HatchChatClient) unwrapResult(result, this)).stateFlow;
                            HatchSuspendWork emptyCheck = new HatchSuspendWork(59, null);
                            label = 1;
                            if (AsyncValueFetcher.fetch(this, emptyCheck, clientState) == suspended) {
                                return suspended;
                            }
                        }
                        // The refresh runs after the wait on both paths: an immediate fetch return
                        // and a label-1 resume.
                        HatchChatClient client2 = (HatchChatClient) capture;
                        label = 2;
                        if (HatchChatClient.refresh(client2, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    MutableStateFlow stateChanges = ((HatchChatClient) capture).stateFlow;
                    FlowCollector4 delayedSnapshot = TimeoutFlows.withTimeout(new SuspendFlow(stateChanges, 13), 4000L);
                    FlowCollectorWrapper delayedWrapper = FlowCollectorWrapper.of(capture, 63);
                    label = 3;
                    if (delayedSnapshot.collect(delayedWrapper, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 61: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient client3 = (HatchChatClient) unwrapResult(result, this);
                    label = 1;
                    if (HatchChatClient.reconnect(client3, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Sends the PROBE request with a 5000 ms timeout (label 1), then reconnects the
                // client (label 2). A start-result failure propagates; label 2 is the resume after
                // reconnect.
                case 62: {
                    if (label != 0 && label != 1 && label != 2) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            HatchNetworkClient networkClient = ((HatchChatClient) capture).networkClient;
                            String probeMethod = HatchRpcMethods.PROBE;
                            label = 1;
                            if (networkClient.send(probeMethod, null, this, null, 5000L) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // a failed probe still leads to a reconnect
                    }
                    HatchChatClient innerClient = (HatchChatClient) capture;
                    label = 2;
                    if (HatchChatClient.reconnect(innerClient, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Reconnects the captured chat client; kind 61 does the same, and kind 62 ends
                // with the same call after its probe.
                case 63: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient client4 = (HatchChatClient) unwrapResult(result, this);
                    label = 1;
                    if (HatchChatClient.reconnect(client4, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Refreshes the captured chat client and ends with Unit once the refresh finishes.
                case 64: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient chatClient7 = (HatchChatClient) unwrapResult(result, this);
                    label = 1;
                    if (HatchChatClient.refresh(chatClient7, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // POSTs to the chat's seen path (label 1), then syncs messages (label 2). Each
                // step's failure is swallowed and only CancellationException escapes, so a failed
                // seen request still leads to a sync. A start-result failure propagates.
                case 65: {
                    if (label != 0 && label != 1 && label != 2) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 2) {
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // syncing after marking as seen is best effort
                        }
                        return Unit.INSTANCE;
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            HatchConversationRepository convRepo = (HatchConversationRepository) capture;
                            String basePath = HatchApiPaths.BASE;
                            // Example: a null chat id gives api/chat/main/seen, and the id a/b
                            // gives api/chat/a%2Fb/seen, because Uri.encode escapes the slash and
                            // the id stays one path segment.
                            String sessionId = ConversationState.chatId(convRepo.conversationState);
                            String fullPath = BooleanUtils2.concatThreeStrings("api/chat/",
                                    Uri.encode(sessionId == null ? "main" : sessionId), "/seen");
                            HttpMethod method = HttpMethod.POST;
                            label = 1;
                            if (convRepo.request(method, fullPath, MapFactory2.emptyMap(), this, null) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // marking as seen is best effort
                    }
                    try {
                        HatchConversationRepository convRepo2 = (HatchConversationRepository) capture;
                        label = 2;
                        if (HatchConversationRepository.syncMessages(convRepo2, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // syncing after marking as seen is best effort
                    }
                    return Unit.INSTANCE;
                }
                // Loads history (label 1), then syncs messages (label 2). Any non-cancellation
                // failure in either step is stored as an error on the conversation state, unless
                // the repository is already closed. A start-result failure propagates.
                case 66: {
                    if (label != 0 && label != 1 && label != 2) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (label == 2) {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        if (label == 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            HatchConversationRepository historyRepo = (HatchConversationRepository) capture;
                            label = 1;
                            if (HatchConversationRepository.loadHistory(historyRepo, null, this) == suspended) {
                                return suspended;
                            }
                        }
                        // The sync follows the history load on both paths out of it: an immediate
                        // return and a label-1 resume.
                        HatchConversationRepository syncRepo = (HatchConversationRepository) capture;
                        label = 2;
                        if (HatchConversationRepository.syncMessages(syncRepo, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ex) {
                        HatchConversationRepository repo3 = (HatchConversationRepository) capture;
                        // Holding the repository lock makes the closed check and the state write
                        // one step with respect to other code taking the same lock, so a closed
                        // repository never receives the error.
                        synchronized (repo3.lock) {
                            if (!repo3.closed) {
                                repo3.stateHolder.setValue(ConversationState.withError(
                                        (ConversationState) repo3.conversationState.getValue(), ex, 495));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Collects the conversation repository's network messages into a wrapper with id
                // 65 around the repository; a normal end is treated as impossible.
                case 67: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchConversationRepository chatRepo = (HatchConversationRepository) unwrapResult(result, this);
                        if (collectInto(chatRepo, this, ((HatchNoiseNetworkClient) chatRepo.networkClient).messages,
                                65) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Stops the conversation. It cancels the send queue and all tracked progress, then
                // cancels and finishes every active turn under the lock. After that it sends STOP
                // with the chat id and a 30000 ms timeout and, once STOP finishes, calls onStopped
                // under the lock. The local cleanup happens before the request, so it takes effect
                // whatever the request does.
                case 68: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ((HatchConversationRepository) unwrapResult(result, this)).sendQueue.cancel();
                        TurnProgressTracker tracker = ((HatchConversationRepository) capture).progressTracker;
                        TurnProgressTracker.cancelAll(tracker, "stop_button");
                        // The loop walks a copy of the tracker's tokens, so finish can change the
                        // tracker without disturbing the iteration.
                        Iterator progressIterator = ListUtils2.copyIterator(tracker.state.tokens);
                        while (progressIterator.hasNext()) {
                            tracker.finish(CollectionFactory.nextString(progressIterator), "stop_button");
                        }
                        HatchConversationRepository clearRepo = (HatchConversationRepository) capture;
                        synchronized (clearRepo.lock) {
                            Map stopMap = clearRepo.activeJobs;
                            Iterator stopIter = CollectionFactory.entryIterator(stopMap);
                            while (stopIter.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(stopIter);
                                String turnId = CollectionFactory.keyString(entry);
                                ((Job) entry.getValue()).cancel(null);
                                clearRepo.pendingTurns.remove(turnId);
                                HatchConversationRepository.finishTurn(clearRepo, turnId, EncodedStrings.get(160));
                            }
                            // The map is cleared only after the loop, because removing entries
                            // during the iteration would break the iterator.
                            stopMap.clear();
                        }
                        HatchConversationRepository notifyRepo = (HatchConversationRepository) capture;
                        HatchNetworkClient notifyClient = notifyRepo.networkClient;
                        String stopMethod = HatchRpcMethods.STOP;
                        JsonBuilder bridge = RuntimeHelpers.newJsonBuilder();
                        ComposeHelpers.putChatId(ConversationState.chatId(notifyRepo.conversationState), bridge);
                        // The STOP payload holds only the chat id that putChatId writes into the
                        // builder.
                        JsonObject payload = bridge.build();
                        label = 1;
                        if (notifyClient.send(stopMethod, null, this, payload, 30000L) == suspended) {
                            return suspended;
                        }
                    }
                    // onStopped runs only after STOP completes, on both the immediate and the
                    // resumed path; a failed STOP propagates and skips it.
                    HatchConversationRepository finishRepo = (HatchConversationRepository) capture;
                    Unit unit;
                    synchronized (finishRepo.lock) {
                        HatchConversationRepository.onStopped(finishRepo);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
                // Collects the connector repository's connectionState, turned into a flow by
                // ComposeHelpers.asFlow, into a wrapper with id 66 around the repository.
                case 69: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchConnectorRepository connectorR1 = (HatchConnectorRepository) unwrapResult(result, this);
                    StateFlowView sentinel = ComposeHelpers.asFlow(((HatchNoiseNetworkClient) connectorR1.networkClient).connectionState);
                    FlowCollectorWrapper wrapperR1 = FlowCollectorWrapper.of(connectorR1, 66);
                    label = 1;
                    if (sentinel.collect(wrapperR1, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Awaits the captured awaitable and returns true on both paths; the awaited value
                // itself is ignored.
                case 70: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return true;
                    }
                    Awaitable awaitable = (Awaitable) unwrapResult(result, this);
                    label = 1;
                    if (awaitable.await(this) == suspended) {
                        return suspended;
                    }
                    return true;
                }
                // Builds a memory snapshot from ActivityManager. It returns null when the service
                // is unavailable or totalMem is not positive. Nothing suspends, so only label 0 is
                // valid.
                case 71: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    ActivityManager am = ((Context) unwrapResult(result, this)).getApplicationContext()
                            .getSystemService(ActivityManager.class);
                    if (am != null) {
                        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                        am.getMemoryInfo(memInfo);
                        long total = memInfo.totalMem;
                        if (total > 0L) {
                            long avail = memInfo.availMem;
                            boolean isLow = am.isLowRamDevice();
                            boolean isLowNow = memInfo.lowMemory;
                            MemorySnapshot snapshot = new MemorySnapshot();
                            snapshot.totalBytes = total;
                            snapshot.availableBytes = avail;
                            snapshot.lowRamDevice = isLow;
                            snapshot.lowMemory = isLowNow;
                            return snapshot;
                        }
                    }
                    return null;
                }
                // Waits 2000 ms, then calls MutableStates.A0U with capture. The call runs on both
                // paths out of the delay: an immediate return and a resume.
                case 72: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        label = 1;
                        if (DelayHelper.delay(this, 2000L) == suspended) {
                            return suspended;
                        }
                    }
                    MutableStates.A0U(capture);
                    return Unit.INSTANCE;
                }
                // Deletes every entry in mediaDir except those that RETAINED_FILES contains. Files
                // are matched by File equality, which compares paths. When listFiles returns null,
                // for a missing directory or an I/O error, nothing is deleted.
                case 73: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    File[] childFiles = ((HatchMediaStore) unwrapResult(result, this)).mediaDir.listFiles();
                    List allCandidates;
                    if (childFiles != null) {
                        ArrayList kept = CollectionFactory.newArrayList();
                        allCandidates = kept;
                        // Entries are collected first and deleted in a second loop, so the
                        // retained check sees the full listing before any removal.
                        for (File file : childFiles) {
                            if (!HatchMediaStore.RETAINED_FILES.contains(file)) {
                                kept.add(file);
                            }
                        }
                    } else {
                        allCandidates = EmptyList2.INSTANCE;
                    }
                    for (File file : (List<File>) allCandidates) {
                        Preconditions2.checkElementNotNull(file);
                        FileCopier.delete(file);
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the media store's shareDir through FileCopier.delete without suspending.
                case 74: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    FileCopier.delete(((HatchMediaStore) unwrapResult(result, this)).shareDir);
                    return Unit.INSTANCE;
                }
                // Refreshes the captured permissions repository and ends with Unit once the
                // refresh finishes.
                case 75: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchAgentPermissionsRepository repoObj = (HatchAgentPermissionsRepository) unwrapResult(result, this);
                    label = 1;
                    if (repoObj.refresh(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the repository's network messages, wrapped by a kind-15 SuspendFlow and
                // passed through FlowUtils.buffered with LazyMode.DEFAULT and -1, into a wrapper
                // with id 67 around capture.
                case 76: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    FlowSource msgFlowDecay = ((HatchNoiseNetworkClient) ((HatchAgentPermissionsRepository) unwrapResult(result, this)).networkClient).messages;
                    SuspendFlow extractDecay = new SuspendFlow(msgFlowDecay, 15);
                    FlowCollector4 dedupDecay = FlowUtils.buffered(LazyMode.DEFAULT, extractDecay, -1);
                    FlowCollectorWrapper wrapperDecay = FlowCollectorWrapper.of(capture, 67);
                    label = 1;
                    if (dedupDecay.collect(wrapperDecay, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the permissions repository's connectionState into a wrapper with id 69;
                // a normal end is treated as impossible.
                case 77: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchAgentPermissionsRepository refreshRepo = (HatchAgentPermissionsRepository) unwrapResult(result, this);
                        if (collectInto(refreshRepo, this, ((HatchNoiseNetworkClient) refreshRepo.networkClient).connectionState,
                                69) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Collects the connector source's updates as a flow into a wrapper with id 70
                // around the binder.
                case 78: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ConnectorListBinder connector = (ConnectorListBinder) unwrapResult(result, this);
                    StateFlowView updates = ComposeHelpers.asFlow(connector.source.updates);
                    FlowCollectorWrapper fetchWrapper = FlowCollectorWrapper.of(connector, 70);
                    label = 1;
                    if (updates.collect(fetchWrapper, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the permissions repository's changes into a wrapper with id 71 around
                // the controller; a normal end is treated as impossible.
                case 79: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        PermissionsListController binder = (PermissionsListController) unwrapResult(result, this);
                        if (collectInto(binder, this, binder.repository.changes, 71) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Fetches permissions (label 1) and publishes them unless the UI has been
                // dismissed meanwhile. On a non-cancellation failure, again unless dismissed,
                // uiState is rewritten with the same source, filter, items and dismissed flag but
                // new status flags. A start-result failure propagates.
                case 80: {
                    if (label != 0 && label != 1) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        Object permsResult;
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                            permsResult = result;
                        } else {
                            HatchAgentPermissionsRepository repo4 = ((PermissionsListController) capture).repository;
                            label = 1;
                            permsResult = repo4.fetchPermissions(true, this);
                            if (permsResult == suspended) {
                                return suspended;
                            }
                        }
                        List permList = (List) permsResult;
                        // dismissed is checked after the fetch, so a result arriving after
                        // dismissal is dropped without touching the controller.
                        if (((PermissionsUiState) ((PermissionsListController) capture).uiState.getValue()).dismissed) {
                            return Unit.INSTANCE;
                        }
                        PermissionsListController perm2 = (PermissionsListController) capture;
                        perm2.permissions = permList;
                        PermissionsListController.publish(perm2);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        if (!((PermissionsUiState) ((PermissionsListController) capture).uiState.getValue()).dismissed) {
                            MutableStateFlow perms = ((PermissionsListController) capture).uiState;
                            Object old;
                            PermissionsUiState current;
                            List items;
                            // compareAndSet loop: the current items are re-read on each attempt,
                            // so a concurrent update to the list is kept.
                            do {
                                old = perms.getValue();
                                current = (PermissionsUiState) old;
                                items = current.items;
                            } while (!perms.compareAndSet(old,
                                    PermissionsUiState.create(current.source, current.filter, items, false, true, true,
                                            current.dismissed)));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Collects the editor's permissions repository changes into a wrapper with id 72
                // around the view model; a normal end is treated as impossible.
                case 81: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchPermissionMessageEditorViewModel permVm = (HatchPermissionMessageEditorViewModel) unwrapResult(result, this);
                        if (collectInto(permVm, this, permVm.permissionsRepository.changes, 72) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.nothingValue();
                }
                // Refreshes the editor's permissions repository and ends with Unit once the
                // refresh finishes.
                case 82: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchAgentPermissionsRepository holderPerm = ((HatchPermissionMessageEditorViewModel) unwrapResult(result, this)).permissionsRepository;
                    label = 1;
                    if (holderPerm.refresh(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Refreshes permissions first if readyState is not true (label 1). It then loads
                // the message for requestId (label 2) and fills the editor state, or reports an
                // error through onError. Both a failure carried in the loaded value and a thrown
                // non-cancellation exception reach onError.
                case 83: {
                    if (label != 0 && label != 1 && label != 2) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        Object payload;
                        if (label == 2) {
                            payload = ComposeHelpers.unwrapSecondValue(result, result);
                        } else {
                            if (label == 1) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                HatchPermissionMessageEditorViewModel submitViewModel = (HatchPermissionMessageEditorViewModel) capture;
                                if (!StateFlags.isTrue(submitViewModel.permissionsRepository.readyState)) {
                                    HatchAgentPermissionsRepository submitRepo = submitViewModel.permissionsRepository;
                                    label = 1;
                                    if (submitRepo.refresh(this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // The load runs after the optional refresh on every path: when the
                            // repository was already ready, after an immediate refresh return, and
                            // after a label-1 resume.
                            HatchPermissionMessageEditorViewModel submitVm2 = (HatchPermissionMessageEditorViewModel) capture;
                            HatchAgentPermissionsRepository submitRepo2 = submitVm2.permissionsRepository;
                            String submitId = submitVm2.requestId;
                            label = 2;
                            payload = submitRepo2.loadMessage(submitId, this);
                            if (payload == suspended) {
                                return suspended;
                            }
                        }
                        ThreadViewHelper.applyContext(this);
                        HatchPermissionMessageEditorViewModel viewModelResult = (HatchPermissionMessageEditorViewModel) capture;
                        // The loaded value can carry its own failure; that error is reported
                        // through onError instead of being thrown.
                        Throwable payloadError = ResultUnwrapper.exceptionOrNull(payload);
                        if (payloadError == null) {
                            PermissionMessage message = (PermissionMessage) payload;
                            viewModelResult.loading = false;
                            MutableStateFlow stateEdit = viewModelResult.uiState;
                            // A message without text starts the editor with an empty string; the
                            // agent id and metadata always come from the message details.
                            String text = message.hasText() ? message.details.text : "";
                            MessageDetails details = message.details;
                            String agentId = details.agentId;
                            MessageMetadata metadata = details.metadata;
                            StateHelpers.setValue(stateEdit,
                                    new EditorState(message, text, agentId, metadata, false, false, false, false));
                            HatchPermissionMessageEditorViewModel.onLoaded(viewModelResult);
                            return Unit.INSTANCE;
                        }
                        HatchPermissionMessageEditorViewModel.onError(viewModelResult, payloadError);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ex) {
                        HatchPermissionMessageEditorViewModel.onError((HatchPermissionMessageEditorViewModel) capture, ex);
                    }
                    return Unit.INSTANCE;
                }
                // Returns what AsyncValueFetcher.fetch yields from the repository's readyState
                // with a kind-23 PagingCoroutine; kind 85 does the same through a PermissionGate
                // with kind 24.
                case 84: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    MutableStateFlow readyFlow = ((HatchAgentPermissionsRepository) unwrapResult(result, this)).readyState;
                    PagingCoroutine pc = new PagingCoroutine(23, null);
                    label = 1;
                    return AsyncValueFetcher.fetch(this, pc, readyFlow);
                }
                case 85: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    MutableStateFlow action = ((PermissionGate) unwrapResult(result, this)).repository.readyState;
                    PagingCoroutine pc2 = new PagingCoroutine(24, null);
                    label = 1;
                    return AsyncValueFetcher.fetch(this, pc2, action);
                }
                // Runs the kind-85 check at most once per gate. It returns at once when checked is
                // already set; otherwise it runs kind 85 through ScopedRunner and sets checked
                // afterwards.
                case 86: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (StateFlags.isSet(((PermissionGate) unwrapResult(result, this)).checked)) {
                            return Unit.INSTANCE;
                        }
                        HatchSuspendWork statusWork = newInstance(capture, null, 85);
                        label = 1;
                        if (ScopedRunner.run(this, statusWork) == suspended) {
                            return suspended;
                        }
                    }
                    // checked is set only after the nested run finishes, so a failure or
                    // cancellation there leaves it unset and a later call tries again.
                    StateFlags.set(true, ((PermissionGate) capture).checked);
                    return Unit.INSTANCE;
                }
                // Same as kind 3: deletes the captured file and returns File.delete's boolean
                // without suspending.
                case 87:
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    return ((File) unwrapResult(result, this)).delete();
                // Combines the banner's uiState, the client's events and the network
                // connectionState with a BannerCombiner bound to the banner. The combined values
                // are collected into a wrapper with id 73 around capture.
                case 88: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    StatusBannerBinder banner = (StatusBannerBinder) unwrapResult(result, this);
                    MutableStateFlow bannerState = banner.uiState;
                    HatchChatClient chatClient3 = banner.client;
                    FlowCollector4 pairingFlow = chatClient3.events;
                    MutableStateFlow connFlow = ((HatchNoiseNetworkClient) chatClient3.networkClient).connectionState;
                    CombinedFlow3 combinedFlow = ChannelFlowBuilder.combineFlows(new BannerCombiner(banner, null), bannerState,
                            pairingFlow, connFlow);
                    FlowCollectorWrapper collected = FlowCollectorWrapper.of(capture, 73);
                    label = 1;
                    if (combinedFlow.collect(collected, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Combines the pairing client's events with its network connectionState using a
                // kind-6 PairingCombiner, then collects into a wrapper with id 74 around capture.
                case 89: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    HatchChatClient pairingClient = ((PairingBinder) unwrapResult(result, this)).client;
                    FlowCollector4 pairings = pairingClient.events;
                    MutableStateFlow connFlow2 = ((HatchNoiseNetworkClient) pairingClient.networkClient).connectionState;
                    CombinedFlow2 combinedFlow2 = ChannelFlowBuilder.combine(new PairingCombiner(6, null), pairings, connFlow2);
                    FlowCollectorWrapper out = FlowCollectorWrapper.of(capture, 74);
                    label = 1;
                    if (combinedFlow2.collect(out, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the file held in the captured reference and returns delete's boolean, or
                // null when the reference is empty. Kinds 90 and 91 share this code.
                case 90:
                case 91: {
                    if (label != 0) {
                        throw StateErrors.resumeBeforeInvoke();
                    }
                    File element = (File) ((ObjectRef) unwrapResult(result, this)).element;
                    if (element != null) {
                        return element.delete();
                    }
                    return null;
                }
                // Handles any kind outside 0 to 91, since each of those has its own case. It
                // collects the secondary relay's FlowBox source into a wrapper with id 75 around
                // the relay.
                default: {
                    if (label != 0) {
                        if (label != 1) {
                            throw StateErrors.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    SecondaryFlowRelay ffDelivery = (SecondaryFlowRelay) unwrapResult(result, this);
                    if (collectInto(ffDelivery, this, ((FlowBox) ffDelivery.source).flow, 75) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked exceptions included, leaves unchanged through sneakyThrow;
            // CancellationException and failures from callees are never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so thrown is rethrown as it is, while javac treats T as
     * unchecked at the call site. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
