package app.messaging;

/**
 * A text with its optional image-range holder.
 */
public interface TextType {
    String getText();

    ImageRangeType getTextHolder();
}
