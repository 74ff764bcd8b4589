/*
 * DeltaHandler whose single field is the builder factory it receives.
 */
package app.messaging;

public final class InviteDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public InviteDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
