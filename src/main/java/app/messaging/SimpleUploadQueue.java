/*
 * Runs uploads in first-in order with a cap on how many run at once. enqueue only queues a task.
 * startPending moves tasks from the front into the active list and starts them until maxActive is
 * reached or the queue is empty. remove drops a task from both.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import java.util.List;

public final class SimpleUploadQueue implements UploadScheduler {
    public int maxActive;
    public List activeUploads;
    public ArrayDeque pendingUploads;

    @Override
    public void enqueue(UploadTask uploadTask) {
        this.pendingUploads.add(uploadTask);
    }

    @Override
    public void startPending() {
        // With maxActive 2 and one task active, exactly one pending task starts. Each task is
        // listed as active before start is called.
        while (this.activeUploads.size() < this.maxActive) {
            if (this.pendingUploads.isEmpty()) {
                break;
            }
            UploadTask pending = (UploadTask) this.pendingUploads.removeFirst();
            this.activeUploads.add(pending);
            pending.start();
        }
    }

    @Override
    public void remove(UploadTask uploadTask) {
        this.pendingUploads.remove(uploadTask);
        this.activeUploads.remove(uploadTask);
    }
}
