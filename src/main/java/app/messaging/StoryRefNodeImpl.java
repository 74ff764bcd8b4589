/*
 * A reference to a story: optional timestamps as PublishInfoImpl, a preview from
 * MessengerUtils.getSponsorTree wrapped as UriLinkNodeImpl, and id and name from
 * ContinuationHelper. Both child getters return null when their child is absent. PreviewHolderImpl
 * has the same shape with different wrappers.
 */
package app.messaging;

public final class StoryRefNodeImpl extends ReactionEntry implements StoryRefNode3 {
   public StoryRefNodeImpl(ElementNode node) {
      super(node);
   }

   public PublishInfo getTimestamps() {
      ElementNode child = this.treeReader.getNamedChild((String)null, -143699030);
      return (PublishInfo)(child != null?new PublishInfoImpl(child):null);
   }

   public UriLinkNode3 getPreview() {
      ElementNode child = MessengerUtils.getSponsorTree(this);
      return (UriLinkNode3)(child != null?new UriLinkNodeImpl(child):null);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }

   public String getName() {
      return ContinuationHelper.getNameValue(this);
   }
}
