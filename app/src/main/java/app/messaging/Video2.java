/*
 * Reads a video's playback state enum and its width and height ints from the wrapped node.
 */
package app.messaging;

public final class Video2 extends BaseModel2 implements VideoApi {
   @Override
   public UriResolver3 getPlaybackState() {
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default for this enum read, and the
      // result is cast to UriResolver3.
      return (UriResolver3)ModelRuntime.getEnum(-351684304, UriResolver3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public int getWidth() {
      return ModelRuntime.getInt(119446027);
   }

   @Override
   public int getHeight() {
      return ModelRuntime.getInt(-584636064);
   }

   public Video2(ElementNode node) {
      super(node);
   }
}
