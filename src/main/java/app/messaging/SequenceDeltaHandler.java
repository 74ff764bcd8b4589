/*
 * DeltaHandler holding a final builder factory that is fixed once constructed.
 */
package app.messaging;

public final class SequenceDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public SequenceDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
