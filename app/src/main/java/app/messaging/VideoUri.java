/*
 * URI record returned by VideoNode10.getVideoUri, read from the inherited URI field.
 */
package app.messaging;

public final class VideoUri extends GraphQlTree implements VideoUriData {
   public VideoUri(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }
}
