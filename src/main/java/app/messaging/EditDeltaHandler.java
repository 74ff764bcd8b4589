/*
 * DeltaHandler whose single final field is the supplied builder factory.
 */
package app.messaging;

public final class EditDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public EditDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
