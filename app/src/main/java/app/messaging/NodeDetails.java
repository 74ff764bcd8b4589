/*
 * Reads its text through getCachedNullableString and its nested node as a NodeListParent through
 * getCachedNullableTree, cast to ListParentType, which NodeListParent implements.
 */
package app.messaging;

// Details node containing text and nested list parent
public final class NodeDetails extends GraphQlTree implements DetailsNodeType {
  public NodeDetails(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public String getDetailText() {
    return getCachedNullableString(17149931);
  }

  @Override
  public ListParentType getDetailNode() {
    return (ListParentType) getCachedNullableTree(-250585140, NodeListParent.class, 1808560388);
  }
}
