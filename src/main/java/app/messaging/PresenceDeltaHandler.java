/*
 * DeltaHandler retaining the supplied builder factory in one final field.
 */
package app.messaging;

public final class PresenceDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public PresenceDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
