/*
 * Joins two optional children, either of which comes back as null when missing. The edge child is
 * read by key and wrapped as ListingEdgeNode. The flags child is located by
 * ContinuationHelper.getChildTree on this entry rather than by key.
 */
package app.messaging;

public final class EdgeHolderNode3 extends ReactionEntry implements EdgeFields {
  @Override
  public Hint2 getEdgeNode() {
    ElementNode node = ModelRuntime.getObjectField(-1983546698);
    return node != null ? new ListingEdgeNode(node) : null;
  }

  @Override
  public FlagsHolder6 getFlagsHolder() {
    ElementNode node = ContinuationHelper.getChildTree(this);
    return node != null ? new FlagsHolderNode3(node) : null;
  }

  public EdgeHolderNode3(ElementNode data) {
    super(data);
  }
}
