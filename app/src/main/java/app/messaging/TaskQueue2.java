package app.messaging;

import kotlinx.coroutines.Job;

/**
 * Top level interface of a task queue.
 *
 */
public interface TaskQueue2 {

  /**
   * Enqueue a task.
   */
  Job enqueue(QueuedTask task);

  /**
   * Cancel issued jobs.
   */
  void cancelAll();
}
