/*
 * Wraps the child found by BaseModel2.getChildTree as a LinkNode9, or returns null when there is
 * none.
 */
package app.messaging;

public final class LinkWrapperNode extends BaseModel2 implements SizeProvider4 {
  public LinkWrapperNode(ElementNode view) {
    super(view);
  }

  @Override
  public LinkNodeProvider getSize() {
    ElementNode child = BaseModel2.getChildTree(this);
    return child != null ? new LinkNode9(child) : null;
  }
}
