package app.messaging;

// Node wrapper whose payload is reinterpreted as a details node
public final class NodeWrapper extends GraphQlTree implements WrapperNodeType {
  public NodeWrapper(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public DetailsNodeType getPayload() {
    // The cast holds because NodeDetails implements DetailsNodeType; keep the two in step.
    return (DetailsNodeType) getCachedReinterpret(1237800895, NodeDetails.class, -1618057276);
  }
}
