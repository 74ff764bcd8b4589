/*
 * Single integer view; the priority is read through ModelRuntime by a fixed key.
 */
package app.messaging;

public final class PriorityNode extends ReactionEntry implements PriorityFields {
  @Override
  public int getPriority() {
    return ModelRuntime.getIntField(-31707944);
  }

  public PriorityNode(ElementNode data) {
    super(data);
  }
}
