/*
 * Builds a WrappedExecutor around the thread executor from executorProvider; each call fetches
 * from that provider and returns a new wrapper.
 */
package app.messaging;

public final class ExecutorFactory {
   public final ServiceLocator7 secondaryProvider = ServiceLocator8.lazyProvider(16427);
   public final ServiceLocator7 executorProvider = ServiceLocator8.lazyProvider(16451);

   public final WrappedExecutor createExecutor() {
      ThreadExecutor secondaryExecutor = (ThreadExecutor) this.executorProvider.provider.get();
      return new WrappedExecutor(secondaryExecutor);
   }
}
