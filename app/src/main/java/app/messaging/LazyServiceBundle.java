/*
 * ExperimentFlags whose get only forwards to delegate.getValue(); no other field is read here, and
 * delegate must be assigned before get is called.
 */
package app.messaging;

public final class LazyServiceBundle implements ExperimentFlags {
    public LazyValue4 delegate;
    public LifecycleTarget clock;
    public InboxConfig prefs;
    public int count;
    public ContextHolder30 appContextRef;
    public ContextHolder30 contextRef;
    public ThreadRegistry executorHolder;
    public LoggerHolder9 loggerHolder;

    public LazyServiceBundle() {
    }

    @Override
    public final Object get() {
        return this.delegate.getValue();
    }
}
