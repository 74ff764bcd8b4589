/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNodeE extends BaseModel2 implements TextNodeEBase {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextNodeE(ElementNode node) {
    super(node);
  }
}
