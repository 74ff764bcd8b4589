/*
 * DeltaHandler storing the builder factory given at construction in a final field.
 */
package app.messaging;

public final class SummaryDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public SummaryDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
