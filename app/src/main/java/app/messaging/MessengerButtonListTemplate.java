/*
 * Registers MESSENGER_PLATFORM_BUTTON_LIST with the button list factory as its extension provider,
 * a factory shared with the compact and cover item templates.
 */
package app.messaging;

public final class MessengerButtonListTemplate extends CardItemBase {

    public MessengerButtonListTemplate() {
        super(
            CardType.MESSENGER_PLATFORM_BUTTON_LIST,
            ServiceLocator8.getProvider(132801),
            MessengerButtonListFactory.instance,
            false);
    }
}
