/*
 * Returns a Subtitle3 for one child node, or null when that node is missing; OptionalMedia reads
 * the same key.
 */
package app.messaging;

public final class OptionalSubtitle extends BaseModel2 implements OptionalSubtitleApi {
   @Override
   public SubtitleApi getStringHolder() {
      ElementNode node = ModelRuntime.getNode(-664008627);
      SubtitleApi result;
      if (node != null) {
         result = new Subtitle3(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalSubtitle(ElementNode node) {
      super(node);
   }
}
