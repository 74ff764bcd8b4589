/*
 * Executor that runs each task immediately on the calling thread; exceptions reach the caller.
 */
package app.messaging;

import java.util.concurrent.Executor;

public abstract class DirectExecutors {

   public static final Executor directExecutor = new Executor() {
      @Override
      public void execute(Runnable command) {
         command.run();
      }
   };
}
