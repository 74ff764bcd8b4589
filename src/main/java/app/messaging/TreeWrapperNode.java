/*
 * Gives a TreeNode124 around the child from getNonNullChild, wrapped with no null check;
 * TreeNode210 lists these wrappers.
 */
package app.messaging;

public final class TreeWrapperNode extends BaseModel2 implements TreeHolder3 {
   @Override
   public TargetLike getTree() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1808123221);
      return new TreeNode124(child);
   }

   public TreeWrapperNode(ElementNode node) {
      super(node);
   }
}
