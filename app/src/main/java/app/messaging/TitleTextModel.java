/*
 * Title text node; getText reads the same key as SubtitleTextModel.getText.
 */
package app.messaging;

public final class TitleTextModel extends BaseModel2 implements TitleText5 {
   public TitleTextModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getText() {
      return this.ModelRuntime.getString(3556653);
   }
}
