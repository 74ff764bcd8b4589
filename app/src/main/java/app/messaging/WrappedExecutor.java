/*
 * Adapts a ThreadExecutor to TaskExecutor3 by passing each runnable straight through; a null
 * executor is rejected at construction.
 */
package app.messaging;

public final class WrappedExecutor implements TaskExecutor3 {
   public final ThreadExecutor executor;

   public WrappedExecutor(ThreadExecutor executor) {
      Preconditions2.checkNotNullAt((Object) executor, 0);
      this.executor = executor;
   }

   @Override
   public void execute(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
