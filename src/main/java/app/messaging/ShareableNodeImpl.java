/*
 * Wraps the details child as ShareableInfoImpl; ReactionsNodeImpl uses the same key and wrapper.
 */
package app.messaging;

public final class ShareableNodeImpl extends ReactionEntry implements ShareableNode {
   public ShareableNodeImpl(ElementNode node) {
      super(node);
   }

   public ParentNodeType getParent() {
      // There is no null branch, so a new wrapper is always returned.
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 804991076);
      return new ShareableInfoImpl(child);
   }
}
