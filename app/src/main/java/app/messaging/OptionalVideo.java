/*
 * Looks up a child through a typed lookup given the name "Video" and wraps it as Video2, or
 * returns null when it is absent.
 */
package app.messaging;

public final class OptionalVideo extends BaseModel2 implements PathHolderA {
   @Override
   public VideoApi getPathA() {
      ElementNode node = ModelRuntime.getTypedNode("Video", 168260890);
      VideoApi result;
      if (node != null) {
         result = new Video2(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalVideo(ElementNode node) {
      super(node);
   }
}
