/*
 * DeltaHandler that keeps the builder factory passed to its constructor.
 */
package app.messaging;

public final class AdminDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public AdminDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
