/*
 * Registers MESSENGER_GENERIC_TEMPLATE with the shared factory instance as view provider, so each
 * get builds a new context.
 */
package app.messaging;

public final class MessengerGenericTemplate extends CardItemBase {

    public MessengerGenericTemplate() {
        super(
            CardType.MESSENGER_GENERIC_TEMPLATE,
            MessengerGenericTemplateFactory.instance,
            ServiceLocator8.getProvider(65929),
            false);
    }
}
