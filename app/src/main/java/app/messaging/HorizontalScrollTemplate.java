/*
 * Registers H_SCROLL with looked-up view and extension providers; it is not hidden, so
 * AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class HorizontalScrollTemplate extends CardItemBase {

    public HorizontalScrollTemplate() {
        super(
            CardType.H_SCROLL,
            ServiceLocator8.getProvider(66086),
            ServiceLocator8.getProvider(147764),
            false);
    }
}
