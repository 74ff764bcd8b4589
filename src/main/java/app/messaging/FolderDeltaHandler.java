/*
 * DeltaHandler storing the supplied builder factory as a final field.
 */
package app.messaging;

public final class FolderDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public FolderDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
