/*
 * A GraphQL model interface for a label node: its text, which some models read as getText and
 * others as getLabel (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface LabelType extends GraphQlNodeMarker {
    /** The unset value of the label type the server reports (LabelType2), as the models name it. */
    LabelType2 UNSET_OR_UNRECOGNIZED_ENUM_VALUE = LabelType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    default String getText() {
        return getLabel();
    }

    default String getLabel() {
        return getText();
    }
}
