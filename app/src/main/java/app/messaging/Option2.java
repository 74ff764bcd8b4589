/*
 * A ranked option node: its position (which some models read as getRank), its label (read by
 * some as getLabelText), and, where the model has them, a value and a type label. The pairs are
 * one field each under two names, so each name hands on to the other.
 */
package app.messaging;

public interface Option2 extends GraphQlNodeMarker {
    default int getPosition() {
        return getRank();
    }

    default int getRank() {
        return getPosition();
    }

    default String getLabel() {
        return getLabelText();
    }

    default String getLabelText() {
        return getLabel();
    }

    /** The option's value; null where the model holds none. */
    default String getValue() {
        return null;
    }

    /** The option's type label; null where the model holds none. */
    default String getTypeLabel() {
        return null;
    }
}
