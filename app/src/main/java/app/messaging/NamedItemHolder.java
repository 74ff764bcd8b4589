/*
 * Wraps an optional child node as a NamedItemModel and returns null when that child is missing.
 */
package app.messaging;

public final class NamedItemHolder extends BaseModel2 implements NodeHolderA {
  @Override
  public NamedItemView getNodeRefA() {
    ElementNode node = this.runtime.getNode(1562011736);
    if (node != null) {
      return new NamedItemModel(node);
    }
    return null;
  }

  public NamedItemHolder(ElementNode node) {
    super(node);
  }
}
