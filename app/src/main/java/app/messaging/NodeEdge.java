package app.messaging;

// Edge node that reinterprets the payload as a titled node
public final class NodeEdge extends GraphQlTree implements EdgeNodeType {
  public NodeEdge(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public TitledNodeType getEdgeNode() {
    // The cast holds because NodeWithTitle implements TitledNodeType; keep the two in step.
    return (TitledNodeType) getCachedReinterpret(258429208, NodeWithTitle.class, 1374903053);
  }
}
