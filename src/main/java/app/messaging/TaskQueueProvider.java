/*
 * Supplies a task queue built once at construction by wrapping a Handler resolved from the service
 * locator. getSource returns that same queue every time. The focus controller and thread pool are
 * only stored.
 */
package app.messaging;

import android.os.Handler;

public final class TaskQueueProvider implements HandlerType {
    public final ThreadPool2 threadPool;
    public final ComposerFocusController config;
    public final QueueConfig executor;

    public TaskQueueProvider(ComposerFocusController composerFocusController, ThreadPool2 threadPool) {
        this.threadPool = threadPool;
        this.config = composerFocusController;

        Handler backgroundHandler = (Handler) ServiceLocator2.resolveService(16407);
        this.executor = new HandlerHolderQueue(backgroundHandler);
    }

    @Override
    public QueueConfig getSource() {
        return this.executor;
    }
}
