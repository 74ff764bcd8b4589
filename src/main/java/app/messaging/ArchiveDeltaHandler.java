/*
 * DeltaHandler storing one builder factory, fixed once the constructor has run.
 */
package app.messaging;

public final class ArchiveDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ArchiveDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
