/*
 * DeltaHandler whose single final field is the builder factory from construction.
 */
package app.messaging;

public final class NicknameDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public NicknameDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
