/*
 * A GraphQL enum field (an item row's alignment) that models read by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which some models name DEFAULT_VALUE.
 */
package app.messaging;

public enum AlignEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public static final AlignEnum DEFAULT_VALUE = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
