/*
 * Reads a single boolean flag from the node by key.
 */
package app.messaging;

public final class CountFlagImpl extends ReactionEntry implements CountFlag3 {
   public CountFlagImpl(ElementNode node) {
      super(node);
   }

   public boolean hasPendingFlag() {
      return this.treeReader.getBooleanField(-2016929500);
   }
}
