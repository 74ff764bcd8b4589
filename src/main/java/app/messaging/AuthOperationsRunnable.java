/*
 * Defers a logout until run() is called, for example by a thread or executor. It captures an
 * AuthOperations, a helper and an executor, and run() passes the helper and the executor to
 * AuthOperations.runLogout.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public final class AuthOperationsRunnable implements Runnable {
   public final AuthOperations operations;
   public final AuthLogoutHelper helper;
   public final ExecutorService executor;

   public AuthOperationsRunnable(AuthOperations operations, AuthLogoutHelper helper, ExecutorService executorService) {
      this.operations = operations;
      this.helper = helper;
      this.executor = executorService;
   }

   @Override
   public final void run() {
      this.operations.runLogout(this.helper, this.executor);
   }
}
