/*
 * Holds what TaskRunnerBase needs around a ThreadSettingsFunction: its callback and executor, a
 * pending count, a cancelled flag and a TaskStateAdapter listener. State changes are forwarded to
 * the delegate when it implements StateChangeListener.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunner3 extends TaskRunnerBase {
   public final TaskDelegate delegate;
   public final ThreadSettingsFunction task;
   public final TaskCallback callback;
   public final Executor executor;
   public final String taskName;
   public final AtomicInteger pendingCount;
   public final AtomicBoolean cancelled;
   public final ObjectListener listener;
   public Object lastResult;

   public TaskRunner3(ThreadSettingsFunction task, TaskCallback callback, TaskDelegate delegate, Executor executor) {
      super();
      // The delegate and task are checked first, while the callback and executor are stored
      // unchecked.
      Preconditions2.checkParameterNotNull(delegate, 0);
      Preconditions2.checkParameterNotNull(task, 1);
      this.delegate = delegate;
      this.task = task;
      this.callback = callback;
      this.executor = executor;
      this.taskName = task.getClass().getName();
      this.pendingCount = new AtomicInteger();
      this.cancelled = new AtomicBoolean(false);
      this.listener = new TaskStateAdapter(this, 1);
   }

   @Override
   public void onStateChange(int state) {
      TaskDelegate current = this.delegate;
      if (current instanceof StateChangeListener) {
         ((StateChangeListener)current).onStateChange(state);
         // State 2 also drops lastResult, but only for a StateChangeListener delegate; other
         // delegates leave it unchanged.
         if (state == 2) {
            this.lastResult = null;
         }
      }

   }
}
