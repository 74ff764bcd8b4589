/*
 * DeltaHandler that keeps the given builder factory and nothing else.
 */
package app.messaging;

public final class DraftDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public DraftDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
