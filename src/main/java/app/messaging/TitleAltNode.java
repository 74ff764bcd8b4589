/*
 * Title view: a keyed title string, and a subtitle from MessengerUtils.getAvatarUrl applied to
 * this node.
 */
package app.messaging;

public final class TitleAltNode extends BaseModel2 implements TitleAltProvider {
  public TitleAltNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getTitle() {
    return modelRuntime.getStringField(3211051);
  }

  @Override
  public String getSubtitle() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
