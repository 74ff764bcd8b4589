/*
 * DeltaHandler holding the builder factory given at construction.
 */
package app.messaging;

public final class EmojiDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public EmojiDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
