/*
 * Title view: the title comes from a keyed field, and the subtitle from
 * MessengerUtils.getAvatarUrl applied to this node.
 */
package app.messaging;

public final class TitleNode3 extends BaseModel2 implements TitleProvider {
  public TitleNode3(ElementNode view) {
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
