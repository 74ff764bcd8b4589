/*
 * Entry point of the paginated chain: the child from ContinuationHelper.getChildNode becomes
 * PaginatedHolderImpl, or null when there is none.
 */
package app.messaging;

public final class PaginatedEdgeRootImpl extends ReactionEntry implements MemberEdgeType {
   public PaginatedEdgeRootImpl(ElementNode node) {
      super(node);
   }

   @Override
   public MemberConnectionType getMemberConnection() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (MemberConnectionType)(child != null?new PaginatedHolderImpl(child):null);
   }
}
