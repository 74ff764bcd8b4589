/*
 * DeltaHandler retaining the builder factory passed in at construction.
 */
package app.messaging;

public final class DeleteDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public DeleteDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
