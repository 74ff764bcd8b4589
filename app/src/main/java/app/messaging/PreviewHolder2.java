/*
 * Looks up two optional children by type name and key, an icon preview and an image preview, and
 * wraps each in its own field view. Each getter returns null when its child is not found.
 */
package app.messaging;

public final class PreviewHolder2 extends BaseModel implements PreviewProvider2 {
  public PreviewHolder2(ElementNode node) {
    super(node);
  }

  @Override
  public TokenSource getIconPreview() {
    ElementNode node = model.getChildOfType("SupportInboxItemListIconPreview", 290442343);
    return node != null ? new IconPreviewField(node) : null;
  }

  @Override
  public CursorText getImagePreview() {
    ElementNode node = model.getChildOfType("SupportInboxItemListImagePreview", 333429141);
    return node != null ? new ImagePreviewField(node) : null;
  }
}
