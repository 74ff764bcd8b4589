/*
 * Runs one of six suspendable image-generation tasks chosen by kind. Kinds 0 and 3 send a
 * generation request through the repository's network service and return its result directly.
 * Kinds 1 and 2 fold a returned image list into the repository's shared state with a
 * compare-and-set loop. Kind 4 asks the EmuFlashRepository to generate and publishes the result
 * only if no newer request has started, and the remaining kind waits 500 ms, then sets a window's
 * navigation bar color while its fragment is showing. create makes the per-run copy, invoke starts
 * it, and invokeSuspend runs the body.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.meta.metaai.imagine.creation.impl.data.EmuFlashRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class ImagineGenerateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the body starts. Kind 4 and the default kind set it to 1 before suspending, so the
     * next call resumes after the wait.
     */
    public int label;
    /**
     * Selects the task; any value other than 0 to 4 runs the navigation bar body.
     */
    public final int kind;
    /**
     * Holds the generation repository for kinds 0 to 3, the flow state for 4, and the fragment for
     * the default kind. It is final, so it is fixed at construction.
     */
    public final Object receiver;
    /**
     * Holds the generation request for kinds 0 and 3, the request and images pair for 1 and 2, the
     * EmuFlash request for 4, and the window for the default kind.
     */
    public Object argument;
    /**
     * Holds the image count for kinds 0 and 3, the index passed to applyImages for 1 and 2, the
     * saved sequence number across suspension for 4, and the target navigation bar color for the
     * default kind.
     */
    public int intParam;

    /**
     * Kind 4 constructor. intParam starts at 0 and is set to the run's sequence number when the
     * body runs.
     */
    public ImagineGenerateContinuation(ImagineFlowState flowState, EmuFlashRequest request, Continuation completion) {
        super(2, completion);
        kind = 4;
        receiver = flowState;
        argument = request;
    }

    /**
     * General constructor for kinds 0, 3 and the default kind, also used by create to copy them.
     */
    public ImagineGenerateContinuation(Object argument, Object receiver, Continuation completion, int intParam, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.intParam = intParam;
    }

    /**
     * Used for kinds 1 and 2; argument is filled by create with the incoming pair.
     */
    public ImagineGenerateContinuation(ImagineGenerationImageRepository repository, Continuation completion, int intParam, int kind) {
        super(2, completion);
        this.kind = kind;
        receiver = repository;
        this.intParam = intParam;
    }

    /**
     * Makes a fresh instance so each run has its own label and intParam. Only kinds 1 and 2 take
     * value, as their argument; every other kind copies its captured fields.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object target;
        Object param;
        int number;
        int variant;
        withArgument: {
            ImagineGenerationImageRepository repository;
            int repositoryNumber;
            int repositoryVariant;
            switch (kind) {
                case 0:
                    target = receiver;
                    param = argument;
                    number = intParam;
                    variant = 0;
                    break withArgument;
                case 1:
                    repository = (ImagineGenerationImageRepository) receiver;
                    repositoryNumber = intParam;
                    repositoryVariant = 1;
                    break;
                case 2:
                    repository = (ImagineGenerationImageRepository) receiver;
                    repositoryNumber = intParam;
                    repositoryVariant = 2;
                    break;
                case 3:
                    target = receiver;
                    param = argument;
                    number = intParam;
                    variant = 3;
                    break withArgument;
                case 4:
                    {
                        ImagineFlowState flowState = (ImagineFlowState) receiver;
                        EmuFlashRequest request = (EmuFlashRequest) argument;
                        // Kind 4 rebuilds through its own constructor, which resets intParam to 0
                        // and discards any saved sequence.
                        return new ImagineGenerateContinuation(flowState, request, completion);
                    }
                default:
                    target = receiver;
                    param = argument;
                    number = intParam;
                    variant = 5;
                    break withArgument;
            }
            ImagineGenerateContinuation continuation = new ImagineGenerateContinuation(repository, completion, repositoryNumber, repositoryVariant);
            continuation.argument = value;
            return continuation;
        }
        return new ImagineGenerateContinuation(param, target, completion, number, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Starts a run: it takes the instance returned by CoroutineUtils.createContinuation and
        // drives its body with Unit as the initial result.
        return ((ImagineGenerateContinuation) CoroutineUtils.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 to 3 never suspend, so a nonzero label means an invalid resume and
                    // throws.
                    if (label != 0) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) receiver;
                    ImagineNetworkService service = repository.networkService;
                    GenerationRequest request = (GenerationRequest) argument;
                    String prompt = request.prompt;
                    ImageAspectRatio ratio = repository.aspectRatio;
                    GenerationIntent intent = request.intent;
                    int numImages = intParam;
                    // Returns the service call's result directly without suspending. A new random
                    // event id is made on every call, and the last argument is always false.
                    return service.generateImages(intent, ratio, prompt, StringHelpers.randomId(), ((GenerationRequest) argument).sessionId, numImages, false);
                }
            case 1:
                {
                    ValuePair pair = (ValuePair) argument;
                    if (label != 0) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    MutableStateHolder stateCell = ((ImagineGenerationImageRepository) receiver).state;
                    int index = intParam;
                    Object expected;
                    ImagineState updated;
                    // A null state stays null. Otherwise applyImages builds the new state from the
                    // request key, prompt, image list and index, and a concurrent change makes the
                    // loop recompute from the newer value.
                    do {
                        Object value;
                        expected = value = stateCell.getValue();
                        ImagineState current = (ImagineState) value;
                        if (current == null) {
                            updated = null;
                        } else {
                            GenerationRequest first = (GenerationRequest) pair.first;
                            String prompt = first.prompt;
                            updated = ImagineGenerationImageRepository.applyImages(current, first.requestKey, prompt, (List) pair.second, index);
                        }
                    } while (!stateCell.compareAndSet(expected, updated));
                    break;
                }
            case 2:
                {
                    // Same as kind 1, with the same state cell and applyImages call.
                    ValuePair pair = (ValuePair) argument;
                    if (label != 0) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    MutableStateHolder stateCell = ((ImagineGenerationImageRepository) receiver).state;
                    int index = intParam;
                    Object expected;
                    ImagineState updated;
                    do {
                        Object value;
                        expected = value = stateCell.getValue();
                        ImagineState current = (ImagineState) value;
                        if (current == null) {
                            updated = null;
                        } else {
                            GenerationRequest first = (GenerationRequest) pair.first;
                            String prompt = first.prompt;
                            updated = ImagineGenerationImageRepository.applyImages(current, first.requestKey, prompt, (List) pair.second, index);
                        }
                    } while (!stateCell.compareAndSet(expected, updated));
                    break;
                }
            case 3:
                {
                    if (label != 0) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) receiver;
                    ImagineNetworkService service = repository.networkService;
                    GenerationRequest request = (GenerationRequest) argument;
                    String prompt = request.prompt;
                    ImageAspectRatio ratio = repository.aspectRatio;
                    // featureEnabled is turned into 1 or 0 for putFlag.
                    int flag = repository.featureEnabled ? 1 : 0;
                    GenerationIntent intent = request.intent;
                    int numImages = intParam;
                    String eventId = StringHelpers.randomId();
                    String sessionId = ((GenerationRequest) argument).sessionId;
                    ImagineSubEntrypoint subEntrypoint = repository.subEntrypoint;
                    String subEntrypointName = null;
                    GraphQlCallInput input = new ImagineGenerationInput(null, null, null, null, null, null, null, prompt, null, null, null,
                            null, null, null, null, null, null, null, null, null, 524286, 89);
                    AspectRatioInputs.putAspectRatio(input, ratio);
                    input.putString("intent", intent.value);
                    input.putInt("num_images", numImages);
                    GraphQlHelpers.putFlag(input, flag);
                    GraphQlCallInput entrypointInput = CommonHelpers.newCallInput();
                    // Only two sub-entrypoint ordinals map to names: 4 gives
                    // SENDER_STICKER_MIMICRY and 5 gives RECEIVER_STICKER_MIMICRY. Any other
                    // ordinal, or a null sub-entrypoint, writes a null sub_entrypoint.
                    if (subEntrypoint != null) {
                        int ordinal = subEntrypoint.ordinal();
                        subEntrypointName = ordinal != 4 ? ordinal != 5 ? null : "RECEIVER_STICKER_MIMICRY" : "SENDER_STICKER_MIMICRY";
                    }
                    entrypointInput.putString("sub_entrypoint", subEntrypointName);
                    // The string returned here is passed on to applyServiceParams.
                    String entrypoint = GraphQlHelpers.applyEntrypoint(entrypointInput, service);
                    ImagineQuery query = ImagineQueries.create();
                    GraphQlQueryParamSet params = query.params;
                    // The query parameters receive the generation input, the service parameters,
                    // the event id and the entrypoint input before the request is built.
                    QueryHelpers.setInputParam(input, params);
                    ImagineQueryHelpers.applyServiceParams(params, service, entrypoint);
                    params.putString("gen_ai_prompt_submission_event_id", eventId);
                    params.putInput(entrypointInput, "entrypoint_params");
                    QueryRequest queryRequest = ImagineQuery.build(query);
                    // The network timeout comes from the service's timeoutSeconds.
                    queryRequest.setNetworkTimeoutSeconds(service.timeoutSeconds);
                    PendingResult pending = RequestRunner.run(service.queryClient.withPrompt(prompt), queryRequest);
                    // RequestRunner.run has already started the request. Its pending handle is
                    // wrapped with the ratio, prompt, session id and event id, so the caller gets
                    // it without this task suspending.
                    return new ImagineGenerationResult(ratio, prompt, sessionId, eventId, pending, 0);
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int sequence;
                    // Resumed after generate suspended: the sequence number is read back from
                    // intParam, where it was saved before the call because locals do not survive
                    // suspension.
                    if (label != 0) {
                        sequence = intParam;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        ImagineFlowState flowState = (ImagineFlowState) receiver;
                        // Each run takes a new, higher sequence number before generating; for
                        // example, two overlapping runs get 7 and 8.
                        sequence = flowState.counters.sequence.incrementAndGet();
                        EmuFlashRepository repository = flowState.repository;
                        EmuFlashRequest request = (EmuFlashRequest) argument;
                        // Saved so the resumed branch can read it back.
                        intParam = sequence;
                        label = 1;
                        outcome = repository.generate(request, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    EmuFlashResult emuResult = (EmuFlashResult) outcome;
                    ImagineFlowState flowState = (ImagineFlowState) receiver;
                    AtomicInteger latest = flowState.counters.latest;
                    // Only the newest request may publish its result.
                    if (sequence > latest.get()) {
                        // If run 8 finishes first, it sets latest to 8, and run 7 finishing later
                        // fails the 7 > 8 test and discards its result. latest advances even when
                        // the result carries no payload.
                        latest.set(sequence);
                        // A null result or null payload publishes nothing.
                        if (emuResult != null && emuResult.payload != null) {
                            MutableStateHolder stateFlow = flowState.stateFlow;
                            // Retry until the state update succeeds.
                            while (!CommonHelpers.tryUpdateState(emuResult, stateFlow)) {}
                        }
                    }
                    break;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        // Resumed after the 500 ms delay.
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        label = 1;
                        // If the delay completes at once, execution falls straight through to the
                        // color check.
                        if (DelayHelper.delay(this, 500L) == suspended) {
                            return suspended;
                        }
                    }
                    Fragment fragment = (Fragment) receiver;
                    // The color is only touched while the fragment is resumed, visible and not
                    // being removed, so a fragment that left during the delay leaves the window
                    // unchanged.
                    if (fragment.isResumed() && fragment.isVisible() && !fragment.isRemoving()) {
                        int navigationBarColor = ((Window) argument).getNavigationBarColor();
                        int color = intParam;
                        // The call is skipped when the window already has the target color.
                        if (navigationBarColor != color) {
                            ((Window) argument).setNavigationBarColor(color);
                        }
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
