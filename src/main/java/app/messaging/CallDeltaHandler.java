/*
 * DeltaHandler storing the given builder factory in a final field.
 */
package app.messaging;

public final class CallDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public CallDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
