/*
 * Entry point of the item-list chain: BaseModel2.getPrimaryTree yields the child wrapped as
 * ItemListWrapper8, which in turn leads to ItemListHolder16.
 */
package app.messaging;

public final class ItemListWrapperB extends BaseModel2 implements ItemListWrapperBase {
   @Override
   public ItemListWrapper4 getItemListHolder() {
      ElementNode child;
      return (child = BaseModel2.getPrimaryTree(this)) != null?new ItemListWrapper8(child):null;
   }

   public ItemListWrapperB(ElementNode node) {
      super(node);
   }
}
