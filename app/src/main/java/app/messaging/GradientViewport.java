package app.messaging;

/**
 * The viewport a caption bubble's gradient is mapped across. CaptionBubbleAppearance stores,
 * compares and hashes it, and DrawableBuilderFunction0 hands it on to the gradient drawable; no
 * caller reads a member of it.
 */
public interface GradientViewport {
}
