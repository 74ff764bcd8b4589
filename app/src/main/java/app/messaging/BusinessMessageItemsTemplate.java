/*
 * Registers BUSINESS_MESSAGE_ITEMS with looked-up view and extension providers; it is not hidden,
 * so AttachmentHandlerRegistry keeps it in its map.
 */
package app.messaging;

public final class BusinessMessageItemsTemplate extends CardItemBase {

    public BusinessMessageItemsTemplate() {
        super(
            CardType.BUSINESS_MESSAGE_ITEMS,
            ServiceLocator8.getProvider(82902),
            ServiceLocator8.getProvider(82685),
            false);
    }
}
