/*
 * Image record giving a URI with its height and width; the two dimensions come from helpers in
 * RectFactory and ResultWrapper rather than keyed reads.
 */
package app.messaging;

public final class ImageSize9 extends GraphQlTree implements requireNonNullMixed {
   public ImageSize9(int i, int[] is) {
      super(i, is);
   }

   @Override
   public int getHeight() {
      return RectFactory.readHeight(this);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }

   @Override
   public int getWidth() {
      return ResultWrapper.getWidthValue(this);
   }
}
