/*
 * DeltaHandler that keeps its constructor's builder factory in a final field.
 */
package app.messaging;

public final class DeliveryDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public DeliveryDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
