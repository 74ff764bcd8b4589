/*
 * Registers MESSENGER_PLATFORM_COVER_ITEM; its extension provider is the shared button list
 * factory, so it receives the same ButtonListHolder.
 */
package app.messaging;

public final class MessengerCoverItemTemplate extends CardItemBase {

    public MessengerCoverItemTemplate() {
        super(
            CardType.MESSENGER_PLATFORM_COVER_ITEM,
            ServiceLocator8.getProvider(132805),
            MessengerButtonListFactory.instance,
            false);
    }
}
