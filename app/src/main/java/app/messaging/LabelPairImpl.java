/*
 * Reads a label string and a hint string from the node, each by its own field key.
 */
package app.messaging;

public final class LabelPairImpl extends ReactionEntry implements LabelPair7 {
   public LabelPairImpl(ElementNode node) {
      super(node);
   }

   public String getLabel() {
      return this.treeReader.getStringField(1331805594);
   }

   public String getHint() {
      return this.treeReader.getStringField(715085080);
   }
}
