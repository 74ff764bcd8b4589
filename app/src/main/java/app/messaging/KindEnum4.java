/*
 * The kind of a tagged text's action (field 3530071 of the tagged-text nodes: EnumNode,
 * EnumTagModel, NamedEntityNode); a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum KindEnum4 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
