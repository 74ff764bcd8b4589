/*
 * DeltaHandler retaining the builder factory passed to its constructor.
 */
package app.messaging;

public final class ReportDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public ReportDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
