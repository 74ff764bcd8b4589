/*
 * Holds one optional child, wrapped as a HeadingListNode, or returned as null when absent.
 */
package app.messaging;

public final class HeadingHolderNode extends BaseModel2 implements ExtraProvider {
  public HeadingHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public TotalCountProvider getExtra() {
    ElementNode child = modelRuntime.getChildField(580247969);
    return child != null ? new HeadingListNode(child) : null;
  }
}
