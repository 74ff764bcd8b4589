/*
 * DeltaHandler keeping a final builder factory from its constructor.
 */
package app.messaging;

public final class GifDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public GifDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
