/*
 * Obtains its child through BaseModel2.getPhotoChild on this model and wraps it as PhotoModel2, or
 * returns null if absent.
 */
package app.messaging;

public final class PhotoHolder2 extends BaseModel2 implements MediaRootTree {
   @Override
   public MediaMiddleTree getPhotoHolder() {
      ElementNode child = BaseModel2.getPhotoChild(this);
      return (MediaMiddleTree)(child != null?new PhotoModel2(child):null);
   }

   public PhotoHolder2(ElementNode node) {
      super(node);
   }
}
