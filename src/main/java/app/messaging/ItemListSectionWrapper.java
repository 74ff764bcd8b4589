/*
 * Returns an ItemListHolderWrapper over an optional child, or null when absent, one step before
 * the ItemListWrapper6 lists.
 */
package app.messaging;

public final class ItemListSectionWrapper extends BaseModel2 implements HasItemListSection {
   @Override
   public HasItemListHolder getItemListHolder() {
      ElementNode node = this.modelRuntime.getChild(170756631);
      return node != null?new ItemListHolderWrapper(node):null;
   }

   public ItemListSectionWrapper(ElementNode node) {
      super(node);
   }
}
