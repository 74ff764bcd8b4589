/*
 * Gives the header as a ListNode22 around the child from getNonNullChild; unlike the nullable
 * getters, it has no null check.
 */
package app.messaging;

public final class OptionNode5 extends BaseModel2 implements HeaderHolder3 {
  @Override
  public ListLikeB getHeader() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1331980057);
    return new ListNode22(child);
  }

  public OptionNode5(ElementNode node) {
    super(node);
  }
}
