/*
 * DeltaHandler keeping the builder factory supplied when it is created.
 */
package app.messaging;

public final class EphemeralDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public EphemeralDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
