/*
 * DeltaHandler that only keeps the builder factory given to its constructor.
 */
package app.messaging;

public final class PollDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public PollDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
