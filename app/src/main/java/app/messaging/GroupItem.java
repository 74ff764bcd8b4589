/*
 * Group card item built from two located services, with the flag off.
 */
package app.messaging;

public final class GroupItem extends CardItemBase {
   public GroupItem() {
      super(CardType.GROUP, ServiceLocator8.getService(82900), ServiceLocator8.getService(82676), false);
   }
}
