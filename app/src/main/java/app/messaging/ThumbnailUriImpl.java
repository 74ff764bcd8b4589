/*
 * Exposes one URI string read through ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class ThumbnailUriImpl extends ReactionEntry implements ThumbnailUri2 {
   public ThumbnailUriImpl(ElementNode node) {
      super(node);
   }

   public String getUri() {
      return ContinuationHelper.getUriValue(this);
   }
}
