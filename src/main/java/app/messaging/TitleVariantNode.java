/*
 * Makes the same reads as TitleNode3, a keyed title and a subtitle from
 * MessengerUtils.getAvatarUrl, under the TitleVariantProvider type.
 */
package app.messaging;

public final class TitleVariantNode extends BaseModel2 implements TitleVariantProvider {
  public TitleVariantNode(ElementNode view) {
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
