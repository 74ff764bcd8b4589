/*
 * Queues tasks, each made of a creation callback and a weight update given as Kotlin Function0
 * values and optionally tied to a RecyclerView.ViewHolder client. Tasks are added at the tail, or at
 * the head through enqueueFirst, and each enqueue call returns whether a new task was actually
 * added. Tasks can be removed for one client or cleared all at once, and isRunning reports whether
 * the runner is still active.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public interface TaskRunner8 {

  /**
   * Enqueues a task for the given client.
   *
   * @return Whether a new task was enqueued
   */
  boolean enqueue(
      RecyclerView.ViewHolder client,
      Function0 creationCallback,
      Function0 weightUpdate);

  /** Enqueues a task that is not associated with a client. */
  boolean enqueueWithoutClient(
      Function0 creationCallback,
      Function0 weightUpdate);

  /** Similar to {@link #enqueue}, but enqueues at the head of the queue */
  boolean enqueueFirst(
      RecyclerView.ViewHolder client,
      Function0 creationCallback,
      Function0 weightUpdate);

  /**
   * Removes any tasks for the particular client.
   *
   * @param client The specific client for which tasks should be removed
   */
  void remove(RecyclerView.ViewHolder client);

  /** Clears all the tasks. */
  void clear();

  /** Returns whether or not the task runner is still running. */
  boolean isRunning();
}
