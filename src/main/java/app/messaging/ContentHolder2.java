/*
 * Wraps a node whose required collection child is always returned as SupportContent, because the
 * child is used without a null check.
 */
package app.messaging;

public final class ContentHolder2 extends BaseModel implements CollectionSource {
  public ContentHolder2(ElementNode node) {
    super(node);
  }

  @Override
  public ItemCollections getCollection() {
    ElementNode node = IteratorUtil.getNonNullChild(model, 265604876);
    return new SupportContent(node);
  }
}
