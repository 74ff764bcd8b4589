/*
 * DeltaHandler storing its constructor's builder factory in a final field.
 */
package app.messaging;

public final class MediaDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public MediaDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
