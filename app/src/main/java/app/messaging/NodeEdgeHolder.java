/*
 * Its getEdge asks getCachedRequiredNode for a NodeEdge and casts the result to EdgeNodeType,
 * which NodeEdge implements.
 */
package app.messaging;

// Wrapper referencing an edge node
public final class NodeEdgeHolder extends GraphQlTree implements EdgeHolderType {
  public NodeEdgeHolder(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public EdgeNodeType getEdge() {
    return (EdgeNodeType) getCachedRequiredNode(NodeEdge.class, -1259440054);
  }
}
