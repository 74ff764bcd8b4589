/*
 * Photo entry exposing its id, a PhotoUri2 read through getTreeValue and a PhotoCaption read
 * through getCachedNullableTree.
 */
package app.messaging;

public final class PhotoNode6 extends GraphQlTree implements PhotoNodeData {
   public PhotoNode6(int i, int[] is) {
      super(i, is);
   }

   @Override
   public PhotoUriData getPhotoUri() {
      return (PhotoUriData)this.getTreeValue(PhotoUri2.class, 603335658);
   }

   @Override
   public PhotoCaptionData getCaption() {
      // VideoNode10 reads its caption with this same key.
      return (PhotoCaptionData)this.getCachedNullableTree(1254546617, PhotoCaption.class, 667885466);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
