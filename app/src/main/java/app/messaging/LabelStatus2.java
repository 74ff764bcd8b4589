/*
 * The status of a badge's label, a GraphQL enum that Badge6.getStatus reads by name (the first
 * commit gives the name LabelStatus to a tree class); a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LabelStatus2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
