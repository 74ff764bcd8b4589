/*
 * Reads the same key as FlagsHolderNode3, but wraps the child as FlagsNodeB; returns null when the
 * child is absent.
 */
package app.messaging;

public final class FlagsHolderNodeB extends ReactionEntry implements FlagsHolderB {
  @Override
  public FlagsFieldsB getFlagsNode() {
    ElementNode node = ModelRuntime.getObjectField(-374028873);
    return node != null ? new FlagsNodeB(node) : null;
  }

  public FlagsHolderNodeB(ElementNode data) {
    super(data);
  }
}
