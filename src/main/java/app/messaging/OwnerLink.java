/*
 * Returns a text string by delegating to MessengerUtils.getText with this node.
 */
package app.messaging;

public final class OwnerLink extends BaseModel2 implements TextHolderG {
   @Override
   public String getTextE() {
      return MessengerUtils.getText(this);
   }

   public OwnerLink(ElementNode node) {
      super(node);
   }
}
