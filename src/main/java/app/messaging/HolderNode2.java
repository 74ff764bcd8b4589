/*
 * Holds a required item list and an optional text holder.
 */
package app.messaging;

public final class HolderNode2 extends BaseModel2 implements HolderLike {
  @Override
  public ListHolder getItem() {
    // The item goes through getNonNullChild and is wrapped with no null check.
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 916363391);
    return new ListNode5(child);
  }

  @Override
  public TextHolderB getHolder() {
    // The text holder may be absent, in which case null is returned.
    ElementNode child = this.node.getChildElement(1054172843);
    return child != null ? new HolderNode(child) : null;
  }

  public HolderNode2(ElementNode node) {
    super(node);
  }
}
