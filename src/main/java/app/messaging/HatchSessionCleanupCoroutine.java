/*
 * Packs four suspendable tasks into one class and picks one by kind. Kind 0 takes the browser
 * controller's session lock and, while the session is marked active, posts a release request with
 * an empty JSON body and then marks the session inactive. On normal exit and on any thrown error
 * it then clears the controller's releasing flag and cancels its release job. Kind 1 reports a
 * count to a callback, runs a second callback when the count is below a limit, and clears the
 * quota gate's in-flight flag whatever happens. Kinds 2 and 3 share one body that runs
 * Device.runUnderLock while holding the device's operation lock.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;
import com.meta.wearable.warp.core.api.transport.acdc.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/**
 * Merged suspend lambdas selected by {@link #kind}: 0 releases the browser session under its lock,
 * 1 runs the quota callbacks and clears the gate's in-flight flag, 2 and 3 run a device operation
 * under the device lock.
 */
public final class HatchSessionCleanupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume step for the locking kinds: 0 is the start, 1 follows a lock acquisition that
     * suspended, and 2 follows a guarded call that suspended.
     */
    public int label;
    public final int kind;
    /**
     * Spill slots. In the locking kinds, L$0 saves the lock and L$1 saves the controller or device
     * across suspensions. Kind 1 uses L$0, L$1, I$0 and I$1 for its two callbacks, its count and
     * its limit.
     */
    public Object L$0;
    public int I$0;
    public int I$1;
    public Object L$1;
    /**
     * Holds the browser controller, the quota gate or the device, depending on kind.
     */
    public final Object owner;

    public HatchSessionCleanupCoroutine(BenefitQuotaGate gate, Continuation continuation, Function0 onBelowLimit,
            Function1 onValue, int current, int limit) {
        super(2, continuation);
        kind = 1;
        L$0 = onValue;
        I$0 = current;
        I$1 = limit;
        L$1 = onBelowLimit;
        owner = gate;
    }

    /**
     * Used for kinds 0, 2 and 3, which need only the owner. Their working fields start empty.
     */
    public HatchSessionCleanupCoroutine(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int newKind;
        // Any kind other than 0, 1 and 2 becomes 3, and kind 3 runs the same body as kind 2.
        switch (kind) {
            case 0:
                newKind = 0;
                break;
            case 1:
                // Kind 1 copies must carry both callbacks and both numbers.
                return new HatchSessionCleanupCoroutine((BenefitQuotaGate) owner, continuation, (Function0) L$1,
                        (Function1) L$0, I$0, I$1);
            case 2:
                newKind = 2;
                break;
            default:
                newKind = 3;
                break;
        }
        return new HatchSessionCleanupCoroutine(owner, continuation, newKind);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        int newKind;
        // Kind 1 goes through CoroutineErrors.createContinuation. The other kinds build a fresh
        // instance directly and start it with Unit.
        switch (kind) {
            case 0:
                newKind = 0;
                break;
            case 1:
                return ((HatchSessionCleanupCoroutine) CoroutineErrors.createContinuation(continuation, value, this))
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                newKind = 2;
                break;
            default:
                newKind = 3;
                break;
        }
        return new HatchSessionCleanupCoroutine(owner, (Continuation) continuation, newKind)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                // Only a fresh start checks the resume value here. Label 1 checks it after
                // restoring the saved slots, and label 2 checks it inside the locked region so
                // that a failure still releases the lock.
                if (step == 0) {
                    ResultUnwrapper2.throwOnFailure(value);
                }
                try {
                    HatchBrowserController controller;
                    SuspendLock lock;
                    int held = 0;
                    if (step == 0) {
                        controller = (HatchBrowserController) owner;
                        lock = controller.sessionLock;
                        L$0 = lock;
                        L$1 = controller;
                        I$0 = 0;
                        label = 1;
                        // If the lock is taken without suspending, execution falls through with
                        // held at 0 and the locals already set.
                        if (lock.lock(this) == suspended) {
                            return suspended;
                        }
                    } else if (step == 1) {
                        held = I$0;
                        controller = (HatchBrowserController) L$1;
                        lock = (SuspendLock) L$0;
                        ResultUnwrapper2.throwOnFailure(value);
                    } else {
                        controller = (HatchBrowserController) L$1;
                        lock = (SuspendLock) L$0;
                    }
                    // The session lock is held from here on.
                    try {
                        // Labels 0 and 1 arrive here holding the lock but before the release
                        // request. Label 2 resumes after that request suspended.
                        if (step == 0 || step == 1) {
                            if (controller.sessionActive) {
                                L$0 = lock;
                                L$1 = controller;
                                I$0 = held;
                                I$1 = 0;
                                label = 2;
                                JsonObject body = JsonHelpers.emptyObject();
                                HatchBrowserRepository repository = controller.repository;
                                // The release request is sent only while sessionActive is true, so
                                // a run for an inactive session skips the network call.
                                if (HatchBrowserRepository.request(RequestMethod.POST, repository, "release", this,
                                        body) == suspended) {
                                    return suspended;
                                }
                                // Reached when the request finished without suspending. If the
                                // request throws, sessionActive stays true; the inner catch
                                // unlocks, and the outer catch swallows the exception.
                                controller.sessionActive = false;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(value);
                            // On the resumed path, a failed request throws here and, as above,
                            // leaves sessionActive set.
                            controller.sessionActive = false;
                        }
                    } catch (Throwable e) {
                        // Unlocking before rethrowing stops the session lock from staying held
                        // after a failed request.
                        lock.unlock(null);
                        throw e;
                    }
                    lock.unlock(null);
                } catch (Exception ignored) {
                    // A failed release is ignored; the controller state is still reset below.
                } catch (Throwable e) {
                    // Errors that are not Exceptions still reset the releasing flag and cancel the
                    // job before they propagate.
                    HatchBrowserController controller = (HatchBrowserController) owner;
                    StateHelpers.setFlag(controller.releasingState, false);
                    JobHelpers.cancel(null, controller.releaseJob);
                    throw e;
                }
                HatchBrowserController controller = (HatchBrowserController) owner;
                StateHelpers.setFlag(controller.releasingState, false);
                JobHelpers.cancel(null, controller.releaseJob);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 never suspends, so any label other than 0 is rejected.
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(value);
                // The finally block clears inFlight even when a callback throws, so the gate does
                // not stay marked busy.
                try {
                    ((Function1) L$0).invoke(BoxingHelpers.boxInt(I$0));
                    // Example: count 3 with limit 5 runs the below-limit callback, while count 5
                    // with limit 5 does not. A null below-limit callback is skipped.
                    if (I$0 < I$1) {
                        Function0 onBelowLimit = (Function0) L$1;
                        if (onBelowLimit != null) {
                            onBelowLimit.invoke();
                        }
                    }
                } finally {
                    ((BenefitQuotaGate) owner).inFlight.set(false);
                }
                return Unit.INSTANCE;
            }
            case 2:
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                SuspendLock lock;
                // Labels 0 and 1 still have to run the device operation. Label 2 has already run
                // it and only checks its outcome.
                if (step == 0 || step == 1) {
                    Device device;
                    int held;
                    if (step == 0) {
                        ResultUnwrapper2.throwOnFailure(value);
                        device = (Device) owner;
                        lock = device.operationLock;
                        L$0 = lock;
                        L$1 = device;
                        I$0 = 0;
                        label = 1;
                        if (lock.lock(this) == suspended) {
                            return suspended;
                        }
                        held = 0;
                    } else {
                        held = I$0;
                        device = (Device) L$1;
                        // On resume, the lock is recovered through LayoutHelpers.lockAfterResume
                        // from the saved slot and the resume value.
                        lock = LayoutHelpers.lockAfterResume(L$0, value);
                    }
                    try {
                        L$0 = lock;
                        // The device reference is dropped from its spill slot before the call,
                        // which leaves only the lock to restore.
                        L$1 = null;
                        I$0 = held;
                        I$1 = 0;
                        label = 2;
                        Device.runUnderLock(device);
                    } catch (Throwable e) {
                        lock.unlock(null);
                        throw e;
                    }
                } else {
                    // At label 2, the saved lock is unlocked even when the resume value carries a
                    // failure.
                    lock = (SuspendLock) L$0;
                    try {
                        ResultUnwrapper2.throwOnFailure(value);
                    } catch (Throwable e) {
                        lock.unlock(null);
                        throw e;
                    }
                }
                // Each path that reaches this line unlocks here exactly once. Paths that threw
                // have already unlocked inside their catch blocks.
                lock.unlock(null);
                return Unit.INSTANCE;
            }
        }
    }
}
