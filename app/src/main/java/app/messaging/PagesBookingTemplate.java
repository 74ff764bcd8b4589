/*
 * Registers PAGES_PLATFORM_BOOKING_MESSAGE with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class PagesBookingTemplate extends CardItemBase {

    public PagesBookingTemplate() {
        super(
            CardType.PAGES_PLATFORM_BOOKING_MESSAGE,
            ServiceLocator8.getProvider(131814),
            ServiceLocator8.getProvider(131647),
            false);
    }
}
