/*
 * Supplies a task executor taken from one lazy value shared by every instance; each constructor
 * call reads it, and the first read creates it.
 */
package app.messaging;

public final class SurfaceQueueConfig implements SourceProvider4 {
    public final TaskExecutor3 executor;
    public static final LazyValue4 executorLazy = LazyFactory2.create(LazyMode.SECONDARY, new LazyProvider(51));

    public SurfaceQueueConfig() {
        executor = (TaskExecutor3) executorLazy.getValue();
    }

    @Override
    public TaskExecutor3 getSource() {
        return this.executor;
    }
}
