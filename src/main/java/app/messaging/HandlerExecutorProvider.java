/*
 * Looks up a Handler through HandlerHolder once at construction and wraps it in a single
 * HandlerTaskExecutor that getExecutor returns on every call.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerExecutorProvider implements SourceProvider4 {

    public final TaskExecutor3 executor;

    public HandlerExecutorProvider() {
        Handler handler = (Handler) ((HandlerModule) new HandlerHolder(131451).get()).component.handlerRef.get();
        this.executor = new HandlerTaskExecutor(handler);
    }

    @Override
    public final TaskExecutor3 getExecutor() {
        return this.executor;
    }
}
