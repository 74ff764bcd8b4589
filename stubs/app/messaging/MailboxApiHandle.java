/*
 * Stand-in for the handle of the maker's native mail store (msys), which can't be had. A
 * feature hands it the tasks that work on the store; here each runs on a single background
 * thread, in the order given, with the (empty) mailbox, and every task is accepted.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MailboxApiHandle {
    private final Mailbox mailbox = new Mailbox();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mailbox");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues task to run on the mailbox thread with the mailbox; true when it was taken. */
    public boolean dispatch(MailboxCallback task) {
        worker.execute(() -> task.onCompletion(mailbox));
        return true;
    }
}
