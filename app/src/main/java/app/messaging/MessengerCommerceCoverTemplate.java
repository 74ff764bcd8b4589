/*
 * Registers MESSENGER_COMMERCE_COVER_ITEM with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class MessengerCommerceCoverTemplate extends CardItemBase {

    public MessengerCommerceCoverTemplate() {
        super(
            CardType.MESSENGER_COMMERCE_COVER_ITEM,
            ServiceLocator8.getProvider(132802),
            ServiceLocator8.getProvider(65950),
            false);
    }
}
