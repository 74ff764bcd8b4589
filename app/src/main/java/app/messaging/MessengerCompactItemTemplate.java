/*
 * Registers MESSENGER_PLATFORM_COMPACT_ITEM; its extension provider is the shared button list
 * factory, so it receives the same ButtonListHolder.
 */
package app.messaging;

public final class MessengerCompactItemTemplate extends CardItemBase {

    public MessengerCompactItemTemplate() {
        super(
            CardType.MESSENGER_PLATFORM_COMPACT_ITEM,
            ServiceLocator8.getProvider(132804),
            MessengerButtonListFactory.instance,
            false);
    }
}
