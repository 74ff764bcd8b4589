/*
 * Gives the timestamps and author of a story target. Timestamps may come back null, while the
 * author is always an ActorNodeImpl object.
 */
package app.messaging;

public final class StoryTargetRefImpl extends ReactionEntry implements StoryTargetRef {
   public StoryTargetRefImpl(ElementNode node) {
      super(node);
   }

   public PublishInfo getTimestamps() {
      // Looks up the child by key with a null name, the same call StoryRefNodeImpl and
      // PreviewHolderImpl use for timestamps.
      ElementNode child = this.treeReader.getNamedChild((String)null, -143699030);
      return (PublishInfo)(child != null?new PublishInfoImpl(child):null);
   }

   public ActorNode13 getAuthor() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 324080199);
      return new ActorNodeImpl(child);
   }
}
