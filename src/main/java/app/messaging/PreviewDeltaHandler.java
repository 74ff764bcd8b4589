/*
 * DeltaHandler retaining the builder factory it was built with, never reassigned.
 */
package app.messaging;

public final class PreviewDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public PreviewDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
