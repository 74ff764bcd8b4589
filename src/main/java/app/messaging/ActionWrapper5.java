/*
 * Wraps a required child as ItemListSectionWrapper, the entry into the ranked item-list chain,
 * with no null check.
 */
package app.messaging;

public final class ActionWrapper5 extends BaseModel2 implements HasAction {
   @Override
   public HasItemListSection getAction() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, -1637293515);
      return new ItemListSectionWrapper(node);
   }

   public ActionWrapper5(ElementNode node) {
      super(node);
   }
}
