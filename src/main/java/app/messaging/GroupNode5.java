/*
 * Returns the action as a ListNode3 around the child that getNonNullChild gives, wrapping it with
 * no null check.
 */
package app.messaging;

public final class GroupNode5 extends BaseModel2 implements ActionHolder {
  @Override
  public ListLike getAction() {
    return new ListNode3(MessagingHelpers2.getNonNullChild(this.node, -2100047693));
  }

  public GroupNode5(ElementNode node) {
    super(node);
  }
}
