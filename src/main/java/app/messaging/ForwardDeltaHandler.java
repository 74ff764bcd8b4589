/*
 * DeltaHandler keeping one final builder factory supplied by its constructor.
 */
package app.messaging;

public final class ForwardDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ForwardDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
