/*
 * Runs one of five suspending steps for a trusted device job, a plugin or a toggle button,
 * selected by $endpointState. Variant 0 waits on a plugin's status flow. Variants 1 and 2 wait
 * three or two seconds and then refresh a WarpToggleButton's status indicator. Variant 3 starts a
 * trusted device connection and records any failure against the device key, while other values
 * only check their input. The labeled blocks give three exits: done returns Unit directly, resumed
 * first checks the result for failure, and leaving the switch applies the new toggle state.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.messenger.trusteddevice.registration.jobs.MessengerTrustedDeviceAppJob;
import com.facebook.wearable.mediastream.model.SUPToggleState;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrustedDeviceStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Body selector; create and invoke keep values 0 to 3 and fold anything else into 4, which
     * runs the default body.
     */
    public final int $endpointState;
    public final Object _trustedDeviceAppJob;

    public TrustedDeviceStatusLambda(Object target, Continuation continuation, int variant) {
        super(2, continuation);
        $endpointState = variant;
        _trustedDeviceAppJob = target;
    }

    /**
     * The first argument is ignored; only the selector and target carry over to the new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = $endpointState;
        Object target = _trustedDeviceAppJob;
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
        return new TrustedDeviceStatusLambda(target, continuation, nextVariant);
    }

    /**
     * Same folding as create, but the new instance runs straight away with Unit as its result.
     */
    @Override
    public Object invoke(Object value, Object continuationValue) {
        int variant = $endpointState;
        Continuation continuation = (Continuation) continuationValue;
        Object target = _trustedDeviceAppJob;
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
        return new TrustedDeviceStatusLambda(target, continuation, nextVariant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        done: {
            resumed: {
                WarpToggleButton toggleButton;
                SUPToggleState updatedStatusIndicatorAttributes;
                switch ($endpointState) {
                    case 0:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // On the first run, label becomes 1 before awaiting, so a resume goes
                            // to the resumed exit, which checks the result and returns Unit.
                            if (label == 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                                WarpMessengerPluginImplementation pluginImplementation =
                                        (WarpMessengerPluginImplementation) _trustedDeviceAppJob;
                                java.util.Set set = WarpMessengerPluginImplementation.sharedSet;
                                StatusFlow statusFlow = pluginImplementation.statusFlow;
                                label = 1;
                                if (Collectors2.awaitFlow(this, statusFlow) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                break done;
                            }
                            break resumed;
                        }
                    case 1:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // On resume after the delay, only the result is checked; both paths
                            // then reach the toggle update.
                            if (label != 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                label = 1;
                                // Waits 3000 milliseconds, then refreshes the indicator with an
                                // empty list as the first argument.
                                if (DelayHelper.delay(this, 3000L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            toggleButton = (WarpToggleButton) _trustedDeviceAppJob;
                            updatedStatusIndicatorAttributes = toggleButton.supToggleState
                                    .getUpdatedStatusIndicatorAttributes(CollectionFactory.emptyList(), null, null, null,
                                            null);
                            break;
                        }
                    case 2:
                        {
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                label = 1;
                                // Same shape, but with a 2000 millisecond wait and true passed as
                                // the third argument.
                                if (DelayHelper.delay(this, 2000L) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            toggleButton = (WarpToggleButton) _trustedDeviceAppJob;
                            updatedStatusIndicatorAttributes = toggleButton.supToggleState
                                    .getUpdatedStatusIndicatorAttributes(null, null, true, null, null);
                            break;
                        }
                    case 3:
                        if (label != 0) {
                            throw LambdaSupport.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        // Any exception from building the arguments or from connect is caught and
                        // recorded instead of propagating; this body never suspends.
                        try {
                            TrustedDeviceJobBase job = (TrustedDeviceJobBase) _trustedDeviceAppJob;
                            DeviceKeyCallback operation = new DeviceKeyCallback(job);
                            // The job must be a MessengerTrustedDeviceAppJob to supply the
                            // context; otherwise the ClassCastException is thrown inside the try
                            // and recorded.
                            Context context = ((MessengerTrustedDeviceAppJob) job).context;
                            HashMap data = CollectionFactory.newHashMap();
                            String token = job.getUplLogger().token;
                            String trustedDeviceToken = job.getTrustedDeviceToken();
                            TrustedDeviceConnector.connect(context, new MobileConfigHatchFlags(), operation,
                                    "TRUST_BINDING", token, trustedDeviceToken, data);
                            break done;
                        } catch (Exception ex) {
                            TrustedDeviceJobBase job = (TrustedDeviceJobBase) _trustedDeviceAppJob;
                            DeviceKeyStore keyStoreManager = job.getUplLogger();
                            String deviceKey = job.deviceKeyDER;
                            // Recording needs the device key; when it is null, no failure is
                            // recorded and the lambda ends with the exception thrown here.
                            if (deviceKey == null) {
                                Preconditions2.checkNotNull("deviceKeyDER");
                                throw ExceptionFactory.createAndThrow();
                            }
                            keyStoreManager.recordFailure(deviceKey, ex);
                            break done;
                        }
                    default:
                        // On its first run this body only reaches the resumed exit; it never
                        // suspends, so a later resume is rejected.
                        if (label != 0) {
                            throw LambdaSupport.resumeBeforeInvoke();
                        }
                        break resumed;
                }
                // Only a non-null result is stored and followed by notifyOnMainThread; a null
                // result leaves the button as it was.
                if (updatedStatusIndicatorAttributes != null) {
                    toggleButton.setSupToggleState(updatedStatusIndicatorAttributes);
                    WarpToggleButton.notifyOnMainThread(toggleButton);
                }
                break done;
            }
            // The resumed exit is reached after variant 0 resumes or from the default body; it
            // rethrows a failed result before returning Unit.
            ResultUnwrapper2.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
