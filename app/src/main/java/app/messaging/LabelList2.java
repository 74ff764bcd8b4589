/*
 * Wraps a node whose child, from ContinuationHelper.readChildNode, becomes a LabelHolder18, or
 * null.
 */
package app.messaging;

public final class LabelList2 extends BaseModel2 implements LabelListBase {
  @Override
  public final LabelHolderBase getLabelHolder() {
    var node = ContinuationHelper.readChildNode(this);
    return node != null ? new LabelHolder18(node) : null;
  }

  public LabelList2(ElementNode node) {
    super(node);
  }
}
