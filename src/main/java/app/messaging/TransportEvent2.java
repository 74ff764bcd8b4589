/*
 * Either resolves an entry status through a MuseEntryStatusStore or restarts a transport's
 * connection job, chosen by $endpointState. The captured $isConnected goes to whichever body runs.
 * create folds every non-zero variant into 1. invoke builds a fresh instance through create and
 * runs it with Unit.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransportEvent2 extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final int $endpointState;
    public final Object _transport;
    public final boolean $isConnected;

    public TransportEvent2(Object target, Continuation continuation, int variant, boolean isConnected) {
        super(1, continuation);
        $endpointState = variant;
        _transport = target;
        $isConnected = isConnected;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Any non-zero variant maps to 1, so only 0 selects the entry status body.
        if ($endpointState != 0) {
            boolean isConnected = $isConnected;
            Object target = _transport;
            return new TransportEvent2(target, continuation, 1, isConnected);
        }
        Object target = _transport;
        boolean isConnected = $isConnected;
        return new TransportEvent2(target, continuation, 0, isConnected);
    }

    @Override
    public Object invoke(Object value) {
        return ((TransportEvent2) create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        if ($endpointState != 0) {
            // The transport body never suspends, so a resume is rejected.
            if (label != 0) {
                throw LambdaSupport.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
            boolean isConnected = $isConnected;
            Transport transport = (Transport) _transport;
            Job job = transport.connectionJob;
            CoroutineScope scope2;
            TransportJobBody body;
            // When connected, any existing job is always cancelled, the active flag is set to true
            // and a new job runs body 34.
            if (isConnected) {
                if (job != null) {
                    job.cancel(null);
                }
                transport.connectionActive.set(true);
                scope2 = transport.scope;
                body = new TransportJobBody(transport, null, 34);
                transport.connectionJob = CoroutineLauncherKt.launchIn(body, scope2);
            } else if (job == null || !job.isActive() || !transport.connectionActive.get()) {
                // Restart the job unless one is already running
                Job currentJob = transport.connectionJob;
                // Relaunch happens only when no job exists, the job is no longer active, or the
                // flag is false; the flag itself is left unchanged here.
                if (currentJob != null) {
                    currentJob.cancel(null);
                }
                scope2 = transport.scope;
                body = new TransportJobBody(transport, null, 35);
                transport.connectionJob = CoroutineLauncherKt.launchIn(body, scope2);
            }
            outcome = Unit.INSTANCE;
        } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // On resume, the value produced by resolveEntryStatus is returned as is.
                return result;
            }
            ResultUnwrapper2.throwOnFailure(result);
            // The target must be a MuseEntryStatusStore, or the cast throws ClassCastException.
            MuseEntryStatusHolder museEntryStatusHolder = (MuseEntryStatusHolder) _transport;
            boolean isConnected = $isConnected;
            label = 1;
            outcome = MuseEntryStatusStore.resolveEntryStatus((MuseEntryStatusStore) museEntryStatusHolder, this,
                    isConnected);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return outcome;
    }
}
