/*
 * Groups a lock object, a pending task list and a paused flag that starts false.
 */
package app.messaging;

import java.util.LinkedList;

public final class WorkQueue {
  public final TaskQueueManager lock = new TaskQueueManager();
  public LinkedList pendingTasks = new LinkedList();
  public boolean paused = false;
}
