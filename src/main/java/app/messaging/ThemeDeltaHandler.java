/*
 * DeltaHandler whose only state is the builder factory it receives.
 */
package app.messaging;

public final class ThemeDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ThemeDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
