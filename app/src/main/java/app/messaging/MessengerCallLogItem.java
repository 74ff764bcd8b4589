/*
 * Messenger call log card item built from two located services, with the boolean flag off.
 */
package app.messaging;

public final class MessengerCallLogItem extends CardItemBase {
   public MessengerCallLogItem() {
      super(
         CardType.MESSENGER_CALL_LOG,
         ServiceLocator8.getService(83001),
         ServiceLocator8.getService(82659),
         false
      );
   }
}
