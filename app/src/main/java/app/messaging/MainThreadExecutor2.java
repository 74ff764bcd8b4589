/*
 * Each instance builds its Handler once when it is constructed and posts every submitted task to
 * it for later execution.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final Handler handler = CollectionFactory.createMainHandler();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
