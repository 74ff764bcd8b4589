/*
 * DeltaHandler that retains a final builder factory given at construction.
 */
package app.messaging;

public final class QuoteDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public QuoteDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
