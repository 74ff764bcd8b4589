/*
 * Finds its single child with BaseModel2.findChildNode and wraps it as a ContentNode6, or returns
 * null when none is found.
 */
package app.messaging;

public final class ListItemNode4   extends BaseModel2 implements ListItemApi  {
  @Override
  public final ContentApi getContentNode() {
    final ElementNode node = BaseModel2.findChildNode(this);
    return node != null ? new ContentNode6(node) : null;
  }

  public ListItemNode4(ElementNode node) {
    super(node);
  }
}
