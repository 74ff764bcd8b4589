/*
 * DeltaHandler storing one builder factory, supplied by its single constructor.
 */
package app.messaging;

public final class ProfileDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ProfileDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
