/*
 * Returns the key of a ReelsRowItem or PlaceholderRowItem and the cardKey of a SponsoredFeedItem.
 * MerlinRowItem and CurationRowItem give null, and any other model throws unreachableState.
 */
package app.messaging;

public abstract class TextExtractors {
   public static final String extractText(FeedItemModel model) {
      String text;
      if (model instanceof ReelsRowItem) {
         text = ((ReelsRowItem) model).key;
      } else {
         if (model instanceof PlaceholderRowItem) {
            return ((PlaceholderRowItem) model).key;
         }

         // Both accepted no-key types reach the null assignment below; only unknown types throw.
         if (!(model instanceof MerlinRowItem)) {
            if (model instanceof SponsoredFeedItem) {
               return ((SponsoredFeedItem) model).cardKey;
            }

            if (!(model instanceof CurationRowItem)) {
               throw CoroutineErrors.unreachableState();
            }
         }

         text = null;
      }

      return text;
   }
}
