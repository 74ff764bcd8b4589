/*
 * Finds its child through ContinuationHelper.getChildNode and wraps it as a LinkSetNode, or
 * returns null when none is found.
 */
package app.messaging;

public final class LinkSetHolderNode extends BaseModel2 implements SizeListOwner {
  public LinkSetHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public SizeListHolder getSizeListHolder() {
    ElementNode child = ContinuationHelper.getChildNode(this);
    return child != null ? new LinkSetNode(child) : null;
  }
}
