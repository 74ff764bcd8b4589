/*
 * DeltaHandler holding a final builder factory from its constructor.
 */
package app.messaging;

public final class MuteDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public MuteDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
