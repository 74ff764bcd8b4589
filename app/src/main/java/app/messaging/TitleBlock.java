/*
 * Typed view whose name is read through ContinuationHelper.getNameField, with this wrapper as the
 * argument.
 */
package app.messaging;

public final class TitleBlock extends BaseModel2 implements Title3 {
   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public TitleBlock(ElementNode node) {
      super(node);
   }
}
