package app.messaging;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread: each task is queued on the main handler, never run inline, even
 * when execute is called from the main thread.
 */
public class MainExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        CollectionFactory.getMainHandler().post(command);
    }
}
