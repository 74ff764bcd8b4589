/*
 * Wraps a node whose optional collection source child is returned as ContentHolder2, or as null
 * when absent.
 */
package app.messaging;

public final class ContentWrapper extends BaseModel implements CollectionHolder4 {
  public ContentWrapper(ElementNode node) {
    super(node);
  }

  @Override
  public CollectionSource getCollectionSource() {
    ElementNode node = model.getChild(-1096633922);
    return node != null ? new ContentHolder2(node) : null;
  }
}
