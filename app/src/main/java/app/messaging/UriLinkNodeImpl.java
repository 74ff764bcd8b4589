/*
 * Exposes one URI string read through ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriLinkNodeImpl extends ReactionEntry implements UriLinkNode3 {
   public UriLinkNodeImpl(ElementNode node) {
      super(node);
   }

   public String getUri() {
      return ContinuationHelper.getUriValue(this);
   }
}
