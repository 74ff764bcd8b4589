/*
 * Runs tasks off the main thread: every instance hands its work to one shared pool of daemon
 * threads, and submit gives a ListenableFuture of the task.
 */
package app.messaging;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class BackgroundExecutor extends ForwardingListeningExecutorService {
    private static final ListeningExecutorService POOL = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    }));

    @Override
    protected ListeningExecutorService delegate() {
        return POOL;
    }
}
