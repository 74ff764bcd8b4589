/*
 * Thumbnail details: timestamps, author and a pinned flag. Unlike StoryTargetRefImpl, both
 * children are fetched with IteratorUtil.getNonNullChild and wrapped with no null branch, so
 * callers always get wrapper objects.
 */
package app.messaging;

public final class ThumbnailDetailsImpl extends ReactionEntry implements PageLinkType {
   public ThumbnailDetailsImpl(ElementNode node) {
      super(node);
   }

   public PublishInfo getTimestamps() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, -143699030);
      return new PublishInfoImpl(child);
   }

   public ActorNode13 getAuthor() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 324080199);
      return new ActorNodeImpl(child);
   }

   public boolean isPinned() {
      // PublishInfoImpl.isPinned reads the same key, but here it is read on the details node
      // itself.
      return this.treeReader.getBooleanField(797854486);
   }
}
