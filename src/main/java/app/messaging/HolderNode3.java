/*
 * Optional layer: it returns a LeafNode7 for the keyed child, or null when that child is absent,
 * reached from HolderNode4.
 */
package app.messaging;

public final class HolderNode3 extends BaseModel2 implements ItemNodeListInterface {
   @Override
   public LeafHolderJ getItem() {
      ElementNode child = this.node.getChildElement(-801074910);
      return child != null ? new LeafNode7(child) : null;
   }

   public HolderNode3(ElementNode node) {
      super(node);
   }
}
