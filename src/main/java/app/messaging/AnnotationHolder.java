/*
 * Wraps a node whose child, found by ContinuationHelper.readChildNode, becomes an AnnotationList2,
 * or null when absent.
 */
package app.messaging;

public final class AnnotationHolder extends BaseModel2 implements AnnotationHolderBase {
  @Override
  public final AnnotationListBase getAnnotationList() {
    var node = ContinuationHelper.readChildNode(this);
    return node != null ? new AnnotationList2(node) : null;
  }

  public AnnotationHolder(ElementNode node) {
    super(node);
  }
}
