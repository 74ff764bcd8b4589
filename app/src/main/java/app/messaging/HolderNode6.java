/*
 * Finds its child through ModelHelpers.getItemNode rather than a keyed lookup, and returns a
 * HolderNode5, or null when nothing is found.
 */
package app.messaging;

public final class HolderNode6 extends BaseModel2 implements ImageContainer {
   @Override
   public ImageHolder3 getImageHolder() {
      ElementNode child = ModelHelpers.getItemNode(this);
      return child != null ? new HolderNode5(child) : null;
   }

   public HolderNode6(ElementNode node) {
      super(node);
   }
}
