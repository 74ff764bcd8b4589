/*
 * Runnable that removes one item from its queue slot while holding the queue's lock, so the
 * removal cannot interleave with other holders of that lock.
 */
package app.messaging;

public final class CombinedQueueRemoveTask implements Runnable {
    public final CombinedQueue queue;
    public final QueueItem task;

    public CombinedQueueRemoveTask(CombinedQueue queue, QueueItem task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        CombinedQueue queue = this.queue;
        QueueItem task = this.task;

        QueueLock lock = queue.lock;
        lock.lock();
        try {
            lock.getOwner();

            QueueSlot slot = task.getSlot();

            // Check if slot contains task
            if (slot.contains(task)) {
                SlotCounter counter = slot.counter;
                int size = counter.size;
                // A size below 1 would make the counter negative, so an exception is thrown
                // instead; the finally block still releases the lock.
                if (size < 1) {
                    throw CoroutineUtils.exceptionExtractor();
                }
                counter.size = size - 1;
                slot.onCounterSizeChanged();
            } else {
                // Otherwise remove it from the slot's entries
                EntryUtils.getEntries(slot.counter.slot).remove(task);
            }
        } finally {
            lock.unlock();
        }
    }

    public static final String originalName = "CombinedQueue$asyncRemoveTask$1";
}
