/*
 * Registers ANIMATED_IMAGE_AUTOPLAY with looked-up view and extension providers; it is not hidden,
 * so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class AnimatedImageAutoplay extends CardItemBase {

    public AnimatedImageAutoplay() {
        super(
            CardType.ANIMATED_IMAGE_AUTOPLAY,
            ServiceLocator8.getProvider(66097),
            ServiceLocator8.getProvider(65984),
            false);
    }
}
