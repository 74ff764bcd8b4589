/*
 * URI record returned by ImageSet2.getThumbUri, read from the inherited URI field.
 */
package app.messaging;

public final class ThumbUri extends GraphQlTree implements ThumbUriData {
   public ThumbUri(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }
}
