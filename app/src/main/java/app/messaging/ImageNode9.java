/*
 * Wraps an optional child node in a SizeModel, or returns null when the node has no such child.
 */
package app.messaging;

public final class ImageNode9 extends BaseModel2 implements MediaInnerTree {
   @Override
   public MediaImageTree getSize() {
      ElementNode child = this.node.getChildNode(-166227261);
      return (MediaImageTree)(child != null?new SizeModel(child):null);
   }

   public ImageNode9(ElementNode node) {
      super(node);
   }
}
