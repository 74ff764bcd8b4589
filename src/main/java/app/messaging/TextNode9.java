/*
 * Exposes one text string, obtained by delegating to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextNode9 extends BaseModel2 implements TextHolderProvider2 {
  public TextNode9(ElementNode view) {
    super(view);
  }

  @Override
  public String getText() {
    return MessengerUtils.getDisplayName(this);
  }
}
