/*
 * The title comes from MessengerUtils.getDisplayName on this wrapper, not from a key.
 */
package app.messaging;

public final class TitleNode16   extends BaseModel2 implements TitleApi  {
  @Override
  public final String getTitle() {
    return MessengerUtils.getDisplayName(this);
  }

  public TitleNode16(ElementNode node) {
    super(node);
  }
}
