package app.messaging;

/**
 * The second text block of a text pair, read again as its text.
 */
public interface TextBlockAltType {
    TextType getTextBlock();
}
