package app.messaging;

/**
 * A block with its "see more" style and its body text.
 */
public interface BodyContract {
    SeeMoreCtaType getStyle();

    TextValueContract getBody();
}
