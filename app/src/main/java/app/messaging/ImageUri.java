/*
 * URI record returned by ImageSet2.getImageUri, read from the inherited URI field.
 */
package app.messaging;

public final class ImageUri extends GraphQlTree implements ImageUriData {
   public ImageUri(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }
}
