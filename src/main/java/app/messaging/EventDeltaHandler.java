/*
 * DeltaHandler holding the builder factory passed to its constructor.
 */
package app.messaging;

public final class EventDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public EventDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
