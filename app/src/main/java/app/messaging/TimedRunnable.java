/*
 * Holds a timestamp, a boxed priority that may be null, and a runnable.
 */
package app.messaging;

public final class TimedRunnable {
   public long timestamp;
   public Integer priority;
   public Runnable task;
}
