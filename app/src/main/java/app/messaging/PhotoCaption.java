/*
 * Caption record returned by PhotoNode6.getCaption, read from the inherited caption field.
 */
package app.messaging;

public final class PhotoCaption extends GraphQlTree implements PhotoCaptionData {
   public PhotoCaption(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getCaption() {
      return this.getCaptionField();
   }
}
