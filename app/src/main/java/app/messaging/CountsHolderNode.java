/*
 * Wraps one keyed child as CountsNode, returning null when it is absent.
 */
package app.messaging;

public final class CountsHolderNode extends ReactionEntry implements ProfileItem {
  @Override
  public ProfileItemPicture getCountsNode() {
    ElementNode node = ModelRuntime.getObjectField(1205227637);
    return node != null ? new CountsNode(node) : null;
  }

  public CountsHolderNode(ElementNode data) {
    super(data);
  }
}
