/*
 * Its getNextLink asks getCachedTree for a NodeWithParent and casts the result to ParentNodeType,
 * which NodeWithParent implements.
 */
package app.messaging;

// Mid-level chain link
public final class NodeChainLink extends GraphQlTree implements ChainLinkType {
  public NodeChainLink(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ParentNodeType getNextLink() {
    return (ParentNodeType) getCachedTree(NodeWithParent.class, 1285026305);
  }
}
