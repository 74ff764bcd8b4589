/*
 * Wraps a node whose own child, from ElementNode.getOwnChild, becomes a LabelValue2, or null.
 */
package app.messaging;

public final class LabelHolder18 extends BaseModel2 implements LabelHolderBase {
  @Override
  public final LabelValueBase getLabelValue() {
    var node = ElementNode.getOwnChild(this);
    return node != null ? new LabelValue2(node) : null;
  }

  public LabelHolder18(ElementNode node) {
    super(node);
  }
}
