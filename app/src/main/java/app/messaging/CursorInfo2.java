/*
 * Describes a cursor range with boxed first and last indexes that may be null, a label, a
 * JsonValueReader cursor, and a reset.
 */
package app.messaging;

public interface CursorInfo2 {

    /**
     * Returns the first index.
     */
    Integer getFirstIndex();

    /**
     * Returns the label.
     */
    String getLabel();

    /**
     * Returns the last index.
     */
    Integer getLastIndex();

    JsonValueReader getCursor();
    void onReset();

    default void skipValue() {
    }
}
