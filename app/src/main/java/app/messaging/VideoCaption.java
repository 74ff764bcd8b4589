/*
 * Caption record returned by VideoNode10.getCaption, read from the inherited caption field.
 */
package app.messaging;

public final class VideoCaption extends GraphQlTree implements VideoCaptionData {
   public VideoCaption(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getCaption() {
      return this.getCaptionField();
   }
}
