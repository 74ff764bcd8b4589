/*
 * Looks up a child with the type name "Photo" as well as the key, wrapping it as ImageNode9 or
 * returning null.
 */
package app.messaging;

public final class PhotoModel2 extends BaseModel2 implements MediaMiddleTree {
   @Override
   public MediaInnerTree getImageNode() {
      ElementNode child = this.node.getTypedChildNode("Photo", 77090322);
      return (MediaInnerTree)(child != null?new ImageNode9(child):null);
   }

   public PhotoModel2(ElementNode node) {
      super(node);
   }
}
