/*
 * Exposes a single int total with a presence check.
 */
package app.messaging;

public final class TotalNodeImpl extends ReactionEntry implements TotalNode {
   public TotalNodeImpl(ElementNode node) {
      super(node);
   }

   public int getPendingCount() {
      // The result is a primitive int, so hasPendingCount, which uses the same key, is the way to tell an
      // unset total from a stored one.
      return this.treeReader.getIntField(106079);
   }

   public boolean hasPendingCount() {
      return this.treeReader.hasFieldValue(106079);
   }
}
