/*
 * Bridges an rsys Task to Runnable so it can be handed to a standard executor; run just calls the
 * task's run.
 */
package app.messaging;

import com.facebook.rsys.execution.gen.Task;

public final class RsysTaskRunnable implements Runnable {
    public static final String __redex_internal_original_name = "OrcaRsysSdk$createSdk$1$execute$job$1";
    public final Task task;

    public RsysTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
