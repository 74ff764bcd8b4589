package app.messaging;

/**
 * A block with its "see more" style and its header text.
 */
public interface StyledContract {
    SeeMoreCtaType getStyle();

    TextNodeContract getHeader();
}
