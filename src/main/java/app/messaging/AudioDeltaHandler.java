/*
 * DeltaHandler holding a final builder factory given when constructed.
 */
package app.messaging;

public final class AudioDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public AudioDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
