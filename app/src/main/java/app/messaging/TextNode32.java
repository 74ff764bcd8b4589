/*
 * Text-only view whose single string is read through ModelRuntime by a fixed key.
 */
package app.messaging;

public final class TextNode32 extends ReactionEntry implements MessageItemName {
  @Override
  public String getText() {
    return ModelRuntime.getStringField(-726622126);
  }

  public TextNode32(ElementNode data) {
    super(data);
  }
}
