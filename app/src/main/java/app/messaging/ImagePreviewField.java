/*
 * Exposes one cursor text string read straight from the wrapped preview node.
 */
package app.messaging;

public final class ImagePreviewField extends BaseModel implements CursorText {
  public ImagePreviewField(ElementNode node) {
    super(node);
  }

  @Override
  public String getCursorText() {
    return model.getStringValue(745574271);
  }
}
