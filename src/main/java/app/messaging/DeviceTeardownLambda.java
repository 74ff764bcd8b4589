/*
 * Runs one of five small suspending teardown or wait steps on a single captured target, chosen by
 * $endpointState. Variants 0 and 1 suspend on another call and return its value. Variant 2 stops a
 * transport's connection job without suspending. Variant 3 clears a device's active references and
 * then awaits disconnect. Any other value completes a completion target with Unit. label is 0
 * before the first run and 1 once a step has suspended.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeviceTeardownLambda extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    /**
     * Selects the body in invokeSuspend; create and invoke keep it, folding every value outside 0
     * to 3 into 4.
     */
    public final int $endpointState;
    public final Object _device;

    public DeviceTeardownLambda(Object target, Continuation continuation, int variant) {
        super(1, continuation);
        $endpointState = variant;
        _device = target;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int variant = $endpointState;
        Object target = _device;
        int nextVariant;
        // Values 0 to 3 are copied and anything else becomes 4, which still lands in the default
        // body; for example 7 becomes 4.
        switch (variant) {
            case 0:
                nextVariant = 0;
                break;
            case 1:
                nextVariant = 1;
                break;
            case 2:
                nextVariant = 2;
                break;
            case 3:
                nextVariant = 3;
                break;
            default:
                nextVariant = 4;
                break;
        }
        return new DeviceTeardownLambda(target, continuation, nextVariant);
    }

    /**
     * Builds a fresh instance on the given continuation and runs it from the start with Unit as
     * its incoming result.
     */
    @Override
    public Object invoke(Object value) {
        int variant = $endpointState;
        Continuation continuation = (Continuation) value;
        Object target = _device;
        int nextVariant;
        switch (variant) {
            case 0:
                nextVariant = 0;
                break;
            case 1:
                nextVariant = 1;
                break;
            case 2:
                nextVariant = 2;
                break;
            case 3:
                nextVariant = 3;
                break;
            default:
                nextVariant = 4;
                break;
        }
        return new DeviceTeardownLambda(target, continuation, nextVariant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        CoroutineSingletons suspended;
        switch ($endpointState) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    DispatcherHandle dispatcher = DispatcherProvider.get();
                    Object target = _device;
                    // withContext runs FlowLauncher on the dispatcher from DispatcherProvider;
                    // label is set to 1 first, so a resume returns the call's value.
                    FlowLauncher block = new FlowLauncher(target, null, 69);
                    label = 1;
                    outcome = CoroutineLauncherKt.withContext(this, dispatcher, block);
                    break;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // After the suspended call resumes, its result, once checked for failure, becomes
                // the lambda's value.
                return result;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) _device;
                    label = 1;
                    outcome = PresenceActiveNowDataProvider.awaitPresenceData(provider, this);
                    break;
                }
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            case 2:
                {
                    // This body never suspends, so any resume is rejected.
                    if (label != 0) {
                        throw LambdaSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    Transport transport = (Transport) _device;
                    // The connection job is replaced by whatever cancelJob returns, and the active
                    // flag is cleared without suspending.
                    transport.connectionJob = JobUtils.cancelJob(transport.connectionJob);
                    transport.connectionActive.set(false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CoroutineSingletons deviceSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        // On resume after disconnect, its result is discarded and Unit is
                        // returned.
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    Device device = (Device) _device;
                    // The session, channel, link and stream references are cleared before
                    // disconnect is awaited, so they are already null while it is suspended.
                    device.activeSession = null;
                    device.activeChannel = null;
                    device.activeLink = null;
                    device.activeStream = null;
                    label = 1;
                    if (device.disconnect(this) == deviceSuspended) {
                        return deviceSuspended;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (label != 0) {
                        throw LambdaSupport.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    CompletionTarget completionTarget = (CompletionTarget) _device;
                    outcome = Unit.INSTANCE;
                    // Completes the target with Unit and returns that same Unit.
                    ProviderHelpers.completeWith(completionTarget, outcome);
                    return outcome;
                }
        }
        // This is the shared tail for variants 0 and 1: it passes on the suspension marker, or
        // else the value returned at once.
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }
}
