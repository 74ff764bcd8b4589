/*
 * Holds one optional segment child, returned as a SegmentNode, or as null when that field yields
 * no node.
 */
package app.messaging;

public final class SegmentWrapperNode extends BaseModel2 implements SegmentWrapperProvider {
  public SegmentWrapperNode(ElementNode view) {
    super(view);
  }

  @Override
  public SegmentProvider getSegment() {
    ElementNode child = modelRuntime.getChildField(1392614399);
    return child != null ? new SegmentNode(child) : null;
  }
}
