package app.messaging;

/**
 * Top level interface of a task queue.
 *
 */
public interface TaskQueue2 {

  /**
   * Enqueue a task.
   */
  JobHandle enqueue(QueuedTask task);

  /**
   * Cancel issued jobs.
   */
  void cancelAll();
}
