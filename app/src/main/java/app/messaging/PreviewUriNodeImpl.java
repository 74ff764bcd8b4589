/*
 * Exposes one URI string, read through ContinuationHelper.getUriValue like the other URI wrappers.
 */
package app.messaging;

public final class PreviewUriNodeImpl extends ReactionEntry implements PreviewUriNode {
   public PreviewUriNodeImpl(ElementNode node) {
      super(node);
   }

   public String getUri() {
      return ContinuationHelper.getUriValue(this);
   }
}
