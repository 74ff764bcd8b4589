/*
 * Serves captions one at a time from a list loaded on demand. loadCaptions is a suspend state
 * machine: it runs repository work on the repository's dispatcher, maps and flattens the returned
 * iterable, puts one extra element in front, and copies the result into a list. nextCaption uses
 * cachedCaptions when set, otherwise runs a load block through ContextRunner, and then returns
 * captions in rotating order. ensureLoadJob reuses loadJob while it is active and otherwise
 * launches a new load on the default dispatcher in the given scope.
 */
package com.facebook.messaging.quicksnap.creation.composer;

import kotlinx.coroutines.Dispatchers;
import app.messaging.BrowserLaunchResult;
import shared.CaptionRepository;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HatchSuspendWork;
import app.messaging.IndexedDispatchFunction;
import app.messaging.LinkageEvent;
import app.messaging.ListCopier2;
import app.messaging.ListUtils2;
import shared.MappedSequence;
import app.messaging.MultiCaseLambda;
import app.messaging.ResultUnwrapper2;
import app.messaging.SequenceUtils;
import app.messaging.ViewModelContinuation;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MsgrQuicksnapCaptionDiceController {
    public List cachedCaptions;
    public int rotationIndex;
    public BrowserLaunchResult loadJob;
    public CaptionRepository repository;

    public static final Object loadCaptions(MsgrQuicksnapCaptionDiceController controller, Continuation continuation) {
        ViewModelContinuation cont;
        // A ViewModelContinuation with caseIndex 1 and the sign bit set in label is this call
        // resuming, so the bit is cleared to recover the state; anything else gets a fresh
        // continuation, and caseIndex keeps it separate from nextCaption's case 2.
        if (continuation instanceof ViewModelContinuation
                && (cont = (ViewModelContinuation) continuation).caseIndex == 1
                && (cont.label & Integer.MIN_VALUE) != 0) {
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ViewModelContinuation(controller, continuation, 1);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                CaptionRepository captionRepository = controller.repository;
                // The label is set to 1 before the call, so a suspended call resumes in case 1
                // with the repository result.
                cont.label = 1;
                result = CoroutineLauncher2.withContext(
                        cont, captionRepository.dispatcher, new HatchSuspendWork(captionRepository, null, 14));
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        // Mapping and the prepended element run after both paths, whether the result came back
        // directly or on resume.
        MappedSequence mapped = SequenceUtils.map(
                new IndexedDispatchFunction(112),
                ListUtils2.toFlatIterable((Iterable) result));

        return ListCopier2.copyOf(
                SequenceUtils.materialize(SequenceUtils.prepend(MultiCaseLambda.create(42), mapped)));
    }

    public final Object nextCaption(Continuation continuation) {
        ViewModelContinuation cont;
        if (continuation instanceof ViewModelContinuation
                && (cont = (ViewModelContinuation) continuation).caseIndex == 2
                && (cont.label & Integer.MIN_VALUE) != 0) {
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ViewModelContinuation(this, continuation, 2);
        }

        Object result = cont.result;
        List captions;
        switch (cont.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                captions = this.cachedCaptions;
                // The load block runs only when no cached list exists; a suspended load resumes in
                // case 1 with the list as its result.
                if (captions == null) {
                    LinkageEvent block = new LinkageEvent(this, null, 73);
                    cont.label = 1;
                    result = ContextRunner.run(cont, block);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    captions = (List) result;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                captions = (List) result;
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        // An empty list yields null, which also keeps the modulo below from dividing by zero.
        if (captions.isEmpty()) {
            return null;
        }

        // Cycle through the captions in order, wrapping around at the end.
        Object caption = captions.get(this.rotationIndex % captions.size());
        this.rotationIndex = (this.rotationIndex + 1) % captions.size();
        return caption;
    }

    @NeverInline
    public static final BrowserLaunchResult ensureLoadJob(
            MsgrQuicksnapCaptionDiceController controller, CoroutineScope scope) {
        BrowserLaunchResult job = controller.loadJob;
        // An active job is returned unchanged; a finished or cancelled job is replaced by a new
        // launch.
        if (job != null && job.isActive()) {
            return job;
        }

        CoroutineFactory factory = CoroutineFactory.newLoadBlock(controller, null, 92);
        job = CoroutineLauncher2.launch(Dispatchers.getDefault(), factory, scope);
        controller.loadJob = job;
        return job;
    }
}
