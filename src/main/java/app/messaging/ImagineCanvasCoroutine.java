/*
 * Packs many coroutine bodies into one suspend lambda. caseId picks the body, captured is the
 * object it acts on, and label tells a first run (0) from a resume after suspending (1). The
 * static helpers build an instance and pass it to CoroutineLaunchers, while create and invoke copy
 * captured and a clamped caseId into a fresh instance bound to the given continuation. Most bodies
 * cast captured to a screen, fragment or view model, then collect a flow, run a block under
 * repeatOnLifecycle, wait on a delay, or make one synchronous state change. A body ends with Unit
 * unless it suspends, throws or returns its own value.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.media.AudioManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelKt;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingTeeHandshakeHandler;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImagineCanvasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays 0 until a body reaches its suspension point, then becomes 1. invokeSuspend reads it to
     * tell a first call from a resume, and bodies that never suspend treat any non-zero value as
     * an error. A new instance starts at 0, which is why create and invoke build a fresh instance
     * rather than reusing this one.
     */
    public int label;
    /**
     * Selects which branch of invokeSuspend runs. The constructor stores it unchanged, so a value
     * outside 0..106 passed here directly also lands in the default branch. create and invoke map
     * such values to 107 before building the copy.
     */
    public final int caseId;
    /**
     * The object the body works on. consumeResult returns it, and each branch casts it to the type
     * that branch expects, so pairing a caseId with an object of another type fails with
     * ClassCastException when the body starts.
     */
    public final Object captured;

    /**
     * Arity 2 matches the Function2 interface. cont is the completion resumed when the body
     * finishes. It may be null, as in launchInScope, launchDetached and the nested blocks built in
     * cases 20 and 22; create and invoke then bind a real continuation to a copy.
     */
    public ImagineCanvasCoroutine(Object captured, Continuation cont, int caseId) {
        super(2, cont);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Rethrows a failed result first, then returns captured. The label-0 entry of most bodies
     * calls it, so a failure delivered on the first call stops the body before it touches its
     * target.
     */
    public static Object consumeResult(Object result, ImagineCanvasCoroutine coroutine) {
        ResultKt.throwOnFailure(result);
        return coroutine.captured;
    }

    /**
     * Sets label to 1 before calling collect, so that if collect suspends, the later resume lands
     * in the caller's resumed branch. The return value is either the suspended marker or collect's
     * normal result, and the caller compares it against the marker.
     */
    public static Object collectFlow(Object target, ImagineCanvasCoroutine coroutine, DataFlow flow, int actionIndex) {
        ActionDispatcher5 actionFlow = new ActionDispatcher5(target, actionIndex);
        coroutine.label = 1;
        return flow.collect(actionFlow, coroutine);
    }

    /**
     * Same steps as collectFlow, but for a SharedDataFlow. actionIndex is passed to
     * ActionDispatcher5 together with target, and the dispatcher is the collector that receives
     * each emitted value.
     */
    public static Object collectFlowWrapped(Object target, ImagineCanvasCoroutine coroutine, SharedDataFlow flow, int actionIndex) {
        ActionDispatcher5 actionFlow = new ActionDispatcher5(target, actionIndex);
        coroutine.label = 1;
        return flow.collect(actionFlow, coroutine);
    }

    /**
     * Variant that wraps the target in a FlowLambdaWrapper instead of an ActionDispatcher5. Its
     * label handling matches collectFlow, so callers need no label assignment of their own.
     */
    public static Object collectFlowNamed(Object target, ImagineCanvasCoroutine coroutine, SharedDataFlow flow, int actionIndex) {
        FlowLambdaWrapper handler = new FlowLambdaWrapper(target, actionIndex);
        coroutine.label = 1;
        return flow.collect(handler, coroutine);
    }

    /**
     * Launches with no continuation and the empty context, then returns that same EmptyCoroutineContext
     * instance rather than a job. The launched work cannot be cancelled or awaited through the
     * return value.
     */
    public static EmptyCoroutineContext launchInScope(Object captured, CoroutineScope scope, int caseId) {
        // The instance is built with no continuation. create and invoke build a fresh instance
        // carrying the continuation actually supplied, copying captured and the clamped caseId.
        ImagineCanvasCoroutine coro = new ImagineCanvasCoroutine(captured, null, caseId);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(context, coro, scope);
        return context;
    }

    /**
     * Hands the instance to CoroutineLaunchers.async and returns its DeferredResult. It is the
     * only helper here that gives the caller a handle to the body's outcome, such as the file
     * result of case 6 or the string of case 18.
     */
    public static DeferredResult launchWithContext(Object captured, Continuation cont, CoroutineContext context, CoroutineScope scope, int caseId) {
        ImagineCanvasCoroutine coro = new ImagineCanvasCoroutine(captured, cont, caseId);
        return CoroutineLaunchers.async(context, coro, scope);
    }

    /**
     * Fire-and-forget launch with a caller-chosen context and continuation. Case 97 uses it to run
     * case 91 on MainContext in a view model scope.
     */
    public static void launchUnit(Object captured, Continuation cont, CoroutineContext context, CoroutineScope scope, int caseId) {
        ImagineCanvasCoroutine coro = new ImagineCanvasCoroutine(captured, cont, caseId);
        CoroutineLaunchers.launch(context, coro, scope);
    }

    @NeverInline
    public static void launchDetached(Object captured, CoroutineScope scope, int caseId) {
        ImagineCanvasCoroutine coro = new ImagineCanvasCoroutine(captured, null, caseId);
        CoroutineLaunchers.launch(EmptyCoroutineContext.INSTANCE, coro, scope);
    }

    @Override
    public final Continuation create(Object obj, Continuation vr) {
        // ids past the last case all fall to the default case
        int nextCaseId = caseId >= 0 && caseId <= 106 ? caseId : 107;
        // Negative ids are clamped as well, so -1 becomes 107. The copy starts with label 0 and
        // holds the same captured reference, so one template instance can start many independent
        // runs.
        return new ImagineCanvasCoroutine(this.captured, vr, nextCaseId);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver argument obj is ignored; every body reads its target from captured alone.
        Continuation cont = (Continuation) obj2;
        int nextCaseId = caseId >= 0 && caseId <= 106 ? caseId : 107;
        // Same clamp as create. The copy is started directly with Unit as its first result. The
        // caller gets back Unit, the suspended marker, a value a branch returns, or an exception.
        return new ImagineCanvasCoroutine(this.captured, cont, nextCaseId).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // outcome starts as the resume value. Case 105 can then read the answer of its suspended
        // hasSuggestions call from here after a resume. On a first call that branch overwrites it
        // with the call's own return.
        Object outcome = $result;
        // The labeled blocks route the exits. break finished jumps straight to returning Unit.
        // break resumed first runs the failure check for a resumed call. A plain break out of the
        // switch goes to the comparison of callResult with the suspended marker.
        finished: {
            resumed: {
                CoroutineSingletons suspended;
                Object callResult;
                // Each case treats label 0 as the first run and any other label as a resume. Cases
                // of the form if (label == 0) { ... break; } break resumed; have one suspending
                // call whose result lands in callResult. Braced cases handle their own returns.
                switch (caseId) {
                    case 0:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                // First run: collects the session flow of the screen's view model
                                // through dispatcher 46. If collect suspends, the marker is
                                // returned, and the later resume enters the branch above, which
                                // only rethrows failures.
                                SessionScreen screen = (SessionScreen) consumeResult($result, this);
                                if (collectFlowWrapped(screen, this, ((SessionViewModel) screen.viewModel.getValue()).sessionFlow, 46) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // Reached when collect returned without suspending or a resume
                            // delivered success. These bodies treat the flow as endless, so
                            // completing becomes the error built by FlowErrors.nothingReturned
                            // instead of a Unit result.
                            throw FlowErrors.nothingReturned();
                        }
                    case 1:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Fragment fragment = (Fragment) consumeResult($result, this);
                            Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                            // The block handed to repeatOnLifecycle is a LinkageEvent over the
                            // fragment with id 75. The androidx helper starts it each time the
                            // fragment lifecycle reaches CREATED and cancels it when the lifecycle
                            // falls below that. This coroutine stays suspended until the lifecycle
                            // is destroyed.
                            LinkageEvent linkageEvent = new LinkageEvent(fragment, null, 75);
                            label = 1;
                            callResult = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, linkageEvent, this);
                            break;
                        }
                        break resumed;
                    case 2:
                        {
                            // This body never suspends, so a set label means an unexpected resume.
                            // The error from CoroutineUtils.resumeBeforeInvoke is thrown instead
                            // of repeating the work.
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            ResultKt.throwOnFailure($result);
                            TimeUnit unit = TimeUnit.NANOSECONDS;
                            AdvancedSafeBrowsingTeeHandshakeHandler handler = (AdvancedSafeBrowsingTeeHandshakeHandler) this.captured;
                            // Converts the clock's nanosecond reading to whole seconds,
                            // truncating. For example, 1_999_999_999 ns becomes 1. The timestamp
                            // is taken before clearHandler runs, so it reflects the moment this
                            // body started.
                            long inSeconds = unit.toSeconds(((HandshakeHandlerBase) handler).clock.nowNanos());
                            handler.clearHandler();
                            // Reads a long config value by its numeric key. The value is passed
                            // unchanged to HandshakeTask together with the handler and the seconds
                            // value.
                            long flagValue = CoroutineUtils.getLongFlag(MobileConfigs.get(), 72622197555332192L);
                            // The mailbox handle provider is resolved from the handler's injector
                            // by its numeric key and wrapped in a HandshakeMailboxFeature. That
                            // feature supplies the api handle used below.
                            MailboxHandleProvider handleProvider = (MailboxHandleProvider) ServiceLocator.get(handler.injector, 131518);
                            MailboxFeature mbx = new HandshakeMailboxFeature(handleProvider);
                            HandshakeTask task = new HandshakeTask(handler, inSeconds, flagValue);
                            // Api handle 0 is used both to create the cancellable future for the
                            // task and to attach the logger callback, so both refer to the same
                            // mailbox handle.
                            MailboxApiHandle apiHandle = mbx.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            MailboxFutureImpl future = CancellableTask.create(apiHandle, task);
                            BooleanUtils2.attach(future, apiHandle, new AdvancedSafeBrowsingLogger(mbx, future, 28), false);
                            // Returns Unit right after attaching the callback. The future
                            // completes on its own, and this coroutine never waits for it.
                            break finished;
                        }
                    case 3:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            BrowserLaunchResult launchResult = (BrowserLaunchResult) consumeResult($result, this);
                            label = 1;
                            // Suspends until the launch result's await completes. If it suspends,
                            // the later resume goes through break resumed and rethrows any failure
                            // instead of reading the awaited value.
                            callResult = launchResult.await(this);
                            break;
                        }
                        break resumed;
                    case 4:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Job job = (Job) consumeResult($result, this);
                            label = 1;
                            // Waits for the captured job to finish. The join result itself is not
                            // used; the body just ends with Unit.
                            callResult = job.join(this);
                            break;
                        }
                        break resumed;
                    case 5:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            StateData stateData = (StateData) consumeResult($result, this);
                            label = 1;
                            // Asks the state data to refresh with a null argument and finishes
                            // once that call completes.
                            callResult = stateData.refresh(null, this);
                            break;
                        }
                        break resumed;
                    case 6:
                        // Never suspends, so any resume is rejected like in case 2.
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        // Returns whatever Mp4Utils.getOutputError gives for the captured file as
                        // the coroutine result, instead of Unit.
                        return Mp4Utils.getOutputError((File) consumeResult($result, this));
                    case 7:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Object target = consumeResult($result, this);
                            label = 1;
                            // ContextRunner.run executes a nested ImagineCoroutineLambda (id 4)
                            // over the same target. This coroutine returns the marker if that run
                            // suspends, and otherwise finishes with Unit. Cases 10 and 14 differ
                            // only in the lambda id.
                            callResult = ContextRunner.run(this, ImagineCoroutineLambda.newInstance(target, null, 4));
                            break;
                        }
                        break resumed;
                    case 8:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ThreadStateHolder mv = (ThreadStateHolder) consumeResult($result, this);
                            StateDataFlow actionFlow = mv.actionFlow;
                            // The action flow is wrapped in a SwitchingFlow with argument 3 before
                            // collection. Each value reaches the ActionDispatcher5 built for mv
                            // with index 49.
                            SwitchingFlow switchingFlow = new SwitchingFlow(actionFlow, 3);
                            ActionDispatcher5 dispatcher = ActionDispatcher5.of(mv, 49);
                            label = 1;
                            callResult = switchingFlow.collect(dispatcher, this);
                            break;
                        }
                        break resumed;
                    case 9:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ThreadStateHolder mv2 = (ThreadStateHolder) consumeResult($result, this);
                            label = 1;
                            DataFlow sourceFlow = mv2.sourceFlow;
                            // The source flow is transformed by an ImagineFlowCoroutine built over
                            // mv2 with id 6. Each transformed value goes to an Emitter built with
                            // a SuspendTaskBlock (94) and mv2's stateHolder.
                            TransformedFlow transformed = FlowBuilderHelper.transform(new ImagineFlowCoroutine(null, mv2, 6), sourceFlow);
                            SuspendTaskBlock taskBlock = new SuspendTaskBlock(94, null);
                            MutableValueFlow stateHolder = mv2.stateHolder;
                            callResult = transformed.collect(new Emitter(taskBlock, stateHolder, 8), this);
                            break;
                        }
                        break resumed;
                    case 10:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Object target = consumeResult($result, this);
                            label = 1;
                            callResult = ContextRunner.run(this, ImagineCoroutineLambda.newInstance(target, null, 5));
                            break;
                        }
                        break resumed;
                    case 11:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                SharedDataFlow stateFlow = ((UploadStateModel) consumeResult($result, this)).stateFlow;
                                // Collects the upload state flow with the shared IgnoringCollector
                                // singleton. As in case 0, a completed collection ends in the
                                // nothingReturned error.
                                IgnoringCollector collector = IgnoringCollector.instance;
                                label = 1;
                                if (stateFlow.collect(collector, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 12:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Object target = consumeResult($result, this);
                            label = 1;
                            // Like case 7, but the nested body run under ContextRunner is a
                            // MultiStepCoroutine with id 13 over the same target.
                            callResult = ContextRunner.run(this, new MultiStepCoroutine(target, null, 13));
                            break;
                        }
                        break resumed;
                    case 13:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            UploadStateModel model = (UploadStateModel) consumeResult($result, this);
                            label = 1;
                            StateDataFlow stateFlow = model.stateFlow;
                            // Chains a SwitchingFlow over the state flow, then
                            // MessagingUtils.createPlaceholder with StateResetContinuation(0).
                            // PreviewLogCollector collects the result. Case 17 builds the same
                            // chain with StateResetContinuation(1) and a different collector.
                            callResult = MessagingUtils.createPlaceholder(new SwitchingFlow(stateFlow, 3), new StateResetContinuation(0, null)).collect(PreviewLogCollector.instance, this);
                            break;
                        }
                        break resumed;
                    case 14:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Object target = consumeResult($result, this);
                            label = 1;
                            DispatcherHandle dispatcher = DispatcherHolder.dispatcher;
                            // Same as case 7 with lambda id 6. The dispatcher read just above is
                            // not passed to the run.
                            callResult = ContextRunner.run(this, ImagineCoroutineLambda.newInstance(target, null, 6));
                            break;
                        }
                        break resumed;
                    case 15:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                SharedDataFlow detailsFlow = ((NetworkDetailsLogger) consumeResult($result, this)).detailsFlow;
                                // Collects the network details flow with the InputMethodFeature
                                // singleton. The endless-collection rule of case 0 applies.
                                InputMethodFeature collector = InputMethodFeature.instance;
                                label = 1;
                                if (detailsFlow.collect(collector, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 16:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            NetworkDetailsLogger detailsLogger = (NetworkDetailsLogger) consumeResult($result, this);
                            label = 1;
                            DispatcherHandle dispatcher = DispatcherHolder.dispatcher;
                            // Loads through the details logger itself. The dispatcher local is not
                            // handed to load.
                            callResult = detailsLogger.load(this);
                            break;
                        }
                        break resumed;
                    case 17:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            StateDataFlow detailsFlow = ((NetworkDetailsLogger) consumeResult($result, this)).detailsFlow;
                            // Same chain as case 13 but over the details flow, with
                            // StateResetContinuation(1). The shared CarrierCacheRemover collects
                            // it.
                            FilteredFlow placeholder = MessagingUtils.createPlaceholder(new SwitchingFlow(detailsFlow, 3), new StateResetContinuation(1, null));
                            CarrierCacheRemover carrierCacheRemover = CarrierCacheRemover.instance;
                            label = 1;
                            callResult = placeholder.collect(carrierCacheRemover, this);
                            break;
                        }
                        break resumed;
                    case 18:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                CompletionSource source = (CompletionSource) consumeResult($result, this);
                                // Wraps the captured completion source in a CompletionCoroutine
                                // and invokes it with this coroutine as its continuation.
                                CompletionCoroutine completion = new CompletionCoroutine(source, null);
                                label = 1;
                                if (completion.invoke(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // Returns the fixed string instead of Unit, both when the completion
                            // runs without suspending and after a successful resume.
                            return "complete";
                        }
                    case 19:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                PromptSheetFragment sheet = (PromptSheetFragment) consumeResult($result, this);
                                // Collects the prompt sheet's event flow through dispatcher 51.
                                // This body runs as the repeatOnLifecycle block started by case
                                // 20.
                                if (collectFlowWrapped(sheet, this, ((ThreadPromptSheetViewModel) sheet.viewModel.getValue()).eventFlow, 51) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 20:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Fragment fragment = (Fragment) consumeResult($result, this);
                            Lifecycle lifecycle = ProviderHelpers.requireLifecycle(fragment);
                            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                            // The block is a new instance running case 19 over the same fragment.
                            // repeatOnLifecycle restarts it each time the lifecycle reaches
                            // STARTED and cancels it below that state, so case 19's event
                            // collection runs only while the fragment is started.
                            ImagineCanvasCoroutine block = new ImagineCanvasCoroutine(fragment, null, 19);
                            label = 1;
                            callResult = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, lifecycleState, block, this);
                            break;
                        }
                        break resumed;
                    case 21:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            PromptSheetFragment sheet = (PromptSheetFragment) consumeResult($result, this);
                            // Collects the sheet's state flow through dispatcher 52. collectFlow
                            // sets label itself, so no assignment appears here. This is the block
                            // case 22 repeats on STARTED.
                            callResult = collectFlow(sheet, this, ((ThreadPromptSheetViewModel) sheet.viewModel.getValue()).stateFlow, 52);
                            break;
                        }
                        break resumed;
                    case 22:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Fragment fragment = (Fragment) consumeResult($result, this);
                            Lifecycle lifecycle = ProviderHelpers.requireLifecycle(fragment);
                            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                            // Same lifecycle wrapper as case 20, but the repeated block is case
                            // 21, which collects the sheet's state flow instead of its events.
                            ImagineCanvasCoroutine block = new ImagineCanvasCoroutine(fragment, null, 21);
                            label = 1;
                            callResult = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, lifecycleState, block, this);
                            break;
                        }
                        break resumed;
                    case 23:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            MutableEventFlow flow = ((ThreadPromptSheetViewModel) consumeResult($result, this)).sheetEvents;
                            SheetEvent update = SheetEvent.Close;
                            label = 1;
                            // Emits one Close event to the sheet events flow and finishes. A
                            // suspended emit resumes into break resumed.
                            callResult = flow.emit(update, this);
                            break;
                        }
                        break resumed;
                    case 24:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                GridController grid = (GridController) consumeResult($result, this);
                                // Collects the grid's repository updates through dispatcher 58.
                                // Case 25 collects the grid's own events through 59 with the same
                                // endless rule.
                                if (collectFlowWrapped(grid, this, grid.repository.updates, 58) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 25:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                GridController grid = (GridController) consumeResult($result, this);
                                if (collectFlowWrapped(grid, this, grid.events, 59) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 26:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                CollectionViewModel collection = (CollectionViewModel) consumeResult($result, this);
                                // Collects the home repository updates through dispatcher 60. Case
                                // 27 triggers the load that feeds that repository.
                                if (collectFlowWrapped(collection, this, collection.homeRepository.updates, 60) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 27:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            CollectionViewModel collection = (CollectionViewModel) consumeResult($result, this);
                            HomeRepository homeRepository = collection.homeRepository;
                            AiStudioHomeParams aiStudioHomeParams = collection.params;
                            HomeEntryPoint entryPoint = aiStudioHomeParams.entryPoint;
                            AiStudioHomeLayout layout = aiStudioHomeParams.layout;
                            // The literal 10 is boxed because the load call takes an Integer for
                            // this argument.
                            Integer numBoxInt = IteratorUtil.boxInt(10);
                            String str = aiStudioHomeParams.sessionId;
                            label = 1;
                            // Loads home content using the entry point, layout and session id from
                            // the view model params plus the boxed 10. The trailing 0, false,
                            // false are passed as given.
                            callResult = HomeRepository.load(homeRepository, entryPoint, layout, numBoxInt, str, this, 0, false, false);
                            break;
                        }
                        break resumed;
                    case 28:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            SearchViewModel search = (SearchViewModel) consumeResult($result, this);
                            // Query values are mapped by FlowMapper with argument 8, then passed
                            // through FlowDebouncer.debounce with 300L before dispatcher 61
                            // receives them. Case 30 collects the raw query flow through
                            // dispatcher 63 instead.
                            callResult = collectFlow(search, this, FlowDebouncer.debounce(FlowMapper.map(search.queryFlow, 8), 300L), 61);
                            break;
                        }
                        break resumed;
                    case 29:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            SearchViewModel search = (SearchViewModel) consumeResult($result, this);
                            // Reads the results flow from the results source and the filters flow
                            // from the filter source. Both feed the combined flow below.
                            StateDataFlow items = search.resultsSource.items;
                            StateDataFlow filters = search.filterSource.filters;
                            FlowCollectorMapperB flowCollectorMapperB = new FlowCollectorMapperB(search, filters, 5);
                            // ChannelFlowBuilder.combine receives a MessageListEnrichment over
                            // search, the items flow, and a FlowCollectorMapperB holding search
                            // and the filters flow.
                            CombinedFlow combined = ChannelFlowBuilder.combine(new MessageListEnrichment(search, null, 2), items, flowCollectorMapperB);
                            // The combined flow is handed to FlowCollectHelper.launchIn with the
                            // view model scope. This body therefore returns Unit without waiting
                            // for any combined value.
                            FlowCollectHelper.launchIn(ViewModelKt.getViewModelScope(search), combined);
                            break finished;
                        }
                    case 30:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                SearchViewModel search = (SearchViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(search, this, search.queryFlow, 63) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 31:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            CanvasCreationViewModel canvasCreationViewModel = (CanvasCreationViewModel) consumeResult($result, this);
                            label = 1;
                            // Delegates to the view model's canvas-state observation and ends when
                            // that suspend call completes. Case 32 does the same for the media
                            // state.
                            callResult = CanvasCreationViewModel.observeCanvasState(canvasCreationViewModel, this);
                            break;
                        }
                        break resumed;
                    case 32:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            CanvasCreationViewModel canvasViewModel = (CanvasCreationViewModel) consumeResult($result, this);
                            label = 1;
                            callResult = CanvasCreationViewModel.observeMediaState(canvasViewModel, this);
                            break;
                        }
                        break resumed;
                    case 33:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            CanvasIcebreakersViewModel canvasIcebreakersViewModel = (CanvasIcebreakersViewModel) consumeResult($result, this);
                            label = 1;
                            // Runs the icebreaker load on the captured view model. A suspended
                            // load resumes through break resumed.
                            callResult = CanvasIcebreakersViewModel.loadIcebreakers(canvasIcebreakersViewModel, this);
                            break;
                        }
                        break resumed;
                    case 34:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ResultKt.throwOnFailure($result);
                                label = 1;
                                // Waits 500L before the first check, so the audio mode is never
                                // read on the very first call.
                                if (Delays.delay(this, 500L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // polls the audio mode every 500 ms until a call is in progress
                            do {
                                // captured is read again on every pass instead of being kept from
                                // the first run, because locals do not survive across the separate
                                // invokeSuspend calls made after each delay.
                                CanvasIcebreakersViewModel icebreakers = (CanvasIcebreakersViewModel) this.captured;
                                Object systemService = icebreakers.context.getSystemService("audio");
                                // A null service, or one that is not an AudioManager, skips the
                                // check and goes straight to the next delay.
                                if (systemService instanceof AudioManager) {
                                    AudioManager manager = (AudioManager) systemService;
                                    int mode = manager.getMode();
                                    // in a phone call or in a VoIP call
                                    if (mode == 2 || mode == 3) {
                                        // On detection the count is incremented, playback is
                                        // paused when a controller exists, and the interruptions
                                        // flow is bumped. The loop then ends, so polling stops
                                        // after the first detected call.
                                        icebreakers.interruptionCount = MessagingUtils.increment(icebreakers.interruptionCount);
                                        PlaybackController playback = icebreakers.playback;
                                        if (playback != null) {
                                            playback.pause();
                                        }
                                        MutableValueFlow interruptions = icebreakers.interruptions;
                                        Object value;
                                        // Retries until compareAndSet succeeds, so the increment
                                        // is not lost to a concurrent writer. For example, reading
                                        // 2 writes 3, but if another writer had already stored 3,
                                        // the loop rereads 3 and writes 4.
                                        do {
                                            value = interruptions.getValue();
                                        } while (!interruptions.compareAndSet(value, IteratorUtil.boxInt(Unboxing.toInt(value) + 1)));
                                        break finished;
                                    }
                                }
                                // label stays 1 for every later delay. The resumed branch above
                                // only rethrows failures and then falls back into this loop.
                                label = 1;
                            } while (Delays.delay(this, 500L) != coroutineSuspended);
                            // Reached only when a delay suspends. The next resume re-enters at the
                            // top of this case and polls again.
                            return coroutineSuspended;
                        }
                    case 35:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            InspirationViewModel inspirationViewModel = (InspirationViewModel) consumeResult($result, this);
                            label = 1;
                            // Runs the inspiration load on the captured view model. Case 36
                            // collects the repository updates that load produces, through
                            // dispatcher 70.
                            callResult = InspirationViewModel.loadInspiration(inspirationViewModel, this);
                            break;
                        }
                        break resumed;
                    case 36:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            InspirationViewModel inspirationViewModel2 = (InspirationViewModel) consumeResult($result, this);
                            callResult = collectFlow(inspirationViewModel2, this, inspirationViewModel2.repository.updates, 70);
                            break;
                        }
                        break resumed;
                    case 37:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                CanvasHolder canvasHolder = (CanvasHolder) consumeResult($result, this);
                                // Collects navigation events of the holder's canvas creation view
                                // model through a FlowLambdaWrapper (5). Case 38 does the same for
                                // error events with wrapper 6.
                                if (collectFlowNamed(canvasHolder, this, ((CanvasCreationViewModel) canvasHolder.viewModel.getValue()).navigationEvents, 5) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 38:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                CanvasHolder canvasHolder = (CanvasHolder) consumeResult($result, this);
                                if (collectFlowNamed(canvasHolder, this, ((CanvasCreationViewModel) canvasHolder.viewModel.getValue()).errorEvents, 6) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 39:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                IcebreakersFragment icebreakersFragment = (IcebreakersFragment) consumeResult($result, this);
                                // Collects the icebreakers flow of the fragment's view model
                                // through dispatcher 72, under the endless-collection rule.
                                if (collectFlowWrapped(icebreakersFragment, this, ((CanvasIcebreakersViewModel) icebreakersFragment.viewModel.getValue()).icebreakers, 72) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 40:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            CanvasLauncherFragment launcher = (CanvasLauncherFragment) consumeResult($result, this);
                            // Collects the launcher controller's events through dispatcher 73.
                            // Case 41 does the same for the navigator's controller with 74.
                            callResult = collectFlow(launcher, this, launcher.controller.events, 73);
                            break;
                        }
                        break resumed;
                    case 41:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ImagineCreationNavigator navigator = (ImagineCreationNavigator) consumeResult($result, this);
                            callResult = collectFlow(navigator, this, navigator.controller.events, 74);
                            break;
                        }
                        break resumed;
                    case 42:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                InspirationFragment inspirationFragment = (InspirationFragment) consumeResult($result, this);
                                // Collects the inspirations flow of the fragment's view model
                                // through dispatcher 75.
                                if (collectFlowWrapped(inspirationFragment, this, ((InspirationViewModel) inspirationFragment.viewModel.getValue()).inspirations, 75) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 43:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                                FeedbackViewModel viewModel = holder.viewModel;
                                // A null view model is reported, and the explicit throw ensures it
                                // is never dereferenced even if the report call returns. Cases 44
                                // to 46 repeat this guard before collecting other flows of the
                                // same view model.
                                if (viewModel == null) {
                                    ViewModelChecks.reportMissingViewModel();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // Prompt events go to FlowLambdaWrapper 7. Cases 44 and 45 use
                                // wrappers 8 and 9 for generation and share events.
                                if (collectFlowNamed(holder, this, viewModel.promptEvents, 7) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 44:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                                FeedbackViewModel viewModel = holder.viewModel;
                                if (viewModel == null) {
                                    ViewModelChecks.reportMissingViewModel();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (collectFlowNamed(holder, this, viewModel.generationEvents, 8) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 45:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                                FeedbackViewModel viewModel = holder.viewModel;
                                if (viewModel == null) {
                                    ViewModelChecks.reportMissingViewModel();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (collectFlowNamed(holder, this, viewModel.shareEvents, 9) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 46:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                            FeedbackViewModel viewModel = holder.viewModel;
                            if (viewModel == null) {
                                ViewModelChecks.reportMissingViewModel();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Unlike cases 43 to 45, the error flow is a plain DataFlow collected
                            // directly, and it ends normally with Unit when collection completes.
                            DataFlow errorFlow = viewModel.errorFlow;
                            FlowLambdaWrapper collector = new FlowLambdaWrapper(holder, 10);
                            label = 1;
                            callResult = errorFlow.collect(collector, this);
                            break;
                        }
                        break resumed;
                    case 47:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                            ImagineViewModel editViewModel = holder.editViewModel;
                            // The edit view model is a late-initialized field. A missing value is
                            // reported by name through LateinitChecks before the throw.
                            if (editViewModel == null) {
                                LateinitChecks.throwUninitialized("editViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            DataFlow imagineEditState = editViewModel.editState;
                            FlowLambdaWrapper collector = new FlowLambdaWrapper(holder, 11);
                            label = 1;
                            callResult = imagineEditState.collect(collector, this);
                            break;
                        }
                        break resumed;
                    case 48:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            FeedbackHolder holder = (FeedbackHolder) consumeResult($result, this);
                            NuxState nuxState;
                            // Minimal NUX shows the state with empty text and a false flag, and it
                            // skips the string resource lookup below.
                            if (holder.minimalNux) {
                                nuxState = ResponseState.buildNuxState(holder.surface, "", false);
                            } else {
                                ImagineCreateParams createParams = holder.createParams;
                                CreationMode mode = createParams.mode;
                                Context context;
                                int stringRes;
                                // The creation mode decides the text when present: ordinals 4 and
                                // 5 each pick their own string resource, and any other ordinal
                                // picks the default one. Without a mode, the source ordinal
                                // decides: 4 maps to the same resource as mode ordinal 4, 3 to the
                                // same as mode ordinal 5, and anything else to the default.
                                if (mode != null) {
                                    int ordinal = mode.ordinal();
                                    if (ordinal == 4) {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029177;
                                    } else if (ordinal == 5) {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029169;
                                    } else {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029159;
                                    }
                                } else {
                                    // Example: with mode null and a source whose ordinal is 3, the
                                    // same text is chosen as for a mode with ordinal 5.
                                    int ordinal = createParams.source.ordinal();
                                    if (ordinal == 4) {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029177;
                                    } else if (ordinal == 3) {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029169;
                                    } else {
                                        context = ((FeedbackBase) holder).context;
                                        stringRes = 2132029159;
                                    }
                                }
                                String text = context.getString(stringRes);
                                nuxState = ResponseState.buildNuxState(holder.surface, text, true);
                            }
                            // The NUX state is applied first, then the visibility event is logged.
                            // After that, the screen built from the same surface is shown with
                            // dispatcher 164 and action lambda 1 over the holder.
                            holder.showState(nuxState);
                            ScreenLogger.logEvent(holder.logger, "nux_screen_visible");
                            NuxSurface surface = holder.surface;
                            FeedbackBase.showScreen(null, holder, ResponseState.buildNuxScreen(((FeedbackBase) holder).context, null, surface, ImagineLambdaDispatcher.createDispatcher(holder, 164), false), "MetaAINuxScreen",
                                    ImagineActionLambda.create(holder, 1));
                            break finished;
                        }
                    case 49:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ResultKt.throwOnFailure($result);
                                label = 1;
                                // The queue head is removed only after this 5000L delay, so the
                                // current message stays at the front for that long.
                                if (Delays.delay(this, 5000L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // The queue is read from captured because this part runs after the
                            // delay, in a later call than the first-run locals.
                            MessageQueueController queue = (MessageQueueController) this.captured;
                            LinkedList pending = queue.pending;
                            // Removes the head if there is one. idleSignal is set to null exactly
                            // when that removal empties the queue. For example, [A, B] drops A and
                            // shows B; [A] drops A, sets the signal and shows nothing; an empty
                            // queue changes nothing.
                            if (!pending.isEmpty()) {
                                pending.remove();
                                if (pending.isEmpty()) {
                                    queue.idleSignal.setValue(null);
                                }
                            }
                            // peek does not remove, so the message shown here stays at the head
                            // until the next run of this body drops it.
                            QueuedMessage next = (QueuedMessage) pending.peek();
                            if (next != null) {
                                MessageQueueController.show(next, queue);
                            }
                            break finished;
                        }
                    case 50:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                // Collects the feedback view model's generation events through
                                // dispatcher 77. Case 51 collects its prompt events through 78.
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.generationEvents, 77) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 51:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.promptEvents, 78) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 52:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                            MutableValueFlow progressState = feedbackViewModel.progressState;
                            LateinitChecks.requireNonNull(progressState);
                            AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
                            LateinitChecks.requireClock(clock);
                            // progressState and the clock are checked before they are passed, with
                            // 6 and 100L, into the ImagineEditDrawingViewModel that FlowCombiner
                            // wraps.
                            ImagineEditDrawingViewModel throttleUntilIdle = new ImagineEditDrawingViewModel(clock, null, progressState, 6, 100L);
                            FlowCombiner combiner = new FlowCombiner(throttleUntilIdle);
                            ImagineCoroutineLambda lambda = ImagineCoroutineLambda.newInstance(feedbackViewModel, null, 40);
                            label = 1;
                            // collectWith runs lambda 40 over the feedback view model against the
                            // combiner. If it suspends, the resume goes through break resumed.
                            callResult = FlowCollectHelper.collectWith(this, lambda, combiner);
                            break;
                        }
                        break resumed;
                    case 53:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                // Collects the repository's result events through 79. Cases 54 to
                                // 56 collect failure events, progress events and media source
                                // updates through 80 to 82.
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.repository.resultEvents, 79) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 54:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.repository.failureEvents, 80) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 55:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.repository.progressEvents, 81) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 56:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(feedbackViewModel, this, feedbackViewModel.mediaSource.updates, 82) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 57:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                            // Collects the status flow through dispatcher 83. collectFlow already
                            // set label, so the plain break leads to the suspended check.
                            callResult = collectFlow(feedbackViewModel, this, feedbackViewModel.statusFlow, 83);
                            break;
                        }
                        break resumed;
                    case 58:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) consumeResult($result, this);
                            ImagineGenerationImageRepository imagineGenerationImageRepository = feedbackViewModel.repository;
                            GenerationRequest request = feedbackViewModel.request;
                            label = 1;
                            // Starts generation for the stored request and finishes when generate
                            // completes. Case 62 runs the same call from the creation view model.
                            callResult = imagineGenerationImageRepository.generate(request, this);
                            break;
                        }
                        break resumed;
                    case 59:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ImagineViewModel imagineViewModel = (ImagineViewModel) consumeResult($result, this);
                                // Collects the edit repository's edit events through dispatcher
                                // 84.
                                if (collectFlowWrapped(imagineViewModel, this, imagineViewModel.editRepository.editEvents, 84) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 60:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            ImagineViewModel imagineViewModel = (ImagineViewModel) consumeResult($result, this);
                            ImagineEditRepository repository = imagineViewModel.editRepository;
                            // Starts the repository's pendingEdit in the view model scope via
                            // ImagineCoroutineLambda.launch (id 24) and returns at once. Case 78
                            // does the same from the preview view model.
                            ImagineCoroutineLambda.launch(imagineViewModel.scope, repository, repository.pendingEdit, 24);
                            break finished;
                        }
                    case 61:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ImagineCreationViewModel creationViewModel = (ImagineCreationViewModel) consumeResult($result, this);
                                // Collects the creation repository's result events through
                                // dispatcher 85.
                                if (collectFlowWrapped(creationViewModel, this, creationViewModel.repository.resultEvents, 85) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 62:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ImagineCreationViewModel creationViewModel = (ImagineCreationViewModel) consumeResult($result, this);
                            ImagineGenerationImageRepository imagineGenerationImageRepository2 = creationViewModel.repository;
                            GenerationRequest request = creationViewModel.request;
                            label = 1;
                            callResult = imagineGenerationImageRepository2.generate(request, this);
                            break;
                        }
                        break resumed;
                    case 63:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ImagineResultViewModel resultViewModel = (ImagineResultViewModel) consumeResult($result, this);
                                // Collects the result view model's source updates through 86.
                                // Cases 64 and 65 collect failure and progress events through 87
                                // and 88.
                                if (collectFlowWrapped(resultViewModel, this, resultViewModel.source.updates, 86) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 64:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ResultViewModel resultViewModel = (ResultViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(resultViewModel, this, resultViewModel.repository.failureEvents, 87) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 65:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                VariationViewModel variationViewModel = (VariationViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(variationViewModel, this, variationViewModel.repository.progressEvents, 88) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 66:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MediaPickerLauncher launcher = (MediaPickerLauncher) consumeResult($result, this);
                                // The canvas state is looked up from the launcher on each first
                                // run. Its selection events go to wrapper 12, and case 67 sends
                                // its allowed edit items to wrapper 13.
                                if (collectFlowNamed(launcher, this, MessagingUtils.getCanvasState(launcher).selectionEvents, 12) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 67:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MediaPickerLauncher launcher = (MediaPickerLauncher) consumeResult($result, this);
                                if (collectFlowNamed(launcher, this, MessagingUtils.getCanvasState(launcher).allowedEditItems, 13) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 68:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            MediaPickerLauncher launcher = (MediaPickerLauncher) consumeResult($result, this);
                            // Unlike cases 66 and 67, the media flow is a DataFlow collected
                            // directly, so a completed collection returns Unit instead of
                            // throwing.
                            DataFlow mediaFlow = MessagingUtils.getCanvasState(launcher).mediaFlow;
                            FlowLambdaWrapper flowLambdaWrapper = new FlowLambdaWrapper(launcher, 14);
                            label = 1;
                            callResult = mediaFlow.collect(flowLambdaWrapper, this);
                            break;
                        }
                        break resumed;
                    case 69:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ImagineEditStore editStore = (ImagineEditStore) consumeResult($result, this);
                            // Collects edit store source updates through 89. Case 70 collects an
                            // edit holder's source updates through 90.
                            callResult = collectFlow(editStore, this, editStore.source.updates, 89);
                            break;
                        }
                        break resumed;
                    case 70:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            EditHolder editHolder = (EditHolder) consumeResult($result, this);
                            callResult = collectFlow(editHolder, this, editHolder.source.updates, 90);
                            break;
                        }
                        break resumed;
                    case 71:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            EditHolder editHolder2 = (EditHolder) consumeResult($result, this);
                            KeyboardVisibilityChangeDetector detector = editHolder2.keyboardVisibilityChangeDetector;
                            // The keyboard detector is late-initialized. A missing one is reported
                            // by name before the visibility flow is collected through dispatcher
                            // 91.
                            if (detector == null) {
                                LateinitChecks.throwUninitialized("keyboardVisibilityChangeDetector");
                                throw ExceptionFactory.createAndThrow();
                            }
                            callResult = collectFlow(editHolder2, this, detector.visibility, 91);
                            break;
                        }
                        break resumed;
                    case 72:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                EffectOverlay overlay = (EffectOverlay) consumeResult($result, this);
                                // Without a target nothing is paused, so there is nothing to
                                // resume and the body finishes at once.
                                if (overlay.target == null) {
                                    break finished;
                                }
                                overlay.renderer.pause();
                                // A 50 millisecond duration is built for the pause while the
                                // renderer is paused.
                                long pause = TimeUnits.toDuration(DurationScale.MILLISECONDS, 50);
                                label = 1;
                                // Whether delayFor returns at once or resumes later, control
                                // reaches the renderer resume below, which reads the overlay again
                                // from captured.
                                if (Delays.delayFor(this, pause) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            ((EffectOverlay) this.captured).renderer.resume();
                            break finished;
                        }
                    case 73:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            EffectOverlay overlay = (EffectOverlay) consumeResult($result, this);
                            // A retained overlay keeps its renderer untouched. Otherwise the
                            // renderer is paused and then reset.
                            if (!overlay.retained) {
                                overlay.renderer.pause();
                                overlay.renderer.reset();
                            }
                            break finished;
                        }
                    case 74:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            ImagineEditViewModel editViewModel = (ImagineEditViewModel) consumeResult($result, this);
                            StateDataFlow canvasState = editViewModel.canvasRepository.canvasState;
                            // ContinuationLambda (30) and ViewModelCoroutine.forFlow (44) are
                            // built over the view model and its canvas state.
                            ContinuationLambda lambda = ContinuationLambda.create(editViewModel, 30);
                            CoroutineScope scope = ViewModelKt.getViewModelScope(editViewModel);
                            // Starts that collection in the view model scope and returns without
                            // waiting for it.
                            CoroutineLaunchers.start(ViewModelCoroutine.forFlow(lambda, editViewModel, canvasState, null, 44), scope);
                            break finished;
                        }
                    case 75:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ImagineEditViewModel editViewModel = (ImagineEditViewModel) consumeResult($result, this);
                            // Collects the edit view model's error flow through dispatcher 94.
                            callResult = collectFlow(editViewModel, this, editViewModel.errorFlow, 94);
                            break;
                        }
                        break resumed;
                    case 76:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            ImagineEditViewModel editViewModel = (ImagineEditViewModel) consumeResult($result, this);
                            ImagineEditCanvasRepository imagineEditCanvasRepository = editViewModel.canvasRepository;
                            // With tracking on, the current selection is copied into the holder
                            // taken from the service locator, before either branch below runs.
                            if (imagineEditCanvasRepository.trackingEnabled) {
                                ((CanvasSelectionHolder) ServiceLocator.get(imagineEditCanvasRepository.injector, 132082)).selection = (CanvasSelection) imagineEditCanvasRepository.selection.getValue();
                            }
                            // Generated media takes a separate path that never calls onReady. It
                            // replaces the edit item with one holding the media, or does nothing
                            // when no media is present.
                            if (editViewModel.params.source == ImagineSource.IMAGINE_GENERATED) {
                                ImagineGeneratedMedia imagineGeneratedMedia = ((GenerationState) editViewModel.uiState.getValue()).generatedMedia;
                                if (imagineGeneratedMedia != null) {
                                    MutableValueFlow editItemState = editViewModel.editItemState;
                                    Object value;
                                    EditItem editItem;
                                    do {
                                        value = editItemState.getValue();
                                        // A new EditItem is built on each retry of the swap, and
                                        // the loop repeats until ProviderHelpers.compareAndSwap
                                        // reports success.
                                        editItem = new EditItem();
                                        editItem.media = imagineGeneratedMedia;
                                    } while (!ProviderHelpers.compareAndSwap(value, editItem, editItemState));
                                }
                                break finished;
                            }
                            MutableValueFlow generationState = editViewModel.generationState;
                            Object value;
                            // Retries compareAndSet until it stores a copy of the current
                            // GenerationState made with the shown arguments. onReady is invoked
                            // only after that update is stored.
                            while (!generationState.compareAndSet(value = generationState.getValue(), GenerationState.copy((GenerationState) value, 0.0F, 4186111))) {}
                            editViewModel.onReady.invoke();
                            break finished;
                        }
                    case 77:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            EditPreviewViewModel previewViewModel = (EditPreviewViewModel) consumeResult($result, this);
                            // Collects the preview flow through dispatcher 95.
                            callResult = collectFlow(previewViewModel, this, previewViewModel.previewFlow, 95);
                            break;
                        }
                        break resumed;
                    case 78:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            EditPreviewViewModel previewViewModel = (EditPreviewViewModel) consumeResult($result, this);
                            ImagineEditRepository imagineEditRepository = previewViewModel.editRepository;
                            ImagineCoroutineLambda.launch(previewViewModel.scope, imagineEditRepository, imagineEditRepository.pendingEdit, 24);
                            break finished;
                        }
                    case 79:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuScreen screen = (MemuScreen) consumeResult($result, this);
                                DraftViewModel draftViewModel = ProviderHelpers.getDraftViewModel(screen.viewModel);
                                MEmuNavigationManager navigationManager;
                                // The navigation manager comes from whichever of the two draft
                                // view model types is present. Any other type fails the cast to
                                // MemuEditViewModel, and a missing manager is reported before the
                                // explicit throw.
                                if (draftViewModel instanceof MemuCreationViewModel) {
                                    navigationManager = ((MemuCreationViewModel) draftViewModel).navigationManager;
                                    if (navigationManager == null) {
                                        ProviderHelpers.failMissingNavigationManager();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                } else {
                                    navigationManager = ((MemuEditViewModel) draftViewModel).navigationManager;
                                    if (navigationManager == null) {
                                        ProviderHelpers.failMissingNavigationManager();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                                // Navigation events from the chosen manager go to wrapper 15 under
                                // the endless-collection rule.
                                if (collectFlowNamed(screen, this, navigationManager.navigationEvents, 15) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 80:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuScreen screen = (MemuScreen) consumeResult($result, this);
                                DraftViewModel draftViewModel = ProviderHelpers.getDraftViewModel(screen.viewModel);
                                // The prompt state comes from the creation or edit view model by
                                // the same type test as case 79, and it goes to wrapper 16.
                                if (collectFlowNamed(screen, this, draftViewModel instanceof MemuCreationViewModel ? ((MemuCreationViewModel) draftViewModel).promptState : ((MemuEditViewModel) draftViewModel).promptState, 16) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 81:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuScreen screen = (MemuScreen) consumeResult($result, this);
                                DraftViewModel draftViewModel = ProviderHelpers.getDraftViewModel(screen.viewModel);
                                // Events come from either draft view model type and go to
                                // dispatcher 96.
                                if (collectFlowWrapped(screen, this, draftViewModel instanceof MemuCreationViewModel ? ((MemuCreationViewModel) draftViewModel).events : ((MemuEditViewModel) draftViewModel).events, 96) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 82:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuEditFragment fragment = (MemuEditFragment) consumeResult($result, this);
                                BottomSheetConfigProvider configProvider = ((MemuEditViewModel) fragment.viewModel.getValue()).bottomSheetConfigProvider;
                                // The bottom sheet config provider is late-initialized. A missing
                                // one is reported by name before collection through wrapper 17.
                                // Case 86 does the same for the creation fragment with 20.
                                if (configProvider == null) {
                                    LateinitChecks.throwUninitialized("bottomSheetConfigProvider");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (collectFlowNamed(fragment, this, configProvider.configFlow, 17) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 83:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuEditFragment fragment = (MemuEditFragment) consumeResult($result, this);
                                // Collects the draft view model's state flow through wrapper 18.
                                // Case 87 does the same for the creation fragment with 21.
                                if (collectFlowNamed(fragment, this, ProviderHelpers.getDraftViewModel(fragment.viewModel).stateFlow(), 18) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 84:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuEditFragment fragment = (MemuEditFragment) consumeResult($result, this);
                                // Collects the edit view model's prompt state through wrapper 19.
                                // Case 88 uses the creation view model and 22.
                                if (collectFlowNamed(fragment, this, ((MemuEditViewModel) fragment.viewModel.getValue()).promptState, 19) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 85:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuEditFragment fragment = (MemuEditFragment) consumeResult($result, this);
                                // Edit view model events go to dispatcher 97, and case 89 sends
                                // creation view model events to 98.
                                if (collectFlowWrapped(fragment, this, ((MemuEditViewModel) fragment.viewModel.getValue()).events, 97) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 86:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuCreationFragment fragment = (MemuCreationFragment) consumeResult($result, this);
                                BottomSheetConfigProvider configProvider = ((MemuCreationViewModel) fragment.viewModel.getValue()).bottomSheetConfigProvider;
                                if (configProvider == null) {
                                    LateinitChecks.throwUninitialized("bottomSheetConfigProvider");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (collectFlowNamed(fragment, this, configProvider.configFlow, 20) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 87:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuCreationFragment fragment = (MemuCreationFragment) consumeResult($result, this);
                                if (collectFlowNamed(fragment, this, ProviderHelpers.getDraftViewModel(fragment.viewModel).stateFlow(), 21) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 88:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuCreationFragment fragment = (MemuCreationFragment) consumeResult($result, this);
                                if (collectFlowNamed(fragment, this, ((MemuCreationViewModel) fragment.viewModel.getValue()).promptState, 22) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 89:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuCreationFragment fragment = (MemuCreationFragment) consumeResult($result, this);
                                if (collectFlowWrapped(fragment, this, ((MemuCreationViewModel) fragment.viewModel.getValue()).events, 98) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 90:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ResultKt.throwOnFailure($result);
                                label = 1;
                                // Waits 3000L before cancelling the pending job and resetting
                                // navigation.
                                if (Delays.delay(this, 3000L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // Read from captured because this code runs after the delay, in a
                            // later call than the first run.
                            MemuEditViewModel editViewModel = (MemuEditViewModel) this.captured;
                            Job job = editViewModel.pendingJob;
                            // A null pending job is skipped. The navigation manager is still
                            // required and reset either way.
                            if (job != null) {
                                job.cancel(null);
                            }
                            MEmuNavigationManager navigationManager = editViewModel.navigationManager;
                            if (navigationManager == null) {
                                ProviderHelpers.failMissingNavigationManager();
                                throw ExceptionFactory.createAndThrow();
                            }
                            navigationManager.reset(null);
                            break finished;
                        }
                    // Never suspends. It logs action 3 on the draft view model and finishes. Case
                    // 97 launches this body through launchUnit.
                    case 91:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Same single log call as case 91.
                    case 92:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Logs action 87 instead of 3. Cases 103, 104 and the default branch use the
                    // same value.
                    case 93:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 87);
                        break finished;
                    case 94:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                DraftViewModel draftViewModel = (DraftViewModel) consumeResult($result, this);
                                if (collectFlowWrapped(draftViewModel, this, draftViewModel.stateFlow(), 100) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            throw FlowErrors.nothingReturned();
                        }
                    case 95:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            DraftViewModel draftActionsViewModel = (DraftViewModel) consumeResult($result, this);
                            StateDataFlow stateFlow = draftActionsViewModel.stateFlow();
                            // StateSelector(4) maps each state before FlowLambdaWrapper 23
                            // receives it. The mapped flow is a DataFlow, so completion returns
                            // Unit.
                            DataFlow mapped = FlowBuilder.map(new StateSelector(4), stateFlow);
                            FlowLambdaWrapper collector = new FlowLambdaWrapper(draftActionsViewModel, 23);
                            label = 1;
                            callResult = mapped.collect(collector, this);
                            break;
                        }
                        break resumed;
                    // Another single log call with action 3. It never suspends, so any resume is
                    // rejected.
                    case 96:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    case 97:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.resumeBeforeInvoke();
                            }
                            MemuEditViewModel editViewModel = (MemuEditViewModel) consumeResult($result, this);
                            MEmuNavigationManager navigationManager = editViewModel.navigationManager;
                            if (navigationManager == null) {
                                ProviderHelpers.failMissingNavigationManager();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Only the suggestions step and the room step start work. Any other
                            // navigation state finishes with nothing done.
                            MEmuState state = navigationManager.state;
                            if (state instanceof SuggestionsStep) {
                                // The value JobUtils.cancelPrevious returns for the previous
                                // suggestion job is used as the continuation for whatever this
                                // branch starts.
                                Continuation cont = JobUtils.cancelPrevious(editViewModel.suggestionJob);
                                SuggestionsModel suggestions = editViewModel.suggestions;
                                SuggestionItem selectedItem = suggestions.selection.item;
                                // With suggestions enabled and nothing selected, case 91 is
                                // launched on MainContext in the view model scope instead of
                                // fetching suggestions.
                                if (!editViewModel.suggestionsDisabled && selectedItem == null) {
                                    CoroutineScope scope = ViewModelKt.getViewModelScope(editViewModel);
                                    MainDispatcherRef mainDispatcher = MainDispatchers.main;
                                    launchUnit(editViewModel, cont, MainContext.instance, scope, 91);
                                    break finished;
                                }
                                // Loaded suggestions that are empty or exhausted open the
                                // suggestions view with both flags true, and no new request is
                                // made.
                                if (suggestions.loaded && (suggestions.suggestions.isEmpty() || editViewModel.suggestions.exhausted)) {
                                    MemuEditViewModel.openSuggestions(editViewModel, true, true);
                                    break finished;
                                }
                                // Otherwise a request is logged and a new SuggestionsCoroutine is
                                // started. Its job is stored so the next run can pass it to
                                // cancelPrevious.
                                EventLogger eventLogger = ((DraftViewModel) editViewModel).eventLogger;
                                EventLogger.log(LogEventKey.SUGGESTIONS_REQUESTED, eventLogger);
                                CoroutineScope scope = ViewModelKt.getViewModelScope(editViewModel);
                                editViewModel.suggestionJob = CoroutineLaunchers.startJob(new SuggestionsCoroutine(editViewModel, cont, 0), scope);
                                break finished;
                            }
                            if (state instanceof RoomStep) {
                                // The room step follows the same pattern: the old room job goes
                                // through cancelPrevious, and the new ViewModelCoroutine (48) job
                                // is stored.
                                Continuation cont = JobUtils.cancelPrevious(editViewModel.roomJob);
                                CoroutineScope scope = ViewModelKt.getViewModelScope(editViewModel);
                                editViewModel.roomJob = CoroutineLaunchers.startJob(new ViewModelCoroutine(editViewModel, cont, 48), scope);
                            }
                            break finished;
                        }
                    case 98:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                ResultKt.throwOnFailure($result);
                                label = 1;
                                if (Delays.delay(this, 500L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            MutableValueFlow focusState = ((DraftViewModel) this.captured).focusState;
                            // After the 500L delay, retries until FocusState.NONE is stored,
                            // whatever value was there before.
                            while (!focusState.compareAndSet(focusState.getValue(), FocusState.NONE)) {}
                            break finished;
                        }
                    // Single log call with action 3, like case 91.
                    case 99:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Single log call with action 3.
                    case 100:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Single log call with action 3.
                    case 101:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Single log call with action 3.
                    case 102:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Logs action 87 and finishes without suspending.
                    case 103:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 87);
                        break finished;
                    // Logs action 87 and finishes without suspending.
                    case 104:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 87);
                        break finished;
                    case 105:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultKt.throwOnFailure($result);
                            } else {
                                MemuCreationViewModel creationViewModel = (MemuCreationViewModel) consumeResult($result, this);
                                MEmuDataRepository repository = creationViewModel.dataRepository;
                                String query = creationViewModel.suggestions.query;
                                // Without a query the service is not called, and suggestions are
                                // neither shown nor hidden.
                                if (query == null) {
                                    break finished;
                                }
                                label = 1;
                                // Stores the call result in outcome. If the call suspends, the
                                // resumed value arrives as $result, which outcome already holds on
                                // that next call.
                                outcome = repository.service.hasSuggestions(query, this);
                                if (outcome == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // The unboxed answer decides the step: true refreshes the suggestions
                            // model and shows it, false hides the suggestions.
                            boolean hasSuggestions = Unboxing.toBoolean(outcome);
                            MemuCreationViewModel creationViewModel = (MemuCreationViewModel) this.captured;
                            if (hasSuggestions) {
                                SuggestionsModel.refresh(creationViewModel.suggestions, creationViewModel, null);
                                MemuCreationViewModel.showSuggestions(creationViewModel);
                                break finished;
                            }
                            MemuCreationViewModel.hideSuggestions(creationViewModel);
                            break finished;
                        }
                    // Single log call with action 3.
                    case 106:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 3);
                        break finished;
                    // Handles 107, the id create and invoke give to any value outside 0..106, and
                    // any unlisted id passed straight to the constructor. It logs action 87.
                    default:
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ((DraftViewModel) consumeResult($result, this)).logAction((short) 87);
                        break finished;
                }
                // Reached after a plain break from the switch. The suspended marker is passed up
                // so the caller resumes this instance later; any other result means the call
                // completed at once.
                if (callResult == suspended) {
                    return suspended;
                }
                break finished;
            }
            // Reached through break resumed on a second call. A failed result from the suspended
            // call is rethrown here; otherwise the body is done.
            ResultKt.throwOnFailure($result);
        }
        // Unit is the result for every path that did not return or throw earlier.
        return Unit.INSTANCE;
    }
}
