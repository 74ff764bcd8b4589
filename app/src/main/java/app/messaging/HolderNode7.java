/*
 * Optional layer that returns a HolderNode6 for the keyed child, or null when absent; HolderNode8
 * sits above it.
 */
package app.messaging;

public final class HolderNode7 extends BaseModel2 implements ImageSetContainer {
   @Override
   public ImageContainer getImageContainer() {
      ElementNode child = this.node.getChildElement(92645877);
      return child != null ? new HolderNode6(child) : null;
   }

   public HolderNode7(ElementNode node) {
      super(node);
   }
}
