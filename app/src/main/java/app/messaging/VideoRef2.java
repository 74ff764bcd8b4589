/*
 * Uses the same typed lookup and key as OptionalVideo, exposed through PathHolderC; it returns a
 * Video2, or null when the node is absent.
 */
package app.messaging;

public final class VideoRef2 extends BaseModel2 implements PathHolderC {
   @Override
   public VideoApi getPathB() {
      ElementNode node = ModelRuntime.getTypedNode("Video", 168260890);
      VideoApi result;
      if (node != null) {
         result = new Video2(node);
      } else {
         result = null;
      }

      return result;
   }

   public VideoRef2(ElementNode node) {
      super(node);
   }
}
