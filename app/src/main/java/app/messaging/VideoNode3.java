/*
 * Takes its child from ContinuationHelper for this model and wraps it as a VideoModel, returning
 * null when absent.
 */
package app.messaging;

public final class VideoNode3 extends BaseModel2 implements VideoNodeType {
   @Override
   public VideoModelType getVideoHolder() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (VideoModelType)(child != null?new VideoModel(child):null);
   }

   public VideoNode3(ElementNode node) {
      super(node);
   }
}
