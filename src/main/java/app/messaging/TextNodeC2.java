/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNodeC2 extends BaseModel2 implements TextNodeCBase {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextNodeC2(ElementNode node) {
    super(node);
  }
}
