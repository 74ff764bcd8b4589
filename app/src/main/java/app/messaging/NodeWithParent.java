/*
 * Its getParent gets a NodeWrapper from getCachedNullableTree and casts it to WrapperNodeType; a
 * null result passes the cast unchanged.
 */
package app.messaging;

// Node with a nullable parent reference
public final class NodeWithParent extends GraphQlTree implements ParentNodeType {
  public NodeWithParent(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public WrapperNodeType getParent() {
    return (WrapperNodeType) getCachedNullableTree(-664008627, NodeWrapper.class, 1591347860);
  }
}
