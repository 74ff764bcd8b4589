/*
 * Exposes one token string read straight from the wrapped preview node.
 */
package app.messaging;

public final class IconPreviewField extends BaseModel implements TokenSource {
  public IconPreviewField(ElementNode node) {
    super(node);
  }

  @Override
  public String getToken() {
    return model.getStringValue(-737588055);
  }
}
