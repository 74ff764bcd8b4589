/*
 * DeltaHandler whose only field is the constructor-supplied builder factory.
 */
package app.messaging;

public final class FilterDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public FilterDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
