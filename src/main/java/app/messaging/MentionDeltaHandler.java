/*
 * DeltaHandler keeping a final builder factory supplied at construction time.
 */
package app.messaging;

public final class MentionDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public MentionDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }
}
