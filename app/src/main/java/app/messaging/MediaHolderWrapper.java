/*
 * Wraps the node from BaseModel2.getPrimaryTree as MediaWrapper5, returning null when no tree is
 * returned.
 */
package app.messaging;

public final class MediaHolderWrapper extends BaseModel2 implements HasMediaHolder {
   @Override
   public HasMedia getMediaHolder() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new MediaWrapper5(node):null;
   }

   public MediaHolderWrapper(ElementNode node) {
      super(node);
   }
}
