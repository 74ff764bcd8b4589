/*
 * Wraps the comments child as CommentsConnectionImpl, always returning a wrapper; TagNodeImpl
 * reads the same key the same way.
 */
package app.messaging;

public final class CommentsNodeImpl extends ReactionEntry implements CommentsNode {
   public CommentsNodeImpl(ElementNode node) {
      super(node);
   }

   public CommentsConnection getComments() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 455700341);
      return new CommentsConnectionImpl(child);
   }
}
