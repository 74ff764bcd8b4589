/*
 * Finds its child through ContinuationHelper.getChildNode and wraps it as a SegmentWrapperNode,
 * returning null when no child is found.
 */
package app.messaging;

public final class SegmentHolderNode extends BaseModel2 implements SegmentHolderProvider {
  public SegmentHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public SegmentWrapperProvider getSegmentWrapper() {
    ElementNode child = ContinuationHelper.getChildNode(this);
    return child != null ? new SegmentWrapperNode(child) : null;
  }
}
