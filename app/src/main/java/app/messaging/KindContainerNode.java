/*
 * Finds its child through ContinuationHelper.getChildNode rather than a key read here, and wraps
 * it as a KindChildNode or returns null.
 */
package app.messaging;

public final class KindContainerNode   extends BaseModel2 implements KindContainerApi  {
  @Override
  public final KindChildApi getChildNode() {
    final ElementNode node = ContinuationHelper.getChildNode(this);
    return node != null ? new KindChildNode(node) : null;
  }

  public KindContainerNode(ElementNode node) {
    super(node);
  }
}
