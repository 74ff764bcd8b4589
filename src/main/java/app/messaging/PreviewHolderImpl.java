/*
 * A preview holder with optional timestamps wrapped as PublishInfoImpl, an optional preview image
 * from MessengerUtils.getSponsorTree wrapped as PreviewUriNodeImpl, and id and name from
 * ContinuationHelper. It is reached through PreviewEdgeImpl, which ShareableInfoImpl returns as
 * its owner holder.
 */
package app.messaging;

public final class PreviewHolderImpl extends ReactionEntry implements PreviewHolder6 {
   public PreviewHolderImpl(ElementNode node) {
      super(node);
   }

   public PublishInfo getTimestamps() {
      // The null name with the timestamps key matches the lookups in StoryTargetRefImpl and
      // StoryRefNodeImpl.
      ElementNode child = this.treeReader.getNamedChild((String)null, -143699030);
      return (PublishInfo)(child != null?new PublishInfoImpl(child):null);
   }

   public PreviewUriNode getPreviewImage() {
      ElementNode child = MessengerUtils.getSponsorTree(this);
      return (PreviewUriNode)(child != null?new PreviewUriNodeImpl(child):null);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }

   public String getName() {
      return ContinuationHelper.getNameValue(this);
   }
}
