/*
 * Returns an ItemListWrapper6 over an optional child of the wrapped node, or null when that child
 * is missing.
 */
package app.messaging;

public final class ItemListHolderWrapper extends BaseModel2 implements HasItemListHolder {
   @Override
   public HasItemList getItemList() {
      ElementNode node = this.modelRuntime.getChild(-1457657486);
      return node != null?new ItemListWrapper6(node):null;
   }

   public ItemListHolderWrapper(ElementNode node) {
      super(node);
   }
}
