/*
 * Typed view over an ElementNode whose text is read through MessengerUtils.getDisplayName, which
 * is given this wrapper.
 */
package app.messaging;

public final class DescriptionBlock extends BaseModel2 implements Description {
   @Override
   public String getText() {
      return MessengerUtils.getDisplayName(this);
   }

   public DescriptionBlock(ElementNode node) {
      super(node);
   }
}
