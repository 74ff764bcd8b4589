/*
 * Decides one retry step as a resumable state machine. For the network-aware exponential backoff
 * policy it either passes err to onError once attempt reaches maxAttempts, or waits a doubling
 * delay through DelayHelper2 and then tells onResult whether the wait produced a result. A
 * RetryContinuation's label records where to resume: 0 at the start, 1 after onError, 2 after the
 * wait, 3 after onResult. Any other policy cancels the context's job and calls onError directly.
 */
package app.messaging;

import com.meta.mdcore.retry.MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class RetryPolicy2 {

	public Object retryWithBackoff(
			RetryContext ctx,
			final Throwable err,
			Continuation $completion,
			Function2 onResult,
			final Function2 onError,
			int attempt
	) {

		if (this instanceof MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1) {
            MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1 policy =
                (MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1) this;
            RetryContinuation cont;
            // A RetryContinuation whose label has the sign bit set is this method's own frame
            // being resumed: clearing the bit restores the saved step and the frame is reused; any
            // other completion is wrapped in a new frame starting at label 0.
            if ($completion instanceof RetryContinuation) {
                cont = (RetryContinuation) $completion;
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new RetryContinuation(policy, $completion);
                }
            } else {
                cont = new RetryContinuation(policy, $completion);
            }

            Object r = cont.result;
            Object coroutines = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object result;
            long delay;
            switch (cont.label) {
                case 0:
                    ResultUnwrapper2.throwIfFailure(r);
                    // The check is inclusive: with maxAttempts 3, attempt 3 already goes to
                    // onError. The object slots are cleared so the frame keeps no references while
                    // suspended.
                    if (attempt >= policy.maxAttempts) {
                        cont.L$0 = null;
                        cont.L$1 = null;
                        cont.L$2 = null;
                        cont.L$3 = null;
                        cont.I$0 = attempt;
                        cont.label = 1;
                        result = onError.invoke(err, cont);
                        if (result == coroutines) {
                            return coroutines;
                        }
                        return Unit.INSTANCE;
                    }
                    // Exponential backoff, capped at 30 seconds.
                    delay = Math.min(1000L * (long) Math.pow(2.0, attempt - 1), 30000L);
                    // Example: attempt 1 waits 1000 ms, attempt 4 waits 8000 ms, and attempt 6
                    // would be 32000 ms but is capped at 30000; attempt 0 gives 0.5, which the
                    // long cast makes 0. DelayConverter turns the delay into the timeout passed
                    // on.
                    long timeout = CollectionFactory.unboxLong(DelayConverter.INSTANCE.invoke(LayoutHelpers.boxLong(delay)));
                    ImagineCanvasCoroutine block = new ImagineCanvasCoroutine(ctx, null, 18);
                    // Locals are saved before the wait because a resume at label 2 reads them back
                    // from these slots, not from the arguments.
                    cont.L$0 = ctx;
                    cont.L$1 = null;
                    cont.L$2 = onResult;
                    cont.L$3 = null;
                    cont.I$0 = attempt;
                    cont.J$0 = delay;
                    cont.label = 2;
                    r = DelayHelper2.delay(cont, block, timeout);
                    if (r == coroutines) return coroutines;
                    break;
                case 1:
                    ResultUnwrapper2.throwIfFailure(r);
                    return Unit.INSTANCE;
                case 2:
                    delay = cont.J$0;
                    attempt = cont.I$0;
                    onResult = (Function2) cont.L$2;
                    ctx = (RetryContext) cont.L$0;
                    ResultUnwrapper2.throwIfFailure(r);
                    break;
                case 3:
                    ResultUnwrapper2.throwIfFailure(r);
                    return Unit.INSTANCE;
                default:
                    throw CoroutineErrors.unexpectedLabel();
            }

            // A null result means the wait ran out; the pending job is cancelled.
            int retried;
            if (r == null) {
                Job job = ctx.job;
                if (job != null) job.cancel(null);
                ctx.job = null;
                retried = 0;
            } else {
                retried = 1;
            }
            // onResult gets true only when the wait returned a non-null value; retried is also
            // kept in I$1.
            Boolean retryFlag = retried != 0;
            cont.L$0 = null;
            cont.L$1 = null;
            cont.L$2 = null;
            cont.L$3 = null;
            cont.L$4 = null;
            cont.I$0 = attempt;
            cont.J$0 = delay;
            cont.I$1 = retried;
            cont.label = 3;
            result = onResult.invoke(retryFlag, cont);
            if (result == coroutines) {
                return coroutines;
            }
            return Unit.INSTANCE;
        }

        // Any other policy: nothing waits and no frame is made; the caller's own completion goes
        // straight to onError.
        Job job = ctx.job;
        if (job != null) job.cancel(null);
        ctx.job = null;
        Object err2 = onError.invoke(err, $completion);
        return err2 == CoroutineSingletons.COROUTINE_SUSPENDED ? err2 : Unit.INSTANCE;
	}
}
