/*
 * Exposes four string fields of the wrapped node: key, type, source and target. Each is read by
 * its own key on every call, with no caching.
 */
package app.messaging;

public final class MetaNode5 extends BaseModel2 implements MetaLike {
  @Override
  public String getKey() {
    // TextNode22.getKey reads this same key.
    return node.getStringField(-1411074055);
  }

  @Override
  public String getType() {
    return node.getStringField(687455677);
  }

  @Override
  public String getSource() {
    return node.getStringField(-64325778);
  }

  @Override
  public String getTarget() {
    return node.getStringField(1023714818);
  }

  public MetaNode5(ElementNode node) {
    super(node);
  }
}
