/*
 * DeltaHandler holding a final builder factory set at construction.
 */
package app.messaging;

public final class MemberDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public MemberDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
