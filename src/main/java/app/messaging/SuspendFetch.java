/*
 * Wraps six single-argument suspend calls in one suspend lambda picked by caseIndex, and each of
 * them takes the stored name. Case 0 fetches through a RepositoryProxy. Cases 1 and 2 read a
 * moment from a resolved MomentRepositoryImpl, plain or cached. Case 3 fetches through a lazily
 * resolved GadgetPetFetchService, 4 launches a NamedTaskCoroutine on the background dispatcher,
 * and any other index runs processVideo on a SurfaceViewVideoViewController. create copies target
 * and name into a new instance for the given continuation, and invoke starts it with Unit. Each
 * branch suspends at most once, using state to tell the first entry from the resume.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.gadget.graphql.GadgetPetFetchService;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendFetch extends SuspendLambda implements Function1<Object, Object> {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex and is cast in invokeSuspend; a mismatched pair fails there
     * with ClassCastException.
     */
    public final Object target;
    public final String name;
    /**
     * 0 on first entry; each branch sets it to 1 before its suspending call so the resume only
     * checks and returns the delivered value.
     */
    public int state;

    public SuspendFetch(Object target, String name, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        String name = this.name;
        Object target = this.target;
        int index = this.caseIndex;
        // Indexes above 4 all map to 5, which the default branch of invokeSuspend handles.
        switch (index) {
            case 0: return new SuspendFetch(target, name, continuation, 0);
            case 1: return new SuspendFetch(target, name, continuation, 1);
            case 2: return new SuspendFetch(target, name, continuation, 2);
            case 3: return new SuspendFetch(target, name, continuation, 3);
            case 4: return new SuspendFetch(target, name, continuation, 4);
            default: return new SuspendFetch(target, name, continuation, 5);
        }
    }

    @Override
    public Object invoke(Object continuation) {
        // The copy starts from state 0 with Unit as its initial result.
        return ((SuspendFetch) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons pending = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseIndex) {
            case 0: {
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    state = 1;
                    // A suspend call returns either the sentinel or the finished value, so both
                    // are passed straight up.
                    Object r = ((RepositoryProxy) target).fetch(name, this);
                    return r == pending ? pending : r;
                }
                ResultUtils.throwOnFailure(result);
                // On resume, result already holds the fetch's value once throwOnFailure finds no
                // failure.
                return result;
            }
            case 1:
            case 2: {
                Object r;
                if (state != 0) {
                    // Resumed path: checkResult takes the delivered result, and both paths then go
                    // through unwrapValue.
                    r = ResumeHelper.checkResult(result, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MomentRepositoryImpl repo = (MomentRepositoryImpl) LazyProvider4.resolve(target);
                    state = 1;
                    // Index 1 calls getMoment and index 2 calls getMomentCached; the rest of the
                    // branch is shared.
                    r = caseIndex == 1 ? repo.getMoment(name, this) : repo.getMomentCached(name, this);
                    if (r == pending) return pending;
                }
                return AlphaMath.unwrapValue(r);
            }
            case 3: {
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    // The fetch service is resolved from the overlay creator's provider only on
                    // first entry, not on resume.
                    GadgetPetFetchService service = (GadgetPetFetchService) LazyProvider4.resolveLazy(((GadgetPetOverlayViewCreator) target).fetchServiceProvider);
                    state = 1;
                    Object r = service.fetchPet(name, this);
                    return r == pending ? pending : r;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            case 4: {
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    NamedTaskCoroutine task = new NamedTaskCoroutine(target, name, null, 25);
                    state = 1;
                    Object v = CoroutineLauncher2.launch(this, BackgroundDispatcher.INSTANCE, task);
                    if (v == pending) return pending;
                    // The launched task's own result is dropped; this branch returns Unit whether
                    // it finished at once or after a resume.
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) target;
                    // The runner gets name and controller and is handed to processVideo along with
                    // this continuation.
                    BackgroundTaskRunner runner = new BackgroundTaskRunner(name, controller, 26);
                    state = 1;
                    Object v = SurfaceViewVideoViewController.processVideo(controller, this, runner);
                    if (v == pending) return pending;
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
