/*
 * Holds one optional child list, wrapped as a LinkListNode2, or returned as null when absent.
 */
package app.messaging;

public final class LinkSetNode extends BaseModel2 implements SizeListHolder {
  public LinkSetNode(ElementNode view) {
    super(view);
  }

  @Override
  public SizeListProvider getSizeList() {
    ElementNode child = modelRuntime.getChildField(-156692893);
    return child != null ? new LinkListNode2(child) : null;
  }
}
