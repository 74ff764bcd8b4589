/*
 * Job body that runs the conditional workers with the trigger "job_scheduler", signals false to a
 * BooleanListener4, and then asks the job scheduler to schedule again.
 */
package app.messaging;

import android.content.Context;

import com.facebook.conditionalworker.ConditionalWorkerJobScheduler;

public final class ConditionalWorkerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ConditionalWorkerRunJobLogic$1";
    public final BooleanListener4 nes;
    public final ConditionalWorkerRunJobLogic workerHolder;

    public ConditionalWorkerRunnable(final BooleanListener4 booleanListener4, final ConditionalWorkerRunJobLogic runJobLogic) {
        this.nes = booleanListener4;
        this.workerHolder = runJobLogic;
    }

    @Override
    public void run() {
        ConditionalWorkerRunJobLogic runJobLogic = this.workerHolder;
        BooleanListener4 booleanListener4 = this.nes;
        Context context = runJobLogic.context;
        ((WorkerRunner) runJobLogic.workerRunner.get()).runWorkers(context, "job_scheduler");
        booleanListener4.onChanged(false);
        ((ConditionalWorkerJobScheduler) runJobLogic.jobScheduler.get()).schedule();
    }
}
