/*
 * DeltaHandler holding the builder factory it was constructed with.
 */
package app.messaging;

public final class TypingDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public TypingDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
