/*
 * Card item for group sell products, built from two located services, with the boolean flag off.
 */
package app.messaging;

public final class GroupSellProductItem extends CardItemBase {
   public GroupSellProductItem() {
      super(
         CardType.GROUP_SELL_PRODUCT_ITEM,
         ServiceLocator8.getService(82915),
         ServiceLocator8.getService(82809),
         false
      );
   }
}
