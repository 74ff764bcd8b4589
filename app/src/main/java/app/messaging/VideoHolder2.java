/*
 * Resolves a node through readReference and wraps it as OptionalVideo, or returns null; reaching
 * Video2 takes two null checks.
 */
package app.messaging;

public final class VideoHolder2 extends BaseModel2 implements PathHolderB {
   @Override
   public PathHolderA getPathRefA() {
      ElementNode node = readReference(this);
      PathHolderA result;
      if (node != null) {
         result = new OptionalVideo(node);
      } else {
         result = null;
      }

      return result;
   }

   public VideoHolder2(ElementNode node) {
      super(node);
   }
}
