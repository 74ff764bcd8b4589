/*
 * Third wrapper for key -374028873, here as FlagNode34; returns null when the child is absent.
 */
package app.messaging;

public final class ActiveHolderNode extends ReactionEntry implements ActiveHolder3 {
  @Override
  public FlagFields2 getActiveNode() {
    ElementNode node = ModelRuntime.getObjectField(-374028873);
    return node != null ? new FlagNode34(node) : null;
  }

  public ActiveHolderNode(ElementNode data) {
    super(data);
  }
}
