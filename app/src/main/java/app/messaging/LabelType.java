/*
 * A GraphQL model interface for a label node: its text, which some models read as getText and
 * others as getLabel (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface LabelType extends GraphQlNodeMarker {
    default String getText() {
        return getLabel();
    }

    default String getLabel() {
        return getText();
    }
}
