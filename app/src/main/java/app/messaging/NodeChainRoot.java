/*
 * Its getRootStep asks getCachedRequiredTree for a NodeChainStep and casts the result to
 * ChainStepType, which NodeChainStep implements.
 */
package app.messaging;

// Root of a chain of nodes
public final class NodeChainRoot extends GraphQlTree implements ChainRootType {
  public NodeChainRoot(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ChainStepType getRootStep() {
    return (ChainStepType) getCachedRequiredTree(NodeChainStep.class, -239512346);
  }
}
