/*
 * Card item for group joinable links, built from two located services, with the boolean flag off.
 */
package app.messaging;

public final class MessengerGroupJoinableLinkItem extends CardItemBase {
   public MessengerGroupJoinableLinkItem() {
      super(
         CardType.MESSENGER_GROUP_JOINABLE_LINK,
         ServiceLocator8.getService(82914),
         ServiceLocator8.getService(82807),
         false
      );
   }
}
