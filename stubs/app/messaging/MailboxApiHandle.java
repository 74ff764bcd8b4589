/*
 * Stand-in for the handle of the maker's native mail store (msys), which can't be had. A
 * feature hands it the tasks that work on the store; here they run one after another on a single
 * background thread, in the order given, and every task is accepted.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MailboxApiHandle {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mailbox");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues task on the mailbox thread; true when it was taken. */
    public boolean dispatch(Runnable task) {
        worker.execute(task);
        return true;
    }
}
