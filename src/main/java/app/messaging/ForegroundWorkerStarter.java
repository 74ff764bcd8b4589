/*
 * Starts constraint tracking for one work spec id. The spec is looked up from the processor's
 * worker wrappers under the processor lock; then, under the dispatcher lock, the spec is recorded
 * by work key and a coroutine that watches its constraints is launched on the task executor's
 * dispatcher, with the job kept under the same key.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import androidx.work.impl.WorkerWrapper;

public final class ForegroundWorkerStarter implements Runnable {
    public final ForegroundDispatcher dispatcher;
    public final String workSpecId;

    public ForegroundWorkerStarter(ForegroundDispatcher foregroundDispatcher, String str) {
        this.dispatcher = foregroundDispatcher;
        this.workSpecId = str;
    }

    @Override
    public void run() {
        ForegroundDispatcher foregroundDispatcher = this.dispatcher;
        WorkProcessor processor = foregroundDispatcher.workManager.processor;
        String str = this.workSpecId;
        WorkSpecRecord workSpec;
        Object obj = processor.lock;
        synchronized (obj) {
            // Foreground workers are checked before enqueued ones; only the looked-up value is
            // copied out, so the processor lock is released before the dispatcher lock is taken
            // and the two are never held together.
            WorkerWrapper workerWrapper = (WorkerWrapper) processor.foregroundWorkers.get(str);
            if (workerWrapper == null) {
                workerWrapper = (WorkerWrapper) processor.enqueuedWorkers.get(str);
            }
            workSpec = workerWrapper == null ? null : workerWrapper.getWorkSpec();
        }
        // An unknown id or a spec whose constraints equal NONE is skipped, so nothing is tracked
        // for unconstrained work.
        if (workSpec == null || WorkConstraints.NONE.equals(workSpec.constraints)) {
            return;
        }
        obj = foregroundDispatcher.lock;
        synchronized (obj) {
            foregroundDispatcher.workSpecsById.put(WorkKey.of(workSpec), workSpec);
            ConstraintWatcher constraintWatcher = foregroundDispatcher.constraintWatcher;
            TaskDispatcher taskDispatcher = ((ExecutorHolder) foregroundDispatcher.taskExecutor).dispatcher;
            // Both the constraint watcher and the dispatcher must be present before the tracking
            // coroutine is launched.
            Preconditions2.checkNotNull(constraintWatcher);
            Preconditions2.checkDispatcherNotNull(taskDispatcher);
            Job activeJob = CoroutineLauncher2.launch(new ConstraintTrackingBlock(foregroundDispatcher, workSpec, constraintWatcher, null, 4), ContextRunner.createScope(taskDispatcher));
            // The job is stored while still holding the dispatcher lock, so the spec map and the
            // job map are updated together.
            foregroundDispatcher.trackedJobs.put(WorkKey.of(workSpec), activeJob);
        }
    }
}
