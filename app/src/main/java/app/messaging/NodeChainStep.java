/*
 * Its getStep gets a NodeChainLink from getCachedNullableTree and casts it to ChainLinkType; a
 * null passes the cast unchanged.
 */
package app.messaging;

// Mid-level chain step
public final class NodeChainStep extends GraphQlTree implements ChainStepType {
  public NodeChainStep(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ChainLinkType getStep() {
    return (ChainLinkType) getCachedNullableTree(92645877, NodeChainLink.class, 1341985177);
  }
}
