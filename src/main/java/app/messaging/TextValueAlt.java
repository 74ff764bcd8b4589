/*
 * Wraps an ElementNode as an AltTextValue and returns its text through
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextValueAlt extends BaseModel2 implements AltTextValue {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextValueAlt(ElementNode node) {
    super(node);
  }
}
