/*
 * Wraps the comments child as CommentsConnectionImpl with no null branch, reading the same key as
 * CommentsNodeImpl.
 */
package app.messaging;

public final class TagNodeImpl extends ReactionEntry implements SeriesInfoType {
   public TagNodeImpl(ElementNode node) {
      super(node);
   }

   @Override
   public CommentsConnection getConnection() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 455700341);
      return new CommentsConnectionImpl(child);
   }
}
