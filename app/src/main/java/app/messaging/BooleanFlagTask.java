/*
 * Abstract task base whose instances always report that they cannot be cancelled.
 */
package app.messaging;

public abstract class BooleanFlagTask extends TaskBase {
   @Override
   public boolean isCancellable() {
      return false;
   }
}
