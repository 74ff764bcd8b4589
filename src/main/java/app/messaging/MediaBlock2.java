/*
 * Typed view exposing two optional child subtrees of its node. Each one is wrapped in its own view
 * type, or returned as null when the node lacks it.
 */
package app.messaging;

public final class MediaBlock2 extends BaseModel2 implements MediaBlock3 {
   @Override
   public TextLeaf3 getVideo() {
      ElementNode child;
      return (child = node.getTreeField(1258734948)) != null?new TextLeafNode3(child):null;
   }

   @Override
   public Description getImage() {
      ElementNode child;
      return (child = node.getTreeField(-1466137445)) != null?new DescriptionBlock(child):null;
   }

   public MediaBlock2(ElementNode node) {
      super(node);
   }
}
