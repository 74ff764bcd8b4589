/*
 * Top of the media chain: HolderNode8, HolderNode7, HolderNode6, HolderNode5 and TextNode15, each
 * step nullable. The child comes from ContinuationHelper.getChildNode.
 */
package app.messaging;

public final class HolderNode8 extends BaseModel2 implements MediaContainer {
   @Override
   public ImageSetContainer getMediaSet() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return child != null ? new HolderNode7(child) : null;
   }

   public HolderNode8(ElementNode node) {
      super(node);
   }
}
