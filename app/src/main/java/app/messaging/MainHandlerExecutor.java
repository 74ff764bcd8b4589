/*
 * Posts each task to a Handler that CollectionFactory.createMainHandler builds once per instance,
 * so tasks run later rather than inline.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainHandlerExecutor implements Executor {
    public final Handler handler = CollectionFactory.createMainHandler();

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
