/*
 * DeltaHandler keeping the builder factory it was created with, unchangeable afterwards.
 */
package app.messaging;

public final class ContactDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ContactDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
