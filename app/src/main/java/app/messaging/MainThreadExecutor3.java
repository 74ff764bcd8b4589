/*
 * Queues each command by posting it to the handler from CollectionFactory.getMainHandler, rather
 * than running it on the calling thread.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class MainThreadExecutor3 implements Executor {
    public static final MainThreadExecutor3 INSTANCE = new MainThreadExecutor3();

    @Override
    public final void execute(Runnable command) {
        CollectionFactory.getMainHandler().post(command);
    }
}
