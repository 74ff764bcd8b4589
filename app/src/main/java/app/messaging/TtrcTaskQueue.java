/*
 * Queues TTRC work and drains it once, either when TtrcTimeoutRunnable fires or when drainQueue is
 * called directly. The scheduled flag makes every call after the first return at once. The timeout
 * runnable is registered with, and the drain runnable dispatched to, the CancelSignal2 obtained
 * from executorProvider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * TTRC task queue.
 *
 * <p>Draining runs at most once, guarded by the {@code scheduled} flag.
 *
 */
public final class TtrcTaskQueue {
    /**
     * Set true by the first drainQueue call and never reset in this class.
     */
    public volatile boolean scheduled;
    public volatile boolean running;
    public final FbUserSession userSession;
    public final ConcurrentLinkedQueue queue;
    public final Runnable timeoutRunnable;
    public final LazyProvider4 executorProvider;

    public TtrcTaskQueue(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession, 0);
        this.userSession = userSession;
        this.queue = new ConcurrentLinkedQueue();
        this.timeoutRunnable = new TtrcTimeoutRunnable(this);
        this.executorProvider = ProviderFactory2.create(16432);
    }

    public static final void drainQueue(TtrcTaskQueue taskQueue) {
        if (!taskQueue.scheduled) {
            // The flag is set before any other work, so even a drain that throws below leaves
            // later calls as no-ops.
            taskQueue.scheduled = true;
            taskQueue.running = false;

            LazyValue lp = taskQueue.executorProvider.lazy;
            ((CancelSignal2)lp.get()).register(taskQueue.timeoutRunnable);

            ConcurrentLinkedQueue clq = taskQueue.queue;
            ArrayList ttrcTasks = new ArrayList();
            ArrayList drainTasks = new ArrayList();

            // A queued entry cannot be handled here and fails the drain.
            Iterator iterator = clq.iterator();

            if (iterator.hasNext()) {
                iterator.next();
                throw CollectionFactory.newIllegalState("getCustomExecutor");
            }

            // Cleared only after the scan finds no entries.
            clq.clear();

            iterator = ttrcTasks.iterator();

            if (iterator.hasNext()) {
                iterator.next();
                throw CollectionFactory.newIllegalState("getTask");
            }

            ((CancelSignal2)lp.get()).dispatch(new TtrcDrainRunnable(taskQueue, drainTasks));

        }
    }
}
