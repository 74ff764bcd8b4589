/*
 * Handles timeouts for WARP calls with one of two bodies chosen by kind. Kind 0 waits
 * timeoutMillis, then fails a PendingCall with a TimeoutException if it is still open for the
 * expected id, and removes that call from its TransportProvider's pendingCalls. Kind 1 waits
 * delayMillis, then refreshes a TimeoutTask and repeats after each period until the task reports
 * done.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

public final class WarpResponseTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the one-shot timeout and any other value selects the polling loop; create rebuilds
     * every nonzero kind as 1.
     */
    public final int kind;
    public int label;
    public final Object target;
    /**
     * Kind 0 uses it as the delay in milliseconds before the timeout fires; kind 1 uses it as the
     * polling period, counted in units of timeUnit.
     */
    public final long timeoutMillis;
    /**
     * Kind 0 uses it as the sequence id compared with PendingCall.expectedId; kind 1 uses it as
     * the initial delay in milliseconds before the first poll.
     */
    public final long delayMillis;
    /**
     * Kind 0 stores the TransportProvider holding pendingCalls here; kind 1 stores the TimeUnit
     * for timeoutMillis.
     */
    public final Object timeUnit;

    public WarpResponseTimeout(Object object, Object object2, Continuation continuation, int n, long l, long l2) {
        super(2, continuation);
        this.kind = n;
        this.timeoutMillis = l;
        this.target = object;
        this.delayMillis = l2;
        this.timeUnit = object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.kind != 0) {
            // Labels 1 and 2 both resume into the loop, so the task is refreshed after the first
            // delay and after every period delay.
            if (this.label != 0) {
                ResultUtils.throwOnFailure(object);
            } else {
                ResultUtils.throwOnFailure(object);
                long l = this.delayMillis;
                this.label = 1;
                if (DelayHelper.delay(this, l) == object2) {
                    return object2;
                }
            }
            long millis;
            // Polls the task until it is done, waiting one period between checks.
            do {
                TimeoutTask task = (TimeoutTask) this.target;
                task.refresh();
                if (task.isDone()) {
                    return Unit.INSTANCE;
                }
                // The period is converted on each turn; e.g. timeoutMillis 5 with TimeUnit.SECONDS
                // gives a 5000 ms wait.
                millis = ((TimeUnit) this.timeUnit).toMillis(this.timeoutMillis);
                this.label = 2;
            } while (DelayHelper.delay(this, millis) != object2);
            return object2;
        }
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(object);
                long l = this.timeoutMillis;
                this.label = 1;
                if (DelayHelper.delay(this, l) != object2) break;
                return object2;
            }
            case 1: {
                ResultUtils.throwOnFailure(object);
                break;
            }
            default: {
                throw CoroutineUtils.illegalStateException();
            }
        }
        PendingCall pendingCall = (PendingCall) this.target;
        long sequenceId = this.delayMillis;
        boolean target = false;
        // The test and the setting of completed happen together under the call's monitor, so only
        // one holder of that monitor can move completed from false to true.
        synchronized (pendingCall) {
            // A call that is already completed or now expects another id is left alone; e.g. a
            // timer built with id 6 does nothing once expectedId is 7.
            if (!pendingCall.completed && pendingCall.expectedId == sequenceId) {
                pendingCall.completed = true;
                target = true;
            }
        }
        if (target) {
            ((TransportProvider) this.timeUnit).pendingCalls.remove(pendingCall.key, pendingCall);
            TimeoutException error = new TimeoutException("Timed out waiting for WARP initialization, glasses response, or acknowledgement");
            // The response and acknowledgement callbacks both fail with the same exception
            // instance.
            pendingCall.responseCallback.fail(error);
            pendingCall.ackCallback.fail(error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return this.kind != 0 ? new WarpResponseTimeout(this.target, this.timeUnit, continuation, 1, this.timeoutMillis, this.delayMillis) : new WarpResponseTimeout(this.target, this.timeUnit, continuation, 0, this.timeoutMillis, this.delayMillis);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((WarpResponseTimeout) CoroutineUtils.createCoroutine(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }
}
