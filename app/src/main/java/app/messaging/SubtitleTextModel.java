/*
 * Subtitle text node whose text uses the same field key as TitleTextModel.
 */
package app.messaging;

public final class SubtitleTextModel extends BaseModel2 implements SubtitleText {
   public SubtitleTextModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getText() {
      return this.ModelRuntime.getString(3556653);
   }
}
