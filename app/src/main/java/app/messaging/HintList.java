/*
 * Wraps a node whose child, from ContinuationHelper.readChildNode, becomes a HintHolder, or null.
 */
package app.messaging;

public final class HintList extends BaseModel2 implements HintListBase {
  @Override
  public final HintHolderBase getHintHolder() {
    var node = ContinuationHelper.readChildNode(this);
    return node != null ? new HintHolder(node) : null;
  }

  public HintList(ElementNode node) {
    super(node);
  }
}
