/*
 * Reads a single string field of the wrapped node as the subtitle.
 */
package app.messaging;

public final class SubtitleWrapper extends BaseModel2 implements HasSubtitle {
   @Override
   public String getSubtitle() {
      return this.modelRuntime.getString(774691934);
   }

   public SubtitleWrapper(ElementNode node) {
      super(node);
   }
}
