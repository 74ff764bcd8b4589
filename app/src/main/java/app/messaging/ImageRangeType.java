package app.messaging;

/**
 * An image range within a text.
 */
public interface ImageRangeType {
    GraphQlTreeType getImageRange();
}
