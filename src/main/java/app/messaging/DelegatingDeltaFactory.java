/*
 * Forwards matching to a delegate factory and wraps every created result with a retry policy
 * constructed from 9.
 */
package app.messaging;

public final class DelegatingDeltaFactory implements DeltaFactory {
   /**
    * Must be set before either method is called, since both dereference it directly.
    */
   public DeltaFactory delegate;

   @Override
   public ResolutionResult createApplicator(Object delta) {
      ResolutionResult result = this.delegate.createApplicator(delta);
      return ApplicatorWrapper.wrap(result, new RetryPolicy42(9));
   }

   @Override
   public boolean matches(Object delta) {
      return this.delegate.matches(delta);
   }
}
