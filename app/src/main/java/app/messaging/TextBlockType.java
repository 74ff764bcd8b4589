package app.messaging;

/**
 * A text block, read again as its text.
 */
public interface TextBlockType {
    TextType getTextBlock();
}
