/*
 * Top of the approved-user chain: ReactionEntry.getFieldTree resolves the child, which is wrapped
 * as ApprovedUserHolderNodeB or returned as null.
 */
package app.messaging;

public final class ApprovedHolderNode extends ReactionEntry implements ThreadItem4 {
  @Override
  public ThreadItemContent getApprovedHolder() {
    ElementNode node = ReactionEntry.getFieldTree(this);
    return node != null ? new ApprovedUserHolderNodeB(node) : null;
  }

  public ApprovedHolderNode(ElementNode data) {
    super(data);
  }
}
