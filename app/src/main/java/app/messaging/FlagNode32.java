/*
 * Combines a boolean read by a fixed key with an optional NamedNodeB2 child, which getNamedNode
 * returns as null when absent.
 */
package app.messaging;

public final class FlagNode32 extends BaseModel2 implements FlagNode9 {
   @Override
   public boolean isFlagged() {
      return node.getBooleanField(-2760428);
   }

   @Override
   public NamedNodeB3 getNamedNode() {
      ElementNode child;
      return (child = node.getTreeField(-907977868)) != null?new NamedNodeB2(child):null;
   }

   public FlagNode32(ElementNode node) {
      super(node);
   }
}
