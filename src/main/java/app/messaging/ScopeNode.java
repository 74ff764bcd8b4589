/*
 * Gives the scope as a ListNode4 around the child from getNonNullChild, wrapped with no null
 * check.
 */
package app.messaging;

public final class ScopeNode extends BaseModel2 implements ScopeHolder2 {
   @Override
   public ListLikeC getScope() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -2001937414);
      return new ListNode4(child);
   }

   public ScopeNode(ElementNode node) {
      super(node);
   }
}
