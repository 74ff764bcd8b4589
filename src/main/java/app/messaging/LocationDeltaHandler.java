/*
 * DeltaHandler whose only state is the builder factory from its constructor.
 */
package app.messaging;

public final class LocationDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public LocationDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
