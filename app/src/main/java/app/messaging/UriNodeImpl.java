/*
 * Exposes one URI string read through ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriNodeImpl extends ReactionEntry implements UriNode42 {
   public UriNodeImpl(ElementNode node) {
      super(node);
   }

   public String getUri() {
      return ContinuationHelper.getUriValue(this);
   }
}
