/*
 * Sits at the top of that chain: its child comes from ContinuationHelper, not from a keyed lookup,
 * and is wrapped as an OptionalItemHolder or returned as null.
 */
package app.messaging;

public final class ItemContainerModel extends BaseModel2 implements NodeHolderC {
  @Override
  public NodeHolderB getNodeHolderB() {
    ElementNode node = ContinuationHelper.nodeFor(this);
    if (node != null) {
      return new OptionalItemHolder(node);
    }
    return null;
  }

  public ItemContainerModel(ElementNode node) {
    super(node);
  }
}
