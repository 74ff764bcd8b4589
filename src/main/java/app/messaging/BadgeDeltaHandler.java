/*
 * DeltaHandler that holds the given builder factory in a final field.
 */
package app.messaging;

public final class BadgeDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public BadgeDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
