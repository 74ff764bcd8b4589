/*
 * DeltaHandler that retains the builder factory passed in when created.
 */
package app.messaging;

public final class ShareDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ShareDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
