/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNodeB2 extends BaseModel2 implements TextNodeBase {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextNodeB2(ElementNode node) {
    super(node);
  }
}
