/*
 * Wraps the child under key -374028873 as FlagsNode5, or returns null when it is absent.
 * FlagsHolderNodeB and ActiveHolderNode read the same key with other wrappers.
 */
package app.messaging;

public final class FlagsHolderNode3 extends ReactionEntry implements FlagsHolder6 {
  @Override
  public ActiveFlag getFlagsNode() {
    ElementNode node = ModelRuntime.getObjectField(-374028873);
    return node != null ? new FlagsNode5(node) : null;
  }

  public FlagsHolderNode3(ElementNode data) {
    super(data);
  }
}
