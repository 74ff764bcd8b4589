/*
 * Reads two separate string fields of the wrapped node, one as the title text and one as the
 * subtitle text.
 */
package app.messaging;

public final class TitleTextWrapper extends BaseModel2 implements HasTitleText {
   @Override
   public String getTitleText() {
      return this.modelRuntime.getString(-565489467);
   }

   @Override
   public String getSubtitleText() {
      return this.modelRuntime.getString(575402001);
   }

   public TitleTextWrapper(ElementNode node) {
      super(node);
   }
}
