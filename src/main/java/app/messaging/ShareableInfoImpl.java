/*
 * A details view returned by both ShareableNodeImpl and ReactionsNodeImpl: an owner holder wrapped
 * as PreviewEdgeImpl, video info wrapped as StoryCardListModel, and an id. Each child getter
 * returns null when its key has no child.
 */
package app.messaging;

public final class ShareableInfoImpl extends ReactionEntry implements ParentNodeType {
   public ShareableInfoImpl(ElementNode node) {
      super(node);
   }

   public ChildNodeType getOwnerHolder() {
      ElementNode child = this.treeReader.getChild(-49582296);
      return (ChildNodeType)(child != null?new PreviewEdgeImpl(child):null);
   }

   public FeedListInterface getVideoInfo() {
      ElementNode child = this.treeReader.getChild(2094798502);
      return (FeedListInterface)(child != null?new StoryCardListModel(child):null);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }
}
