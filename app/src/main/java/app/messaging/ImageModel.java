/*
 * Tree node for one entry of PrimaryMediaModel's item list; its image field is read as
 * ImageImplModel and returned as ImageModelInterface.
 */
package app.messaging;

public final class ImageModel extends GraphQLTreeNode implements ImageInterface {
   public ImageModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ImageModelInterface getImage() {
      return (ImageModelInterface)this.getCachedReinterpret(1982634631, ImageImplModel.class, 2006618978);
   }
}
