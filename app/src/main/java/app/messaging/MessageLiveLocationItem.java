/*
 * Live-location card item whose first provider is the shared ApplicationProvider singleton, not a
 * located service.
 */
package app.messaging;

public final class MessageLiveLocationItem extends CardItemBase {
   public MessageLiveLocationItem() {
      super(CardType.MESSAGE_LIVE_LOCATION, ApplicationProvider.INSTANCE, ServiceLocator8.getService(131644), false);
   }
}
