/*
 * A caption node: its text (which some models read as getRichTextValue), its id where the model
 * has one, whether it is marked (read by some as isVerified), and two reads that warm the node's
 * flag and label fields (readFlag/markSeen and readLabel/clearCache read the same fields). Each
 * name hands on to its pair.
 */
package app.messaging;

public interface CaptionApi extends GraphQlNodeMarker {
    default String getText() {
        return getRichTextValue();
    }

    default String getRichTextValue() {
        return getText();
    }

    /** The caption's id; null where the model holds none. */
    default String getId() {
        return null;
    }

    default boolean isMarked() {
        return isVerified();
    }

    default boolean isVerified() {
        return isMarked();
    }

    default void readFlag() {
        markSeen();
    }

    default void markSeen() {
        readFlag();
    }

    /** Warms the label field; GraphQL tree models read it under this name and return it. */
    default String readLabel() {
        clearCache();
        return null;
    }

    default void clearCache() {
        readLabel();
    }
}
