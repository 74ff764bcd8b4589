/*
 * Typed view whose text comes from MessengerUtils.getDisplayName, the same helper DescriptionBlock
 * uses.
 */
package app.messaging;

public final class TextBlock4 extends BaseModel2 implements TextBlock7 {
   @Override
   public String getText() {
      return MessengerUtils.getDisplayName(this);
   }

   public TextBlock4(ElementNode node) {
      super(node);
   }
}
