/*
 * Makes the same reads as TitleAltNode, a keyed title and a subtitle from
 * MessengerUtils.getAvatarUrl, under the TitleAltVariantProvider type.
 */
package app.messaging;

public final class TitleAltVariantNode extends BaseModel2 implements TitleAltVariantProvider {
  public TitleAltVariantNode(ElementNode view) {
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
