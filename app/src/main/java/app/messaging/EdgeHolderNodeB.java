/*
 * Reads the same edge key as EdgeHolderNode3 but wraps the child as DetailsHolderNode instead of
 * ListingEdgeNode.
 */
package app.messaging;

public final class EdgeHolderNodeB extends ReactionEntry implements EdgeHolder5 {
  @Override
  public DetailsHolder3 getEdgeNode() {
    ElementNode node = ModelRuntime.getObjectField(-1983546698);
    return node != null ? new DetailsHolderNode(node) : null;
  }

  public EdgeHolderNodeB(ElementNode data) {
    super(data);
  }
}
