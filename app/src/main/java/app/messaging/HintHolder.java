/*
 * Wraps a node whose own child, from ElementNode.getOwnChild, becomes a HintValue, or null.
 */
package app.messaging;

public final class HintHolder extends BaseModel2 implements HintHolderBase {
  @Override
  public final HintValueBase getHintValue() {
    var node = ElementNode.getOwnChild(this);
    return node != null ? new HintValue(node) : null;
  }

  public HintHolder(ElementNode node) {
    super(node);
  }
}
