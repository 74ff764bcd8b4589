/*
 * Holds a Runnable, a lock object, a listener set, a running flag and limit, pending and count
 * ints.
 */
package app.messaging;

public final class TaskQueueState {
  public boolean running;

  public Object lock;

  public java.util.Set listeners;

  public Runnable task;

  public int limit;

  public int pending;

  public int count;
}
