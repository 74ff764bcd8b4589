/*
 * Runs one of three coroutine bodies, picked by variant, each with one suspension point tracked by
 * label. Variant 0 collects a StateCollector into a GadgetPetObserver and logs any failure other
 * than cancellation. Variant 1 logs a carousel fetch start and runs fetchCarousel. Variant 2 waits
 * timeMillis and then, under the controller's lock, fails the pending link switch for argument.
 * create clones target, argument and timeMillis into a fresh instance, and invoke starts it with
 * Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

// Several suspend lambdas share this body; variant selects which one runs.
public final class TimedSuspendAction extends SuspendLambda implements SuspendBlock {
    /**
     * 0 before the single suspension; any other value is treated as resumed.
     */
    public int label;
    public final int variant;
    public final Object target;
    public final long timeMillis;
    /**
     * Holds the collector for variant 0 and the pending key for variant 2; variant 1 clears it
     * before suspending.
     */
    public Object argument;

    public TimedSuspendAction(Object target, Object argument, Continuation continuation, int variant, long timeMillis) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
        this.target = target;
        this.timeMillis = timeMillis;
    }

    /**
     * Variant 1 needs no argument, so it stays null.
     */
    public TimedSuspendAction(StatusViewerViewModel model, Continuation continuation, long timeMillis) {
        super(2, continuation);
        this.variant = 1;
        this.target = model;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long time;
        Object first;
        Object second;
        int newVariant;
        switch (variant) {
            case 0:
                second = argument;
                first = target;
                time = timeMillis;
                newVariant = 0;
                break;
            case 1:
                {
                    StatusViewerViewModel model = (StatusViewerViewModel) target;
                    long modelTime = timeMillis;
                    return new TimedSuspendAction(model, continuation, modelTime);
                }
            default:
                time = timeMillis;
                first = target;
                second = argument;
                newVariant = 2;
                break;
        }
        return new TimedSuspendAction(first, second, continuation, newVariant, time);
    }

    @Override
    public Object invoke(Object value, Object continuationArg) {
        // Recreates the instance with the given continuation and value, then starts it with Unit
        // as the first result.
        return ((TimedSuspendAction) CoroutineSupport.recreate(continuationArg, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentVariant = variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (currentVariant) {
            case 0:
                observed: {
                    CancellationException cancellation;
                    Throwable failure;
                    // After a resume the result is checked: cancellation propagates, and any other
                    // failure falls through to the log.
                    if (label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break observed;
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        try {
                            StateCollector collector = (StateCollector) argument;
                            GadgetPetStore store = (GadgetPetStore) target;
                            long time = timeMillis;
                            GadgetPetObserver observer = new GadgetPetObserver(store, null, time);
                            label = 1;
                            if (CollectHelper.collect(this, observer, collector) == suspended) {
                                return suspended;
                            }
                            break observed;
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // A failure while logging is swallowed too, so variant 0 always completes with
                    // Unit unless it is cancelled.
                    try {
                        Logger4.logError("GadgetPetViewModel", "Gadget pet ViewModel observation failed", failure);
                    } catch (Throwable ignored) {
                        // A failure while logging is ignored.
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    StatusViewerViewModel model = (StatusViewerViewModel) target;
                    ((ComposerAnalytics) LazyValues.get(model.composerAnalytics)).logEvent("carousel_fetch_start");
                    // The action and the fetch lambda share this reference, and the fetch also
                    // gets the model and timeMillis.
                    kotlin.jvm.internal.Ref.ObjectRef ref = DrawableFactory.newRef();
                    ViewerActionLambda action = ViewerActionLambda.newInstance(ref, 123);
                    long time = timeMillis;
                    CarouselFetchLambda fetch = new CarouselFetchLambda(ref, model, null, 2, time);
                    // Cleared before suspending, and variant 1 never reads it afterwards.
                    argument = null;
                    label = 1;
                    if (StatusViewerViewModel.fetchCarousel(model, this, action, fetch) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            default:
                {
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        long time = timeMillis;
                        label = 1;
                        if (DelayHelper.delay(this, time) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached once the delay of timeMillis has passed, either at once or after the
                    // resume.
                    LogHolder.logger.w(StringTable.get(206),
                            MessageFormatter.concat("Link switch timeout expired after ", timeMillis, " ms waiting for device response"));
                    LinkSwitchController controller = (LinkSwitchController) target;
                    LinkLock lock = controller.lock;
                    Object key = argument;
                    Unit unit;
                    // Fails the pending switch only if it is still the active one.
                    synchronized (lock) {
                        // The comparison runs under the lock, so a switch whose key stopped being
                        // active during the delay is left alone, and a missing handle is skipped.
                        if (NullChecks.areEqual(lock.activeKey, key)) {
                            LinkHandle handle = (LinkHandle) controller.pendingLinks.get(key);
                            if (handle != null) {
                                LinkSwitchController.failPending(handle, controller, ExceptionFactory.illegalState("Link switch timed out waiting for device response"));
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
