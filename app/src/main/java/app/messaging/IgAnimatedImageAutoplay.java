/*
 * Registers IG_ANIMATED_IMAGE_AUTOPLAY with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class IgAnimatedImageAutoplay extends CardItemBase {

    public IgAnimatedImageAutoplay() {
        super(
            CardType.IG_ANIMATED_IMAGE_AUTOPLAY,
            ServiceLocator8.getProvider(66098),
            ServiceLocator8.getProvider(65985),
            false);
    }
}
