/*
 * Wraps an optional child subtree as a TitleBlock, and getThumbnail returns null when the node has
 * no such child.
 */
package app.messaging;

public final class ThumbnailBlock extends BaseModel2 implements Thumbnail7 {
   @Override
   public Title3 getThumbnail() {
      ElementNode child;
      return (child = node.getTreeField(-163755499)) != null?new TitleBlock(child):null;
   }

   public ThumbnailBlock(ElementNode node) {
      super(node);
   }
}
