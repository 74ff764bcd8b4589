package app.messaging;

/**
 * A queue of media uploads: enqueue only queues a task, startPending starts queued tasks while the
 * queue's limits allow, and remove drops a task whether it waits or runs.
 */
public interface UploadScheduler {
    void enqueue(UploadTask uploadTask);

    void startPending();

    void remove(UploadTask uploadTask);
}
