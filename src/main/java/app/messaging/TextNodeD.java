/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNodeD extends BaseModel2 implements TextNodeDBase {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextNodeD(ElementNode node) {
    super(node);
  }
}
