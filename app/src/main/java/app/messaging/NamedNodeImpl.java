/*
 * Exposes a single name string read through ContinuationHelper.getNameValue.
 */
package app.messaging;

public final class NamedNodeImpl extends ReactionEntry implements NamedNode19 {
   public NamedNodeImpl(ElementNode node) {
      super(node);
   }

   public String getName() {
      return ContinuationHelper.getNameValue(this);
   }
}
