/*
 * Base for fetch tasks that pass every FetchTask call shown here to a wrapped task, so subclasses
 * override only the calls they change.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DelegatingFetchTask extends FetchTask {
    /**
     * Task that receives every forwarded call. Its result, value type, priority, name and accepts
     * answer stand in for this wrapper's own.
     */
    public final FetchTask delegate;

    @Override
    public Object getResult() {
        return this.delegate.getResult();
    }

    @Override
    public ListenableFuture submitAsync(TaskRunner runner, Object key, Object params) {
        return this.delegate.submitAsync(runner, key, params);
    }

    @Override
    public Class getValueType() {
        return this.delegate.getValueType();
    }

    @Override
    public int getPriority() {
        return this.delegate.getPriority();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public boolean accepts(FetchRequest request) {
        return this.delegate.accepts(request);
    }

    public DelegatingFetchTask(FetchTask delegate) {
        this.delegate = delegate;
    }
}
