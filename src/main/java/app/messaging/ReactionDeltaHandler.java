/*
 * Stateless DeltaHandler; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class ReactionDeltaHandler extends DeltaHandler {
   public ReactionDeltaHandler() {}

   public ReactionDeltaHandler(int i) {}
}
