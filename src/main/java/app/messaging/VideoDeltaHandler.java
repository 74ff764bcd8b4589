/*
 * DeltaHandler whose only state is its constructor's builder factory.
 */
package app.messaging;

public final class VideoDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public VideoDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
