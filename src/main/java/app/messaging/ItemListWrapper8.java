/*
 * Wraps the optional child at one fixed key as an ItemListHolder16, or returns null when it is
 * absent.
 */
package app.messaging;

public final class ItemListWrapper8 extends BaseModel2 implements ItemListWrapper4 {
   @Override
   public ItemListHolder20 getItemList() {
      ElementNode child;
      return (child = node.getTreeField(-600094315)) != null?new ItemListHolder16(child):null;
   }

   public ItemListWrapper8(ElementNode node) {
      super(node);
   }
}
