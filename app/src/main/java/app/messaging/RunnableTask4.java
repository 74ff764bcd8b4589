/*
 * Immutable TaskWrapper pairing a TaskSource with the Runnable it supplied.
 */
package app.messaging;

public final class RunnableTask4 implements TaskWrapper {
   public final TaskSource source;
   public final Runnable task;

   public RunnableTask4(TaskSource source, Runnable task) {
      this.source = source;
      this.task = task;
   }
}
