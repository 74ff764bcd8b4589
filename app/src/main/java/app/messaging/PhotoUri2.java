/*
 * URI record returned by PhotoNode6.getPhotoUri, read from the inherited URI field.
 */
package app.messaging;

public final class PhotoUri2 extends GraphQlTree implements PhotoUriData {
   public PhotoUri2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }
}
