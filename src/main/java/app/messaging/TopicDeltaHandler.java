/*
 * DeltaHandler storing the builder factory from its constructor as final.
 */
package app.messaging;

public final class TopicDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public TopicDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
