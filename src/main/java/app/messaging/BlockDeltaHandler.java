/*
 * DeltaHandler keeping a final builder factory supplied at creation.
 */
package app.messaging;

public final class BlockDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public BlockDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
