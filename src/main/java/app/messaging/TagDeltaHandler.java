/*
 * DeltaHandler holding the builder factory its constructor receives.
 */
package app.messaging;

public final class TagDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public TagDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
