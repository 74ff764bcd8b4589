/*
 * Wraps the reactions child as ShareableInfoImpl, reading the same key ShareableNodeImpl uses and
 * always returning a new wrapper.
 */
package app.messaging;

public final class ReactionsNodeImpl extends ReactionEntry implements ReactionsNode {
   public ReactionsNodeImpl(ElementNode node) {
      super(node);
   }

   public ParentNodeType getParent() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 804991076);
      return new ShareableInfoImpl(child);
   }
}
