/*
 * DeltaHandler that keeps one final builder factory passed in by its constructor.
 */
package app.messaging;

public final class ReceiptDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ReceiptDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
