/*
 * Deferred timeout notice: when run, it calls ParallelJob.onTimeout with its stored token, Unit as
 * the value and its job, so it can be posted anywhere a Runnable fits.
 */
package app.messaging;

import kotlin.Unit;

public final class OnTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "OnTimeout$$ExternalSyntheticLambda0";
    public final ParallelJob job;
    public final TimeoutToken token;

    public OnTimeoutRunnable(TimeoutToken timeoutToken, ParallelJob parallelJob) {
        this.job = parallelJob;
        this.token = timeoutToken;
    }

    @Override
    public final void run() {
        ParallelJob.onTimeout(this.token, Unit.INSTANCE, this.job);
    }
}
