/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNodeF extends BaseModel2 implements TextNodeFBase {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextNodeF(ElementNode node) {
    super(node);
  }
}
