/*
 * Optional last layer of the media chain: it returns a TextNode15 for the keyed child, or null
 * when absent.
 */
package app.messaging;

public final class HolderNode5 extends BaseModel2 implements ImageHolder3 {
   @Override
   public PairLike getImage() {
      ElementNode child = this.node.getChildElement(1627027229);
      return child != null ? new TextNode15(child) : null;
   }

   public HolderNode5(ElementNode node) {
      super(node);
   }
}
