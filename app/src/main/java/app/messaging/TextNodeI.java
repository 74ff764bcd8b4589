/*
 * Wraps an ElementNode and reads a single text string by field key, not through getDisplayName.
 */
package app.messaging;

public final class TextNodeI extends BaseModel2 implements TextNodeIBase {
  @Override
  public final String getText() {
    return this.ModelRuntime.getStringField(-1383249261);
  }

  public TextNodeI(ElementNode node) {
    super(node);
  }
}
