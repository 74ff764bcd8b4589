/*
 * Forms the middle level of the chain ItemContainerModel, OptionalItemHolder, NamedItemHolder,
 * NamedItemModel, and each level returns null when its node is missing.
 */
package app.messaging;

public final class OptionalItemHolder extends BaseModel2 implements NodeHolderB {
  @Override
  public NodeHolderA getNodeHolderA() {
    ElementNode node = this.runtime.getNode(-1739809384);
    if (node != null) {
      return new NamedItemHolder(node);
    }
    return null;
  }

  public OptionalItemHolder(ElementNode node) {
    super(node);
  }
}
