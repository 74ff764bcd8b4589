/*
 * Implements IdleHandler by posting each task straight to a MessageQueue instead of waiting for
 * idle time, and reports idle support as false. Each task is wrapped in a CancellableRunnable so
 * it can be cancelled before it runs. pendingTasks maps each original task to its wrapper. The
 * wrappers share this map and remove their own entry after running.
 */
package app.messaging;

import java.util.HashMap;

public final class IdleExecutorHandler
    implements IdleHandler
{

    public final HashMap pendingTasks;
    public final MessageQueue messageQueue;

    public IdleExecutorHandler(MessageQueue queue) {
        messageQueue = queue;
        pendingTasks = new HashMap();
    }

    @Override
    public boolean isIdleSupported() {
        return false;
    }

    @Override
    public void postIdle(Runnable task, String name) {
        CancellableRunnable wrapper = new CancellableRunnable(task, pendingTasks);
        // Posting the same task twice replaces its map entry, so a later cancel reaches only the
        // newer wrapper.
        pendingTasks.put(task, wrapper);
        messageQueue.post(wrapper);
    }

    @Override
    public void postAtFront(Runnable task, String handlerId) {
        // Posting at the front of the queue always fails with IllegalStateException.
        throw CollectionFactory.illegalState("postAtFront is not supported for IdleExecutorHandler");
    }

    @Override
    public void cancel(Runnable task) {
        // Clearing the delegate turns the queued wrapper into a no-op. The wrapper itself stays in
        // the queue and still gets dispatched.
        CancellableRunnable wrapper = (CancellableRunnable)pendingTasks.remove(task);
        if(wrapper != null)
            wrapper.delegate = null;
    }
}
