/*
 * DeltaHandler storing one final builder factory supplied by its constructor.
 */
package app.messaging;

public final class BotDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public BotDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
