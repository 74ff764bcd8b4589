/*
 * Dispatcher base whose limitedParallelism validates the requested count, then wraps this
 * dispatcher in a named limited dispatcher.
 */
package app.messaging;

public abstract class LimitedDispatcherBase extends TaskDispatcher {
    public abstract WorkerPool getWorkerPool();

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        DispatcherLimiter.validateParallelism(parallelism);
        return DispatcherLimiter.limitedDispatcher(name, this);
    }
}
