/*
 * Adapts an rsys Task to a Java Runnable so a plain executor can run it. run only forwards to the
 * task's own run.
 */
package app.messaging;

import com.facebook.rsys.execution.gen.Task;

public final class FutureExecutorTaskRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FutureExecutorUtilKt$getCurrentOrMainTaskExecutor$1$execute$1";
    public final Task task;

    public FutureExecutorTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
