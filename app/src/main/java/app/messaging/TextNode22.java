/*
 * Reads a key string and a value string from the wrapped node on each call; the key uses the same
 * key as MetaNode5.getKey.
 */
package app.messaging;

public final class TextNode22 extends BaseModel2 implements TextLike {
  @Override
  public String getKey() {
    return this.node.getStringField(-1411074055);
  }

  @Override
  public String getValue() {
    return this.node.getStringField(131835469);
  }

  public TextNode22(ElementNode node) {
    super(node);
  }
}
