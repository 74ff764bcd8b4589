/*
 * An edge in a comment edge list; its single child becomes CommentsNodeImpl, or null when
 * getSingleChild finds none.
 */
package app.messaging;

public final class CommentEdgeImpl extends ReactionEntry implements CommentEdge2 {
   public CommentEdgeImpl(ElementNode node) {
      super(node);
   }

   public CommentsNode getCommentNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (CommentsNode)(child != null?new CommentsNodeImpl(child):null);
   }
}
