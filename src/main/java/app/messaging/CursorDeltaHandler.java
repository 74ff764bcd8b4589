/*
 * DeltaHandler keeping the builder factory from its constructor.
 */
package app.messaging;

public final class CursorDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public CursorDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
