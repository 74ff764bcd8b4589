/*
 * A thumbnail reference: details from MessagingUiHelpers.getUserNode wrapped as
 * ThumbnailDetailsImpl, a URI child from MessengerUtils.getSponsorTree wrapped as
 * ThumbnailUriImpl, and id and name from ContinuationHelper. Both child getters return null when
 * their helper finds nothing, so check each result before going deeper.
 */
package app.messaging;

public final class ThumbnailRefImpl extends ReactionEntry implements NamedEntityType2 {
   public ThumbnailRefImpl(ElementNode node) {
      super(node);
   }

   public PageLinkType getPageInfo() {
      ElementNode child = MessagingUiHelpers.getUserNode(this);
      return (PageLinkType)(child != null?new ThumbnailDetailsImpl(child):null);
   }

   public ThumbnailUri2 getProfile() {
      ElementNode child = MessengerUtils.getSponsorTree(this);
      return (ThumbnailUri2)(child != null?new ThumbnailUriImpl(child):null);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }

   public String getName() {
      return ContinuationHelper.getNameValue(this);
   }
}
