/*
 * Returns a VideoSummaryNode for one child node, or null when that node is absent; callers must
 * check before reading any list.
 */
package app.messaging;

public final class OptionalVideoSummary extends BaseModel2 implements SetHolderA2 {
   @Override
   public VideoSummaryApi getSetA() {
      ElementNode node = ModelRuntime.getNode(1220156835);
      VideoSummaryApi result;
      if (node != null) {
         result = new VideoSummaryNode(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalVideoSummary(ElementNode node) {
      super(node);
   }
}
