/*
 * Reads a text string and a description string from the wrapped node, each by its own key, on
 * every call.
 */
package app.messaging;

public final class TextNode15 extends BaseModel2 implements PairLike {
  @Override
  public String getText() {
    return node.getStringField(-390873297);
  }

  @Override
  public String getDescription() {
    return node.getStringField(-651211379);
  }

  public TextNode15(ElementNode node) {
    super(node);
  }
}
