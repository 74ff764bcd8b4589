/*
 * Optional outer layer: it returns a HolderNode3 for the keyed child, or null when absent, so the
 * leaf is two nullable steps down.
 */
package app.messaging;

public final class HolderNode4 extends BaseModel2 implements ThreadNodeInterface {
   @Override
   public ItemNodeListInterface getItem() {
      ElementNode child = this.node.getChildElement(476223877);
      return child != null ? new HolderNode3(child) : null;
   }

   public HolderNode4(ElementNode node) {
      super(node);
   }
}
