/*
 * Wraps an ElementNode and returns its text through MessengerUtils.getDisplayName on this node.
 */
package app.messaging;

public final class TextValue12 extends BaseModel2 implements TextValue13 {
  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public TextValue12(ElementNode node) {
    super(node);
  }
}
